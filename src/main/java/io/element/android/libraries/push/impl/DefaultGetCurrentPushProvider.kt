package io.element.android.libraries.push.impl

import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory

/** Tells which push provider the current session uses, from its push store. */
class DefaultGetCurrentPushProvider(private val userPushStoreFactory: DefaultUserPushStoreFactory)
