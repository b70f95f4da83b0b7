package binding;

/**
 * Marks a class that holds the views of one layout.
 */
public interface LayoutBinding extends viewbinding.ViewBinding {
}
