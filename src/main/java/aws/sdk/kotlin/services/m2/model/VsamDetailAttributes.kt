/*
 * Reports the settings of an existing VSAM data set: alternate keys, compression, encoding,
 * primary key and record format. Every field is nullable, compressed and recordFormat included, so
 * build never throws and any setting may be absent.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The attributes of a stored VSAM data set.
 */
public class VsamDetailAttributes private constructor(builder: Builder) {
    public val alternateKeys: List<AlternateKey>? = builder.alternateKeys
    /**
     * This is a Boolean? here, so null means the flag was not given. In VsamAttributes the same
     * flag defaults to false instead.
     */
    public val compressed: Boolean? = builder.compressed
    public val encoding: String? = builder.encoding
    public val primaryKey: PrimaryKey? = builder.primaryKey
    public val recordFormat: String? = builder.recordFormat

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): VsamDetailAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var alternateKeys: List<AlternateKey>? = null
        public var compressed: Boolean? = null
        public var encoding: String? = null
        public var primaryKey: PrimaryKey? = null
        public var recordFormat: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VsamDetailAttributes = VsamDetailAttributes(this)
    }
}
