package io.element.android.libraries.core.meta

/** What this build of the app is: its type, its application id and whether it is the enterprise build. */
data class BuildMeta(
    val buildType: BuildType,
    val applicationId: String,
    val isEnterpriseBuild: Boolean,
)
