/*
 * Declares Emoji as an empty class with no members or state.
 */
package io.element.android.emojibasebindings

class Emoji
