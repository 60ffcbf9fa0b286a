/*
 * Wraps a plain position-saving callback as a suspend function, passing each position through
 * unchanged.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay

private class ArchivePayEnterSaveFirstVisiblePosition(
    private val saveFirstVisiblePosition: (Int) -> Unit
) : suspend (Int) -> Unit {

    override suspend fun invoke(int: Int) {
        saveFirstVisiblePosition.invoke(int)
    }

}
