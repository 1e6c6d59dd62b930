package app.ui.config

/** How a lazy list's rows are drawn (ResetPasswordLambda's list branch hands it to ItemRowLambda); nothing reads a member of it. */
class ListItemConfig
