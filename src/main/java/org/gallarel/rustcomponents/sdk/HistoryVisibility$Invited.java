/*
 * Singleton HistoryVisibility variant with no data; the one shared instance is INSTANCE.
 */
package org.gallarel.rustcomponents.sdk;

public final class HistoryVisibility$Invited extends HistoryVisibility {
    public static final HistoryVisibility$Invited INSTANCE = new HistoryVisibility$Invited();
}
