package app.fragments

/** The fragment component as the face confirmation screen sees it. */
interface ConfirmationComponent
