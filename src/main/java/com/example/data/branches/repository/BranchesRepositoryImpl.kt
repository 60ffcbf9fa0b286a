/*
 * Adapts the branches repository interface onto a BranchesDataStore, forwarding city, branch and
 * bank point queries. City and bank point queries pass through unchanged. Only branch lookups
 * reshape their input, folding a latitude/longitude pair into a coordinates request object. All
 * three methods are suspend functions, so callers must invoke them from a coroutine.
 */
package com.example.data.branches.repository

import com.example.data.facade.BranchesDataStore
import com.example.data.regularPayments.request.CoordinatesRequest
import com.example.data.regularPayments.request.GetPointsCoordinatesRequest
import com.example.domain.branches.model.BankPointModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.model.CitiesModel
import com.example.domain.branches.repository.BranchesRepository
import com.example.domain.replenishment.model.Coordinates

class BranchesRepositoryImpl(
    private val dataStore: BranchesDataStore
): BranchesRepository {
    override suspend fun getCities(search: String?, pageNumber: Int, pageSize: Int): CitiesModel {
        return dataStore.getCities(
            search = search,
            pageNumber = pageNumber,
            pageSize = pageSize,
        )
    }

    /**
     * The coordinates pair is sent only when both strings are non-null and non-empty. For example,
     * latitude "50.45" with longitude "" yields a null coordinatesRequest, so the data store
     * receives no client position at all.
     */
    override suspend fun getBranches(
        cityRef: String?,
        search: String?,
        pageNumber: Int?,
        pageSize: Int?,
        latitude: String?,
        longitude: String?,
    ): BranchesModel {
        return dataStore.getBranches(
            cityRef = cityRef,
            search = search,
            pageNumber = pageNumber,
            pageSize = pageSize,
            coordinatesRequest =
                if(!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty())
                    GetPointsCoordinatesRequest(
                        client = CoordinatesRequest(
                            latitude = latitude,
                            longitude = longitude
                        )
                    )
                else null,
        )
    }

    /**
     * Forwards every argument as is, including nulls, leaving it to the data store to decide how
     * missing corners, page or search word are handled.
     */
    override suspend fun getBankPoint(
        type: BankPointType?,
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        userCoordinates: Coordinates?,
        pageNumber: Int?,
        searchWord: String?
    ): BankPointModel {
        return dataStore.getBankPoint(
            type = type,
            topLeft = topLeft,
            bottomRight = bottomRight,
            userCoordinates = userCoordinates,
            pageNumber = pageNumber,
            searchWord = searchWord,
        )
    }
}
