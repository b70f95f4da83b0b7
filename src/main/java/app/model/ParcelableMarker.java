/*
 * A marker type that adds no members beyond Parcelable itself.
 */
package app.model;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}
