/*
 * Holds the settings for a VSAM data set to be created: format, encoding, compression, primary key
 * and alternate keys. format is checked by requireNotNull, so build throws
 * IllegalArgumentException until it is set. An unset compressed builds as false.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The attributes of a VSAM data set to create.
 */
public class VsamAttributes private constructor(builder: Builder) {
    public val alternateKeys: List<AlternateKey>? = builder.alternateKeys
    public val compressed: Boolean = builder.compressed
    public val encoding: String? = builder.encoding
    public val format: String = requireNotNull(builder.format) { "A non-null value must be provided for format" }
    public val primaryKey: PrimaryKey? = builder.primaryKey

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VsamAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alternateKeys: List<AlternateKey>? = null
        /**
         * This flag is non-nullable, unlike VsamDetailAttributes.compressed, so an unset flag
         * cannot be told apart from an explicit false.
         */
        public var compressed: Boolean = false
        public var encoding: String? = null
        public var format: String? = null
        public var primaryKey: PrimaryKey? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VsamAttributes = VsamAttributes(this)
    }
}
