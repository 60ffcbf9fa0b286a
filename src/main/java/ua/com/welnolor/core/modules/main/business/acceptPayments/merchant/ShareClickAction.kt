package ua.com.welnolor.core.modules.main.business.acceptPayments.merchant

/**
 * Click handler for the share button.
 * Invokes the [onShareClick] callback with the [linkUrl] passed at construction.
 *
 * @param onShareClick Callback invoked with the link URL when the share button is tapped.
 * @param linkUrl The payment link URL to pass to [onShareClick].
 */
internal class ShareClickAction(
    private val onShareClick: (shareLink: String) -> Unit,
    private val linkUrl: String
) : () -> Unit {

    /**
     * linkUrl is fixed at construction, so a new link needs a new instance; the caller remembers
     * it keyed on linkUrl.
     */
    override fun invoke() {
        onShareClick.invoke(linkUrl)
    }

}
