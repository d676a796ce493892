// IDE stand-in: the parts a language kit hands to inline completion.
package com.intellij.ml.inline.completion.impl.kit

import com.intellij.ml.inline.completion.impl.control.filter.FilterModelService
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator

interface MLTextCompletionLanguageKit {
  val displayName: String
  val multilineSupporter: MLCompletionMultilineSupporter
  val stringLiteralSupporter: MLCompletionStringLiteralSupporter
  val skipLocation: MLCompletionSkipLocationSupporter
  val enclosures: MLCompletionEnclosuresSupporter
  val pipelineConfigurator: MLCompletionPipelineConfigurator
  val hintDisplayPolicy: MLCompletionHintDisplayPolicy
  val filterModelService: FilterModelService
}

interface MLCompletionMultilineSupporter {
  object EMPTY : MLCompletionMultilineSupporter
}

interface MLCompletionStringLiteralSupporter {
  object Default : MLCompletionStringLiteralSupporter
}

interface MLCompletionSkipLocationSupporter {
  open class ManualSupport : MLCompletionSkipLocationSupporter {
    object EMPTY : ManualSupport()
  }
}

interface MLCompletionEnclosuresSupporter {
  class Default : MLCompletionEnclosuresSupporter
}

interface MLCompletionHintDisplayPolicy {
  class Default : MLCompletionHintDisplayPolicy
}
