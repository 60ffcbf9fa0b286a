/*
 * Shows a closed-fundraiser screen: the fund's icon and name come from a parcelled model in the
 * fragment arguments, and a Compose bottom sheet holds one green button that finishes the host
 * activity. onCreateView lets the base class build the view first, then fills the Compose area;
 * initViews reads the model through a getter that re-parses the arguments on every access.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.mutableStateOf

import com.example.domain.help_army.model.PersonalFundModel
import com.google.accompanist.themeadapter.material.MdcTheme

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserViewModel
import ua.com.welnolor.databinding.FragmentFundraiserClosedBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.loadImage

class FundraiserClosedFragment :
    BaseViewBindingFragment<FragmentFundraiserClosedBinding>() {

    override val layoutRes = R.layout.fragment_fundraiser_closed
    override val viewModel: FundraiserViewModel by viewModel()
    override val navigator = getKoinScope().get<FundraiserNavigator>()

    /**
     * Keeps the green button style but gives this screen its own label through a fresh state
     * holder.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.fundraisers_fundraiser_closed_btn)
    )

    companion object {
        // Key under which callers must put the PersonalFundModel into the fragment arguments.
        const val CLOSED_FUND_MODEL = "closed_fund_model"
    }

    // Read from arguments; any failure while unparcelling yields null.
    private val fundModel: PersonalFundModel?
        get() {
            var model: PersonalFundModel? = null
            arguments?.let {
                model = try {
                    // API 33 and up use the typed overload; older versions use the untyped call
                    // plus a safe cast, so a parcelable of another type gives null instead of
                    // throwing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable(CLOSED_FUND_MODEL, PersonalFundModel::class.java)
                    } else {
                        it.getParcelable<android.os.Parcelable>(CLOSED_FUND_MODEL) as? PersonalFundModel
                    }
                } catch (_: Exception) {
                    null
                }
            }
            return model
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is only used after the base class has built the view.
        val view = super.onCreateView(inflater, container)

        binding.viewBottom.setContent {
            MdcTheme {
                BottomSheet {
                    BaseButton(buttonData = button) {
                        // If the fragment is detached, activity is null and the click does
                        // nothing.
                        activity?.finish()
                    }
                }
            }
        }

        return view
    }

    override fun initViews() {
        super.initViews()
        // With no model, a null icon is passed along with the fallback drawable.
        binding.ivEmoji.loadImage(fundModel?.icon, R.drawable.ic_apple_result)
        binding.tvFundraiserName.text = fundModel?.name
    }
}
