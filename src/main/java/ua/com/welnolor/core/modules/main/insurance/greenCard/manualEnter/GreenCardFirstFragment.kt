/*
 * Hosts the first green card screen in Compose and sends view model results on to navigation.
 * ScreenContent gives GreenCardFirstScreen the title from GreenCardObject, the view model, the
 * navigator, any CreateGreenCard found in the arguments, and abAnalytics. subscribeViewModel
 * observes two LiveData streams and passes each emission to the navigator.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.insurance.model.CreateGreenCard
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class GreenCardFirstFragment : BaseComposeFragment() {
    override val viewModel: GreenCardViewModel by viewModel()
    override val navigator: GreenCardNavigation = getKoinScope().get()

    /**
     * Returns null when there are no arguments, when the key is absent, or when the value is not a
     * CreateGreenCard. Reading exceptions are swallowed and also give null.
     */
    private fun getModel(): CreateGreenCard? {
        var data: CreateGreenCard? = null
        arguments?.let {
            try {
                // API 33 and above use the typed overload; older versions read an untyped
                // Parcelable and cast it with as?.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                   data = it.getParcelable("CREATE_GREENCARD_MODEL", CreateGreenCard::class.java)
                } else {
                    data = (it.getParcelable<Parcelable>("CREATE_GREENCARD_MODEL") as? CreateGreenCard)
                }
            } catch (_: Exception) {
            }
         }
        return data
    }


    @Composable
    override fun ScreenContent() {
        // getModel is called during composition, so the arguments are read again on each
        // recomposition.
        GreenCardFirstScreen(
            title = GreenCardObject.title,
            viewModel = viewModel,
            navigation = navigator,
            card = getModel(),
            analytics = abAnalytics
        )
    }
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // The car item is read from carItemLiveData when a destination arrives, so it may be null.
        bindDataTo(viewModel.searchDestinationLiveData) {
            navigator.goToDirection(
                destination = it,
                carItem = viewModel.carItemLiveData.value
            )
        }

        bindDataTo(viewModel.searchGreenCardLiveData, navigator::goToManual)
    }
}
