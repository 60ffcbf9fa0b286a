/*
 * Exposes setResult with the same signature as UniversalRepository, as an RxJava Single.
 */
package com.example.domain.universalScreen.usecase

import io.reactivex.Single

interface UniversalUseCase {
    fun setResult(ref: String, status: String, buttonValue: String?): Single<Any>
}
