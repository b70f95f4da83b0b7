package app.hilt.fragment;

/**
 * The fragment component as one group of Hilt fragments sees it.
 */
public interface HiltFragmentComponent {
}
