// IDE stand-in: its in-IDE feedback surveys.
package com.intellij.platform.feedback

import com.intellij.openapi.project.Project
import com.intellij.platform.feedback.dialog.BlockBasedFeedbackDialog
import com.intellij.platform.feedback.impl.notification.RequestFeedbackNotification
import kotlinx.datetime.LocalDate

interface InIdeFeedbackSurveyConfig {
  val surveyId: String
  val lastDayOfFeedbackCollection: LocalDate
  val requireIdeEAP: Boolean
  fun checkIdeIsSuitable(): Boolean
  fun checkExtraConditionSatisfied(project: Project): Boolean
  fun createFeedbackDialog(project: Project, forTest: Boolean): BlockBasedFeedbackDialog<*>
  fun updateStateAfterDialogClosedOk(project: Project)
  fun createNotification(project: Project, forTest: Boolean): RequestFeedbackNotification
  fun updateStateAfterNotificationShowed(project: Project)
}

open class FeedbackSurveyType<T : InIdeFeedbackSurveyConfig>(val feedbackSurveyConfig: T)

class InIdeFeedbackSurveyType<T : InIdeFeedbackSurveyConfig>(config: T) : FeedbackSurveyType<T>(config)

abstract class FeedbackSurvey {
  abstract val feedbackSurveyType: FeedbackSurveyType<*>
}
