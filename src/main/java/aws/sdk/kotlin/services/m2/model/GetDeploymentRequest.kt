/*
 * Holds the two identifiers of a deployment lookup as an immutable value made from a mutable
 * Builder. Callers fill the Builder in a lambda passed to the companion invoke or to copy. build
 * hands the Builder to the private constructor, which throws IllegalArgumentException if either
 * identifier is still null. equals, hashCode and toString all use both identifiers.
 */
package aws.sdk.kotlin.services.m2.model

public class GetDeploymentRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the application.
     */
    public val applicationId: kotlin.String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }

    /**
     * The unique identifier of a deployment.
     */
    public val deploymentId: kotlin.String = requireNotNull(builder.deploymentId) { "A non-null value must be provided for deploymentId" }

    override fun toString(): kotlin.String = buildString {
        append("GetDeploymentRequest(")
        append("applicationId=$applicationId,")
        append("deploymentId=$deploymentId")
        append(")")
    }

    /**
     * Starts from applicationId's hash and folds in deploymentId with the multiplier 31, so
     * swapping the two values usually changes the result.
     */
    override fun hashCode(): kotlin.Int {
        var result = applicationId.hashCode()
        result = 31 * result + (deploymentId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDeploymentRequest

        if (applicationId != other.applicationId) return false
        if (deploymentId != other.deploymentId) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so the block only sets what changes; the
     * default empty block yields an equal new instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetDeploymentRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDeploymentRequest = Builder().apply(block).build()
    }
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique identifier of the application.
         */
        public var applicationId: kotlin.String? = null

        /**
         * The unique identifier of a deployment.
         */
        public var deploymentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetDeploymentRequest) : this()  {
            this.applicationId = x.applicationId
            this.deploymentId = x.deploymentId
        }
        @PublishedApi
        internal fun build(): GetDeploymentRequest = GetDeploymentRequest(this)
        /**
         * Replaces null identifiers with empty strings so a later build passes its non-null
         * checks; values already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (applicationId == null) applicationId = ""
            if (deploymentId == null) deploymentId = ""
            return this
        }
    }
}
