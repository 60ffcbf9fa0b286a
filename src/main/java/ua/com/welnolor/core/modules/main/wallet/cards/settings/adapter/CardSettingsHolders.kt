/*
 * Binds card-settings list rows to their generated view bindings: each nested holder fills its
 * binding from a model item in bind(), and most send user input back through callbacks passed to
 * their constructors. Switch rows remove their listener before setting the checked state from the
 * model, so the callbacks fire only on user changes. The two credit-limit holders subscribe to the
 * amount field's text stream through a CompositeDisposable the caller owns, and report a parsed
 * amount and a validity flag. The PIN holder adds a custom validation rule that passes a
 * four-character code to its callback.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputType
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.example.core.utils.LogUtils
import com.example.domain.business.credit.model.MsbCreditLimit
import com.example.domain.cardList.model.Card
import com.example.domain.cardRequsits.model.CardRequisitesContent
import com.example.domain.commonwallet.model.DepositProperty
import com.example.domain.commonwallet.model.DoubleConversionSettings
import com.example.domain.commonwallet.model.P2pOutside
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import ua.com.welnolor.R
import ua.com.welnolor.apcore.Validator
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.components.AsteriskPasswordTransformationMethod
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButton
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsSwitchButton
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsSwitchButtonAction
import ua.com.welnolor.core.utils.amount.AmountFormatter
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.amount.NumAfterPoints
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.ItemBaseProgressButtonBinding
import ua.com.welnolor.databinding.ItemCardRequisiteValueBinding
import ua.com.welnolor.databinding.ItemCardSettingsSwitchButtonBinding
import ua.com.welnolor.databinding.ItemCreditLimitBinding
import ua.com.welnolor.databinding.ItemDepositPropertyBinding
import ua.com.welnolor.databinding.ItemDescriptionBinding
import ua.com.welnolor.databinding.ItemDoubleConversionBinding
import ua.com.welnolor.databinding.ItemOtpViewBinding
import ua.com.welnolor.databinding.ItemTransferOutsideBinding
import ua.com.welnolor.utils.CardsUtils
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveIconModel
import ua.com.welnolor.utils.extensions.setHtmlText
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.utils.extensions.visibleIfOrGone

object CardSettingsHolders {

    class BaseProgressButtonViewHolder(private val onItemClick: (CardSettingsButton) -> Unit) : Holder<CardSettingsButton, ItemBaseProgressButtonBinding>() {

        override fun bind(binding: ItemBaseProgressButtonBinding, item: CardSettingsButton) {
            binding.baseButton.apply {
                title.text = item.title
                // A non-null icon model takes priority; only when it is null does the plain image
                // resource item.image get drawn.
                item.icon?.let {
                    (icon as ImageView).resolveIconModel(it)
                } ?: kotlin.run {
                    icon.setImageResource(item.image)
                }
                // Tinting is applied only when a color resource is given, so without one the icon
                // keeps its own colors.
                item.iconColor?.let { icon.setColorFilter(ContextCompat.getColor(root.context, it)) }
                // The top margin is changed only when the icon's layout params support margins;
                // any other params type is left untouched.
                item.iconMarginTop?.let { top ->
                    (icon.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                        it.topMargin = top
                        icon.layoutParams = it
                    }
                }
                subtitle.text = item.subtitle
                addition.text = item.addition
                // Each text view is hidden rather than shown empty, so an item with an empty
                // subtitle and addition takes up only the title's space.
                title.visibleIfOrGone { item.title.isNotEmpty() }
                subtitle.visibleIfOrGone { item.subtitle.isNotEmpty() }
                addition.visibleIfOrGone { item.addition.isNotEmpty() }
                ivButtonBackground.setImageResource(item.background)
                var color = root.context.resolveColorFromAttr(R.attr.colorOnSurface)
                // A value of 0 means "use the theme's colorOnSurface". titleColor is read as a
                // color resource, while subtitleColor and additionColor are read as theme
                // attributes, so the item must fill each with the matching kind of id.
                title.setTextColor(if (item.titleColor == 0) color else ContextCompat.getColor(binding.root.context, item.titleColor))
                subtitle.setTextColor(if (item.subtitleColor == 0) color else binding.root.context.resolveColorFromAttr(item.subtitleColor))
                addition.setTextColor(if (item.additionColor == 0) color else binding.root.context.resolveColorFromAttr(item.additionColor))
                // The title's end margin is set only when given; this cast assumes the title is a
                // direct child of a ConstraintLayout.
                item.marginEnd?.let {
                    (title.layoutParams as ConstraintLayout.LayoutParams).apply {
                        marginEnd = it
                        title.layoutParams = this
                    }
                }
            }
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            // The tint and visibility updates are posted to the progress bar's message queue, so
            // they run after bind returns rather than inside it.
            binding.clProgressBar.post {
                binding.clProgressBar.apply {
                    // The subtitle color attribute also tints the spinner; when it is 0 the
                    // spinner keeps whatever tint it already has.
                    if (item.subtitleColor != 0) {
                        indeterminateTintList = ColorStateList.valueOf(binding.root.context.resolveColorFromAttr(item.subtitleColor))
                    }
                    if (item.isContentLoading) {
                        show()
                    } else {
                        hide()
                    }
                }
            }
        }
    }

    class ItemViewHolder(private val onItemClick: (CardRequisitesContent) -> Unit) : Holder<CardRequisitesContent, ItemCardRequisiteValueBinding>() {
        override fun bind(binding: ItemCardRequisiteValueBinding, item: CardRequisitesContent) {
            binding.tvLabel.text = item.name
            binding.tvValue.text = item.value
            // The copy icon and the whole row send the same item to the same callback, so either
            // tap has the same effect.
            binding.ivCopy.setOnClickListener {
                onItemClick(item)
            }
            binding.root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    class SwitchButtonViewHolder(
        private val onItemClick: (CardSettingsSwitchButton) -> Unit,
        private val onInfoClick: (CardSettingsSwitchButton) -> Unit
    ) : Holder<CardSettingsSwitchButton, ItemCardSettingsSwitchButtonBinding>() {

        override fun bind(binding: ItemCardSettingsSwitchButtonBinding, item: CardSettingsSwitchButton) {
            binding.apply {
                ivSettingsIcon.setImageResource(item.image)
                title.text = item.title
                // The old listener is removed before isChecked is restored from the item;
                // otherwise a recycled row would report a change the user never made.
                switchButton.setOnCheckedChangeListener(null)
                switchButton.isChecked = item.isChecked
                // The item's isChecked is updated before the callback runs, so the callback always
                // receives the new state.
                switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                    item.isChecked = isChecked
                    onItemClick(item)
                }
                setSwitchColor(switchButton,switchButton.context,item.action)
                // A tap anywhere on the row flips the switch, which goes through the listener
                // above, updating the item and calling onItemClick.
                root.setOnClickListener {
                    switchButton.isChecked = !item.isChecked
                }
                tvDescription.apply {
                    visibleIfOrGone { item.subtitle.isNotEmpty() }
                    // Lock-card rows show their description in the danger accent color; every
                    // other action uses the default subtitle color.
                    setTextColor(context.resolveColorFromAttr(
                        if (item.action==CardSettingsSwitchButtonAction.LockCard)
                            R.attr.color_text_accent_small_danger
                        else R.attr.color_text_default_subtitle
                    ))
                    text = item.subtitle
                }
                ivInfoIcon.visibleIfOrGone { item.showInfoButton }
                ivInfoIcon.setOnClickListener { onInfoClick(item) }
            }
        }
        /**
         * Tints the thumb and the track for the unchecked and checked states. LockCard gets its
         * own color; every other action uses the master fixed color.
         */
        private fun setSwitchColor(switchCompat: SwitchCompat, context: Context, action: CardSettingsSwitchButtonAction) {
             val color = ContextCompat.getColor(
                 context,
                 if (action == CardSettingsSwitchButtonAction.LockCard) R.color.color_on_background_variant9 else R.color.token_bg_fixed_master
             )
            // The two state sets line up with the color arrays below by index: index 0 is
            // unchecked and index 1 is checked.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            val thumbColor = ContextCompat.getColor(context, R.color.color_on_background_variant5)
            val thumbColors = intArrayOf(thumbColor, color)
            DrawableCompat.setTintList(
                DrawableCompat.wrap(switchCompat.thumbDrawable),
                ColorStateList(states, thumbColors)
            )
            val trackInactiveColor = ContextCompat.getColor(context, R.color.color_on_background_variant5)
            // The track uses the same two colors as the thumb, with the alpha replaced by 50 of
            // 255 (about 20%) and the RGB kept, so the track is a faint version of the thumb
            // color.
            val trackColors = intArrayOf(
                Color.argb(50, Color.red(trackInactiveColor), Color.green(trackInactiveColor), Color.blue(trackInactiveColor)),
                Color.argb(50, Color.red(color), Color.green(color), Color.blue(color))
            )
            DrawableCompat.setTintList(
                DrawableCompat.wrap(switchCompat.trackDrawable),
                ColorStateList(states, trackColors)
            )
        }
    }

    class CreditLimitViewHolder(
        private val compositeDisposable: CompositeDisposable,
        private val onLimitChanged: (amount: String, isValid: Boolean) -> Unit
    ) : Holder<Card, ItemCreditLimitBinding>() {

        /**
         * Holds this holder's current subscription to the amount field, so a rebind can take it
         * out of the shared CompositeDisposable.
         */
        private var limitDisposable: Disposable? = null

        override fun bind(
            binding: ItemCreditLimitBinding,
            item: Card,
        ) {
            // The sign is stripped through the text form so the debt is always positive. For
            // example, debt -1500.0 becomes 1500.0, and with a limit of 5000.0 the available
            // amount is 3500.0. A debt above the limit is clamped to 0.0 instead of going
            // negative.
            val debt = item.debt.toString().replace("-", "").toDouble()
            val available = (item.limit - debt).coerceAtLeast(0.0)

            binding.apply {
                tvAvailableThisMonth.text = AmountFormatter.format(available, item.currency)
                tvCurrentLimit.text = AmountFormatter.format(item.limit, item.currency, 0)
                tvNewLimitCurrency.text = CardsUtils.getRuSymbolCcy(item.currency)
                tvMinPayment.text = AmountFormatter.format(item.debt, item.currency)

                amountInput.addTextChangedListener(AmountFormatterTextWatcher().getTextWatcher(amountInput))
                amountInput.filters = arrayOf(NumAfterPoints())
                amountInput.inputType = InputType.TYPE_CLASS_NUMBER
                // A null upLimit or newLimit passes null here, which leaves the field empty.
                amountInput.setText(item.upLimit?.newLimit)

                // If a saved new limit is already present, it is reported once during bind, so the
                // caller learns of it without waiting for the user to type.
                item.upLimit?.let { upLimit ->

                    upLimit.newLimit?.let {
                        if (it.isNotEmpty() == true) {
                            // Whitespace added by the amount formatter is removed before parsing,
                            // so "12 000" becomes "12000".
                            val newLimit = upLimit.newLimit?.replace("\\s+".toRegex(), "") ?: ""

                            // Elvis binds tighter than >=, so text that cannot be parsed counts as
                            // -1.0 and is invalid. "12000" gives true, while "" or "abc" gives
                            // false.
                            val isValid = newLimit.toDoubleOrNull() ?: -1.0 >= 0

                            onLimitChanged(newLimit, isValid)
                        }
                    }
                }
                amountInput.requestFocus()
                // Removing the earlier subscription from the CompositeDisposable also disposes it,
                // so after a rebind only the newest subscription reports changes.
                limitDisposable?.let { compositeDisposable.remove(it) }
                compositeDisposable.add(
                    amountInput.textObserver().map { amount ->
                        val newLimit = amount.replace("\\s+".toRegex(), "")
                        Pair(newLimit, newLimit.toDoubleOrNull() ?: -1.0 >= 0)
                    }.subscribe(
                        { (amount, isValid) -> onLimitChanged(amount, isValid) },
                        { LogUtils.log(it) }
                    ).also { limitDisposable = it }
                )

            }
        }
    }

    class DoubleConversionViewHolder(
        private val isCheckedListener: (Boolean) -> Unit
    ) : Holder<DoubleConversionSettings, ItemDoubleConversionBinding>() {

        override fun bind(
            binding: ItemDoubleConversionBinding,
            item: DoubleConversionSettings,
        ) {
            binding.apply {
                tvSetting.text = root.context.getString(R.string.double_conversion)
                tvDescription.text = item.text
                switchButton.setOnCheckedChangeListener(null)
                // A null switch value counts as off.
                switchButton.isChecked = item.switch == true
                switchButton.setOnCheckedChangeListener { _, isChecked -> isCheckedListener(isChecked) }
            }
        }
    }

    class TransferOutsideViewHolder(
        private val isCheckedListener: (Boolean) -> Unit
    ) : Holder<P2pOutside, ItemTransferOutsideBinding>() {

        override fun bind(
            binding: ItemTransferOutsideBinding,
            item: P2pOutside,
        ) {
            binding.apply {
                tvDescription.text = item.text
                switchButton.setOnCheckedChangeListener(null)
                switchButton.isChecked = item.switch
                // The listener is attached only after the state is restored, so isCheckedListener
                // sees user toggles alone.
                switchButton.setOnCheckedChangeListener { _, isChecked -> isCheckedListener(isChecked) }
            }
        }
    }

    class DepositPropertyViewHolder(
        private val isCheckedListener: (Boolean) -> Unit
    ) : Holder<DepositProperty, ItemDepositPropertyBinding>() {

        override fun bind(
            binding: ItemDepositPropertyBinding,
            item: DepositProperty,
        ) {
            binding.apply {
                switchButton.setOnCheckedChangeListener(null)
                switchButton.isChecked = item.switch == true
                // The description is replaced only when the text is non-null.
                item.text?.let { tvDescription.text = it }
                switchButton.setOnCheckedChangeListener { _, isChecked -> isCheckedListener(isChecked) }
            }
        }
    }

    class CreditLimitMsbViewHolder(
        private val compositeDisposable: CompositeDisposable,
        private val onLimitChanged: (amount: Int, isValid: Boolean) -> Unit
    ) : Holder<MsbCreditLimit, ItemCreditLimitBinding>() {

        private var limitDisposable: Disposable? = null

        override fun bind(
            binding: ItemCreditLimitBinding,
            item: MsbCreditLimit,
        ) {
            // Missing balance, limit or debt values are shown as zero through orZero.
            val availableThisMonth = item.balance?.value.orZero()
            val currentCreditLimit = item.limit?.value.orZero()
            val minPayment = item.debt?.value.orZero()
            // The currency for this row is fixed to UAH, not taken from the item.
            val currencyCode = "UAH"

            binding.apply {
                tvAvailableThisMonth.text = AmountFormatter.format(availableThisMonth, currencyCode)
                tvCurrentLimit.text = AmountFormatter.format(currentCreditLimit, currencyCode, 0)
                tvNewLimitCurrency.text = CardsUtils.getRuSymbolCcy(currencyCode)
                tvMinPayment.text = AmountFormatter.format(minPayment, currencyCode, 0)
                amountInput.addTextChangedListener(AmountFormatterTextWatcher().getTextWatcher(amountInput))
                // The field is cleared on every bind, so no earlier input is shown again.
                amountInput.setText("")
                amountInput.filters = arrayOf(NumAfterPoints())
                amountInput.inputType = InputType.TYPE_CLASS_NUMBER
                amountInput.requestFocus()

                // As in CreditLimitViewHolder, the earlier subscription is disposed before a new
                // one is added to the shared container.
                limitDisposable?.let { compositeDisposable.remove(it) }
                compositeDisposable.add(
                    amountInput.textObserver().map { amount ->
                        val newLimit = amount.replace("\\s+".toRegex(), "").toIntOrNull()
                        val isBetweenMinAndMax = (newLimit ?: -1) >= 0 && (newLimit ?: -1) <= item.maxLimit
                        // The error text is set on every change, but the view is shown only when
                        // the value is above maxLimit, not when it is empty or unparsable.
                        tvError.text =
                            "${root.context.getString(R.string.depo_max_summ)} ${item.maxLimit}"
                        tvError.visibleIfOrGone { (newLimit ?: -1) > item.maxLimit }
                        Pair(newLimit.orZero(), isBetweenMinAndMax)
                    }.subscribe(
                        { (amount, isValid) -> onLimitChanged(amount, isValid) },
                        { LogUtils.log(it) }
                    ).also { limitDisposable = it }
                )
            }
        }
    }

    class ChangePinViewHolder(private val validator: Validator, val callback: (code: String) -> Unit) : Holder<Any, ItemOtpViewBinding>() {

        override fun bind(binding: ItemOtpViewBinding, item: Any) {
            binding.otpView1.apply {
                // Digits are shown as asterisks, and the input type limits the keyboard to numeric
                // password entry.
                transforation = AsteriskPasswordTransformationMethod()
                setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)

                setFocus()
            }
            // Registers a custom rule with the validator for the OTP view. Whenever the validator
            // calls onValidate, the code length is checked before anything is sent.
            validator.makeCustom(object : Validator.ValidateObject(validator, binding.otpView1, null) {
                override fun onValidate(): Boolean {
                    // The PIN must be exactly 4 characters; a shorter or longer code shows the
                    // error message and returns false.
                    if (binding.otpView1.text.length != 4) {
                        showMess(view, CoreManager.getString(R.string.you_entered_less_than_4_characters_error))

                        return false
                    }

                    // Only a code that passes validation reaches the callback. After that, focus
                    // is cleared and the keyboard is hidden.
                    callback(binding.otpView1.text)
                    binding.otpView1.apply {
                        removeFocus()
                        context.hideKeyboard()
                    }

                    return true
                }
            })

            // The safe call means the accessibility label is set only when the first digit field
            // is present.
            binding.otpView1.etOtp1?.contentDescription = binding.root.context.getString(R.string.talk_back_card_settings_enter_pin)
        }
    }

    class DescriptionViewHolder : Holder<String, ItemDescriptionBinding>() {

        override fun bind(binding: ItemDescriptionBinding, item: String) {
            // The string is rendered as HTML, so it may contain markup.
            binding.tvDescription.setHtmlText(item)
        }
    }
}
