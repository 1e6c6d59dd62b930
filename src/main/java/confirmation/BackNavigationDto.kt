package confirmation

/** In no file: a screen's back step as app/ui/callbacks2/DispatchAction kind 7 runs it; written from that call. */
class BackNavigationDto(val onBackClick: () -> Unit)
