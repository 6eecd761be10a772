/*
 * Singleton HistoryVisibility variant with no data; the one shared instance is INSTANCE.
 */
package org.gallarel.rustcomponents.sdk;

public final class HistoryVisibility$Shared extends HistoryVisibility {
    public static final HistoryVisibility$Shared INSTANCE = new HistoryVisibility$Shared();
}
