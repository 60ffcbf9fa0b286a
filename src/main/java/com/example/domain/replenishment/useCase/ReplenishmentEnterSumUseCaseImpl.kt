/*
 * Implements ReplenishmentEnterSumUseCase by forwarding each suspend call straight to the injected
 * ReplenishmentRepository. It maps transferFrame to getTransferFrame and getStatusFrame to
 * getStatusTransferFrame.
 */
package com.example.domain.replenishment.useCase

import com.example.domain.replenishment.model.GetTransferFrame
import com.example.domain.replenishment.model.StatusTransferFrame
import com.example.domain.replenishment.repository.ReplenishmentRepository

class ReplenishmentEnterSumUseCaseImpl(
    private val repository: ReplenishmentRepository
) : ReplenishmentEnterSumUseCase {
    override suspend fun transferFrame(hashPan: String?, amount: String?): GetTransferFrame {
        // Null arguments are passed on unchecked, and any exception from the repository propagates
        // to the calling coroutine.
        return repository.getTransferFrame(hashPan, amount)
    }

    override suspend fun getStatusFrame(frameRef: String?): StatusTransferFrame {
        return repository.getStatusTransferFrame(frameRef)
    }
}
