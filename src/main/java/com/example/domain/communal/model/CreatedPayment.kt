/*
 * Holds the state of a payment being built as one immutable data class whose many fields are
 * nearly all nullable, and moves it between Android components as a Parcelable. writeToParcel
 * emits the fields in a fixed order and Creator.createFromParcel reads them back in exactly that
 * order, so any added, removed or reordered field must be changed in both places at once. Nested
 * objects are written inline through their own writeToParcel and rebuilt through their class's
 * CREATOR, so no class names are stored for them. equals, hashCode and toString are written out by
 * hand and cover every constructor property.
 */
package com.example.domain.communal.model

import android.os.Parcel
import android.os.Parcelable

import com.example.domain.communal.model.findCompany.GroupContent

/**
 * head, selectedDivision and selectedService are typed Any? and go through Parcel.writeValue, so
 * at runtime they must hold a type that writeValue supports, or writing throws; pushedToBucket,
 * selectedDivision and selectedService default to null.
 */
data class CreatedPayment(
    val head: Any?,
    val config: ServiceInfoPropertiesConfig?,
    val taskReference: String?,
    val companyId: String?,
    val type: CreatedPaymentType?,
    val prevType: CreatedPaymentType?,
    val pointType: String?,
    val formType: String?,
    val services: CreatedPaymentServices?,
    val template: Boolean?,
    val companyOkpo: String?,
    val templateName: String?,
    val invName: String?,
    val invoiceId: String?,
    val addressHousehold: String?,
    val hos: String?,
    val companyName: String?,
    val properties: MutableList<ServiceInfoProperties>?,
    val divisionsToChoose: MutableList<DivisionToChoose>?,
    val servicesToChoose: MutableList<ServiceToChoose>?,
    val pushedToBucket: ResultBiplan? = null,
    val group: MutableList<GroupContent>?,
    val groups: MutableList<GroupContent>?,
    val selectedDivision: Any? = null,
    val selectedService: Any? = null,
    val prevSearch:Boolean?,
    val needIdentification: Boolean?
) : Parcelable {

    /**
     * Zero means no special contents such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by an int flag: 0 for null, 1 when the value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores its own type tag and handles null itself, so no presence flag is
        // written for head.
        parcel.writeValue(head)
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline without a class name, so the reader must call
            // ServiceInfoPropertiesConfig.CREATOR directly at this same position.
            config.writeToParcel(parcel, flags)
        }
        // writeString encodes null on its own, so plain String fields need no separate flag.
        parcel.writeString(taskReference)
        parcel.writeString(companyId)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name; the reader's valueOf throws IllegalArgumentException
            // if that name is no longer a constant of CreatedPaymentType.
            parcel.writeString(type.name)
        }
        if (prevType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(prevType.name)
        }
        parcel.writeString(pointType)
        parcel.writeString(formType)
        if (services == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            services.writeToParcel(parcel, flags)
        }
        if (template == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: the presence flag, then 1 or 0; for example false becomes
            // 1, 0 and null becomes a single 0.
            parcel.writeInt(if (template) 1 else 0)
        }
        parcel.writeString(companyOkpo)
        parcel.writeString(templateName)
        parcel.writeString(invName)
        parcel.writeString(invoiceId)
        parcel.writeString(addressHousehold)
        parcel.writeString(hos)
        parcel.writeString(companyName)
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Lists are written as the flag, the size, then each element inline; two properties
            // give 1, 2, element, element. An empty list gives 1, 0 and is restored as an empty
            // list, not null.
            parcel.writeInt(properties.size)
            for (property in properties) {
                property.writeToParcel(parcel, flags)
            }
        }
        if (divisionsToChoose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(divisionsToChoose.size)
            for (division in divisionsToChoose) {
                division.writeToParcel(parcel, flags)
            }
        }
        if (servicesToChoose == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(servicesToChoose.size)
            for (service in servicesToChoose) {
                service.writeToParcel(parcel, flags)
            }
        }
        if (pushedToBucket == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pushedToBucket.writeToParcel(parcel, flags)
        }
        // group and groups share an element type, so only their position in the stream tells them
        // apart when reading.
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(group.size)
            for (content in group) {
                content.writeToParcel(parcel, flags)
            }
        }
        if (groups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(groups.size)
            for (content in groups) {
                content.writeToParcel(parcel, flags)
            }
        }
        // These two go through writeValue like head, so they carry their own null handling.
        parcel.writeValue(selectedDivision)
        parcel.writeValue(selectedService)
        if (prevSearch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (prevSearch) 1 else 0)
        }
        if (needIdentification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needIdentification) 1 else 0)
        }
    }

    /**
     * Lists are compared by content, element by element in order, and the Any? fields by their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatedPayment) return false

        if (head != other.head) return false
        if (config != other.config) return false
        if (taskReference != other.taskReference) return false
        if (companyId != other.companyId) return false
        if (type != other.type) return false
        if (prevType != other.prevType) return false
        if (pointType != other.pointType) return false
        if (formType != other.formType) return false
        if (services != other.services) return false
        if (template != other.template) return false
        if (companyOkpo != other.companyOkpo) return false
        if (templateName != other.templateName) return false
        if (invName != other.invName) return false
        if (invoiceId != other.invoiceId) return false
        if (addressHousehold != other.addressHousehold) return false
        if (hos != other.hos) return false
        if (companyName != other.companyName) return false
        if (properties != other.properties) return false
        if (divisionsToChoose != other.divisionsToChoose) return false
        if (servicesToChoose != other.servicesToChoose) return false
        if (pushedToBucket != other.pushedToBucket) return false
        if (group != other.group) return false
        if (groups != other.groups) return false
        if (selectedDivision != other.selectedDivision) return false
        if (selectedService != other.selectedService) return false
        if (prevSearch != other.prevSearch) return false
        if (needIdentification != other.needIdentification) return false

        return true
    }

    /**
     * Folds each property's hash with a factor of 31, null counting as 0; if head hashed to 1 and
     * config to 2, the first two steps give 31 * 1 + 2 = 33. Int overflow simply wraps. Since the
     * lists are mutable, changing one after storing this object in a hash-based collection changes
     * its hash.
     */
    override fun hashCode(): Int {
        var result = head?.hashCode() ?: 0
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (taskReference?.hashCode() ?: 0)
        result = 31 * result + (companyId?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (prevType?.hashCode() ?: 0)
        result = 31 * result + (pointType?.hashCode() ?: 0)
        result = 31 * result + (formType?.hashCode() ?: 0)
        result = 31 * result + (services?.hashCode() ?: 0)
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + (companyOkpo?.hashCode() ?: 0)
        result = 31 * result + (templateName?.hashCode() ?: 0)
        result = 31 * result + (invName?.hashCode() ?: 0)
        result = 31 * result + (invoiceId?.hashCode() ?: 0)
        result = 31 * result + (addressHousehold?.hashCode() ?: 0)
        result = 31 * result + (hos?.hashCode() ?: 0)
        result = 31 * result + (companyName?.hashCode() ?: 0)
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + (divisionsToChoose?.hashCode() ?: 0)
        result = 31 * result + (servicesToChoose?.hashCode() ?: 0)
        result = 31 * result + (pushedToBucket?.hashCode() ?: 0)
        result = 31 * result + (group?.hashCode() ?: 0)
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (selectedDivision?.hashCode() ?: 0)
        result = 31 * result + (selectedService?.hashCode() ?: 0)
        result = 31 * result + (prevSearch?.hashCode() ?: 0)
        result = 31 * result + (needIdentification?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists through all properties in declaration order; nested values appear through their own
     * toString.
     */
    override fun toString(): String {
        return "CreatedPayment(head=$head, config=$config, taskReference=$taskReference, companyId=$companyId, type=$type, prevType=$prevType, pointType=$pointType, formType=$formType, services=$services, template=$template, companyOkpo=$companyOkpo, templateName=$templateName, invName=$invName, invoiceId=$invoiceId, addressHousehold=$addressHousehold, hos=$hos, companyName=$companyName, properties=$properties, divisionsToChoose=$divisionsToChoose, servicesToChoose=$servicesToChoose, pushedToBucket=$pushedToBucket, group=$group, groups=$groups, selectedDivision=$selectedDivision, selectedService=$selectedService, prevSearch=$prevSearch, needIdentification=$needIdentification)"
    }

    /**
     * Must consume the stream in exactly the order writeToParcel produced it; a single extra or
     * missing read shifts every later field.
     */
    class Creator : Parcelable.Creator<CreatedPayment> {
        override fun createFromParcel(parcel: Parcel): CreatedPayment {
            // The class loader lets readValue resolve Parcelable or Serializable classes stored
            // inside head.
            val head = parcel.readValue(CreatedPayment::class.java.classLoader)
            val config = if (parcel.readInt() == 0) null
            else ServiceInfoPropertiesConfig.CREATOR.createFromParcel(parcel)
            val taskReference = parcel.readString()
            val companyId = parcel.readString()
            // The !! relies on the writer always following a 1 flag with the non-null enum name.
            val type = if (parcel.readInt() == 0) null else CreatedPaymentType.valueOf(parcel.readString()!!)
            val prevType = if (parcel.readInt() == 0) null else CreatedPaymentType.valueOf(parcel.readString()!!)
            val pointType = parcel.readString()
            val formType = parcel.readString()
            val services = if (parcel.readInt() == 0) null
            else CreatedPaymentServices.CREATOR.createFromParcel(parcel)
            // Any nonzero second int is read as true, matching the writer's 1 for true.
            val template = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val companyOkpo = parcel.readString()
            val templateName = parcel.readString()
            val invName = parcel.readString()
            val invoiceId = parcel.readString()
            val addressHousehold = parcel.readString()
            val hos = parcel.readString()
            val companyName = parcel.readString()
            val properties = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // The list is presized from the stored count and filled by reading that many
                // elements inline.
                val list = ArrayList<ServiceInfoProperties>(size)
                repeat(size) { list.add(ServiceInfoProperties.CREATOR.createFromParcel(parcel)) }
                list
            }
            val divisionsToChoose = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<DivisionToChoose>(size)
                repeat(size) { list.add(DivisionToChoose.CREATOR.createFromParcel(parcel)) }
                list
            }
            val servicesToChoose = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<ServiceToChoose>(size)
                repeat(size) { list.add(ServiceToChoose.CREATOR.createFromParcel(parcel)) }
                list
            }
            val pushedToBucket = if (parcel.readInt() == 0) null
            else ResultBiplan.CREATOR.createFromParcel(parcel)
            val group = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<GroupContent>(size)
                repeat(size) { list.add(GroupContent.CREATOR.createFromParcel(parcel)) }
                list
            }
            val groups = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<GroupContent>(size)
                repeat(size) { list.add(GroupContent.CREATOR.createFromParcel(parcel)) }
                list
            }
            val selectedDivision = parcel.readValue(CreatedPayment::class.java.classLoader)
            val selectedService = parcel.readValue(CreatedPayment::class.java.classLoader)
            val prevSearch = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val needIdentification = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Arguments are positional and must follow the constructor's parameter order exactly,
            // since several neighbours share a type and a swap would still compile.
            return CreatedPayment(
                head, config, taskReference, companyId, type, prevType, pointType, formType, services,
                template, companyOkpo, templateName, invName, invoiceId, addressHousehold, hos, companyName,
                properties, divisionsToChoose, servicesToChoose, pushedToBucket, group, groups,
                selectedDivision, selectedService, prevSearch, needIdentification
            )
        }

        /**
         * Fills the new array with nulls; the framework uses it when reading arrays of this type.
         */
        override fun newArray(size: Int): Array<CreatedPayment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreatedPayment> = Creator()
    }
}
