// Stands in for the shipped app's retained-lifecycle entry point of its retained component.
package dagger.hilt.android.internal.managers;

public interface f_2 {
}
