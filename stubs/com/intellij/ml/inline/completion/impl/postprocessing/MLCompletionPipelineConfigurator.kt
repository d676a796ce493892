// IDE stand-in: what shapes a kit's suggestions.
package com.intellij.ml.inline.completion.impl.postprocessing

interface MLCompletionPipelineConfigurator
