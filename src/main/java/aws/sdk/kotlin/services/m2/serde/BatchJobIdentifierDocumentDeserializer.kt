/*
 * Turns a JSON object naming one batch job identifier into the BatchJobIdentifier union; the
 * execution summary reader calls it for its batchJobIdentifier member. The key chooses which of
 * the two struct readers runs, and that reader consumes the nested object from the shared
 * deserializer before the union loop looks for another key. Both struct readers register their
 * descriptors, skip keys they do not know, and correct the builder before building it.
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.BatchJobIdentifier
import aws.sdk.kotlin.services.m2.model.FileBatchJobIdentifier
import aws.sdk.kotlin.services.m2.model.ScriptBatchJobIdentifier
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** A union: the variant of the key found, SdkUnknown for a key this client does not know. */
internal fun deserializeBatchJobIdentifierDocument(deserializer: Deserializer): BatchJobIdentifier {
    // value starts as null and is set only when a key appears, so {} leaves it null and reaches
    // the exception at the end.
    var value: BatchJobIdentifier? = null
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fileBatchJobIdentifier"))
    val SCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scriptBatchJobIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILE_DESCRIPTOR)
        field(SCRIPT_DESCRIPTOR)
    }
    // The loop does not stop after the first match: with two keys, whichever comes last decides
    // the variant, including SdkUnknown for an unrecognized trailing key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILE_DESCRIPTOR.index -> value = BatchJobIdentifier.FileBatchJobIdentifier(deserializeFileBatchJobIdentifierDocument(deserializer))
                SCRIPT_DESCRIPTOR.index -> value = BatchJobIdentifier.ScriptBatchJobIdentifier(deserializeScriptBatchJobIdentifierDocument(deserializer))
                null -> break@loop
                else -> {
                    value = BatchJobIdentifier.SdkUnknown
                    // Skipping the value keeps the reader positioned at the next key; without it,
                    // the following findNextFieldIndex would start inside the unknown member.
                    skipValue()
                }
            }
        }
    }
    // The union result is never null on return; an object with no keys ends here with an exception
    // instead.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: BatchJobIdentifier")
}

/**
 * fileName and folderPath are both optional in the JSON; a missing one stays unset on the builder
 * until correctErrors.
 */
internal fun deserializeFileBatchJobIdentifierDocument(deserializer: Deserializer): FileBatchJobIdentifier {
    val builder = FileBatchJobIdentifier.Builder()
    val FILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileName"))
    val FOLDERPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("folderPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILENAME_DESCRIPTOR)
        field(FOLDERPATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FILENAME_DESCRIPTOR.index -> builder.fileName = deserializeString()
                FOLDERPATH_DESCRIPTOR.index -> builder.folderPath = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

/**
 * Only scriptName is recognized; other keys are skipped, and an object without scriptName still
 * reaches correctErrors and build.
 */
internal fun deserializeScriptBatchJobIdentifierDocument(deserializer: Deserializer): ScriptBatchJobIdentifier {
    val builder = ScriptBatchJobIdentifier.Builder()
    val SCRIPTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scriptName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCRIPTNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SCRIPTNAME_DESCRIPTOR.index -> builder.scriptName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
