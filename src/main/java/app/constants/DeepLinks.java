package app.constants;

import java.util.List;

import collections.IndexUtils;

public abstract class DeepLinks {
    public static final List authDeepLinks = IndexUtils.listOf(new String[]{"chopt://register", "chopt://signIn"});
    public static final List accountDeepLinks = IndexUtils.listOf(new String[]{"chopt://orderHistory", "chopt://rewards", "chopt://rewards/redeem", "chopt://rewards", "chopt://rewards/challenges", "chopt://addresses"});
    /**
     * Every entry here also appears in accountDeepLinks, so one link can match both lists.
     */
    public static final List rewardsDeepLinks = IndexUtils.listOf(new String[]{"chopt://rewards/redeem", "chopt://rewards", "chopt://rewards/challenges"});
}
