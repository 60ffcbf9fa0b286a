/*
 * Implements RefillCardUseCase by passing every argument unchanged to the injected
 * BankPointsRepository and returning its Single as is. Threading, errors and retries are therefore
 * whatever the repository's Single carries. The class adds no validation or mapping and keeps no
 * state beyond the repository reference.
 */
package com.example.domain.replenishment.useCase

import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.NewPostOffice
import com.example.domain.replenishment.repository.BankPointsRepository

import io.reactivex.Single

/**
 * The repository comes in through the constructor and is the only data source, so replacing it,
 * for example with a test fake, changes every result.
 */
class RefillCardUseCaseImpl(
    private val bankPointsRepository: BankPointsRepository
): RefillCardUseCase {
    override fun getBranchInfoBlock(topLeft: Coordinates?,
                                    bottomRight: Coordinates?,
                                    client: Coordinates?,
                                    pageNumber: Int?,
                                    pageSize: Int?,
                                    type: BankPointType?,
                                    sid: String): Single<BranchInfoBlock> {
        // Arguments are forwarded in declared order. Several share the Coordinates? or Int? type,
        // so a reordering here would still compile but would swap the filters.
        return bankPointsRepository.getBranchInfoBlock(topLeft, bottomRight, client, pageNumber, pageSize, type, sid)
    }

    override fun getPostOfficeInfoBlock(topLeft: Coordinates?,
                                        bottomRight: Coordinates?,
                                        client: Coordinates?,
                                        pageNumber: Int?,
                                        pageSize: Int?,
                                        type: BankPointType?,
                                        sid: String): Single<NewPostOffice> {
        // Same pass-through as getBranchInfoBlock, aimed at the post-office query.
        return bankPointsRepository.getPostOfficeInfoBlock(topLeft, bottomRight, client, pageNumber, pageSize, type, sid)
    }
}
