/*
 * Declares callbacks for when the statement list is pulled past its top or bottom edge.
 */
package ua.com.welnolor.core.modules.main.wallet.walletListeners

interface StatementOverscrollListener {
    fun topOverscroll()
    fun bottomOverscroll()
}
