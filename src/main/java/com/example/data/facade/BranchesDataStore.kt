/*
 * Declares suspend lookups for bank points, cities and branches. getBankPoint takes the
 * BankPointType from the branches model, a distinct type from the replenishment BankPointType, so
 * a value of one cannot be passed as the other.
 */
package com.example.data.facade

import com.example.data.regularPayments.request.GetPointsCoordinatesRequest
import com.example.domain.branches.model.BankPointModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.model.CitiesModel
import com.example.domain.replenishment.model.Coordinates

interface BranchesDataStore {

    suspend fun getBankPoint(
        type: BankPointType?,
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        userCoordinates: Coordinates?,
        pageNumber: Int?,
        searchWord: String?,
    ): BankPointModel

    /**
     * Paging arguments are non-null here, unlike in getBranches, where pageNumber and pageSize may
     * be null and coordinates arrive wrapped in GetPointsCoordinatesRequest.
     */
    suspend fun getCities(search: String?, pageNumber: Int, pageSize: Int): CitiesModel

    suspend fun getBranches(
        cityRef: String?,
        search: String?,
        pageNumber: Int?,
        pageSize: Int?,
        coordinatesRequest: GetPointsCoordinatesRequest?,
    ): BranchesModel
}
