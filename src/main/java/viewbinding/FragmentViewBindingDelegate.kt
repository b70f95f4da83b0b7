package viewbinding

// Holds a fragment's binding while its view lives; the view lifecycle's observer clears it.
class FragmentViewBindingDelegate {
    /**
     * Null before the view exists and again after the observer clears it.
     */
    var binding: ViewBinding? = null
}
