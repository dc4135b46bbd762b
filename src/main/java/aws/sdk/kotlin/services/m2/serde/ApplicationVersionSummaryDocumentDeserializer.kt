/*
 * Reads one JSON object into an ApplicationVersionSummary. Four field descriptors are registered
 * on an object descriptor. A loop then asks the deserializer for the next known key, stores its
 * value in a builder, skips keys outside the four, and stops at the end of the object. The builder
 * is corrected and built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.ApplicationVersionLifecycle
import aws.sdk.kotlin.services.m2.model.ApplicationVersionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeApplicationVersionSummaryDocument(deserializer: Deserializer): ApplicationVersionSummary {
    val builder = ApplicationVersionSummary.Builder()
    val APPLICATIONVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("applicationVersion"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONVERSION_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the end of the object. Keys are
    // accepted in any order, and a key that appears twice keeps its last value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONVERSION_DESCRIPTOR.index -> builder.applicationVersion = deserializeInt()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = ApplicationVersionLifecycle.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees every property the JSON supplied; properties
    // whose keys never appeared are still unset when it runs.
    builder.correctErrors()
    return builder.build()
}
