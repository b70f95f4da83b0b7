package io

/** An item ordered by its rating, highest first. */
class RatingItem(val rating: Float)
