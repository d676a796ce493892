// IDE stand-in: where the filter model archive ships, on the class path.
package com.jetbrains.ai.completion.filter

import java.io.InputStream

object ModelHolder {
  fun getStream(): InputStream? = ModelHolder::class.java.getResourceAsStream("/filter-ai-chat-0.0.2.zip")
}
