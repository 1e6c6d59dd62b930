package app.support

import androidx.compose.runtime.Composer
import androidx.navigation.fragment.findNavController
import app.menu.ui.MoneyFormatter
import com.bumptech.glide.Glide
import com.welriro.welriro.android.app.MainActivity
import com.welriro.welriro.android.app.ui.support.fragment.FaqFragment

/**
 * The FAQ screen's content inside the FaqFragment body (CartUiLambda's last branch), written from
 * that call: kind 2 shows the questions, as the other version's body does (ScreenLambda kind 2:
 * MoneyFormatter.faqScreen with the activity's manager and a back action).
 */
class FaqFragmentLambda(private val owner: Any, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val fragment = owner as FaqFragment
        val glide = (fragment.activity as MainActivity).glideManager ?: Glide.with(fragment.requireContext())
        MoneyFormatter.faqScreen(glide, { fragment.findNavController().navigateUp() }, composer, 8)
    }
}
