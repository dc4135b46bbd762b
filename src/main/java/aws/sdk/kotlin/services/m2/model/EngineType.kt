/*
 * Maps engine strings to two singletons and keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.m2.model

/** The runtime engine an application or environment targets. */
public sealed class EngineType {
    public abstract val value: String
    /**
     * value holds the lowercase string while toString() gives the capitalized name, so the two
     * differ for every known engine.
     */
    public object Microfocus : EngineType() { override val value: String = "microfocus"; override fun toString(): String = "Microfocus" }
    public object Bluage : EngineType() { override val value: String = "bluage"; override fun toString(): String = "Bluage" }

    /**
     * There is no toString override here, so the data class form applies, for example
     * SdkUnknown(value=x).
     */
    public data class SdkUnknown(override val value: String) : EngineType()

    public companion object {
        /**
         * Case-sensitive: only "microfocus" maps to Microfocus, and "Microfocus" becomes
         * SdkUnknown("Microfocus").
         */
        public fun fromValue(value: String): EngineType = when (value) {
            "microfocus" -> Microfocus
            "bluage" -> Bluage
            else -> SdkUnknown(value)
        }
    }
}
