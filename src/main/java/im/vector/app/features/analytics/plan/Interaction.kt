package im.vector.app.features.analytics.plan

/** A user interaction sent to analytics. */
data class Interaction(val name: Name) {
    enum class Name {
        PinnedMessageRoomInfoButton,
        PinnedMessageBannerViewAllButton,
        PinnedMessageBannerCloseListButton,
    }
}
