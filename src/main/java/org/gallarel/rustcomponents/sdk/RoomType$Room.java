/*
 * Stateless RoomType variant, used through its single shared INSTANCE.
 */
package org.gallarel.rustcomponents.sdk;

public final class RoomType$Room extends RoomType {
    public static final RoomType$Room INSTANCE = new RoomType$Room();
}
