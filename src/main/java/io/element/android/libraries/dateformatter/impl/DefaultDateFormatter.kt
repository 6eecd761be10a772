package io.element.android.libraries.dateformatter.impl

/** Formats dates in each of the app's formats, through the formatters it is built with. */
class DefaultDateFormatter(vararg val formatters: Any?)
