package androidx.navigation.compose

/** The shrinker's merged disposal results that release nothing. */
class `NavHostKt$NavHost$11$invoke$$inlined$onDispose$1`(val classId: Int)
