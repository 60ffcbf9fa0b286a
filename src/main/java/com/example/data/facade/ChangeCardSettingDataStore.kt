/*
 * Declares suspend calls that change a card's security and spending settings and that fetch, email
 * or link its requisites. The setters return Unit, so failures surface only as exceptions.
 */
package com.example.data.facade

import com.example.domain.cardRequsits.model.CardRequisitesContent

interface ChangeCardSettingDataStore {

    suspend fun setSecuritySetting(hashPan: String, action: String, enabled: Boolean)

    suspend fun setSpendingControl(
        hashPan: String?,
        shopping: Boolean?,
        payments: Boolean?
    )

    suspend fun getRequisites(hashPan: String?): List<CardRequisitesContent>

    suspend fun sendRequisitesToEmail(hashPan: String?, email: String?)

    suspend fun getTopUpCardLink(hashPan: String?): String

}
