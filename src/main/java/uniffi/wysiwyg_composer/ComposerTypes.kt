package uniffi.wysiwyg_composer

data class Attribute(val key: String, val value: String)

sealed class DomCreationException : Exception() {
    class HtmlParseException : DomCreationException()
    class MarkdownParseException : DomCreationException()
}

sealed class LinkAction {
    object CreateWithText : LinkAction()
    object Create : LinkAction()
    data class Edit(val url: String) : LinkAction()
    object Disabled : LinkAction()
}

sealed class LinkActionUpdate {
    object Keep : LinkActionUpdate()
    data class Update(val linkAction: LinkAction) : LinkActionUpdate()
}
