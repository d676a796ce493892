/*
 * Decides when and how the chat completion CSAT survey is offered. The IDE version must match a
 * target, the survey track must be active and the first chat open date must be eligible before
 * usage counts are weighed. State comes from ChatCompletionSurveyStateComponent, and the session
 * thresholds come from ChatCompletionOptInSurveyConfig. Showing the notification and closing the
 * dialog with OK both record the same shown event on that component.
 */
package com.intellij.ml.llm.chat.completion.feedback

import com.intellij.ml.inline.completion.impl.configuration.groups.MLCompletionLanguageGroupsModel
import com.intellij.ml.inline.completion.impl.diagnostic.MLCompletionLogger
import com.intellij.ml.llm.chatInputLanguage.ChatInputLanguage
import com.intellij.openapi.application.ApplicationInfo
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.project.Project
import com.intellij.platform.feedback.InIdeFeedbackSurveyConfig
import com.intellij.platform.feedback.dialog.BlockBasedFeedbackDialog
import com.intellij.platform.feedback.impl.notification.RequestFeedbackNotification
import kotlin.time.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

object ChatCompletionAiaCsatSurveyConfig : InIdeFeedbackSurveyConfig {
  private val logger = MLCompletionLogger(Logger.getInstance(ChatCompletionAiaCsatSurveyConfig::class.java))
  override val surveyId: String = "completion_aia_chat_csat_survey"
  override val lastDayOfFeedbackCollection: LocalDate = LocalDate(2026, 6, 1)
  override val requireIdeEAP: Boolean = false

  override fun checkIdeIsSuitable(): Boolean {
    return isIDESupported()
  }

  /**
   * Builds "major.minor" from the running IDE and checks it as a prefix of
   * CHAT_CSAT_CM_TARGET_VERSION, so a target with extra trailing parts still matches.
   */
  fun isIDESupported(): Boolean {
    val app = ApplicationInfo.getInstance()
    val majorVersion = app.majorVersion
    val minorVersion = app.minorVersion
    return CHAT_CSAT_CM_TARGET_VERSION.startsWith("$majorVersion.$minorVersion")
  }

  /**
   * The gates run in order and stop at the first failure; every failure except a missing first
   * chat open date logs its reason.
   */
  override fun checkExtraConditionSatisfied(project: Project): Boolean {
    if (!checkIdeIsSuitable()) {
      logger.info("Chat Completion Survey isn't shown due to IDE version isn't suitable")
      return false
    }
    // Today's date is taken in the system default time zone before it is compared with the first
    // chat open date.
    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
    val component = ChatCompletionSurveyStateComponent.getInstance()
    val state = component.state
    if (!component.isAiaCsatTrackActive()) {
      logger.info("Chat Completion Survey isnt' shown due to AiaCsatTrack isn't active")
      return false
    }
    // If no first chat open date is recorded, this returns false without a log entry.
    val firstChatOpenDate = component.getFirstChatOpenDate() ?: return false
    if (!isAiaCsatDateEligible(today, firstChatOpenDate)) {
      logger.info("Chat Completion Survey isnt' shown due to date isn't eligible")
      return false
    }
    // This branch is taken only while both counters are below their thresholds; reaching either
    // threshold falls through to showing the survey. For example, with few shown and few accepted
    // sessions and chat completion enabled, the result is false.
    if (state.sessionsShown < ChatCompletionOptInSurveyConfig.shownSessionsToNotify
        && state.sessionsAccepted < ChatCompletionOptInSurveyConfig.acceptedSessionsToNotify) {
      val completionState = MLCompletionLanguageGroupsModel.createModel()
        .cloudFeatureGroupForLanguage(ChatInputLanguage)
      // A missing language group counts as disabled, because null is not true.
      if (completionState?.isEnabled != true) {
        logger.info("Chat Completion Survey shown, completion is disabled")
        return true
      }
      else {
        logger.info("Chat Completion Survey isnt' shown due to not enough shows or accepted with enabled chat completion")
        return false
      }
    }
    logger.info("Chat Completion Survey shown completion is enabled")
    return true
  }

  override fun createFeedbackDialog(
    project: Project,
    forTest: Boolean
  ): BlockBasedFeedbackDialog<ChatCompletionAiaCsatFeedbackSystemData> {
    // forTest is passed on to the dialog, while createNotification below ignores both of its
    // arguments.
    return ChatCompletionAiaCsatSurveyDialog(project, forTest)
  }

  /**
   * Closing with OK records the same event as showing the notification.
   */
  override fun updateStateAfterDialogClosedOk(project: Project) {
    ChatCompletionSurveyStateComponent.getInstance().fireAiaCsatNotificationShown()
  }

  override fun createNotification(
    project: Project,
    forTest: Boolean
  ): RequestFeedbackNotification {
    return ChatRequestCsatNotification()
  }

  override fun updateStateAfterNotificationShowed(project: Project) {
    ChatCompletionSurveyStateComponent.getInstance().fireAiaCsatNotificationShown()
  }
}
