package actions

import androidx.fragment.app.Fragment

/**
 * In no file: the message that app/ui/callbacks2/DispatchAction kind 14 hands the greetings' message host (the fragment
 * it is shown on and the message's kind), written from that call; nothing constructs that kind.
 */
class AdviceDialog(val fragment: Fragment, val kind: Int)
