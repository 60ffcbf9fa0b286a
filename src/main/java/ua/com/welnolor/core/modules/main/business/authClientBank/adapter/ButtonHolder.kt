/*
 * Binds one signing-screen button row: it shows the model's name, colours the button by its result
 * type and reports that type through the click callback. Colours come from theme attributes, so
 * they follow the current theme. The background separates only SUCCESS from the rest, while the
 * text colour also separates REJECTED from ERROR and TIMEOUT.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.adapter

import android.content.res.ColorStateList

import com.example.domain.signing_screen.ButtonModel
import com.example.domain.signing_screen.model.SigningScreenResultType

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemButtonConfirmBusinessBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

/**
 * The callback gets only the result type, not the whole ButtonModel.
 */
class ButtonHolder(private val onClick: (SigningScreenResultType) -> Unit) :
    Holder<ButtonModel, ItemButtonConfirmBusinessBinding>() {
    override fun bind(binding: ItemButtonConfirmBusinessBinding, item: ButtonModel) {
        with(binding) {
            with(btnAccept) {
                text = item.name

                // ColorStateList.valueOf builds a single-colour list, so the tint stays the same
                // in every state, including pressed and disabled.
                backgroundTintList = ColorStateList.valueOf(
                    context.resolveColorFromAttr(
                        when (item.key) {
                            SigningScreenResultType.SUCCESS -> R.attr.color_bg_fixed_master
                            // REJECTED, ERROR and TIMEOUT all share one background; only their
                            // text colour can tell REJECTED apart.
                            SigningScreenResultType.REJECTED,
                            SigningScreenResultType.ERROR,
                            SigningScreenResultType.TIMEOUT -> {
                                R.attr.colorOnBackgroundVariant2
                            }
                        }
                    )
                )

                setTextColor(
                    context.resolveColorFromAttr(
                        when (item.key) {
                            SigningScreenResultType.SUCCESS -> R.attr.colorOnSurfaceVariant15
                            SigningScreenResultType.REJECTED -> R.attr.colorOnSurfaceVariant2
                            SigningScreenResultType.TIMEOUT,
                            SigningScreenResultType.ERROR -> {
                                R.attr.colorOnSurfaceVariant4
                            }
                        }
                    )
                )
                // The listener is set again on every bind, so a reused holder always reports the
                // key of the item it currently shows.
                setOnClickListener {
                    onClick.invoke(item.key)
                }
            }
        }
    }
}
