package org.gallarel.rustcomponents.sdk;

import kotlin.UnsignedKt;

/**
 * Single shared instance for the plain room type; it carries no value.
 */
public final class RoomType$Room extends UnsignedKt {
    public static final RoomType$Room INSTANCE = new RoomType$Room();
}
