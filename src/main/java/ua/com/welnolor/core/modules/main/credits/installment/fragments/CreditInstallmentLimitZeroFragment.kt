/*
 * Shows the installment screen for a zero limit. On view setup it wires the back and info buttons,
 * then picks a looping Lottie animation from the limit passed in the fragment arguments, or hides
 * the animation view. Tapping info calls the view model's getInfoVygoda and logs an analytics
 * event. Values posted to the view model's infoToolsLiveData go to showInfo, which passes them to
 * the navigator's about screen.
 */
package ua.com.welnolor.core.modules.main.credits.installment.fragments

import android.os.Build
import android.os.Parcelable
import com.airbnb.lottie.LottieDrawable
import com.example.domain.base.AnimationType
import com.example.domain.loans.model.InstallmentLimitModel
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentNavigator
import ua.com.welnolor.core.modules.main.credits.installment.CreditInstallmentViewModel
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.InstallmentsAnalytics
import ua.com.welnolor.databinding.FragmentCreditInstallmentLimitZeroBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visible

class CreditInstallmentLimitZeroFragment
    : BaseViewBindingFragment<FragmentCreditInstallmentLimitZeroBinding>() {

    override val layoutRes: Int = R.layout.fragment_credit_installment_limit_zero
    override val viewModel by viewModel<CreditInstallmentViewModel>()
    override val navigator: CreditInstallmentNavigator = get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    private val analytics: ABAnalytics = get()

    // Limit passed in the arguments; null when absent or unreadable
    private val installmentLimit: InstallmentLimitModel?
        get() {
            return try {
                arguments?.let {
                    // The typed getParcelable overload exists only from API 33. Older releases use
                    // the untyped call, where the safe cast gives null for an object of another
                    // type. The getter re-reads the bundle on every access.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                        "INSTALLMENT_LIMIT",
                        InstallmentLimitModel::class.java
                    ) else it.getParcelable<Parcelable>("INSTALLMENT_LIMIT") as? InstallmentLimitModel
                }
            } catch (e: Exception) {
                null
            }
        }

    override fun initViews() {
        super.initViews()

        with(binding) {
            ivBack.apply {
                setOnClickListener {
                    CoreManager.coreBack()
                }
            }
            ivInfo.apply {
                setOnClickListener {
                    viewModel.getInfoVygoda()
                    analytics.installments.logEvent(InstallmentsAnalytics.EventType.INSTALLMENT_INFO)
                }
            }
        }

        // The possibly null AnimationType returned by getByName decides in setAnimation whether
        // the animation view is shown or hidden.
        AnimationType.getByName(installmentLimit?.showAnimation).let {
            setAnimation(it)
        }
    }

    // A null type hides the Lottie view. Otherwise the view is made visible, loads the type's
    // animID and repeats it indefinitely.
    protected fun setAnimation(animationType: AnimationType?) {
        animationType?.let { animation ->
            binding.lottieView.apply {
                visible()
                setAnimation(animation.animID)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        } ?: binding.lottieView.apply {
            gone()
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        with(viewModel) {
            // Every value posted to infoToolsLiveData calls showInfo, so each one triggers a
            // navigation.
            bindDataTo(infoToolsLiveData, ::showInfo)
        }
    }

    fun showInfo(data: ToolsInfoUrls) {
        navigator.goToAboutInfo(data)
    }
}
