/*
 * Holds the two identifiers a request needs to take an application out of an environment. The
 * companion invoke runs a DSL block on a fresh Builder and then calls build(), where the
 * constructor checks both identifiers.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteApplicationFromEnvironmentRequest private constructor(builder: Builder) {
    /**
     * The identifiers are checked in declaration order, so if both are missing the
     * IllegalArgumentException names applicationId and never reaches environmentId.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }
    public val environmentId: kotlin.String = requireNotNull(builder.environmentId) { "A non-null value must be provided for environmentId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteApplicationFromEnvironmentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicationId: kotlin.String? = null
        public var environmentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteApplicationFromEnvironmentRequest = DeleteApplicationFromEnvironmentRequest(this)
    }
}
