package io.element.android.features.call.impl.utils

/** Keeps track of the call the user is in or is being rung for. */
class DefaultActiveCallManager
