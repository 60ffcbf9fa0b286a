/*
 * Declares the suspending data source for branch lists, cities and bank points, so each call must
 * run inside a coroutine; BranchesUseCaseImpl forwards its queries here.
 */
package com.example.domain.branches.repository

import com.example.domain.branches.model.BankPointModel
import com.example.domain.branches.model.BankPointType
import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.model.CitiesModel
import com.example.domain.replenishment.model.Coordinates

interface BranchesRepository {

    /**
     * Every filter and paging argument is nullable, and the coordinates are strings, so an
     * implementation must handle null for each one.
     */
    suspend fun getBranches(
        cityRef: String?,
        search: String?,
        pageNumber: Int?,
        pageSize: Int?,
        latitude: String?,
        longitude: String?
    ): BranchesModel

    /**
     * Unlike getBranches, paging here is non-null, so callers must always give both a page number
     * and a size.
     */
    suspend fun getCities(search: String?, pageNumber: Int, pageSize: Int): CitiesModel

    /**
     * Takes a map area as its top-left and bottom-right corners, plus the user position;
     * BranchesUseCase does not expose this call.
     */
    suspend fun getBankPoint(
        type: BankPointType?,
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        userCoordinates: Coordinates?,
        pageNumber: Int?,
        searchWord: String?
    ): BankPointModel

}
