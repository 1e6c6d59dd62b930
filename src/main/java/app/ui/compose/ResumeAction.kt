package app.ui.compose

import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.runtime.Composer as GroupComposerImpl

object ResumeAction : (GroupComposer, Int) -> Unit {
    override fun invoke(composer: GroupComposer, changed: Int) {
        // Nothing to compose: skip the group when the composer allows it
        if ((changed and 3) == 2) {
            // Reached only when the low two bits of changed are 2. Any other GroupComposer
            // implementation throws ClassCastException here.
            val composerImpl = composer
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            }
        }
    }
}
