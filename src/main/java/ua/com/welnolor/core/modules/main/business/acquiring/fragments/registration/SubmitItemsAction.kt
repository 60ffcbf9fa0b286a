/*
 * Returns a no-argument callback that passes the captured items to nextClick.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

private fun SubmitItemsAction(
        nextClick: (List<Any>) -> Unit,
        items: List<Any>
): () -> Unit{
    return { nextClick(items)
    }
}
