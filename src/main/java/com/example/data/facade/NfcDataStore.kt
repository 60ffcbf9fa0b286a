/*
 * Declares suspending calls that turn click-to-pay on or off for a card and obtain a token or pass
 * data, all keyed by a nullable hashPan.
 */
package com.example.data.facade

import com.example.domain.nfc.model.PayGetTokenModel
import com.example.domain.nfc.model.PayPassModel

interface NfcDataStore {
    suspend fun activateCLickToPay(hashPan: String?)
    suspend fun deactivateClickToPay(hashPan: String?)
    suspend fun getToken(hashPan: String?, customerWalletId: String?): PayGetTokenModel
    suspend fun pass(hashPan: String?, hardwareId: String?, customerWalletId: String?): PayPassModel
}
