/*
 * Defines suspend operations on a card's settings, keyed by hashPan: reading requisites, emailing
 * them, spending controls, a top-up link and security settings.
 */
package com.example.domain.cardRequsits.repository

import com.example.domain.cardRequsits.model.CardRequisitesContent

interface ChangeCardSettingRepository {

    suspend fun  getRequisites(hashPan: String?) : List<CardRequisitesContent>

    suspend fun setSpendingControl(hashPan: String?, shopping: Boolean?, payments: Boolean?)

    suspend fun getTopUpCardLink(hashPan: String?): String

    /**
     * Unlike the other methods, this one takes a non-null hashPan and action.
     */
    suspend fun setSecuritySetting(hashPan: String, action: String, issueLimit: Boolean)

    suspend fun sendRequisitesToEmail(hashPan: String?, email: String?)
}
