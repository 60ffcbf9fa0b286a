/*
 * Success screen shown after a fundraiser is created. It reads a PersonalFundCard from the
 * arguments and shows its design image and name. A green Compose button opens that fundraiser
 * through the navigator, and a gray view button closes the activity. The view model here is scoped
 * to this fragment, not shared with the activity.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.create

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import com.example.domain.additionalCards.model.personalFunds.PersonalFundCard
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserNavigator
import ua.com.welnolor.core.modules.main.help_army.fundraisers.FundraiserViewModel
import ua.com.welnolor.databinding.FragmentFundraiserSuccessBinding
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import ua.com.welnolor.utils.extensions.loadMini
import ua.com.welnolor.utils.extensions.visible

class FundraiserSuccessCreateFragment :
    BaseViewBindingFragment<FragmentFundraiserSuccessBinding>() {

    override val layoutRes: Int = R.layout.fragment_fundraiser_success
    override val viewModel: FundraiserViewModel by viewModel()
    override val navigator: FundraiserNavigator = getKoinScope().get()

    /**
     * Re-read on every access. API 33 and later use the typed getParcelable, and older versions
     * cast an untyped result. A missing value, a wrong type or any exception gives null. Then the
     * image is not loaded, the name text is set to null and goToFundraiser receives null.
     */
    private val personalData: PersonalFundCard?
        get() = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    PERSONAL_FUND_DATA,
                    PersonalFundCard::class.java
                )
            } else {
                arguments?.getParcelable<Parcelable>(PERSONAL_FUND_DATA) as? PersonalFundCard
            }
        } catch (e: Exception) {
            null
        }

    /**
     * A copy of the green preset with its own text state, so changing the label here leaves the
     * shared preset unchanged; setText replaces the initial text.
     */
    private val button: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.vc_volume_level_description_positive_btn)
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
    ): View {
        val view = super.onCreateView(inflater, container)

        // Set after super.onCreateView so that binding is available. The click handler reads
        // personalData only when the button is tapped.
        binding.btnNextGreen.setContent {
            MdcTheme {
                BaseButton(
                    buttonData = button,
                    onClick = { navigator.goToFundraiser(personalData) }
                )
            }
        }

        return view
    }

    override fun initViews() {
        super.initViews()

        initClickListeners()
        setText()
        binding.clFundraiserInfo.visible()
        binding.btnNextDefault.visible()
    }

    private fun setText() {
        // Writing the state value makes the Compose button redraw with the success label.
        button.buttonTextRes.value = R.string.fundraisers_success_create_green_btn
        binding.btnNextDefault.setText(R.string.fundraisers_success_create_gray_btn)
        binding.tvTitle.setText(R.string.fundraisers_success_create_title)
        personalData?.design?.loadMini(binding.ivEmoji, 0)
        binding.tvFundraiserInfoDescription.text = personalData?.name
    }

    private fun initClickListeners() {
        binding.btnNextDefault.setOnClickListener {
            activity?.finish()
        }
    }

    /**
     * Returns true for every back press, whatever the screen state.
     */
    override fun customOnBackPressed(): Boolean = true

    companion object {
        const val PERSONAL_FUND_DATA = "personal_fund_data"
    }
}
