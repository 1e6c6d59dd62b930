/**
 * Stand-in under the shrunk name of Compose's pointer-interop filter (PointerInteropFilter, internal to the library):
 * b = its onTouchEvent, which the first commit's touch lambda hands each MotionEvent (app/ui/callbacks/ValueCallback
 * kind 1). Nothing of the app creates one.
 */
package A0

import android.view.MotionEvent

class E_2(@JvmField var b: (MotionEvent) -> Boolean)
