/*
 * Implements the upload contract by giving each request from UploadPhotoUseCase to makeAction.
 * Both paths push Unit to uploadSuccessLiveData on success and record the error with Crashlytics
 * on failure.
 */
package ua.com.welnolor.core.modules.cardOrder.signForm

import androidx.lifecycle.MutableLiveData
import com.example.domain.login.model.UploadPhotoType
import com.example.domain.login.usecase.UploadPhotoUseCase
import com.google.firebase.crashlytics.FirebaseCrashlytics

class UploadPhotoViewModelImpl(private val uploadPhotoUseCase: UploadPhotoUseCase) :
	UploadPhotoViewModel() {

	/**
	 * Set through value rather than postValue, so the success callbacks must run on the main
	 * thread.
	 */
	override val uploadSuccessLiveData = MutableLiveData<Unit>()


	override fun uploadPhotos(
		photos: Map<String, String>,
		type: UploadPhotoType,
		tempStorage: Boolean?
	) {
		makeAction(request = uploadPhotoUseCase.uploadPhotos(photos, type, tempStorage),
			onSuccess = {
				uploadSuccessLiveData.value = Unit
			},
			onError = {
				FirebaseCrashlytics.getInstance().recordException(it)
			}
		)
	}

	override fun sendFile(filePath: String, selfiePhotoRef: String, sid: String, tempStorage: Boolean?) {
		// The type is always sent as SELFIE, and the other arguments pass through unchanged.
		makeAction(request = uploadPhotoUseCase.sendFile(filePath =filePath,photoType =  UploadPhotoType.SELFIE,sid=sid, selfiePhotoRef = selfiePhotoRef, tempStorage = tempStorage),
			onSuccess = {
				uploadSuccessLiveData.value = Unit
			},
			onError = {
				FirebaseCrashlytics.getInstance().recordException(it)
			}
		)
	}

}
