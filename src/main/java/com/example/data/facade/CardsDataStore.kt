/*
 * Declares one suspend call that sets a card PIN and returns a BaseConfirm.
 */
package com.example.data.facade

import com.example.domain.confirm.model.BaseConfirm

interface CardsDataStore {

    suspend fun setPin(hashPan: String?, operationId: String?, source: String?, confirmRef: String?): BaseConfirm

}
