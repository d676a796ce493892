// Does the IDE's part: loads the chat input kit and runs the IDE's survey flow.
import com.intellij.fullLine.controlModel.filter.MLApiFilterModelService
import com.intellij.ml.inline.completion.impl.configuration.groups.MLCompletionLanguageGroupsModel
import com.intellij.ml.llm.chat.completion.ChatInputCloudCompletionKit
import com.intellij.ml.llm.chat.completion.ChatInputPipelineConfigurator
import com.intellij.ml.llm.chat.completion.feedback.ChatCompletionAiaCsatInIdeFeedbackSurvey
import com.intellij.ml.llm.chat.completion.feedback.ChatCompletionAiaCsatSurvey
import com.intellij.openapi.project.Project
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/**
 * Prints the chat input kit's settings, then takes each of two surveys through a date cutoff, the
 * eligibility checks, the notification and the dialog, in that order.
 */
fun main() {
  val kit = ChatInputCloudCompletionKit()
  val settings = kit.defaultLanguageSettings
  // Registers a group for the kit's language, enabled as the kit's default says, before the survey
  // loop runs; the survey config test shows that the eligibility check reads the group stored for
  // ChatInputLanguage.
  MLCompletionLanguageGroupsModel.groups[settings.language] = MLCompletionLanguageGroupsModel.Group(settings.enabledByDefault)
  // Throws ClassCastException if the kit hands back any other FilterModelService.
  val filter = kit.filterModelService as MLApiFilterModelService
  // shipped is true only when openModel finds the model stream, and the threshold is worked out by
  // the filter's policy on each read.
  println("${kit.displayName}: ${kit.kitType}, enabled by default ${settings.enabledByDefault}, " +
          "trigger ${settings.triggerModelState}, filter ${settings.filterModelState}, " +
          "symbols ${(kit.pipelineConfigurator as ChatInputPipelineConfigurator).isSymbols}, " +
          "model ${filter.modelName} (shipped: ${filter.openModel() != null}), threshold ${filter.threshold}")

  // An anonymous Project with no members, passed to every survey call.
  val project = object : Project {}
  // Uses the system default time zone, so the cutoff comparison turns over at local midnight.
  val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
  for (survey in listOf(ChatCompletionAiaCsatSurvey(), ChatCompletionAiaCsatInIdeFeedbackSurvey())) {
    val config = survey.feedbackSurveyType.feedbackSurveyConfig
    // A survey past its last day is reported as ended without running any eligibility check, and
    // || skips the extra condition when the IDE is unsuitable.
    val result = when {
      today > config.lastDayOfFeedbackCollection -> "feedback collection ended on ${config.lastDayOfFeedbackCollection}"
      !config.checkIdeIsSuitable() || !config.checkExtraConditionSatisfied(project) -> "not shown"
      else -> {
        println(config.createNotification(project, false).content)
        // Runs right after the notification and before the dialog, so the notification counts as
        // shown whatever the dialog returns.
        config.updateStateAfterNotificationShowed(project)
        val ok = config.createFeedbackDialog(project, false).showAndGet()
        if (ok) config.updateStateAfterDialogClosedOk(project)
        "answered: $ok"
      }
    }
    println("${survey::class.simpleName}: $result")
  }
}
