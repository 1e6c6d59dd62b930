package A5

/** The text links' measure condition (NavigationActionRunner kind 2 runs `q_2(scope, 8)`): the merged ConditionCallback. */
typealias q_2 = app.ui.handlers.ConditionCallback
