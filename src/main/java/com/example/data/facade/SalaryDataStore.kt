/*
 * Suspend contract that fetches a contract URL as a String for an optional card hash.
 */
package com.example.data.facade

interface SalaryDataStore {
    suspend fun getUrlContract(hashPan : String?): String
}
