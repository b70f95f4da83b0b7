/*
 * Gives an NFC-off fragment its dependency-injection component and a component-aware context, then
 * fills the fragment's fields from that component when it attaches. On attach,
 * ensureComponentManager builds the context wrapper and records whether the context fix is
 * disabled. injectFragmentOnce then asks generatedComponent for the component and assigns the NFC
 * button, service and helper. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * callers and inflated views see the component rather than the bare activity. The wrapper, the
 * retained-context flag and the injection flag persist across attach callbacks.
 */
package app.fingerprint.nfcoff

import android.app.Activity
import android.content.Context
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.renrania.fingerprint.activities.connect.issues.nfcoff.NfcOffFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import di.FragmentComponentImpl
import di.SingletonComponentImpl
import app.base.BaseFragment
import app.support.SupportUtils
import hilt.GeneratedComponentProvider
import helpers.FlowHelpers
import nfc.NfcAdapterWrapper
import nfcui.NfcOffButton
import app.checks.StateChecks
import app.util3.RxPlugins

abstract class HiltNfcOffFragmentBase : BaseFragment(), GeneratedComponentProvider {
    var componentManager: ViewComponentManager.FragmentContextWrapper? = null

    var isContextRetained = false

    @Volatile var componentImpl: FragmentComponentManager? = null

    val componentLock = Any()

    var injectionDone = false

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentImpl == null) {
            synchronized(componentLock) {
                if (componentImpl == null) {
                    componentImpl = FragmentComponentManager(this)
                }
            }
        }
        return componentImpl!!.generatedComponent()
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return RxPlugins.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory())
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentManager = componentManager
        // A wrapper left from an earlier attach must belong to the same activity now passed in;
        // attaching to a different activity fails this check with the given message.
        StateChecks.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.")
        ensureComponentManager()
        injectFragmentOnce()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectFragmentOnce()
    }

    override fun getContext(): Context? {
        // Once the platform context is gone, null is returned unless the context fix is disabled,
        // in which case the wrapper keeps being handed out.
        if (super.getContext() == null && !isContextRetained) {
            return null
        }
        ensureComponentManager()
        return componentManager
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val defaultInflater = super.onGetLayoutInflater(savedInstanceState)
        // The clone carries a wrapper bound to this fragment, so views inflated through it can
        // reach the fragment's component.
        return defaultInflater.cloneInContext(ViewComponentManager.FragmentContextWrapper(defaultInflater, this))
    }

    fun ensureComponentManager() {
        if (componentManager == null) {
            componentManager = ViewComponentManager.FragmentContextWrapper(super.getContext(), this)
            // The flag is read once, together with creating the wrapper, and is not updated on
            // later attaches.
            isContextRetained = SupportUtils.isContextFixDisabled(super.getContext())
        }
    }

    // Fills the fragment's injected fields from the generated component, only once.
    fun injectFragmentOnce() {
        if (!injectionDone) {
            // The flag is set before any work, so a repeated attach callback skips injection even
            // if this run throws partway.
            injectionDone = true
            val injector = generatedComponent() as FragmentComponent
            val fragment = this as NfcOffFragment
            val fragmentComponent = injector as FragmentComponentImpl
            val context = fragmentComponent.singletonComponent.contextModule.context
            FlowHelpers.checkNotNull(context)
            // getDefaultAdapter returns null on devices without NFC hardware, and that value is
            // passed to the wrapper unchanged.
            val defaultAdapter = NfcAdapter.getDefaultAdapter(context)
            val adapterWrapper = NfcAdapterWrapper(defaultAdapter)
            fragment.nfcOffButton = NfcOffButton(adapterWrapper)
            val singletonComponent = fragmentComponent.singletonComponent
            fragment.appService = SingletonComponentImpl.provideInjectedService(singletonComponent)
            fragment.contextHelper = SingletonComponentImpl.provideInjectedHelper(singletonComponent)
        }
    }
}
