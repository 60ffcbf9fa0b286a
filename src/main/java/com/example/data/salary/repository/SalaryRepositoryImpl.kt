/*
 * Domain-side entry that forwards the nullable hashPan to the salary data store and returns its
 * contract url unchanged.
 */
package com.example.data.salary.repository

import com.example.data.facade.SalaryDataStore
import com.example.domain.salary.SalaryRepository

class SalaryRepositoryImpl(
    private val salaryDataStore: SalaryDataStore
) : SalaryRepository {

    override suspend fun getUrlContract(hashPan: String?): String {
        return salaryDataStore.getUrlContract(hashPan)
    }

}
