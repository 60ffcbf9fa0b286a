/*
 * Shows a bottom dialog where the user enters an installment amount, prefilled with the limit from
 * limitData. The amount is checked once against the prefill and again on each text change. Save
 * stays disabled unless the value falls between installmentMinSum and limit. Save passes the
 * entered text to onClick. Any dismissal, including Save and Back, ends in the onDismiss callback.
 */
package ua.com.welnolor.core.modules.main.credits.installment_from_transaction

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.example.domain.loans.model.InstalmentTransactionModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.BottomSheetInstallmentSumBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.disable
import ua.com.welnolor.utils.extensions.enable
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.textObserver

/**
 * With the default null limitData, both bounds fall back through orZero, so the checks compare
 * against whatever those fallbacks yield.
 */
class EnterAmountDialog(
  private val limitData: InstalmentTransactionModel? = null,
  private val onClick: (String) -> Unit = {},
  private val onDismiss: () -> Unit = {}
) : BaseViewBindingDialog<BottomSheetInstallmentSumBinding>() {

  companion object {
    private val SYMBOLS_PATTERNS = Regex("[-!,:%()*@^#&+;.<>×÷?£'=\"₴€\\s]")
    private val DIGIT_PATTERN = Regex("[0-9]")
    private val LETTER_PATTERN = Regex("[А-яҐЄІЇґєіїA-z]")
  }

  override val layoutId = R.layout.bottom_sheet_installment_sum
  protected val subscriptionDisposer = CompositeDisposable()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The limits and callbacks are not kept across recreation, so a recreated dialog closes
    // instead of checking the amount against no limits.
    if (savedInstanceState != null) dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
  }

  private fun initViews() {
    binding.tvBack.setOnClickListener {
      Tool.hideSoftKeyboard(activity)
      dismiss()
    }

    binding.tvSave.disable()
    // Passes the raw field text, spaces included, so the caller must strip them itself.
    binding.tvSave.setOnClickListener {
      onClick(binding.email.text.toString())
      Tool.hideSoftKeyboard(activity)
      dismiss()
    }
    binding.email.setText(limitData?.limit ?: "")
    binding.email.requestFocus()
    // Puts the cursor after the prefilled limit, so typing continues at the end.
    binding.email.setSelection((limitData?.limit ?: "").length)
    // Sets the initial Save state and error for the prefill, since only later text changes reach
    // the subscription below.
    checkValidation(limitData?.limit ?: "")

    // Re-validate the entered amount against the min/max limits as the user types
    compositeDisposable.add(
      binding.email.textObserver(400L)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { inputString ->
          if (inputString.isNotEmpty()) {
            // Spaces are removed before parsing, so "2 500" reads as 2500.0. A value that does not
            // parse goes through orZero and usually lands under the minimum.
            val cleanStr = inputString.replace("\\s".toRegex(), "").toDoubleOrNull().orZero()
            if (cleanStr < limitData?.installmentMinSum?.toDouble().orZero()) {
              binding.tvSave.disable()
              // The error is cleared before the new message is set, so each check starts from no
              // error.
              binding.emailContainer.error = null
              binding.emailContainer.error = getString(
                R.string.installment_min_sum_validation_txt
              ) + " " + limitData?.installmentMinSum?.getWithCurrency("UAH")
            } else if (cleanStr > limitData?.limit?.replace("\\s".toRegex(), "")?.toDoubleOrNull().orZero()) {
              binding.tvSave.disable()
              binding.emailContainer.error = null
              binding.emailContainer.error = getString(
                R.string.installment_max_sum_validation_txt
              ) + " " + limitData?.limit?.getWithCurrency("UAH")
            } else {
              binding.tvSave.enable()
              binding.emailContainer.error = null
            }
          } else {
            binding.tvSave.disable()
            binding.emailContainer.error = null
            binding.emailContainer.error =
              getString(R.string.installment_min_sum_validation_txt) +
              " " +
              limitData?.installmentMinSum?.getWithCurrency("UAH")
          }
        }
    )

    Tool.showKeyboard(binding.email)
  }

  // Duplicates the subscription's checks for one given string and is used for the prefilled value.
  private fun checkValidation(inputString: String) {
    val cleanStr = inputString.replace("\\s".toRegex(), "").toDoubleOrNull().orZero()
    if (cleanStr < limitData?.installmentMinSum?.toDouble().orZero()) {
      binding.emailContainer.error = null
      binding.tvSave.disable()
      binding.emailContainer.error = getString(
        R.string.installment_min_sum_validation_txt
      ) + " " + limitData?.installmentMinSum?.getWithCurrency("UAH")
    } else if (cleanStr > limitData?.limit?.replace("\\s".toRegex(), "")?.toDoubleOrNull().orZero()) {
      binding.emailContainer.error = null
      binding.tvSave.disable()
      binding.emailContainer.error = getString(
        R.string.installment_max_sum_validation_txt
      ) + " " + limitData?.limit?.getWithCurrency("UAH")
    } else {
      binding.tvSave.enable()
      binding.emailContainer.error = null
    }
  }

  // Runs for every dismissal path, so onDismiss also fires after Save has already called onClick.
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismiss.invoke()
  }

  // Together with the gravity below, the dialog spans the full width, sizes to its content and
  // sits at the bottom of the screen.
  override val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT

  override val dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT

  override val gravity: Int = Gravity.BOTTOM
}
