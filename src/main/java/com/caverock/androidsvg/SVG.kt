/*
 * Holds three providers for the factory's ids 5 and 18, plus a class id.
 */
package com.caverock.androidsvg

class SVG(
    @JvmField val rootElement: Any?,
    @JvmField val cssRules: Any?,
    @JvmField val idToElementMap: Any?,
    @JvmField val classId: Int,
)
