/*
 * Builds the activity's layout by hand from activity_connect_scanner and wraps its root and nav
 * host container in a FragmentContainerBinding. It shows that root and then adds a NavHostFragment
 * that runs the connect_scanner_graph navigation graph into the container.
 */
package com.renrania.fingerprint.activities.connect

import android.os.Bundle
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import app.fingerprint.ui.MultiVariantHiltActivity
import com.renrania.id.R
import ui.binding.FragmentContainerBinding

/** Connects the fingerprint scanner. */
class ConnectScannerActivity : MultiVariantHiltActivity(1) {
    lateinit var binding: FragmentContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_connect_scanner, null) as FrameLayout
        // The binding is built by hand from the inflated root, so nav_host_fragment_container must
        // exist in activity_connect_scanner.
        binding = FragmentContainerBinding(root, root.findViewById(R.id.nav_host_fragment_container))
        setContentView(binding.container)
        supportFragmentManager.add(R.id.nav_host_fragment_container, NavHostFragment.create(R.xml.connect_scanner_graph))
    }
}
