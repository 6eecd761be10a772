// Replacement for androidx.savedstate's SavedStateRegistryOwner.
package androidx.savedstate

interface SavedStateRegistryOwner
