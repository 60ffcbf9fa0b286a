/*
 * Wraps the map icon callback in a new lambda that simply calls it.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

private fun IconMapClickAction(onClickIconMap: () -> Unit): () -> Unit {
    return {
        onClickIconMap()
    }
}
