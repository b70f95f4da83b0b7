/*
 * One enrolment: its id, project, user and module, its creation date, and the fingerprint and face
 * samples it holds.
 */
package records

import java.util.Date
import samples.FaceSample
import samples.FingerprintSample

class EnrolmentRecord(
    val id: String,
    val projectId: String,
    val userId: String,
    val moduleId: String,
    val createdAt: Date,
    val fingerprintSamples: List<FingerprintSample>,
    val faceSamples: List<FaceSample>,
)
