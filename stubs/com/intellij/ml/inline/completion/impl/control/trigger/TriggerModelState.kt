// IDE stand-in: how inline completion is triggered.
package com.intellij.ml.inline.completion.impl.control.trigger

enum class TriggerModelState { Silent }
