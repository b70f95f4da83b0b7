package viewbinding;

/**
 * Marks a class that holds the views of one layout, looked up once when it is bound.
 */
public interface ViewBinding {
}
