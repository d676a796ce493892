/*
 * Models a user's AI activation: three fixed kinds as singletons, or a pro activation carrying its
 * licenses and license journey.
 */
package com.intellij.ml.llm.activation.state.model

interface JbaiActivation

object AiEnterpriseActivation : JbaiActivation

object AiUnattendedActivation : JbaiActivation

object AiaActivationTrackUnknown : JbaiActivation

class AiProJbaActivation(
  val activeLicense: AiLicense?,
  val licenseJourney: LicenseJourney?,
  val availableLicenses: List<AiLicense>?,
  val isActiveLicenseBuiltIntoIdeLicense: Boolean,
) : JbaiActivation

class AiLicense(val productType: AiLicenseProductType)

enum class AiLicenseProductType { PRO, ULTIMATE }

/**
 * Every step down to the picked license is nullable, so each link needs a null check.
 */
class LicenseJourney(val licenseChoiceStep: LicenseChoiceStep?)

class LicenseChoiceStep(val finalChoice: LicenseChoice?)

class LicenseChoice(val pickedLicense: AiLicense?)
