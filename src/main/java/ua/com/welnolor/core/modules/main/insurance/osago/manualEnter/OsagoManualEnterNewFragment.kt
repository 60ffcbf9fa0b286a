/*
 * Lets a user enter a car's registration city and plate number by hand for an insurance flow, then
 * opens a check screen. Arguments can supply button, dictionary and car search models. The city
 * list comes from the passed dictionary or is fetched through the view model, and picking from a
 * bottom list dialog sets selectedCity. A text watcher keeps the plate field to uppercase letters
 * and digits, while an Rx text stream checks it against a regex and shows or hides the next
 * button. Navigation onward happens when the view model posts a tech number result.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.example.core.utils.LogUtils
import com.example.domain.insurance.model.ButtonsOsagoResponseModel
import com.example.domain.insurance.model.CarSearchOsagoModel
import com.example.domain.insurance.model.ErrorOsago
import com.example.domain.insurance.model.OsagoCity
import com.example.domain.insurance.model.OsagoDictionary
import com.example.domain.insurance.model.TechNumber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.dialog.bottomListView.BottomListViewDialog
import ua.com.welnolor.core.utils.analytics.models.InsuranceAnalytics
import ua.com.welnolor.databinding.FragmentOsagoManualEnterNew1Binding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.extensions.visibleIfOrGone
import ua.com.welnolor.utils.setCursorColor
import ua.com.welnolor.views.motion.ToolbarInfo

class OsagoManualEnterNewFragment :
    BaseViewBindingFragment<FragmentOsagoManualEnterNew1Binding>() {

	override val layoutRes = R.layout.fragment_osago_manual_enter_new1

	override val viewModel: OsagoNewViewModel = getKoinScope().get()

	override val navigator: OsagoNewNavigator = getKoinScope().get()

	override val toolbarViewRes = R.id.toolbarView

	/**
	 * Set only by onItemClick and passed unchanged to goCheckEnter; null until a city is picked.
	 */
	private var selectedCity: OsagoCity? = null
	private var dictionary: OsagoDictionary? = null
	private var carSearchModel: CarSearchOsagoModel? = null
	private var buttons: ButtonsOsagoResponseModel? = null

	/**
	 * Cleared after the first text event, so the state number analytics event is logged once per
	 * fragment instance.
	 */
	private var needToSendStateNumber = true

	private val disposer = CompositeDisposable()
	/**
	 * Last accepted plate text, restored by the watcher when a typed character is rejected.
	 */
	private var lastNumber: String = ""
	/**
	 * False after the first initViews call, so a later view recreation on the same instance shows
	 * the next button at once.
	 */
	private var isFirstRun = true

	override fun onReceiveParams(arguments: Bundle?) {
		super.onReceiveParams(arguments)

		// Each model is read the same way: the typed getParcelable on API 33 and up, an untyped
		// read with a safe cast below it. Any exception, or a value of another type, leaves that
		// field null.
		arguments?.let { args ->
			buttons = try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					args.getParcelable("GET_MANUAL_CASKO", ButtonsOsagoResponseModel::class.java)
				} else {
					args.getParcelable<Parcelable>("GET_MANUAL_CASKO") as? ButtonsOsagoResponseModel
				}
			} catch (e: Exception) {
				null
			}

			dictionary = try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					args.getParcelable("GET_DICTIONARY_CASKO", OsagoDictionary::class.java)
				} else {
					args.getParcelable<Parcelable>("GET_DICTIONARY_CASKO") as? OsagoDictionary
				}
			} catch (e: Exception) {
				null
			}

			carSearchModel = try {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
					args.getParcelable("GET_CAR_SEARCH_OSAGO", CarSearchOsagoModel::class.java)
				} else {
					args.getParcelable<Parcelable>("GET_CAR_SEARCH_OSAGO") as? CarSearchOsagoModel
				}
			} catch (e: Exception) {
				null
			}
		}
	}

	override fun initToolbar() = ToolbarInfo(getString(R.string.osago))

	override fun initViews() {
		Tool.setSoftInputPanMode(activity)
		super.initViews()

		// A dictionary passed in the arguments fills the cities without a request; otherwise only
		// the cities dictionary is fetched.
		val dictionary = dictionary
		if (dictionary != null)
			viewModel.setDictionaryData("cities", dictionary)
		else
			loadData(listOf("cities"))

		if (!isFirstRun) {
			binding.nextButton.visible()
		} else {
			isFirstRun = false
		}

		subscribeTextData()

		binding.ivBackOsago?.setOnClickListener {
			navigator.back()
		}

		binding.etCarCity.textView.setOnClickListener {
			// Only cities with non-empty names are kept, and list is filled in the same order, so
			// a dialog position indexes the same entry in cities.
			val list = ArrayList<String>()
			val cities = viewModel.citiesLiveData.value
				?.filter { it.city.isNotEmpty() }
				?.onEach { list.add(it.city) }

			val bottomListView = BottomListViewDialog(
				getString(R.string.city_registration_car),
				list
			) { position ->
				cities?.get(position)?.let { onItemClick(it) }
			}
			BottomListViewDialog.showDialog(bottomListView, requireActivity().supportFragmentManager)
		}

		makeAllCapText()

		// Returning true for the Done action consumes it, so the keyboard does not go on to its
		// default action; other actions are left to the system.
		binding.etNumberCar.setOnEditorActionListener { _, id, event ->
			id == EditorInfo.IME_ACTION_DONE
		}
		binding.etCarCity.textView.gravity = Gravity.CENTER or Gravity.CENTER_VERTICAL
		binding.btnOwnerCity.setOnClickListener { openOwnerDialog() }

		binding.etCarCity.textView.text = selectedCity?.city

		// Posted so the check runs after the view is laid out, giving restored text its error or
		// cleared state.
		binding.etNumberCar.post {
			binding.etNumberCar.text?.toString()?.let { validateCarNumber(it) }
		}

		binding.llAddNewPolicy.setOnClickListener {
			navigator.goToAddExternalCar(false, null)
		}
	}

	override fun subscribeViewModel() {
		super.subscribeViewModel()
		with(viewModel) {
			techNumberLiveData.observe(
				this@OsagoManualEnterNewFragment,
				{
					// The pair's second value false means success and opens the check screen; a
					// null value or true shows the document error.
					if (it != null && !it.second)
						showCheckEnterScreen(it.first)
					else showError(getString(R.string.doc_err))
				})
			this@OsagoManualEnterNewFragment.bindDataTo(osagoErrorLiveData, ::showErrorOsago)
			this@OsagoManualEnterNewFragment.bindDataTo(showErrorLiveData, ::showError)
		}
	}

	private fun onItemClick(city: OsagoCity) {
		// Clears the pending subscriptions before and after updating the field, and hides the
		// keyboard that the click may have left open.
		disposer.clear()
		binding.etCarCity.textView.clearFocus()
		binding.etCarCity.textView.text = city.city
		selectedCity = city
		validateText(city.city)
		disposer.clear()
		activity?.hideKeyboard()
	}

	private fun openOwnerDialog() {
		OwnerCityDialog().show(childFragmentManager, OwnerCityDialog::class.java.toString())
	}

	private fun makeAllCapText() {
		binding.etNumberCar.addTextChangedListener(object : TextWatcher {

			override fun beforeTextChanged(
				arg0: CharSequence,
				arg1: Int,
				arg2: Int,
				arg3: Int
			) {
			}

			override fun onTextChanged(
				arg0: CharSequence,
				arg1: Int,
				arg2: Int,
				arg3: Int
			) {
			}

			// Each setText here calls this watcher again, and the second pass sees already
			// uppercase text, so no further setText happens. Example: typing "ab" stores "AB" and
			// sets it; the nested call finds "AB" unchanged and only moves the cursor to the end.
			override fun afterTextChanged(et: Editable) {
				val s = et.toString()

				val char = s.toCharArray().lastOrNull()

				char?.let {
					// Example: with "AB" accepted, typing "-" gives "AB-", which is replaced by
					// "AB" with the cursor at the end.
					if (!char.isLetterOrDigit()) {
						// Reject the last typed character by restoring the previous value
						binding.etNumberCar.setText(lastNumber)
						binding.etNumberCar.setSelection(binding.etNumberCar.length())
						return
					} else {
						lastNumber = s
						if (lastNumber != lastNumber.uppercase(Locale.getDefault())) {
							lastNumber = lastNumber.uppercase(Locale.getDefault())
							binding.etNumberCar.setText(lastNumber)
						}
					}
				}
				// Over ten characters, the stored lastNumber is uppercased rather than s; at ten
				// or fewer, s itself is uppercased.
				when (s.length > 10) {
					true -> {
						if (lastNumber != lastNumber.uppercase(Locale.getDefault())) {
							lastNumber = lastNumber.uppercase(Locale.getDefault())
							binding.etNumberCar.setText(lastNumber)
						}
					}
					false -> {
						if (s != s.uppercase(Locale.getDefault())) {
							binding.etNumberCar.setText(s.uppercase(Locale.getDefault()))
						}
					}
				}
				binding.etNumberCar.setSelection(binding.etNumberCar.length())
			}
		})
	}

	/**
	 * Writes only when the text differs, so setting the same city again does not touch the view.
	 */
	private fun validateText(text: String?) {
		text?.let {
			if (text != binding.etCarCity.textView.text?.toString())
				binding.etCarCity.textView.setText(text)
		}
	}

	private fun loadData(data: List<String>) {
		viewModel.getDictionary(data)
	}

	private fun showErrorOsago(model: ErrorOsago) {
		activity?.let {
			InAppFragmentDialog.showError(model.message, it)
		}
	}

	private fun showError(error: String) {
		activity?.let {
			InAppFragmentDialog.showError(error, it)
		}
	}

	private fun subscribeTextData() {
		addDisposable(
			binding.etNumberCar.textObserver()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({
					if (needToSendStateNumber) {
						abAnalytics.insurance.logEvent(InsuranceAnalytics.EventType.STATE_NUMBER)
						needToSendStateNumber = !needToSendStateNumber
					}
					binding.nextButton.visibleIfOrGone {
						validateCarNumber(it)
					}
				}, {
					LogUtils.log(it)
				})
		)
	}

	/**
	 * Returns whether the value is non-null. The view always takes focus and shows the required
	 * field error or clears it.
	 */
	private fun validateField(any: Any?, til: TextView) = (any != null).also {
		til.requestFocus()
		til.error = if (it) null else CoreManager.getString(R.string.osago_required_field)
	}

	/**
	 * An argument pattern takes precedence. The fallback is anchored at both ends and needs five
	 * to ten characters from its class.
	 */
	private val pattern: String
		get() = arguments?.getString("VALIDATION_CAR_NUMBER_PATTERN")
			?: "^([a-zA-ZA-\u042fa-\u044f\u0406\u04560-9]){5,10}\$"

	/**
	 * Blank input gives the required field error; otherwise a failed match gives the car number
	 * error. Example: a four-character entry fails the {5,10} bound. On error a second child of
	 * the layout, if present, is shown and the cursor color changes; on success that child is
	 * hidden. Returns true only when no error was set.
	 */
	private fun validateCarNumber(carNumber: String): Boolean {
		val error = when {
			carNumber.isBlank() -> R.string.osago_required_field
			!carNumber.contains(Regex(pattern)) -> R.string.osago_error_car_number
			else -> null
		}

		with(binding.tlNumberCar) {
			this.error = error?.let { CoreManager.getString(it) }
			if (error == null) {
				this.error = null
				if (binding.tlNumberCar.childCount == 2)
					binding.tlNumberCar.getChildAt(1).gone()
				true
			} else {
				if (binding.tlNumberCar.childCount == 2)
					binding.tlNumberCar.getChildAt(1).visible()
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					R.color.color_base_variant40.setCursorColor(
						binding.root.context,
						binding.etNumberCar.textCursorDrawable
					)
				} else {
					R.color.color_base_variant40.setCursorColor(
						binding.root.context
					)
				}
				false
			}
		}
		return error == null
	}

	/**
	 * The plate text passed on is read from the field at navigation time, not taken from
	 * lastNumber.
	 */
	private fun showCheckEnterScreen(techNumber: TechNumber) {
		navigator.goCheckEnter(
			selectedCity, currentCard,
			cardsList, techNumber, binding.etNumberCar.text?.toString().orEmpty()
		)
	}
}
