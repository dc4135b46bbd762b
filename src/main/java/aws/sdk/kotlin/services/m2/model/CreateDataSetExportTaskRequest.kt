/*
 * Describes an export task request in which only applicationId is required. clientToken,
 * exportConfig and kmsKeyId may stay null, and invoke throws only when applicationId is missing.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDataSetExportTaskRequest private constructor(builder: Builder) {
    public val applicationId: String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val clientToken: String? = builder.clientToken
    /**
     * Its DataSets case wraps a list of DataSetExportItem, each naming a data set and an external
     * location; the SdkUnknown case carries no data.
     */
    public val exportConfig: DataSetExportConfig? = builder.exportConfig
    public val kmsKeyId: String? = builder.kmsKeyId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDataSetExportTaskRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var clientToken: String? = null
        public var exportConfig: DataSetExportConfig? = null
        public var kmsKeyId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDataSetExportTaskRequest = CreateDataSetExportTaskRequest(this)
    }
}
