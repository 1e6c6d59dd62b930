// In no file: written from its call (LoyaltyLoginComposable kind 2: a user's name shown as a label).
package model

class OrderUser(val displayName: String)
