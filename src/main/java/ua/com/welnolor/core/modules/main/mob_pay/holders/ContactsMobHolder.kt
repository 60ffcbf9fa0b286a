/*
 * Binds a ToolsContact like the plain contact row and also manages an invite label, whose taps go
 * to onToInviteClick. The row click is set only once PhoneBookUtils delivers the photo. Photo
 * subscriptions are added to the CompositeDisposable passed in.
 */
package ua.com.welnolor.core.modules.main.mob_pay.holders

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.TextView
import com.example.domain.tools.models.ToolsContact
import io.reactivex.disposables.CompositeDisposable
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils
import ua.com.welnolor.databinding.NewContactsItemBinding
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class ContactsMobHolder(
    private val onItemClick: (ToolsContact, TextView, Bitmap, ImageView) -> Unit,
    private val onToInviteClick: (ToolsContact) -> Unit,
    private val compositeDisposable: CompositeDisposable
) :
    Holder<ToolsContact, NewContactsItemBinding>() {
    override fun bind(binding: NewContactsItemBinding, item: ToolsContact) {
        binding.run {
            root.setOnClickListener(null)
            civContactIcon.tag = item
            compositeDisposable.add (
                PhoneBookUtils.createToolsContactPhoto(root.context, item) { bitmap ->
                    if (civContactIcon.tag === item) {
                        civContactIcon.setImageBitmap(bitmap)
                        root.setOnClickListener {
                            onItemClick.invoke(item, tvContactPhone, bitmap, civContactIcon)
                        }
                    }
                })
            tvContactName.text = item.highlightName ?: item.fio
            tvContactPhone.text = item.highlightPhone ?: item.phone
            ivLogo.visibleIfOrGone { item.isClient == true }
            // Shown when either flag is explicitly false. For example, isClient = true with
            // phoneTransferPermit = null leaves it gone, while phoneTransferPermit = false shows
            // it even for a client.
            tvToInvite.visibleIfOrGone { item.isClient == false || item.phoneTransferPermit == false }
            // Reset on every bind, so a tap always reports the item currently shown.
            tvToInvite.setOnClickListener {
                onToInviteClick.invoke(item)
            }
        }
    }
}
