package org.gallarel.rustcomponents.sdk;

import org.jsoup.Jsoup;

public final class HistoryVisibility$Shared extends Jsoup {
    /**
     * Shared singleton; this variant has no fields, so one instance serves every use.
     */
    public static final HistoryVisibility$Shared INSTANCE = new HistoryVisibility$Shared();
}
