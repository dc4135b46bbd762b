/*
 * Names an application and one batch job execution for a lookup. Both ids are required when
 * build() runs.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetBatchJobExecutionRequest private constructor(builder: Builder) {
    public val applicationId: String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val executionId: String = requireNotNull(builder.executionId) { "A non-null value must be provided for executionId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetBatchJobExecutionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var applicationId: String? = null
        public var executionId: String? = null

        @PublishedApi internal fun build(): GetBatchJobExecutionRequest = GetBatchJobExecutionRequest(this)
    }
}
