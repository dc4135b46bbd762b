package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The resource targeted for this operation is currently in use.
 */
public class ConflictException private constructor(builder: Builder) : M2Exception(builder.message) {

    /**
     * The unique identifier of the resource that you specified in your request.
     */
    public val resourceId: String? = builder.resourceId

    /**
     * The type of resource associated with this exception.
     */
    public val resourceType: String? = builder.resourceType

    /**
     * Every instance is marked as a client-side error in its error metadata, whichever factory or
     * copy produced it.
     */
    init{
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        @Suppress("DEPRECATION")
        public inline operator fun invoke(block: Builder.() -> Unit): ConflictException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConflictException(")
        append("message=$message,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Kotlin's nullable hashCode extension gives 0 when message is null, matching the ?: 0 used
     * for the other fields.
     */
    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a ConflictException.
        if (javaClass != other?.javaClass) return false

        other as ConflictException

        if (message != other.message) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * Copy the builder state into a new instance using [block] filling in any remaining fields.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ConflictException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        /**
         * The unique identifier of the resource that you specified in your request.
         */
        public var resourceId: String? = null

        /**
         * The type of resource associated with this exception.
         */
        public var resourceType: String? = null

        @PublishedApi
        internal constructor()

        // Marked @PublishedApi because the public inline copy calls it; the no-argument
        // constructor and build are marked for the same reason.
        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            this.message = x.message
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        // Replaces a missing message with an empty string and leaves every other field as it is.
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            return this
        }
    }
}
