/*
 * Holds a generation data group's two attributes as an immutable value that can only be built
 * through its nested Builder. The companion invoke runs a configuration block on a fresh builder,
 * while copy starts from a builder seeded with the current values, so any field the block leaves
 * alone carries over unchanged. Equality, hashing and the string form each use both fields.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Attributes of a generation data group.
 * @param limit The maximum number of generations.
 * @param rollDisposition The roll disposition of the generations.
 */
public class GdgDetailAttributes private constructor(builder: Builder) {
    /**
     * If the builder never sets it, limit is 0, because the builder field is non-null and defaults
     * to 0.
     */
    public val limit: kotlin.Int = builder.limit
    public val rollDisposition: kotlin.String? = builder.rollDisposition

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.m2.model.GdgDetailAttributes = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GdgDetailAttributes(")
        append("limit=${this@GdgDetailAttributes.limit},")
        append("rollDisposition=${this@GdgDetailAttributes.rollDisposition}")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds both fields with the factor 31: limit 5 with a null rollDisposition gives 31 * 5 +
        // 0 = 155, which agrees with equals treating two nulls as equal.
        var result = limit
        result = 31 * result + (rollDisposition?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GdgDetailAttributes

        if (limit != other.limit) return false
        if (rollDisposition != other.rollDisposition) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.m2.model.GdgDetailAttributes = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var limit: kotlin.Int = 0

        public var rollDisposition: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.m2.model.GdgDetailAttributes) : this() {
            this.limit = x.limit
            this.rollDisposition = x.rollDisposition
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.m2.model.GdgDetailAttributes = GdgDetailAttributes(this)

        // Nothing needs correcting here: limit already has a non-null default and rollDisposition
        // is allowed to stay null.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
