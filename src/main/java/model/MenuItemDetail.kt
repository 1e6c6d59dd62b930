package model

/** An item as the other version's item header (RewardScreenLambda kind 0) shows it: its pictures, tags, texts and info line. */
data class MenuItemDetail(
    val headerImageUrl: String,
    val imageUrl: String,
    val tags: List<String>,
    val name: String,
    val subtitle: String,
    val isAvailable: Boolean,
    val description: String,
    val infoText: String,
    val infoItems: String,
    val showInfo: Boolean,
)
