/*
 * Removes the tags whose keys are listed in tagKeys from the resource named by resourceArn. Both
 * values are required and are checked resourceArn first, and an empty key list passes the check.
 * Outside code builds one through the companion invoke.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }
    public val tagKeys: List<String> = requireNotNull(builder.tagKeys) { "A non-null value must be provided for tagKeys" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder internal constructor() {
        public var resourceArn: String? = null
        public var tagKeys: List<String>? = null

        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)
    }
}
