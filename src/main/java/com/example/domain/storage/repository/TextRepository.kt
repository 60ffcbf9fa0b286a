/*
 * Declares text storage in RxJava types. Saving one keyed text completes with no value, and both
 * reads emit a list of TextModel for a language.
 */
package com.example.domain.storage.repository

import com.example.domain.storage.model.TextModel
import io.reactivex.Completable
import io.reactivex.Single

interface TextRepository {

    fun saveText(lang: String, sid: String, key: String, text: String): Completable

    fun getText(lang: String, sid: String, date: Long?): Single<List<TextModel>>

    fun getTextDB(lang: String): Single<List<TextModel>>
}
