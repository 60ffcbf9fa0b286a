/*
 * Use-case contract for refill points on a map. It offers the branch and post-office queries with
 * the same parameters and Single results as BankPointsRepository, and it has no part-payment
 * queries.
 */
package com.example.domain.replenishment.useCase

import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.NewPostOffice

import io.reactivex.Single

interface RefillCardUseCase {
    /**
     * Every filter is nullable, and only sid is required.
     */
    fun getBranchInfoBlock(topLeft: Coordinates?,
                           bottomRight: Coordinates?,
                           client: Coordinates?,
                           pageNumber: Int?,
                           pageSize: Int?,
                           type: BankPointType?,
                           sid: String): Single<BranchInfoBlock>

    /**
     * Shares getBranchInfoBlock's parameters but emits a NewPostOffice.
     */
    fun getPostOfficeInfoBlock(topLeft: Coordinates?,
                               bottomRight: Coordinates?,
                               client: Coordinates?,
                               pageNumber: Int?,
                               pageSize: Int?,
                               type: BankPointType?,
                               sid: String): Single<NewPostOffice>
}
