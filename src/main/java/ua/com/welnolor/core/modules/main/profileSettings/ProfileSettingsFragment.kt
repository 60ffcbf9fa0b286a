/*
 * Runs the profile settings screen. It loads the user's data, swaps child screens into one
 * container with a back stack, lets the user replace the avatar and uploads the chosen image.
 * Launch flags read in onReceiveParams decide the first child: the menu is pushed in
 * onViewCreated, and personal data is pushed only once user info arrives. The avatar path goes
 * dialog → camera or gallery → view model photo editor → crop result in onActivityResult →
 * postImage in onPause. The gallery launcher is registered in onCreate so it exists before
 * launchFilePicker can run.
 */
package ua.com.welnolor.core.modules.main.profileSettings

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import com.example.domain.tools.models.ToolsLogin
import com.yalantis.ucrop.UCrop
import java.io.File
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.dialog.ChooseFileDialog
import ua.com.welnolor.core.modules.main.profileSettings.fragments.ProfileMenuFragment
import ua.com.welnolor.core.modules.main.profileSettings.fragments.ProfilePersonalDataFragment
import ua.com.welnolor.core.utils.analytics.models.ProfileAnalytics
import ua.com.welnolor.databinding.FragmentProfileSettingsBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.getNewImageFilePath
import ua.com.welnolor.utils.extensions.getUriFromFile
import ua.com.welnolor.utils.extensions.loadCircleImage
import ua.com.welnolor.utils.extensions.loadWithUri
import ua.com.welnolor.utils.extensions.makePhoto
import ua.com.welnolor.utils.extensions.resolveIconModel

