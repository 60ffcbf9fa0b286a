/*
 * Gson type token that keeps the HashMap<String, Long> generic type available at runtime for
 * deserialization.
 */
package com.example.data.sharedprefs

import com.google.gson.reflect.TypeToken

import java.util.HashMap

class HashMapTypeToken: TypeToken<HashMap<String, Long>>() {
}
