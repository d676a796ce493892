/*
 * Tests when the chat completion satisfaction survey is offered. Each case loads usage counters
 * and a first chat open date, sets the IDE version property and the chat input settings group,
 * then asks checkExtraConditionSatisfied.
 */
package com.intellij.ml.llm.chat.completion.feedback

import com.intellij.ml.inline.completion.impl.configuration.groups.MLCompletionLanguageGroupsModel.groups
import com.intellij.ml.inline.completion.impl.configuration.groups.MLCompletionLanguageGroupsModel.Group
import com.intellij.ml.llm.chatInputLanguage.ChatInputLanguage
import com.intellij.openapi.project.Project
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertTrue
import kotlin.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.todayIn

class ChatCompletionAiaCsatSurveyConfigTest {
  private val project = object : Project {}

  /**
   * The defaults describe an offered case: no sessions, first open exactly seven days ago, group
   * disabled, version 2026.1. Each call replaces the shared state.
   */
  private fun offered(shown: Int = 0, accepted: Int = 0, daysAgo: Int? = 7, enabled: Boolean? = false, ide: String = "2026.1"): Boolean {
    System.setProperty("ide.version", ide)
    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
    val firstChatOpen = daysAgo?.let { today.minus(it, DateTimeUnit.DAY).toString() }
    // A fresh State leaves the notification flag false, so every call starts with the track
    // active.
    ChatCompletionSurveyStateComponent.getInstance()
      .loadState(ChatCompletionSurveyStateComponent.State(shown, accepted, firstChatOpen))
    if (enabled == null) groups.remove(ChatInputLanguage) else groups[ChatInputLanguage] = Group(enabled)
    return ChatCompletionAiaCsatSurveyConfig.checkExtraConditionSatisfied(project)
  }

  @Test
  fun `survey is refused`() {
    // Refused when there is no date, at six days (one short of seven), when the group is enabled
    // with no sessions, or on an older version.
    assertFalse(offered(daysAgo = null))
    assertFalse(offered(daysAgo = 6))
    assertFalse(offered(enabled = true))
    assertFalse(offered(ide = "2025.3"))
  }

  @Test
  fun `survey is shown`() {
    // An enabled group passes once 10 sessions were shown or 3 were accepted; a disabled or absent
    // group passes with none.
    assertTrue(offered(shown = 10, enabled = true))
    assertTrue(offered(accepted = 3, enabled = true))
    assertTrue(offered(enabled = false))
    assertTrue(offered(enabled = null))
  }

  @Test
  fun `survey is not offered again once its notification was shown`() {
    assertTrue(offered())
    // Marking the notification as shown ends the track, so the next check fails.
    ChatCompletionAiaCsatSurveyConfig.updateStateAfterNotificationShowed(project)
    assertFalse(ChatCompletionAiaCsatSurveyConfig.checkExtraConditionSatisfied(project))
  }
}
