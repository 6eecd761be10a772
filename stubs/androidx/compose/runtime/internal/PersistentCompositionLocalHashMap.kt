// Stand-in for Compose's map of composition locals (androidx.compose.runtime.internal).
package androidx.compose.runtime.internal

class PersistentCompositionLocalHashMap
