/*
 * Carries the id of the created export task, which must be non-null for build to succeed.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateDataSetExportTaskResponse private constructor(builder: Builder) {
    public val taskId: String = requireNotNull(builder.taskId) { "A non-null value must be provided for taskId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateDataSetExportTaskResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var taskId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateDataSetExportTaskResponse = CreateDataSetExportTaskResponse(this)

        /**
         * Sets a missing taskId to an empty string so that build cannot throw; an id that is
         * already present is kept.
         */
        internal fun correctErrors(): Builder {
            if (taskId == null) taskId = ""
            return this
        }
    }
}
