package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.EfsStorageConfiguration
import aws.sdk.kotlin.services.m2.model.FsxStorageConfiguration
import aws.sdk.kotlin.services.m2.model.StorageConfiguration
import aws.smithy.kotlin.runtime.serde.*

/** Reads the union's one member: "efs", "fsx", or an unknown one as SdkUnknown. */
internal fun deserializeStorageConfigurationDocument(deserializer: Deserializer): StorageConfiguration {
    var value: StorageConfiguration? = null
    deserializer.readJsonMembers("efs", "fsx", unknown = { value = StorageConfiguration.SdkUnknown }) {
        value = when (it) {
            "efs" -> StorageConfiguration.Efs(deserializeEfsStorageConfigurationDocument(deserializer))
            else -> StorageConfiguration.Fsx(deserializeFsxStorageConfigurationDocument(deserializer))
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: StorageConfiguration")
}

internal fun deserializeEfsStorageConfigurationDocument(deserializer: Deserializer): EfsStorageConfiguration {
    val builder = EfsStorageConfiguration.Builder()
    deserializer.readJsonMembers("fileSystemId", "mountPoint") {
        when (it) {
            "fileSystemId" -> builder.fileSystemId = deserializeString()
            "mountPoint" -> builder.mountPoint = deserializeString()
        }
    }
    return builder.correctErrors().build()
}

internal fun deserializeFsxStorageConfigurationDocument(deserializer: Deserializer): FsxStorageConfiguration {
    val builder = FsxStorageConfiguration.Builder()
    deserializer.readJsonMembers("fileSystemId", "mountPoint") {
        when (it) {
            "fileSystemId" -> builder.fileSystemId = deserializeString()
            "mountPoint" -> builder.mountPoint = deserializeString()
        }
    }
    return builder.correctErrors().build()
}
