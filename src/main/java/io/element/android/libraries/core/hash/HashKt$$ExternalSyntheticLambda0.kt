package io.element.android.libraries.core.hash

import io.element.android.libraries.designsystem.atomic.molecules.ComposerAlertLevel
import io.element.android.libraries.designsystem.atomic.molecules.ComposerAlertMoleculeParams
import io.element.android.libraries.designsystem.components.avatar.AvatarData

/** The shrinker's merged lambdas; classId 8 gives a composer alert level's previews, without and with its icon. */
class `HashKt$$ExternalSyntheticLambda0`(val classId: Int) : (ComposerAlertLevel) -> Sequence<ComposerAlertMoleculeParams> {
    override fun invoke(level: ComposerAlertLevel) =
        sequenceOf(false, true).map { ComposerAlertMoleculeParams(AvatarData("@alice:server.org", "Alice"), level, it) }
}
