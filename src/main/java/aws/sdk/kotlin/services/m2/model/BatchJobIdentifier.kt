package aws.sdk.kotlin.services.m2.model

/**
 * Unwraps the value held by a [BatchJobIdentifier] variant; the cast fails for any other variant.
 */
public val BatchJobIdentifier.fileBatchJobIdentifier: aws.sdk.kotlin.services.m2.model.FileBatchJobIdentifier get() = (this as BatchJobIdentifier.FileBatchJobIdentifier).value
/**
 * Reading this on a FileBatchJobIdentifier throws ClassCastException; match the variant with "is"
 * or a when branch first.
 */
public val BatchJobIdentifier.scriptBatchJobIdentifier: aws.sdk.kotlin.services.m2.model.ScriptBatchJobIdentifier get() = (this as BatchJobIdentifier.ScriptBatchJobIdentifier).value
