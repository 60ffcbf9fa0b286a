/*
 * Shows a Compose screen of green card insurance programs for one car, both read from the fragment
 * arguments, and opens a preview of the program the user taps. A tap stores the program and asks
 * the view model to load its preview. When previewProgramLivedata emits, the navigator gets the
 * loaded preview together with the stored program. Values from searchGreenCardLiveData go straight
 * to goToManual.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.company

import android.os.Build
import androidx.compose.runtime.Composable
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.ProgramModel
import com.example.domain.insurance.model.ProgramsModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.core.modules.main.insurance.greenCard.viewModel.GreenCardViewModel
import ua.com.welnolor.utils.extensions.bindDataTo

class GreenCardListCompanyFragment: BaseComposeFragment() {

    override val viewModel: GreenCardViewModel by viewModel()

    override val navigator: GreenCardNavigation = getKoinScope().get()

    // Set when a program is picked, read once its preview has loaded
    private lateinit var program: ProgramModel

    /**
     * Uses the typed getParcelable on Android 13 and later and the deprecated untyped call below
     * that. Missing arguments, a value of another type or a thrown exception all give null.
     */
    private fun getPrograms(): ProgramsModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("GREEN_CARD_PROGRAMS", ProgramsModel::class.java)
            } else @Suppress("DEPRECATION") {
                arguments?.getParcelable("GREEN_CARD_PROGRAMS") as? ProgramsModel
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Same lookup as getPrograms, for the car under the "GET_CAR_ITEM_OSAGO" key.
     */
    private fun getCarItem(): CarModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("GET_CAR_ITEM_OSAGO", CarModel::class.java)
            } else @Suppress("DEPRECATION") {
                arguments?.getParcelable("GET_CAR_ITEM_OSAGO") as? CarModel
            }
        } catch (e: Exception) {
            null
        }
    }

    @Composable
    override fun ScreenContent() {
        // The tap handler sets program before it requests the preview, so the value is in place
        // when the result comes back.
        GreenCardListCompanyScreen(
            titleRes = GreenCardObject.title,
            programs = getPrograms(),
            car = getCarItem(),
            viewModel = viewModel,
            navigation = navigator,
            onclickItem = {
                program = it
                viewModel.getPreviewProgramGreenCard(it)
            }
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.previewProgramLivedata) {
            // Uses the program stored by the most recent tap. The lateinit field must already be
            // set when this emits.
            navigator.goToPreviewProgramScreen(it, program)
        }
        // The method reference passes each emitted value on unchanged.
        bindDataTo(viewModel.searchGreenCardLiveData, navigator::goToManual)
    }
}
