/*
 * Implements the archive use case by forwarding every call unchanged to the injected repository:
 * filters and id lists pass straight through, and results and exceptions come back to the caller
 * just as the repository produces them. No state is kept between calls, so the methods may be
 * called in any order.
 */
package com.example.domain.paymentsArchive.usecase

import com.example.domain.paymentsArchive.model.ArchiveCategoriesModel
import com.example.domain.paymentsArchive.model.ArchiveHouseholdsModel
import com.example.domain.paymentsArchive.model.ArchivePaymentsModel
import com.example.domain.paymentsArchive.model.ArchiveReceiptsModel
import com.example.domain.paymentsArchive.model.GetPaymentsFiltersModel
import com.example.domain.paymentsArchive.repository.ArchivePaymentsRepository

class PaymentsArchiveUseCaseImpl(
    private val repository: ArchivePaymentsRepository,
) : PaymentsArchiveUseCase {

    override suspend fun getArchivePayments(filters: GetPaymentsFiltersModel): ArchivePaymentsModel {
        return repository.getArchivePayments(filters)
    }

    override suspend fun getArchiveHouseholds(): ArchiveHouseholdsModel {
        return repository.getArchiveHouseholds()
    }

    override suspend fun getReceipts(idList: List<String>): ArchiveReceiptsModel {
        return repository.getReceipts(idList)
    }

    override suspend fun getCategories(): ArchiveCategoriesModel {
        return repository.getCategories()
    }
}
