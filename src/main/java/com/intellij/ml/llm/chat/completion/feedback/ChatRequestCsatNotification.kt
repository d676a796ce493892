/*
 * A fixed notification asking for feedback on chat input completion, with group id, title and
 * content.
 */
package com.intellij.ml.llm.chat.completion.feedback

import com.intellij.platform.feedback.impl.notification.RequestFeedbackNotification

internal class ChatRequestCsatNotification : RequestFeedbackNotification(
  "Feedback In IDE",
  "How do you like completion in the AI chat?",
  "Tell us how completion in the AI chat input works for you."
)
