package z2;

/**
 * Marks a class that holds the views of one layout.
 */
public interface a_2 extends viewbinding.ViewBinding {
}
