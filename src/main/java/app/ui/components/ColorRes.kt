package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** A colour resource read in composition (called as `colorRes(R.color.…)`). */
@Composable
fun colorRes(id: Int): Color = colorResource(id)
