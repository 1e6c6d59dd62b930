package app.ui.screens

import Ib.K_2
import P.X1_2
import androidx.compose.runtime.Composer
import com.welriro.welriro.android.app.R
import app.menu.ui.i_2
import app.menu.ui.l

object FacebookButton : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Mask 0xb keeps bits 0, 1 and 3. The icon is drawn unless only bit 1 is set and A()
        // returns true.
        if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            // Same layout as the other social buttons. Only the drawable and the title string
            // differ.
            X1_2.a(
                l.n0(
                    R.drawable.ic_outline_facebook_button,
                    composer,
                    0
                ),
                K_2.d0(composer, R.string.title_facebook),
                null,
                i_2.A(composer, R.color.charcoal),
                composer,
                8,
                4
            )
        }
    }
}
