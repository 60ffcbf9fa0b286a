/*
 * Implements the bank-points repository by passing each query unchanged to a BankPointsDataStore,
 * with no mapping, caching or validation of its own. Each of the four methods hands the viewport
 * corners, client position, paging values, point type and sid straight through. It returns the
 * data store's Single as-is, so subscription timing, threading and errors are whatever that Single
 * carries.
 */
package com.example.data.replenishment.repository

import com.example.data.facade.BankPointsDataStore
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.NewPostOffice
import com.example.domain.replenishment.model.PartPaymentPointBlock
import com.example.domain.replenishment.model.PartsPaymentPointType
import com.example.domain.replenishment.repository.BankPointsRepository

import io.reactivex.Single

/**
 * The data store is the only dependency, and every method of this instance shares it.
 */
class BankPointsRepositoryImpl(private val dataStore: BankPointsDataStore) :
    BankPointsRepository {

    /**
     * Nullable arguments reach the data store as null rather than being defaulted here; sid is the
     * only required argument.
     */
    override fun getBranchInfoBlock(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: BankPointType?,
        sid: String
    ): Single<BranchInfoBlock> {
        return dataStore.getBranchInfoBlock(
            topLeft,
            bottomRight,
            client,
            pageNumber,
            pageSize,
            type,
            sid
        )
    }

    /**
     * Takes the same arguments as the branch lookup, but the data store answers with a
     * NewPostOffice block.
     */
    override fun getPostOfficeInfoBlock(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: BankPointType?,
        sid: String
    ): Single<NewPostOffice> {
        return dataStore.getPostOfficeInfoBlock(
            topLeft,
            bottomRight,
            client,
            pageNumber,
            pageSize,
            type,
            sid
        )
    }

    /**
     * Part-payment lookups add an optional companyName filter and take a PartsPaymentPointType
     * instead of BankPointType.
     */
    override fun getPartPaymentPoints(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: PartsPaymentPointType?,
        companyName: String?,
        sid: String
    ): Single<PartPaymentPointBlock> {
        return dataStore.getPartPaymentPoints(
            topLeft,
            bottomRight,
            client,
            pageNumber,
            pageSize,
            type,
            companyName,
            sid
        )
    }

    /**
     * Has the same signature and result type as getPartPaymentPoints; only the data store method
     * it calls differs.
     */
    override fun getPartPaymentCompanies(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: PartsPaymentPointType?,
        companyName: String?,
        sid: String
    ): Single<PartPaymentPointBlock> {
        return dataStore.getPartPaymentCompanies(
            topLeft,
            bottomRight,
            client,
            pageNumber,
            pageSize,
            type,
            companyName,
            sid
        )
    }
}
