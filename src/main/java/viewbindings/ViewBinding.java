package viewbindings;

/**
 * Marks a class that holds the views of one layout.
 */
public interface ViewBinding extends viewbinding.ViewBinding {
}
