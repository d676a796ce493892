// IDE stand-in: its string helpers.
package com.intellij.util.text

fun String?.nullize(): String? = if (isNullOrEmpty()) null else this
