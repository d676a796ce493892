// IDE stand-in: which languages a control model serves.
package com.intellij.ml.inline.completion.impl.control

enum class ControlModelTag { ONE_LANGUAGE }
