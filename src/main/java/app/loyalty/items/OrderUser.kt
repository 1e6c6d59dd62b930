// In no file: written from its call (LoyaltyActionHandler kind 0, the loyalty card's back: the reward picked on the
// card, if one is selected).
package app.loyalty.items

/** A reward shown on the loyalty card ([reward]) and whether the user has picked it. */
class OrderUser(val reward: Any, val isSelected: Boolean)
