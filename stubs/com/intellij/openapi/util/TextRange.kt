// IDE stand-in: a range of text offsets.
package com.intellij.openapi.util

class TextRange(startOffset: Int, endOffset: Int)
