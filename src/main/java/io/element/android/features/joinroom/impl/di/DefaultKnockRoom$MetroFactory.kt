/*
 * Builds one of many single-dependency objects from one shared provider, chosen by class id. Each
 * invoke calls the provider once, casts its result where the branch casts, and returns a new
 * object. Ids with no branch throw IllegalStateException only at invoke time. For example, id 2
 * with a provider of the session client yields RoomListActions(client).
 */
package io.element.android.features.joinroom.impl.di

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.intent.IntentContextProvider
import io.element.android.features.home.impl.roomlist.RoomListActions
import io.element.android.features.home.impl.search.RoomListSearchDataSource
import io.element.android.features.home.impl.search.RoomListSearchPresenter
import io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler
import io.element.android.features.login.impl.classic.ElementClassicAppDetector
import io.element.android.features.logout.impl.AccountDeactivationPresenter
import io.element.android.features.migration.impl.migrations.AppMigration05
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder
import io.element.android.libraries.androidutils.clipboard.AndroidClipboardHelper
import io.element.android.libraries.dateformatter.impl.DefaultDateTimeObserver
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.mediaupload.impl.DefaultTemporaryUriDeleter

/** Shared factory for the bindings built from one input, the application context or the session client; [classId] selects which object is built. */
class `DefaultKnockRoom$MetroFactory`(
    val input: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * A provider whose result does not match the branch's cast raises ClassCastException here, not
     * when the factory is built.
     */
    override fun invoke(): Any = when (classId) {
        10 -> AccountDeactivationPresenter(input())
        16 -> AppMigration05(input() as Context)
        19 -> DefaultRageShake(input() as Context)
        20 -> DefaultScreenshotHolder(input() as Context)
        // Three ids share this branch, which passes the input uncast because DefaultKnockRoom
        // takes a value of any type.
        0, 18, 22 -> DefaultKnockRoom(input())
        // The input for this id must provide the search data source's factory implementation, not
        // a context or a client.
        1 -> RoomListSearchPresenter(input() as RoomListSearchDataSource.Factory.Impl)
        2 -> RoomListActions(input() as RustMatrixClient)
        3 -> DefaultCancelKnockRoom(input() as RustMatrixClient)
        4 -> DefaultForgetRoom(input() as RustMatrixClient)
        27 -> ElementClassicAppDetector(input() as Context)
        23 -> IntentContextProvider(input() as Context)
        25 -> AndroidClipboardHelper(input() as Context)
        28 -> DefaultDateTimeObserver(input() as Context)
        6 -> LinkNewDesktopHandler(input() as RustMatrixClient)
        7 -> LinkNewMobileHandler(input() as RustMatrixClient)
        26 -> DefaultTemporaryUriDeleter(input() as Context)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
