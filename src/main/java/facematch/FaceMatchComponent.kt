package facematch

/** The fragment component as the face match screen sees it. */
interface FaceMatchComponent
