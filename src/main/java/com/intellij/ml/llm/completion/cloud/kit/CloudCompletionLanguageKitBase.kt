/*
 * Describes a cloud completion kit: a settings bundle (language, default on or off, filter and
 * trigger states, symbol limit), a kit type, a context collector and a per-request preference
 * check.
 */
package com.intellij.ml.llm.completion.cloud.kit

import com.intellij.lang.Language
import com.intellij.ml.inline.completion.impl.control.trigger.TriggerModelState
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import com.intellij.ml.llm.completion.cloud.CloudCompletionRequest
import com.intellij.ml.llm.completion.cloud.context.mainEditor.ContextCollector

class CloudCompletionKitSettings(
  val language: Language,
  val enabledByDefault: Boolean,
  val filterModelState: FilterModelState,
  val triggerModelState: TriggerModelState,
  val limitModeIsSymbols: Boolean = false,
)

enum class CloudCompletionKitType { Feature }

/**
 * Subclasses supply the defaults, and languageSettings hands them back on every read.
 */
abstract class CloudCompletionLanguageKitBase {
  abstract val defaultLanguageSettings: CloudCompletionKitSettings
  abstract val kitType: CloudCompletionKitType
  /**
   * Decided per request; every other member is fixed per kit.
   */
  abstract fun prefersMellum(request: CloudCompletionRequest): Boolean
  abstract val contextCollector: ContextCollector

  /** The kit's current settings: its defaults, read on each use. */
  val languageSettings: CloudCompletionKitSettings
    get() = defaultLanguageSettings
}
