/*
 * CommandExecutor's MetroFactory alias names a factory that builds an AddRoomToSpacePresenter.
 */
package io.element.android.libraries.slashcommands.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.space.impl.addroom.AddRoomToSpacePresenter

class CommandExecutor {
    typealias MetroFactory = `CommandExecutor$MetroFactory`
}

/** Builds an [AddRoomToSpacePresenter] from its providers. */
class `CommandExecutor$MetroFactory`(vararg val providers: Provider<*>) : Factory<Any> {
    /**
     * Each invoke calls every provider in index order and spreads the results as constructor
     * arguments, so the providers must be given in the constructor's parameter order.
     */
    override fun invoke(): Any = AddRoomToSpacePresenter(*Array(providers.size) { providers[it]() })
}
