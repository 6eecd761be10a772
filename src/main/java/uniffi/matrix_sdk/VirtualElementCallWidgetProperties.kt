/*
 * Holds the settings for a virtual call widget as an immutable value, where the URL, widget id and
 * encryption are required and every other field may be null.
 */
package uniffi.matrix_sdk

/**
 * As a data class, equals and hashCode compare all twelve fields, so instances differing only in
 * an optional setting are unequal.
 */
public data class VirtualElementCallWidgetProperties (
    public val `elementCallUrl`: kotlin.String, 
    public val `widgetId`: kotlin.String, 
    public val `parentUrl`: kotlin.String?, 
    public val `fontScale`: kotlin.Double?, 
    public val `font`: kotlin.String?, 
    public val `encryption`: EncryptionSystem, 
    public val `posthogUserId`: kotlin.String?, 
    public val `posthogApiHost`: kotlin.String?, 
    public val `posthogApiKey`: kotlin.String?, 
    public val `rageshakeSubmitUrl`: kotlin.String?, 
    public val `sentryDsn`: kotlin.String?, 
    public val `sentryEnvironment`: kotlin.String?
)
