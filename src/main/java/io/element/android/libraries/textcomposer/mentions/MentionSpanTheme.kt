package io.element.android.libraries.textcomposer.mentions

import io.element.android.libraries.matrix.impl.RustMatrixClient

/** The look of mention pills, which tell the session's own user apart. */
class MentionSpanTheme(private val client: RustMatrixClient)
