/*
 * Reads a PendingMaintenance object from a deserializer the caller has already positioned on it.
 * Only engineVersion is copied into the builder, and the builder is built without correctErrors(),
 * so an absent key leaves engineVersion null.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.PendingMaintenance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePendingMaintenanceDocument(deserializer: Deserializer): PendingMaintenance {
    val builder = PendingMaintenance.Builder()
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENGINEVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next registered key, or null at the end of
            // the object. Any other result goes to skipValue(), so {"engineVersion":"x","extra":1}
            // yields engineVersion "x".
            when (findNextFieldIndex()) {
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
