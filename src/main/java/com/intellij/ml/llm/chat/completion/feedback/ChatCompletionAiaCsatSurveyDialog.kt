/*
 * Builds the chat completion satisfaction dialog with a fixed title, two questions and system
 * data.
 */
package com.intellij.ml.llm.chat.completion.feedback

import com.intellij.ml.llm.activation.state.JbaiActivationService
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.intellij.platform.feedback.dialog.BlockBasedFeedbackDialog

internal class ChatCompletionAiaCsatSurveyDialog(project: Project, forTest: Boolean) :
  BlockBasedFeedbackDialog<ChatCompletionAiaCsatFeedbackSystemData>(project, forTest) {
  override val title: String = "Completion in the AI Chat Input"
  override val questions: List<String> = listOf(
    "How satisfied are you with completion in the AI chat input? (1 to 5)",
    "What would make it better?",
  )
  /**
   * Evaluated once, at construction, so the dialog reports the activation that was set before it
   * was created and ignores later changes.
   */
  override val systemData = ChatCompletionAiaCsatFeedbackSystemData(service<JbaiActivationService>().activation)
}
