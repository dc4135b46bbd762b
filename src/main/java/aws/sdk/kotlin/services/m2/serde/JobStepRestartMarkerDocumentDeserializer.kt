package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.JobStepRestartMarker
import aws.smithy.kotlin.runtime.serde.*

internal fun deserializeJobStepRestartMarkerDocument(deserializer: Deserializer): JobStepRestartMarker {
    val builder = JobStepRestartMarker.Builder()
    deserializer.readJsonMembers("fromStep", "fromProcStep", "toStep", "toProcStep") {
        when (it) {
            "fromStep" -> builder.fromStep = deserializeString()
            "fromProcStep" -> builder.fromProcStep = deserializeString()
            "toStep" -> builder.toStep = deserializeString()
            "toProcStep" -> builder.toProcStep = deserializeString()
        }
    }
    return builder.correctErrors().build()
}
