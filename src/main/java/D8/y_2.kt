/** Bridge: the shrunk name of androidx.compose.ui.draganddrop.DragAndDropEvent (the drop that ends, app/bridge/LambdaDispatcher kind 12). */
package D8

typealias y_2 = androidx.compose.ui.draganddrop.DragAndDropEvent
