/*
 * Contract for SEPA data; setCard returns the same SepaData as getSepaData, so the caller gets the
 * data back after changing the card.
 */
package com.example.data.facade

import com.example.data.sepa.request.GetSepaDataRequest
import com.example.data.sepa.request.SetSepaCardRequest
import com.example.domain.sepa.SepaData

import io.reactivex.Single

interface SepaDataStore {
    fun getSepaData(request: GetSepaDataRequest): Single<SepaData>
    fun setCard(request: SetSepaCardRequest): Single<SepaData>
}
