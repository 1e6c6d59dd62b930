package actions

/** An action offered in a list, read for its label (app/bridge/LambdaDispatcher kinds 4 and 10: handed on, read out). */
class ActionItem(val label: String)
