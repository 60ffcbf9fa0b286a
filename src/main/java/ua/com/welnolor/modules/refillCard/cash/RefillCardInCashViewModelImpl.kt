/*
 * Sends both map and list requests through one private helper. The helper asks RefillCardUseCase
 * for a BranchInfoBlock and hands that request and a target LiveData to consumeOn. Map requests
 * pass a bounding box and no paging. List requests pass a client point plus paging, and the page
 * number picks the stream. The point type set through setBankPointType is read when each request
 * is built, so it only filters requests made after it is stored.
 */
package ua.com.welnolor.modules.refillCard.cash

import androidx.lifecycle.MutableLiveData
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.replenishment.model.BankPointType
import com.example.domain.replenishment.model.BranchInfoBlock
import com.example.domain.replenishment.model.Coordinates
import com.example.domain.replenishment.useCase.RefillCardUseCase

internal class RefillCardInCashViewModelImpl(
    private val refillCard: RefillCardUseCase,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : RefillCardInCashViewModel() {

    override val bankPointsMapLiveData: MutableLiveData<BranchInfoBlock> = MutableLiveData()
    override val checkLocationLiveData: MutableLiveData<Unit> = MutableLiveData()
    override val bankPointsInitListLiveData: MutableLiveData<BranchInfoBlock> = MutableLiveData()
    override val bankPointsRangeListLiveData: MutableLiveData<BranchInfoBlock> = MutableLiveData()
    override val bankPointTypeListLiveData: MutableLiveData<BankPointType> = MutableLiveData()

    override fun setBankPointType(type: BankPointType) {
        bankPointTypeListLiveData.postValue(type)
    }

    override fun checkLocationPermissions() {
        checkLocationLiveData.postValue(Unit)
    }

    override fun getBankPointsMap(topLeft: Coordinates, bottomRight: Coordinates, client: Coordinates?) {
        // Without an explicit client position, fall back to the last known device location
        val clientLocation = if (client == null) {
            // locationLiveData comes from BaseMapViewModel; if it holds no value yet,
            // clientLocation stays null and the request goes out without a client point.
            locationLiveData.value?.let { Coordinates(it.latitude, it.longitude) }
        } else client
        getBankPoints(
            topLeft,
            bottomRight,
            clientLocation,
            null,
            null,
            bankPointsMapLiveData
        )
    }

    override fun getBankPointsList(client: Coordinates, pageNumber: Int, pageSize: Int) {
        // Page 1 goes to the init stream and any other page to the range stream; for example, page
        // 3 posts to bankPointsRangeListLiveData.
        getBankPoints(null, null, client, pageNumber, pageSize, if (pageNumber == INIT_PAGE_NUMBER) bankPointsInitListLiveData else bankPointsRangeListLiveData)
    }

    private fun getSid(): String = sharedPreferencesProvider.getSid().orEmpty()

    private fun getBankPoints(
        topLeft: Coordinates?,
        bottomRight: Coordinates?,
        client: Coordinates?,
        pageNumber: Int?,
        pageSize: Int?,
        resultLiveData: MutableLiveData<BranchInfoBlock>
    ) {
        // Both an unset type and NOTHING become a null type argument, so the use case receives no
        // point-type filter in either case.
        consumeOn(
            refillCard.getBranchInfoBlock(
                topLeft,
                bottomRight,
                client,
                pageNumber,
                pageSize,
                bankPointTypeListLiveData.value.takeIf { it != BankPointType.NOTHING },
                getSid()
            ),
            resultLiveData
        )
    }

    companion object {
        private const val INIT_PAGE_NUMBER = 1
    }
}
