/*
 * Local store contract for reading cached texts by locale and inserting lists of them.
 */
package com.example.data.storage.dao

import com.example.data.storage.model.entity.TextDB
import io.reactivex.Completable
import io.reactivex.Single

interface TextDao {

    fun getText(locale: String): Single<List<TextDB>>

    fun insert(texts: List<TextDB>): Completable
}
