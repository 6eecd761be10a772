/*
 * Wraps another flow so that each collection sends its values through a collector chosen by
 * classId. Nothing runs until collect is called. collect then picks one of three collector types
 * and an integer argument from classId, and collects the source flow with that wrapper around the
 * caller's collector. Each collection of this flow therefore collects the source once more.
 */
package com.bumble.appyx.core.children

import com.bumble.appyx.core.WithPreviousFilterCollector
import io.element.android.features.space.impl.root.SpacePresenterMapCollector
import io.element.android.libraries.matrix.impl.RustMatrixClientMapCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The source is collected again on every collect call, so a cold source restarts for each
 * downstream collector.
 */
class ObserveChangesFlow(
    val flow: Flow<Any?>,
    val classId: Int
) : Flow<Any?> {
    // classId selects which transforming collector wraps the downstream collector
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Ids 0 to 14 use WithPreviousFilterCollector, 15 to 27 use SpacePresenterMapCollector and
        // 28 uses RustMatrixClientMapCollector. The integer passed with each is fixed per id, and
        // the same integer can appear under different types; for example, ids 7 and 20 both pass
        // 14.
        when (classId) {
            0 -> flow.collect(WithPreviousFilterCollector(collector, 5))
            1 -> flow.collect(WithPreviousFilterCollector(collector, 1))
            2 -> flow.collect(WithPreviousFilterCollector(collector, 2))
            3 -> flow.collect(WithPreviousFilterCollector(collector, 6))
            4 -> flow.collect(WithPreviousFilterCollector(collector, 10))
            5 -> flow.collect(WithPreviousFilterCollector(collector, 11))
            6 -> flow.collect(WithPreviousFilterCollector(collector, 12))
            7 -> flow.collect(WithPreviousFilterCollector(collector, 14))
            8 -> flow.collect(WithPreviousFilterCollector(collector, 18))
            9 -> flow.collect(WithPreviousFilterCollector(collector, 19))
            10 -> flow.collect(WithPreviousFilterCollector(collector, 20))
            11 -> flow.collect(WithPreviousFilterCollector(collector, 22))
            12 -> flow.collect(WithPreviousFilterCollector(collector, 25))
            13 -> flow.collect(WithPreviousFilterCollector(collector, 27))
            14 -> flow.collect(WithPreviousFilterCollector(collector, 28))
            15 -> flow.collect(SpacePresenterMapCollector(collector, 2))
            16 -> flow.collect(SpacePresenterMapCollector(collector, 3))
            17 -> flow.collect(SpacePresenterMapCollector(collector, 4))
            18 -> flow.collect(SpacePresenterMapCollector(collector, 8))
            19 -> flow.collect(SpacePresenterMapCollector(collector, 13))
            20 -> flow.collect(SpacePresenterMapCollector(collector, 14))
            21 -> flow.collect(SpacePresenterMapCollector(collector, 15))
            22 -> flow.collect(SpacePresenterMapCollector(collector, 16))
            23 -> flow.collect(SpacePresenterMapCollector(collector, 17))
            24 -> flow.collect(SpacePresenterMapCollector(collector, 22))
            25 -> flow.collect(SpacePresenterMapCollector(collector, 23))
            26 -> flow.collect(SpacePresenterMapCollector(collector, 25))
            27 -> flow.collect(SpacePresenterMapCollector(collector, 26))
            // Any classId not matched above, including negatives and values over 28, falls through
            // to RustMatrixClientMapCollector with 3, so an unknown id is not rejected here.
            28 -> flow.collect(RustMatrixClientMapCollector(collector, 2))
            else -> flow.collect(RustMatrixClientMapCollector(collector, 3))
        }
    }
}
