/*
 * Singleton HistoryVisibility variant with no data; the one shared instance is INSTANCE.
 */
package org.gallarel.rustcomponents.sdk;

public final class HistoryVisibility$WorldReadable extends HistoryVisibility {
    public static final HistoryVisibility$WorldReadable INSTANCE = new HistoryVisibility$WorldReadable();
}
