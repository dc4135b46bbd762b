package aws.sdk.kotlin.services.m2.model

/**
 * The stored data sets to export, each with where to.
 */
public sealed class DataSetExportConfig {
    public data class DataSets(val value: List<DataSetExportItem>) : DataSetExportConfig()
    /**
     * Carries no payload: content of an unrecognized member is dropped, not kept.
     */
    public object SdkUnknown : DataSetExportConfig()
}
