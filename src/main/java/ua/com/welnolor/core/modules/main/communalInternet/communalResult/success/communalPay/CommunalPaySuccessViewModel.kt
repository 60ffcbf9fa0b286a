/*
 * Contract the payment success fragment binds to: LiveData for a pay result and a cancel-success
 * signal, and calls that pay a bucket with a card hash or cancel by payment id.
 */
package ua.com.welnolor.core.modules.main.communalInternet.communalResult.success.communalPay

import androidx.lifecycle.LiveData
import com.example.domain.communal.model.CommunalPayModel
import com.example.domain.communal.model.PushedToBucketModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class CommunalPaySuccessViewModel : BaseViewModel() {

    abstract val payResult: LiveData<CommunalPayModel>
    abstract val cancelSuccessLiveData: LiveData<Unit>

    abstract fun cancelPayFromBucket(paymentId: String)
    abstract fun payFromBucket(bucket: PushedToBucketModel, hashPan: String)
}
