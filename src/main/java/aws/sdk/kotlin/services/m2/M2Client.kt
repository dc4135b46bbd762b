/*
 * Turns each service operation into one generic round trip. An operation method builds a fresh
 * serializer and deserializer pair for its request and response types and hands both, with the
 * input, to execute. execute serializes the input against the client's single ExecutionContext and
 * sends the result to endpointUrl. It then reads the whole response body and only after that calls
 * the deserializer with the call and those bytes. Besides endpointUrl, that context is the
 * client's only state, and every call on one instance shares it. No method checks that another ran
 * first; ids pass between calls through their responses, as createApplication's applicationId
 * feeds startApplication and getApplication in the example.
 */
package aws.sdk.kotlin.services.m2

import aws.sdk.kotlin.services.m2.model.CancelBatchJobExecutionRequest
import aws.sdk.kotlin.services.m2.model.CancelBatchJobExecutionResponse
import aws.sdk.kotlin.services.m2.model.CreateApplicationRequest
import aws.sdk.kotlin.services.m2.model.CreateApplicationResponse
import aws.sdk.kotlin.services.m2.model.CreateDataSetExportTaskRequest
import aws.sdk.kotlin.services.m2.model.CreateDataSetExportTaskResponse
import aws.sdk.kotlin.services.m2.model.CreateDataSetImportTaskRequest
import aws.sdk.kotlin.services.m2.model.CreateDataSetImportTaskResponse
import aws.sdk.kotlin.services.m2.model.DeleteApplicationFromEnvironmentRequest
import aws.sdk.kotlin.services.m2.model.DeleteApplicationFromEnvironmentResponse
import aws.sdk.kotlin.services.m2.model.DeleteApplicationRequest
import aws.sdk.kotlin.services.m2.model.DeleteApplicationResponse
import aws.sdk.kotlin.services.m2.model.DeleteEnvironmentRequest
import aws.sdk.kotlin.services.m2.model.DeleteEnvironmentResponse
import aws.sdk.kotlin.services.m2.model.GetApplicationRequest
import aws.sdk.kotlin.services.m2.model.GetApplicationResponse
import aws.sdk.kotlin.services.m2.model.GetApplicationVersionRequest
import aws.sdk.kotlin.services.m2.model.GetApplicationVersionResponse
import aws.sdk.kotlin.services.m2.model.GetBatchJobExecutionRequest
import aws.sdk.kotlin.services.m2.model.GetBatchJobExecutionResponse
import aws.sdk.kotlin.services.m2.model.GetDataSetDetailsRequest
import aws.sdk.kotlin.services.m2.model.GetDataSetDetailsResponse
import aws.sdk.kotlin.services.m2.model.GetDeploymentRequest
import aws.sdk.kotlin.services.m2.model.GetDeploymentResponse
import aws.sdk.kotlin.services.m2.model.GetEnvironmentRequest
import aws.sdk.kotlin.services.m2.model.GetEnvironmentResponse
import aws.sdk.kotlin.services.m2.model.GetSignedBluinsightsUrlRequest
import aws.sdk.kotlin.services.m2.model.GetSignedBluinsightsUrlResponse
import aws.sdk.kotlin.services.m2.model.ListBatchJobDefinitionsRequest
import aws.sdk.kotlin.services.m2.model.ListBatchJobDefinitionsResponse
import aws.sdk.kotlin.services.m2.model.ListBatchJobExecutionsRequest
import aws.sdk.kotlin.services.m2.model.ListBatchJobExecutionsResponse
import aws.sdk.kotlin.services.m2.model.ListBatchJobRestartPointsRequest
import aws.sdk.kotlin.services.m2.model.ListBatchJobRestartPointsResponse
import aws.sdk.kotlin.services.m2.model.ListEngineVersionsRequest
import aws.sdk.kotlin.services.m2.model.ListEngineVersionsResponse
import aws.sdk.kotlin.services.m2.model.ListEnvironmentsRequest
import aws.sdk.kotlin.services.m2.model.ListEnvironmentsResponse
import aws.sdk.kotlin.services.m2.model.M2Exception
import aws.sdk.kotlin.services.m2.model.StartApplicationRequest
import aws.sdk.kotlin.services.m2.model.StartApplicationResponse
import aws.sdk.kotlin.services.m2.model.StartBatchJobRequest
import aws.sdk.kotlin.services.m2.model.StartBatchJobResponse
import aws.sdk.kotlin.services.m2.model.StopApplicationRequest
import aws.sdk.kotlin.services.m2.model.StopApplicationResponse
import aws.sdk.kotlin.services.m2.model.TagResourceRequest
import aws.sdk.kotlin.services.m2.model.TagResourceResponse
import aws.sdk.kotlin.services.m2.model.UntagResourceRequest
import aws.sdk.kotlin.services.m2.model.UntagResourceResponse
import aws.sdk.kotlin.services.m2.serde.CancelBatchJobExecutionOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.CancelBatchJobExecutionOperationSerializer
import aws.sdk.kotlin.services.m2.serde.CreateApplicationOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.CreateApplicationOperationSerializer
import aws.sdk.kotlin.services.m2.serde.CreateDataSetExportTaskOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.CreateDataSetExportTaskOperationSerializer
import aws.sdk.kotlin.services.m2.serde.CreateDataSetImportTaskOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.CreateDataSetImportTaskOperationSerializer
import aws.sdk.kotlin.services.m2.serde.DeleteApplicationFromEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.DeleteApplicationFromEnvironmentOperationSerializer
import aws.sdk.kotlin.services.m2.serde.DeleteApplicationOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.DeleteApplicationOperationSerializer
import aws.sdk.kotlin.services.m2.serde.DeleteEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.DeleteEnvironmentOperationSerializer
import aws.sdk.kotlin.services.m2.serde.GetApplicationOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.GetApplicationOperationSerializer
import aws.sdk.kotlin.services.m2.serde.GetApplicationVersionOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.GetApplicationVersionOperationSerializer
import aws.sdk.kotlin.services.m2.serde.GetBatchJobExecutionOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.GetBatchJobExecutionOperationSerializer
import aws.sdk.kotlin.services.m2.serde.GetDataSetDetailsOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.GetDataSetDetailsOperationSerializer
import aws.sdk.kotlin.services.m2.serde.GetDeploymentOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.GetDeploymentOperationSerializer
import aws.sdk.kotlin.services.m2.serde.GetEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.GetEnvironmentOperationSerializer
import aws.sdk.kotlin.services.m2.serde.GetSignedBluinsightsUrlOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.GetSignedBluinsightsUrlOperationSerializer
import aws.sdk.kotlin.services.m2.serde.ListBatchJobDefinitionsOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.ListBatchJobDefinitionsOperationSerializer
import aws.sdk.kotlin.services.m2.serde.ListBatchJobExecutionsOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.ListBatchJobExecutionsOperationSerializer
import aws.sdk.kotlin.services.m2.serde.ListBatchJobRestartPointsOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.ListBatchJobRestartPointsOperationSerializer
import aws.sdk.kotlin.services.m2.serde.ListEngineVersionsOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.ListEngineVersionsOperationSerializer
import aws.sdk.kotlin.services.m2.serde.ListEnvironmentsOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.ListEnvironmentsOperationSerializer
import aws.sdk.kotlin.services.m2.serde.StartApplicationOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.StartApplicationOperationSerializer
import aws.sdk.kotlin.services.m2.serde.StartBatchJobOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.StartBatchJobOperationSerializer
import aws.sdk.kotlin.services.m2.serde.StopApplicationOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.StopApplicationOperationSerializer
import aws.sdk.kotlin.services.m2.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.m2.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.m2.serde.UntagResourceOperationSerializer
import aws.smithy.kotlin.runtime.http.bytes
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.send
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Client for the M2 service's REST-JSON API. Each operation serializes its request, sends it to
 * [endpointUrl] and hands the answer to the operation's deserializer, which throws the modeled
 * [M2Exception] for an error status.
 */
