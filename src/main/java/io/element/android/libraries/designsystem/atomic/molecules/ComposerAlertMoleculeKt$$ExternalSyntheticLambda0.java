/*
 * Implements a two-argument composable callback that receives a composer and a changed-flags
 * integer. It switches on $r8$classId to pick one body, which renders either the composer alert
 * molecule or its preview for the captured ComposerAlertMoleculeParams. The three-argument
 * constructor picks the body, and the two-argument one fixes it to 1. Every branch returns
 * Unit.INSTANCE.
 */
package io.element.android.libraries.designsystem.atomic.molecules;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.text.AnnotatedString;

import io.element.android.features.poll.impl.history.PollHistoryViewKt$$ExternalSyntheticLambda0;
import io.element.android.libraries.designsystem.components.avatar.AvatarData;
import io.element.android.libraries.designsystem.text.DpScaleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposerAlertMoleculeKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Picks the branch in invoke: 0 draws the molecule directly, 1 re-invokes the preview with no
     * skip check, and 2 or any other value draws the preview only when not skippable.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ComposerAlertMoleculeParams f$0;

    public /* synthetic */ ComposerAlertMoleculeKt$$ExternalSyntheticLambda0(ComposerAlertMoleculeParams composerAlertMoleculeParams, int i) {
        // This constructor always selects the recomposition variant, whatever i is.
        this.$r8$classId = 1;
        this.f$0 = composerAlertMoleculeParams;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int changed = ((Integer) changedObject).intValue();
        ComposerAlertMoleculeParams params = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                GapComposer composer = (GapComposer) composerObject;
                // The low two bits of changed decide whether to run; for example changed = 2 gives
                // false as the second argument, allowing a skip, while changed = 3 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    AvatarData avatar = params.avatar;
                    AnnotatedString string = DpScaleKt.toAnnotatedString("Alice’s verified identity has changed. Learn more");
                    // The click handler is built only on first composition, when the slot holds
                    // Composer.Empty, and is then stored so later recompositions reuse that same
                    // instance.
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Empty) {
                        onClick = new PollHistoryViewKt$$ExternalSyntheticLambda0(29);
                        composer.updateRememberedValue(onClick);
                    }
                    // Avatar, level and icon flag come from params, the text is a fixed sample,
                    // and two optional arguments are null.
                    ButtonRowMoleculeKt.ComposerAlertMolecule(avatar, string, (Function0) onClick, null, params.level, params.showIcon, null, composer, 392, 72);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                // With no skip check here, the preview always runs again, with flags derived from
                // 9.
                ButtonRowMoleculeKt.ComposerAlertMoleculePreview(params, (GapComposer) composerObject, EffectsKt.updateChangedFlags(9));
                break;
            case 2:
                GapComposer composer2 = (GapComposer) composerObject;
                if (composer2.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ButtonRowMoleculeKt.ComposerAlertMoleculePreview(params, composer2, 8);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // Any classId other than 0, 1 or 2 behaves exactly like case 2.
            default:
                GapComposer composer3 = (GapComposer) composerObject;
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ButtonRowMoleculeKt.ComposerAlertMoleculePreview(params, composer3, 8);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The byte argument only tells this overload apart; i is stored as given, so the caller picks
     * the branch.
     */
    public /* synthetic */ ComposerAlertMoleculeKt$$ExternalSyntheticLambda0(ComposerAlertMoleculeParams composerAlertMoleculeParams, int i, byte b) {
        this.$r8$classId = i;
        this.f$0 = composerAlertMoleculeParams;
    }
}
