package app.loyalty2

/**
 * How a reward is offered at checkout, from its type and criteria: one menu item, several items
 * (its criteria travel with it), an extra option, a credit, a gift card, or none of these.
 */
enum class RewardType {
    SINGLE_ITEM,
    MULTIPLE_ITEM,
    EXTRA_OPTION,
    CREDIT,
    GIFT_CARD,
    OTHERS
}
