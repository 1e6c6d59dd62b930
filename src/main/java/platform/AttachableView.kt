/** Bridge: the renamed android.view.View and its attach-state listener, as a view-interop disposer removes it. */
package platform

typealias AttachableView = android.view.View

typealias AttachStateListener = android.view.View.OnAttachStateChangeListener
