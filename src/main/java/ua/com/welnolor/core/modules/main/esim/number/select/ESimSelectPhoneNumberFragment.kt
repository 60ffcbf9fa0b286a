package ua.com.welnolor.core.modules.main.esim.number.select

import android.os.Build
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.example.domain.eSim.model.ESimNumberModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.esim.ESimNavigator
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimPayNational
import ua.com.welnolor.utils.stub.StubViewModel

class ESimSelectPhoneNumberFragment : BaseComposeFragment() {

    override val viewModel: StubViewModel by viewModel()

    override val navigator: ESimNavigator = getKoinScope().get()

    @Suppress("DEPRECATION")
    private fun getNumbers(): List<ESimNumberModel> {

        val args = arguments

        // Any failure reading the bundle, including missing arguments, falls back to an empty list
        // instead of crashing.
        return runCatching {
            // API 33 added the typed overload; older versions need the deprecated one, hence the
            // suppression above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelableArrayList(NUMBERS, ESimNumberModel::class.java)
            } else {
                args?.getParcelableArrayList<ESimNumberModel>(NUMBERS)
            }
        }.getOrNull() ?: emptyList()
    }


    @Suppress("DEPRECATION")
    private fun getPayModel(): ESimPayNational? {
        val args = arguments
        return runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args?.getParcelable(PAY_MODEL, ESimPayNational::class.java)
            } else {
                // as? yields null when the stored value is another Parcelable type.
                args?.getParcelable<Parcelable>(PAY_MODEL) as? ESimPayNational
            }
        }.getOrNull()
    }


    @Composable
    override fun ScreenContent() {
        val numbers = getNumbers()

        ESimSelectPhoneNumberScreen(
            numbers = numbers,
            onBackClick = remember(this) {
                { navigator.back() }
            },
            onSelectNumber = remember(this) {
                { number ->
                    val payModel = getPayModel()
                    // Without a pay model in the arguments, tapping a number does nothing.
                    if (payModel != null) {
                        // Only the header's number is replaced; every other field of the pay model
                        // is kept.
                        val updatedPayNational = payModel.copy(header = payModel.header.copy(number = number))
                        navigator.goToPayNationalNumber(updatedPayNational)
                    }
                }
            }
        )
    }

    companion object {
        const val NUMBERS = "NUMBERS"
        const val PAY_MODEL = "PAY_MODEL"
    }
}
