/*
 * Drives the first step of sending a transfer, where the user picks a destination country and
 * currency and enters an amount, then asks the shared TransfersViewModel to check the send systems
 * and navigates with the result. Screen data arrives as a TransfersCheckCSC, both from the
 * fragment arguments and from checkCSCLiveData. setData either shows an error block or wires up
 * the inputs. Amount text runs through amountValidation, which applies currency-dependent limits
 * and decides whether Next is shown. The clickHere flag ties a Next tap to the later
 * checkSystemsLiveData emission.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.profile.model.ChannelsData
import com.example.domain.transfers.model.Counties
import com.example.domain.transfers.model.Currencies
import com.example.domain.transfers.model.TransfersCheckCSC
import com.example.domain.transfers.model.TransfersCheckSystemsSend
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetListCountiesNewFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.dialogs.BottomSheetListTransfersNewFragment
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.analytics.models.MoneyTransferAnalytics
import ua.com.welnolor.databinding.FragmentSendFristDataBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible

class SendFristDataFragment : BaseViewBindingFragment<FragmentSendFristDataBinding>() {
    private val preferencesProvider: SharedPreferencesProvider = get()
    /**
     * Assigned only in setCountry; initViews writes it back into the views when the view is
     * rebuilt.
     */
    var selectedCountry: Counties? = null
    var selectedCurrency: Currencies? = null
    /**
     * Last parsed amount. It is reset to 0.0 when the field is empty, and it must lie strictly
     * between 0.0 and MAX_SUM_TO_TRANSFER for Next to appear.
     */
    var sum: Double = 0.0
    /**
     * Set true by the Next tap and cleared after navigating, so checkSystemsLiveData values that
     * this tap did not request cause no navigation.
     */
    var clickHere = false

    override val layoutRes: Int
        get() = R.layout.fragment_send_frist_data

    /**
     * Scoped to the activity, so its LiveData values are shared with other transfer screens and
     * can already hold values when this fragment subscribes.
     */
    override val viewModel: TransfersViewModel by activityViewModel()

    override val navigator: TransfersNewNavigator = get()

    /**
     * Reads the parcel under FIRST_SEND_DATA, using the typed overload on API 33 and later. Any
     * exception yields null, so a missing or unreadable argument skips setData.
     */
    val data: TransfersCheckCSC?
        get() = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("FIRST_SEND_DATA", TransfersCheckCSC::class.java)
                } else {
                    it.getParcelable("FIRST_SEND_DATA") as? TransfersCheckCSC
                }
            } catch (e: Exception) {
                null
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.constraintLayout20.setOnClickListener {
            navigator.goToP2P()
        }
    }

    override fun initViews() {
        super.initViews()
        // Argument data is applied first and any value already in checkCSCLiveData second, so the
        // view model's value determines the final state.
        data?.let { setData(it) }
        selectedCountry?.let { setCountry(it) }
        selectedCurrency?.let { setCurrency(it) }
        binding.sumEdit.setText(sum.getWithCurrency(null))
        viewModel.checkCSCLiveData.value?.let { setData(it) }
        checkIsShowNextButton()
    }

    /**
     * Example: with a country and a currency chosen and sum 150.0, Next shows; with sum 0.0 or
     * 249999.99 it hides. amountValidation applies the per-currency minimums before calling this.
     */
    private fun checkIsShowNextButton() {
        if (selectedCountry != null && selectedCurrency != null &&
            sum > 0.0 && sum < MAX_SUM_TO_TRANSFER
        ) {
            binding.buttonNext.visibility = View.VISIBLE
        } else {
            binding.buttonNext.visibility = View.GONE
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.checkCSCLiveData, ::setData)
        bindDataTo(viewModel.channelsLD, ::goToSupport)
        bindDataTo(viewModel.checkSystemsLiveData, ::goNext)
    }

    private fun goToSupport(data: ChannelsData) {
        navigator.goToSupport(data)
    }

    private fun goNext(data: TransfersCheckSystemsSend) {
        // Navigation runs only after a tap on this screen's Next button, but the loader is removed
        // in every case.
        if (clickHere) {
            navigator.goToSystemsSend(
                systems = data,
                country = selectedCountry?.countryCodeISO2!!,
                currency = selectedCurrency?.currency!!,
                sum = binding.sumEdit.text.toString(),
                countryName = selectedCountry?.name.orEmpty()
            )
            clickHere = false
        }
        removeLoader()
    }

    /**
     * If disabled is null, only the loader is removed. If it is true but mainText is null, the
     * method returns with no error block shown.
     */
    fun setData(data: TransfersCheckCSC) {
        removeLoader()

        data.disabled?.let {
            if (it) {
                data.mainText?.let {
                    binding.errorRoot.visible()
                    // With neither a title nor a subtitle, the whole header container is hidden
                    // rather than left empty.
                    if (it.title == null && it.subTitle == null) {
                        binding.constraintLayout19.gone()
                    } else {
                        it.title?.let { binding.title.setText(it) }
                        it.subTitle?.let { binding.subtitle.setText(it) }
                    }
                    // A missing button also hides constraintLayout20, the area whose tap opens P2P
                    // in onViewCreated.
                    it.body?.let { binding.body.setText(it) } ?: binding.body.gone()
                    it.button?.let {
                        it.name?.let { binding.transferTitle.setText(it) }
                        it.subName?.let { binding.transferSubtitle.setText(it) }
                    } ?: binding.constraintLayout20.gone()
                } ?: return
            } else {
                binding.scrollView.visible()
                binding.currencyEdit.setOnClickListener {
                    onShowCurrencies(data.currencies)
                }
                binding.countryEdit.setOnClickListener {
                    onShowCountries(data.countrys)
                }
                // The text is saved to preferences as the transfers info link for later use.
                data.text?.let { preferencesProvider.setInfoTransfersLink(it) }
                binding.buttonNext.setOnClickListener {
                    abAnalytics.moneyTransfer.sendClientEvent(
                        MoneyTransferAnalytics.EventType.SEND_TRANSFER_NEXT_BUTTON
                    )
                    // This loader is removed in goNext when checkSystemsLiveData emits.
                    addLoader()
                    clickHere = true
                    viewModel.checkSystemsSend(
                        countryCodeISO2 = selectedCountry?.countryCodeISO2!!,
                        currency = selectedCurrency?.currency!!,
                        sum = binding.sumEdit.text.toString()
                    )
                }

                // The field is emptied each time it gains focus, so the amount is always retyped
                // from scratch.
                binding.sumEdit.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        binding.sumEdit.setText("")
                    }
                }
                binding.sumEdit.filters = arrayOf<InputFilter>(NumAfterPoints())
                // Results are observed on the main thread because amountValidation updates views.
                // The subscription is registered with addDisposable.
                binding.sumEdit.textObserver(millisecond = 200)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe { amountValidation(it) }
                    ?.let { addDisposable(it) }

                binding.buttonNext.visibility
            }
        }
    }

    fun setCurrency(currencies: Currencies) {
        // The limits are re-checked for the new currency. Because sum.toString() is never empty,
        // choosing UAH before typing an amount passes "0.0", which is below 100.0 and shows the
        // minimum error.
        selectedCurrency = currencies
        binding.ivCurrencyIcon.loadCircleImage(currencies.icon)
        binding.currencyEdit.setText(currencies.currency)
        amountValidation(sum.toString())
    }

    fun setCountry(counties: Counties) {
        binding.ivCountryIcon.loadImage(counties.countryFlag, 0)
        binding.countryEdit.setText(counties.name)
        selectedCountry = counties
        // As in setCurrency, the current sum is re-validated so the Next visibility reflects the
        // new country.
        amountValidation(sum.toString())
    }

    private fun onShowCurrencies(data: List<Currencies>) {
        BottomSheetListTransfersNewFragment().apply {
            // The sheet is filled before show, from the currencies of the current
            // TransfersCheckCSC.
            isSend = false
            list.addAll(data)
            show(
                this@SendFristDataFragment.childFragmentManager,
                BottomSheetListTransfersNewFragment::class.java.name
            )
        }
    }

    private fun onShowCountries(data: List<Counties>) {
        BottomSheetListCountiesNewFragment.showFragment(childFragmentManager, data)
    }

    // The minimum amount depends on the selected currency
    private fun amountValidation(enterAmount: String?) {
        // Checks run in order: the USD or EUR minimum, then the UAH minimum, then the maximum. For
        // example, 3.5 USD fails the first check, 50 UAH fails the second, and 250000 in any
        // currency hits the last branch. Currencies other than these three have no minimum.
        if (!enterAmount.isNullOrEmpty()) {
            sum = enterAmount.toDouble()
            if (sum < MIN_SUM_USD_EUR && selectedCurrency?.currency == "USD" ||
                sum < MIN_SUM_USD_EUR && selectedCurrency?.currency == "EUR"
            ) {
                binding.amountErrorTv.visible()
                binding.buttonNext.visibility = View.GONE
                binding.sumEdit.setActivated(true)
                binding.amountErrorTv.setText(
                    getString(
                        R.string.min_sum_transfer,
                        MIN_SUM_USD_EUR.getWithCurrency(selectedCurrency?.currency)
                    )
                )
            } else if (sum < MIN_SUM_UAH && selectedCurrency?.currency == "UAH") {
                binding.amountErrorTv.visible()
                binding.sumEdit.setActivated(true)
                binding.buttonNext.visibility = View.GONE
                binding.amountErrorTv.setText(
                    getString(
                        R.string.min_sum_transfer,
                        MIN_SUM_UAH.getWithCurrency(selectedCurrency?.currency)
                    )
                )
            } else if (sum < MAX_SUM_TO_TRANSFER) {
                // Even within the limits, Next also needs both a country and a currency, which
                // checkIsShowNextButton verifies.
                checkIsShowNextButton()
                binding.amountErrorTv.gone()
                binding.sumEdit.setActivated(false)
            } else {
                binding.amountErrorTv.visible()
                binding.buttonNext.visibility = View.GONE
                binding.sumEdit.setActivated(true)
                // The limit is appended as the raw constant, without currency formatting.
                binding.amountErrorTv.setText(
                    CoreManager.getString(R.string.max_sum_new_txt) + " $MAX_SUM_TO_TRANSFER"
                )
            }
        } else {
            // An empty or null input clears the stored amount and hides Next without showing an
            // error.
            sum = 0.0
            binding.buttonNext.visibility = View.GONE
        }
    }

    companion object {
        /**
         * A minimum in UAH, compared only when the selected currency code is exactly "UAH".
         */
        const val MIN_SUM_UAH = 100.0
        const val MIN_SUM_USD_EUR = 4.0
        /**
         * An exclusive upper bound, applied to every currency.
         */
        const val MAX_SUM_TO_TRANSFER = 249999.99
    }
}
