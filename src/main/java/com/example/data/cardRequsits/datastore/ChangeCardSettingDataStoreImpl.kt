/*
 * Adapts card-setting operations to ChangeCardSettingApi. Each method wraps its arguments in a
 * request model and then in BaseRequest, makes one suspend API call and, where the call returns
 * data, maps it into a plain domain value. Exceptions from the API call are not caught, so they
 * pass to the caller.
 */
package com.example.data.cardRequsits.datastore

import com.example.data.base.BaseRequest
import com.example.data.cardRequsits.api.ChangeCardSettingApi
import com.example.data.cardRequsits.model.request.CardRequisitesRequest
import com.example.data.cardRequsits.model.request.CardRequisitesToEmailRequest
import com.example.data.cardRequsits.model.request.GetTopUpCardLinkRequest
import com.example.data.cardRequsits.model.response.SetCardSpendingControlRequest
import com.example.data.commonwallet.model.request.SetSecuritySettingRequest
import com.example.data.convertions.toCardRequisitesContent
import com.example.data.facade.ChangeCardSettingDataStore
import com.example.domain.cardRequsits.model.CardRequisitesContent

class ChangeCardSettingDataStoreImpl(
    private val changeCardSettingApi: ChangeCardSettingApi
) : ChangeCardSettingDataStore {

    override suspend fun getRequisites(hashPan: String?): List<CardRequisitesContent> {
        val request = CardRequisitesRequest(hashPan)
        val response = changeCardSettingApi.getRequisites(BaseRequest(request))
        // Returns an empty list when fields is null. sortedBy is stable, so entries with equal
        // index keep the order the server sent.
        return response.fields?.map { it.toCardRequisitesContent() }
            ?.sortedBy { it.index } ?: listOf()
    }

    override suspend fun sendRequisitesToEmail(hashPan: String?, email: String?) {
        val request = CardRequisitesToEmailRequest(hashPan, email)
        changeCardSettingApi.sentRequisitesToEmail(BaseRequest(request))
    }

    override suspend fun setSecuritySetting(hashPan: String, action: String, enabled: Boolean) {
        val request = SetSecuritySettingRequest(hashPan, action, enabled)
        changeCardSettingApi.sendSecuritySetting(BaseRequest(request))
    }

    override suspend fun getTopUpCardLink(hashPan: String?): String {
        val request = GetTopUpCardLinkRequest(hashPan)
        val response = changeCardSettingApi.getTopUpCardLink(BaseRequest(request))
        // A missing link comes back as an empty string, so callers cannot tell it apart from an
        // empty linkUrl.
        return response.linkUrl ?: ""
    }

    override suspend fun setSpendingControl(hashPan: String?, shopping: Boolean?, payments: Boolean?) {
        // Each flag is converted on its own, and a null flag stays null in the request. For
        // example, shopping = true and payments = null give "enable" and null.
        val paymentsState = getSpendingControlState(payments)
        val shoppingState = getSpendingControlState(shopping)
        val request = SetCardSpendingControlRequest(
            hashPan,
            shoppingState,
            paymentsState
        )
        changeCardSettingApi.setSpendingControl(BaseRequest(request))
    }

    /**
     * Maps true to "enable", false to "disable" and null to null.
     */
    private fun getSpendingControlState(state: Boolean?): String? =
        state?.let {
            if (state) "enable"
            else "disable"
        }
}
