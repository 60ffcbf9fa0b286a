/*
 * Holds two nullable strings; as a plain class, instances compare by reference.
 */
package com.example.data.cardList.model.entity

class DescriptionStatusButtonDB(val link: String?, val name: String?)
