// Stand-in for Compose's saveable state holder (androidx.compose.runtime.saveable).
package androidx.compose.runtime.saveable

interface SaveableStateHolder
