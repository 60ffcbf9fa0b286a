/*
 * Holds the state of a company search screen and writes it to an Android Parcel and reads it back.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order. Each
 * nullable object, Boolean or list is preceded by an int marker: 0 for null, 1 for present. Lists
 * then add their size before their items. The CREATOR companion rebuilds instances by calling the
 * Parcel constructor.
 */
package com.example.domain.communal.model.findCompany

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FindCompanyContent(
    val taskReference: String?,
    val companyID: String?,
    /**
     * division - Подразделение & service - Услуга & prevSearch - В предыдущем поиске & view_form - показать форму
     */
    val type: FindCompanyType?,
    val pointType: String?,
    val breadCrumbsContent: BreadCrumbsContent?,
    val template: Boolean?,
    val config: ConfigContent?,
    val propertyContent: List<PropertyContent>?,
    val groupContent: List<GroupContent>?,
    val errCode: String?,
    val errText: String?,
    val divisionList: List<DivisionContent>?,
    val serviceList: List<DivisionContent>?,
    val servicesContent: ServiceContainerContent?,
    val selectedDivision: Any?,
    val selectedService: Any?,
    val formType: String?,
    val headContent: HeadContent?,
    val companyName: String?,
    val companyOwner: String?,
    val fio: String?,
    val prevSearch: Boolean?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, so a change on one side must be
     * mirrored on the other or every later field shifts. A present type is restored with valueOf
     * on the stored name, which throws if that name is not an enum constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else FindCompanyType.valueOf(parcel.readString() ?: "") },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else BreadCrumbsContent.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<ConfigContent>().createFromParcel(parcel) },
        parcel.readInt().let {
            // After a marker of 1 comes the element count and then that many PropertyContent
            // records. For example, markers 1 and 2 yield a list of two records read one after
            // another.
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<PropertyContent>(size).let { list ->
                    repeat(size) {
                        list.add(
                            PropertyContent.CREATOR.createFromParcel(parcel)
                        )
                    }
                    list
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<GroupContent>(size).let { list ->
                    repeat(size) {
                        list.add(
                            GroupContent.CREATOR.createFromParcel(parcel)
                        )
                    }
                    list
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<DivisionContent>(size).let { list ->
                    repeat(size) {
                        list.add(
                            DivisionContent.CREATOR.createFromParcel(parcel)
                        )
                    }
                    list
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt().let { size ->
                ArrayList<DivisionContent>(size).let { list ->
                    repeat(size) {
                        list.add(
                            DivisionContent.CREATOR.createFromParcel(parcel)
                        )
                    }
                    list
                }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<ServiceContainerContent>().createFromParcel(parcel) },
        parcel.readValue(FindCompanyContent::class.java.classLoader),
        parcel.readValue(FindCompanyContent::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else HeadContent.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    /**
     * Nullable Booleans take two ints: null writes 0 only, false writes 1 then 0, and true writes
     * 1 then 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskReference)
        parcel.writeString(companyID)
        parcel.writeInt(if (type == null) 0 else 1)
        // The enum is stored as its name through invoke, matching the valueOf lookup in the
        // constructor.
        type?.let { parcel.writeString(it.invoke()) }
        parcel.writeString(pointType)
        parcel.writeInt(if (breadCrumbsContent == null) 0 else 1)
        breadCrumbsContent?.writeToParcel(parcel, flags)
        parcel.writeInt(if (template == null) 0 else 1)
        template?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (config == null) 0 else 1)
        config?.writeToParcel(parcel, flags)
        parcel.writeInt(if (propertyContent == null) 0 else 1)
        propertyContent?.let {
            // The size comes before the items so the reader knows how many records to create. An
            // empty list writes 1 then 0 and reads back as empty, not null.
            parcel.writeInt(it.size)
            it.forEach { property -> property.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (groupContent == null) 0 else 1)
        groupContent?.let {
            parcel.writeInt(it.size)
            it.forEach { group -> group.writeToParcel(parcel, flags) }
        }
        parcel.writeString(errCode)
        parcel.writeString(errText)
        parcel.writeInt(if (divisionList == null) 0 else 1)
        divisionList?.let {
            parcel.writeInt(it.size)
            it.forEach { division -> division.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (serviceList == null) 0 else 1)
        serviceList?.let {
            parcel.writeInt(it.size)
            it.forEach { service -> service.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (servicesContent == null) 0 else 1)
        servicesContent?.writeToParcel(parcel, flags)
        // writeValue tags the object with its runtime type, so only types that Parcel.writeValue
        // supports can be stored here. The constructor restores both values with readValue, using
        // this class's loader.
        parcel.writeValue(selectedDivision)
        parcel.writeValue(selectedService)
        parcel.writeString(formType)
        parcel.writeInt(if (headContent == null) 0 else 1)
        headContent?.writeToParcel(parcel, flags)
        parcel.writeString(companyName)
        parcel.writeString(companyOwner)
        parcel.writeString(fio)
        parcel.writeInt(if (prevSearch == null) 0 else 1)
        prevSearch?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    /**
     * Returns 0 because the content declares no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that it compiles to the static CREATOR field the Parcelable mechanism looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<FindCompanyContent> {
        override fun createFromParcel(parcel: Parcel): FindCompanyContent {
            return FindCompanyContent(parcel)
        }

        /**
         * Every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<FindCompanyContent?> {
            return arrayOfNulls(size)
        }
    }
}
