/*
 * Exercises the rich-text composer model through the update each edit returns. Each update carries
 * the new HTML with its selection, per-action menu states and the link action. The model also
 * exports HTML, Markdown and plain text, and keeps undo history.
 */
package uniffi.wysiwyg_composer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ComposerModelTest {
    /**
     * Reads one action's state; a menu state other than Update fails the cast.
     */
    private fun ComposerUpdate.state(action: ComposerAction) = (menuState() as MenuState.Update).actionStates[action]

    @Test
    fun editsGiveUpdatesWhoseTextAndMenuStateFollow() {
        val model = newComposerModel()
        val typed = model.replaceText("hello <world>")
        // Angle brackets come back HTML-escaped, and both selection ends sit at 13, the length of
        // the typed text.
        assertEquals(TextUpdate.ReplaceAll("hello &lt;world&gt;", 13, 13), typed.textUpdate())
        assertEquals(ActionState.ENABLED, typed.state(ComposerAction.BOLD))
        assertEquals(ActionState.DISABLED, typed.state(ComposerAction.REDO))
        // Selecting 13 to 6 is reported in ascending order, 6 to 13.
        assertEquals(TextUpdate.Select(6, 13), model.select_feOb9K0(13, 6).textUpdate())

        val bold = model.bold()
        assertEquals(TextUpdate.ReplaceAll("hello <strong>&lt;world&gt;</strong>", 6, 13), bold.textUpdate())
        assertEquals(ActionState.REVERSED, bold.state(ComposerAction.BOLD))
        assertEquals(LinkActionUpdate.Update(LinkAction.Create), bold.linkAction())
        assertEquals("hello **<world>**", model.getContentAsMarkdown())

        // Bold on a selection that is already bold takes the bold off again.
        assertEquals(TextUpdate.ReplaceAll("hello &lt;world&gt;", 6, 13), model.bold().textUpdate())
        val undone = model.undo()
        assertEquals(TextUpdate.ReplaceAll("hello <strong>&lt;world&gt;</strong>", 6, 13), undone.textUpdate())
        assertEquals(ActionState.ENABLED, undone.state(ComposerAction.REDO))

        // Deleting 0 to 7 removes "hello <" (6 characters plus the bracket), leaving only the bold
        // "world>".
        model.deleteIn_feOb9K0(0, 7)
        assertEquals("<strong>world&gt;</strong>", model.getContentAsHtml())
        assertEquals("world>", model.getContentAsPlainText())
    }

    @Test
    fun boldInsideBoldTakesItOffAndASelectionPastTheEndIsClamped() {
        val model = newComposerModel()
        model.setContentFromHtml("<strong>hello</strong>")
        // Both ends lie past the 5-character text, so both are clamped to 5.
        assertEquals(TextUpdate.Select(5, 5), model.select_feOb9K0(50, 60).textUpdate())
        model.select_feOb9K0(1, 3)
        val plain = model.bold()
        // Unbolding 1 to 3 of hello splits the bold span into h and lo around a plain el.
        assertEquals(TextUpdate.ReplaceAll("<strong>h</strong>el<strong>lo</strong>", 1, 3), plain.textUpdate())
        assertEquals(ActionState.ENABLED, plain.state(ComposerAction.BOLD))
    }

    @Test
    fun aSuggestionTakesTheMentionAndALinkWrapsTheSelection() {
        val model = newComposerModel()
        val pattern = (model.replaceText("hi @al").menuAction() as MenuAction.Suggestion).suggestionPattern
        // The pattern holds the @ key, the typed text al, and its range 3 to 6 in "hi @al".
        assertEquals(SuggestionPattern("@", "al", 3, 6), pattern)
        model.insertMentionAtSuggestion("https://matrix.to/#/@alice:example.org", "Alice", pattern)
        assertEquals(MentionsState(listOf("@alice:example.org"), emptyList(), emptyList(), false), model.getMentionsState())

        model.select_feOb9K0(0, 2)
        model.setLink("https://example.org")
        assertEquals(LinkAction.Edit("https://example.org"), model.getLinkAction())
        // The mention is followed by a space, and the link wraps only the selected hi.
        assertEquals("[hi](https://example.org) [Alice](https://matrix.to/#/@alice:example.org) ", model.getContentAsMarkdown())
    }

    @Test
    fun badHtmlFailsAndAClosedModelRefusesCalls() {
        val model = newComposerModel()
        assertThrows(DomCreationException.HtmlParseException::class.java) { model.setContentFromHtml("<em>x</strong>") }
        val update = model.setContentFromHtml("<em>x</em>")
        update.close()
        assertThrows(IllegalStateException::class.java) { update.textUpdate() }
        model.close()
        assertThrows(IllegalStateException::class.java) { model.bold() }
    }
}
