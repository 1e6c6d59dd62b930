/**
 * Stand-in under the shrunk name of material's snackbar-host animation item (FadeInFadeOutAnimationItem, private to
 * the library): a = its key, the snackbar shown, b = its content (app/ui/callbacks/ValueCallback kind 11 finds an item
 * by its key). Nothing of the app creates one.
 */
package P

class R1(@JvmField val a: Any?, @JvmField val b: Any?)
