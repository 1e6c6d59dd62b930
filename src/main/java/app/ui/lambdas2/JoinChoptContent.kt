package app.ui.lambdas2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import runtime.inComposition
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.welriro.welriro.android.app.base.BaseFragment
import com.welriro.welriro.android.app.ui.menu.fragments.JoinChoptFragment
import com.welriro.welriro.android.app.ui.menu.fragments.JoinChoptScreen

/**
 * The join screen's content inside BaseFragment's frame (TitleTextComposable mode 0, the
 * JoinChoptFragment body). The first commit holds no file of it, so it shows JoinChoptScreen.
 */
class JoinChoptContent(val fragment: BaseFragment, val kind: Int) {
    @Composable
    operator fun invoke() {
        JoinChoptScreen(fragment as JoinChoptFragment)
    }
}

/** Reads [text] out as the title's description (TitleTextComposable mode 2). */
class TextSemanticsAction(val text: String, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }
}

/** BaseFragment's frame (its theme, progress and offline overlays, error snackbar) around [content]: TitleTextComposable's call. */
@Composable
fun BaseFragment.Screen(content: @Composable () -> Unit) {
    val frameContent = rememberComposableLambda(-1, true) { composer: Composer, _: Int -> inComposition(composer) { content() } }
    composeContent(frameContent, currentComposer, 0)
}
