/*
 * Suspending data source that requests a transfer frame for a hashPan and amount, and reads a
 * frame's status by frameRef.
 */
package com.example.domain.replenishment.repository

import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.StatusTransferFrame

interface ReplenishmentRepository {
    suspend fun getTransferFrame(hashPan: String?, amount: String?): GetTransferFrame
    suspend fun getStatusTransferFrame(frameRef: String?): StatusTransferFrame
}
