package faq

import androidx.lifecycle.ViewModel

/**
 * The FAQ screen's view model; the questions and answers come from the bundled texts.
 */
class FaqViewModel : ViewModel()
