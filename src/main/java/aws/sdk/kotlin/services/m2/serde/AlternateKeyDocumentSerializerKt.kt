/*
 * Writes an AlternateKey as a JSON object under the same four key names that the matching
 * deserializer reads.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.AlternateKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeAlternateKeyDocument(serializer: Serializer, input: AlternateKey) {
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
    // Fields are written in the order name, offset, length, allowDuplicates rather than the
    // descriptor registration order; the reader matches by key, so order does not matter to it.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // name is written only when non-null, so a null name produces no key, while offset, length
        // and allowDuplicates are passed on without any check.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        field(OFFSET_DESCRIPTOR, input.offset)
        field(LENGTH_DESCRIPTOR, input.length)
        field(ALLOWDUPLICATES_DESCRIPTOR, input.allowDuplicates)
    }
}
