/*
 * Holds one shared ButtonStyle, built once when the class loads, around
 * LocationCallbackBlock.INSTANCE.
 */
package app.sheet.ui;

import lambdas.ButtonStyle;

public abstract class SheetComposables {

	public static final ButtonStyle defaultLambda = new ButtonStyle(false, 2125430138, LocationCallbackBlock.INSTANCE);
}
