package app.home

/** The banner home shows above its bottom bar: its text, or none. */
data class HomeBannerUiModel(val content: String? = null)
