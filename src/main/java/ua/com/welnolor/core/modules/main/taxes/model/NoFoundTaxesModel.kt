/*
 * Dataless marker item bound by the search list's nothing-found placeholder holder.
 */
package ua.com.welnolor.core.modules.main.taxes.model

class NoFoundTaxesModel
