/*
 * Builds a queue of tasks in input order; unknown names are dropped, and a null list gives an
 * empty queue.
 */
package ua.com.welnolor.core.modules.cardOrder.autoSelfie.faceRecognition

fun tasksFactory(condition: List<String>?): ArrayDeque<RecognizeTask> {

    val conditions: Sequence<RecognizeTask> = sequence {
        condition?.forEach {
            RecognizeTask.getTask(it)?.let { task ->
                yield(task)
            }
        }
    }

    return ArrayDeque(conditions.toList())
}
