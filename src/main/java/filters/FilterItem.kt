package filters

/** An item of the rewards' filter sheet (RewardScreenLambda's last kind): a reward category. */
typealias FilterItem = model.Category
