/*
 * Hands an index unchanged to the stored callback; nothing in it suspends.
 */
package ua.com.welnolor.core.modules.main.insurance.miniCasko.company

class FirstVisiblePositionSaver(private val saveFirstVisiblePosition: (Int) -> Unit) {
    suspend fun invoke(index: Int) {
        saveFirstVisiblePosition(index)
    }
}
