/*
 * Declares setResult, returning an RxJava Single that the caller subscribes to.
 */
package com.example.domain.universalScreen.repository

import io.reactivex.Single

interface UniversalRepository {
    fun setResult(ref: String, status: String, buttonValue: String?): Single<Any>
}
