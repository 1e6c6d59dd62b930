package app.scroll

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder
import runtime.inComposition

/** Bridge: the renamed androidx.compose.runtime.saveable.SaveableStateHolder (a group of fields whose state is saved by key). */
typealias FieldGroup = SaveableStateHolder

/** Lowered `SaveableStateProvider(key, content)`: [content] runs with its saveable state kept under [key]. */
fun FieldGroup.render(key: Any?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    inComposition(composer) { SaveableStateProvider(key ?: Unit) { content(currentComposer, 0) } }
}
