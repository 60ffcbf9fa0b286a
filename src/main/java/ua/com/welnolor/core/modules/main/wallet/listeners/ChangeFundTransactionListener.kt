/*
 * Single-method callback keyed by a hashPan string rather than by a full card object.
 */
package ua.com.welnolor.core.modules.main.wallet.listeners

interface ChangeFundTransactionListener {
    fun onTransactionsChanged(hashPan: String)
}
