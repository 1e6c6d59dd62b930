package app.rewards;

import composables.ButtonStyle;

/**
 * One shared ButtonStyle instance, created once when the class loads.
 */
public abstract class RewardsKeys2 {

    public static final ButtonStyle key = new ButtonStyle(
            false,
            2097736473,
            ImageLoaderLambda.INSTANCE
    );
}
