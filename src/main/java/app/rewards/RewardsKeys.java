package app.rewards;

import composables.ButtonStyle;

/**
 * One shared ButtonStyle instance, created once when the class loads.
 */
public abstract class RewardsKeys {

    public static final ButtonStyle key = new ButtonStyle(
            false,
            350730914,
            ActivateButtonLambda.INSTANCE
    );
}
