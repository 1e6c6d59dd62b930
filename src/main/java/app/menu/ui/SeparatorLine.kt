package app.menu.ui

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A horizontal rule of [color] and [thickness] (the registration footer's top line). */
@Composable
fun SeparatorLine(color: Color, thickness: Dp) = Divider(color = color, thickness = thickness)
