/*
 * Builds a preview list once, at class initialization: the Info and Critical levels, in that
 * order, are expanded by a flat-mapping function, and each resulting item is then converted by a
 * mapping function.
 */
package io.element.android.libraries.designsystem.atomic.molecules;

import io.element.android.libraries.core.hash.HashKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.sequences.SequencesKt;

public abstract class ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewDayKt {
    /**
     * toList drains the lazy sequence at once, so each read returns the same stored list.
     */
    public static final List ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewDay = SequencesKt.toList(SequencesKt.map(SequencesKt.asSequence(SequencesKt.flatMap(ArraysKt.asSequence(new ComposerAlertLevel[]{ComposerAlertLevel.Info, ComposerAlertLevel.Critical}), new HashKt$$ExternalSyntheticLambda0(8)).iterator()), new MembersCountMoleculeKt$$ExternalSyntheticLambda0(9)));
}
