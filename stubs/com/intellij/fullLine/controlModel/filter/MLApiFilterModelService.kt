// IDE stand-in: a filter model service that scores nothing (no model runtime here).
package com.intellij.fullLine.controlModel.filter

import com.intellij.ml.inline.completion.impl.control.ControlModelTag
import com.intellij.ml.inline.completion.impl.control.filter.FilterModelService
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import java.io.InputStream

class MLApiFilterModelService(
  val modelName: String,
  val openModel: () -> InputStream?,
  modelOverride: () -> Any?,
  filterState: () -> FilterModelState,
  minThreshold: Double,
  features: () -> Any?,
  languageOverride: () -> Any?,
  tag: ControlModelTag,
  private val thresholdPolicy: FilterModelService.ThresholdPolicy,
) : FilterModelService {
  override val threshold: Double?
    get() = when (thresholdPolicy) {
      is FilterModelService.ThresholdPolicy.SetExplicit -> thresholdPolicy.threshold()
    }
}
