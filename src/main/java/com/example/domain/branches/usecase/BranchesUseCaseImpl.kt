/*
 * Each call passes its arguments to the repository unchanged and in the same order, and returns
 * the repository's result. No mapping, caching or error handling happens here, so the nullability
 * and paging rules come from BranchesRepository.
 */
package com.example.domain.branches.usecase

import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.model.CitiesModel
import com.example.domain.branches.repository.BranchesRepository

class BranchesUseCaseImpl(private val repository: BranchesRepository) : BranchesUseCase() {

    /**
     * cityRef, search, latitude and longitude are all String?, so swapping any two of them would
     * still compile; keep the order identical to the repository signature.
     */
    override suspend fun getBranches(
        cityRef: String?,
        search: String?,
        pageNumber: Int?,
        pageSize: Int?,
        latitude: String?,
        longitude: String?
    ): BranchesModel = repository.getBranches(cityRef, search, pageNumber, pageSize, latitude, longitude)

    override suspend fun getCities(search: String?, pageNumber: Int, pageSize: Int): CitiesModel =
        repository.getCities(search, pageNumber, pageSize)

}
