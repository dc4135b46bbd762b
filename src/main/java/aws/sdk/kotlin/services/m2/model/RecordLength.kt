/*
 * Holds the minimum and maximum record lengths as Ints that default to 0. build copies them
 * without comparing them, so RecordLength { max = 5; min = 10 } builds exactly as given.
 */
package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RecordLength private constructor(builder: Builder) {
    public val max: Int = builder.max
    public val min: Int = builder.min

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RecordLength = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var max: Int = 0
        public var min: Int = 0

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RecordLength = RecordLength(this)
    }
}
