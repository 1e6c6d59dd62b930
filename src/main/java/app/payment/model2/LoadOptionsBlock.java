/*
 * Holds a constant set of the type strings "card" and "bank_account".
 */
package app.payment.model2;

import app.collections.CollectionHelpers;

import java.util.Set;

public abstract class LoadOptionsBlock {
    public static final Set supportedTypes = CollectionHelpers.setOf(new String[]{"card", "bank_account"});
}
