/*
 * Storage access for the cached InfoModelDB row, keyed by an integer id and offered in RxJava,
 * suspend and LiveData forms.
 */
package com.example.data.info.dao

import androidx.lifecycle.LiveData

import com.example.data.info.model.entity.InfoModelDB

import io.reactivex.Completable
import io.reactivex.Single

interface InfoModelDao {
    fun insertItem(infoModel: InfoModelDB): Completable

    // Inserts the model and emits the same instance once it is stored
    fun insert(infoModel: InfoModelDB): Single<InfoModelDB> {
        // toSingle emits the instance only after the insert completes, and an insert error passes
        // through as the Single's error.
        return insertItem(infoModel).toSingle { infoModel }
    }

    suspend fun getItem(id: Int): InfoModelDB

    fun selectItem(id: Int): Single<InfoModelDB>

    suspend fun selectItemDefer(id: Int): InfoModelDB

    fun updateItem(infoModel: InfoModelDB): Completable

    suspend fun update(infoModel: InfoModelDB)

    fun deleteItem(infoModel: InfoModelDB): Completable

    fun getInfoModelLiveData(id: Int): LiveData<InfoModelDB>
}
