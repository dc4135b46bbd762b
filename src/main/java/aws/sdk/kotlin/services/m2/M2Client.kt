package aws.sdk.kotlin.services.m2

import aws.sdk.kotlin.services.m2.model.*
import aws.sdk.kotlin.services.m2.serde.*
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
    private val context = ExecutionContext()

    private suspend fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        val call = serializer.serialize(context, input).send(endpointUrl)
        return deserializer.deserialize(context, call, call.response.body.bytes())
    }

    public suspend fun createApplication(input: CreateApplicationRequest): CreateApplicationResponse =
        execute(input, CreateApplicationOperationSerializer(), CreateApplicationOperationDeserializer())

    public suspend fun getApplication(input: GetApplicationRequest): GetApplicationResponse =
        execute(input, GetApplicationOperationSerializer(), GetApplicationOperationDeserializer())

    public suspend fun getApplicationVersion(input: GetApplicationVersionRequest): GetApplicationVersionResponse =
        execute(input, GetApplicationVersionOperationSerializer(), GetApplicationVersionOperationDeserializer())

    public suspend fun startApplication(input: StartApplicationRequest): StartApplicationResponse =
        execute(input, StartApplicationOperationSerializer(), StartApplicationOperationDeserializer())

    public suspend fun stopApplication(input: StopApplicationRequest): StopApplicationResponse =
        execute(input, StopApplicationOperationSerializer(), StopApplicationOperationDeserializer())

    public suspend fun deleteApplication(input: DeleteApplicationRequest): DeleteApplicationResponse =
        execute(input, DeleteApplicationOperationSerializer(), DeleteApplicationOperationDeserializer())

    public suspend fun deleteApplicationFromEnvironment(input: DeleteApplicationFromEnvironmentRequest): DeleteApplicationFromEnvironmentResponse =
        execute(input, DeleteApplicationFromEnvironmentOperationSerializer(), DeleteApplicationFromEnvironmentOperationDeserializer())

    public suspend fun getDeployment(input: GetDeploymentRequest): GetDeploymentResponse =
        execute(input, GetDeploymentOperationSerializer(), GetDeploymentOperationDeserializer())

    public suspend fun getEnvironment(input: GetEnvironmentRequest): GetEnvironmentResponse =
        execute(input, GetEnvironmentOperationSerializer(), GetEnvironmentOperationDeserializer())

    public suspend fun listEnvironments(input: ListEnvironmentsRequest): ListEnvironmentsResponse =
        execute(input, ListEnvironmentsOperationSerializer(), ListEnvironmentsOperationDeserializer())

    public suspend fun deleteEnvironment(input: DeleteEnvironmentRequest): DeleteEnvironmentResponse =
        execute(input, DeleteEnvironmentOperationSerializer(), DeleteEnvironmentOperationDeserializer())

    public suspend fun listEngineVersions(input: ListEngineVersionsRequest): ListEngineVersionsResponse =
        execute(input, ListEngineVersionsOperationSerializer(), ListEngineVersionsOperationDeserializer())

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

    public suspend fun cancelBatchJobExecution(input: CancelBatchJobExecutionRequest): CancelBatchJobExecutionResponse =
        execute(input, CancelBatchJobExecutionOperationSerializer(), CancelBatchJobExecutionOperationDeserializer())

    public suspend fun createDataSetImportTask(input: CreateDataSetImportTaskRequest): CreateDataSetImportTaskResponse =
        execute(input, CreateDataSetImportTaskOperationSerializer(), CreateDataSetImportTaskOperationDeserializer())

    public suspend fun createDataSetExportTask(input: CreateDataSetExportTaskRequest): CreateDataSetExportTaskResponse =
        execute(input, CreateDataSetExportTaskOperationSerializer(), CreateDataSetExportTaskOperationDeserializer())

    public suspend fun getDataSetDetails(input: GetDataSetDetailsRequest): GetDataSetDetailsResponse =
        execute(input, GetDataSetDetailsOperationSerializer(), GetDataSetDetailsOperationDeserializer())

    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        execute(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        execute(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    public suspend fun getSignedBluinsightsUrl(input: GetSignedBluinsightsUrlRequest): GetSignedBluinsightsUrlResponse =
        execute(input, GetSignedBluinsightsUrlOperationSerializer(), GetSignedBluinsightsUrlOperationDeserializer())
}
