/*
 * Names every DataStore preference key that the app reads or writes. Each key pairs a stored name
 * with a value type: strings for tokens and serialized info, integers for ids and counts, longs
 * for times and counts, and booleans for flags. The later fields add no new storage; they are
 * further names for keys declared above, so a write through any one name is seen through all names
 * that share its key object.
 */
package app.constants;

import androidx.datastore.preferences.core.Preferences;

public abstract class PreferenceKeys {
    public static final Preferences.Key<String> accessTokenKey = new Preferences.Key<>("access_token");
    /**
     * Same object as accessTokenKey, so both names address the "access_token" entry.
     */
    public static final Preferences.Key<String> authToken = accessTokenKey;
    public static final Preferences.Key<Integer> userIdKey = new Preferences.Key<>("user_id");
    public static final Preferences.Key<Integer> appUpdateCodeKey = new Preferences.Key<>("app_update_code");
    public static final Preferences.Key<String> nameKey = new Preferences.Key<>("name");
    public static final Preferences.Key<Boolean> isLoggedInKey = new Preferences.Key<>("isLoggedIn");
    public static final Preferences.Key<Boolean> isFirstLaunchKey = new Preferences.Key<>("isFirstLaunch");
    public static final Preferences.Key<Boolean> showOnBoardedAnimationKey = new Preferences.Key<>("showOnBoardedAnimation");
    public static final Preferences.Key<Boolean> userOnBoardedJustNowKey = new Preferences.Key<>("userOnBoardedJustNow");
    public static final Preferences.Key<String> customerInfoKey = new Preferences.Key<>("customerInfo");
    public static final Preferences.Key<String> locationInfoKey = new Preferences.Key<>("locationInfo");
    public static final Preferences.Key<Long> lastDynamicTextApiSyncTimeKey = new Preferences.Key<>("lastDynamicTextApiSyncTime");
    public static final Preferences.Key<String> promoDataInfoKey = new Preferences.Key<>("promoDataInfo");
    public static final Preferences.Key<Boolean> gestureGuidelineShownKey = new Preferences.Key<>("gestureGuidelineShown");
    public static final Preferences.Key<Long> updateShownDateKey = new Preferences.Key<>("updateShownDate");
    /**
     * Stored as a Long, unlike pushPermissionCountKey below, which is an Integer; code that reads
     * or writes it must use a long value.
     */
    public static final Preferences.Key<Long> orderCountKey = new Preferences.Key<>("orderCount");
    public static final Preferences.Key<Boolean> pushPermissionRequestedKey = new Preferences.Key<>("pushPermissionRequested");
    public static final Preferences.Key<Integer> pushPermissionCountKey = new Preferences.Key<>("pushPermissionCount");
    public static final Preferences.Key<String> userTierKey = new Preferences.Key<>("userTier");
    public static final Preferences.Key<Long> lastSeenRewardsAtKey = new Preferences.Key<>("lastSeenRewardsAt");
    public static final Preferences.Key<Long> lastSeenChallengesAtKey = new Preferences.Key<>("lastSeenChallengesAt");
    public static final Preferences.Key<Long> lastSeenOnAppAtKey = new Preferences.Key<>("lastSeenOnAppAt");
    public static final Preferences.Key<Boolean> hasVisitedRewardsScreenKey = new Preferences.Key<>("hasVisitedRewardsScreen");
    public static final Preferences.Key<String> cardIdKey = new Preferences.Key<>("card_id");
    /**
     * The stored names of these drop keys differ from their field names: "is_chopt_drop" and
     * "chopt_drop_code".
     */
    public static final Preferences.Key<Boolean> isDropKey = new Preferences.Key<>("is_chopt_drop");
    public static final Preferences.Key<String> dropCodeKey = new Preferences.Key<>("chopt_drop_code");
    public static final Preferences.Key<Boolean> isStripeUserKey = new Preferences.Key<>("is_stripe_user");
    public static final Preferences.Key<Boolean> useStripeGuestKey = new Preferences.Key<>("use_stripe_guest");
    public static final Preferences.Key<Boolean> pushIsInjected = new Preferences.Key<>("pushIsInjected");
    // The same keys under the names that the payment screens read them by.
    public static final Preferences.Key<Boolean> IS_LOGGED_IN = isLoggedInKey;
    /**
     * Shares the "isLoggedIn" key object, so this flag and IS_LOGGED_IN always hold the same
     * value.
     */
    public static final Preferences.Key<Boolean> USE_ALTERNATE_ORDER_SOURCE = isLoggedInKey;
    /**
     * Both USER_INFO and CURRENT_USER_INFO point at the "customerInfo" string, the same entry
     * customerInfoKey holds.
     */
    public static final Preferences.Key<String> USER_INFO = customerInfoKey;
    public static final Preferences.Key<String> CURRENT_USER_INFO = customerInfoKey;
    public static final Preferences.Key<Long> LAST_SEEN_REWARDS = lastSeenRewardsAtKey;
    public static final Preferences.Key<Long> LAST_SEEN_CHALLENGES = lastSeenChallengesAtKey;
    // And under the names that the checkout's steps read them by.
    public static final Preferences.Key<Boolean> isChoptDropKey = isDropKey;
    public static final Preferences.Key<Boolean> isDropEnabledKey = isDropKey;
    public static final Preferences.Key<String> choptDropCodeKey = dropCodeKey;
}
