// Stand-in for the client runtime's client package: idempotency tokens for requests that omit one.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String

    public companion object {
        public val Default: IdempotencyTokenProvider = IdempotencyTokenProvider { java.util.UUID.randomUUID().toString() }
    }
}

/**
 * This stub ignores the context and always uses the UUID default.
 */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider.Default
