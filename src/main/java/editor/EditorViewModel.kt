package editor

/** In no file: a view model that app/ui/callbacks2/DispatchAction kind 9 marks loading and refreshes; written from that call. */
interface EditorViewModel {
    fun setLoading(loading: Boolean)
    fun refresh()
}
