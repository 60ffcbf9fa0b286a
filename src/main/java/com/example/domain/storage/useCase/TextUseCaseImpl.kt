/*
 * Implements TextUseCase by passing every argument unchanged to TextRepository and returning its
 * Completable or Single as is. It adds no mapping, scheduling or error handling, so any threading
 * must come from the repository or the subscriber.
 */
package com.example.domain.storage.useCase

import com.example.domain.storage.model.TextModel
import com.example.domain.storage.repository.TextRepository
import io.reactivex.Completable
import io.reactivex.Single

class TextUseCaseImpl(
    private val repository: TextRepository
) : TextUseCase {

    override fun saveText(lang: String, sid: String, key: String, text: String): Completable {
        return repository.saveText(lang, sid, key, text)
    }

    override fun getText(lang: String, sid: String, date: Long?): Single<List<TextModel>> {
        return repository.getText(lang, sid, date)
    }

    override fun getTextDB(lang: String): Single<List<TextModel>> {
        return repository.getTextDB(lang)
    }
}
