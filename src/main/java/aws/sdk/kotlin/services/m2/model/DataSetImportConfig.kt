package aws.sdk.kotlin.services.m2.model

/**
 * The data sets to import: listed one by one, or named by a list file in S3.
 */
public sealed class DataSetImportConfig {
    public data class DataSets(val value: List<DataSetImportItem>) : DataSetImportConfig()
    public data class S3Location(val value: String) : DataSetImportConfig()
    public object SdkUnknown : DataSetImportConfig()
}

/**
 * Unwraps the value held by a [DataSetImportConfig] variant; the cast fails for any other variant.
 */
public val DataSetImportConfig.dataSets: kotlin.collections.List<aws.sdk.kotlin.services.m2.model.DataSetImportItem> get() = (this as DataSetImportConfig.DataSets).value
/**
 * Throws ClassCastException on the DataSets variant; the string is only present for S3Location.
 */
public val DataSetImportConfig.s3Location: kotlin.String get() = (this as DataSetImportConfig.S3Location).value
