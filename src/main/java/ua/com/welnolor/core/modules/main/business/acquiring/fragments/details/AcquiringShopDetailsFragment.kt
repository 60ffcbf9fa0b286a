package ua.com.welnolor.core.modules.main.business.acquiring.fragments.details

import android.os.Build
import android.os.Parcelable

import androidx.compose.runtime.Composable

import com.example.domain.business.acquiring.model.AcquiringShopModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class AcquiringShopDetailsFragment : BaseComposeFragment() {
    override val viewModel: StubViewModel by viewModel()

    override val navigator: StubNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // Any failure reading the argument becomes null, and the !! then throws. The screen
        // therefore needs SHOP_DETAILS set to an AcquiringShopModel.
        val model = requireArguments()?.let { args ->
            try {
                // API 33 added the typed getParcelable. Older versions use the untyped call with a
                // safe cast, so a value of the wrong type yields null.
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getParcelable(SHOP_DETAILS, AcquiringShopModel::class.java)
                } else {
                    val parcelable = args.getParcelable<Parcelable>(SHOP_DETAILS)
                    parcelable as? AcquiringShopModel
                }
            } catch (ex: Exception) {
                null
            }
        }!!

        Screen(model, navigator::back)
    }

    companion object {
        /**
         * Argument key the shop model must be stored under.
         */
        const val SHOP_DETAILS = "SHOP_DETAILS"
    }
}
