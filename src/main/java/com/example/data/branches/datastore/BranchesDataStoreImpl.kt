/*
 * Implements BranchesDataStore by turning domain-level arguments into request DTOs and wrapping
 * each DTO in a BaseRequest. That wrapper leaves lang and sid null and generates a new requestRef
 * on every call. Each method then calls the matching BranchesApi endpoint and converts the reply
 * with toModel. The class holds no state beyond the injected API, so its methods need no
 * particular call order.
 */
package com.example.data.branches.datastore

import com.example.data.base.BaseRequest
import com.example.data.branches.BranchesApi
import com.example.data.branches.request.BankCoordinatesRequest
import com.example.data.branches.request.BankPointFilterRequest
import com.example.data.branches.request.BankPointPaginationRequest
import com.example.data.branches.request.BankPointRequest
import com.example.data.convertions.toApiCoordinates
import com.example.data.convertions.toModel
import com.example.data.facade.BranchesDataStore
import com.example.data.regularPayments.request.GetCitiesRequest
import com.example.data.regularPayments.request.GetPointsCoordinatesRequest
import com.example.data.regularPayments.request.GetPointsRequest
import com.example.data.regularPayments.request.PaginationPointsRequest
import com.example.domain.branches.model.BankPointModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.model.CitiesModel
import com.example.domain.replenishment.model.Coordinates

internal class BranchesDataStoreImpl(
    private val api: BranchesApi,
) : BranchesDataStore {

    /**
     * A null search becomes an empty string, so the city search text is always sent as a string
     * and never as null.
     */
    override suspend fun getCities(search: String?, pageNumber: Int, pageSize: Int): CitiesModel =
        api.getCities(
            BaseRequest(
                GetCitiesRequest(
                    citySearch = search.orEmpty(),
                    pageNumber = pageNumber,
                    pageSize = pageSize
                )
            )
        ).toModel()

    /**
     * Every argument is passed through unchanged, nulls included. The pagination object is always
     * built, even when both pageNumber and pageSize are null.
     */
    override suspend fun getBranches(
        cityRef: String?,
        search: String?,
        pageNumber: Int?,
        pageSize: Int?,
        coordinatesRequest: GetPointsCoordinatesRequest?
    ): BranchesModel =
        api.getBranches(
            BaseRequest(
                GetPointsRequest(
                    cityRef = cityRef,
                    pagination = PaginationPointsRequest(pageNumber = pageNumber, pageSize = pageSize),
                    wordsSearch = search,
                    coordinates = coordinatesRequest
                )
            )
        ).toModel()

    override suspend fun getBankPoint(
        type: BankPointType?,
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        userCoordinates: Coordinates?,
        pageNumber: Int?,
        searchWord: String?
    ): BankPointModel {
        // The coordinates object is always sent. Each corner or client position inside it is null
        // when its argument is null, so the object can be entirely empty.
        val coordinates = BankCoordinatesRequest(
            client = userCoordinates?.toApiCoordinates(),
            lowerRightCorner = bottomRight?.toApiCoordinates(),
            topLeftCorner = topLeft?.toApiCoordinates(),
        )

        // The page size is fixed at 30, and pagination is dropped entirely when pageNumber is
        // null. For example, pageNumber 2 requests page 2 with 30 items, while null sends no
        // pagination.
        val pagination = BankPointPaginationRequest(pageNumber = pageNumber, pageSize = 30).takeIf { pageNumber != null }
        // A filter is sent only for a non-null searchWord. An empty string still produces a
        // filter.
        val filter = searchWord?.let { BankPointFilterRequest(wordSearch = it) }

        // The type is sent as the result of invoking it, or null when no type is given.
        return api.getBankPoint(
            BaseRequest(
                BankPointRequest(
                    coordinates = coordinates,
                    pagination = pagination,
                    type = type?.invoke(),
                    filter = filter,
                ),
            ),
        ).toModel()
    }
}
