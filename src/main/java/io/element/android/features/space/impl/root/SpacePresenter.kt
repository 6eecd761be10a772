package io.element.android.features.space.impl.root

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

/** Several presenters share this class; it keeps what it is built with. */
class SpacePresenter(vararg val dependencies: Any?) {
    typealias MetroFactory = `SpacePresenter$MetroFactory`
}

/** Builds a [SpacePresenter] from its eight providers. */
class `SpacePresenter$MetroFactory`(
    val matrixClient: Provider<*>,
    val joinRoom: Provider<*>,
    val knockRoom: Provider<*>,
    val cancelKnockRoom: Provider<*>,
    val forgetRoom: Provider<*>,
    val acceptDeclineInvitePresenter: Provider<*>,
    val buildMeta: Provider<*>,
    val seenInvitesStore: Provider<*>,
) : Factory<Any> {
    override fun invoke(): Any = SpacePresenter(matrixClient(), joinRoom(), knockRoom(), cancelKnockRoom(), forgetRoom(), acceptDeclineInvitePresenter(), buildMeta(), seenInvitesStore())
}
