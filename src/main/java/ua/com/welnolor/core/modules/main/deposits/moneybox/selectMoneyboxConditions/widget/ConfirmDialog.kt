/*
 * Shows a centred, full-width confirmation dialog with a title and two buttons, each of which
 * closes the dialog and runs the callback passed to the constructor. Callers put the texts in a
 * Data object under DIALOG_DATA in the arguments. onViewCreated reads it back and overrides the
 * layout's title and button labels. Data writes itself to a Parcel by hand, and its constructor
 * reads the fields back in the same order. Optional string resource ids are stored as a presence
 * flag followed by the value.
 */
package ua.com.welnolor.core.modules.main.deposits.moneybox.selectMoneyboxConditions.widget

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.databinding.DialogConfirmBinding

class ConfirmDialog(
    private val onPositiveClick: () -> Unit = {},
    private val onNegativeClick: () -> Unit = {}
) : BaseViewBindingDialog<DialogConfirmBinding>() {
    override val layoutId: Int = R.layout.dialog_confirm

    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override val gravity: Int = Gravity.CENTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click callbacks are not kept across recreation, so a recreated dialog closes
        // instead of offering buttons that do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Any failure while reading the arguments yields null, so the dialog still opens with
            // the layout's default texts.
            val data = try {
                // API 33 and above use the typed getParcelable; older versions use the untyped
                // call with a safe cast, which gives null for a value of another type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(DIALOG_DATA, Data::class.java)
                } else it.getParcelable<Parcelable>(DIALOG_DATA) as? Data
            } catch (e: Exception) {
                null
            }
            data?.let {
                binding.tvTitle.text = it.title
                // A null resource id leaves that button's layout text unchanged.
                it.leftBtn?.let { id -> binding.tvBack.text = getString(id) }
                it.rightBtn?.let { id -> binding.tvSave.text = getString(id) }
            }
        }
        // Each button dismisses first and then runs its callback, so the callback always runs
        // after the dialog has been asked to close.
        binding.tvBack.setOnClickListener {
            dismiss()
            onNegativeClick()
        }
        binding.tvSave.setOnClickListener {
            dismiss()
            onPositiveClick()
        }
    }

    data class Data(
        val title: String,
        @StringRes val leftBtn: Int? = null,
        @StringRes val rightBtn: Int? = null
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. For leftBtn = null and
         * rightBtn = some id, the parcel holds title, 0, 1, id: the first 0 yields null without
         * reading a value, and the 1 makes the next int the id.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            },
            parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            }
        )

        // Nullable ints are written as a presence flag followed by the value
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            leftBtn?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            rightBtn?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so that the Parcelable machinery finds the static CREATOR
         * field on Data.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel) =
                Data(parcel)

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    companion object {
        const val DIALOG_DATA = "DIALOG_DATA"
    }
}
