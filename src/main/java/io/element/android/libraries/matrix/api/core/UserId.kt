package io.element.android.libraries.matrix.api.core

data class UserId(val value: String)
