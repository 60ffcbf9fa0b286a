/*
 * Shows a deposit box signing screen built from fragment arguments, lets the user reject or
 * confirm, and reports the outcome to the signing view model before leaving. initViews reads the
 * parcelable model and the reference string from arguments to fill the texts and wire the buttons.
 * Confirming calls confirmationRequiredEds, and subscribeViewModel turns the view model's error or
 * success into a REJECTED or SUCCESS result for the same reference.
 */
package ua.com.welnolor.core.modules.main.depositBoxSingin

import android.os.Build
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmFragment
import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigator
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.main.signing_screen.SigningScreenViewModel
import ua.com.welnolor.databinding.FragmentDepositBoxSigningBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.setHtmlText
import com.example.domain.signing_screen.DepositBoxModel
import com.example.domain.signing_screen.model.SigningScreenResultType
import java.util.Date

class DepositBoxSigningFragment: BaseConfirmFragment<FragmentDepositBoxSigningBinding>() {

    override val layoutRes: Int = R.layout.fragment_deposit_box_signing

    override val viewModel: SigningScreenViewModel by viewModel()

    override val navigator: BaseConfirmNavigator = getKoinScope().get()

    /**
     * Uses the typed getParcelable on API 33 and later and the untyped one below it; any exception
     * or a value of another type gives null, so callers treat a bad argument like a missing one.
     */
    private fun getInfo(): DepositBoxModel? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(CONFIRM_INFO_KEY, DepositBoxModel::class.java)
            } else arguments?.getParcelable(CONFIRM_INFO_KEY) as? DepositBoxModel

        } catch (exception: Exception) {
            null
        }
    }

    private fun getReference(): String? {
        return arguments?.getString(REF_KEY)
    }

    override fun initViews() {
        super.initViews()

        binding?.let { bind ->
            bind.tvDate.text = DatesHelper.getDateString(Date(), "dd MMMM yyyy, HH:mm")

            // Without a reference no result is recorded, but the screen still goes back.
            bind.skip.setOnClickListener {
                getReference()?.let {
                    viewModel.setResult(it, SigningScreenResultType.REJECTED)
                }
                CoreManager.coreBack()
            }

            // Does nothing if the model or its confirm field is null; the outcome arrives later
            // through the live data observed in subscribeViewModel.
            bind.nextBtn.clickWithDebounce {
                getInfo()?.let { confirmModel ->
                    confirmModel.confirm?.let { confirm ->
                        viewModel.confirmationRequiredEds(confirm, true)
                    }
                }
            }

            // Keep the parent from intercepting touches so the text can scroll on its own
            bind.tvBody.setOnTouchListener { v , event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the event to the TextView itself, so it can still scroll
                // and follow links.
                false
            }

            // LinkMovementMethod replaces the scrolling method once the HTML is set; it extends
            // ScrollingMovementMethod, so links become clickable and the text still scrolls.
            bind.tvBody.movementMethod = ScrollingMovementMethod()
            bind.tvBody.setHtmlText(getInfo()?.bodyText)
            bind.tvBody.movementMethod = LinkMovementMethod.getInstance()

            bind.tvDesc.setOnTouchListener { v , event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                false
            }

            bind.tvDesc.movementMethod = ScrollingMovementMethod()
            bind.tvDesc.setHtmlText(getInfo()?.info)
            bind.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // An error records REJECTED but keeps the screen open; a null reference becomes the text
        // "null" here, unlike the skip button.
        bindDataTo(viewModel.errorConfirmationLiveData) {
            InAppFragmentDialog.showError(it, requireActivity())
            viewModel.setResult(getReference().toString(), SigningScreenResultType.REJECTED)
        }

        bindDataTo(viewModel.successConfirmationLiveData) {
            viewModel.setResult(getReference().toString(), SigningScreenResultType.SUCCESS)
            // Only success closes the screen.
            CoreManager.coreBack()
        }
    }

    companion object {
        /**
         * Keys under which callers must put the model and the reference string.
         */
        const val CONFIRM_INFO_KEY = "CONFIRM_INFO_KEY"
        const val REF_KEY = "REF_KEY"
    }
}
