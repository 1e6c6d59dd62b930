package app.constants;

import preferences.PreferenceKey;

/**
 * Each string is the name a value is persisted under. Renaming one loses data saved under the old
 * name, and two keys with the same string would share one stored value.
 */
public abstract class PreferenceKeys {
    /**
     * Stored names mix snake_case and camelCase, so match them exactly as written, not by the
     * field name.
     */
    public static final PreferenceKey accessTokenKey = new PreferenceKey("access_token");
    public static final PreferenceKey userIdKey = new PreferenceKey("user_id");
    public static final PreferenceKey appUpdateCodeKey = new PreferenceKey("app_update_code");
    public static final PreferenceKey nameKey = new PreferenceKey("name");
    public static final PreferenceKey isLoggedInKey = new PreferenceKey("isLoggedIn");
    public static final PreferenceKey isFirstLaunchKey = new PreferenceKey("isFirstLaunch");
    public static final PreferenceKey showOnBoardedAnimationKey = new PreferenceKey("showOnBoardedAnimation");
    public static final PreferenceKey userOnBoardedJustNowKey = new PreferenceKey("userOnBoardedJustNow");
    public static final PreferenceKey customerInfoKey = new PreferenceKey("customerInfo");
    public static final PreferenceKey locationInfoKey = new PreferenceKey("locationInfo");
    public static final PreferenceKey lastDynamicTextApiSyncTimeKey = new PreferenceKey("lastDynamicTextApiSyncTime");
    public static final PreferenceKey promoDataInfoKey = new PreferenceKey("promoDataInfo");
    public static final PreferenceKey gestureGuidelineShownKey = new PreferenceKey("gestureGuidelineShown");
    public static final PreferenceKey updateShownDateKey = new PreferenceKey("updateShownDate");
    public static final PreferenceKey orderCountKey = new PreferenceKey("orderCount");
    public static final PreferenceKey pushPermissionRequestedKey = new PreferenceKey("pushPermissionRequested");
    public static final PreferenceKey pushPermissionCountKey = new PreferenceKey("pushPermissionCount");
    public static final PreferenceKey userTierKey = new PreferenceKey("userTier");
    public static final PreferenceKey lastSeenRewardsAtKey = new PreferenceKey("lastSeenRewardsAt");
    public static final PreferenceKey lastSeenChallengesAtKey = new PreferenceKey("lastSeenChallengesAt");
    public static final PreferenceKey lastSeenOnAppAtKey = new PreferenceKey("lastSeenOnAppAt");
    public static final PreferenceKey hasVisitedRewardsScreenKey = new PreferenceKey("hasVisitedRewardsScreen");
    public static final PreferenceKey cardIdKey = new PreferenceKey("card_id");
    /**
     * The field names here differ from the stored strings; look up the string, not the field, when
     * reading stored data directly.
     */
    public static final PreferenceKey isDropKey = new PreferenceKey("is_chopt_drop");
    public static final PreferenceKey dropCodeKey = new PreferenceKey("chopt_drop_code");
    public static final PreferenceKey isStripeUserKey = new PreferenceKey("is_stripe_user");
    public static final PreferenceKey useStripeGuestKey = new PreferenceKey("use_stripe_guest");
}
