package io.element.android.libraries.designsystem.atomic.molecules;

import io.element.android.libraries.core.hash.HashKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.io.FileTreeWalk;
import kotlin.sequences.FilteringSequence$iterator$1;
import kotlin.sequences.GeneratorSequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt$flatMap$2;

public abstract class ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewNight1Kt {
    /**
     * Matches the day list except the final mapping uses 10 instead of 9; keep both level arrays
     * in step.
     */
    public static final List ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewNight1 = SequencesKt.toList(new GeneratorSequence(SequencesKt.asSequence(new FilteringSequence$iterator$1(new FileTreeWalk(ArraysKt.asSequence(new ComposerAlertLevel[]{ComposerAlertLevel.Info, ComposerAlertLevel.Critical}), new HashKt$$ExternalSyntheticLambda0(8), SequencesKt___SequencesKt$flatMap$2.INSTANCE))), new MembersCountMoleculeKt$$ExternalSyntheticLambda0(10)));
}
