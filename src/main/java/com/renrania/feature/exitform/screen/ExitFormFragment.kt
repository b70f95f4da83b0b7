package com.renrania.feature.exitform.screen

import android.view.View
import android.widget.ScrollView
import app.fragments.InjectableFragment
import callbacks.ViewLayoutListener

/** The exit form; it keeps the end of the form in view as it grows. */
class ExitFormFragment : InjectableFragment(0, 19) {
    lateinit var binding: Binding
        private set

    fun onViewCreated(viewBinding: Binding) {
        binding = viewBinding
        performCreateView(viewBinding.root)
        viewBinding.root.addOnLayoutChangeListener(ViewLayoutListener(this, 1))
    }

    class Binding(val root: View, val scrollView: ScrollView)
}
