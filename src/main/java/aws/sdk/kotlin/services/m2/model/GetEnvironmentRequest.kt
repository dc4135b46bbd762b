/*
 * Holds the single identifier of a runtime-environment lookup as an immutable value created from a
 * Builder, through either the companion invoke or copy. build hands the Builder to the private
 * constructor, which throws IllegalArgumentException when environmentId is null.
 */
package aws.sdk.kotlin.services.m2.model

public class GetEnvironmentRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of a runtime environment.
     */
    public val environmentId: kotlin.String = requireNotNull(builder.environmentId) { "A non-null value must be provided for environmentId" }

    override fun toString(): kotlin.String = buildString {
        append("GetEnvironmentRequest(")
        append("environmentId=$environmentId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is exactly environmentId's hash, which matches equals, since equals compares
        // only that field.
        return environmentId.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetEnvironmentRequest

        if (environmentId != other.environmentId) return false

        return true
    }

    /**
     * Starts from a Builder pre-filled with the current environmentId, so the default empty block
     * yields an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetEnvironmentRequest = Builder(this).apply(block).build()

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetEnvironmentRequest = Builder().apply(block).build()
    }
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique identifier of a runtime environment.
         */
        public var environmentId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetEnvironmentRequest) : this()  {
            this.environmentId = x.environmentId
        }
        @PublishedApi
        internal fun build(): GetEnvironmentRequest = GetEnvironmentRequest(this)
        /**
         * Substitutes an empty string for a missing environmentId so build succeeds; a value
         * already set is left as is.
         */
        internal fun correctErrors(): Builder {
            if (environmentId == null) environmentId = ""
            return this
        }
    }
}
