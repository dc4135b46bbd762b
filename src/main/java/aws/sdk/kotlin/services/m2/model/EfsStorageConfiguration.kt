/*
 * Pairs a file system id with its mount point. The companion invoke requires both, while the
 * internal correctErrors path fills any that are missing so that build() cannot fail.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An Elastic File System mounted in an environment. */
public class EfsStorageConfiguration private constructor(builder: Builder) {
    public val fileSystemId: kotlin.String = requireNotNull(builder.fileSystemId) { "A non-null value must be provided for fileSystemId" }
    public val mountPoint: kotlin.String = requireNotNull(builder.mountPoint) { "A non-null value must be provided for mountPoint" }

    public companion object {
        /**
         * Runs block on a fresh Builder. Unlike the correctErrors path, this throws
         * IllegalArgumentException if fileSystemId or mountPoint is still null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EfsStorageConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fileSystemId: kotlin.String? = null
        public var mountPoint: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EfsStorageConfiguration = EfsStorageConfiguration(this)

        /**
         * Sets each null field to an empty string and leaves any non-null field unchanged. It
         * returns this builder so that build() can follow directly.
         */
        internal fun correctErrors(): Builder {
            if (fileSystemId == null) fileSystemId = ""
            if (mountPoint == null) mountPoint = ""
            return this
        }
    }
}
