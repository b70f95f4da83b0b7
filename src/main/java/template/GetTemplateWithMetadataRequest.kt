/*
 * Carries an optional Dpi plus two integers, the brightness bias and the brightness target.
 */
package template

import com.renrania.fingerprint.infra.scanner.v2.domain.main.message.un20.models.Dpi

class GetTemplateWithMetadataRequest(val dpi: Dpi?, val brightnessBias: Int, val brightnessTarget: Int)
