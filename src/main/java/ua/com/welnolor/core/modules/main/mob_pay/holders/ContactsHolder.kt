/*
 * Binds a ToolsContact to a contact row. Name and phone show their highlighted forms when present,
 * the client logo appears only for known clients, and the invite label is always hidden. The photo
 * is built through PhoneBookUtils, and its subscription goes into the shared CompositeDisposable.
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
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class ContactsHolder(
    private val onItemClick: (ToolsContact, TextView, Bitmap, ImageView) -> Unit,
    private val compositeDisposable: CompositeDisposable
) :
    Holder<ToolsContact, NewContactsItemBinding>() {
    override fun bind(binding: NewContactsItemBinding, item: ToolsContact) {
        binding.run {
            // The row stays unclickable until its photo arrives, because onItemClick needs the
            // bitmap.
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
            // isClient is nullable, and null hides the logo just as false does.
            ivLogo.visibleIfOrGone { item.isClient == true }
            tvToInvite.gone()
        }
    }
}
