/*
 * Drives the green card screen where the user enters car data by hand. It reads an optional search
 * model and a car number validation pattern from its arguments and gives the model to the shared
 * GreenCardViewModel. It subscribes to the view model's live data, loading brands at once, and
 * renders GreenCardManualEnterScreen. When the view model publishes a search destination,
 * GreenCardObject.isEditManualScreen decides the next step. If set, the destination goes back to
 * the direction screen as a fragment result. Otherwise the flow navigates forward.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.SearchDestinationModel
import com.example.domain.insurance.model.SearchGreenCardModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.direction.GreenCardEnterDirectionFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class GreenCardManualEnterFragment : BaseComposeFragment() {

    override val viewModel: GreenCardViewModel by viewModel()

    override val navigator: GreenCardNavigation = getKoinScope().get()

    /**
     * Arguments are re-read on every access, and the built-in pattern is used only when the
     * argument is absent.
     */
    private val pattern: String
        get() = arguments?.getString("VALIDATION_CAR_NUMBER_PATTERN")
            ?: "^([a-zA-ZA-\u042fa-\u044f\u0406\u04560-9]){5,10}$"

    /**
     * Parsed again on each access, so subscribeViewModel and ScreenContent each read the bundle.
     * Any exception while reading yields null instead of failing.
     */
    private val searchGreenCardModel: SearchGreenCardModel?
        get() {
            return try {
                val searchGreenCardModel =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments?.getParcelable(
                            "GREEN_CARD_SEARCH_CAR",
                            SearchGreenCardModel::class.java
                        )
                    } else {
                        // Below API 33 the untyped getter is used, and a parcelable of another
                        // type becomes null through the safe cast.
                        @Suppress("DEPRECATION")
                        (arguments?.getParcelable<Parcelable>("GREEN_CARD_SEARCH_CAR") as? SearchGreenCardModel)
                    }
                searchGreenCardModel
            } catch (ex: Exception) {
                null
            }
        }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        val car = searchGreenCardModel
        // With no model in the arguments, the view model keeps whatever car search state it
        // already holds.
        if (car != null) {
            viewModel.setCarSearchModel(car)
        }

        bindDataTo(viewModel.searchDestinationLiveData, ::processSearchDestination)

        viewModel.getBrands()

        // Each list update starts the next fetch: a car types change picks between categories and
        // types, while categories and models refetch their current selection.
        bindDataTo(viewModel.carTypesLiveData) { switchBetweenTypes() }
        bindDataTo(viewModel.carCategoriesLiveData) { viewModel.getCategory() }
        bindDataTo(viewModel.carModelLiveData) { viewModel.getModel() }

        // A car number left over from a deep link is validated at once as the government number
        // field, using the same pattern the screen receives.
        if (GreenCardObject.carNumAfterDeepLink.isNotBlank()) {
            viewModel.validateTextType(
                GreenCardObject.carNumAfterDeepLink,
                pattern,
                FieldMiniCaskoTypeEnum.GOV_NUM
            )
        }
    }

    private fun switchBetweenTypes() {
        // A true result means categories should be loaded; otherwise car types are requested
        // again.
        if (viewModel.switchBetweenTypes()) viewModel.getCategory()
        else viewModel.getCarType()
    }

    private fun processSearchDestination(destination: SearchDestinationModel) {
        if (GreenCardObject.isEditManualScreen) {
            // Cleared first so the next destination from this screen navigates forward instead of
            // returning a result.
            GreenCardObject.isEditManualScreen = false
            val bundle = Bundle()
            bundle.putParcelable("GREEN_CARD_DIRECTION", destination)
            bundle.putParcelable("GET_CAR_ITEM_OSAGO", viewModel.carItemLiveData.value)
            // The destination and the current car item go to whichever listener is registered
            // under this request key.
            setFragmentResult("RESULT_DIRECTION", bundle)

            val activity = navigator.activity.get()

            if (activity != null) {
                // Pop the back stack until the direction screen is on top
                var fragmentCount: Int =
                    activity.supportFragmentManager.backStackEntryCount
                // Walks down from the top entry, popping until the direction fragment is on top or
                // one entry remains. With four entries and the direction screen at index 1,
                // indexes 3 and 2 are popped, and the loop stops at index 1.
                while (fragmentCount != 1 && activity.supportFragmentManager.backStackEntryCount > 0) {
                    val prevFragment: FragmentManager.BackStackEntry =
                        activity.supportFragmentManager.getBackStackEntryAt(fragmentCount - 1)
                    if (prevFragment.name.equals(GreenCardEnterDirectionFragment::class.java.name)) {
                        break
                    }
                    fragmentCount--
                    navigator.back()
                }
            }

        } else navigator.goToDirection(
            destination,
            viewModel.carItemLiveData.value
        )
    }

    @Composable
    override fun ScreenContent() {
        GreenCardManualEnterScreen(
            carNumText = GreenCardObject.carNumAfterDeepLink,
            title = GreenCardObject.title,
            viewModel = viewModel,
            navigation = navigator,
            pattern = pattern,
            model = searchGreenCardModel
        )
    }

}
