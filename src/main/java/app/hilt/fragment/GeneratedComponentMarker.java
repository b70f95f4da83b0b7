/*
 * Declares no members; VariantHiltFragmentBase casts its secondary variant's component to this
 * type.
 */
package app.hilt.fragment;

public interface GeneratedComponentMarker {}
