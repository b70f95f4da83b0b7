/*
 * An empty class with no fields or methods, which the prefs store takes as its serializer.
 */
package preferences

class PrefsSerializer
