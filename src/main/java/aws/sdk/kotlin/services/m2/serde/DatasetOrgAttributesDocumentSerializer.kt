/*
 * Writes the DatasetOrgAttributes union as an object with exactly one key, gdg or vsam, whose
 * value comes from the matching attributes serializer.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.DatasetOrgAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDatasetOrgAttributesDocument(serializer: Serializer, input: DatasetOrgAttributes) {
    val GDG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("gdg"))
    val VSAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vsam"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GDG_DESCRIPTOR)
        field(VSAM_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The variant alone decides the key. SdkUnknown has no key to write and throws a
        // SerializationException, so only Gdg or Vsam values can be sent.
        when (input) {
            is DatasetOrgAttributes.Gdg -> field(GDG_DESCRIPTOR, input.value, ::serializeGdgAttributesDocument)
            is DatasetOrgAttributes.Vsam -> field(VSAM_DESCRIPTOR, input.value, ::serializeVsamAttributesDocument)
            is DatasetOrgAttributes.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
