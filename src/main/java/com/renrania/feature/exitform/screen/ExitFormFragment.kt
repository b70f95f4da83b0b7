/*
 * Shows the exit form. The root view and its scroll view are wrapped in a small binding, and a
 * layout change listener built with this fragment is added to the root.
 */
package com.renrania.feature.exitform.screen

import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import app.fragments.InjectableFragment
import callbacks.ViewLayoutListener
import com.renrania.id.R

/** The exit form; it keeps the end of the form in view as it grows. */
class ExitFormFragment : InjectableFragment(R.layout.fragment_exit_form, 19) {
    lateinit var binding: Binding
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireViewById throws if the layout has no view with that id, so a missing scroll view
        // fails at once.
        onViewCreated(Binding(view, view.requireViewById<ScrollView>(R.id.exitFormScrollView)))
    }

    fun onViewCreated(viewBinding: Binding) {
        binding = viewBinding
        viewBinding.root.addOnLayoutChangeListener(ViewLayoutListener(this, 1))
    }

    class Binding(val root: View, val scrollView: ScrollView)
}
