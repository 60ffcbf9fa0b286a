package ua.com.welnolor.core.modules.main.communalInternet.communalByAddress

import android.content.Context

import androidx.lifecycle.LiveData

import com.example.domain.communal.model.AddressContent
import com.example.domain.communal.model.HouseholdInfo

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.communalInternet.communalByAddress.model.PeriodWrapper
import ua.com.welnolor.core.utils.recycler.SwipeHelper
import ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model.TemplateDetailsLabelValue
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppChosenPatternFromBucket
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppHouseholdPattern
import ua.com.welnolor.modules.communal.communalAndInet.templates.model.AppSelfRequisit
import ua.com.welnolor.utils.SingleLiveEvent

/**
 * This is the contract the address screen observes. Lists, details and events arrive through
 * LiveData, and actions are plain calls.
 */
abstract class CommunalByAddressViewModel : BaseViewModel() {
    abstract val getDetailsForDialogLiveData: LiveData<List<TemplateDetailsLabelValue>>
    abstract val getDetailsForEditLiveData: LiveData<AppHouseholdPattern>

    abstract fun getPatterns(household: AddressContent)

    abstract val patternsListLiveData: LiveData<List<AppHouseholdPattern>>

    abstract val patternsLiveData: LiveData<HouseholdInfo?>

    /**
     * This is a SingleLiveEvent, unlike the list variant below, so a change is meant to be handled
     * once, not replayed to new observers.
     */
    abstract val patternChangedLiveData: SingleLiveEvent<AppHouseholdPattern>
    abstract val patternChangedListLiveData: LiveData<List<AppHouseholdPattern>>

    abstract val patternDeletedLiveData: LiveData<AppHouseholdPattern>

    abstract fun pushToBucket(
        requisite: AppSelfRequisit,
        patterns: List<AppChosenPattern>
    )


    abstract fun patternsSwitched(pattern: AppHouseholdPattern, hos: String)

    abstract fun dataEntered(pattern: AppHouseholdPattern)

    /**
     * The property and the needGetPattern(isNeed) function share a name. Kotlin tells them apart
     * because one is a property and one a function.
     */
    abstract val needGetPattern: LiveData<Boolean>

    abstract val chosenTemplatesLiveData: LiveData<Pair<AppSelfRequisit, AppChosenPatternFromBucket>>

    /**
     * isForEdit defaults to false, so callers omit it for the ordinary case.
     */
    abstract fun getDetails(
        pattern: AppHouseholdPattern,
        selfRequisit: AppSelfRequisit?,
        isForEdit: Boolean = false
    )

    abstract fun selfRequisitesChanged(requisite: AppSelfRequisit)

    abstract val selfRequisitesLiveData: LiveData<AppSelfRequisit>

    abstract fun patternsSwitchedList(pattern: List<AppHouseholdPattern>, hos: String)

    abstract fun patternsSwitchedListAll(pattern: List<AppHouseholdPattern>, hos: String)

    abstract fun onAppointmentChanged(pattern: AppHouseholdPattern)

    abstract fun checkIfButtonEnabled(
        patterns: List<AppHouseholdPattern>,
        selfRequisite: AppSelfRequisit?,
        context: Context?
    )

    abstract fun getListActionsBtn(
        clickListener: SwipeHelper.UnderlayButtonClickListener
    ): List<SwipeHelper.UnderlayButton>

    abstract fun getListActionsBtnStateB(
        clickListener: SwipeHelper.UnderlayButtonClickListener
    ): List<SwipeHelper.UnderlayButton>

    abstract fun deletePattern(pattern: AppHouseholdPattern, hos: String)

    abstract val goToFindCompanyLiveData: SingleLiveEvent<AddressContent?>

    abstract fun getMonths(): MutableList<PeriodWrapper>

    abstract val bottomConfirmLiveData: LiveData<BottomConfirmModel?>

    abstract fun updatePatterns(patterns: List<AppHouseholdPattern>)

    abstract fun needGetPattern(isNeed: Boolean)
}
