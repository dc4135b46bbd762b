/*
 * Carries one page of batch job definitions and the token, if any, for the next page. The list is
 * required: building with it unset makes requireNotNull throw IllegalArgumentException, while
 * correctErrors puts in an empty list so a page without one still builds.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListBatchJobDefinitionsResponse private constructor(builder: Builder) {
    public val batchJobDefinitions: List<BatchJobDefinition> = requireNotNull(builder.batchJobDefinitions) { "A non-null value must be provided for batchJobDefinitions" }
    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListBatchJobDefinitionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var batchJobDefinitions: List<BatchJobDefinition>? = null
        public var nextToken: String? = null

        @PublishedApi internal fun build(): ListBatchJobDefinitionsResponse = ListBatchJobDefinitionsResponse(this)

        /**
         * Returns the same Builder so the call can be chained straight into build().
         */
        internal fun correctErrors(): Builder {
            if (batchJobDefinitions == null) batchJobDefinitions = listOf()
            return this
        }
    }
}
