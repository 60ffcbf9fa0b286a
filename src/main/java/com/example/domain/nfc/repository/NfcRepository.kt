/*
 * Declares suspending card operations keyed by hashPan, so each must be called from a coroutine.
 * The two click-to-pay calls return nothing, getToken yields a PayGetTokenModel and pass yields a
 * PayPassModel.
 */
package com.example.domain.nfc.repository

import com.example.domain.nfc.model.PayGetTokenModel
import com.example.domain.nfc.model.PayPassModel

interface NfcRepository {

    suspend fun activateCLickToPay(hashPan: String)

    suspend fun deactivateClickToPay(hashPan: String)

    suspend fun getToken(
        hashPan: String,
        customerWalletId: String
    ): PayGetTokenModel

    suspend fun pass(
        hashPan: String,
        hardwareId: String,
        customerWalletId: String
    ): PayPassModel
}
