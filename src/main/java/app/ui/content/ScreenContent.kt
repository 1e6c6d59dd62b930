package app.ui.content

/** In no file: a screen's content whose header title app/ui/lambdas2/FragmentEventHandler kind 7 reads as its description. */
interface ScreenContent {
    val content: Body

    interface Body {
        val header: Header
    }

    interface Header {
        val title: String?
    }
}
