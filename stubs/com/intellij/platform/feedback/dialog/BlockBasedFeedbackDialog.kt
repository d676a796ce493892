// IDE stand-in: a feedback dialog, printed in place of a window and answered OK.
package com.intellij.platform.feedback.dialog

import com.intellij.openapi.project.Project

abstract class BlockBasedFeedbackDialog<T>(project: Project, forTest: Boolean) {
  abstract val title: String
  abstract val questions: List<String>
  abstract val systemData: T

  fun showAndGet(): Boolean {
    println((listOf(title) + questions + "$systemData").joinToString("\n"))
    return true
  }
}
