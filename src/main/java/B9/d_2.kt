/** The image loader's builder, as ClickActionLambda kind 7 (its memory cache, made on first use) reads it: a = the application context. */
package B9

class d_2(context: android.content.Context) {
    @JvmField val a: Any = context.applicationContext
}
