/*
 * Back callback that sends every back press on to its panel's onBack.
 */
package app.nav;

import androidx.activity.OnBackPressedCallback;

import app.panel.PanelBackCallback;
import app.panel.PanelHost;

public final class BackPressHandler extends OnBackPressedCallback implements PanelBackCallback {
    public final PanelHost panel;

    public BackPressHandler(PanelHost panel) {
        // Passing true makes the callback enabled as soon as it is built.
        super(true);
        this.panel = panel;

        // Register with panel
        panel.backCallbacks.add(this);
    }

    @Override
    public final void handleOnBackPressed() {
        panel.onBack();
    }
}
