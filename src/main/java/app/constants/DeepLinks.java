package app.constants;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class DeepLinks {
    public static final List authDeepLinks = CollectionsKt.listOf(new String[]{"chopt://register", "chopt://signIn"});
    public static final List accountDeepLinks = CollectionsKt.listOf(new String[]{"chopt://orderHistory", "chopt://rewards", "chopt://rewards/redeem", "chopt://rewards", "chopt://rewards/challenges", "chopt://addresses"});
    /**
     * Every entry here also appears in accountDeepLinks, so one link can match both lists.
     */
    public static final List rewardsDeepLinks = CollectionsKt.listOf(new String[]{"chopt://rewards/redeem", "chopt://rewards", "chopt://rewards/challenges"});
    /** The links of the tiles home hides from a signed-in user (SwitchFunction0 kind 18): sign-in and register. */
    public static final List hiddenWhenLoggedIn = authDeepLinks;
    /** The links of the tiles home hides from a guest (SwitchFunction0 kind 18): the account's. */
    public static final List hiddenWhenLoggedOut = accountDeepLinks;
}
