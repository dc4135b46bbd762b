/*
 * Holds one page of environment summaries and the token that asks for the next page. A null
 * nextToken ends listEnvironmentsPaginated, and both fields may be null.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListEnvironmentsResponse private constructor(builder: Builder) {
    public val environments: List<EnvironmentSummary>? = builder.environments
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListEnvironmentsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var environments: List<EnvironmentSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListEnvironmentsResponse = ListEnvironmentsResponse(this)

        /**
         * Returns the Builder as it is, because no field here is required.
         */
        internal fun correctErrors(): Builder = this
    }
}
