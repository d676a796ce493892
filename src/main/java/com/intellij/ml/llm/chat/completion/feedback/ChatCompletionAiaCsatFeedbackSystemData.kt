/*
 * Collects the system data attached to chat completion CSAT feedback: an activation kind label, a
 * license product type, a built-into-IDE-license flag and an anonymized machine id. The secondary
 * constructor derives all four from a JbaiActivation through the helper functions below. Only an
 * AiProJbaActivation can yield a real product type or a true built-in flag.
 */
package com.intellij.ml.llm.chat.completion.feedback

import com.intellij.ml.llm.activation.state.model.AiEnterpriseActivation
import com.intellij.ml.llm.activation.state.model.AiProJbaActivation
import com.intellij.ml.llm.activation.state.model.AiUnattendedActivation
import com.intellij.ml.llm.activation.state.model.AiaActivationTrackUnknown
import com.intellij.ml.llm.activation.state.model.JbaiActivation
import com.intellij.openapi.application.MachineIdManager

private const val AIA_CSAT_MACHINE_ID_PURPOSE = "completion-aia-chat-csat-survey"

data class ChatCompletionAiaCsatFeedbackSystemData(
  val aiaKind: String,
  val licenseProductType: String,
  val isBuiltIntoIdeLicense: Boolean,
  val machineId: String,
) {
  internal constructor(activation: JbaiActivation) : this(
    toFeedbackAiaKind(activation),
    toFeedbackAiaLicenseProductType(activation),
    isActivationBuildIntoIdeLicense(activation),
    MachineIdManager.getAnonymizedMachineId(AIA_CSAT_MACHINE_ID_PURPOSE),
  )
}

internal fun toFeedbackAiaKind(activation: JbaiActivation): String {
  // AiaActivationTrackUnknown and any activation type not listed here both map to "unknown".
  return when (activation) {
    is AiEnterpriseActivation -> "enterprise"
    is AiProJbaActivation -> "pro-jba"
    is AiUnattendedActivation -> "unattended"
    is AiaActivationTrackUnknown -> "unknown"
    else -> "unknown"
  }
}

internal fun toFeedbackAiaLicenseProductType(activation: JbaiActivation): String =
  (activation as? AiProJbaActivation)?.let(::currentLicenseProductTypeName) ?: "none"

internal fun isActivationBuildIntoIdeLicense(activation: JbaiActivation): Boolean =
  activation is AiProJbaActivation && activation.isActiveLicenseBuiltIntoIdeLicense

/**
 * Tries the active license first, then the license picked in the license journey, then the
 * available licenses only when they all share one product type. For example, types [A, A] give A,
 * while [A, B] give null, which the caller turns into "none".
 */
private fun currentLicenseProductTypeName(activation: AiProJbaActivation): String? {
  return activation.activeLicense?.productType?.name
         ?: activation.licenseJourney?.licenseChoiceStep?.finalChoice?.pickedLicense?.productType?.name
         ?: activation.availableLicenses
           ?.map { it.productType.name }
           ?.distinct()
           ?.singleOrNull()
}
