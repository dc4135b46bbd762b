/*
 * Describes an import task request that needs both applicationId and importConfig, while
 * clientToken may stay null. Properties are checked in declaration order, so if both required
 * fields are missing, the exception names applicationId.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDataSetImportTaskRequest private constructor(builder: Builder) {
    public val applicationId: String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val clientToken: String? = builder.clientToken
    /**
     * Required here, whereas the export request lets exportConfig stay null.
     */
    public val importConfig: DataSetImportConfig = requireNotNull(builder.importConfig) { "A non-null value must be provided for importConfig" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDataSetImportTaskRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicationId: String? = null
        public var clientToken: String? = null
        public var importConfig: DataSetImportConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDataSetImportTaskRequest = CreateDataSetImportTaskRequest(this)
    }
}
