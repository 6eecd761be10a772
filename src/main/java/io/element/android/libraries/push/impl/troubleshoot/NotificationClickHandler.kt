package io.element.android.libraries.push.impl.troubleshoot

/** Receives the clicks on the troubleshooter's test notification. */
class NotificationClickHandler
