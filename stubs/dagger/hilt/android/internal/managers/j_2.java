// Stands in for the shipped app's service-component builder entry point of its singleton component.
package dagger.hilt.android.internal.managers;

public interface j_2 {
}
