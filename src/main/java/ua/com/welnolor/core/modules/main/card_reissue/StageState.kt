package ua.com.welnolor.core.modules.main.card_reissue

/**
 * Stage values paired with type strings, kept exactly as written, spelling and capitals included.
 */
enum class StageState(val type: String){
    SHOW_REOPEN_FUNCTION("showReopenFuction"),
    CHANGE_ADDRESS_NP("ChangeAdressNP"),
    NO_CHANGE_ADDRESS_NP("NoChangeAdressNP"),
    CHANGE_ADDRESS("ChangeAdress"),
    WDTP("reopenWDTP"),
    REOPEN_PLATINUM("reopenPlatinum");
}
