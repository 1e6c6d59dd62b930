/*
 * Static one-element set containing only CardType.WeChatPay.
 */
package app.payment.model2;

import app.util4.UiHelpers;

import java.util.Set;

public abstract class SupportedWallets {
    public static final Set weChatPay = UiHelpers.singletonSet(CardType.WeChatPay);
}
