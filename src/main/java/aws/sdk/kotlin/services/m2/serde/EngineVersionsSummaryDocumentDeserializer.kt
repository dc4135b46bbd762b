/*
 * Reads a JSON object into an EngineVersionsSummary whose two string fields, engineType and
 * engineVersion, are copied as read; other keys are skipped and the builder is corrected before
 * building.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.EngineVersionsSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEngineVersionsSummaryDocument(deserializer: Deserializer): EngineVersionsSummary {
    val builder = EngineVersionsSummary.Builder()
    val ENGINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineType"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGINETYPE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null at the object's end; an object with
    // neither key leaves both builder fields untouched by the loop, and correctErrors still runs
    // before build.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENGINETYPE_DESCRIPTOR.index -> builder.engineType = deserializeString()
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
