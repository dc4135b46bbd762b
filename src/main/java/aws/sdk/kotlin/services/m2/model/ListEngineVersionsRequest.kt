/*
 * Holds an optional engine type filter and paging values for listing engine versions, and build
 * never throws. listEngineVersionsPaginated builds one of these for each page: it copies
 * engineType and maxResults and replaces only nextToken.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEngineVersionsRequest private constructor(builder: Builder) {
    public val engineType: EngineType? = builder.engineType
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEngineVersionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var engineType: EngineType? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEngineVersionsRequest = ListEngineVersionsRequest(this)
    }
}
