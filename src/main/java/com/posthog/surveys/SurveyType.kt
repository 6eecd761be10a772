/*
 * Pairs each survey type with a lowercase string value and looks types up by that string.
 */
package com.posthog.surveys

enum class SurveyType(val value: String) {
    POPOVER("popover"),

    API("api"),

    WIDGET("widget"),
    ;

    companion object {
        /**
         * The lookup goes by each constant's value string, not its enum name.
         */
        fun fromValue(value: String): SurveyType? {
            return enumFromValue(value, values()) { it.value }
        }
    }
}
