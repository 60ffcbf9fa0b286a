/*
 * Implements TextRepository by passing every call unchanged to the injected TextDataStore. It adds
 * no caching, mapping or threading of its own.
 */
package com.example.data.storage.repository

import com.example.data.facade.TextDataStore
import com.example.domain.storage.model.TextModel
import com.example.domain.storage.repository.TextRepository
import io.reactivex.Completable
import io.reactivex.Single

class TextRepositoryImpl(
    private val dataStore: TextDataStore
) : TextRepository {
    override fun saveText(lang: String, sid: String, key: String, text: String): Completable =
        dataStore.saveText(lang, sid, key, text)

    /**
     * The nullable date goes through as it is, so the data store decides what null means.
     */
    override fun getText(lang: String, sid: String, date: Long?): Single<List<TextModel>> =
        dataStore.getText(lang, sid, date)
    override fun getTextDB(lang: String): Single<List<TextModel>> = dataStore.getTextDB(lang)
}
