/*
 * Runs the second step of opening a kid card: it shows the photo passed in its arguments and asks
 * for a birth date. The date picker only allows birth dates that give an age of about 6 to 16
 * years. A picked date is written into tvDateStart and enables the parent's confirm action. When
 * the parent sends an OpenCard event, the confirm and page references and that text go to the view
 * model.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepSecond

import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.core.os.bundleOf
import java.util.Calendar
import java.util.Date
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.datepicker.DateBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.BaseEvent
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.ParentKidCardDelegate
import ua.com.welnolor.databinding.FragmentOpenKidCardStepSecondBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle
import ua.com.welnolor.utils.stub.StubNavigator

/**
 * Implements SecondStep so the parent fragment can pass events to it through sendEvent.
 */
class OpenKidCardStepSecondFragment : BaseViewBindingFragment<FragmentOpenKidCardStepSecondBinding>(),
    SecondStep {

    companion object {
        const val PAGE_REF = "PAGE_REF"
        const val CONFIRM_REF = "CONFIRM_REF"
        const val PHOTO_PATH = "PHOTO_PATH"
        private const val MIN_YEAR = 6
        private const val MAX_YEAR = 16
        /**
         * The average Gregorian year of 365.2425 days, in milliseconds; age limits subtract whole
         * multiples of it from the current time.
         */
        private const val ONE_YEAR = 31556952000L
    }

    override val layoutRes: Int = R.layout.fragment_open_kid_card_step_second
    override val viewModel: OpenKidCardStepSecondViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    /**
     * Re-read from arguments on each access. On API 33 and up the typed getParcelable is used;
     * older versions use an untyped read and a safe cast. Any exception gives null, and then no
     * photo is loaded.
     */
    private val photoUri get() = arguments?.let {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(PHOTO_PATH, Uri::class.java)
            else it.getParcelable<Parcelable>(PHOTO_PATH) as? Uri
        } catch (e:Exception) {
            null
        }
    }
    /**
     * These are null when there are no arguments or the key is absent; sendEvent then sends an
     * empty string.
     */
    private val confirmRef get() = arguments?.getString(CONFIRM_REF)
    private val pageRef get() = arguments?.getString(PAGE_REF)

    override fun initViews() {
        super.initViews()
        photoUri?.let { binding.ivPhoto.loadWithUriWithoutCircle(it) }
        binding.llStart.setOnClickListener {
            val bottomSheet = DateBottomSheetDialog()
            val currentTime = Calendar.getInstance().time
            // Birth date must give an age between MIN_YEAR and MAX_YEAR years
            val minDate = Calendar.getInstance()
            minDate.time = Date(currentTime.time - ONE_YEAR * MAX_YEAR)
            // Example: now minus 16 years, plus one day, so a child turning exactly 16 today
            // cannot be picked.
            minDate.add(Calendar.DATE, 1)
            // MAX_DATE is now minus 6 average years, so the latest selectable birth date gives an
            // age of 6.
            val bundle = bundleOf(
                "MAX_DATE" to (Date(currentTime.time - ONE_YEAR * MIN_YEAR)),
                "MIN_DATE" to minDate.time,
                "TITLE" to getString(R.string.kid_card_birth_date_second)
            )
            bottomSheet.arguments = bundle
            // The parent fragment must implement ParentKidCardDelegate, or this cast throws when a
            // date is picked.
            bottomSheet.onSelectDate = {
                binding.tvDateStart.text = DatesHelper.DateFormatters.fullDateFormatter.format(it)
                (parentFragment as ParentKidCardDelegate).isEnableConfirm(true)
            }
            bottomSheet.show(requireActivity().supportFragmentManager, DateBottomSheetDialog::class.java.name)
        }
    }

    override fun sendEvent(event: BaseEvent.Event) {
        // Only OpenCard starts the request; other events are ignored. The date is sent as the
        // displayed, formatted text, not as a Date.
        when (event is BaseEvent.Event.OpenCard) {
            true -> {
                viewModel.birthCertificate(
                    confirmRef ?: "",
                    binding.tvDateStart.text.toString(),
                    pageRef ?: ""
                )
            }
            else -> {}
        }
    }

}
