/*
 * Forwards setResult unchanged to the injected repository and returns its Single as is, so any
 * error comes from there.
 */
package com.example.domain.universalScreen.usecase

import com.example.domain.universalScreen.repository.UniversalRepository
import io.reactivex.Single

class UniversalUseCaseImpl(
    private val repository: UniversalRepository,
): UniversalUseCase {
    override fun setResult(ref: String, status: String, buttonValue: String?): Single<Any> {
        return repository.setResult(ref, status, buttonValue)
    }

}
