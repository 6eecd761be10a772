/*
 * Each public preview renders the same two-line list item, with fixed headline and supporting
 * text, through one private helper. The previews differ only in what sits at the leading or
 * trailing edge and in whether the item shows an error. Names map to arguments: LeadingX passes X
 * as leading, TrailingX passes X as trailing, Simple passes neither, and an Error suffix sets
 * error to true.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.GapComposer

/**
 * leading and trailing are labels, with null for an empty edge; the helper reports one ListItem
 * element with headline, supporting text, leading, trailing and the error flag.
 */
private fun ListItemTwoLinesPreview(composer: GapComposer, leading: String?, trailing: String?, error: Boolean) =
    composer.show("ListItem", "Headline", "Supporting text", leading, trailing, error)

/**
 * Trace: this preview reports leading "Checkbox", trailing null and error false.
 */
fun ListItemTwoLinesLeadingCheckboxPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, "Checkbox", null, false)
fun ListItemTwoLinesLeadingIconErrorPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, "Icon", null, true)
fun ListItemTwoLinesLeadingIconPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, "Icon", null, false)
fun ListItemTwoLinesLeadingRadioButtonErrorPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, "RadioButton", null, true)
fun ListItemTwoLinesLeadingRadioButtonPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, "RadioButton", null, false)
fun ListItemTwoLinesLeadingSwitchErrorPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, "Switch", null, true)
fun ListItemTwoLinesLeadingSwitchPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, "Switch", null, false)
/**
 * Simple previews set neither edge, so the two of them differ only in the error flag.
 */
fun ListItemTwoLinesSimpleErrorPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, null, null, true)
fun ListItemTwoLinesSimplePreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, null, null, false)
/**
 * No preview sets both edges; every one passes null for the leading side, the trailing side or
 * both.
 */
fun ListItemTwoLinesTrailingCheckBoxErrorPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, null, "Checkbox", true)
fun ListItemTwoLinesTrailingCheckBoxPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, null, "Checkbox", false)
fun ListItemTwoLinesTrailingIconErrorPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, null, "Icon", true)
fun ListItemTwoLinesTrailingIconPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, null, "Icon", false)
fun ListItemTwoLinesTrailingRadioButtonErrorPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, null, "RadioButton", true)
fun ListItemTwoLinesTrailingRadioButtonPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, null, "RadioButton", false)
fun ListItemTwoLinesTrailingSwitchErrorPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, null, "Switch", true)
fun ListItemTwoLinesTrailingSwitchPreview(`$changed`: Int, composer: GapComposer) = ListItemTwoLinesPreview(composer, null, "Switch", false)
