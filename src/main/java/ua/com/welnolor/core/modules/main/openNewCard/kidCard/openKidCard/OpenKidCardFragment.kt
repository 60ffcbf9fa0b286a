/*
 * Runs a three-step flow for opening a kid card inside a single fragment, swapping child pages
 * into the container and driving one shared bottom-sheet button. The step enum and stepOnPage are
 * Compose state, so changing them both chooses the child page and shows or hides the header text.
 * Three sources move the flow forward: the "RESULT" fragment result goes to the second step, the
 * events child pages send through sendEvent, and view model live data (birth certificate, enable
 * flag, contacts, document). photoRef, baseConfirm and pageRef are shared between the result
 * listener, navigateByStep and sendEvent, so whichever writes last sets the arguments for the next
 * page.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.example.domain.tools.models.ToolsContact
import com.google.accompanist.themeadapter.material.MdcTheme
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.MainActivity
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.BaseEvent
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.choosePhoneDialog.ChoosePhoneDialog
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepFirst.FirstStep
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepFirst.OpenKidCardStepFirstFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepSecond.OpenKidCardStepSecondFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepSecond.SecondStep
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepSecondVariantsFragment.OpenKidCardStepSecondVariantsFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepThird.OpenKidCardStepThirdFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepThird.ThirdStep
import ua.com.welnolor.databinding.FragmentOpenKidCardBinding
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.visible

class OpenKidCardFragment :
    BaseViewBindingFragment<FragmentOpenKidCardBinding>(),
    ParentKidCardDelegate {

    override val layoutRes: Int = R.layout.fragment_open_kid_card

    override val viewModel: OpenKidCardViewModel by viewModel()
    /**
     * Resolved from the Koin scope when the fragment is constructed, not lazily like the view
     * model.
     */
    override val navigator: OpenKidCardNavigator = getKoinScope().get()

    private enum class Step { First, Second, Third }

    /**
     * Read by the header composable and by navigateByStep, so setting it recomposes the header but
     * only navigateByStep or an explicit goTo changes the child page.
     */
    private var step: MutableState<Step> = mutableStateOf(Step.First)
    /**
     * Starts as Default and holds the last event seen on the first page; firstPageStateHandler
     * reads it to pick the next event, and the header hides its texts once it is SendSMS.
     */
    private var stepOnPage: BaseEvent.Event by mutableStateOf<BaseEvent.Event>(BaseEvent.Event.Default())

    /**
     * Filled from the "RESULT" bundle and passed as arguments to the second-step page; baseConfirm
     * is also overwritten by the OpenDoc, SendOpenCardVariants and OpenDiaLink events.
     */
    private var photoRef: Uri? = null
    private var baseConfirm: String? = null
    private var pageRef: String? = null

    /**
     * One configurator object is shared, and its isEnabled and buttonTextRes states are changed in
     * place from several places in this class.
     */
    private val button = ButtonViewConfigurator.GREEN_BUTTON
    private var stepTwoText: MutableState<String> = mutableStateOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before any result for "RESULT" can be
        // delivered.
        setFragmentResultListener("RESULT") { _, bundle ->
            stepTwoText = mutableStateOf(getString(R.string.kid_card_take_photo))
            step.value = Step.Second

            // On API 33 and later the typed getParcelable is used; older versions cast the untyped
            // result, and any exception leaves photoRef null rather than failing the result.
            photoRef = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("PHOTO_PATH", Uri::class.java)
                } else {
                    bundle.getParcelable<Parcelable>("PHOTO_PATH") as? Uri
                }
            } catch (_: Exception) {
                null
            }

            baseConfirm = bundle.getString("CONFIRM_REF")
            pageRef = bundle.getString("PAGE_REF")
            // Because step was just set to Second, this pushes the second-step page with the three
            // values read above.
            navigateByStep()
            clearFragmentResult("RESULT")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked, and request code 1 matches the one sent by
        // checkContactPermission; an empty result array does nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                // Passes true here and false when the permission was already held.
                viewModel.loadContacts(true)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.onCreateView(inflater, container)

        binding.apply {
            composeView.setContent {
                MdcTheme {
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        val (vContent) = createRefs()

                        Box(modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .padding(bottom = 60.dp)
                            .fillMaxWidth()
                            .constrainAs(vContent) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                                width = Dimension.fillToConstraints
                                height = Dimension.fillToConstraints
                            }) {
                            // Title and step-one text appear only on the first step; the other
                            // steps leave the box empty.
                            if (step.value == Step.First) {
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .verticalScroll(rememberScrollState())
                                ) {

                                    Spacer(Modifier.height(24.dp))

                                    // Once an SMS has been requested (SendSMS stored), the title
                                    // and step-one text are hidden while the scroll column stays
                                    // in place.
                                    if (stepOnPage !is BaseEvent.Event.SendSMS) {
                                        Text(
                                            text = stringResource(R.string.kid_card_title)
                                        )
                                        Spacer(Modifier.height(8.dp))
                                        Text(
                                            text = stringResource(R.string.kid_card_step_one_text)
                                        )
                                    }
                                }
                            }

                        }
                    }
                }
            }
            viewBottom.setContent {
                MdcTheme {
                    BottomSheet {
                        // The current page is taken as the first fragment in the child manager,
                        // which goTo keeps to one by replacing the container; with no page the
                        // press does nothing.
                        BaseButton(buttonData = button, onClick = {
                            val page =
                                childFragmentManager.fragments.firstOrNull()
                            if (page != null) {
                                when (page) {
                                    is FirstStep -> {
                                        // Disabled before the event goes out, so it stays off
                                        // until something calls isEnableConfirm(true), for example
                                        // enableConfirmLiveData.
                                        button.isEnabled.value = false
                                        firstPageStateHandler(page)
                                    }

                                    is SecondStep -> {
                                        (page as BaseEvent).sendEvent(BaseEvent.Event.OpenCard())
                                    }

                                    is ThirdStep -> {
                                        // On the third step the button leaves the flow: it
                                        // notifies MainActivity's listener if one is set and
                                        // finishes the host activity.
                                        MainActivity.listener?.returnToFragment()
                                        activity?.finish()
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pushes the page for the current step each time the view is created; with step Third
        // nothing is pushed.
        navigateByStep()
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // A birth certificate model ends the flow on the third step: the button becomes enabled
        // with the kid_card_clear label and the model goes to the third page.
        bindDataTo(viewModel.birthCertificateModel) { ktpDocsModel ->
            binding.viewBottom.visible()
            isEnableConfirm(true)
            step.value = Step.Third
            goTo(OpenKidCardStepThirdFragment().apply {
                arguments = bundleOf("BIRTH_CERTIFICATE_MODEL" to ktpDocsModel)
            })
            button.buttonTextRes.value = R.string.kid_card_clear
        }
        bindDataTo(viewModel.enableConfirmLiveData) { isEnable ->
            isEnableConfirm(isEnable)
            // Sets SendSMS whatever the isEnable value is, which hides the header texts.
            stepOnPage = BaseEvent.Event.SendSMS()
        }
        bindDataTo(viewModel.clientContactsLiveData, ::contactsLoaded)

        bindDataTo(viewModel.openDoc) {
            // Uses whatever baseConfirm holds at that moment, which may still be null if no result
            // or event has set it.
            navigator.goToPhotoDoc(baseConfirm)
        }
    }

    override fun initViews() {
        super.initViews()
        viewModel.subscribeLogin()

        binding.ivBack.setOnClickListener {
            navigator.back()
        }
        // The button starts disabled until the view model or a child page enables it.
        button.isEnabled.value = false
    }

    private fun firstPageStateHandler(page: FirstStep) {
        // Moves through the first-page states: Default goes to SendPhone, SendPhone goes to
        // SendSMS, and SendSMS sends a new SendSMS again. For example, three presses from the
        // start send SendPhone, SendSMS, SendSMS. Each new event is stored before it is sent to
        // the page.
        when (stepOnPage) {
            is BaseEvent.Event.Default -> {
                stepOnPage = BaseEvent.Event.SendPhone()
                page.sendEvent(stepOnPage)
            }

            is BaseEvent.Event.SendPhone -> {
                stepOnPage = BaseEvent.Event.SendSMS()
                page.sendEvent(stepOnPage)
            }
            is BaseEvent.Event.SendSMS -> {
                stepOnPage = BaseEvent.Event.SendSMS()
                page.sendEvent(stepOnPage)
            }
            else -> {}
        }
    }

    private fun goTo(fragment: Fragment) {
        // Each call adds a "nav_tree" back stack entry, and the animations are set before replace
        // so they apply to it: slide in from the right going forward and from the left on pop.
        childFragmentManager
            .beginTransaction()
            .addToBackStack("nav_tree")
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(binding.container.id, fragment, fragment.javaClass.name)
            .commit()
    }

    /**
     * Third has no page here because the third page is pushed only when the birth certificate
     * model arrives.
     */
    private fun navigateByStep() {
        when (step.value) {
            Step.First -> {
                goTo(OpenKidCardStepFirstFragment())
            }

            Step.Second -> {
                // The second-step page starts with the button visible but disabled.
                binding.viewBottom.visible()
                isEnableConfirm(false)
                goTo(OpenKidCardStepSecondFragment().apply {
                    arguments = bundleOf(
                        "PHOTO_PATH" to photoRef,
                        "CONFIRM_REF" to baseConfirm,
                        "PAGE_REF" to pageRef
                    )
                })
            }

            Step.Third -> Unit
        }
    }

    override fun isEnableConfirm(isEnable: Boolean) {
        // Called by child pages through ParentKidCardDelegate as well as by this class, and writes
        // the shared button state.
        button.isEnabled.value = isEnable
    }

    override fun sendEvent(event: BaseEvent.Event) {
        // The event is stored before dispatch. Any event other than OpenPhoneBook, including ones
        // ignored below, changes what the next button press on the first page does.
        if (event !is BaseEvent.Event.OpenPhoneBook) stepOnPage = event
        when (event) {
            is BaseEvent.Event.OpenDoc -> {
                // The reference is stored first so later openDoc emissions reuse it.
                baseConfirm = event.confirmRef
                navigator.goToPhotoDoc(baseConfirm)
            }

            is BaseEvent.Event.OpenPhoneBook -> {
                checkContactPermission()
            }

            is BaseEvent.Event.SendOpenCardVariants -> {
                // The variants page hides the bottom sheet, so the shared button cannot be pressed
                // on it; step becomes Second without calling navigateByStep.
                stepTwoText = mutableStateOf(getString(R.string.kid_card_step_two_text))
                step.value = Step.Second
                baseConfirm = event.confirmRef
                binding.viewBottom.gone()
                goTo(OpenKidCardStepSecondVariantsFragment().apply {
                    arguments = bundleOf(
                        "VARIANTS_MODEL" to event.variants,
                        "CONFIRM_REF" to event.confirmRef,
                        "PHONE" to event.phone
                    )
                })
            }

            is BaseEvent.Event.OpenDiaLink -> {
                baseConfirm = event.confirmRef

                // Navigates to the confirmation screen first, then asks the activity to open the
                // external link.
                navigator.openConfirmationScreenDia(
                    event.confirmRef, event.diaDocsModel, event.phone
                )
                requireActivity().openLink(event.link)
            }
            else -> Unit
        }
    }

    internal fun contactsLoaded(contacts: List<ToolsContact>) {
        // Needs an activity from the navigator's reference; without one the contacts are dropped.
        // The dialog uses the activity's fragment manager, and the tag check keeps a second copy
        // from opening.
        navigator.activity.get()?.let { activity ->
            val fm = activity.supportFragmentManager
            if (fm.findFragmentByTag("ChoosePhoneDialog") == null) {
                ChoosePhoneDialog.newInstance(contacts) { toolsContact, _, bitmap, _ ->
                    stepOnPage = BaseEvent.Event.Default()
                    val page =
                        childFragmentManager.fragments.firstOrNull() as? FirstStep
                    page?.setPhoneFromContactBook(toolsContact, bitmap)
                }.show(fm, "ChoosePhoneDialog")
            }
        }
    }

    private fun checkContactPermission() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 1 is the value onRequestPermissionsResult checks before loading
            // contacts.
            requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS),
                1
            )
        } else {
            viewModel.loadContacts(false)
        }
    }
}
