/*
 * Provides a connect callback for experiment data that accepts an ExperimentDataHolder and does
 * nothing with it.
 */
package com.intellij.ml.llm.chat.completion

import com.intellij.ml.llm.completion.cloud.experiments.ExperimentDataHolder

private object ChatExperimentConnectorConnectLambda : (ExperimentDataHolder) -> Unit {
  override fun invoke(dataHolder: ExperimentDataHolder) {}
}
