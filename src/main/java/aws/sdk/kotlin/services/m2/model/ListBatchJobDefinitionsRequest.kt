/*
 * Holds the optional filters and paging values for listing batch job definitions. Every field is
 * nullable, so build never throws, and the values are fixed once the request is built.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListBatchJobDefinitionsRequest private constructor(builder: Builder) {
    public val applicationId: String? = builder.applicationId
    public val prefix: String? = builder.prefix
    public val maxResults: Int? = builder.maxResults
    public val nextToken: String? = builder.nextToken

    public companion object {
        /**
         * Runs the block on a fresh Builder and then copies its fields into the request, so
         * assigning the Builder's vars afterwards does not change the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListBatchJobDefinitionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var applicationId: String? = null
        public var prefix: String? = null
        public var maxResults: Int? = null
        public var nextToken: String? = null

        @PublishedApi internal fun build(): ListBatchJobDefinitionsRequest = ListBatchJobDefinitionsRequest(this)
    }
}
