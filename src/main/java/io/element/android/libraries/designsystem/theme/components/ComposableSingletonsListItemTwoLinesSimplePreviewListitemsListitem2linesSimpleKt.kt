/*
 * Holds thirty composable lambda instances as static fields of one object. Each instance is built
 * once, when the object is first initialized, so every reference reuses the same instance instead
 * of allocating a new lambda. Fields lambda1 to lambda13 wrap
 * `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0` instances made with the integers 17
 * to 29. Fields lambda14 to lambda30 carry inline bodies that either run one two-line list item
 * preview with the given composer or skip to the end of the current group. Every field is created
 * with tracked set to false and never changes after initialization.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * As a Kotlin object, its initializer runs once and assigns the fields below in declaration order.
 * All of them are vals, so nothing replaces an instance afterwards.
 */
object ComposableSingletonsListItemTwoLinesSimplePreviewListitemsListitem2linesSimpleKt {

    @JvmField
    val lambda1: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -983897982,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(17),
        tracked = false
    )

    /**
     * Same shape as lambda1, with only the key and the integer changing. The integers run
     * consecutively, from 17 in lambda1 to 29 in lambda13, and each is passed to a new instance of
     * the same block type.
     */
    @JvmField
    val lambda2: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -2129680638,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(18),
        tracked = false
    )

    @JvmField
    val lambda3: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1970692098,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(19),
        tracked = false
    )

    @JvmField
    val lambda4: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -28618046,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(20),
        tracked = false
    )

    @JvmField
    val lambda5: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1566282626,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(21),
        tracked = false
    )

    /**
     * The block instances are not shared between fields: lambda6 gets its own instance, built with
     * 22.
     */
    @JvmField
    val lambda6: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -220160254,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(22),
        tracked = false
    )

    @JvmField
    val lambda7: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -1587239102,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(23),
        tracked = false
    )

    @JvmField
    val lambda8: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 153465026,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(24),
        tracked = false
    )

    @JvmField
    val lambda9: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1944552962,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(25),
        tracked = false
    )

    @JvmField
    val lambda10: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -1234247294,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(26),
        tracked = false
    )

    @JvmField
    val lambda11: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -591435422,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(27),
        tracked = false
    )

    @JvmField
    val lambda12: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1983638050,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(28),
        tracked = false
    )

    /**
     * This is the last field built from that block type. From lambda14 on, each block is written
     * inline as a lambda taking the composer and the changed flags.
     */
    @JvmField
    val lambda13: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -1283197598,
        block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(29),
        tracked = false
    )

    /**
     * The key differs from every other field, and tracked stays false as in the fields above.
     */
    @JvmField
    val lambda14: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 412155682,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The preview runs only when composer.shouldExecute agrees, given bit 0 of changed
                // and whether its low two bits differ from 0b10. Worked values: changed = 2 passes
                // (0, false), which is the only low-bit pattern giving false as the second
                // argument. changed = 0, 1 and 3 pass (0, true), (1, true) and (1, true).
                ListItemTwoLinesLeadingCheckboxPreview(0, composer)
            } else {
                // On the skip path, skipToGroupEnd moves the composer past this lambda's group, so
                // content emitted by an earlier run is kept and the composer's position stays
                // consistent with the group it entered.
                composer.skipToGroupEnd()
                // Unit gives the else branch a value, so the if expression yields a value on both
                // paths.
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda15: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1348310498,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The control flow is identical to lambda14; only the key and the preview called
                // differ. A change to the skip condition therefore has to be repeated in all
                // seventeen inline blocks, lambda14 through lambda30.
                ListItemTwoLinesLeadingIconErrorPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda16: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1055021346,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ListItemTwoLinesLeadingIconPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda17: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -554681566,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // As in every inline block, the preview receives 0 as its first argument and the
                // same composer that was passed to the block.
                ListItemTwoLinesLeadingRadioButtonErrorPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda18: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 527853410,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ListItemTwoLinesLeadingRadioButtonPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda19: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 99211042,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // A skipped run here leaves this preview's earlier output in place, just as in the
                // other inline blocks.
                ListItemTwoLinesLeadingSwitchErrorPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda20: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1486814242,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ListItemTwoLinesLeadingSwitchPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda21: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -971817694,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Each preview function is referenced by exactly one field, so lambda21 is the
                // only entry point to this preview in this object.
                ListItemTwoLinesSimpleErrorPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda22: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1643903522,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // lambda22 is the field whose preview matches the name of this object; apart from
                // its key, it follows the same pattern as its neighbours.
                ListItemTwoLinesSimplePreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda23: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 310380578,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ListItemTwoLinesTrailingCheckBoxErrorPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda24: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 1697151330,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // lambda24 pairs with lambda23 above: one calls the plain trailing checkbox
                // preview and the other its error counterpart, under the same skip rule.
                ListItemTwoLinesTrailingCheckBoxPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda25: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 307760674,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ListItemTwoLinesTrailingIconErrorPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda26: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -1233991454,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // lambda26 and lambda25 follow the same pairing of a plain preview and its error
                // counterpart, each with its own key.
                ListItemTwoLinesTrailingIconPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda27: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -971783326,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ListItemTwoLinesTrailingRadioButtonErrorPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda28: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 775138594,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // The trailing radio button previews take lambda27 and lambda28, again one plain
                // and one error.
                ListItemTwoLinesTrailingRadioButtonPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda29: ComposableLambdaImpl = ComposableLambdaImpl(
        key = 806859042,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                ListItemTwoLinesTrailingSwitchErrorPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )

    @JvmField
    val lambda30: ComposableLambdaImpl = ComposableLambdaImpl(
        key = -137919070,
        block = { composer: GapComposer, changed: Int ->
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // lambda30 is the last field. Because the object is initialized in declaration
                // order, it is assigned after every other instance here has been built.
                ListItemTwoLinesTrailingSwitchPreview(0, composer)
            } else {
                composer.skipToGroupEnd()
                Unit
            }
        },
        tracked = false
    )
}
