/*
 * Declares map-point lookups that each return an RxJava Single, which does nothing until
 * subscribed. All four start with the same topLeft, bottomRight and client Coordinates and
 * nullable pageNumber and pageSize, in that order.
 */
package com.example.data.facade

import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.NewPostOffice
import com.example.domain.replenishment.model.PartPaymentPointBlock
import com.example.domain.replenishment.model.PartsPaymentPointType
import io.reactivex.Single

interface BankPointsDataStore {

    /**
     * The post-office and branch lookups take BankPointType from the replenishment model and
     * require a non-null sid.
     */
    fun getPostOfficeInfoBlock(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: BankPointType?,
        sid: String,
    ): Single<NewPostOffice>

    fun getBranchInfoBlock(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: BankPointType?,
        sid: String,
    ): Single<BranchInfoBlock>

    /**
     * The part-payment lookups take PartsPaymentPointType plus a companyName filter instead, and
     * their sid may be null. Companies and points both resolve to PartPaymentPointBlock.
     */
    fun getPartPaymentCompanies(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: PartsPaymentPointType?,
        companyName: String?,
        sid: String?,
    ): Single<PartPaymentPointBlock>

    fun getPartPaymentPoints(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: PartsPaymentPointType?,
        companyName: String?,
        sid: String?,
    ): Single<PartPaymentPointBlock>
}
