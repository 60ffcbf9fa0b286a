/*
 * Shows the state of a document check on this screen and keeps polling it. The first
 * CheckDiyaDocsModel comes from the fragment arguments. Later ones arrive through the view model's
 * checkDiaDocsModel, and initByResponse draws each of them. initByResponse also schedules the next
 * checkDiyaDocs call after the model's recheck seconds, so results and rechecks loop until a model
 * has no recheck. The recheck timer runs between onStart and onStop. A separate one-second ticker
 * reveals the action button and runs until onDestroy. An OK status opens the success screen and
 * leaves this one.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.confirmationDiaScreen

import android.os.Build
import com.airbnb.lottie.LottieDrawable
import com.example.core.utils.LogUtils
import com.example.domain.virtualCard.models.CheckDiyaDocsModel
import com.example.domain.virtualCard.models.StatusType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentConfirmationDiaScreenBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.openLink
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.utils.stub.StubNavigator
import java.util.concurrent.TimeUnit

class ConfirmationDiaScreenFragment : BaseViewBindingFragment<FragmentConfirmationDiaScreenBinding>() {

    companion object {
        /**
         * Bundle key under which the caller passes the first CheckDiyaDocsModel; the
         * checkDiyaDocsModel getter reads it back.
         */
        const val CHECK_DIYA_DOCS_MODEL = "CHECK_DIYA_DOCS_MODEL"
        private const val DEFAULT_TIME_TO_SHOWING_GET_PHOTO = 15L
    }

    override val viewModel: ConfirmationDiaScreenViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    override val layoutRes: Int = R.layout.fragment_confirmation_dia_screen
    /**
     * Pending delayed recheck; at most one exists because startTimer and initByResponse dispose
     * the old one first.
     */
    private var timerDisposable: Disposable? = null
    private var timerPhotoDisposable: Disposable? = null

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.checkDiaDocsModel) {
            initByResponse(it)
        }

        // A new link first restarts the check for the same confirmRef, then opens the link outside
        // the app.
        bindDataTo(viewModel.diaLink) {
            viewModel.checkDiyaDocs(confirmRef)
            requireActivity().openLink(it)
        }
    }

    override fun initViews() {
        super.initViews()
        startTimerForShowGetPhotoBtn()
        // Draws the argument model before any LiveData value arrives.
        initByResponse(checkDiyaDocsModel)
        binding.tvAction.setOnClickListener {
            viewModel.openDoc()
            navigator.back()
        }
        binding.tvRepeatDia.setOnClickListener {
            viewModel.getDiaLink(phone ?: "")
        }
    }

    private fun initByResponse(model: CheckDiyaDocsModel?) {
        // Cancels a recheck scheduled by an earlier model, so a new result never leaves two checks
        // pending.
        timerDisposable?.dispose()
        // Reset to defaults on every model, because only the ERROR branch changes this text and
        // shows the repeat button.
        binding.tvAction.setText(R.string.kid_card_get_photo)
        binding.tvRepeatDia.gone()
        val showAnimation = model?.showAnimation
        if (showAnimation != null) {
            binding.tvWarning.gone()
            binding.lottieView.apply {
                visible()
                setAnimation(showAnimation.animID)
                this.repeatCount = LottieDrawable.INFINITE
                this.playAnimation()
            } ?: goneLottieView()
        } else {
            goneLottieView()
        }
        // A null model or any other status keeps the title, text and images the view already has.
        when (model?.status) {
            StatusType.WAITING -> {
                binding.tvWarning.setBackgroundResource(R.drawable.ic_new_ok)
                binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
                binding.tvTitle.text = getString(R.string.kid_card_waiting_dia_header)
                binding.tvText.text = getString(R.string.kid_card_waiting_dia_text)
            }
            StatusType.OK -> {
                binding.tvWarning.setBackgroundResource(R.drawable.ic_new_ok)
                binding.bgTop.setImageResource(R.drawable.shape_new_succes_payment)
                binding.tvAction.gone()
                // OK passes the model's header and text to openSuccess and then closes this
                // screen.
                viewModel.openSuccess(model.header, model.text)
                binding.tvTitle.text = getString(R.string.kid_card_waiting_dia_header)
                binding.tvText.text = getString(R.string.kid_card_waiting_dia_text)
                navigator.back()
            }
            StatusType.ERROR -> {
                binding.tvWarning.setBackgroundResource(R.drawable.ic_warning)
                binding.bgTop.setImageResource(R.drawable.shape_bg_info)
                binding.tvRepeatDia.visible()
                binding.tvAction.setText(R.string.kid_card_actualization)
                binding.tvTitle.text = getString(R.string.kid_card_error_dia_header)
                binding.tvText.text = getString(R.string.kid_card_error_dia_text)
            }
            else -> {}
        }
        // A null recheck stops polling; for example, recheck 10 schedules checkDiyaDocs ten
        // seconds from now.
        model?.recheck?.let {
            startTimer(it.toLong())
        }
    }

    override fun onStart() {
        super.onStart()
        // Restarts polling when the screen comes back to the foreground, using the recheck of the
        // argument model, not that of the last LiveData result.
        checkDiyaDocsModel?.recheck?.let {
            startTimer(it.toLong())
        }
    }

    override fun onStop() {
        // Polling pauses while the screen is stopped, so no check fires for a hidden screen.
        timerDisposable?.dispose()
        timerDisposable = null
        super.onStop()
    }

    private fun startTimer(timer: Long) {
        timerDisposable?.dispose()
        // Emits once after timer seconds and runs the check on the main thread.
        timerDisposable = Observable.just(Unit)
            .subscribeOn(Schedulers.io())
            .delay(timer, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.checkDiyaDocs(confirmRef)
            }
    }

    private fun goneLottieView() {
        binding.tvWarning.visible()
        binding.lottieView.gone()
    }

    // Shows the action button once DEFAULT_TIME_TO_SHOWING_GET_PHOTO seconds have passed
    private fun startTimerForShowGetPhotoBtn() {
        timerPhotoDisposable?.dispose()
        // Ticks count from 0, and the first one comes a second after subscribing, so value 15
        // arrives about 16 seconds in.
        timerPhotoDisposable = Observable.interval(1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                if (value == DEFAULT_TIME_TO_SHOWING_GET_PHOTO) {
                    // bindingNullable is used because the ticker can outlive the view and fire
                    // after it is gone.
                    bindingNullable?.tvAction?.visible()
                    if (timerPhotoDisposable?.isDisposed != true) {
                        // Disposing from inside its own subscriber stops further ticks, so the
                        // button is shown only once.
                        timerPhotoDisposable?.dispose()
                    }
                    timerPhotoDisposable = null
                }
            }, {
                LogUtils.log(it)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The photo ticker is cancelled only here, so it keeps counting across onStop and onStart.
        timerPhotoDisposable?.dispose()
        timerPhotoDisposable = null
    }

    override fun customOnBackPressed() = true

    /**
     * Read from the arguments on every access; any exception while unparcelling yields null
     * instead of a crash.
     */
    private val checkDiyaDocsModel: CheckDiyaDocsModel?
        get() {
            return arguments?.run {
                try {
                    // API 33 and later use the typed getParcelable; older versions use the untyped
                    // call with a safe cast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getParcelable(CHECK_DIYA_DOCS_MODEL, CheckDiyaDocsModel::class.java)
                    } else {
                        getParcelable<CheckDiyaDocsModel>(
                            CHECK_DIYA_DOCS_MODEL
                        ) as? CheckDiyaDocsModel
                    }
                } catch (e: Exception) {
                    null
                }
            }
        }

    /**
     * Null when the fragment has no arguments or no CONFIRM_REF entry; passed as it is to
     * checkDiyaDocs.
     */
    private val confirmRef: String?
        get() {
            return arguments?.run {
                getString("CONFIRM_REF")
            }
        }

    private val phone: String?
        get() {
            return arguments?.run {
                getString("PHONE")
            }
        }

}
