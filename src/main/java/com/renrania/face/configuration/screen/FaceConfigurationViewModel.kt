package com.renrania.face.configuration.screen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o1_2
import app.util3.DataHolder
import app.util3.PrimitiveMapFactory
import configuration.FaceConfigurationState
import license.LicenseRepository
import license.LicenseServer

/**
 * The default repository casts dataHolder.licenseBlock, so a block of another type fails at
 * construction with ClassCastException.
 */
class FaceConfigurationViewModel(
    val dataHolder: DataHolder,
    val licenseRepository: LicenseRepository = LicenseRepository(dataHolder.licenseBlock as PrimitiveMapFactory, LicenseServer()),
) : o1_2() {
    // Set once the licence has been asked for, so the screen does not ask twice.
    var downloadStarted = false

    val configurationState = MutableLiveData<FaceConfigurationState>()

    companion object {
        const val LICENSE_VENDOR = "FACE"
    }
}
