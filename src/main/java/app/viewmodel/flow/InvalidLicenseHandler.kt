/*
 * Logs that the license is invalid. It then casts the view model's license block to a
 * PrimitiveMapFactory and passes a Ref2 built from it to ContextUtils.withContext with that
 * factory's dispatcher.
 */
package app.viewmodel.flow

import app.concurrent.ContextUtils
import app.license.Ref2
import app.logging.Logger2
import app.util3.DataHolder
import app.util3.PrimitiveMapFactory
import com.renrania.face.configuration.screen.FaceConfigurationViewModel

class InvalidLicenseHandler(private val viewModel: FaceConfigurationViewModel) {
    suspend fun handle() {
        Logger2.logger.log("License is invalid, deleting it")

        val holder: DataHolder = viewModel.dataHolder
        val factory = holder.licenseBlock as PrimitiveMapFactory
        ContextUtils.withContext(factory.dispatcher, Ref2(factory, null))
    }
}
