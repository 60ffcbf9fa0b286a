/*
 * Implements SigningScreenRepository by forwarding every call unchanged to the injected
 * SigningScreenDataStore, keeping no state of its own. The first three methods return RxJava
 * Single values, so no work starts until a caller subscribes, while the last two are suspend
 * functions that must run inside a coroutine.
 */
package com.example.data.signing_screen

import com.example.data.facade.SigningScreenDataStore
import com.example.domain.signing_screen.GetInfoConfirmModel
import com.example.domain.signing_screen.MasterKeyConfirm
import com.example.domain.signing_screen.OpenBanking
import com.example.domain.signing_screen.OpenSigningScreen
import com.example.domain.signing_screen.SetResultResponseModel
import com.example.domain.signing_screen.SigningScreenRepository
import com.example.domain.signing_screen.model.SigningScreenResultType
import io.reactivex.Single

class SigningScreenRepositoryImpl(
	private val dataStore : SigningScreenDataStore,
) : SigningScreenRepository {

	override fun getInfoData(
		ref : String,
	) : Single<OpenSigningScreen> {
		return dataStore.getInfoData(ref = ref)
	}

	override fun confirm(
		ref : String,
	) : Single<MasterKeyConfirm> {
		return dataStore.confirm(ref = ref)
	}

	override fun setResult(
		ref : String,
		status : SigningScreenResultType,
	) : Single<SetResultResponseModel> {
		return dataStore.setResult(
			ref = ref,
			status = status
		)
	}

	/**
	 * Unlike the Single-based methods above, this suspends until the data store returns the model.
	 */
	override suspend fun getInfoConfirm(ref : String) : GetInfoConfirmModel {
		return dataStore.getInfoConfirm(ref = ref)
	}

	override suspend fun setResultOpenBanking(ref : String, status : String, openBanking : OpenBanking) {
		// The OpenBanking argument is passed on under the name callbackData, and nothing is
		// returned.
		dataStore.setResultOpenBanking(
			ref = ref,
			status = status,
			callbackData = openBanking
		)
	}


}
