package io.element.android.features.home.impl.datasource

import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Formats the last message of each room in the room list. */
class LastMessageFormatter(
    private val stringProvider: AndroidStringProvider,
    private val roomMembershipContentFormatter: Any?,
    private val profileChangeContentFormatter: Any?,
    private val stateContentFormatter: Any?,
    private val pollContentFormatter: Any?,
    private val permalinkParser: DefaultPermalinkParser,
)
