package app.location

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

/** Reads and works a Compose screen through its semantics, as accessibility services do. */
class ComposeScreen(private val activity: Activity) {

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds, giving background work time. */
    fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("Condition not met in time; screen shows: ${texts()}")
    }

    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Types into the text field whose label is [label]. */
    fun type(label: String, text: String) {
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && label in subtreeTexts(it) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Clicks the control that shows [text]. */
    fun click(text: String) {
        val control = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && text in subtreeTexts(it) }
            .minByOrNull { subtreeTexts(it).size } ?: throw AssertionError("No control shows $text: ${texts()}")
        control.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun subtreeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { subtreeTexts(it) }

    private fun nodes(): List<SemanticsNode> {
        val roots = mutableListOf<SemanticsNode>()
        collectRoots(activity.window.decorView, roots)
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        roots.forEach(::walk)
        return all
    }

    private fun collectRoots(view: View, out: MutableList<SemanticsNode>) {
        if (view is ViewRootForTest) out += view.semanticsOwner.unmergedRootSemanticsNode
        if (view is ViewGroup) for (i in 0 until view.childCount) collectRoots(view.getChildAt(i), out)
    }
}
