/*
 * Runs a quiz flow: the view model reads an IndependenceDayModel from its argument bundle to pick
 * the first screen, loads questions from IndependenceDayRepository, walks the user through them
 * via eventHandler and then submits the results. Three state flows carry what the UI shows:
 * startState holds intro or result texts and button labels, quizModelState holds the questions,
 * answer flags and current index, and screenVariant picks the screen. Each question takes a
 * select, a reply click that applies the selection, and a next click that advances. After the last
 * question the answers are sent, and the returned screen type chooses the result screen. Sharing
 * downloads an image and hands it to the system share sheet.
 */
package ua.com.welnolor.core.modules.main.wallet.independenceDay

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.domain.independenceDay.model.IndependenceDayModel
import com.example.domain.independenceDay.repository.IndependenceDayRepository

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.AnswerItem
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.IndependenceDayConfigureModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.QuizItemModel
import ua.com.welnolor.core.modules.main.wallet.independenceDay.model.QuizModel
import ua.com.welnolor.core.utils.analytics.ABAnalytics
import ua.com.welnolor.core.utils.analytics.models.OtherAnalytics

class IndependenceDayViewModelImpl(
    args: Bundle,
    private val analytics: ABAnalytics,
    private val independenceDay: IndependenceDayRepository
) : IndependenceDayViewModel() {

    /**
     * Texts and button labels for the intro and result screens. The init block and setAnswer
     * replace them with copies, and getQuestion reads the title back as the quiz title.
     */
    override val startState = MutableStateFlow(IndependenceDayConfigureModel())

    /**
     * Holds the questions with per-answer flags. isSelected marks the pending choice and isApplied
     * marks a choice confirmed with the bottom button. isTrue copies the Boolean value of each
     * answer map entry, and the entry's key becomes the text.
     */
    override val quizModelState: MutableStateFlow<QuizModel> = MutableStateFlow(QuizModel())

    /**
     * Starts at IN_PROCESS, so this screen stays selected when the argument cannot be read or
     * names an unknown screen type.
     */
    override val screenVariant: MutableStateFlow<ScreenVariant> =
        MutableStateFlow(ScreenVariant.IN_PROCESS)

    /**
     * Set only by BreakProcess; postValue lets it be set from any thread, and the value carries no
     * data.
     */
    override val goBackLiveData = MutableLiveData<Unit>()

    /**
     * If args hold no readable model under DATA_MODEL, every flow keeps its default value.
     */
    init {
        val data = try {
            // On API 33 and up the typed getParcelable overload is used. Older versions use the
            // deprecated form with a safe cast, so a value of another type becomes null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(
                    DATA_MODEL,
                    IndependenceDayModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(DATA_MODEL) as? IndependenceDayModel
            }
        } catch (e: Exception) {
            // Any failure while reading the parcel is treated like a missing argument.
            null
        }
        // The screen type string picks the first screen. Any other value, or a null screen, goes
        // to the else branch and leaves all flows untouched.
        data?.let { dataIdt ->
            when (dataIdt.screen?.typeScreen) {
                "start" -> {
                    startState.update {
                        it.copy(
                            title = dataIdt.screen?.title,
                            subTitle = dataIdt.screen?.subTitle,
                            screenTitle = dataIdt.screen?.screenTitle,
                            buttonFirstText = R.string.independence_start,
                            buttonSecondText = R.string.independence_another_time
                        )
                    }
                    screenVariant.value = ScreenVariant.START
                }

                "in_process" -> {
                    // Tests already passed are rebuilt with isApplied equal to each answer's
                    // value, so answers whose value is true start out applied and none start out
                    // selected.
                    quizModelState.update {
                        QuizModel(
                            title = dataIdt.screen?.title,
                            quizItems = dataIdt.screen?.passedTests?.map { item ->
                                QuizItemModel(
                                    questionId = item.questionId,
                                    question = item.question,
                                    answers = item.answer?.map { answer ->
                                        AnswerItem(
                                            isApplied = answer.value,
                                            isSelected = false,
                                            text = answer.key,
                                            isTrue = answer.value
                                        )
                                    } ?: emptyList(),
                                    order = item.order,
                                    icon = item.icon
                                )
                            } ?: emptyList(),
                            currentIndex = 0,
                            bottomButtonText = R.string.independence_reply
                        )
                    }

                    // Unlike the start case, this case also keeps the postcard link.
                    startState.update {
                        it.copy(
                            title = dataIdt.screen?.title,
                            subTitle = dataIdt.screen?.subTitle,
                            screenTitle = dataIdt.screen?.screenTitle,
                            buttonFirstText = R.string.independence_start,
                            buttonSecondText = R.string.independence_another_time,
                            postcardLink = dataIdt.screen?.postcardLink
                        )
                    }
                    screenVariant.value = ScreenVariant.IN_PROCESS
                }

                "success" -> {
                    // Built the same way as in the in_process case. The only differences are the
                    // finish label on the first button and the SUCCESS variant.
                    quizModelState.update {
                        QuizModel(
                            title = dataIdt.screen?.title,
                            quizItems = dataIdt.screen?.passedTests?.map { item ->
                                QuizItemModel(
                                    questionId = item.questionId,
                                    question = item.question,
                                    answers = item.answer?.map { answer ->
                                        AnswerItem(
                                            isApplied = answer.value,
                                            isSelected = false,
                                            text = answer.key,
                                            isTrue = answer.value
                                        )
                                    } ?: emptyList(),
                                    order = item.order,
                                    icon = item.icon
                                )
                            } ?: emptyList(),
                            currentIndex = 0,
                            bottomButtonText = R.string.independence_reply
                        )
                    }

                    startState.update {
                        it.copy(
                            title = dataIdt.screen?.title,
                            subTitle = dataIdt.screen?.subTitle,
                            screenTitle = dataIdt.screen?.screenTitle,
                            buttonFirstText = R.string.independence_finish,
                            buttonSecondText = R.string.independence_another_time,
                            postcardLink = dataIdt.screen?.postcardLink
                        )
                    }
                    screenVariant.value = ScreenVariant.SUCCESS
                }

                else -> return@let
            }

        }
    }

    /**
     * Single entry point for UI events. Every change goes through MutableStateFlow.update with
     * copied models, so collectors see a new value each time.
     */
    override fun eventHandler(event: QuizEvent) {
        when (event) {
            is QuizEvent.BreakProcess -> {
                goBackLiveData.postValue(Unit)
            }

            is QuizEvent.BottomClick -> {
                // The item is taken from the index carried by the event, while advancing below
                // uses the state's own currentIndex, so the UI must send the index it is showing.
                val quiz = quizModelState.value.quizItems[event.currentIndex]

                // A click does one of two things: with no applied answer it confirms the
                // selection, and with one it moves on.
                val selectedAnswer = quiz.answers.find { it.isApplied }

                selectedAnswer?.let {
                    // Example with 3 questions: at index 1, 1 + 1 < 3, so the index becomes 2 and
                    // the button is disabled until a new selection. At index 2 the test fails and
                    // the answers are submitted.
                    if (quizModelState.value.currentIndex + 1 < quizModelState.value.quizItems.size) {
                        quizModelState.update {
                            it.copy(
                                currentIndex = it.currentIndex + 1,
                                bottomButtonText = R.string.independence_reply,
                                buttonEnabled = false
                            )
                        }
                    } else {
                        setAnswer()
                    }
                } ?: run {
                    // Only the first selected answer gets applied
                    val selectedIndex = quiz.answers.indexOfFirst { it.isSelected }
                    // If nothing is selected, indexOfFirst returns -1, no answer matches and the
                    // answers stay as they are, but the label below still changes.
                    val updatedAnswers = quiz.answers.mapIndexed { index, answer ->
                        if (index == selectedIndex) {
                            answer.copy(isApplied = true, isSelected = true)
                        } else answer
                    }

                    val updatedQuizItem = quiz.copy(answers = updatedAnswers)
                    // The list is copied so the previous QuizModel keeps its own list and the
                    // update emits a changed value.
                    val updatedQuizItems = quizModelState.value.quizItems.toMutableList()
                    updatedQuizItems[event.currentIndex] = updatedQuizItem

                    quizModelState.update {
                        it.copy(
                            quizItems = updatedQuizItems,
                            bottomButtonText = R.string.independence_next
                        )
                    }
                }
            }

            is QuizEvent.SelectAnswer -> {
                // Selection always targets the question at the state's current index.
                val quiz =
                    quizModelState.value.quizItems[quizModelState.value.currentIndex]

                // Acts as a toggle with at most one selection: the tapped answer flips and every
                // other answer is cleared. Matching uses equals, so event.answer must equal the
                // item as currently stored, flags included.
                val updatedAnswers = quiz.answers.map {
                    it.copy(isSelected = it == event.answer && !it.isSelected)
                }

                val updatedQuizItem = quiz.copy(answers = updatedAnswers)
                val updatedQuizItems = quizModelState.value.quizItems.toMutableList()
                updatedQuizItems[quizModelState.value.currentIndex] = updatedQuizItem

                // Example: tapping a selected answer again deselects it, which leaves nothing
                // selected and disables the button.
                quizModelState.update {
                    it.copy(
                        quizItems = updatedQuizItems,
                        buttonEnabled = updatedAnswers.find { it.isSelected } != null
                    )
                }
            }

            is QuizEvent.GetQuestions -> {
                // The start event is sent before the questions are requested.
                analytics.other.sendClientEvent(OtherAnalytics.EventType.Independent2025Start)
                getQuestion()
            }

            is QuizEvent.Share -> {
                analytics.other.sendClientEvent(OtherAnalytics.EventType.Independent2025Share)
                // Nothing is shared when the event has no image URL.
                event.imageUrl?.let {
                    shareImage(
                        CoreManager.activity,
                        it
                    )
                }
            }
        }
    }

    private fun getQuestion() {
        // Errors inside runCatching go to onFailure, and errors outside it reach the exception
        // handler; both paths end in handleRequestError.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception -> handleRequestError(exception) }) {
            onStartProgress.value = Unit
            runCatching {
                val response = independenceDay.getQuestion()
                // Progress is ended here only on success; on failure handleRequestError ends it.
                onEndProgress.value = Unit
                response
            }.onSuccess { response ->
                quizModelState.update {
                    // The answer items are built without isApplied, so that field takes the
                    // AnswerItem default. The quiz title is copied from startState as the init
                    // block filled it.
                    QuizModel(
                        title = startState.value.title,
                        quizItems = response.questions?.map { item ->
                            QuizItemModel(
                                questionId = item.questionId,
                                question = item.question,
                                answers = item.answer?.map { answer ->
                                    AnswerItem(
                                        isSelected = false,
                                        text = answer.key,
                                        isTrue = answer.value
                                    )
                                } ?: emptyList(),
                                order = item.order,
                                icon = item.icon
                            )
                        } ?: emptyList(),
                        currentIndex = 0,
                        bottomButtonText = R.string.independence_reply
                    )
                }
                // The quiz screen is switched on only after the new questions are stored.
                screenVariant.value = ScreenVariant.QUIZ_START
            }.onFailure { error ->
                handleRequestError(error)
            }
        }
    }

    private fun setAnswer() {
        // Each question id maps to whether its selected answer is correct. An unanswered question,
        // or a selected answer whose isTrue is not true, counts as false. Items without an id
        // share one key, so only the last of them is kept.
        val answersMap = mutableMapOf<String, Boolean>()

        quizModelState.value.quizItems.forEach { model ->
            val isTrue = model.answers.find { it.isSelected }?.isTrue == true
            answersMap[model.questionId ?: ""] = isTrue
        }

        // The map is built before launching, so it reflects the state at the moment of the last
        // click.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception -> handleRequestError(exception) }) {
            onStartProgress.value = Unit
            runCatching {
                val response = independenceDay.setAnswer(answersMap)
                onEndProgress.value = Unit
                response
            }.onSuccess { response ->
                when (response.screen?.typeScreen) {
                    "in_process" -> screenVariant.value = ScreenVariant.IN_PROCESS

                    "success" -> {
                        startState.update {
                            it.copy(
                                title = response.screen?.title,
                                subTitle = response.screen?.subTitle,
                                screenTitle = response.screen?.screenTitle,
                                buttonFirstText = R.string.independence_finish,
                                buttonSecondText = R.string.independence_another_time,
                                postcardLink = response.screen?.postcardLink
                            )
                        }
                        screenVariant.value = ScreenVariant.SUCCESS
                    }

                    "failed" -> {
                        // A failed result puts a retry label on the first button.
                        startState.update {
                            it.copy(
                                title = response.screen?.title,
                                subTitle = response.screen?.subTitle,
                                screenTitle = response.screen?.screenTitle,
                                buttonFirstText = R.string.independence_retry,
                                buttonSecondText = R.string.independence_another_time,
                                postcardLink = response.screen?.postcardLink
                            )
                        }
                        screenVariant.value = ScreenVariant.FAILED
                    }

                    else -> return@onSuccess
                }
            }.onFailure { error ->
                handleRequestError(error)
            }
        }
    }

    // Ends the progress and reports a failed request
    private fun handleRequestError(error: Throwable) {
        // Called from both onFailure and the coroutine exception handlers in getQuestion and
        // setAnswer.
        onEndProgress.value = Unit
        checkNetworkError()
        parseNetworkError(error)
        onEndProgress.value = Unit
    }

    /**
     * Runs in its own IO scope rather than viewModelScope, so the download and share are not tied
     * to the view model's lifetime. Any failure, whether network, decoding or file, is only
     * printed.
     */
    fun shareImage(context: Context, imageUrl: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val url = URL(imageUrl)
                val connection = url.openConnection() as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input: InputStream = connection.inputStream
                // The finally block closes the stream and disconnects whether or not decoding
                // succeeds.
                val bitmap = try {
                    BitmapFactory.decodeStream(input)
                } finally {
                    input.close()
                    connection.disconnect()
                }

                // Every share writes to the same cache file and replaces the previous image.
                val cachePath = File(context.cacheDir, "shared_images")
                cachePath.mkdirs()
                val file = File(cachePath, "image.png")
                val stream = FileOutputStream(file)
                // If decoding produced no bitmap, this call throws and the catch below logs it.
                stream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

                // The authority must match a FileProvider declared for this package whose paths
                // cover the cache folder. Otherwise getUriForFile throws and nothing is shared.
                val uri: Uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    putExtra(Intent.EXTRA_STREAM, uri)
                    type = "image/png"
                    // The read grant lets the receiving app open the content URI.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }

                // The chooser is started back on the main thread.
                withContext(Dispatchers.Main) {
                    context.startActivity(Intent.createChooser(shareIntent, ""))
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * START shows the intro and QUIZ_START the questions. IN_PROCESS, SUCCESS and FAILED come from
     * the bundle or from the setAnswer response.
     */
    enum class ScreenVariant {
        SUCCESS, IN_PROCESS, START, QUIZ_START, FAILED
    }

    companion object {
        /**
         * Bundle key under which the caller stores the IndependenceDayModel that init reads.
         */
        const val DATA_MODEL = "DATA_MODEL"
    }

}
