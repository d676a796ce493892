/*
 * Tests that a system property shutdown key sets the kit's default enablement, and that the filter
 * threshold is read again on each access.
 */
package com.intellij.ml.llm.chat.completion

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull

class ChatInputCloudCompletionKitTest {
  @Test
  fun `shutdown key set to true turns chat input completion off`() {
    // TRUE turns completion off, while false and an empty value leave it on; in all three cases
    // the pipeline doesn't use symbols.
    for ((value, enabled) in listOf("TRUE" to false, "false" to true, "" to true)) {
      System.setProperty("completion.cloud.chat.shutdown", value)
      val kit = ChatInputCloudCompletionKit()
      assertEquals(enabled, kit.defaultLanguageSettings.enabledByDefault, value)
      assertFalse((kit.pipelineConfigurator as ChatInputPipelineConfigurator).isSymbols)
    }
  }

  @Test
  fun `filter threshold is read from the registry on each query`() {
    // The filter is built before the property is set, so the assertions pass only if the threshold
    // is read lazily.
    val filter = ChatInputCloudCompletionKit().filterModelService
    System.setProperty("completion.cloud.chat.filter.threshold", "0.25")
    assertEquals(0.25, filter.threshold)
    // A value that is not a number and a missing property both give null.
    System.setProperty("completion.cloud.chat.filter.threshold", "high")
    assertNull(filter.threshold)
    System.clearProperty("completion.cloud.chat.filter.threshold")
    assertNull(filter.threshold)
  }
}
