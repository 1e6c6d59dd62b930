/*
 * Runs a single three-second countdown: total and interval are both 3000 ms and ticks do nothing.
 * onFinish asks the fragment's view model to load tiles with a new empty list.
 */
package app.greetings;

import android.os.CountDownTimer;
import com.welriro.welriro.android.app.ui.home.fragments.GreetingsFragment;
import java.util.ArrayList;

public final class GreetingsCountdownTimer extends CountDownTimer {

    public final GreetingsFragment fragment;

    public GreetingsCountdownTimer(final GreetingsFragment fragment) {
        super(3000L, 3000L);
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        fragment.getViewModel().loadTilesWithTimeout(new ArrayList());
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
