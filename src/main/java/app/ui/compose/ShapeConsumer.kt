/*
 * A function object that accepts a nullable SharedOwner and does nothing.
 */
package app.ui.compose

import app.graphics.SharedOwner

object ShapeConsumer : (SharedOwner?) -> Unit {
    override fun invoke(owner: SharedOwner?) {
    }
}
