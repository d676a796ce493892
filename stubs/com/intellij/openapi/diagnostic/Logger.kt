// IDE stand-in: its logger, on java.util.logging.
package com.intellij.openapi.diagnostic

class Logger private constructor(private val logger: java.util.logging.Logger) {
  /**
   * Only info exists in this stub, while IntelliJ's Logger also has debug, warn and error.
   */
  fun info(message: String) = logger.info(message)

  companion object {
    fun getInstance(owner: Class<*>): Logger = Logger(java.util.logging.Logger.getLogger(owner.name))
  }
}
