package com.intellij.ml.llm.completion.cloud.context.mainEditor

interface ContextCollector {
  /** Collects no context. */
  object EMPTY : ContextCollector
}
