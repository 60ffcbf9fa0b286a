/*
 * Compose fragment that shows the fast cash list and moves on to the next step based on the loan
 * response. A flow click of 3 or 4 asks the view model to load fast cash loans, without or with
 * top-up. The result comes back through getFastCashLoansLiveData to checkAndGoFastCash, which
 * picks a navigator destination. Info clicks call getInfo, and infoLiveData opens the about page.
 * Clicks lead to navigation only through the observers bound in subscribeViewModel.
 */
package unnamed

import androidx.compose.runtime.Composable
import com.example.data.convertions.toConfirmLoanModal
import com.example.domain.base.BaseMessageModel
import com.example.domain.loans.model.FastCashModelResponseModel
import com.example.domain.tools.models.ToolsInfoUrls
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.credits.CreditsNavigator
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.CreditQuickCashStartConfirmViewModel
import ua.com.welnolor.core.modules.main.credits.quickCashNewFlow.chooseFastCash.FastCashListScreen
import ua.com.welnolor.utils.extensions.bindDataTo

class FastCashToPUpFragment : BaseComposeFragment() {

    override val viewModel:  CreditQuickCashStartConfirmViewModel by viewModel()
    override val navigator: CreditsNavigator = getKoinScope().get()

    /**
     * Null when there are no arguments or the key is absent; ScreenContent then passes an empty
     * limit.
     */
    private fun getLimit() = arguments?.getString("GET_LIMIT_FC")

    @Composable
    override fun ScreenContent() {
        FastCashListScreen(

          limit = getLimit() ?: "",
          titleRes = getString(R.string.qc_client_middle),
          navigator = navigator,
          onClickFlow = {
              when(it) {
                  // Flow values other than 3 and 4 are ignored.
                  3 -> viewModel.getLoansFastCash(false)
                  4 -> viewModel.getLoansFastCash(topUp = true)
              }
          },
          onClickInfo =  viewModel::getInfo
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.getFastCashLoansLiveData, ::checkAndGoFastCash)
        bindDataTo(viewModel.infoLiveData, ::showInfo)
    }


 fun checkAndGoFastCash(fastCash : FastCashModelResponseModel){
        // Passes when available is true, or when the step is "confirmLoan" even if available is
        // false or null.
        if (fastCash.available == true || fastCash.step == "confirmLoan") {
            when {
                fastCash.step == "confirmLoan" -> {
                    navigator.goToFastCashPredConfirmLoan(fastCash)
                    return
                }

                // Flow 1 or 2 goes to the V1/V2 screen, 3 to V3 without top-up, and 4 to V3 with
                // top-up. Any other flow navigates nowhere but still returns, so the final checks
                // are skipped.
                fastCash.step == "startConfirm" -> {
                    when(fastCash.flow){
                        1, 2 -> navigator.goToFastCashLoanV1AndV2(fastCash)
                        3 -> navigator.goToFastCashLoanV3(fastCash, false)
                        4 -> navigator.goToFastCashLoanV3(fastCash, true)
                    }
                    return
                }
            }
        }
        // Any other step falls through to the final/timeout checks
        if (fastCash.final == true) {
            // Final wins over the limit check, and also applies when available is true but the
            // step is unrecognised.
            navigator.goToSuccessFastCashLoan(fastCash.toConfirmLoanModal())
        } else if (fastCash.timeout == false && fastCash.available == false) {
            // Reached only when timeout and available are both explicitly false; null values leave
            // the screen as it is.
            val modelBaseMes =
                BaseMessageModel(
                    message = fastCash.description.toString(),
                    status = fastCash.availableText.toString(),
                    subMessage = fastCash.availableValue.toString(),
                    title = fastCash.title.toString()
                )
            // A null showAnimation is replaced with an empty string.
            navigator.goToLomitZeroLoan(modelBaseMes, fastCash.showAnimation ?: "")
        }
    }

    fun showInfo(info: ToolsInfoUrls) {
        // Night mode picks darkUrl; otherwise lightUrl is used.
        navigator.goToFastCashAbout(url = if (isNightMode) info.darkUrl else info.lightUrl)
    }
}
