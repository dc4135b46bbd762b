/*
 * Carries the single application identifier that a delete-application request needs, assembled
 * from a DSL block.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteApplicationRequest private constructor(builder: Builder) {
    public val applicationId: String = requireNotNull(builder.applicationId) { "applicationId is required" }

    public companion object {
        /**
         * Runs block on a new Builder and then build(); if block leaves applicationId null,
         * construction throws IllegalArgumentException.
         */
        public operator fun invoke(block: Builder.() -> Unit): DeleteApplicationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applicationId: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): DeleteApplicationRequest = DeleteApplicationRequest(this)
    }
}
