package org.gallarel.rustcomponents.sdk;

import org.jsoup.Jsoup;

public final class HistoryVisibility$WorldReadable extends Jsoup {
    /**
     * Shared singleton; this variant has no fields, so one instance serves every use.
     */
    public static final HistoryVisibility$WorldReadable INSTANCE = new HistoryVisibility$WorldReadable();
}
