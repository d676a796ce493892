package com.intellij.ml.llm.chat.completion.feedback

import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil

internal const val CHAT_CSAT_CM_TARGET_VERSION = "2026.1"

/** True once at least a week has passed since the first chat open. */
internal fun isAiaCsatDateEligible(today: LocalDate, firstChatOpenDate: LocalDate): Boolean =
  firstChatOpenDate.daysUntil(today) >= 7

internal object ChatCompletionOptInSurveyConfig {
  const val shownSessionsToNotify = 10
  const val acceptedSessionsToNotify = 3
}
