/*
 * Shows the open banking screen as a fragment. It reads an OpenBanking parcelable and a
 * confirmation ref from its arguments and passes both, with the view model, to OpenBankingScreen.
 * When either result stream of the view model emits, the navigator goes back.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import android.os.Build
import android.os.Parcelable

import androidx.compose.runtime.Composable

import com.example.domain.signing_screen.OpenBanking

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.confirm.BaseConfirmNavigator
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.extensions.bindDataTo

class OpenBankingBlockingFragment : BaseComposeFragment() {

    override val viewModel: OpenBankingViewModel by viewModel()
    override val navigator: BaseConfirmNavigator = getKoinScope().get()

    /**
     * The getter reads the arguments again on every access.
     */
    private val openBanking: OpenBanking?
        get() {
            // The getter returns null when there are no arguments, when the key is absent, when
            // the value is not an OpenBanking, or when reading it throws.
            arguments ?: return null
            return try {
                // From API 33 the typed getParcelable is used. Older versions read an untyped
                // Parcelable and use a safe cast, which turns a wrong type into null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments?.getParcelable(OPEN_BANKING_TYPE, OpenBanking::class.java)
                } else {
                    val value = arguments?.getParcelable<Parcelable>(OPEN_BANKING_TYPE) as? OpenBanking
                    value
                }
            } catch (exception: Exception) {
                null
            }
        }

    /**
     * This is null when there are no arguments or when the ref key is absent.
     */
    private val ref: String? get() = arguments?.getString(CONFIRMATION_REF_OPEN_BANKING)

    @Composable
    override fun ScreenContent() {
        OpenBankingScreen(openBanking, viewModel, ref)
    }

    override fun subscribeViewModel() {
        // The base subscriptions run first, then the two result bindings below are added.
        super.subscribeViewModel()
        // Any value from either stream closes the screen; the value itself is ignored.
        bindDataTo(viewModel.resultLiveData) { navigator.back() }
        bindDataTo(viewModel.resultOpenBanking) { navigator.back() }
    }

    companion object {
        /**
         * This key and the one below are the argument keys read by the getters above.
         */
        const val OPEN_BANKING_TYPE = "OPEN_BANKING_TYPE"
        const val CONFIRMATION_REF_OPEN_BANKING = "CONFIRMATION_REF_OPEN_BANKING"
        const val CARD_TYPE_OPENBANKING = "card"
        const val CREDIT_TYPE_OPENBANKING = "credit"
        const val DEPOSIT_TYPE_OPENBANKING = "deposit"
    }
}
