/*
 * Supplies the chat input text before the caret as the typed prefix for cloud completion, but only
 * when the caret is at the very end or just before one closing character.
 */
package com.intellij.ml.llm.chat.completion

import com.intellij.openapi.editor.Editor
import com.intellij.openapi.util.TextRange

private class ChatInputCloudCompletionContextTypedPrefix(
  private val editor: Editor
) : () -> String? {
  override fun invoke(): String? {
    val doc = editor.document
    val offset = editor.caretModel.offset
    val documentLength = doc.textLength
    return when {
      offset == documentLength -> doc.text
      // With text foo(bar) and the caret before the last ), this gives foo(bar; any earlier caret
      // position gives null.
      offset == documentLength - 1 && doc.charsSequence[offset] in ")]}'`\"" -> doc.getText(TextRange(0, offset))
      else -> null
    }
  }
}
