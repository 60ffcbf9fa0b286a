/*
 * Shows an error screen for opening an account, built from the fragment's arguments: a title,
 * text, an action label, a list of buttons and an optional error code. Getters read these
 * arguments, falling back to null or an empty list when reading fails. A Support button loads
 * support channels, and a MapOfDepartments button asks for location permissions; once they are
 * granted, the screen navigates to cash refill at a branch. Channel results from the view model
 * are bound to the navigator's support screen.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import android.os.Build
import android.os.Bundle
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.example.domain.business.fop.model.FopInfoErrorCode
import com.example.domain.replenishment.model.BankPointType
import ua.com.welnolor.apcore.location.LocationController
import ua.com.welnolor.core.modules.base.info.BaseInfoFragment
import ua.com.welnolor.core.modules.base.success.ActionSuccessButton
import ua.com.welnolor.core.modules.base.success.SuccessButton
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class OpenFopErrorFragment : BaseInfoFragment() {

    companion object {
        const val BUTTONS: String = "BUTTONS"
        const val ERROR_CODE: String = "ERROR_CODE"
        const val SUPPORT_PROCESS: String = "SUPPORT_PROCESS"
        const val ACTION_BUTTON_TEXT: String = "ACTION_BUTTON_TEXT"
    }

    /**
     * The view model is given the whole arguments bundle as its creation parameter.
     */
    override val viewModel: OpenAccountViewModel by viewModel { parametersOf(requireArguments()) }
    override val navigator: OpenAccountNavigator = getKoinScope().get()
    private var locationController: LocationController? = null

    /**
     * Rebuilt from arguments on each access; a missing bundle, a missing key or a thrown exception
     * all give an empty list. API 33 and above use the typed overload.
     */
    private val buttons: List<SuccessButton>
        get() = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelableArrayList(BUTTONS, SuccessButton::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelableArrayList<SuccessButton>(BUTTONS)
            }
        } catch (e: Exception) {
            null
        } ?: listOf()

    /**
     * These two keys are literal strings, not companion constants.
     */
    private val title: String? get() = arguments?.getString("TITLE")
    private val text: String? get() = arguments?.getString("TEXT")
    private val actionButtonText: String? get() = arguments?.getString(ACTION_BUTTON_TEXT)
    /**
     * Parsed again on each access; null when absent, when the pre-33 cast fails, or when reading
     * throws.
     */
    private val errorCode: FopInfoErrorCode? get() = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ERROR_CODE, FopInfoErrorCode::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ERROR_CODE) as? FopInfoErrorCode
        }
    } catch (e: Exception) {
        null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The allGranted callback runs only after permissions are granted, and it opens branch
        // refill.
        locationController = LocationController(
            fragment = this,
            allGranted = {
                navigator.goToRefillCardInCash(BankPointType.BRANCH)
            }
        )
    }

    override fun initViews() {
        super.initViews()
        binding.tvText.visible()
        // Only these two codes show the back icon; any other code, or null, hides it.
        binding.ivBack.visibleIfOrGone {
            errorCode == FopInfoErrorCode.UBKI_PROBLEMS_ON_THE_USR_SIDE
                    || errorCode == FopInfoErrorCode.PHYS_CLIENT_IS_RED
        }
        binding.tvTitle.text = title
        binding.tvText.text = text
        binding.tvAction.text = actionButtonText
        buttonsAdapter.itemsLoaded(buttons)
        onClickBtn = { onClickSuccessButton(it) }
        onClickBottomBtn = { onClickBottomBtn() }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each channels value the view model emits opens the support screen.
        bindDataTo(viewModel.channelsLD, navigator::goToSupport)
    }

    private fun onClickSuccessButton(btn: SuccessButton) {
        when (btn.action) {
            ActionSuccessButton.Support -> {
                viewModel.getChannels(arguments?.getString(SUPPORT_PROCESS))
            }

            ActionSuccessButton.MapOfDepartments -> {
                // Nothing happens if the controller is still null.
                locationController?.requestLocationPermissions()
            }

            else -> { /* no-op */
            }
        }
    }

    private fun onClickBottomBtn() {
        // For these two codes, the bottom button loads channels with no process argument. Any
        // other code, or a null code, goes back.
        when (errorCode) {
            FopInfoErrorCode.UBKI_PROBLEMS_ON_THE_USR_SIDE,
            FopInfoErrorCode.PHYS_CLIENT_IS_RED,
            -> viewModel.getChannels()

            else -> navigator.back()
        }
    }
}
