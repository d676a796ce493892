/*
 * A pipeline configurator that only carries the isSymbols flag.
 */
package com.intellij.ml.llm.chat.completion

import com.intellij.ml.inline.completion.impl.postprocessing.MLCompletionPipelineConfigurator

internal class ChatInputPipelineConfigurator(val isSymbols: Boolean) : MLCompletionPipelineConfigurator
