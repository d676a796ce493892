/*
 * A language singleton, id AIChatInput, that the tests use as a settings group key.
 */
package com.intellij.ml.llm.chatInputLanguage

import com.intellij.lang.Language

object ChatInputLanguage : Language("AIChatInput")
