/*
 * Tests the system data attached to the chat completion satisfaction survey. The dialog takes the
 * activation from the shared service, each singleton activation maps to a kind label, and the
 * license product type comes from the active license, then the picked one, then the available list
 * when all its entries share one type. Any other case gives none.
 */
package com.intellij.ml.llm.chat.completion.feedback

import com.intellij.ml.llm.activation.state.JbaiActivationService
import com.intellij.ml.llm.activation.state.model.AiEnterpriseActivation
import com.intellij.ml.llm.activation.state.model.AiLicense
import com.intellij.ml.llm.activation.state.model.AiLicenseProductType.PRO
import com.intellij.ml.llm.activation.state.model.AiLicenseProductType.ULTIMATE
import com.intellij.ml.llm.activation.state.model.AiProJbaActivation
import com.intellij.ml.llm.activation.state.model.AiUnattendedActivation
import com.intellij.ml.llm.activation.state.model.AiaActivationTrackUnknown
import com.intellij.ml.llm.activation.state.model.LicenseChoice
import com.intellij.ml.llm.activation.state.model.LicenseChoiceStep
import com.intellij.ml.llm.activation.state.model.LicenseJourney
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import kotlin.test.Test
import kotlin.test.assertEquals

class ChatCompletionAiaCsatFeedbackSystemDataTest {
  private val pro = AiLicense(PRO)
  private val ultimate = AiLicense(ULTIMATE)

  /**
   * Every journey built here reaches a LicenseChoice, so only the picked license can be null.
   */
  private fun proJba(active: AiLicense? = null, picked: AiLicense? = null, available: List<AiLicense>? = null, builtIn: Boolean = false) =
    AiProJbaActivation(active, LicenseJourney(LicenseChoiceStep(LicenseChoice(picked))), available, builtIn)

  @Test
  fun `survey dialog reports the current activation`() {
    // Set before the dialog is built, because the dialog reads the activation when it is
    // constructed.
    service<JbaiActivationService>().activation = proJba(active = ultimate, builtIn = true)
    val data = ChatCompletionAiaCsatSurveyConfig.createFeedbackDialog(object : Project {}, true).systemData
    // Expected: kind pro-jba, the type from the active ULTIMATE license, and the built-in flag
    // passed through unchanged.
    assertEquals(listOf("pro-jba", "ULTIMATE", true), listOf(data.aiaKind, data.licenseProductType, data.isBuiltIntoIdeLicense))
  }

  @Test
  fun `aia kind of each activation`() {
    assertEquals(listOf("enterprise", "unattended", "unknown"),
                 listOf(AiEnterpriseActivation, AiUnattendedActivation, AiaActivationTrackUnknown).map(::toFeedbackAiaKind))
  }

  @Test
  fun `license product type comes from the active, picked or shared available license`() {
    // The active license wins over the picked one, so PRO and not ULTIMATE.
    assertEquals("PRO", toFeedbackAiaLicenseProductType(proJba(active = pro, picked = ultimate)))
    // With no active license, the picked ULTIMATE wins over the available PRO.
    assertEquals("ULTIMATE", toFeedbackAiaLicenseProductType(proJba(picked = ultimate, available = listOf(pro))))
    // With neither active nor picked, two available licenses of one type give that type; repeats
    // count as one type.
    assertEquals("PRO", toFeedbackAiaLicenseProductType(proJba(available = listOf(pro, pro))))
    // Mixed available types give none, and so does an activation that is not pro.
    assertEquals("none", toFeedbackAiaLicenseProductType(proJba(available = listOf(pro, ultimate))))
    assertEquals("none", toFeedbackAiaLicenseProductType(AiEnterpriseActivation))
  }
}
