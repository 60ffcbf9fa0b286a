/*
 * Shows a title and subtitle taken from a BirthCertificateModel passed in the arguments under
 * BIRTH_CERTIFICATE_MODEL. It uses the stub view model and navigator, so there is no data loading
 * or navigation of its own. As a ThirdStep it accepts events, but discards them.
 */
package ua.com.welnolor.core.modules.main.openNewCard.kidCard.openKidCard.openKidCardStepThird

import android.os.Build
import com.example.domain.confirm.model.BirthCertificateModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.openNewCard.kidCard.BaseEvent
import ua.com.welnolor.databinding.FragmentOpenKidCardStepThirdBinding
import ua.com.welnolor.utils.stub.StubNavigator
import ua.com.welnolor.utils.stub.StubViewModel

class OpenKidCardStepThirdFragment : BaseViewBindingFragment<FragmentOpenKidCardStepThirdBinding>(),
    ThirdStep{
    companion object{
        const val BIRTH_CERTIFICATE_MODEL = "BIRTH_CERTIFICATE_MODEL"
    }
    override val layoutRes: Int = R.layout.fragment_open_kid_card_step_third
    override val viewModel: StubViewModel by viewModel()
    override val navigator: StubNavigator = getKoinScope().get()

    private fun getBirthCertificateModel(): BirthCertificateModel? {
        return arguments?.let {
            // Same version split as the other steps: the typed lookup on API 33 and above, the
            // untyped lookup with a safe cast below, and null on any exception.
            val model: BirthCertificateModel? = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    BIRTH_CERTIFICATE_MODEL, BirthCertificateModel::class.java
                ) else it.getParcelable(
                    BIRTH_CERTIFICATE_MODEL
                ) as? BirthCertificateModel
            } catch (e: Exception) {
                null
            }
            // A non-local return out of the inline let, so it ends the function. Null arguments
            // give null through the safe call.
            return model
        }
    }

    override fun initViews() {
        super.initViews()
        // The model is parsed again for each field; a missing model or field leaves the text
        // empty.
        binding.tvPhotoTitle.text = getBirthCertificateModel()?.header ?:""
        binding.tvPhotoSubTitle.text = getBirthCertificateModel()?.text ?: ""
    }

    /**
     * Empty, so every event sent to this step is dropped.
     */
    override fun sendEvent(event: BaseEvent.Event) {}
}
