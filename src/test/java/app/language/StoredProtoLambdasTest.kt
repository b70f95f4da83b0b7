package app.language

import app.biometrics.Settings2
import app.biometrics.UserProfile
import app.data.ProfileData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StoredProtoLambdasTest {
    private fun profile(id: String, label: String?) = ProfileData(id, "m", "s", "t", "l", label)

    @Test
    fun clearingGivesTheDefaultMessages() {
        val settings = Settings2.newProfileBuilder().apply { setSyncId("i1"); addAllItems(listOf("m1")) }.build()
        assertEquals(Settings2.getDefaultInstance(), runBlocking { ClearSettingsLambda()(settings as Settings2) })
        val stored = runBlocking { ProfileToProtoLambda(profile("u1", "x"))(UserProfile.getDefaultInstance()) }
        assertEquals(UserProfile.getDefaultInstance(), runBlocking { ClearPayloadLambda()(stored) })
    }

    @Test
    fun aProfileIsStoredFreshAndANullLabelIsSkipped() {
        val old = runBlocking { ProfileToProtoLambda(profile("u0", "old"))(UserProfile.getDefaultInstance()) }
        val stored = runBlocking { ProfileToProtoLambda(profile("u1", null))(old) }
        assertEquals("u1", stored.id)
        assertEquals("t", stored.title)
        assertEquals("", stored.label)
        assertEquals("old", old.label)
    }
}
