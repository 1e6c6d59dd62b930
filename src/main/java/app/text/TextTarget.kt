package app.text

/**
 * A text field that takes text handed to it: `app.flow.DispatchingCollector` (its third kind) passes
 * each non-null string it collects to [model]'s input. Written from that call, with only what it calls.
 */
interface TextTarget {
    val model: TextModel
}

/** The state behind a [TextTarget]. */
interface TextModel {
    val input: TextInput
}

/** Where a [TextTarget]'s text goes. */
fun interface TextInput {
    fun submit(text: String)
}
