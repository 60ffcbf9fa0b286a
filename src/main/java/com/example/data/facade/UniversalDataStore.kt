/*
 * Declares one Rx call that reports a result by reference and status, with a button value that may
 * be null.
 */
package com.example.data.facade

import io.reactivex.Single

interface UniversalDataStore {
    fun setResult(
        ref: String,
        status: String,
        buttonValue: String?
    ): Single<Any>
}
