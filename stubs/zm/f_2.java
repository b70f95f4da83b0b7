// Stands in for the shipped app's project-observing use case as an Rx source.
package zm;

public class f_2 {
}
