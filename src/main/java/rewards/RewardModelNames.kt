package rewards

/** The reward models under the other spellings that their callers use. */
typealias Criterion = Criteria
