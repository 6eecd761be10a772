package io.element.android.features.home.impl.datasource

import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

// The formatters the last message formatter hands each kind of event content to.

class RoomMembershipContentFormatter(private val client: RustMatrixClient, private val stringProvider: AndroidStringProvider)

class ProfileChangeContentFormatter(private val stringProvider: AndroidStringProvider)

class StateContentFormatter(private val stringProvider: AndroidStringProvider)

class PollContentFormatter(private val client: RustMatrixClient, private val stringProvider: AndroidStringProvider)
