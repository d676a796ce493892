// IDE stand-in: how suggestions are filtered.
package com.intellij.ml.inline.completion.impl.relevance

enum class FilterModelState { UseDefault }
