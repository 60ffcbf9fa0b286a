/*
 * Suspend callback that passes every value it receives, unchanged, to saveFirstVisiblePosition.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments.merchantList

private class SaveFirstVisiblePositionCollector(
    private val saveFirstVisiblePosition: (Int) -> Unit,
) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        saveFirstVisiblePosition(value)
    }
}
