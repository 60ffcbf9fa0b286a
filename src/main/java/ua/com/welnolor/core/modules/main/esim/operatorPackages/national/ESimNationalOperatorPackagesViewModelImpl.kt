/*
 * View model for a screen that lists national eSIM operator packages read from the Bundle. The
 * list and the click handlers go into a Compose state object. A package click picks a purchase
 * strategy directly when the package has exactly one, or through a bottom sheet when it has
 * several. The strategy decides which one-shot event is posted: straight to payment, to entering a
 * phone number, or, after numbers are fetched from the repository, to payment with the first
 * number or to choosing among the numbers. selectedOperatorPackage links a package click to the
 * later sheet choice, so a package click must come first.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.national

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPage
import com.example.domain.eSim.model.ESimNumberModel
import com.example.domain.eSim.model.ESimOperatorStrategy
import com.example.domain.eSim.repository.ESimRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import ua.com.welnolor.core.modules.main.esim.operatorPackages.national.dialog.ESimBottomSheetNationalOperatorPackageVariant
import ua.com.welnolor.core.modules.main.esim.operatorPackages.national.dialog.ESimBottomSheetState
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimPayHeader
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimPayNational
import ua.com.welnolor.utils.SingleLiveEvent

class ESimNationalOperatorPackagesViewModelImpl(
    private val repository: ESimRepository,
    args: Bundle
) : ESimNationalOperatorPackagesViewModel() {

    // A failed read of the packages falls back to an empty list
    private val packages: List<ESimNationalOperatorPackage> = (try {
        // On API 33 and above the typed getter is used; older versions fall back to the untyped
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelableArrayList("NATIONAL_PACKAGES", ESimNationalOperatorPackage::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelableArrayList<ESimNationalOperatorPackage>("NATIONAL_PACKAGES")
        }
    } catch (e: Exception) {
        // A missing key also gives null here, so both cases end as an empty list through orEmpty.
        null
    }).orEmpty()

    /**
     * The handlers are passed as function references, so the UI calls back into these private
     * methods.
     */
    override val state = mutableStateOf(
        ESimNationalOperatorPackagesState(
            packages = packages,
            backClick = ::backClick,
            infoClick = ::infoClick,
            packageClick = ::packageClick,
        )
    )
    /**
     * The sheet starts hidden; show is later toggled by copying the current value, which keeps
     * both callbacks.
     */
    override val bottomSheetState = mutableStateOf(
        ESimBottomSheetState(
            show = false,
            onSelect = ::bottomSheetVariantSelected,
            dismiss = ::hideBottomSheet,
        )
    )
    override val backClick = SingleLiveEvent<Unit>()
    override val infoClick = SingleLiveEvent<ESimNationalOperatorPackageBenefitsPage>()
    override val goToSelectPhone = SingleLiveEvent<Pair<List<ESimNumberModel>, ESimPayNational>>()
    override val goToPay = SingleLiveEvent<ESimPayNational>()
    override val goToEnterPhoneNumber = SingleLiveEvent<ESimPayNational>()

    /**
     * Set on every package click and never cleared; while it is still null, singleStrategyHandler
     * does nothing.
     */
    private var selectedOperatorPackage: ESimNationalOperatorPackage? = null

    /**
     * SELECT_FREE maps to RANDOM_CHOOSE, which fetches numbers to pick from; BUY_SPECIAL maps to
     * CHOOSE, which asks for a number to be entered.
     */
    private fun bottomSheetVariantSelected(model: ESimBottomSheetNationalOperatorPackageVariant) {
        hideBottomSheet()
        val strategy = when (model) {
            ESimBottomSheetNationalOperatorPackageVariant.SELECT_FREE -> ESimOperatorStrategy.RANDOM_CHOOSE
            ESimBottomSheetNationalOperatorPackageVariant.BUY_SPECIAL -> ESimOperatorStrategy.CHOOSE
        }
        singleStrategyHandler(strategy)
    }

    private fun hideBottomSheet() {
        bottomSheetState.value = bottomSheetState.value.copy(show = false)
    }

    private fun showBottomSheet() {
        bottomSheetState.value = bottomSheetState.value.copy(show = true)
    }

    private fun backClick() {
        backClick.postValue(Unit)
    }

    private fun infoClick(operatorPackage: ESimNationalOperatorPackage) {
        operatorPackage.benefitsPage?.let(infoClick::postValue)
    }

    private fun packageClick(operatorPackage: ESimNationalOperatorPackage) {
        selectedOperatorPackage = operatorPackage
        when {
            // For example, strategies [RANDOM] are handled at once, while [NONE, CHOOSE] open the
            // sheet. An empty list only records the selection. The sheet offers just the two
            // variants mapped above, whatever the package lists.
            operatorPackage.strategies.size == 1 -> {
                val strategy = operatorPackage.strategies.first()
                singleStrategyHandler(strategy)
            }
            operatorPackage.strategies.size > 1 -> showBottomSheet()
        }
    }

    /**
     * The result is Unit or null and is unused; all outcomes happen through posted events.
     */
    private fun singleStrategyHandler(strategy: ESimOperatorStrategy) = selectedOperatorPackage?.let { operatorPackage ->
        when (strategy) {
            ESimOperatorStrategy.NONE -> ESimPayNational(
                operatorPackage = operatorPackage,
                header = ESimPayHeader()
            ).let(goToPay::postValue)
            // If the repository returns no numbers, firstOrNull gives null and no goToPay event is
            // posted.
            ESimOperatorStrategy.RANDOM -> getNumbers(operatorPackage, strategy) { numbers ->
                numbers.firstOrNull()
                    ?.let { number ->
                        ESimPayNational(
                            operatorPackage,
                            header = ESimPayHeader(number = number.value)
                        )
                    }?.let(goToPay::postValue)
            }
            ESimOperatorStrategy.CHOOSE -> ESimPayNational(
                operatorPackage = operatorPackage,
                header = ESimPayHeader()
            ).let(goToEnterPhoneNumber::postValue)
            // The whole list is posted, even if it is empty, together with a pay model that has an
            // empty header.
            ESimOperatorStrategy.RANDOM_CHOOSE -> getNumbers(operatorPackage, strategy) { numbers ->
                ESimPayNational(
                    operatorPackage = operatorPackage,
                    header = ESimPayHeader()
                ).let { item ->
                    numbers to item
                }.let(goToSelectPhone::postValue)
            }
        }
    }

    private fun getNumbers(
        operatorPackage: ESimNationalOperatorPackage,
        strategy: ESimOperatorStrategy,
        callback: (List<ESimNumberModel>) -> Unit,
    ) {
        // runCatching wraps only the repository call, so an exception thrown by the callback in
        // onSuccess reaches this handler instead.
        val handler = CoroutineExceptionHandler { _, exception ->
            onEndProgress.value = Unit
            checkNetworkError()
            parseNetworkError(exception)
            onEndProgress.value = Unit
        }
        viewModelScope.launch(handler) {
            onStartProgress.value = Unit
            runCatching {
                val numbers = repository.getNumbers(operatorPackage.operatorId, operatorPackage.id, strategy)
                // Progress ends before the callback, so it is not left showing after navigation.
                onEndProgress.value = Unit
                numbers
            }.onSuccess { numbers ->
                callback(numbers)
            }.onFailure { exception ->
                onEndProgress.value = Unit
                checkNetworkError()
                parseNetworkError(exception)
                onEndProgress.value = Unit
            }
        }
    }
}
