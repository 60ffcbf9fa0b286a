/*
 * Suspending use-case contract that gets a transfer frame for a hashPan and amount, and a frame's
 * status by frameRef.
 */
package com.example.domain.replenishment.useCase

import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.StatusTransferFrame

interface ReplenishmentEnterSumUseCase {
    suspend fun transferFrame(hashPan: String?, amount: String?): GetTransferFrame
    suspend fun getStatusFrame(frameRef: String?): StatusTransferFrame
}
