/*
 * Declares the data source for bank points on a map. Each query takes an optional map rectangle
 * given by two corner Coordinates, an optional client position, optional paging, an optional type
 * filter and a required sid. Each returns an RxJava Single, which emits one result block or one
 * error. The four queries differ only in their extra filters and in the block type they return.
 */
package com.example.domain.replenishment.repository

import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.NewPostOffice
import com.example.domain.replenishment.model.PartPaymentPointBlock
import com.example.domain.replenishment.model.PartsPaymentPointType

import io.reactivex.Single

interface BankPointsRepository {
    /**
     * Only sid is non-null, so a caller may leave out the map area, the client position, the
     * paging and the type.
     */
    fun getBranchInfoBlock(topLeft: Coordinates?,
                           bottomRight: Coordinates?,
                           client: Coordinates?,
                           pageNumber: Int?,
                           pageSize: Int?,
                           type: BankPointType?,
                           sid: String): Single<BranchInfoBlock>
    /**
     * Takes the same parameters as getBranchInfoBlock, including the BankPointType filter, but
     * yields a NewPostOffice instead of a BranchInfoBlock.
     */
    fun getPostOfficeInfoBlock(topLeft: Coordinates?,
                               bottomRight: Coordinates?,
                               client: Coordinates?,
                               pageNumber: Int?,
                               pageSize: Int?,
                               type: BankPointType?,
                               sid: String): Single<NewPostOffice>
    /**
     * Adds an optional companyName filter and filters by PartsPaymentPointType instead of
     * BankPointType.
     */
    fun getPartPaymentCompanies(topLeft: Coordinates?,
                             bottomRight: Coordinates?,
                             client: Coordinates?,
                             pageNumber: Int?,
                             pageSize: Int?,
                             type: PartsPaymentPointType?,
                             companyName: String?,
                             sid: String): Single<PartPaymentPointBlock>
    /**
     * Has the same parameters and result type as getPartPaymentCompanies, so the compiler cannot
     * catch a call to the wrong one of the two.
     */
    fun getPartPaymentPoints(topLeft: Coordinates?,
                             bottomRight: Coordinates?,
                             client: Coordinates?,
                             pageNumber: Int?,
                             pageSize: Int?,
                             type: PartsPaymentPointType?,
                             companyName: String?,
                             sid: String): Single<PartPaymentPointBlock>
}
