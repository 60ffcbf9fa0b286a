/*
 * A (Throwable) -> Unit callback that forwards each error to LogUtils.log.
 */
package ua.com.welnolor.core.modules.main.wallet.statements.details

import com.example.core.utils.LogUtils

internal class TransactionErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LogUtils.log(error)
    }
}
