// Stand-in for the client runtime's operation package: the context handed to serializers and deserializers.
package aws.smithy.kotlin.runtime.operation

/**
 * This stub holds no attributes, unlike the runtime's context.
 */
public class ExecutionContext
