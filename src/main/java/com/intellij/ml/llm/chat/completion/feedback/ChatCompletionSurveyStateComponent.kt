/*
 * Persists the chat survey's session counters, the first chat open date as text, and whether the
 * satisfaction notification was shown.
 */
package com.intellij.ml.llm.chat.completion.feedback

import com.intellij.openapi.components.PersistentStateComponent
import com.intellij.openapi.components.service
import kotlinx.datetime.LocalDate

internal class ChatCompletionSurveyStateComponent : PersistentStateComponent<ChatCompletionSurveyStateComponent.State> {
  class State(
    var sessionsShown: Int = 0,
    var sessionsAccepted: Int = 0,
    var firstChatOpenDate: String? = null,
    var aiaCsatNotificationShown: Boolean = false,
  )

  /**
   * Only loadState replaces the whole state; fireAiaCsatNotificationShown changes it in place.
   */
  override var state: State = State()
    private set

  override fun loadState(state: State) {
    this.state = state
  }

  /**
   * Stays active until the notification flag is set or a loaded State clears it.
   */
  fun isAiaCsatTrackActive(): Boolean = !state.aiaCsatNotificationShown

  /**
   * Null when no date is stored; LocalDate.parse throws on text that is not an ISO date.
   */
  fun getFirstChatOpenDate(): LocalDate? = state.firstChatOpenDate?.let { LocalDate.parse(it) }

  fun fireAiaCsatNotificationShown() {
    state.aiaCsatNotificationShown = true
  }

  companion object {
    fun getInstance(): ChatCompletionSurveyStateComponent = service()
  }
}
