/*
 * Contract for a transfer frame used for replenishment: one suspend call gets the frame, another
 * polls its status.
 */
package com.example.data.facade

import com.example.data.replenishment.model.request.StatusTransferFrameRequest
import com.example.data.replenishment.model.request.TransferFrameRequest
import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.StatusTransferFrame

interface ReplenishmentDataStore {
    suspend fun getTransferFrame(transferFrame: TransferFrameRequest): GetTransferFrame

    /**
     * Takes its own request type, so the status can be requested apart from the call that produced
     * the frame.
     */
    suspend fun getStatusTransferFrame(getStatus: StatusTransferFrameRequest): StatusTransferFrame
}
