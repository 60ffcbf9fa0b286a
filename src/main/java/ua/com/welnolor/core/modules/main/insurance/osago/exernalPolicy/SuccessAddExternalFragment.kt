/*
 * Success screen shown after an external policy is added. onReceiveParams takes an
 * AddExternalPolicyModel from the argument bundle and stores it. initViews writes that model's
 * message and subMessage into the two text views. A Compose bottom sheet holds one green button,
 * which sets an update flag on the view model and then navigates to insurance. If no model has
 * been stored when initViews runs, both texts stay empty.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.exernalPolicy

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import com.example.domain.insurance.model.AddExternalPolicyModel
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewViewModel
import ua.com.welnolor.databinding.FragmentSuccessAddExternalBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject

class SuccessAddExternalFragment : BaseViewBindingFragment<FragmentSuccessAddExternalBinding>() {
    override val layoutRes: Int = R.layout.fragment_success_add_external
    /**
     * Both the view model and the navigator come from the fragment's Koin scope at construction,
     * not from a fresh instance.
     */
    override val viewModel: OsagoNewViewModel = getKoinScope().get<OsagoNewViewModel>()
    override val navigator: OsagoNewNavigator = getKoinScope().get<OsagoNewNavigator>()
    private var addExternalPolicyModel: AddExternalPolicyModel? = null

    /**
     * Copies the GREEN_BUTTON preset and changes only its text resource, which is held in Compose
     * state.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.osago_to_policies)
    )

    override fun onReceiveParams(params: Bundle?) {
        super.onReceiveParams(params)
        if (params != null) {
            val getSuccess = try {
                // From API 33 the typed getParcelable overload is used, and older versions use the
                // untyped one. Any exception while reading is turned into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) params.getParcelable(
                    "GET_EXTERNAL_RESULT",
                    AddExternalPolicyModel::class.java
                ) else params.getParcelable<Parcelable>("GET_EXTERNAL_RESULT")
            } catch (e: Exception) {
                null
            }
            // The type check drops a Parcelable of another class, so the field stays null and no
            // cast can fail.
            addExternalPolicyModel = if (getSuccess is AddExternalPolicyModel) getSuccess else null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        binding.viewBottom.setContent {
            // MdcTheme carries the view-based Material theme into Compose, so the sheet's button
            // follows the app theme.
            MdcTheme {
                BottomSheet {
                    BaseButton(button, onClick = onClick@{
                        // The flag is set before navigating away, so the view model already holds
                        // the update request when the insurance screen is opened.
                        viewModel.needUpdateNewDeals(true)
                        navigator.goToInsurance()
                    })
                }
            }
        }

        return view
    }

    override fun initViews() {
        super.initViews()

        // With no model or no message, the Elvis operator gives an empty string, not null.
        binding.tvTitleSuccess.text = addExternalPolicyModel?.message ?: ""
        binding.tvSubTitleSuccess.text = addExternalPolicyModel?.subMessage ?: ""
    }
}
