/*
 * Holds the result of creating an application as an immutable value built through the nested
 * Builder. The companion invoke runs a DSL block on a fresh Builder and then calls build, while
 * copy seeds a Builder from an existing instance so the block only overrides what it sets.
 * Construction rejects any missing field, and correctErrors can fill placeholders beforehand so
 * build does not fail.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each property is read once from the builder; requireNotNull throws IllegalArgumentException
 * naming the field if any of the three is still null.
 */
public class CreateApplicationResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the application.
     */
    public val applicationArn: String = requireNotNull(builder.applicationArn) { "A non-null value must be provided for applicationArn" }

    /**
     * The unique identifier of the application.
     */
    public val applicationId: String = requireNotNull(builder.applicationId) { "A non-null value must be provided for applicationId" }

    /**
     * The version of the application.
     */
    public val applicationVersion: Int = requireNotNull(builder.applicationVersion) { "A non-null value must be provided for applicationVersion" }

    public companion object {
        @Suppress("DEPRECATION")
        public inline operator fun invoke(block: Builder.() -> Unit): CreateApplicationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateApplicationResponse(")
        append("applicationArn=$applicationArn,")
        append("applicationId=$applicationId,")
        append("applicationVersion=$applicationVersion")
        append(")")
    }

    /**
     * Folds the three fields with the multiplier 31; no null fallback is needed because
     * construction guarantees every field is non-null.
     */
    override fun hashCode(): Int {
        var result = applicationArn.hashCode()
        result = 31 * result + (applicationId.hashCode())
        result = 31 * result + (applicationVersion.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes null or any object of another class unequal, even a
        // subclass.
        if (javaClass != other?.javaClass) return false

        other as CreateApplicationResponse

        if (applicationArn != other.applicationArn) return false
        if (applicationId != other.applicationId) return false
        if (applicationVersion != other.applicationVersion) return false

        return true
    }

    /**
     * Copy the builder state into a new instance using [block] filling in any remaining fields.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): CreateApplicationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the application.
         */
        public var applicationArn: String? = null

        /**
         * The unique identifier of the application.
         */
        public var applicationId: String? = null

        /**
         * The version of the application.
         */
        public var applicationVersion: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateApplicationResponse) : this() {
            this.applicationArn = x.applicationArn
            this.applicationId = x.applicationId
            this.applicationVersion = x.applicationVersion
        }

        @PublishedApi
        internal fun build(): CreateApplicationResponse = CreateApplicationResponse(this)

        // Only null fields are replaced, so set values survive; a builder with just applicationArn
        // set gets applicationId "" and applicationVersion 0.
        internal fun correctErrors(): Builder {
            if (applicationArn == null) applicationArn = ""
            if (applicationId == null) applicationId = ""
            if (applicationVersion == null) applicationVersion = 0
            return this
        }
    }
}
