package app.location.address

class ToggleLocationSelections(private val viewModel: LocationViewModel)
{
    suspend fun run()
    {
        // No cart means nothing is sent.
        val cartSnapshot = viewModel.cartItems ?: return
        for (item in cartSnapshot)
        {
            // The quantity is negated while the change is sent, then restored.
            val num = item.qty.value
            item.qty.value = -num
            // If this throws, the original quantity is still restored.
            try
            {
                viewModel.cartUseCase.changeItemQuantity(item, commitToBackend = true)
            }
            finally
            {
                item.qty.value = num
            }
        }
    }
}
