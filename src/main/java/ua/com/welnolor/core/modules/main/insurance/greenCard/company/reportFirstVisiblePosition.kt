/*
 * Forwards index unchanged to saveFirstVisiblePosition; the body itself never suspends.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company

private suspend fun reportFirstVisiblePosition(index: Int, saveFirstVisiblePosition: (Int) -> Unit) {
    saveFirstVisiblePosition(index)
}
