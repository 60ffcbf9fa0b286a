/*
 * Declares the text operations offered to callers, mirroring TextRepository with the same
 * parameters and RxJava return types.
 */
package com.example.domain.storage.useCase

import com.example.domain.storage.model.TextModel
import io.reactivex.Completable
import io.reactivex.Single

interface TextUseCase {
    fun saveText(lang: String, sid: String, key: String, text: String): Completable

    fun getText(lang: String, sid: String, date: Long?): Single<List<TextModel>>
    fun getTextDB(lang: String): Single<List<TextModel>>
}
