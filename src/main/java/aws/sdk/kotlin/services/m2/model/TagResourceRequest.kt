/*
 * Adds tags, given as key-value pairs, to the resource named by resourceArn. Both fields are
 * required, and an empty map passes the null check. The Builder's constructor and build are
 * internal, so outside code creates one only through the companion invoke.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }
    public val tags: Map<String, String> = requireNotNull(builder.tags) { "A non-null value must be provided for tags" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var resourceArn: String? = null
        public var tags: Map<String, String>? = null

        internal fun build(): TagResourceRequest = TagResourceRequest(this)
    }
}
