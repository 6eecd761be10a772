package androidx.compose.ui.window

/** The shrinker's merged disposal results, each keeping what it will release. */
class `AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1`(val classId: Int, val captured: Any?)
