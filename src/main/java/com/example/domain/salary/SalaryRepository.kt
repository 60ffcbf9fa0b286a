/*
 * Declares the data source that resolves a contract URL string for a possibly null hashPan.
 */
package com.example.domain.salary

interface SalaryRepository {
    suspend fun getUrlContract(hashPan: String?): String
}
