// Replacement for the emoji library's grapheme entry: one emoji as the text it is written with.
package com.sigpwned.emoji4j.core.grapheme

data class Emoji(val emoji: String)
