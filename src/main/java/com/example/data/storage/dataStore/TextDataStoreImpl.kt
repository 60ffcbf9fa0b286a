/*
 * Saves texts to the remote API, fetches remote texts while caching them through the DAO, and
 * reads cached texts from the DAO alone. Both network calls wrap their payload in BaseRequest with
 * the session id and language, and mark the platform as "aos".
 */
package com.example.data.storage.dataStore

import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.convertions.toTextDB
import com.example.data.convertions.toTextModel
import com.example.data.facade.TextDataStore
import com.example.data.storage.api.TextApi
import com.example.data.storage.dao.TextDao
import com.example.data.storage.model.request.GetTextRequest
import com.example.data.storage.model.request.SaveTextRequest
import com.example.domain.storage.model.TextModel
import io.reactivex.Completable
import io.reactivex.Single

class TextDataStoreImpl(
    private val api: TextApi,
    private val textDao: TextDao
) : BaseDataStore(), TextDataStore {

    /**
     * Only the remote API is called here, so the local cache is not updated.
     */
    override fun saveText(lang: String, sid: String, key: String, text: String): Completable {
        return api.saveText(
            BaseRequest(
                data = SaveTextRequest(
                    key = key,
                    text = text,
                    platform = "aos"
                ),
                sid = sid,
                lang = lang
            )
        )
    }

    override fun getText(lang: String, sid: String, date: Long?): Single<List<TextModel>> {
        return api.getText(
            BaseRequest(
                data = GetTextRequest(
                    date = date,
                    platform = "aos"
                ),
                sid = sid,
                lang = lang
            )
        ).map {
            // A null texts field becomes an empty list, which is still passed to the insert below.
            it.texts?.map { textDb ->
                textDb.toTextModel()
            } ?: listOf()
        }.map {
            // Cache the fetched texts locally; errors are ignored
            textDao.insert(it.map { textModel -> textModel.toTextDB(lang) })
                .subscribe({}, {})

            // The list is emitted whether or not the insert succeeds, because insert errors are
            // swallowed.
            it
        }
    }

    override fun getTextDB(lang: String): Single<List<TextModel>> {
        // Never touches the network; an empty cache gives an empty list.
        return textDao.getText(lang).map {
            it.map { textDb ->
                textDb.toTextModel()
            }
        }
    }
}
