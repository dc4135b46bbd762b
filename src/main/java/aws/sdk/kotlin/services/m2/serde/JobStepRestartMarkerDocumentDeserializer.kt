/*
 * Reads a JobStepRestartMarker from a deserializer using four string keys, fromProcStep, fromStep,
 * toProcStep and toStep, and skips any unknown key.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.JobStepRestartMarker
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobStepRestartMarkerDocument(deserializer: Deserializer): JobStepRestartMarker {
    val builder = JobStepRestartMarker.Builder()
    val FROMPROCSTEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromProcStep"))
    val FROMSTEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fromStep"))
    val TOPROCSTEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toProcStep"))
    val TOSTEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("toStep"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FROMPROCSTEP_DESCRIPTOR)
        field(FROMSTEP_DESCRIPTOR)
        field(TOPROCSTEP_DESCRIPTOR)
        field(TOSTEP_DESCRIPTOR)
    }
    // Keys may come in any order because each one is matched by descriptor index, so
    // {"toStep":"B","fromStep":"A"} sets fromStep to A and toStep to B and leaves both proc-step
    // fields unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FROMPROCSTEP_DESCRIPTOR.index -> builder.fromProcStep = deserializeString()
                FROMSTEP_DESCRIPTOR.index -> builder.fromStep = deserializeString()
                TOPROCSTEP_DESCRIPTOR.index -> builder.toProcStep = deserializeString()
                TOSTEP_DESCRIPTOR.index -> builder.toStep = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, unlike the plain build used for JobStep, so
    // the result passes through that step whatever keys were present.
    return builder.correctErrors().build()
}
