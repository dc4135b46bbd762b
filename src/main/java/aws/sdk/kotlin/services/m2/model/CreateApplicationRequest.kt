package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request for creating an application. Only engineType and name are required; constructing it with
 * either one unset throws IllegalArgumentException from requireNotNull.
 */
public class CreateApplicationRequest private constructor(builder: Builder) {
    /**
     * A unique, case-sensitive identifier that ensures the idempotency of the request.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The application definition for this application.
     */
    public val definition: Definition? = builder.definition

    /**
     * The description of the application.
     */
    public val description: String? = builder.description

    /**
     * The type of the target platform for this application.
     */
    public val engineType: EngineType = requireNotNull(builder.engineType) { "A non-null value must be provided for engineType" }

    /**
     * The identifier of a customer managed key.
     */
    public val kmsKeyId: String? = builder.kmsKeyId

    /**
     * The name of the application.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The Amazon Resource Name (ARN) of the role that the application uses to access AWS resources.
     */
    public val roleArn: String? = builder.roleArn

    /**
     * One or more tags to be associated with the application.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        @Suppress("DEPRECATION")
        public inline operator fun invoke(block: Builder.() -> Unit): CreateApplicationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateApplicationRequest(")
        append("clientToken=$clientToken,")
        append("definition=$definition,")
        append("description=$description,")
        append("engineType=$engineType,")
        append("kmsKeyId=$kmsKeyId,")
        append("name=$name,")
        append("roleArn=$roleArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // clientToken is nullable. Kotlin's nullable hashCode extension yields 0 for null, just as
        // ?: 0 does for the other optional fields.
        var result = clientToken.hashCode()
        result = 31 * result + (definition?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engineType.hashCode())
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (name.hashCode())
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * tags are compared with Map equality, so two maps holding the same entries are equal
     * regardless of their iteration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateApplicationRequest

        if (clientToken != other.clientToken) return false
        if (definition != other.definition) return false
        if (description != other.description) return false
        if (engineType != other.engineType) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Copy the builder state into a new instance using [block] filling in any remaining fields.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateApplicationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A unique, case-sensitive identifier that ensures the idempotency of the request.
         */
        public var clientToken: String? = null

        /**
         * The application definition for this application.
         */
        public var definition: Definition? = null

        /**
         * The description of the application.
         */
        public var description: String? = null

        /**
         * The type of the target platform for this application.
         */
        public var engineType: EngineType? = null

        /**
         * The identifier of a customer managed key.
         */
        public var kmsKeyId: String? = null

        /**
         * The name of the application.
         */
        public var name: String? = null

        /**
         * The Amazon Resource Name (ARN) of the role that the application uses to access AWS resources.
         */
        public var roleArn: String? = null

        /**
         * One or more tags to be associated with the application.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        // copy starts from these values, then applies the block, then build runs the
        // requireNotNull checks again.
        @PublishedApi
        internal constructor(x: CreateApplicationRequest) : this() {
            this.clientToken = x.clientToken
            this.definition = x.definition
            this.description = x.description
            this.engineType = x.engineType
            this.kmsKeyId = x.kmsKeyId
            this.name = x.name
            this.roleArn = x.roleArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): CreateApplicationRequest = CreateApplicationRequest(this)

        // Fills both required fields with placeholders so build() cannot fail. engineType becomes
        // an SdkUnknown carrying "no value provided" rather than a known engine type.
        internal fun correctErrors(): Builder {
            if (engineType == null) engineType = EngineType.SdkUnknown("no value provided")
            if (name == null) name = ""
            return this
        }
    }
}
