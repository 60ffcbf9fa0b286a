/*
 * Forwards each card-settings call unchanged to ChangeCardSettingDataStore, returning its results
 * as is, so how requests are built and failures are handled is decided by that data store.
 */
package com.example.data.cardRequsits.repository

import com.example.data.facade.ChangeCardSettingDataStore
import com.example.domain.cardRequsits.model.CardRequisitesContent
import com.example.domain.cardRequsits.repository.ChangeCardSettingRepository

class ChangeCardSettingRepositoryImpl(
    private val changeCardSettingDataStore: ChangeCardSettingDataStore
) : ChangeCardSettingRepository {
    override suspend fun getRequisites(hashPan: String?): List<CardRequisitesContent> {
        return changeCardSettingDataStore.getRequisites(hashPan)
    }

    override suspend fun sendRequisitesToEmail(hashPan: String?, email: String?) {
        changeCardSettingDataStore.sendRequisitesToEmail(hashPan, email)
    }

    /**
     * Only this method takes a non-null hashPan, so callers must have the card hash before they
     * change a security setting.
     */
    override suspend fun setSecuritySetting(hashPan: String, action: String, enabled: Boolean) {
        changeCardSettingDataStore.setSecuritySetting(hashPan, action, enabled)
    }

    override suspend fun getTopUpCardLink(hashPan: String?): String {
        return changeCardSettingDataStore.getTopUpCardLink(hashPan)
    }

    /**
     * Null shopping or payments values are passed through untouched, and this layer does not
     * decide what null means.
     */
    override suspend fun setSpendingControl(hashPan: String?, shopping: Boolean?, payments: Boolean?
    ) {
        changeCardSettingDataStore.setSpendingControl(hashPan, shopping, payments)
    }
}
