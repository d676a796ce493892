/*
 * Configures cloud inline completion for the AI chat input language. Its default settings enable
 * it unless a registry switch says otherwise, and use the default filter model state with a silent
 * trigger model. Most editing supporters are empty or default, and the context collector is the
 * EMPTY one. The pipeline configurator and the filter model service are built lazily on first
 * access. The filter model reads its stream from ModelHolder, and its threshold can be overridden
 * through the registry.
 */
package com.intellij.ml.llm.chat.completion

import com.intellij.fullLine.controlModel.filter.MLApiFilterModelService
import com.intellij.ml.inline.completion.impl.control.ControlModelTag
import com.intellij.ml.inline.completion.impl.control.filter.FilterModelService
import com.intellij.ml.inline.completion.impl.control.trigger.TriggerModelState
import com.intellij.ml.inline.completion.impl.kit.MLCompletionEnclosuresSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionHintDisplayPolicy
import com.intellij.ml.inline.completion.impl.kit.MLCompletionMultilineSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionSkipLocationSupporter
import com.intellij.ml.inline.completion.impl.kit.MLCompletionStringLiteralSupporter
import com.intellij.ml.inline.completion.impl.kit.MLTextCompletionLanguageKit
import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState
import com.intellij.ml.llm.chatInputLanguage.ChatInputLanguage
import com.intellij.ml.llm.completion.cloud.CloudCompletionRequest
import com.intellij.ml.llm.completion.cloud.context.mainEditor.ContextCollector
import com.intellij.ml.llm.completion.cloud.kit.CloudCompletionKitSettings
import com.intellij.ml.llm.completion.cloud.kit.CloudCompletionKitType
import com.intellij.ml.llm.completion.cloud.kit.CloudCompletionLanguageKitBase
import com.intellij.openapi.util.registry.Registry
import com.intellij.util.text.nullize
import com.jetbrains.ai.completion.filter.ModelHolder

internal class ChatInputCloudCompletionKit : CloudCompletionLanguageKitBase(), MLTextCompletionLanguageKit {

  // An empty registry value means the default (true)
  private val isChatCompletionEnabled: Boolean
    get() {
      val value = Registry.get("completion.cloud.chat.shutdown").asString().nullize()
      // "true" (any case) yields false; any other value yields true.
      return value?.toBoolean() != true
    }

  /**
   * Built once when the kit is constructed, so the registry switch is read only at that moment;
   * changing it later does not alter enabledByDefault on this instance.
   */
  override val defaultLanguageSettings = CloudCompletionKitSettings(
    language = ChatInputLanguage,
    enabledByDefault = isChatCompletionEnabled,
    filterModelState = FilterModelState.UseDefault,
    triggerModelState = TriggerModelState.Silent
  )

  override val displayName: String
    get() = "AI Chat Input"

  override val kitType: CloudCompletionKitType
    get() = CloudCompletionKitType.Feature

  /**
   * Answers false for every request, whatever it contains.
   */
  override fun prefersMellum(request: CloudCompletionRequest): Boolean = false
  override val multilineSupporter: MLCompletionMultilineSupporter
    get() = MLCompletionMultilineSupporter.EMPTY
  override val stringLiteralSupporter: MLCompletionStringLiteralSupporter
    get() = MLCompletionStringLiteralSupporter.Default

  override val skipLocation: MLCompletionSkipLocationSupporter by lazy {
    MLCompletionSkipLocationSupporter.ManualSupport.EMPTY
  }

  override val contextCollector: ContextCollector
    get() = ContextCollector.EMPTY

  override val enclosures: MLCompletionEnclosuresSupporter by lazy {
    MLCompletionEnclosuresSupporter.Default()
  }

  /**
   * limitModeIsSymbols is read from languageSettings only on first access; later setting changes
   * do not reach an already created configurator.
   */
  override val pipelineConfigurator: MLCompletionPipelineConfigurator by lazy {
    ChatInputPipelineConfigurator(languageSettings.limitModeIsSymbols)
  }

  override val hintDisplayPolicy: MLCompletionHintDisplayPolicy by lazy {
    MLCompletionHintDisplayPolicy.Default()
  }

  /**
   * Constructed on first use. The archive name, stream supplier, state lambda, numeric argument
   * and threshold policy are passed positionally, so their order must match the
   * MLApiFilterModelService constructor.
   */
  override val filterModelService: FilterModelService by lazy {
    MLApiFilterModelService(
      "filter-ai-chat-0.0.2.zip",
      {
        ModelHolder.getStream()
      },
      { null },
      { languageSettings.filterModelState },
      0.01,
      { null },
      { null },
      ControlModelTag.ONE_LANGUAGE,
      FilterModelService.ThresholdPolicy.SetExplicit {
        val thresholdValue = Registry.get("completion.cloud.chat.filter.threshold").asString().nullize()
        thresholdValue?.toDoubleOrNull()
      },
    )
  }
}
