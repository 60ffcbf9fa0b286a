/*
 * Wraps each replenishment request in a BaseRequest, sends it through ReplenishmentV1Api, and
 * converts the response to its domain model with toTransfer or toStatusFrame. Both methods suspend
 * and keep no state between calls. Any exception from the network call or from the conversion
 * reaches the caller unchanged.
 */
package com.example.data.replenishment.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toStatusFrame
import com.example.data.convertions.toTransfer
import com.example.data.facade.ReplenishmentDataStore
import com.example.data.replenishment.api.ReplenishmentV1Api
import com.example.data.replenishment.model.request.StatusTransferFrameRequest
import com.example.data.replenishment.model.request.TransferFrameRequest
import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.StatusTransferFrame

internal class ReplenishmentDataStoreImpl(
    private val replenishmentV1Api: ReplenishmentV1Api,
) : ReplenishmentDataStore {

    override suspend fun getTransferFrame(
        transferFrame: TransferFrameRequest,
    ): GetTransferFrame {
        val baseReq = BaseRequest(transferFrame)
        return replenishmentV1Api.getTransferFrame(baseReq).toTransfer()
    }

    override suspend fun getStatusTransferFrame(
        getStatus: StatusTransferFrameRequest,
    ): StatusTransferFrame {
        // Uses the same wrapping as getTransferFrame; only the payload type and the converter
        // differ.
        val baseReq = BaseRequest(getStatus)
        return replenishmentV1Api.getStatusTransferFrame(baseReq).toStatusFrame()
    }

}
