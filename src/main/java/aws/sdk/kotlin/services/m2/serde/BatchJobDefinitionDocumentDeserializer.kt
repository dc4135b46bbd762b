package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.BatchJobDefinition
import aws.sdk.kotlin.services.m2.model.FileBatchJobDefinition
import aws.sdk.kotlin.services.m2.model.ScriptBatchJobDefinition
import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.serde.json.*

/** A union: the variant of the key found, SdkUnknown for a key this client does not know. */
internal fun deserializeBatchJobDefinitionDocument(deserializer: Deserializer): BatchJobDefinition {
    var value: BatchJobDefinition? = null
    val FILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fileBatchJobDefinition"))
    val SCRIPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scriptBatchJobDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILE_DESCRIPTOR)
        field(SCRIPT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FILE_DESCRIPTOR.index -> value = BatchJobDefinition.FileBatchJobDefinition(deserializeFileBatchJobDefinitionDocument(deserializer))
                SCRIPT_DESCRIPTOR.index -> value = BatchJobDefinition.ScriptBatchJobDefinition(deserializeScriptBatchJobDefinitionDocument(deserializer))
                null -> break@loop
                else -> {
                    value = BatchJobDefinition.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: BatchJobDefinition")
}

internal fun deserializeFileBatchJobDefinitionDocument(deserializer: Deserializer): FileBatchJobDefinition {
    val builder = FileBatchJobDefinition.Builder()
    deserializer.readJsonMembers("fileName", "folderPath") {
        when (it) {
            "fileName" -> builder.fileName = deserializeString()
            "folderPath" -> builder.folderPath = deserializeString()
        }
    }
    return builder.correctErrors().build()
}

internal fun deserializeScriptBatchJobDefinitionDocument(deserializer: Deserializer): ScriptBatchJobDefinition {
    val builder = ScriptBatchJobDefinition.Builder()
    deserializer.readJsonMembers("scriptName") {
        when (it) {
            "scriptName" -> builder.scriptName = deserializeString()
        }
    }
    return builder.correctErrors().build()
}
