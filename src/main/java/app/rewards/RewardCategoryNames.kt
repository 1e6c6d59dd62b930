package app.rewards

import rewards.RewardCategoryUIModel

/** A reward category's name, under the name the category tab (TextFieldLambda kind 0) reads. */
val RewardCategoryUIModel.title get() = name

/** A reward category's id, under the name the category tab compares the selection with. */
val RewardCategoryUIModel.categoryId get() = id
