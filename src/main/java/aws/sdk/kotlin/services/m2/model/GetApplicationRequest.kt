/*
 * Carries the identifier of the application to fetch as an immutable request, built through its
 * nested Builder either by the companion invoke or by copy, which seeds a builder from an existing
 * request. Building fails unless the identifier has been set, so every instance holds a non-null
 * applicationId.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetApplicationRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the application.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.GetApplicationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetApplicationRequest(")
        append("applicationId=${this@GetApplicationRequest.applicationId}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The identifier is the only field, so its hash alone stays consistent with equals, which
        // compares only applicationId.
        return applicationId.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetApplicationRequest

        if (applicationId != other.applicationId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.m2.model.GetApplicationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the application.
         */
        public var applicationId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.m2.model.GetApplicationRequest) : this() {
            this.applicationId = x.applicationId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.GetApplicationRequest = GetApplicationRequest(this)

        // Replaces a missing identifier with an empty string so that a later build passes the
        // non-null check instead of throwing. An identifier that is already set is left as is.
        internal fun correctErrors(): Builder = apply {
            if (applicationId == null) {
                applicationId = ""
            }
        }
    }
}
