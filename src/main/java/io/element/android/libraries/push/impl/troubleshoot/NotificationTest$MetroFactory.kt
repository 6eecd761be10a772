/*
 * Builds a UnifiedPush provider, a media pre-processor or a room list last message formatter from
 * six providers. The three public constructors differ only in the static type of their first
 * argument, so overload resolution picks one. That constructor stores a fixed class id of 0, 1 or
 * 2 alongside the six providers. invoke later reads the id, calls each provider once in order and
 * passes the results by position.
 */
package io.element.android.libraries.push.impl.troubleshoot

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.features.home.impl.datasource.LastMessageFormatter
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.mediaupload.impl.AndroidMediaPreProcessor
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushDistributorProvider
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnregisterUnifiedPushUseCase
import io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore
import io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushProvider
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.x.intent.DefaultIntentProvider

/** Shared factory for several six-dependency bindings; the first parameter's type selects which. */
class `NotificationTest$MetroFactory` private constructor(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val fourth: Provider<*>,
    val fifth: Provider<*>,
    val sixth: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /** Builds the UnifiedPush provider. */
    constructor(
        unifiedPushDistributorProvider: DefaultIntentProvider.MetroFactory,
        registerUnifiedPushUseCase: Provider<*>,
        unRegisterUnifiedPushUseCase: Provider<*>,
        pushClientSecret: Provider<*>,
        unifiedPushStore: Provider<*>,
        pushConfigProvider: Provider<*>,
    ) : this(unifiedPushDistributorProvider, registerUnifiedPushUseCase, unRegisterUnifiedPushUseCase, pushClientSecret, unifiedPushStore, pushConfigProvider, 0)

    /** Builds the media pre-processor. */
    constructor(
        context: InstanceFactory<*>,
        thumbnailFactory: Provider<*>,
        imageCompressor: Provider<*>,
        videoCompressor: Provider<*>,
        coroutineDispatchers: Provider<*>,
        temporaryUriDeleter: Provider<*>,
    ) : this(context, thumbnailFactory, imageCompressor, videoCompressor, coroutineDispatchers, temporaryUriDeleter, 1)

    /** Builds the room list's last message formatter. */
    constructor(
        stringProvider: DefaultTestPush.MetroFactory,
        roomMembershipContentFormatter: Provider<*>,
        profileChangeContentFormatter: Provider<*>,
        stateContentFormatter: Provider<*>,
        pollContentFormatter: Provider<*>,
        permalinkParser: Provider<*>,
    ) : this(stringProvider, roomMembershipContentFormatter, profileChangeContentFormatter, stateContentFormatter, pollContentFormatter, permalinkParser, 2)

    /**
     * The primary constructor is private and only the three public ones call it, so the class id
     * is always 0, 1 or 2 and the IllegalStateException branch is never taken. A failed cast still
     * throws ClassCastException.
     */
    override fun invoke(): Any = when (classId) {
        // Only the first, third and fifth values are cast, to the distributor provider, the
        // unregister use case and the shared-preferences store. The second, fourth and sixth
        // values pass as returned.
        0 -> UnifiedPushProvider(
            first() as DefaultUnifiedPushDistributorProvider,
            second(),
            third() as DefaultUnregisterUnifiedPushUseCase,
            fourth(),
            fifth() as SharedPreferencesUnifiedPushStore,
            sixth(),
        )
        // The first value must be a Context and the fifth a CoroutineDispatchers; the thumbnail,
        // compressor and URI-deleter values pass uncast.
        1 -> AndroidMediaPreProcessor(first() as Context, second(), third(), fourth(), fifth() as CoroutineDispatchers, sixth())
        // Casts only the two ends: the first value to AndroidStringProvider and the sixth to
        // DefaultPermalinkParser.
        2 -> LastMessageFormatter(first() as AndroidStringProvider, second(), third(), fourth(), fifth(), sixth() as DefaultPermalinkParser)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
