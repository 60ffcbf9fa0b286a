/*
 * Abstract contract for the branch and city queries of BranchesRepository, leaving out the bank
 * point query; BranchesUseCaseImpl supplies the bodies.
 */
package com.example.domain.branches.usecase

import com.example.domain.branches.model.BranchesModel
import com.example.domain.branches.model.CitiesModel

abstract class BranchesUseCase {

    abstract suspend fun getBranches(
        cityRef: String?,
        search: String?,
        pageNumber: Int?,
        pageSize: Int?,
        latitude: String?,
        longitude: String?
    ): BranchesModel

    abstract suspend fun getCities(search: String?, pageNumber: Int, pageSize: Int): CitiesModel

}
