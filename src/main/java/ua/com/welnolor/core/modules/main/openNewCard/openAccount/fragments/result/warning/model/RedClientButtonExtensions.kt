/*
 * Turns server button descriptions into UI buttons, keeping list order and mapping each key to its
 * matching action.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model

import android.content.Context
import com.example.domain.business.fop.model.OpenFopButton
import com.example.domain.business.fop.model.OpenFopButtonKey

fun List<OpenFopButton>.responseBtnsToUiBtns(context: Context): List<RedClientButton> {
    // getIdentifier returns 0 when no drawable has that name, so such a button gets image id 0.
    return map {

        // The response carries the icon as a drawable resource name
        val icon: Int = context.resources.getIdentifier(
            it.icon,
            "drawable",
            context.packageName
        )

        RedClientButton(
            it.text,
            icon,
            when (it.key) {
                // The when has no else branch, so it compiles only while these two keys cover
                // every OpenFopButtonKey value.
                OpenFopButtonKey.SUPPORT -> RedClientButtonAction.Support
                OpenFopButtonKey.ACTUALIZATION -> RedClientButtonAction.Actualization
            }
        )
    }
}
