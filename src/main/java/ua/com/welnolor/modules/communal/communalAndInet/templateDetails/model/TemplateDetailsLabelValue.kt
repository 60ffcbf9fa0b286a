/*
 * Holds one labelled field of a template detail form: its value, optional config, error text and
 * display priority, in a form Android can pass between components as a Parcelable. writeToParcel
 * and the private parcel constructor must handle the fields in the same order. The nullable
 * showPriority goes into the parcel as a 0/1 presence flag, followed by the value only when the
 * flag is 1.
 */
package ua.com.welnolor.modules.communal.communalAndInet.templateDetails.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.communal.model.ServiceInfoPropertiesConfig

data class TemplateDetailsLabelValue(
  val alias: String?,
  val label: String,
  var value: String?,
  val config: ServiceInfoPropertiesConfig?,
  var error: String? = null,
  val showPriority: Int? = null
):Parcelable {
  /**
   * Reads fields in exactly the order writeToParcel writes them; label is non-null, so a null
   * string in that slot throws here.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()!!,
    parcel.readString(),
    parcel.readParcelable(TemplateDetailsLabelValue::class.java.classLoader),
    parcel.readString(),
    with(parcel.readInt()) {
      // A flag of 0 means no priority follows; any other flag means the next int is the priority.
      when (this) {
        0 -> null
        else -> parcel.readInt()
      }
    }
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(alias)
    parcel.writeString(label)
    parcel.writeString(value)
    parcel.writeParcelable(config, flags)
    parcel.writeString(error)
    // For example, priority 5 writes 1 then 5, while null writes only 0.
    showPriority.let {
      if (it == null) {
        parcel.writeInt(0)
      }else{
        parcel.writeInt(1)
        parcel.writeInt(it)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<TemplateDetailsLabelValue> {
      override fun createFromParcel(parcel: Parcel): TemplateDetailsLabelValue {
        return TemplateDetailsLabelValue(parcel)
      }

      override fun newArray(size: Int): Array<TemplateDetailsLabelValue?> {
        return arrayOfNulls(size)
      }
    }
  }

}
