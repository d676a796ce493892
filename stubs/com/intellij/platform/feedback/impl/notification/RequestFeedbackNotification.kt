// IDE stand-in: the notification that asks for feedback.
package com.intellij.platform.feedback.impl.notification

open class RequestFeedbackNotification(groupId: String, title: String, val content: String)
