package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.BatchJobIdentifier
import aws.sdk.kotlin.services.m2.model.FileBatchJobIdentifier
import aws.sdk.kotlin.services.m2.model.ScriptBatchJobIdentifier
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

/** A union: the variant of the key found, SdkUnknown for a key this client does not know. */
internal fun deserializeBatchJobIdentifierDocument(deserializer: Deserializer): BatchJobIdentifier {
    var value: BatchJobIdentifier? = null
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fileBatchJobIdentifier"))
    val SCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scriptBatchJobIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILE_DESCRIPTOR)
        field(SCRIPT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILE_DESCRIPTOR.index -> value = BatchJobIdentifier.FileBatchJobIdentifier(deserializeFileBatchJobIdentifierDocument(deserializer))
                SCRIPT_DESCRIPTOR.index -> value = BatchJobIdentifier.ScriptBatchJobIdentifier(deserializeScriptBatchJobIdentifierDocument(deserializer))
                null -> break@loop
                else -> {
                    value = BatchJobIdentifier.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: BatchJobIdentifier")
}

internal fun deserializeFileBatchJobIdentifierDocument(deserializer: Deserializer): FileBatchJobIdentifier {
    val builder = FileBatchJobIdentifier.Builder()
    deserializer.readJsonMembers("fileName", "folderPath") {
        when (it) {
            "fileName" -> builder.fileName = deserializeString()
            "folderPath" -> builder.folderPath = deserializeString()
        }
    }
    return builder.correctErrors().build()
}

internal fun deserializeScriptBatchJobIdentifierDocument(deserializer: Deserializer): ScriptBatchJobIdentifier {
    val builder = ScriptBatchJobIdentifier.Builder()
    deserializer.readJsonMembers("scriptName") {
        when (it) {
            "scriptName" -> builder.scriptName = deserializeString()
        }
    }
    return builder.correctErrors().build()
}
