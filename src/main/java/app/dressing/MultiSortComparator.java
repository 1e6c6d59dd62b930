/*
 * Holds seven comparisons selected by switching_field, covering menu options, menu item UI models,
 * menu contents, ingredient options, challenges, rewards and opening hours. Branches 1 and 5 pass
 * ex before n, so they order in the reverse direction of the rest. Only the reward branch accepts
 * null elements; the others dereference both arguments after casting.
 */
package app.dressing;

import menu.MenuItemContent;
import menu.MenuItemUIModel;
import menu.MenuOption;

import app.model.IngredientOptionUIModel;

import ordering.NullableOrder;

import rewards.ChallengesUIModel;
import rewards.Reward;

import com.welriro.welriro.android.app.ui.location.models.HoursUiModel;

import java.util.Comparator;

public final class MultiSortComparator implements Comparator {

    public final int switching_field;

    public MultiSortComparator(int n) {
        this.switching_field = n;
    }

    @Override // java.util.Comparator
    public final int compare(Object n, Object ex) {
        switch (this.switching_field) {
            case 0:
                return NullableOrder.compareNullable(((MenuOption) n).getSortOrder(), ((MenuOption) ex).getSortOrder());
            case 1:
                // ex is passed first, so menu item UI models sort opposite to the menu options in
                // case 0.
                return NullableOrder.compareNullable(((MenuItemUIModel) ex).getSortOrder(), ((MenuItemUIModel) n).getSortOrder());
            case 2:
                return NullableOrder.compareNullable(((MenuItemContent) n).getName(), ((MenuItemContent) ex).getName());
            case 3:
                return NullableOrder.compareNullable(((IngredientOptionUIModel) n).getInternalID(), ((IngredientOptionUIModel) ex).getInternalID());
            case 4:
                return NullableOrder.compareNullable(((ChallengesUIModel) n).daysRemaining, ((ChallengesUIModel) ex).daysRemaining);
            case 5:
                {
                    // A null element is tolerated and gives a null createdAt instead of throwing;
                    // for example, compare(r, null) calls compareNullable(null, r.getCreatedAt()).
                    Reward otherReward = (Reward) ex;
                    Integer createdAt = otherReward != null ? otherReward.getCreatedAt() : null;
                    Reward reward = (Reward) n;
                    return NullableOrder.compareNullable(createdAt, reward != null ? reward.getCreatedAt() : null);
                }
            default:
                // Selectors 6 and above, and negative ones, reach this day-of-week comparison.
                return NullableOrder.compareNullable(((HoursUiModel) n).getDayOfWeek(), ((HoursUiModel) ex).getDayOfWeek());
        }
    }
}
