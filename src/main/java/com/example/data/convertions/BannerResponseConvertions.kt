/*
 * Serialises lists of BannerResponseDB to JSON strings and back with Gson, for storing a list as a
 * single text value. A null list is written as a null string, and a null string is read back as an
 * empty list rather than null.
 */
package com.example.data.convertions

import com.example.data.insurance.model.entity.BannerResponseDB
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Collections

class BannerResponseConvertions {
 fun stringToListServer(data: String?): List<BannerResponseDB> {
  if (data == null) {
   return Collections.emptyList<BannerResponseDB>()
  }
  // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
  // BannerResponseDB objects instead of generic maps.
  val listType: Type = object : TypeToken<List<BannerResponseDB>?>() {}.type
  return Gson().fromJson(data, listType)
 }
 /**
  * Null elements in the list are serialised as JSON nulls, and only a null list returns null.
  */
 fun listServerToString(someObjects: List<BannerResponseDB?>?): String? {
  if (someObjects != null) {
   return Gson().toJson(someObjects)
  }
  return null
 }
}
