/*
 * Decodes one JSON object into an AlternateKey: four field descriptors are registered on an object
 * descriptor, the struct reader walks the keys, each known key is stored in the matching builder
 * property, and the builder then passes through correctErrors before build returns the result.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.AlternateKey
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAlternateKeyDocument(deserializer: Deserializer) : AlternateKey {
    val builder = AlternateKey.Builder()
    val ALLOWDUPLICATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allowDuplicates"))
    val LENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("length"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("offset"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOWDUPLICATES_DESCRIPTOR)
        field(LENGTH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OFFSET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, e.g. {"name":"k","offset":0,"length":8,"x":1} sets
            // name to k, offset to 0 and length to 8, skips x, and leaves allowDuplicates
            // unassigned.
            when (findNextFieldIndex()) {
                ALLOWDUPLICATES_DESCRIPTOR.index -> builder.allowDuplicates = deserializeBoolean()
                LENGTH_DESCRIPTOR.index -> builder.length = deserializeInt()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OFFSET_DESCRIPTOR.index -> builder.offset = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop, so it sees every key that was read as well as any that were absent
    // from the input.
    builder.correctErrors()
    return builder.build()
}
