/*
 * Adapts BankPointsApi to the BankPointsDataStore facade. Each method packs the map-window
 * corners, client position, paging, type and request reference into a PointsRequest, posts it to
 * one endpoint, and maps the Single's API response to a domain block. The four methods build the
 * request the same way. They differ in endpoint, point type, response mapper and whether a company
 * name is forwarded. The class holds no state between calls. Each Single is returned unsubscribed,
 * so the request runs only when the caller subscribes.
 */
package com.example.data.replenishment.datastore

import com.example.data.branches.BranchesApi
import com.example.data.convertions.toApiCoordinates
import com.example.data.convertions.toBranchInfoBlock
import com.example.data.convertions.toNewPostOfficeInfoBlock
import com.example.data.convertions.toPartPaymentPointBlock
import com.example.data.facade.BankPointsDataStore
import com.example.data.replenishment.api.BankPointsApi
import com.example.data.replenishment.model.request.CoordinatesRequest
import com.example.data.replenishment.model.request.PointsRequest
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.model.NewPostOffice
import com.example.domain.replenishment.model.PartPaymentPointBlock
import com.example.domain.replenishment.model.PartsPaymentPointType
import io.reactivex.Single

internal class BankPointsDataStoreImpl(
    private val bankPointsApi: BankPointsApi,
    private val branchesApi: BranchesApi,
) : BankPointsDataStore {

    /**
     * The API block is converted with toBranchInfoBlock. A failed request reaches the subscriber
     * as the Single's error and skips the mapping.
     */
    override fun getBranchInfoBlock(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: BankPointType?,
        sid: String,
    ): Single<BranchInfoBlock> {
        // pageNumber and pageSize are sent unchanged, and the sid goes out as the request ref. A
        // null corner or client coordinate stays null in CoordinatesRequest, and no default area
        // is substituted. A null type is sent as null.
        return bankPointsApi.getBranchInfoBlock(
            pointsRequest = PointsRequest(
                coordinates = CoordinatesRequest(
                    topLeftCorner = topLeft?.toApiCoordinates(),
                    lowerRightCorner = bottomRight?.toApiCoordinates(),
                    client = client?.toApiCoordinates(),
                ),
                pageNumber = pageNumber,
                pageSize = pageSize,
                requestRef = sid,
                type = type?.invoke(),
                companyName = null,
                null,
            )
        ).map { it.toBranchInfoBlock() }
    }

    override fun getPostOfficeInfoBlock(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: BankPointType?,
        sid: String,
    ): Single<NewPostOffice> {
        // Builds the same request as getBranchInfoBlock, with the sid as requestRef and no company
        // name, but posts it to the post office endpoint.
        return bankPointsApi.getNewPostOfficeInfoBlock(
            pointsRequest = PointsRequest(
                coordinates = CoordinatesRequest(
                    topLeftCorner = topLeft?.toApiCoordinates(),
                    lowerRightCorner = bottomRight?.toApiCoordinates(),
                    client = client?.toApiCoordinates(),
                ),
                pageNumber = pageNumber,
                pageSize = pageSize,
                requestRef = sid,
                type = type?.invoke(),
                companyName = null,
                null,
            )
        ).map {
            // The post office response becomes the NewPostOffice domain type this facade method
            // returns.
            it.toNewPostOfficeInfoBlock()
        }
    }

    /**
     * Unlike the two methods above, this takes a PartsPaymentPointType and forwards companyName as
     * given. Because sid is nullable here, requestRef can be sent as null.
     */
    override fun getPartPaymentPoints(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: PartsPaymentPointType?,
        companyName: String?,
        sid: String?,
    ): Single<PartPaymentPointBlock> {
        return bankPointsApi.getPartPaymentPoints(
            pointsRequest = PointsRequest(
                coordinates = CoordinatesRequest(
                    topLeftCorner = topLeft?.toApiCoordinates(),
                    lowerRightCorner = bottomRight?.toApiCoordinates(),
                    client = client?.toApiCoordinates(),
                ),
                pageNumber = pageNumber,
                pageSize = pageSize,
                requestRef = sid,
                type = type?.invoke(),
                companyName = companyName,
                null,
            )
        ).map { it.toPartPaymentPointBlock() }
    }

    /**
     * Matches getPartPaymentPoints except for the endpoint, so any change to the request shape
     * must be made in both. The result goes through the same toPartPaymentPointBlock mapping.
     */
    override fun getPartPaymentCompanies(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        type: PartsPaymentPointType?,
        companyName: String?,
        sid: String?,
    ): Single<PartPaymentPointBlock> {
        // As in the other three methods, the last positional PointsRequest argument is passed as
        // null.
        return bankPointsApi.getPartPaymentCompanies(
            pointsRequest = PointsRequest(
                coordinates = CoordinatesRequest(
                    topLeftCorner = topLeft?.toApiCoordinates(),
                    lowerRightCorner = bottomRight?.toApiCoordinates(),
                    client = client?.toApiCoordinates(),
                ),
                pageNumber = pageNumber,
                pageSize = pageSize,
                requestRef = sid,
                type = type?.invoke(),
                companyName = companyName,
                null,
            )
        ).map { it.toPartPaymentPointBlock() }
    }

}
