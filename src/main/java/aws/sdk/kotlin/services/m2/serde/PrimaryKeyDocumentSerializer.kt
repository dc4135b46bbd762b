/*
 * Writes a PrimaryKey into a Serializer owned by the caller, as a JSON object with a string name
 * and integer offset and length keys.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.PrimaryKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePrimaryKeyDocument(serializer: Serializer, input: PrimaryKey) {
    val LENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("length"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("offset"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LENGTH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OFFSET_DESCRIPTOR)
    }
    // The field calls set the writing order: name, offset, length. The registration order above
    // does not. name is written only when non-null, and offset and length are written on every
    // call.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        field(OFFSET_DESCRIPTOR, input.offset)
        field(LENGTH_DESCRIPTOR, input.length)
    }
}
