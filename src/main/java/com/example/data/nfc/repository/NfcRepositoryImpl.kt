/*
 * Implements the domain NfcRepository by passing every call unchanged to NfcDataStore. It adds no
 * caching, mapping or error handling, so results and exceptions reach callers exactly as the data
 * store produces them.
 */
package com.example.data.nfc.repository

import com.example.data.facade.NfcDataStore
import com.example.domain.nfc.model.PayGetTokenModel
import com.example.domain.nfc.model.PayPassModel
import com.example.domain.nfc.repository.NfcRepository

class NfcRepositoryImpl(
    private val dataStore: NfcDataStore
) : NfcRepository {

    /**
     * Activation and deactivation take the same hashPan and return nothing; they differ only in
     * which data store method they call.
     */
    override suspend fun activateCLickToPay(hashPan: String) {
        dataStore.activateCLickToPay(hashPan)
    }

    override suspend fun deactivateClickToPay(hashPan: String) {
        dataStore.deactivateClickToPay(hashPan)
    }

    override suspend fun getToken(hashPan: String, customerWalletId: String): PayGetTokenModel {
        return dataStore.getToken(hashPan, customerWalletId)
    }

    override suspend fun pass(
        hashPan: String,
        hardwareId: String,
        customerWalletId: String
    ): PayPassModel {
        return dataStore.pass(hashPan, hardwareId, customerWalletId)
    }
}
