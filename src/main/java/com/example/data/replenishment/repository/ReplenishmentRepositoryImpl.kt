/*
 * Maps replenishment frame calls onto a ReplenishmentDataStore by wrapping plain arguments into
 * request objects. The suspend functions return whatever the data store yields and let its
 * exceptions propagate.
 */
package com.example.data.replenishment.repository

import com.example.data.facade.ReplenishmentDataStore
import com.example.data.replenishment.model.request.StatusTransferFrameRequest
import com.example.data.replenishment.model.request.TransferFrameRequest
import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.StatusTransferFrame
import com.example.domain.replenishment.repository.ReplenishmentRepository

class ReplenishmentRepositoryImpl(private val dataStore: ReplenishmentDataStore) :
    ReplenishmentRepository {

    /**
     * hashPan and amount may both be null and are packed positionally into the request without
     * checks.
     */
    override suspend fun getTransferFrame(hashPan: String?, amount: String?): GetTransferFrame {
        return dataStore.getTransferFrame(
            TransferFrameRequest(hashPan, amount)
        )
    }

    override suspend fun getStatusTransferFrame(frameRef: String?): StatusTransferFrame {
        return dataStore.getStatusTransferFrame(
            StatusTransferFrameRequest(frameRef = frameRef)
        )
    }
}
