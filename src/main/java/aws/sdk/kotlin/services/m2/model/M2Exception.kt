package aws.sdk.kotlin.services.m2.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class of every error the M2 service answers.
 */
public open class M2Exception : ServiceException {
    /**
     * message may be null. It is passed unchanged to ServiceException.
     */
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
