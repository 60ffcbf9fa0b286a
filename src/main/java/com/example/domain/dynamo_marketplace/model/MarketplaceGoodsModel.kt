/*
 * Groups goods into two optional lists, accessories and clothes, and parcels them one after the
 * other. Each item is written inline with MarketplaceGoodsItemModel.writeToParcel, so the reader
 * must consume the whole accessories block before it reaches the clothes flag.
 */
package com.example.domain.dynamo_marketplace.model

import android.os.Parcel
import android.os.Parcelable

class MarketplaceGoodsModel(
    val accessories: List<MarketplaceGoodsItemModel>?,
    val clothes: List<MarketplaceGoodsItemModel>?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as 0 when null, or 1 followed by the size and the items
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (accessories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(accessories.size)
            for (obj in accessories) {
                obj.writeToParcel(dest, flags)
            }
        }
        if (clothes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(clothes.size)
            for (obj in clothes) {
                obj.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MarketplaceGoodsModel> {
        override fun createFromParcel(parcel: Parcel): MarketplaceGoodsModel {
            // Both lists start as null and are created only when their flag is nonzero, so an
            // absent list stays null rather than becoming empty.
            var accessories: MutableList<MarketplaceGoodsItemModel>? = null
            var clothes: MutableList<MarketplaceGoodsItemModel>? = null

            // A nonzero flag means a count and items follow. For example, the sequence 1, 2, item,
            // item, 0 gives two accessories and null clothes.
            if (parcel.readInt() != 0) {
                accessories = mutableListOf()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    accessories.add(MarketplaceGoodsItemModel.createFromParcel(parcel))
                }
            }
            // This flag is reached only after every accessory item has been read. If the item
            // layout written and the one read differ, this reads from the wrong position.
            if (parcel.readInt() != 0) {
                clothes = mutableListOf()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    clothes.add(MarketplaceGoodsItemModel.createFromParcel(parcel))
                }
            }
            // The lists are passed as built, so a flag of 1 with a count of 0 gives an empty list,
            // while a flag of 0 gives null.
            return MarketplaceGoodsModel(accessories, clothes)
        }

        override fun newArray(size: Int): Array<MarketplaceGoodsModel?> {
            return arrayOfNulls(size)
        }
    }
}
