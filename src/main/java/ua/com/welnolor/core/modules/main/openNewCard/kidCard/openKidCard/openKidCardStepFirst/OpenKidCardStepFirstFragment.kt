/*
 * The fragment runs the first step of opening a kid card: the user picks a phone number from the
 * contact book, submits it, then types the SMS code. The parent fragment must implement
 * ParentKidCardDelegate, because every cast to it throws if it does not. sendEvent reacts to
 * SendPhone and SendSMS by calling the view model, and setPhoneFromContactBook fills in the chosen
 * contact. The view model replies through showSmsView, toScreenDoc and childPhoneVariants, and the
 * fragment passes those on to the parent.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepFirst

import android.graphics.Bitmap
import android.text.InputType
import android.view.View
import com.example.domain.tools.models.ToolsContact
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.BaseEvent
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.ParentKidCardDelegate
import ua.com.welnolor.databinding.FragmentOpenKidCardStepFirstBinding
import ua.com.welnolor.modules.cardanagement.changepin.OtpStateListener
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveTextAppearanceFromAttr
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator

class OpenKidCardStepFirstFragment :
    BaseViewBindingFragment<FragmentOpenKidCardStepFirstBinding>(), FirstStep {

    override val layoutRes = R.layout.fragment_open_kid_card_step_first
    override val viewModel: OpenKidCardStepFirstViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get<StubNavigator>()

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        // Hides the contact picker, shows the read-only phone row and the SMS container, and moves
        // focus to the first code cell so typing starts there.
        bindDataTo(viewModel.showSmsView) {
            with(binding) {
                inputEmailGroup.gone()
                completedPhone.visible()
                tvUsersName.visible()
                avatarIV.visible()
                phoneInputPay.setTextAppearance(
                    requireContext().resolveTextAppearanceFromAttr(
                        R.attr.textAppearanceSubbodyRegular
                    )
                )
                phoneInputPay.setText(binding.phoneInputPay.text)
                SmsContainer.visible()
                // etOtp1 is nullable, so focus is only requested when that cell exists.
                otpView.etOtp1?.requestFocus()
            }
        }

        // The confirm reference is read from baseConfirm when the event fires, not when it is
        // bound.
        bindDataTo(viewModel.toScreenDoc) {
            (parentFragment as ParentKidCardDelegate).sendEvent(
                BaseEvent.Event.OpenDoc(viewModel.baseConfirm.confirmRef)
            )
        }

        // it.first is the ChildPhoneVariantsModel and it.second is the String. Both go to the
        // parent with the current confirm reference.
        bindDataTo(viewModel.childPhoneVariants) {
            (parentFragment as ParentKidCardDelegate).sendEvent(
                BaseEvent.Event.SendOpenCardVariants(
                    it.first,
                    it.second,
                    viewModel.baseConfirm.confirmRef
                )
            )
        }
    }

    override fun initViews() {
        super.initViews()

        with(binding) {
            otpView.setInputType(InputType.TYPE_CLASS_NUMBER)
            otpView.disableAutofill()
            // The parent's confirm button follows the code's state. It is enabled when the code is
            // completed and disabled again when it becomes incomplete.
            otpView.addListener(object : OtpStateListener {

                override fun onOtpCompleted() {
                    (parentFragment as ParentKidCardDelegate).isEnableConfirm(true)
                }

                override fun onOtpIncompleted() {
                    (parentFragment as ParentKidCardDelegate).isEnableConfirm(false)
                }

            })

            ivAvatar.setOnClickListener {
                (parentFragment as ParentKidCardDelegate).sendEvent(BaseEvent.Event.OpenPhoneBook())
            }
            // This undoes a chosen contact. It clears the code, brings back the picker, hides the
            // phone row and the SMS area, sends the parent a Default event and disables confirm.
            ivCloseContact.setOnClickListener {
                with(binding) {
                    otpView.clearOtp()
                    inputEmailGroup.visible()
                    completedPhone.gone()
                    SmsContainer.gone()
                    inputEmailGroup.requestFocus()
                    // This listener has to be set again because setPhoneFromContactBook sets it to
                    // null.
                    inputEmailGroup.setOnClickListener {
                        (parentFragment as ParentKidCardDelegate).sendEvent(
                            BaseEvent.Event.OpenPhoneBook()
                        )
                    }
                    (parentFragment as ParentKidCardDelegate).sendEvent(BaseEvent.Event.Default())
                    (parentFragment as ParentKidCardDelegate).isEnableConfirm(false)
                }
            }
            inputEmailGroup.setOnClickListener {
                (parentFragment as ParentKidCardDelegate).sendEvent(
                    BaseEvent.Event.OpenPhoneBook()
                )
            }
        }
    }

    override fun sendEvent(event: BaseEvent.Event) {
        when (event) {
            is BaseEvent.Event.SendPhone -> {
                // SendPhone is ignored unless a contact row is shown, so an empty picker never
                // sends a number.
                if (binding.completedPhone.visibility == View.VISIBLE) {
                    viewModel.sendPhone(binding.phoneInputPay.text.toString())
                }
            }
            is BaseEvent.Event.SendSMS -> {
                // The typed code and the stored confirm state are verified together.
                viewModel.verifyOTPConfirm(binding.otpView.text, viewModel.baseConfirm)
            }
            else -> {}
        }
    }

    /**
     * Clearing the picker's click listener stops the phone book from reopening until the close
     * icon puts the listener back. A null icon leaves the avatar without an image. Confirm is
     * enabled right away so the next confirm can send the phone.
     */
    override fun setPhoneFromContactBook(tools: ToolsContact, icon: Bitmap?) {
        with(binding) {
            tvUsersName.visible()
            completedPhone.visible()
            avatarIV.visible()
            avatarIV.setImageBitmap(icon)
            inputEmailGroup.setOnClickListener(null)

            tvUsersName.text = tools.fio
            phoneInputPay.text = tools.phone
            (parentFragment as ParentKidCardDelegate).isEnableConfirm(true)
        }
    }

}
