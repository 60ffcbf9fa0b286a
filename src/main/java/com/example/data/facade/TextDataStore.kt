/*
 * Reads text entries by language, either through getText, which also takes a sid and an optional
 * date, or through getTextDB; saveText stores one key and text at a time.
 */
package com.example.data.facade

import com.example.domain.storage.model.TextModel

import io.reactivex.Completable
import io.reactivex.Single

interface TextDataStore {

    fun getText(lang: String, sid: String, date: Long?): Single<List<TextModel>>
    fun getTextDB(lang: String): Single<List<TextModel>>
    fun saveText(lang: String, sid: String, key: String, text: String): Completable

}
