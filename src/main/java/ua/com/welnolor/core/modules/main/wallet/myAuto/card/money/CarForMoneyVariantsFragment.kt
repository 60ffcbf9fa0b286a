package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import ua.com.welnolor.core.utils.ClickDebounce
import ua.com.welnolor.utils.extensions.bindDataTo

class CarForMoneyVariantsFragment : BaseComposeFragment() {

    companion object {
        /**
         * UPDATE_VARIANTS is both the fragment-result request key and the boolean key inside that
         * result's bundle.
         */
        const val CAR_MODEL = "car_model"
        const val MONEY_VARIANTS = "money_variants"
        const val UPDATE_VARIANTS = "update_variants"
    }

    override val viewModel: MyCarViewModel by viewModel()
    override val navigator: MyCarNavigator = getKoinScope().get()
    private val clickDebounce = ClickDebounce()

    /**
     * Returns null when arguments are absent, the key is missing, the value isn't a MyCarModel, or
     * reading throws.
     */
    private fun getCarModel(): MyCarModel? {
        return arguments?.run {
            try {
                // API 33+ has the type-checked overload; older versions use the untyped call plus
                // a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(CAR_MODEL, MyCarModel::class.java)
                } else {
                    getParcelable<Parcelable>(CAR_MODEL) as? MyCarModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun getVariants(): InfoLoansOrSaleModel? {
        return arguments?.run {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(MONEY_VARIANTS, InfoLoansOrSaleModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>(MONEY_VARIANTS) as? InfoLoansOrSaleModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // A missing or false flag leaves the list as it is; without a car argument nothing
        // reloads.
        setFragmentResultListener(UPDATE_VARIANTS) { _, bundle ->
            val needUpdate = bundle.getBoolean(UPDATE_VARIANTS, false)
            if (needUpdate) {
                // Перезагружаем варианты для текущего автомобиля
                getCarModel()?.let { carModel ->
                    viewModel.getMoneyVariants(carModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gets null when the variants argument is missing or unreadable.
        viewModel.checkNeedShowSpotlight(getVariants())
    }

    @Composable
    override fun ScreenContent() {
        CarForMoneyVariantsScreen(
            viewModel = viewModel,
            navigator = navigator,
            isNightMode = isNightMode(),
            carModel = getCarModel(),
            variants = getVariants(),
            abAnalytics = abAnalytics,
            clickDebounce = clickDebounce
        )
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.goToInfoLiveData, navigator::goToSellInfo)
        bindDataTo(viewModel.goToVariantLiveData, navigator::goToSellVariantDetails)
        // finish closes the whole host activity, not only this fragment.
        bindDataTo(viewModel.carDeletedLiveData) {
            // Закрываем экран при удалении автомобиля
            activity?.finish()
        }
    }
}
