// IDE stand-in: a language of its editors.
package com.intellij.lang

abstract class Language(id: String)
