// Replacement for androidx.work: input data, constraints and periodic work requests, holding what they are given.
package androidx.work

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

abstract class ListenableWorker

class Data(val keyValueMap: Map<String, Any?>) {
    // The shrinker left two of the app's composables in this companion; they are the app's own code.
    companion object {
        /** A popup at the given alignment that shows its content. */
        fun HandlePopup(positionProvider: OffsetProvider, alignment: Alignment, content: ComposableLambdaImpl, composer: GapComposer, `$changed`: Int) {
            composer.show("Popup", alignment)
            content(composer, `$changed`)
        }

        fun CreatorView(firstFlag: Boolean, secondFlag: Boolean, onClick: () -> Unit, onOtherClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
            composer.show("CreatorView", firstFlag, secondFlag, onClick, onOtherClick, modifier)
    }
}

/**
 * Unlike WorkManager, which throws on a value of a type Data cannot hold, this stub keeps any
 * value as it is given.
 */
fun workDataOf(vararg pairs: Pair<String, Any?>): Data = Data(mapOf(*pairs))

class Constraints(val requiresDeviceIdle: Boolean, val requiresStorageNotLow: Boolean) {
    class Builder {
        private var requiresDeviceIdle = false
        private var requiresStorageNotLow = false

        fun setRequiresDeviceIdle(requiresDeviceIdle: Boolean) = apply { this.requiresDeviceIdle = requiresDeviceIdle }

        fun setRequiresStorageNotLow(requiresStorageNotLow: Boolean) = apply { this.requiresStorageNotLow = requiresStorageNotLow }

        fun build() = Constraints(requiresDeviceIdle, requiresStorageNotLow)
    }
}

class PeriodicWorkRequest(
    val workerClass: KClass<out ListenableWorker>,
    val repeatIntervalMillis: Long,
    val inputData: Data,
    val constraints: Constraints,
    val tags: Set<String>,
) {
    class Builder(private val workerClass: KClass<out ListenableWorker>, private val repeatIntervalMillis: Long) {
        private var inputData = Data(emptyMap())
        private var constraints = Constraints(false, false)
        private val tags = mutableSetOf<String>()

        fun setInputData(inputData: Data) = apply { this.inputData = inputData }

        fun setConstraints(constraints: Constraints) = apply { this.constraints = constraints }

        fun addTag(tag: String) = apply { tags += tag }

        fun build() = PeriodicWorkRequest(workerClass, repeatIntervalMillis, inputData, constraints, tags.toSet())
    }
}

/**
 * Unlike WorkManager, which raises an interval under fifteen minutes to that minimum, this stub
 * keeps the interval exactly as given.
 */
inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit) =
    PeriodicWorkRequest.Builder(W::class, repeatIntervalTimeUnit.toMillis(repeatInterval))
