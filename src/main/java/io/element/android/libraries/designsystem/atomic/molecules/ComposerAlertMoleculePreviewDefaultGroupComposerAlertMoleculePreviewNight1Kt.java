/*
 * Builds a preview list at class initialization by expanding the Info and Critical levels, in that
 * order, through the same flat-mapping function as the day list, then converting each item with
 * the mapping function selected by 10 instead of 9.
 */
package io.element.android.libraries.designsystem.atomic.molecules;

import io.element.android.libraries.core.hash.HashKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;

public abstract class ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewNight1Kt {
    /**
     * The sequence is drained once by toList, so every access sees the same list.
     */
    public static final List ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewNight1 = SequencesKt.toList(SequencesKt.map(SequencesKt.asSequence(SequencesKt.flatMap(ArraysKt.asSequence(new ComposerAlertLevel[]{ComposerAlertLevel.Info, ComposerAlertLevel.Critical}), new HashKt$$ExternalSyntheticLambda0(8)).iterator()), new MembersCountMoleculeKt$$ExternalSyntheticLambda0(10)));
}
