/*
 * Holds one string value and reuses it across unrelated interfaces: as SQL text, as a
 * database-vacuum session key, as an emoji match target, as a parse-error label and as the user id
 * to share. classId affects only toString: 8 returns the bare value, 9 wraps it in angle brackets,
 * and any other id uses the default. The three-argument constructor only reorders its arguments.
 * The child/parent constructor uses id 6, and the no-argument one uses an empty value with id 11.
 */
package io.sentry

import android.content.Context
import android.text.TextUtils
import androidx.compose.ui.text.input.OffsetMapping
import androidx.emoji2.text.EmojiProcessor
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.Constraints
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.workDataOf
import coil3.decode.startSharePlainTextIntent
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker
import io.element.android.libraries.workmanager.api.WorkManagerRequestBuilder
import io.element.android.libraries.workmanager.api.WorkManagerRequestType
import io.element.android.libraries.workmanager.api.WorkManagerRequestWrapper
import io.element.android.libraries.workmanager.api.WorkManagerWorkerType
import io.element.android.libraries.workmanager.api.workManagerTag
import java.util.concurrent.TimeUnit
import kotlinx.datetime.internal.format.parser.NumberConsumptionError
import systems.b2bgrowth.flamehq.R
import timber.log.Timber

class BaggageHeader
    constructor(
        var value: String,
        private val classId: Int,
    ) : EmojiProcessor.EmojiProcessCallback, SupportSQLiteQuery, OffsetMapping,
    WorkManagerRequestBuilder, NumberConsumptionError {
        constructor(
            classId: Int,
            value: String,
            unused: Boolean,
        ) : this(value, classId)

        // Joins the parent's value and child with '/', so "a" and "b" give "a/b". With no parent the
        // value is child alone.
        constructor(
            child: String,
            parent: BaggageHeader?,
        ) : this(if (parent != null) parent.value + "/" + child else child, 6)

        constructor() : this("", 11)

        override fun bindTo(program: SupportSQLiteProgram) {
        }

        // Builds a daily periodic vacuum request for the session named by value, passing value
        // both as session_id input and inside the tag. The request runs only while the device is
        // idle and storage is not low, and the result is a one-item list.
        override suspend fun build_IoAF18A(): Any? {
            val input =
                workDataOf(
                    "session_id" to value,
                )
            val workRequest =
                PeriodicWorkRequestBuilder<VacuumDatabaseWorker>(1, TimeUnit.DAYS).setInputData(input).setConstraints(
                    Constraints.Builder().setRequiresDeviceIdle(true).setRequiresStorageNotLow(true).build(),
                ).addTag(
                    workManagerTag(value, WorkManagerRequestType.DB_VACUUM),
                ).build()
            return listOf(WorkManagerRequestWrapper(workRequest, WorkManagerWorkerType.Default))
        }

        override fun errorMessage(): String = "expected '" + value + '\''

        override fun getResult(): Any = this

        override fun getSql(): String = value

        override fun handleEmoji(
            sequence: CharSequence,
            start: Int,
            end: Int,
            rasterizer: TypefaceEmojiRasterizer,
        ): Boolean {
            // On a span equal to value, mCache keeps its low two bits, gains bit 2, and the method
            // returns false; any other span returns true.
            if (TextUtils.equals(sequence.subSequence(start, end), value)) {
                rasterizer.mCache = rasterizer.mCache and 3 or 4
                return false
            }
            return true
        }

        fun onShareUser(
            context: Context,
            builder: DefaultPermalinkBuilder,
        ) {
            // Only a successful permalink opens the share chooser with the localized title and
            // no-app message; a failure is logged through Timber.
            builder.permalinkForUser(value).onSuccess { permalink ->
                startSharePlainTextIntent(
                    context,
                    context.getString(R.string.action_share),
                    permalink,
                    null,
                    context.getString(R.string.error_no_compatible_app_found),
                )
            }.onFailure {
                Timber.e(it)
            }
        }

        // Maps positions past a separator inserted after every 4 characters: offset 5 maps to 6
        // and offset 8 maps to 10. When 8 is the whole length, no trailing separator follows it,
        // so it maps to 9.
        override fun originalToTransformed(offset: Int): Int =
            if (offset == 0) {
                0
            } else {
                val separators = offset / 4
                if (offset == value.length && offset % 4 == 0) offset + separators - 1 else offset + separators
            }

        override fun toString(): String =
            when (classId) {
                8 -> value
                9 -> "<" + value + '>'
                else -> super.toString()
            }

        // Goes the other way by removing one position for every 5 transformed ones: 10 gives 8 and
        // 6 gives 5.
        override fun transformedToOriginal(offset: Int): Int = offset - offset / 5
    }