class ProfileSettingsFragment : BaseViewBindingFragment<FragmentProfileSettingsBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_profile_settings

    /**
     * Scoped to the activity, so goToLiveData and the other view model state outlive this
     * fragment's view and are shared with anything else using the same activity view model.
     */
    override val viewModel: ProfileSettingsViewModel
            by activityViewModel()

    override val navigator: ProfileSettingsNavigator =
            getKoinScope().get()

    /**
     * Last user info delivered by the view model. onPause compares its email against the edited
     * one.
     */
    private var userInfo: ToolsLogin? = null
    /**
     * Most recent image URI from the camera, gallery or crop step. onPause hands it to postImage.
     */
    private var resultPhotoUri: Uri? = null
    private var isNeedScrollToSecurity = false
    private var isNeedGoToPersonalData = false
    private var isNeedFeedBackInProfile = false

    /**
     * Built once per fragment instance and reused. Its two callbacks route the user's choice to
     * takePhoto or chooseFile.
     */
    private val chooseFileDialog = ChooseFileDialog(::takePhoto, ::chooseFile)

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
        // A null bundle or a missing key leaves each flag false.
        isNeedScrollToSecurity = arguments?.getBoolean(SCROLL_TO_SECURITY) ?: false
        isNeedGoToPersonalData = arguments?.getBoolean(GO_TO_PERSONAL_DATA) ?: false
        isNeedFeedBackInProfile = arguments?.getBoolean(FEEDBACK_IN_PROFILE) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult has to run before the fragment is started, which is why the
        // launcher is created here and not on click.
        photoEditorLauncher()
        // Snapshot of the hide-balance preference at creation. On exit it is compared with the
        // current value to decide whether the card needs a local refresh.
        hideBalance = sharedPrefsProvider.shouldHideBalance()
        // Lets a child screen request a return to the menu. The listener is removed after the
        // first true result, so later results are not handled by this instance.
        setFragmentResultListener(BACK_TO_MENU) { _, bundle ->
            if (bundle.getBoolean(BACK_TO_MENU)) {
                customOnBackPressed()
                clearFragmentResultListener(BACK_TO_MENU)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getUserInfo()
        initClickListeners()
        // The view model is activity-scoped, so a stored destination outlives view recreation. The
        // menu is pushed only when nothing is stored, no child screen is already held and the
        // personal data screen was not requested.
        if (viewModel.goToLiveData.value == null && !isNeedGoToPersonalData &&
            childFragmentManager.fragments.isEmpty()
        ) {
            // Security takes precedence over feedback. For example, if both flags are true the
            // menu receives SCROLL_TO_SECURITY = true. With neither flag set, an empty key with
            // false is passed.
            val (keyToNavigate, value) = when {
                isNeedScrollToSecurity -> {
                    SCROLL_TO_SECURITY to true
                }

                isNeedFeedBackInProfile -> {
                    SCROLL_TO_FEEDBACK to true
                }

                else -> {
                    "" to false
                }
            }
            goTo(
                ProfileMenuFragment() to
                        bundleOf(
                            keyToNavigate to value,
                            "current_card" to currentCard)
            )
        }
    }

    override fun initViews() {
        super.initViews()
        binding.ivHelp.resolveIconModel(IconLocal(R.attr.color_bg_fixed_master, Icons.icon_helpsupport.getIconUrl()))
        // Keeps the soft keyboard hidden whenever this screen is shown.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each emission stores the user info, refreshes the name and avatar, and may open personal
        // data.
        bindDataTo(viewModel.userInfoData) { userInfo ->
            userInfoLoaded(userInfo)
        }
        bindDataTo(viewModel.goToLiveData) {
            goTo(it)
        }
        // Support opens only after getChannels, triggered by the help icon, delivers channels.
        bindDataTo(viewModel.channelsLD) { channels ->
            navigator.goToSupport(channels)
        }
    }

    private fun initClickListeners() {


        binding.ivBack.clickWithDebounce {
            customOnBackPressed()
        }

        binding.ivHelp.clickWithDebounce {
            // The analytics event is sent before the channel request, so it fires even if that
            // request fails.
            abAnalytics.profile.sendClientEvent(
                ProfileAnalytics.Action.SupportInfoButtonProfile,
                text = "other"
            )
            viewModel.getChannels()

        }

        binding.ivAvatar.clickWithDebounce {
            // Guards against showing the same dialog instance twice on quick taps. The dialog is
            // attached to the activity's fragment manager, not the child one.
            if (!chooseFileDialog.isVisible) {
                chooseFileDialog.show(
                    requireActivity().supportFragmentManager,
                    chooseFileDialog.tag
                )
            }
        }
    }

    private fun userInfoLoaded(userInfoUseCase: ToolsLogin) {
        this.userInfo = userInfoUseCase
        // Re-run on every user info delivery, not only the first.
        viewModel.initProfileSettingsButtons()
        binding.userName.text = userInfo?.clientData?.name
        // Night mode uses the _2 drawable for both placeholder and error, and day mode uses the
        // other one.
        binding.ivAvatar.loadCircleImage(
            userInfo?.clientData?.avatar,
            placeholderRes = if (isNightMode) R.drawable.ic_id_circle_user_2 else R.drawable.ic_id_circle_user,
            errorRes = if (!isNightMode) R.drawable.ic_id_circle_user else R.drawable.ic_id_circle_user_2
        )

        // Personal data is opened only after user info arrives, and only if no destination is
        // already stored and no child screen is already held.
        if (viewModel.goToLiveData.value == null && isNeedGoToPersonalData &&
            childFragmentManager.fragments.isEmpty()
        ) {
            goTo(
                ProfilePersonalDataFragment() to
                        bundleOf(GO_TO_PERSONAL_DATA to isNeedGoToPersonalData)
            )
        }
    }

    /**
     * Every call replaces the container contents and adds a back stack entry named "def", so
     * popBackStack in customOnBackPressed returns to the previous child. The bundle overwrites any
     * arguments the fragment already had, and the tag is the fragment's class name.
     */
    private fun goTo(fragmentWithBundle: Pair<Fragment, Bundle?>) {
        val fragment = fragmentWithBundle.first
        fragment.arguments = fragmentWithBundle.second
        // The four animations are enter, exit, pop-enter and pop-exit, in that order.
        childFragmentManager.beginTransaction()
            .addToBackStack("def")
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right,
            )
            .replace(binding.container.id, fragment, fragment::class.java.name)
            .commit()
    }

    override fun customOnBackPressed(): Boolean {
        // Treats the first child fragment as the one currently shown.
        val currentFragment = childFragmentManager.fragments.firstOrNull()
        // Pops while the current child is not the menu, including when there are no children at
        // all. If the screen was opened straight into personal data, back finishes the activity
        // instead. For example, back from personal data with GO_TO_PERSONAL_DATA set ends the
        // activity.
        if (
            currentFragment?.javaClass?.name != ProfileMenuFragment::class.java.name
            && !isNeedGoToPersonalData
        ) {
            childFragmentManager.popBackStack()
            // Refreshes the menu buttons to reflect changes made in the screen just left.
            initProfileSettingsButtonsAfterChanges()
        } else {
            // Flags the card for a local update only when hide-balance was toggled since onCreate.
            if (hideBalance != sharedPrefsProvider.shouldHideBalance()) {
                sharedPrefsProvider.putCardUpdated(UpdateCardType.LOCAL)
            }
            activity?.finish()
        }
        // Always reports the back press as handled.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only a crop result sets shouldChangeImage. The preview is shown right away, but
                // the upload waits for onPause.
                UCrop.REQUEST_CROP -> if (data != null) {
                    shouldChangeImage = true
                    resultPhotoUri = UCrop.getOutput(data)
                    binding.ivAvatar.loadWithUri(resultPhotoUri)
                }
                // request code of the camera intent
                1000 -> {
                    resultPhotoUri =
                        requireContext().getUriFromFile(photoFile)
                    resultPhotoUri?.let {
                        viewModel.startPhotoEditor(this, it)
                    }
                }
            }
        }
    }


    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    private fun photoEditorLauncher() {
        // A null URI means the picker was dismissed without a choice, and nothing changes.
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                uri?.let {
                    resultPhotoUri = uri
                    if (resultPhotoUri != null) {
                        viewModel.startPhotoEditor(this, uri)
                    }
                }

            }
    }

    private fun chooseFile() {
        chooseFileDialog.dismiss()
        // On API 32 and below, READ_EXTERNAL_STORAGE is requested first and the picker opens only
        // if it is granted. Newer versions open the picker directly.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            getPermissionController().requestPermissions(
                object : PermissionListener {
                    override fun onGranted() {
                        launchFilePicker()
                    }

                    override fun onDenied(permissions: List<String>) = false
                },
                permission.READ_EXTERNAL_STORAGE
            )

        } else {
            launchFilePicker()
        }
    }

    private fun launchFilePicker() {
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private var photoFile: File? = null

    private fun takePhoto() {
        chooseFileDialog.dismiss()
        // The file is kept in photoFile so the 1000 branch of onActivityResult can locate the
        // captured image.
        val file = File(requireContext().getNewImageFilePath())
        photoFile = file
        makePhoto(file)
    }

    /**
     * False until a crop result arrives, and passed to postImage on each pause.
     */
    private var shouldChangeImage: Boolean = false

    private var hideBalance = false

    override fun onPause() {
        // With no email in the view model, this is an empty string. That never equals a null user
        // email, so isSameEmail is then false.
        val email = viewModel.currentEmailLiveData.value.orEmpty()
        val isSameEmail =
            email == userInfo?.clientData?.email

        // Runs on every pause with the current flags. It is called before super.onPause while the
        // activity is still available via requireActivity.
        viewModel.postImage(
            shouldChangeImage,
            isSameEmail,
            email,
            resultPhotoUri,
            requireActivity(),
        )
        super.onPause()
    }


    /**
     * Called after a child is popped so the menu buttons reflect edits made there.
     */
    fun initProfileSettingsButtonsAfterChanges() {
        viewModel.initProfileSettingsButtonsAfterChanges()
    }

    /**
     * Argument and fragment-result keys shared with the child screens and with callers that start
     * this screen.
     */
    companion object {
        const val SCROLL_TO_SECURITY = "scroll_to_security"
        const val GO_TO_PERSONAL_DATA = "GO_TO_PERSONAL_DATA"
        const val FEEDBACK_IN_PROFILE = "feedback_in_profile"
        const val SCROLL_TO_FEEDBACK = "scroll_to_feedback"
        const val BACK_TO_MENU = "BACK_TO_MENU"
    }

    override fun onResume() {
        super.onResume()
        // Day mode sets light status and navigation bars, which gives dark icons, and night mode
        // clears them. An undefined night mode leaves the bars as they were.
        activity?.window?.let { window ->
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    WindowInsetsControllerCompat(
                        window,
                        window.decorView
                    ).isAppearanceLightStatusBars = false
                    WindowInsetsControllerCompat(
                        window,
                        window.decorView
                    ).isAppearanceLightNavigationBars = false
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    WindowInsetsControllerCompat(
                        window,
                        window.decorView
                    ).isAppearanceLightStatusBars = true
                    WindowInsetsControllerCompat(
                        window,
                        window.decorView
                    ).isAppearanceLightNavigationBars = true
                }
            }
        }
    }
}
