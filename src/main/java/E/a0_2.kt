/**
 * Bridge: the shrunk name of the app's app.ui.lambdas2.SimpleContentLambda, the menu filter screen's top bar: kind 1,
 * called from ListItemsContent.Toolbar, is its back button (an arrow that runs the given back action).
 */
package E

@Suppress("UNCHECKED_CAST", "FunctionName")
fun a0_2(onClick: Function0<*>, kind: Int) = app.ui.lambdas2.SimpleContentLambda(kind, onClick as () -> Unit)
