// Stands in for androidx Navigation's NavArgs (served only as an Android archive): the marker of a destination's arguments.
package androidx.navigation;

public interface NavArgs {
}
