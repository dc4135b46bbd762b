/*
 * Holds one page of engine version summaries plus the token for the next page.
 * listEngineVersionsPaginated keeps requesting while nextToken is non-null and stops at the first
 * page where it is null. Both fields are nullable, so build never throws.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEngineVersionsResponse private constructor(builder: Builder) {
    public val engineVersions: List<EngineVersionsSummary>? = builder.engineVersions
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEngineVersionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var engineVersions: List<EngineVersionsSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEngineVersionsResponse = ListEngineVersionsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
