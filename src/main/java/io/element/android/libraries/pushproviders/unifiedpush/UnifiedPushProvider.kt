package io.element.android.libraries.pushproviders.unifiedpush

/** The UnifiedPush push provider: registers and unregisters sessions with a distributor. */
class UnifiedPushProvider(
    private val unifiedPushDistributorProvider: DefaultUnifiedPushDistributorProvider,
    private val registerUnifiedPushUseCase: Any?,
    private val unRegisterUnifiedPushUseCase: DefaultUnregisterUnifiedPushUseCase,
    private val pushClientSecret: Any?,
    private val unifiedPushStore: SharedPreferencesUnifiedPushStore,
    private val pushConfigProvider: Any?,
)
