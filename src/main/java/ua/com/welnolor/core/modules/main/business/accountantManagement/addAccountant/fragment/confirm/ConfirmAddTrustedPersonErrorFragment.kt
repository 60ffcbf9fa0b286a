package ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.confirm

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.example.domain.business.accountant.model.AddedAccountantError
import com.example.domain.tools.models.ToolsContact
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.AddAccountantViewModel
import ua.com.welnolor.utils.extensions.shareText
import ua.com.welnolor.utils.stub.StubNavigator

class ConfirmAddTrustedPersonErrorFragment : BaseComposeFragment() {
    /**
     * The view model is built from the fragment's arguments, and requireArguments throws if none
     * were set.
     */
    override val viewModel: AddAccountantViewModel by viewModel { parametersOf(requireArguments()) }

    override val navigator: StubNavigator = get()

    @Composable
    override fun ScreenContent() {
        // Безопасное получение аргументов с обработкой ошибки
        val confirmContact = try {
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed lookup checks the class itself. The key must stay
                    // equal to CONFIRM_CONTACT.
                    args.getParcelable("confirm_contact", ToolsContact::class.java)
                } else {
                    // Older APIs offer only the untyped lookup, so a value of another type becomes
                    // null through the safe cast.
                    args.getParcelable<Parcelable>("confirm_contact") as? ToolsContact
                }
            }
        } catch (e: Exception) {
            // Обработать ошибку, если тип не поддерживается
            null
        }

        val confirmError = try {
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The key must stay equal to CONFIRM_ERROR.
                    args.getParcelable("confirm_error", AddedAccountantError::class.java)
                } else {
                    args.getParcelable<Parcelable>("confirm_error") as? AddedAccountantError
                }
            }
        } catch (e: Exception) {
            // Обработать ошибку, если тип не поддерживается
            null
        }

        // Если аргументы отсутствуют или не поддерживаются, экран не отображается
        if (confirmContact == null || confirmError == null) {
            // Both values are required. If either is missing, nothing is drawn.
            return
        }

        val titleRes = viewModel.getTitleRes()

        // Keyed on the fragment, so the same lambda is kept across recompositions.
        val onShare = remember(this) {
            { text: String ->
                shareText(text)
            }
        }
        val onBack = remember(this) {
            {
                navigator.back()
            }
        }
        ConfirmAccessAccountantErrorCardLegalScreen(
            error = confirmError,
            contact = confirmContact,
            titleRes = titleRes,
            onShare = onShare,
            onBack = onBack
        )
    }

    companion object {
        const val CONFIRM_CONTACT = "confirm_contact"
        const val CONFIRM_ERROR = "confirm_error"
    }
}
