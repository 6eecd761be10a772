package io.element.android.libraries.designsystem.utils.snackbar

/** The app-wide dispatcher that screens post their snackbar messages to. */
class SnackbarDispatcher
