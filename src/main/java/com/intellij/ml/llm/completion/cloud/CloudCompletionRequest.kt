/*
 * A request type with no members, passed to a kit's prefersMellum check.
 */
package com.intellij.ml.llm.completion.cloud

class CloudCompletionRequest
