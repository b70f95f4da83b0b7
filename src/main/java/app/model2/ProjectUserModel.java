/*
 * Parcelable base requiring subclasses to supply project and user id strings.
 */
package app.model2;

import android.os.Parcelable;

public abstract class ProjectUserModel implements Parcelable {

    public abstract String getProjectId();

    public abstract String getUserId();

}
