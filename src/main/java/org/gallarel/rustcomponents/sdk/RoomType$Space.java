package org.gallarel.rustcomponents.sdk;

import kotlin.UnsignedKt;

/**
 * Single shared instance for the space type; it carries no value.
 */
public final class RoomType$Space extends UnsignedKt {
    public static final RoomType$Space INSTANCE = new RoomType$Space();
}
