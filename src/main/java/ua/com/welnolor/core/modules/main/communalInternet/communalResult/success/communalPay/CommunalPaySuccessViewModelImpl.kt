package ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.communalPay

import androidx.lifecycle.MutableLiveData
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.PushedToBucketModel
import com.example.domain.communal.usecase.CommunalUseCase

class CommunalPaySuccessViewModelImpl(
    private val useCase: CommunalUseCase,
) : CommunalPaySuccessViewModel() {

    override val payResult = MutableLiveData<CommunalPayModel>()
    override val cancelSuccessLiveData = MutableLiveData<Unit>()

    override fun payFromBucket(bucket: PushedToBucketModel, hashPan: String) {
        // The bucket's services are sent with the card. The result is posted with
        // postValue, so this may run off the main thread.
        getInfo(
            useCase.communalPay(
                services = bucket.services,
                hashPan = hashPan
            ),
            payResult::postValue
        )
    }

    override fun cancelPayFromBucket(paymentId: String) {
        // The signal is posted only from onSuccess. The fragment then finishes the activity 5 s
        // later.
        makeAction(
            useCase.cancelPayFromBucket(paymentId),
            onSuccess = {
                cancelSuccessLiveData.postValue(Unit)
            }
        )
    }
}
