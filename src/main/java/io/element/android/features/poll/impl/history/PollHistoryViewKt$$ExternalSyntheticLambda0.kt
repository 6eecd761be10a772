package io.element.android.features.poll.impl.history

/** The shrinker's merged lambdas; classId 29 is a preview's click that does nothing. */
class `PollHistoryViewKt$$ExternalSyntheticLambda0`(val classId: Int) : () -> Unit {
    override fun invoke() {}
}
