/*
 * Callback that carries both the hashPan and pan strings to identify which fund to refresh.
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

interface UpdateFundBalanceListener {
    fun updateFundBalance(hashPan: String, pan: String)
}
