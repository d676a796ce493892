/*
 * Registers the chat completion CSAT survey as an in-IDE feedback survey whose behavior comes from
 * the shared ChatCompletionAiaCsatSurveyConfig.
 */
package com.intellij.ml.llm.chat.completion.feedback

import com.intellij.platform.feedback.FeedbackSurvey
import com.intellij.platform.feedback.FeedbackSurveyType
import com.intellij.platform.feedback.InIdeFeedbackSurveyType

internal class ChatCompletionAiaCsatInIdeFeedbackSurvey : FeedbackSurvey() {
  override val feedbackSurveyType: FeedbackSurveyType<ChatCompletionAiaCsatSurveyConfig> =
    InIdeFeedbackSurveyType(ChatCompletionAiaCsatSurveyConfig)
}
