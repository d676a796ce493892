// IDE stand-in: completion settings, a group per language whose kit it registered.
package com.intellij.ml.inline.completion.impl.configuration.groups

import com.intellij.lang.Language

object MLCompletionLanguageGroupsModel {
  class Group(val isEnabled: Boolean)

  val groups = HashMap<Language, Group>()

  fun createModel(): MLCompletionLanguageGroupsModel = this

  fun cloudFeatureGroupForLanguage(language: Language): Group? = groups[language]
}
