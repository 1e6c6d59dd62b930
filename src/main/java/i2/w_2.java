/*
 * Back-press callback that starts disabled; once enabled, a back press calls popBackStack on the
 * held NavController.
 */
package i2;

import androidx.activity.OnBackPressedCallback;

public final class w_2 extends OnBackPressedCallback {
    public final androidx.navigation.NavController a;

    public w_2(final androidx.navigation.NavController controller) {
        super(false);
        this.a = controller;
    }

    @Override
    public final void handleOnBackPressed() {
        this.a.popBackStack();
    }
}
