package com.intellij.ml.llm.activation.state

import com.intellij.ml.llm.activation.state.model.AiaActivationTrackUnknown
import com.intellij.ml.llm.activation.state.model.JbaiActivation

/** Holds the current activation; the account sign-in sets it. */
class JbaiActivationService {
  var activation: JbaiActivation = AiaActivationTrackUnknown
}
