/*
 * Lets a host tell a page that cashback info changed; the info may be null.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.cashback.pages

import com.example.domain.loyaltyPrograms.model.CashBackInfoModel

interface UpdatePageListener {

    fun onPageUpdated(cashback: CashBackInfoModel?)
}
