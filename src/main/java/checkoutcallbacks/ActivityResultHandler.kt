package checkoutcallbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.welriro.welriro.android.app.ui.checkout.fragment.CheckoutFragment

/** A payment activity that finished with a result: the checkout reads its payment again when it resumes. */
class ActivityResultHandler(private val fragment: CheckoutFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) fragment.needsPaymentRefresh = true
    }
}
