package io.element.android.libraries.pushstore.impl.clientsecret

/** Gives each session the secret its pushes carry. */
class DefaultPushClientSecret(
    private val store: DataStorePushClientSecretStore,
)
