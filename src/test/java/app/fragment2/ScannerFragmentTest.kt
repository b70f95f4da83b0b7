package app.fragment2

import app.di.FragmentComponent
import com.renrania.feature.setup.SetupWrapperActivity
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScannerFragmentTest {
    private fun activity() = Robolectric.buildActivity(SetupWrapperActivity::class.java).setup().get()

    @Test fun attachedFragmentSeesTheWrapper() {
        val fragment = ScannerFragment()
        assertNull(fragment.context)
        fragment.performAttach(activity())
        assertTrue(fragment.context is FragmentContextWrapper)
        assertTrue(fragment.layoutInflater.context is FragmentContextWrapper)
        assertTrue(fragment.generatedComponent() is FragmentComponent)
    }

    @Test fun retainedFragmentIsRefused() {
        val fragment = ScannerFragment().apply { performAttach(activity()) }
        val error = runCatching { fragment.performAttach(activity()) }.exceptionOrNull()
        assertEquals("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", error?.message)
    }
}
