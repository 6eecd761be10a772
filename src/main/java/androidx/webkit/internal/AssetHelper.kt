package androidx.webkit.internal

class AssetHelper
