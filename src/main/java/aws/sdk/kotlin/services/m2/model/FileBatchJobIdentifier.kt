/*
 * Identifies a batch job by its file, with a required file name and an optional folder path. The
 * internal correctErrors fills a missing name with an empty string so that build() succeeds.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Names the JCL file of a batch job to run.
 */
public class FileBatchJobIdentifier private constructor(builder: Builder) {
    public val fileName: String = requireNotNull(builder.fileName) { "A non-null value must be provided for fileName" }
    /**
     * This is optional, so a null value passes through build() unchanged and correctErrors does
     * not touch it.
     */
    public val folderPath: String? = builder.folderPath

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FileBatchJobIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var fileName: String? = null
        public var folderPath: String? = null

        @PublishedApi internal fun build(): FileBatchJobIdentifier = FileBatchJobIdentifier(this)

        /**
         * Fills a null fileName with an empty string and leaves folderPath as it is. It returns
         * this builder.
         */
        internal fun correctErrors(): Builder {
            if (fileName == null) fileName = ""
            return this
        }
    }
}
