/*
 * Writes a VsamAttributes value as a JSON object. The write order follows the struct body rather
 * than the descriptor list: format, encoding, compressed, primaryKey, alternateKeys. Nullable
 * encoding, primaryKey and alternateKeys are omitted when null. Nested key objects are written by
 * serializePrimaryKeyDocument and serializeAlternateKeyDocument.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.VsamAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeVsamAttributesDocument(serializer: Serializer, input: VsamAttributes) {
    val ALTERNATEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("alternateKeys"))
    val COMPRESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("compressed"))
    val ENCODING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encoding"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("format"))
    val PRIMARYKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("primaryKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALTERNATEKEYS_DESCRIPTOR)
        field(COMPRESSED_DESCRIPTOR)
        field(ENCODING_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(PRIMARYKEY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // format and compressed are passed with no null check, unlike the optional fields below.
        field(FORMAT_DESCRIPTOR, input.format)
         input.encoding?.let { field(ENCODING_DESCRIPTOR, it) }
        field(COMPRESSED_DESCRIPTOR, input.compressed)
         // The function reference writes the nested primaryKey object inside this struct.
         input.primaryKey?.let { field(PRIMARYKEY_DESCRIPTOR, it, ::serializePrimaryKeyDocument) }
         // Each alternate key is wrapped as SdkSerializable, so serializeAlternateKeyDocument
         // writes every element in list order. An empty list still produces an empty array.
         input.alternateKeys?.let {
                list ->
            listField(ALTERNATEKEYS_DESCRIPTOR) {
                for (el0 in list) {
                            serializeSdkSerializable(el0.asSdkSerializable(::serializeAlternateKeyDocument))
                        }
            }
        }
    }
}