public class M2Client(public val endpointUrl: String) {
    /**
     * One ExecutionContext is created with the client and handed to every serializer and
     * deserializer on every call. Anything they store in it stays visible to later calls and to
     * calls running at the same time on the same client.
     */
    private val context = ExecutionContext()

    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // The request built from the context and input goes straight to send with endpointUrl, and
        // the call that send returns carries the response used on the next line.
        val call = serializer.serialize(context, input).send(endpointUrl)
        // The body is read in full with bytes() before deserialize runs, so the deserializer
        // receives the call and the payload together. Nothing here catches exceptions, so a
        // failure in serializing, sending, reading or deserializing reaches the operation's caller
        // unchanged.
        return deserializer.deserialize(context, call, call.response.body.bytes())
    }

    /**
     * The returned response carries the applicationId that startApplication and getApplication
     * take, as the example shows.
     */
    public suspend fun createApplication(input: CreateApplicationRequest): CreateApplicationResponse =
        execute(input, CreateApplicationOperationSerializer(), CreateApplicationOperationDeserializer())

    /**
     * The example reads applicationId, name, status and latestVersion from this response, the last
     * one through ?.
     */
    public suspend fun getApplication(input: GetApplicationRequest): GetApplicationResponse =
        execute(input, GetApplicationOperationSerializer(), GetApplicationOperationDeserializer())

    /**
     * Like every method here, it builds new serializer and deserializer instances for this one
     * call, so neither keeps anything between calls.
     */
    public suspend fun getApplicationVersion(input: GetApplicationVersionRequest): GetApplicationVersionResponse =
        execute(input, GetApplicationVersionOperationSerializer(), GetApplicationVersionOperationDeserializer())

    /**
     * Returns after its single round trip; nothing here waits or polls for the application to
     * reach any ApplicationLifecycle state.
     */
    public suspend fun startApplication(input: StartApplicationRequest): StartApplicationResponse =
        execute(input, StartApplicationOperationSerializer(), StartApplicationOperationDeserializer())

    /**
     * Sends one request and returns the service's answer without waiting for the application to
     * reach Stopped.
     */
    public suspend fun stopApplication(input: StopApplicationRequest): StopApplicationResponse =
        execute(input, StopApplicationOperationSerializer(), StopApplicationOperationDeserializer())

    public suspend fun deleteApplication(input: DeleteApplicationRequest): DeleteApplicationResponse =
        execute(input, DeleteApplicationOperationSerializer(), DeleteApplicationOperationDeserializer())

    /**
     * Has its own request type and serde pair, separate from deleteApplication above, so the two
     * requests cannot be swapped for one another.
     */
    public suspend fun deleteApplicationFromEnvironment(input: DeleteApplicationFromEnvironmentRequest): DeleteApplicationFromEnvironmentResponse =
        execute(input, DeleteApplicationFromEnvironmentOperationSerializer(), DeleteApplicationFromEnvironmentOperationDeserializer())

    public suspend fun getDeployment(input: GetDeploymentRequest): GetDeploymentResponse =
        execute(input, GetDeploymentOperationSerializer(), GetDeploymentOperationDeserializer())

    public suspend fun getEnvironment(input: GetEnvironmentRequest): GetEnvironmentResponse =
        execute(input, GetEnvironmentOperationSerializer(), GetEnvironmentOperationDeserializer())

    /**
     * Makes exactly one request per call; nothing here loops to fetch further results, so any
     * follow-up listing is a new call by the caller.
     */
    public suspend fun listEnvironments(input: ListEnvironmentsRequest): ListEnvironmentsResponse =
        execute(input, ListEnvironmentsOperationSerializer(), ListEnvironmentsOperationDeserializer())

    public suspend fun deleteEnvironment(input: DeleteEnvironmentRequest): DeleteEnvironmentResponse =
        execute(input, DeleteEnvironmentOperationSerializer(), DeleteEnvironmentOperationDeserializer())

    public suspend fun listEngineVersions(input: ListEngineVersionsRequest): ListEngineVersionsResponse =
        execute(input, ListEngineVersionsOperationSerializer(), ListEngineVersionsOperationDeserializer())

    /**
     * A later cancelBatchJobExecution needs both the applicationId and an executionId, the pair
     * that BatchJobExecutionSummary also holds as required fields.
     */
    public suspend fun startBatchJob(input: StartBatchJobRequest): StartBatchJobResponse =
        execute(input, StartBatchJobOperationSerializer(), StartBatchJobOperationDeserializer())

    public suspend fun getBatchJobExecution(input: GetBatchJobExecutionRequest): GetBatchJobExecutionResponse =
        execute(input, GetBatchJobExecutionOperationSerializer(), GetBatchJobExecutionOperationDeserializer())

    public suspend fun listBatchJobExecutions(input: ListBatchJobExecutionsRequest): ListBatchJobExecutionsResponse =
        execute(input, ListBatchJobExecutionsOperationSerializer(), ListBatchJobExecutionsOperationDeserializer())

    public suspend fun listBatchJobDefinitions(input: ListBatchJobDefinitionsRequest): ListBatchJobDefinitionsResponse =
        execute(input, ListBatchJobDefinitionsOperationSerializer(), ListBatchJobDefinitionsOperationDeserializer())

    public suspend fun listBatchJobRestartPoints(input: ListBatchJobRestartPointsRequest): ListBatchJobRestartPointsResponse =
        execute(input, ListBatchJobRestartPointsOperationSerializer(), ListBatchJobRestartPointsOperationDeserializer())

    /**
     * CancelBatchJobExecutionRequest cannot be built without applicationId and executionId, so a
     * missing id throws in the builder before anything is sent.
     */
    public suspend fun cancelBatchJobExecution(input: CancelBatchJobExecutionRequest): CancelBatchJobExecutionResponse =
        execute(input, CancelBatchJobExecutionOperationSerializer(), CancelBatchJobExecutionOperationDeserializer())

    /**
     * The request needs applicationId and importConfig to be built, and the response's taskId is
     * non-null by construction.
     */
    public suspend fun createDataSetImportTask(input: CreateDataSetImportTaskRequest): CreateDataSetImportTaskResponse =
        execute(input, CreateDataSetImportTaskOperationSerializer(), CreateDataSetImportTaskOperationDeserializer())

    /**
     * Only applicationId must be set, because exportConfig may stay null; as with the import call,
     * the response always carries a non-null taskId.
     */
    public suspend fun createDataSetExportTask(input: CreateDataSetExportTaskRequest): CreateDataSetExportTaskResponse =
        execute(input, CreateDataSetExportTaskOperationSerializer(), CreateDataSetExportTaskOperationDeserializer())

    public suspend fun getDataSetDetails(input: GetDataSetDetailsRequest): GetDataSetDetailsResponse =
        execute(input, GetDataSetDetailsOperationSerializer(), GetDataSetDetailsOperationDeserializer())

    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    /**
     * Tagging and untagging are separate operations with distinct request types, each sent as a
     * single request.
     */
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    public suspend fun getSignedBluinsightsUrl(input: GetSignedBluinsightsUrlRequest): GetSignedBluinsightsUrlResponse =
        execute(input, GetSignedBluinsightsUrlOperationSerializer(), GetSignedBluinsightsUrlOperationDeserializer())
}
