package com.renrania.face.matcher

/** The candidates a face match found. */
class FaceMatchResult(val items: List<Item>) {
    /**
     * Items keep the order they are given in; nothing here sorts them by confidence.
     */
    class Item(val subjectId: String, val confidence: Float)
}
