package app.rewards

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rewards.RewardCategoryUIModel

/** A reward category's name, under the name the category tab (TextFieldLambda kind 0) reads. */
val RewardCategoryUIModel.title get() = name

/** A reward category's id, under the name the category tab compares the selection with. */
val RewardCategoryUIModel.categoryId get() = id

/** The points history's refresh launched as CheckConnectivityJob hands it on: a step that takes no scope. */
internal fun CoroutineScope.launch(block: app.rewards2.PointTransactionRefresher): kotlinx.coroutines.Job = launch { block() }
