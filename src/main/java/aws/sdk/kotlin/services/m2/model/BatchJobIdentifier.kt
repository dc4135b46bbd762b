package aws.sdk.kotlin.services.m2.model

/**
 * The batch job to run: a JCL file or a script.
 */
public sealed class BatchJobIdentifier {
    public data class FileBatchJobIdentifier(val value: aws.sdk.kotlin.services.m2.model.FileBatchJobIdentifier) : BatchJobIdentifier()
    public data class ScriptBatchJobIdentifier(val value: aws.sdk.kotlin.services.m2.model.ScriptBatchJobIdentifier) : BatchJobIdentifier()
    public object SdkUnknown : BatchJobIdentifier()
}

/**
 * Unwraps the value held by a [BatchJobIdentifier] variant; the cast fails for any other variant.
 */
public val BatchJobIdentifier.fileBatchJobIdentifier: aws.sdk.kotlin.services.m2.model.FileBatchJobIdentifier get() = (this as BatchJobIdentifier.FileBatchJobIdentifier).value
/**
 * Reading this on a FileBatchJobIdentifier throws ClassCastException; match the variant with "is"
 * or a when branch first.
 */
public val BatchJobIdentifier.scriptBatchJobIdentifier: aws.sdk.kotlin.services.m2.model.ScriptBatchJobIdentifier get() = (this as BatchJobIdentifier.ScriptBatchJobIdentifier).value
