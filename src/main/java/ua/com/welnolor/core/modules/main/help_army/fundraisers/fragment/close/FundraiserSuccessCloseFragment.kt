/*
 * Shows the success screen after a personal fund is closed, using a ClosePersonalFundModel passed
 * in the fragment arguments. The title is built from the model's header and text, or falls back to
 * a fixed string when there is no model or no header. A Compose button placed in the view binding
 * finishes the host activity when tapped.
 */
package ua.com.welnolor.core.modules.main.help_army.fundraisers.fragment.close

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.example.domain.help_army.model.ClosePersonalFundModel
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

class FundraiserSuccessCloseFragment : BaseViewBindingFragment<FragmentFundraiserSuccessBinding>() {

    companion object {
        /**
         * Callers must store the model in the arguments under this key for the getter below to
         * find it.
         */
        const val CLOSE_PERSONAL_FUND_MODEL = "close_personal_fund_model"
    }

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_fundraiser_success
    override val viewModel: FundraiserViewModel by viewModel<FundraiserViewModel>()
    override val navigator: FundraiserNavigator =
        getKoinScope().get<FundraiserNavigator>()

    private val model: ClosePersonalFundModel?
        get() {
            // Re-reads the arguments on each access, and yields null when there are no arguments
            // or no entry under the key.
            val result = arguments?.let { args ->
                // Read failures are treated as a missing model
                try {
                    // API 33 and up use the typed lookup. Older versions read an untyped
                    // Parcelable, and the safe cast turns a value of another type into null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelable(
                            CLOSE_PERSONAL_FUND_MODEL,
                            ClosePersonalFundModel::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable<Parcelable>(CLOSE_PERSONAL_FUND_MODEL) as? ClosePersonalFundModel
                    }
                } catch (e: Exception) {
                    null
                }
            }
            return result
        }

    /**
     * Copy of the green preset that keeps its style but swaps in this screen's label resource.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON.copy(
        buttonTextRes = mutableStateOf(R.string.fundraisers_success_create_gray_btn)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The base call comes first, and binding is only touched after it returns.
        val view = super.onCreateView(inflater, container)
        val fragment = this
        binding.btnNextGreen.setContent {
            MdcTheme {
                // remember keyed on the fragment keeps the same click lambda across
                // recompositions.
                BaseButton(fragment.button, onClick = remember(fragment) {
                    {
                        fragment.activity?.finish()
                    }
                })
            }
        }
        return view
    }

    override fun initViews() {
        super.initViews()

        // The header decides the case. Header "A" with text "B" gives "A\nB", and a null header
        // falls back to the string resource.
        binding.tvTitle.text = model?.header?.let { text ->
            text + "\n" + model?.text
        } ?: getString(R.string.fundraisers_success_close_title)
    }

    override fun customOnBackPressed(): Boolean = true

}
