package aws.sdk.kotlin.services.m2.model

/**
 * A batch job the application defines: a JCL file or a script.
 */
public sealed class BatchJobDefinition {
    public data class FileBatchJobDefinition(val value: aws.sdk.kotlin.services.m2.model.FileBatchJobDefinition) : BatchJobDefinition()
    public data class ScriptBatchJobDefinition(val value: aws.sdk.kotlin.services.m2.model.ScriptBatchJobDefinition) : BatchJobDefinition()
    public object SdkUnknown : BatchJobDefinition()
}

/**
 * Unwraps the value held by a [BatchJobDefinition] variant; the cast fails for any other variant.
 */
public val BatchJobDefinition.fileBatchJobDefinition: aws.sdk.kotlin.services.m2.model.FileBatchJobDefinition get() = (this as BatchJobDefinition.FileBatchJobDefinition).value
/**
 * Reading this on a FileBatchJobDefinition instance throws ClassCastException, so check the
 * variant with "is" or a when branch before calling.
 */
public val BatchJobDefinition.scriptBatchJobDefinition: aws.sdk.kotlin.services.m2.model.ScriptBatchJobDefinition get() = (this as BatchJobDefinition.ScriptBatchJobDefinition).value
