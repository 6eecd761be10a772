/*
 * Stateless RoomType variant, used through its single shared INSTANCE.
 */
package org.gallarel.rustcomponents.sdk;

public final class RoomType$Space extends RoomType {
    public static final RoomType$Space INSTANCE = new RoomType$Space();
}
