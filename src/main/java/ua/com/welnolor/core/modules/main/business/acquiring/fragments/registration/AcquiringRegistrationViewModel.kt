/*
 * Declares the abstract contract of the view model shared across the acquiring registration
 * screens. Screens observe its LiveData and SharedFlow outputs and call its command methods; the
 * implementation decides how commands turn into emissions. The questionnaire screen uses only a
 * few members: it collects the create model and the button-enabled flow, reads selectedAnswers,
 * and calls saveSelectedVariants and goToFinalize.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.example.domain.base.BaseMessageModel
import com.example.domain.business.acquiring.model.AcquiringCheckbox
import com.example.domain.business.acquiring.model.AcquiringCheckboxResult
import com.example.domain.business.acquiring.model.AcquiringCreateApplicationModel
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.acquiring.model.AcquiringMccCategoryModel
import com.example.domain.business.acquiring.model.AcquiringMccItem
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionModel
import com.example.domain.business.acquiring.model.PaymentModel
import com.example.domain.msbPayments.model.IbanPaymentAccount
import com.example.domain.profile.model.ChannelsData
import com.example.domain.tools.models.ToolsContact
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.flow.SharedFlow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringFoundAddress
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringSelectedAddress
import ua.com.welnolor.core.modules.main.business.acquiring.model.AcquiringUserInfoModel
import ua.com.welnolor.core.modules.main.business.acquiring.model.FilledAcquiringData
import ua.com.welnolor.core.modules.main.business.acquiring.model.SelectedPayments

abstract class AcquiringRegistrationViewModel : BaseViewModel() {
    abstract val channelsLD: LiveData<ChannelsData>
    abstract fun getChannels()
    abstract val acquiringInfoLiveData: LiveData<AcquiringInfoModel>
    abstract fun getHardwareVariants(model: AcquiringInfoModel?)
    abstract val hardwareVariantsLiveData: LiveData<List<AcquiringPaymentAdditionalInfoOptionModel>>
    abstract fun prepareData(it: AcquiringInfoModel?)
    abstract fun paymentCheckClick(paymentModel: PaymentModel, isChecked: Boolean)
    abstract fun paymentPlusClick(paymentModel: PaymentModel)
    abstract fun paymentMinusClick(paymentModel: PaymentModel)
    abstract val locationLiveData: LiveData<LatLng>
    abstract fun getLocation(hasPermissions: Boolean)
    abstract val paymentsListLiveData: LiveData<List<Any>>
    /**
     * Overrides cannot redeclare a default value in Kotlin, so a call that omits the argument
     * always receives true.
     */
    abstract fun prepareForNewApplication(forNewFlow: Boolean = true)
    abstract val mccListLiveData: LiveData<List<AcquiringMccCategoryModel>>
    abstract fun getMcc(hashPan: String?)
    abstract val selectedAddressLiveData: LiveData<AcquiringSelectedAddress>
    /**
     * Called on every option tap with one answer and the total number of questions, which is 0
     * when the questionnaire argument could not be read.
     */
    abstract fun saveSelectedVariants(selected: AcquiringCheckboxResult, questionnaireSize: Int)
    abstract fun updateSelectedHardware(option: AcquiringPaymentAdditionalInfoOptionModel)
    abstract fun selectFullAddress(address: AcquiringSelectedAddress)
    abstract fun selectAddress(it: AcquiringFoundAddress, placesClient: PlacesClient)
    abstract val selectedContactLiveData: LiveData<ToolsContact>
    abstract fun removeSelectedAddress()
    abstract val acquiringCreateLiveData: LiveData<BaseMessageModel>
    abstract val acquiringCreateErrorLiveData: LiveData<BaseMessageModel>
    abstract fun createApplication(model: AcquiringCreateApplicationModel?, hashPan: String?)
    abstract val selectedActivityLiveData: LiveData<Pair<String, AcquiringMccItem>>
    abstract fun storeMcc(item: Pair<String, AcquiringMccItem>)
    abstract val userInfoModelLiveData: LiveData<AcquiringUserInfoModel>
    /**
     * A SharedFlow rather than LiveData; the questionnaire screen collects it in a LaunchedEffect
     * and navigates once per emission.
     */
    abstract val acquiringCreateModelLiveData: SharedFlow<AcquiringCreateApplicationModel>
    abstract fun mapToItems(model: AcquiringCreateApplicationModel?): List<Pair<Int, Any?>>
    abstract fun storeUserInfo(userInfoModel: AcquiringUserInfoModel)
    abstract fun updateAcc(item: IbanPaymentAccount)
    abstract val internetAcquiringInfoAlert: SharedFlow<Int>
    abstract val goToFillInfoLiveData: LiveData<SelectedPayments>
    /**
     * The questionnaire screen collects this with an initial value of false, so the button stays
     * disabled until the first emission.
     */
    abstract val goToFinalizeBtnEnabled: SharedFlow<Boolean>
    /**
     * Carries the same three kinds of data that the questionnaire screen reads from its arguments:
     * payments, filled data and the question list.
     */
    abstract val goToQuestionnaireLiveData: LiveData<Triple<SelectedPayments, FilledAcquiringData, List<AcquiringCheckbox>>>
    abstract fun saveInfo(arguments: Bundle)
    abstract fun getAccounts(item: AcquiringInfoModel?)
    abstract val accountWithHeaderLiveData: LiveData<Pair<String, List<IbanPaymentAccount>>>
    /**
     * Both parameters are nullable because the questionnaire screen passes null whenever the
     * matching argument is missing or fails to parse.
     */
    abstract fun goToFinalize(
        payments: SelectedPayments?,
        data: FilledAcquiringData?
    )

    /**
     * The questionnaire screen reads this list only to seed each question's saved selection,
     * matching entries by questionId.
     */
    abstract val selectedAnswers: MutableList<AcquiringCheckboxResult>
    abstract fun saveTerminals(locations: List<*>)
    abstract fun loadContacts(fragmentManager: FragmentManager)
    abstract val paymentsGreenBtnEnableLiveData: LiveData<Boolean>
}
