package com.welriro.welriro.android.app.ui.reorder.models

import com.google.gson.annotations.SerializedName

/**
 * Paging of a list reply: the page given and the address of the next one, empty on the last.
 */
data class Pagination(
    @SerializedName("current_page") val currentPage: Int? = null,
    @SerializedName("next_page_url") val nextPageUrl: String? = null
)
