/*
 * Pairs a full DataSet description with an ExternalLocation, both optional. Unlike
 * DataSetExportItem, it refers to the data set by its whole DataSet rather than by name alone.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A data set to import and where its content is.
 */
public class DataSetImportItem private constructor(builder: Builder) {
    public val dataSet: DataSet? = builder.dataSet
    public val externalLocation: ExternalLocation? = builder.externalLocation

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataSetImportItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataSet: DataSet? = null
        public var externalLocation: ExternalLocation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataSetImportItem = DataSetImportItem(this)
    }
}
