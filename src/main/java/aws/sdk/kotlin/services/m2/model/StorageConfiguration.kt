package aws.sdk.kotlin.services.m2.model

/**
 * A file system an environment mounts: exactly one of its variants.
 */
public sealed class StorageConfiguration {
    public data class Efs(val value: EfsStorageConfiguration) : StorageConfiguration()
    public data class Fsx(val value: FsxStorageConfiguration) : StorageConfiguration()
    public object SdkUnknown : StorageConfiguration()
}

/**
 * Unwraps the value held by a [StorageConfiguration] variant; the cast fails for any other variant.
 */
public val StorageConfiguration.efs: aws.sdk.kotlin.services.m2.model.EfsStorageConfiguration get() = (this as StorageConfiguration.Efs).value
/**
 * Throws ClassCastException on the Efs variant; match the variant before reading.
 */
public val StorageConfiguration.fsx: aws.sdk.kotlin.services.m2.model.FsxStorageConfiguration get() = (this as StorageConfiguration.Fsx).value
