/*
 * Binds one CheckBodyModel row of an advantages list into an AdvantagesItemBinding: an optional
 * icon and HTML-formatted text whose links respond to taps. The holder keeps no state of its own,
 * so everything shown comes from the item passed to bind.
 */
package ua.com.welnolor.core.modules.main.openNewCard.choosePhysicalOrVirtual.adapter

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import com.example.domain.virtualCard.models.CheckBodyModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.extensions.ViewExtensions
import ua.com.welnolor.databinding.AdvantagesItemBinding
import ua.com.welnolor.utils.extensions.loadDrawable

object AdvantagesHolder {

    class AdvantagesCardHolder : Holder<CheckBodyModel, AdvantagesItemBinding>() {
        override fun bind(binding: AdvantagesItemBinding, item: CheckBodyModel) {
            // The image is loaded only when it is non-null; when it is null nothing is set, so the
            // imageView keeps whatever it showed before.
            item.image?.let { binding.imageView.loadDrawable(it, R.drawable.ic_check_round) }
            // The flagged Html.fromHtml overload exists from API 24 (N), so older devices use the
            // single-argument form and item.text is parsed as HTML on every version.
            binding.textView.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(item.text, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(item.text)
                }
            // Without LinkMovementMethod the link spans from the HTML would render but not react
            // to taps.
            binding.textView.movementMethod = LinkMovementMethod.getInstance()
            ViewExtensions.removeLinksUnderline(binding.textView)
        }
    }

}
