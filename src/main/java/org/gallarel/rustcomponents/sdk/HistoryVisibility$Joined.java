/*
 * Singleton HistoryVisibility variant with no data; the one shared instance is INSTANCE.
 */
package org.gallarel.rustcomponents.sdk;

public final class HistoryVisibility$Joined extends HistoryVisibility {
    public static final HistoryVisibility$Joined INSTANCE = new HistoryVisibility$Joined();
}
