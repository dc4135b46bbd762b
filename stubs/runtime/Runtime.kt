// Stand-in for the client runtime's core package: only the members this library calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
public annotation class InternalApi

public class ServiceErrorMetadata {
    /**
     * Keyed by plain strings, where the runtime's error metadata keys its attributes with typed
     * attribute keys.
     */
    public val attributes: MutableMap<String, Any> = mutableMapOf()

    public companion object {
        public const val ErrorType: String = "ErrorType"
        public const val ErrorCode: String = "ErrorCode"
        public const val ErrorMessage: String = "ErrorMessage"
        public const val RequestId: String = "RequestId"
        public const val ProtocolResponse: String = "ProtocolResponse"
    }

    public val errorCode: String? get() = attributes[ErrorCode] as String?
    public val errorMessage: String? get() = attributes[ErrorMessage] as String?
    public val requestId: String? get() = attributes[RequestId] as String?
}

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public constructor(message: String?) : this(message, null)

    public enum class ErrorType { Client, Server }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
