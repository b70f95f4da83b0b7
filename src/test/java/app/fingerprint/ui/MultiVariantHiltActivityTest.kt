/*
 * Checks that the shared multi-variant activity base injects for a variant it knows and fails on
 * the cast for one it does not. The variant number goes to the MultiVariantHiltActivity
 * constructor, and an unknown one, 7 here, makes create() fail with a ClassCastException somewhere
 * in the cause chain.
 */
package app.fingerprint.ui

import com.renrania.fingerprint.activities.collect.CollectFingerprintsActivity
import com.renrania.fingerprint.activities.matching.MatchingActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiVariantHiltActivityTest {
    /**
     * Variant 7 is outside the variants the generated components serve, so injecting it fails on
     * the cast.
     */
    class UnlistedVariant : MultiVariantHiltActivity(7)

    @Test fun collectGetsTheApiClients() {
        val activity = Robolectric.buildActivity(CollectFingerprintsActivity::class.java).setup().get()
        assertNotNull(activity.apiClientProvider!!.get())
    }

    @Test fun otherVariantsOnlyCast() {
        Robolectric.buildActivity(MatchingActivity::class.java).create()
        val error = runCatching { Robolectric.buildActivity(UnlistedVariant::class.java).create() }.exceptionOrNull()
        // The controller may wrap the failure, so the whole cause chain is searched.
        assertTrue(generateSequence(error) { it.cause }.any { it is ClassCastException })
        val detached = UnlistedVariant()
        // With no host, the first inject throws. The second call is expected to complete normally,
        // since an exception there would fail the test.
        assertTrue(runCatching { detached.inject() }.isFailure)
        detached.inject()
    }
}
