package app.cart

import android.os.Bundle
import com.welriro.welriro.android.app.R
import kotlin.jvm.internal.Ref

/** The in-app message's support move ([kind] is the navigator's case): FAQ and support, signed in or not. */
class CustomerSupportAction(
    private val kind: Int,
    private val bundle: Bundle,
    private val destinationId: Ref.ObjectRef<Int?>,
) : (Boolean) -> Unit {
    override fun invoke(signedIn: Boolean) {
        if (signedIn) bundle.putBoolean("nav_from_home_tile", true)
        destinationId.element = R.id.faqAndSupportFragment
    }
}
