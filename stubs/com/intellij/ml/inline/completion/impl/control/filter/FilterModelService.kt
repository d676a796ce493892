// IDE stand-in: the suggestion filter model and its threshold.
package com.intellij.ml.inline.completion.impl.control.filter

interface FilterModelService {
  val threshold: Double?

  sealed interface ThresholdPolicy {
    class SetExplicit(val threshold: () -> Double?) : ThresholdPolicy
  }
}
