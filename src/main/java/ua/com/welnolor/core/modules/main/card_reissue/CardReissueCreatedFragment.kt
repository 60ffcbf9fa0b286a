package ua.com.welnolor.core.modules.main.card_reissue

/**
 * Result request codes. They must stay distinct so callbacks can be told apart.
 */
private const val REQUEST_CODE_PUSH_TOKENIZE : Int = 2
private const val REQUEST_CREATE_WALLET : Int = 4
