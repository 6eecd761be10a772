package io.element.android.libraries.designsystem.atomic.molecules;

import io.element.android.libraries.core.hash.HashKt$$ExternalSyntheticLambda0;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.io.FileTreeWalk;
import kotlin.sequences.FilteringSequence$iterator$1;
import kotlin.sequences.GeneratorSequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt___SequencesKt$flatMap$2;

public abstract class ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewDayKt {
    /**
     * Built once at class initialisation from Info then Critical; the array sets which levels the
     * list covers and their order.
     */
    public static final List ComposerAlertMoleculePreviewDefaultGroupComposerAlertMoleculePreviewDay = SequencesKt.toList(new GeneratorSequence(SequencesKt.asSequence(new FilteringSequence$iterator$1(new FileTreeWalk(ArraysKt.asSequence(new ComposerAlertLevel[]{ComposerAlertLevel.Info, ComposerAlertLevel.Critical}), new HashKt$$ExternalSyntheticLambda0(8), SequencesKt___SequencesKt$flatMap$2.INSTANCE))), new MembersCountMoleculeKt$$ExternalSyntheticLambda0(9)));
}
