package prompts

/** In no file: a prompt whose retry app/ui/callbacks2/DispatchAction kind 17 runs; written from that call. */
interface ValidatedHolder {
    fun getOnRetry(): () -> Unit
}
