/*
 * Dataless marker item bound by the search list's no-default placeholder holder.
 */
package ua.com.welnolor.core.modules.main.taxes.model

class NoDefaultTaxesModel
