package com.welriro.welriro.android.app.ui.menu.fragments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.NavHostFragment
import com.welriro.welriro.android.app.R
import java.util.Locale
import menu.MenuFilters

/**
 * The menu's filter screen (in no file of the first commit; written from MenuFilterFragment's call):
 * the dietary filters, each row its upper-case name and its selection icon. Apply keeps the choice
 * for the menu screens and goes back; back leaves the filters as they were.
 */
@Composable
fun MenuFilterScreen(fragment: MenuFilterFragment) {
    val tags = MenuFilters.dietaryTags
    val selected = remember { mutableStateListOf(*tags.filter { it.isSelected }.map { it.filter }.toTypedArray()) }
    val back = { NavHostFragment.findNavController(fragment).popBackStack(); Unit }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = back) { Text(stringResource(R.string.label_back_button)) }
            Text(stringResource(R.string.menu_filter), style = MaterialTheme.typography.h6)
            TextButton(onClick = {
                tags.forEach { it.isSelected = it.filter in selected }
                back()
            }) { Text(stringResource(R.string.label_apply)) }
        }
        tags.forEach { tag ->
            val isSelected = tag.filter in selected
            Row(
                Modifier.fillMaxWidth().clickable { if (isSelected) selected.remove(tag.filter) else selected.add(tag.filter) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(tag.filter.uppercase(Locale.ROOT), Modifier.weight(1f))
                Icon(
                    painterResource(if (isSelected) R.drawable.ic_menu_filter_selected else R.drawable.ic_menu_filter_un_selected),
                    contentDescription = null
                )
            }
        }
    }
}
