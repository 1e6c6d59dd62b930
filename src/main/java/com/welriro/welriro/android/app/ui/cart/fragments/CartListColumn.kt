package com.welriro.welriro.android.app.ui.cart.fragments

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The join's list: the first commit's list builder (a LazyListScope content) laid out in one
 * scrolling column, each item in turn.
 */
@Composable
fun CartListColumn(modifier: Modifier, content: LazyListScope.() -> Unit) {
    val items = mutableListOf<@Composable LazyItemScope.() -> Unit>()
    object : LazyListScope {
        override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
            items += content
        }

        override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
            repeat(count) { index -> items += { itemContent(index) } }
        }

        @ExperimentalFoundationApi
        override fun stickyHeader(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
            items += content
        }
    }.content()
    Column(modifier.verticalScroll(rememberScrollState())) {
        items.forEachIndexed { index, item -> key(index) { ColumnItemScope.item() } }
    }
}

private object ColumnItemScope : LazyItemScope {
    override fun Modifier.fillParentMaxSize(fraction: Float): Modifier = this
    override fun Modifier.fillParentMaxWidth(fraction: Float): Modifier = this
    override fun Modifier.fillParentMaxHeight(fraction: Float): Modifier = this
}
