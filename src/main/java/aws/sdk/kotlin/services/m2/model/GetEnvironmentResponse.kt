package aws.sdk.kotlin.services.m2.model

// References to the companions of nested model types built through the DSL
private val awsSdkKotlinServicesM2ModelHighAvailabilityConfigDslBuilderRef: HighAvailabilityConfig.Companion = HighAvailabilityConfig.Companion
/**
 * Private, so this reference is visible only within this file.
 */
private val awsSdkKotlinServicesM2ModelPendingMaintenanceDslBuilderRef: PendingMaintenance.Companion = PendingMaintenance.Companion
