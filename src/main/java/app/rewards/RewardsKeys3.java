package app.rewards;

import composables.ButtonStyle;

/**
 * One shared ButtonStyle instance, created once when the class loads.
 */
public abstract class RewardsKeys3 {

    public static final ButtonStyle key = new ButtonStyle(
            false,
            684799139,
            BackButtonContent.INSTANCE
    );
}
