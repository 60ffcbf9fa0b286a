/*
 * Use-case contract mirroring SalaryRepository's suspend lookup of a contract URL by hashPan.
 */
package com.example.domain.salary

interface SalaryUseCase {
    suspend fun getUrlContract(hashPan: String?): String
}
