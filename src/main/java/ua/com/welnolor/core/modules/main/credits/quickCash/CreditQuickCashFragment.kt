/*
 * Shows a quick-cash credit screen built from a QuickCashLimit passed in the fragment arguments
 * under "limit_data". It picks one of three layouts from the limit's stage and takes the toolbar
 * title from the same limit. Two view-model streams drive navigation: new-loan results show a
 * success dialog and then return after a delay, and info results open an explanatory dialog
 * through the navigator. The arguments are parsed again on every access rather than cached.
 */
package ua.com.welnolor.core.modules.main.credits.quickCash

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View

import com.example.domain.quickcash.QuickCashNewLoan
import com.example.domain.quickcash.model.LimitStageType
import com.example.domain.quickcash.model.QuickCashInfoResponseDataModel
import com.example.domain.quickcash.model.QuickCashLimit

import java.util.HashMap

import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.utils.analytics.models.MainPaymentsAnalytics
import ua.com.welnolor.databinding.FragmentCreditQuickCashBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.views.motion.ToolbarInfo

class CreditQuickCashFragment : BaseViewBindingFragment<FragmentCreditQuickCashBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_credit_quick_cash
    override val viewModel: CreditQuickCashViewModel by viewModel()
    override val navigator: CreditQuickCashNavigator = get()
    override val toolbarViewRes: Int = R.id.toolbarView
    /**
     * Returns null when there are no arguments, when the key is absent, when the stored value is
     * not a QuickCashLimit, or when reading throws. Any exception is swallowed, so callers cannot
     * tell these cases apart.
     */
    private fun getQuickCashLimit(): QuickCashLimit? {

        arguments?.let {
            return try {
                // API 33 and later use the typed getParcelable overload. Older versions read an
                // untyped Parcelable and cast it safely, so a wrong type yields null instead of a
                // crash.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireArguments().getParcelable<QuickCashLimit?>(
                        "limit_data",
                        QuickCashLimit::class.java
                    )
                } else {
                    requireArguments().getParcelable<Parcelable>("limit_data") as? QuickCashLimit
                }
            } catch (e: Exception) {
                null
            }
        }

        return null
    }

    /**
     * Layout state is applied before the click listener is attached. The proceed button's listener
     * only sends an analytics event here.
     */
    override fun initViews() {
        super.initViews()
        setLimitInfo()
        binding.tvAction.setOnClickListener {
            abAnalytics.mainPaymentsAnalytics.sendClientEvent(
                MainPaymentsAnalytics.EventType.BN_PROCEED,
                "main_\u0441redits"
            )
        }
    }

    /**
     * Falls back to the generic quick-cash string when no limit was passed or its title is null.
     */
    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            getQuickCashLimit()?.title ?: getString(R.string.quick_cash),
            0,
            false,
            null,
            R.drawable.ic_service_info,
            true
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        with(viewModel) {
            with(this@CreditQuickCashFragment) {
                // The fragment is the receiver for both bindings, so results are delivered to the
                // handlers below within its scope.
                bindDataTo(newLoanLiveData, ::newLoanResponse)
                bindDataTo(infoLiveData, ::toInfoDialog)
            }
        }
    }

    private fun toInfoDialog(model: HashMap<String, QuickCashInfoResponseDataModel>) {
        navigator.goToInfo(model)
    }

    /**
     * The model's content is not used. Any new-loan emission shows the same waiting message.
     */
    private fun newLoanResponse(model: QuickCashNewLoan) {
        InAppFragmentDialog.showSuccess(getString(R.string.wait_bn), requireActivity())
        // After 5000 ms the fragment navigates back, but only if its view still exists. If the
        // user has already left the screen, the view is null and no extra back step is taken.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null) CoreManager.coreBack()
        }, 5000)
    }

    /**
     * The limit is read once into the receiver for the stage checks, but the text fields call
     * getQuickCashLimit again. A stage matching none of the three branches leaves the layout's
     * default visibility untouched.
     */
    private fun setLimitInfo() = with(getQuickCashLimit()) {

        // A positive limit shows the limit amount and main text and hides the no-limit message.
        if (LimitStageType.getByString(this?.stage) == LimitStageType.POSTITIVE_LIMIT) {
            binding.limmitOkLayout.visibility = View.VISIBLE
            binding.noLimmitTv.visibility = View.GONE
            binding.tvLimmit.text = getQuickCashLimit()?.limit
            binding.mainTextTv.text = getQuickCashLimit()?.mainText
        } else if (LimitStageType.getByString(this?.stage) == LimitStageType.NO_LIMIT) {
            binding.limmitOkLayout.visibility = View.GONE
            binding.noLimmitTv.visibility = View.VISIBLE
            binding.noLimmitTv.text = getQuickCashLimit()?.mainText

        } else if (LimitStageType.getByString(this?.stage) == LimitStageType.IN_PROGRESS) {
            // The in-progress stage hides the data block, the action button and the toolbar end
            // button, and shows the progress title and text instead.
            binding.dataLay.visibility = View.GONE
            binding.progressLay.visibility = View.VISIBLE
            binding.limmitOkLayout.visibility = View.GONE
            binding.tvAction.gone()
            binding.noLimmitTv.visibility = View.GONE
            binding.progressTextTv.text = getQuickCashLimit()?.mainText
            binding.progressTitleTv.text = getQuickCashLimit()?.header
            binding.toolbarView?.getEndBtn()?.visibility = View.GONE
        }
    }
}
