/*
 * Writes a BatchJobIdentifier union as a JSON object with one key that names the variant. That
 * key's value is written by one of the two struct writers below. The struct writers emit required
 * members unconditionally and optional ones only when they are non-null. The key names match those
 * the union reader recognizes.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.BatchJobIdentifier
import aws.sdk.kotlin.services.m2.model.FileBatchJobIdentifier
import aws.sdk.kotlin.services.m2.model.ScriptBatchJobIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/** A union: exactly one member is written. */
internal fun serializeBatchJobIdentifierDocument(serializer: Serializer, input: BatchJobIdentifier) {
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fileBatchJobIdentifier"))
    val SCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scriptBatchJobIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILE_DESCRIPTOR)
        field(SCRIPT_DESCRIPTOR)
    }
    // The when covers all three subtypes. SdkUnknown, which the reader produces for unrecognized
    // keys, cannot be written back and throws instead.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is BatchJobIdentifier.FileBatchJobIdentifier -> field(FILE_DESCRIPTOR, input.value, ::serializeFileBatchJobIdentifierDocument)
            is BatchJobIdentifier.ScriptBatchJobIdentifier -> field(SCRIPT_DESCRIPTOR, input.value, ::serializeScriptBatchJobIdentifierDocument)
            is BatchJobIdentifier.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

internal fun serializeFileBatchJobIdentifierDocument(serializer: Serializer, input: FileBatchJobIdentifier) {
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val FOLDERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("folderPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILENAME_DESCRIPTOR)
        field(FOLDERPATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FILENAME_DESCRIPTOR, input.fileName)
        // A null folderPath leaves the key out entirely, so {"fileName":"a"} is written rather
        // than a JSON null.
        input.folderPath?.let { field(FOLDERPATH_DESCRIPTOR, it) }
    }
}

internal fun serializeScriptBatchJobIdentifierDocument(serializer: Serializer, input: ScriptBatchJobIdentifier) {
    val SCRIPTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scriptName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPTNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // scriptName is the only member and is always written.
        field(SCRIPTNAME_DESCRIPTOR, input.scriptName)
    }
}
