// IDE stand-in: the inline completion log.
package com.intellij.ml.inline.completion.impl.diagnostic

import com.intellij.openapi.diagnostic.Logger

class MLCompletionLogger(private val logger: Logger) {
  fun info(message: String) = logger.info(message)
}
