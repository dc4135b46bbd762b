/*
 * Holds one alternate key's settings. invoke runs the DSL block on a fresh Builder and copies its
 * four fields into an immutable AlternateKey.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AlternateKey private constructor(builder: Builder) {
    public val allowDuplicates: Boolean = builder.allowDuplicates
    public val length: Int = builder.length
    public val name: String? = builder.name
    public val offset: Int = builder.offset

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AlternateKey = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Unset fields keep these defaults, so AlternateKey { name = "k" } yields allowDuplicates
         * false, length 0 and offset 0.
         */
        public var allowDuplicates: Boolean = false
        public var length: Int = 0
        public var name: String? = null
        public var offset: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AlternateKey = AlternateKey(this)

        /**
         * Returns the builder unchanged, because every field either has a default or may be null.
         */
        internal fun correctErrors(): Builder = this
    }
}
