/*
 * Shows an information screen ahead of card scanning. It reads an activation type and an optional
 * ref from the fragment arguments, switches the image and texts when the type is VYGODA, and on
 * the next button hands both values to the navigator's card-scan step. Both back controls call
 * CoreManager.coreBack.
 */
package ua.com.welnolor.core.modules.main.card_reissue.atb_activation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.card_reissue.model.ActivationCardType
import ua.com.welnolor.core.modules.main.card_reissue.navigator.CardReissueNewNavigator
import ua.com.welnolor.core.modules.main.card_reissue.view_model.CardReissueViewModel
import ua.com.welnolor.databinding.FragmentActivationInfoAtbBinding
import ua.com.welnolor.utils.extensions.gone

class ActivationInfoAtbFragment :
    BaseViewBindingFragment<FragmentActivationInfoAtbBinding>() {

    override val layoutRes: Int = R.layout.fragment_activation_info_atb
    override val viewModel: CardReissueViewModel by viewModel()
    override val navigator = getKoinScope().get<CardReissueNewNavigator>()

    /**
     * Returns null when there are no arguments, when the stored value is not an
     * ActivationCardType, or when reading throws. API 33 and later use the typed getter; older
     * versions use the untyped one.
     */
    private fun getActivationCardType(): ActivationCardType? {
        val args: Bundle = arguments ?: return null
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("card_activation_type", ActivationCardType::class.java)
            } else {
                // The untyped getter is cast with as?, so a value of another Parcelable type
                // yields null instead of a ClassCastException.
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("card_activation_type") as? ActivationCardType
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun isVygoda(): Boolean {
        // A null type compares unequal here, so missing or unreadable arguments keep the default
        // ATB layout.
        return getActivationCardType() == ActivationCardType.VYGODA
    }

    private fun getRef(): String? {
        return arguments?.getString("REF_SCS")
    }

    override fun initViews() {
        super.initViews()

        // Only VYGODA changes the image, hides textView131 and replaces three texts. Any other
        // type, or none, leaves the layout as inflated.
        if (isVygoda()) {
            binding.ivAtbScin.setImageResource(R.drawable.ic_blue_vygoda)
            binding.textView131.gone()
            binding.textView133.text = getString(R.string.to_activate_vygoda_txt)
            binding.textView126.text = getString(R.string.scan_card_input_cvv_txt)
            binding.textView127.text = getString(R.string.save_new_pin_txt)
        }

        binding.tvSecondAction.setOnClickListener { CoreManager.coreBack() }
        binding.ivBack.setOnClickListener { CoreManager.coreBack() }

        binding.nexBtn.setOnClickListener {
            // The type and the ref are read again at click time. Either may be null and is passed
            // on as it is.
            navigator.goToCardScanAtb(getActivationCardType(), getRef())
        }
    }
}
