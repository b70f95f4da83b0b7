// Stands in for the shipped app's fragment-component builder entry point of its activity component.
package dagger.hilt.android.internal.managers;

public interface i_2 {
}
