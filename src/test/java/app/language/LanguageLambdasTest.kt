/*
 * Tests the suspend lambdas that transform stored settings and profile protos. Each lambda is
 * called with the current message and returns a replacement built from it. A language change is
 * also written to the application's preferences under SelectedLanguage, and the tests read that
 * key back. A language is marked overwritten only when a change actually alters it, and the config
 * default replaces a language only when the user has not chosen it. The profile lambdas seed a
 * ProfileEntry from AppConfig, reset it to the default instance, and copy ProfileData into a
 * UserProfile.
 */
package app.language

import android.content.SharedPreferences
import app.biometrics.Language
import app.biometrics.ProfileEntry
import app.biometrics.Settings
import app.biometrics.UserProfile
import app.data.AppConfig
import app.data.ProfileData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageLambdasTest {
    private lateinit var prefs: SharedPreferences
    /**
     * Project id p and default language fr, the exact values the defaulting and seeding tests
     * expect.
     */
    private val config = AppConfig("p", AppConfig.Defaults("fr"))

    @Before
    fun setUp() {
        // The started Application hands the lambdas its own preferences.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0)
    }

    /**
     * Builds Settings with the given language and overwritten flag, plus a fixed instruction id i1
     * that shows whether other fields survive a change.
     */
    private fun settings(language: String, userSelected: Boolean): Settings {
        val languageBuilder = Language.newLanguageBuilder()
        languageBuilder.setLanguage(language)
        languageBuilder.setIsOverwritten(userSelected)
        val builder = Settings.newBuilder()
        builder.setLanguage(languageBuilder)
        builder.setLastInstructionId("i1")
        return builder.build() as Settings
    }

    @Test
    fun aLanguageTheUserChangesIsMarkedAndStored() {
        // The callback maps the current settings. Changing en to fr sets the overwritten flag,
        // keeps lastInstructionId and stores fr.
        val changed = runBlocking { ApplyLanguageLambda { it.copy(language = "fr") }(settings("en", false)) } as Settings
        assertEquals("fr", changed.language.language)
        assertTrue(changed.language.isOverwritten)
        assertEquals("i1", changed.lastInstructionId)
        assertEquals("fr", prefs.getString("SelectedLanguage", null))
    }

    @Test
    fun anUnchangedLanguageIsNeitherMarkedNorStored() {
        // An identity callback leaves the language and the flag as they were and writes nothing.
        val kept = runBlocking { ApplyLanguageLambda { it }(settings("en", false)) } as Settings
        assertEquals("en", kept.language.language)
        assertFalse(kept.language.isOverwritten)
        assertNull(prefs.getString("SelectedLanguage", null))
    }

    @Test
    fun theDefaultLanguageReplacesOnlyAnUnchosenOne() {
        // An en that the user did not choose is replaced by the config default fr, which is also
        // stored.
        val defaulted = runBlocking { DefaultLanguageLambda(config)(settings("en", false)) }
        assertEquals("fr", defaulted.language.language)
        assertEquals("fr", prefs.getString("SelectedLanguage", null))

        // Cleared so that the null check below sees only what the second call writes.
        prefs.edit().clear().commit()
        // With the user-chosen flag set, en survives and nothing is written.
        val chosen = runBlocking { DefaultLanguageLambda(config)(settings("en", true)) }
        assertEquals("en", chosen.language.language)
        assertNull(prefs.getString("SelectedLanguage", null))
    }

    @Test
    fun projectConfigIsSeededFromTheConfigAndResetToTheDefault() {
        val entry = ProfileEntry.newBuilder().apply { setProjectId("p1") }.build()
        // Seeding from an entry with project p1 gives the same result as seeding from the default
        // instance. The input's fields are dropped, and the config's project p and language fr are
        // used.
        val seeded = runBlocking { LoadConfigLambda(config)(entry) }
        assertEquals(seeded, runBlocking { LoadConfigLambda(config)(ProfileEntry.getDefaultInstance()) })
        assertEquals("p", (seeded as ProfileEntry).projectId)
        assertEquals("fr", seeded.general.defaultLanguage)
        // ClearEntryLambda drops every field and returns the default instance.
        assertEquals(ProfileEntry.getDefaultInstance(), runBlocking { ClearEntryLambda()(entry) })
    }

    @Test
    fun aProfileIsStoredFreshAndANullLabelIsSkipped() {
        // First stores a profile labelled old, so the next step shows whether a null label keeps
        // or clears the earlier one.
        val old = runBlocking { ProfileToProtoLambda(profile("u0", "old"))(UserProfile.getDefaultInstance()) }
        val stored = runBlocking { ProfileToProtoLambda(profile("u1", null))(old) }
        // Id and title come from the new profile, and the old label is not carried over.
        assertEquals("u1", stored.id)
        assertEquals("t", stored.title)
        assertEquals("", stored.label)
    }

    /**
     * The fourth argument, t, is the value the title check expects, and the label comes last and
     * may be null.
     */
    private fun profile(id: String, label: String?) = ProfileData(id, "m", "s", "t", "l", label)
}
