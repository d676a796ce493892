/*
 * Wraps ChatCompletionAiaCsatSurveyConfig as an in-IDE feedback survey, exposing its type with the
 * general InIdeFeedbackSurveyConfig parameter.
 */
package com.intellij.ml.llm.chat.completion.feedback

import com.intellij.platform.feedback.FeedbackSurvey
import com.intellij.platform.feedback.InIdeFeedbackSurveyConfig
import com.intellij.platform.feedback.InIdeFeedbackSurveyType

internal class ChatCompletionAiaCsatSurvey : FeedbackSurvey() {
  override val feedbackSurveyType: InIdeFeedbackSurveyType<InIdeFeedbackSurveyConfig> =
    InIdeFeedbackSurveyType(ChatCompletionAiaCsatSurveyConfig)
}
