/*
 * Holds five optional data set properties copied from the builder. Nothing is checked, so DataSet
 * {} builds an object whose properties are all null. DataSetImportItem embeds this type to say
 * what an imported data set looks like.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A data set to create: its name, organization and record length.
 */
public class DataSet private constructor(builder: Builder) {
    public val datasetName: String? = builder.datasetName
    public val datasetOrg: DatasetOrgAttributes? = builder.datasetOrg
    public val recordLength: RecordLength? = builder.recordLength
    public val relativePath: String? = builder.relativePath
    public val storageType: String? = builder.storageType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataSet = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var datasetName: String? = null
        public var datasetOrg: DatasetOrgAttributes? = null
        public var recordLength: RecordLength? = null
        public var relativePath: String? = null
        public var storageType: String? = null

        @PublishedApi
        internal constructor()

        /**
         * There is no correctErrors here because no field is required or needs a default.
         */
        @PublishedApi
        internal fun build(): DataSet = DataSet(this)
    }
}
