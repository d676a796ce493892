// IDE stand-in: an editor, its document and caret.
package com.intellij.openapi.editor

import com.intellij.openapi.util.TextRange

interface Editor {
  val document: Document
  val caretModel: CaretModel
}

interface Document {
  val text: String
  val textLength: Int
  val charsSequence: CharSequence
  fun getText(range: TextRange): String
}

interface CaretModel {
  val offset: Int
}
