/*
 * Carries a limit and an optional roll disposition. build() checks nothing, so it never throws.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The attributes of a generation data group to create.
 */
public class GdgAttributes private constructor(builder: Builder) {
    /**
     * This is a non-null Int, so a builder that never set it yields 0, the same as an explicit 0.
     */
    public val limit: Int = builder.limit
    public val rollDisposition: String? = builder.rollDisposition

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GdgAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * It defaults to 0 and has no range check here, so negative values pass through build()
         * unchanged.
         */
        public var limit: Int = 0
        public var rollDisposition: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GdgAttributes = GdgAttributes(this)
    }
}
