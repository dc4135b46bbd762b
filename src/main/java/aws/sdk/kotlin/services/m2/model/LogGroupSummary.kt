/*
 * Pairs a log group name with a log type. Both are required, and build throws
 * IllegalArgumentException if either one is null.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A log group where an application writes its logs, and the kind of log it holds. */
public class LogGroupSummary private constructor(builder: Builder) {
    public val logGroupName: String = requireNotNull(builder.logGroupName) { "logGroupName is required" }
    public val logType: String = requireNotNull(builder.logType) { "logType is required" }

    @SdkDsl
    public class Builder {
        public var logGroupName: String? = null
        public var logType: String? = null

        @PublishedApi internal constructor()

        @PublishedApi internal fun build(): LogGroupSummary = LogGroupSummary(this)

        /**
         * Fills each missing field with an empty string so that build succeeds. A reader of the
         * result cannot tell a filled-in value from one that was received empty.
         */
        internal fun correctErrors(): Builder {
            if (logGroupName == null) logGroupName = ""
            if (logType == null) logType = ""
            return this
        }
    }
}
