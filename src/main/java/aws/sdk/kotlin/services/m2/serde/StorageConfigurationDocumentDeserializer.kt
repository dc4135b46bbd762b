/*
 * Reads a StorageConfiguration union and its two struct variants from JSON. The union reader walks
 * the object's keys. For "efs" or "fsx" it calls the matching struct reader on the same
 * deserializer, which consumes the nested object before the loop asks for the next key. Each
 * struct reader copies fileSystemId and mountPoint into its builder and applies correctErrors()
 * before build().
 */
package aws.sdk.kotlin.services.m2.serde

import aws.sdk.kotlin.services.m2.model.EfsStorageConfiguration
import aws.sdk.kotlin.services.m2.model.FsxStorageConfiguration
import aws.sdk.kotlin.services.m2.model.StorageConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads the union's one member: "efs", "fsx", or an unknown one as SdkUnknown. */
internal fun deserializeStorageConfigurationDocument(deserializer: Deserializer): StorageConfiguration {
    // Stays null until a key is seen, and each later key replaces it, so the last member in the
    // object decides the result. For example, {"efs":{...},"fsx":{...}} returns Fsx.
    var value: StorageConfiguration? = null
    val EFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("efs"))
    val FSX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fsx"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EFS_DESCRIPTOR)
        field(FSX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer, not the struct receiver, is passed down. The nested
                // reader continues on the same stream from this member's value.
                EFS_DESCRIPTOR.index -> value = StorageConfiguration.Efs(deserializeEfsStorageConfigurationDocument(deserializer))
                FSX_DESCRIPTOR.index -> value = StorageConfiguration.Fsx(deserializeFsxStorageConfigurationDocument(deserializer))
                null -> break@loop
                else -> {
                    // An unrecognised key sets SdkUnknown and skips its value. If it follows
                    // "efs", the Efs value already read is dropped: {"efs":{...},"other":1}
                    // returns SdkUnknown.
                    value = StorageConfiguration.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object {} leaves value null and ends in DeserializationException, not in a default
    // variant.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: StorageConfiguration")
}

/**
 * Reads the "efs" member's object. Its keys match the FSx reader below, and unknown keys inside
 * are skipped.
 */
internal fun deserializeEfsStorageConfigurationDocument(deserializer: Deserializer): EfsStorageConfiguration {
    val builder = EfsStorageConfiguration.Builder()
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
    val MOUNTPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mountPoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMID_DESCRIPTOR)
        field(MOUNTPOINT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FILESYSTEMID_DESCRIPTOR.index -> builder.fileSystemId = deserializeString()
                MOUNTPOINT_DESCRIPTOR.index -> builder.mountPoint = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Unlike PendingMaintenance, this builder passes through correctErrors() before build().
    return builder.correctErrors().build()
}

/**
 * Reads the "fsx" member's object with the same two keys as the EFS reader. Only the builder type
 * differs.
 */
internal fun deserializeFsxStorageConfigurationDocument(deserializer: Deserializer): FsxStorageConfiguration {
    val builder = FsxStorageConfiguration.Builder()
    val FILESYSTEMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fileSystemId"))
    val MOUNTPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mountPoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILESYSTEMID_DESCRIPTOR)
        field(MOUNTPOINT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FILESYSTEMID_DESCRIPTOR.index -> builder.fileSystemId = deserializeString()
                MOUNTPOINT_DESCRIPTOR.index -> builder.mountPoint = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs before build() here as well.
    return builder.correctErrors().build()
}
