package com.welriro.welriro.android.app.ui.menu.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.painter.Painter
import menu.DressingInfo

/** The painter of the drawable [id] (LocationFavoritesContent's hearts and image placeholder). */
fun drawablePainter(id: Int, composer: Composer, changed: Int): Painter = runtime.ComposeUtils.painterResource(id, composer)

/** An option's choices in its section (LocationFavoritesContent kind 0): those the section's selections name. */
fun buildOptionState(options: List<DressingInfo>, sectionTitle: String, selections: List<String>): State<List<DressingInfo>> =
    derivedStateOf { options.filter { it.title in selections || it.isSelected.value } }
