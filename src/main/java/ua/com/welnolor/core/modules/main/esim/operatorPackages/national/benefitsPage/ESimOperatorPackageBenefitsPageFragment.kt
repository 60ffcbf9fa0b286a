package ua.com.welnolor.core.modules.main.esim.operatorPackages.national.benefitsPage

import android.os.Build
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

import com.example.domain.eSim.model.ESimNationalOperatorPackageBenefitsPage

import org.koin.android.ext.android.getKoinScope

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class ESimOperatorPackageBenefitsPageFragment : BaseComposeFragment() {
    companion object {
        const val BENEFITS_PAGE = "BENEFITS_PAGE"
    }

    override val viewModel: StubViewModel by viewModels()
    override val navigator: ESimNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        val benefitsPage = benefitsPage
        // Without a page nothing is drawn, so no back action is offered.
        if (benefitsPage != null) {
            ESimOperatorPackageBenefitsScreen(
                page = benefitsPage,
                onBack = {
                    navigator.back()
                },
            )
        }
    }

    /**
     * Read from the arguments again on every access. Null when there are no arguments, the key is
     * missing, or reading fails.
     */
    private val benefitsPage: ESimNationalOperatorPackageBenefitsPage?
        get() = arguments?.let { data ->
            try {
                // API 33 added the class-typed overload. Older versions use the untyped call with
                // a safe cast, so a value of another type gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable(
                        /* key = */ BENEFITS_PAGE,
                        /* clazz = */ ESimNationalOperatorPackageBenefitsPage::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    data.getParcelable<Parcelable>(BENEFITS_PAGE) as? ESimNationalOperatorPackageBenefitsPage
                }
            } catch (_: Exception) {
                null
            }
        }
}
