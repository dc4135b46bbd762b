/*
 * Pairs a data set name with an ExternalLocation, both optional, so an empty item can be built. A
 * list of these items forms the DataSets case of DataSetExportConfig.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A stored data set to export and where to.
 */
public class DataSetExportItem private constructor(builder: Builder) {
    public val datasetName: String? = builder.datasetName
    public val externalLocation: ExternalLocation? = builder.externalLocation

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataSetExportItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datasetName: String? = null
        public var externalLocation: ExternalLocation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataSetExportItem = DataSetExportItem(this)
    }
}
