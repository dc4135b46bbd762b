/*
 * Names a batch job by its file, with a required file name and an optional folder. The internal
 * correctErrors supplies an empty name so that build() succeeds.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A batch job defined by a JCL file.
 */
public class FileBatchJobDefinition private constructor(builder: Builder) {
    public val fileName: String = requireNotNull(builder.fileName) { "A non-null value must be provided for fileName" }
    /**
     * This is optional and stays null when not set. correctErrors does not fill it.
     */
    public val folderPath: String? = builder.folderPath

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FileBatchJobDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var fileName: String? = null
        public var folderPath: String? = null

        @PublishedApi internal fun build(): FileBatchJobDefinition = FileBatchJobDefinition(this)

        /**
         * Only fileName is required, so it is the only field filled. It becomes an empty string
         * when null, and the builder is returned for chaining.
         */
        internal fun correctErrors(): Builder {
            if (fileName == null) fileName = ""
            return this
        }
    }
}
