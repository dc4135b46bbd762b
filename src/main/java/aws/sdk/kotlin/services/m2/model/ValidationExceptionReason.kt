/*
 * Maps the wire strings for a validation failure reason to singleton objects, one for each known
 * reason, and keeps any other string in SdkUnknown. Each object's value is the string sent on the
 * wire, while toString gives the object's name, so value is what round-trips a reason.
 */
package aws.sdk.kotlin.services.m2.model

public sealed class ValidationExceptionReason {
    public abstract val value: String

    public object UnknownOperation : ValidationExceptionReason() {
        override val value: String = "unknownOperation"
        override fun toString(): String = "UnknownOperation"
    }

    public object CannotParse : ValidationExceptionReason() {
        override val value: String = "cannotParse"
        override fun toString(): String = "CannotParse"
    }

    public object FieldValidationFailed : ValidationExceptionReason() {
        override val value: String = "fieldValidationFailed"
        override fun toString(): String = "FieldValidationFailed"
    }

    public object Other : ValidationExceptionReason() {
        override val value: String = "other"
        override fun toString(): String = "Other"
    }

    public data class SdkUnknown(override val value: String) : ValidationExceptionReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "other" gives Other, while "Other" gives
         * SdkUnknown("Other").
         */
        public fun fromValue(value: String): ValidationExceptionReason = when (value) {
            "unknownOperation" -> UnknownOperation
            "cannotParse" -> CannotParse
            "fieldValidationFailed" -> FieldValidationFailed
            "other" -> Other
            else -> SdkUnknown(value)
        }
    }
}
