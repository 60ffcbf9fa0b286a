/*
 * Pulls payment details (IBAN, an 8–10 digit tax code, receiver name, payment purpose and amount)
 * out of free pasted text. The constructor runs parse once and exposes the results through
 * read-only properties. Parsing works on a mutable list of trimmed lines, and each stage removes
 * the lines it used so later stages cannot reuse them. The stages must run in order: IBAN, code,
 * receiver, purpose, amount.
 */
package ua.com.welnolor.core.utils.payments

/**
 * Every property stays null when its stage finds nothing.
 */
class ABPaster(text: String) {
    var mIban: String? = null
        private set
    var mItn: String? = null
        private set
    var mReceiver: String? = null
        private set
    var mDestination: String? = null
        private set
    var mAmount: String? = null
        private set

    init {
        // If parse throws, the exception is only printed, and any fields already set keep their
        // values.
        try {
            parse(text)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun parse(text: String) {
        // Lines are trimmed so keyword checks and colon splits ignore indentation. The list is
        // mutable because every stage removes the lines it consumed.
        val lines = text.lines().map { it.trim() }.toMutableList()

        // This pattern is UA followed by exactly 27 digits, with no word boundaries, so it also
        // matches inside a longer token.
        val ibanRegex = Regex("UA\\d{27}")
        // The word boundaries reject digit runs inside longer numbers. For example, 12345678
        // matches, but the digits of an IBAN never do, because they touch letters or more digits.
        val itnRegex = Regex("\\b\\d{8,10}\\b")
        // An optional legal-form prefix, then two to four capitalised Cyrillic words.
        val receiverRegex = Regex("(?:ФОП|ФЛП|ТОВ|ПП)?\\s*[А-ЯЁЇІЄ][а-яёїіє']+(?:\\s+[А-ЯЁЇІЄ][а-яёїіє']+){1,3}")
        // For example, in 250,00 this matches the whole token, and a comma or dot decimal
        // separator is kept as written.
        val amountRegex = Regex("\\d+[.,]?\\d*")

        // --- IBAN & ITN ---
        var ibanLine = lines.firstOrNull { it.findMatch(ibanRegex) != null }
        if (ibanLine != null) {
            mIban = ibanLine.findMatch(ibanRegex)
            lines.remove(ibanLine)
        }
        // This fallback searches the original text rather than the remaining lines.
        if (mIban == null) {
            val fallbackIban = ibanRegex.find(text)?.value
            if (fallbackIban != null) mIban = fallbackIban
        }

        // пошук ІПН/ЄДРПОУ (8–10 цифр) у рядку з підписом
        var itnLine = lines.firstOrNull { line ->
            (line.contains("код", true) ||
                    line.contains("ИНН", true) ||
                    line.contains("ЄДРПОУ", true) ||
                    line.contains("ОКПО", true) ||
                    line.contains("отримувач", true)) &&
                    line.findMatch(itnRegex) != null
        }
        if (itnLine != null) {
            mItn = itnLine.findMatch(itnRegex)
            // A code line that also labels the receiver is kept, so the receiver stage can still
            // read the name from it.
            if (!itnLine.contains("одержувач", true) && !itnLine.contains("отримувач", true) &&
                !itnLine.contains("получател", true) && !itnLine.contains("найменування", true)) {
                lines.remove(itnLine)
            }
        }
        // якщо рядка з підписом немає, беремо перший рядок з 8–10 цифрами
        if (mItn == null) {
            // The IBAN line is already removed here, so its digits cannot be taken as the code.
            itnLine = lines.firstOrNull { it.findMatch(itnRegex) != null }
            if (itnLine != null) {
                mItn = itnLine.findMatch(itnRegex)
                lines.remove(itnLine)
            }
        }

        // --- Отримувач ---
        // прибираємо рядки з назвою банку
        lines.removeAll { it.contains("банк", true) || it.contains("bank", true) }

        // шукаємо рядок з "одержувач", "отримувач", "получател" або "найменування"
        val receiverRawIndex = lines.indexOfFirst { line ->
            line.contains("одержувач", true) ||
                    line.contains("отримувач", true) ||
                    line.contains("получател", true) ||
                    line.contains("найменування", true)
        }

        // With a colon, the name is taken after it. Without one, the pattern match on the whole
        // line is tried first. If neither gives a name, the next line is used.
        if (receiverRawIndex != -1) {
            val rawLine = lines[receiverRawIndex]
            if (rawLine.contains(":")) {
                // "Одержувач: <ім'я>"
                val afterColon = rawLine.substringAfter(":").trim()
                if (afterColon.isNotEmpty() && afterColon.findMatch(receiverRegex) != null) {
                    mReceiver = afterColon.findMatch(receiverRegex)
                } else if (afterColon.isNotEmpty()) {
                    mReceiver = afterColon
                } else {
                    // якщо після двокрапки пусто, беремо наступний рядок
                    val nextLine = lines.getOrNull(receiverRawIndex + 1)
                    // The next line is accepted only if it does not look like another label, code
                    // or account line. It is then removed so the later stages skip it.
                    if (nextLine != null && !nextLine.contains(":") && !nextLine.contains("код", true) &&
                        !nextLine.contains("рахунок", true) && !nextLine.contains("IBAN", true)) {
                        mReceiver = nextLine.findMatch(receiverRegex) ?: nextLine.trim()
                        lines.remove(nextLine)
                    }
                }
            } else {
                // сам рядок може містити ім'я одержувача
                if (rawLine.findMatch(receiverRegex) != null) {
                    mReceiver = rawLine.findMatch(receiverRegex)
                } else if (rawLine.contains(" ")) {
                    mReceiver = rawLine.substringAfter(" ").trim().replace(rawLine, "", ignoreCase = true)
                } else {
                    val nextLine = lines.getOrNull(receiverRawIndex + 1)
                    if (nextLine != null && !nextLine.contains(":") && !nextLine.contains("код", true) &&
                        !nextLine.contains("рахунок", true) && !nextLine.contains("IBAN", true)) {
                        mReceiver = nextLine.findMatch(receiverRegex) ?: nextLine.trim()
                        lines.remove(nextLine)
                    }
                }
            }
            // The labelled line is removed whichever branch set the receiver, or when none did.
            lines.remove(rawLine)
        }

        // backup для receiver — сканування решти рядків
        if (mReceiver == null) {
            // If no labelled line gave a name, the first remaining line that matches the name
            // pattern is used.
            val fuzzyMatch = lines.firstOrNull { it.findMatch(receiverRegex) != null }
            if (fuzzyMatch != null) {
                mReceiver = fuzzyMatch.findMatch(receiverRegex)
                lines.remove(fuzzyMatch)
            }
        }

        // --- Призначення (destination) ---
        // шукаємо ключ слова у рядку
        val destIndex = lines.indexOfFirst { line ->
            line.contains("комент", true) ||
                    line.contains("призначенн", true) ||
                    line.contains("призначення", true) ||
                    line.contains("вказ", true)
        }.takeIf { it != -1 }

        if (destIndex != null) {
            val destLine = lines[destIndex]
            // Text after the colon is used only when it is not blank. Otherwise the next line is
            // used, unless it looks like a label or an amount, in which case the keyword line
            // itself is used.
            val actualDest = if (destLine.contains(":") && destLine.substringAfter(":").isNotBlank()) {
                destLine.substringAfter(":").trim()
            } else {
                // без двокрапки беремо наступний рядок, якщо він не має двокрапки
                // і не є сумою (не має "грн", "UAH", "₴")
                val possiblePayload = lines.getOrNull(destIndex + 1)
                if (possiblePayload != null && !possiblePayload.contains(":") &&
                    !possiblePayload.contains("грн", true) && !possiblePayload.contains("uah", true) &&
                    !possiblePayload.contains("₴")) {
                    possiblePayload.trim()
                } else {
                    destLine.trim() // fallback
                }
            }
            mDestination = actualDest
            // Only the keyword line is removed here. If the purpose came from the next line, the
            // removeAll below drops that line.
            lines.removeAt(destIndex)
        }

        // видалимо призначення з загального масиву
        if (mDestination != null) {
            // щоб далі не сплутати з сумою
            lines.removeAll { it.contains(mDestination!!) }
        }

        // --- Сума ---
        val amountLine = lines.firstOrNull {
            it.contains("сума", true) || it.contains("грн", true) ||
                    it.contains("uah", true) || it.contains("₴")
        }
        if (amountLine != null) {
            // For example, Сума: 250,00 грн splits into Сума, an empty token, 250,00 and грн, and
            // the first token with a digit gives 250,00.
            val amountWord = amountLine.split(" ", ":", "-").firstOrNull { it.findMatch(amountRegex) != null }
            if (amountWord != null) {
                mAmount = amountWord.findMatch(amountRegex)
            }
        }
    }

    /**
     * This returns the first match of the regex in the receiver string, or null when there is
     * none.
     */
    private fun String.findMatch(regex: Regex): String? = regex.find(this)?.value
}
