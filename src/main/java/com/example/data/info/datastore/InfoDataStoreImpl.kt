/*
 * Combines remote info and limits calls with a local copy of the info model. The info path goes
 * from network response to domain model to database entity and back, so getInfoDB, getInfoDeferDB
 * and getInfoLiveData read what getInfo last saved under INFO_MODEL_DB_ID. Limits calls go
 * straight to the service and are only mapped to domain models, with nothing stored.
 */
package com.example.data.info.datastore

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.data.base.BaseRequest
import com.example.data.convertions.toInfoModel
import com.example.data.convertions.toInfoModelDB
import com.example.data.convertions.toModel
import com.example.data.facade.InfoDataStore
import com.example.data.info.api.InfoApi
import com.example.data.info.api.LimitsRestrictionsApi
import com.example.data.info.dao.InfoModelDao
import com.example.data.info.model.entity.INFO_MODEL_DB_ID
import com.example.data.info.model.request.LimitRestrRequest
import com.example.data.info.model.request.SaveLimitsRequest
import com.example.domain.info.model.InfoActualizationType
import com.example.domain.info.model.InfoModel
import com.example.domain.info.model.InstantTransferModel
import com.example.domain.info.model.LimitRestrModel
import com.example.domain.info.model.NbuLimitRestrModel
import com.example.domain.info.repository.SaveLimitModelRequest

import io.reactivex.Completable
import io.reactivex.Single

class InfoDataStoreImpl(
    private val api: InfoApi,
    private val limitsApi: LimitsRestrictionsApi,
    private val infoModelDao: InfoModelDao
) : InfoDataStore {

    // Fetches the info, stores it under id 111 and returns the stored copy
    override fun getInfo(): Single<InfoModel> = api.getInfo(BaseRequest(null))
        .map { it.toInfoModel() }
        .flatMap { infoModelDao.insert(it.toInfoModelDB()) }
        .map { it.toInfoModel() }

    /**
     * Reads the stored row without touching the network; if getInfo never saved it, the outcome
     * depends on the DAO.
     */
    override fun getInfoDB(): Single<InfoModel> =
        infoModelDao.selectItem(INFO_MODEL_DB_ID).map { it.toInfoModel() }

    override suspend fun getInfoDeferDB(): InfoModel =
        infoModelDao.selectItemDefer(INFO_MODEL_DB_ID).toInfoModel()

    override fun getInfoLiveData(owner: LifecycleOwner): LiveData<InfoModel> {
        // Each call makes a fresh LiveData that relays the DAO's entity stream as domain models;
        // the observer is tied to owner, so forwarding stops once that owner is destroyed.
        val data = MutableLiveData<InfoModel>()
        infoModelDao.getInfoModelLiveData(INFO_MODEL_DB_ID).observe(owner) {
            // The safe call turns a null emission, such as when no row exists yet, into a null
            // value instead of an exception.
            data.value = it?.toInfoModel()
        }
        return data
    }

    override fun update(infoModel: InfoModel): Completable {
        return infoModelDao.updateItem(infoModel.toInfoModelDB())
    }

    /**
     * The three reads differ only in the request body: default arguments here, "nbu_limits" for
     * NBU limits, and "get_limits" plus hashPan for the instant transfer lookup.
     */
    override suspend fun getLimits(): LimitRestrModel =
        limitsApi.getLimits(BaseRequest(LimitRestrRequest())).toModel()

    override suspend fun getNbuLimits(): NbuLimitRestrModel =
        limitsApi.getNbuLimits(BaseRequest(LimitRestrRequest("nbu_limits"))).toModel()

    override suspend fun getInstantTransferByIban(hashPan: String): InstantTransferModel =
        limitsApi.getInstantTransferByIban(BaseRequest(LimitRestrRequest("get_limits", hashPan)))
            .toModel()

    /**
     * hashPan and limits are sent as given.
     */
    override suspend fun saveNewLimits(hashPan: String, limits: List<SaveLimitModelRequest>) {
        limitsApi.saveNewLimits(
            BaseRequest(
                SaveLimitsRequest(
                    hash_pan = hashPan,
                    limits = limits
                )
            )
        )
    }

    /**
     * Read-modify-write of the stored row: loads the entity, overwrites only its actualization
     * with the value from invoking type, then writes the whole entity back.
     */
    override suspend fun updateActualization(type: InfoActualizationType) {
        val model = infoModelDao.getItem(INFO_MODEL_DB_ID)

        model.actualization = type()
        infoModelDao.update(model)
    }
}
