package app.ui.callbacks

import androidx.compose.runtime.Composer

/** A screen's content handed to a body (MenuFilterSheetLambda option 4), drawn by `com.bumptech.glide.c_2.n`. */
fun interface ScreenCallback {
    fun content(composer: Composer, changed: Int)
}
