package menumodels

/* The builder's option and section under the names app/welriro/functions/ComposeLambdaWrapper reads: the running builder models. */
typealias MenuOption = menumodel.MenuItemContent
typealias MenuSection = menumodel.MenuSection
