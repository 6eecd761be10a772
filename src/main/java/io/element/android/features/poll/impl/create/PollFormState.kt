/*
 * Question and answer texts; Answer pairs one text with whether it can be removed.
 */
package io.element.android.features.poll.impl.create

data class PollFormState(val question: String, val answers: List<String>)

data class Answer(val answer: String, val isRemovable: Boolean)
