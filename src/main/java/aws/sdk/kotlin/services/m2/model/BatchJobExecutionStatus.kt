/*
 * Maps a batch execution status string to one of eight singletons, or to SdkUnknown for any other
 * string, with value holding the wire string.
 */
package aws.sdk.kotlin.services.m2.model

/**
 * Where a batch job execution is in its life.
 */
public sealed class BatchJobExecutionStatus {
    public abstract val value: String

    /**
     * Prints the Kotlin object name rather than value. For all eight named objects the two are the
     * same text, so Running prints "Running".
     */
    override fun toString(): String = this::class.simpleName!!

    public object Submitting : BatchJobExecutionStatus() { override val value: String = "Submitting" }
    public object Holding : BatchJobExecutionStatus() { override val value: String = "Holding" }
    public object Dispatching : BatchJobExecutionStatus() { override val value: String = "Dispatching" }
    public object Running : BatchJobExecutionStatus() { override val value: String = "Running" }
    public object Cancelling : BatchJobExecutionStatus() { override val value: String = "Cancelling" }
    public object Cancelled : BatchJobExecutionStatus() { override val value: String = "Cancelled" }
    public object Succeeded : BatchJobExecutionStatus() { override val value: String = "Succeeded" }
    public object Failed : BatchJobExecutionStatus() { override val value: String = "Failed" }

    public data class SdkUnknown(override val value: String) : BatchJobExecutionStatus() {
        /**
         * For the input "Pending" this prints SdkUnknown(Pending).
         */
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact, so "RUNNING" becomes SdkUnknown("RUNNING") rather than Running.
         */
        public fun fromValue(value: String): BatchJobExecutionStatus = when (value) {
            "Submitting" -> Submitting
            "Holding" -> Holding
            "Dispatching" -> Dispatching
            "Running" -> Running
            "Cancelling" -> Cancelling
            "Cancelled" -> Cancelled
            "Succeeded" -> Succeeded
            "Failed" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
