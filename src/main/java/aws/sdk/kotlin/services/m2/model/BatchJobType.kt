/*
 * Maps the strings VSE, JES2 and JES3 to three singletons and any other string to SdkUnknown.
 */
package aws.sdk.kotlin.services.m2.model

/**
 * The job control language dialect of a batch job.
 */
public sealed class BatchJobType {
    public abstract val value: String

    /**
     * Prints the object name, so Jes2 prints "Jes2" while its value is "JES2"; read value wherever
     * the wire string is needed.
     */
    override fun toString(): String = this::class.simpleName!!

    public object Vse : BatchJobType() { override val value: String = "VSE" }
    public object Jes2 : BatchJobType() { override val value: String = "JES2" }
    public object Jes3 : BatchJobType() { override val value: String = "JES3" }

    public data class SdkUnknown(override val value: String) : BatchJobType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: String): BatchJobType = when (value) {
            "VSE" -> Vse
            "JES2" -> Jes2
            "JES3" -> Jes3
            else -> SdkUnknown(value)
        }
    }
}
