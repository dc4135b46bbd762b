/*
 * Reads a HighAvailabilityConfig object from a deserializer positioned at it, taking only the
 * integer desiredCapacity and skipping every other key.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.HighAvailabilityConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHighAvailabilityConfigDocument(deserializer: Deserializer): HighAvailabilityConfig {
    val builder = HighAvailabilityConfig.Builder()
    val DESIREDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("desiredCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIREDCAPACITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For {"desiredCapacity": 2} this sets 2; if the key is absent the builder field
                // stays unset.
                DESIREDCAPACITY_DESCRIPTOR.index -> builder.desiredCapacity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built directly with no correctErrors step, and a duplicate key leaves the
    // last value read.
    return builder.build()
}
