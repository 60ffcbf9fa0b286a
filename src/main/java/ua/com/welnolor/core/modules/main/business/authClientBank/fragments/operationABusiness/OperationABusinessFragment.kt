package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.domain.info.model.OperationABusinessModel
import com.example.domain.signing_screen.model.SigningScreenResultType
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.confirm.BaseComposeConfirmFragment
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessNavigator
import ua.com.welnolor.core.modules.main.business.authClientBank.ConfirmBusinessViewModel
import ua.com.welnolor.utils.LocaleHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink

class OperationABusinessFragment : BaseComposeConfirmFragment() {

    companion object {
        const val MODEL = "model"
        const val REF = "ref"
    }

    override val viewModel by viewModel<ConfirmBusinessViewModel>()
    override val navigator: ConfirmBusinessNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        arguments?.let { args ->
            val model = try {
                // The typed getParcelable overload exists only from API 33; older versions use the
                // deprecated untyped call with a safe cast, so a value of another type becomes
                // null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(MODEL, OperationABusinessModel::class.java)
                } else
                    @Suppress("DEPRECATION")
                    args.getParcelable(MODEL) as? OperationABusinessModel
            } catch (_: Exception) {
                // Any failure while reading the argument leaves the model null, and then no screen
                // content is drawn.
                null
            }
            model?.let {
                val ref = arguments?.getString(REF).orEmpty()
                val language = LocaleHelper.getLanguage(activity)!!
                // Keyed on the fragment and ref, so recomposition reuses the same callback until
                // ref changes.
                val onResult: (SigningScreenResultType) -> Unit = remember(this, ref) {
                    {
                        viewModel.setResult(ref, it)
                    }
                }
                val onLink: (String) -> Unit = remember(this) {
                    {
                        requireActivity().openLink(it)
                    }
                }
                Screen(model, language, onResult, onLink)
            }
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // A successful result closes this screen.
        bindDataTo(viewModel.successResultLiveData) {
            navigator.back()
        }
    }
}
