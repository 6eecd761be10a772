/*
 * A PreviewBodies for the TextComposer previews, told apart by the classId it is given.
 */
package io.element.android.libraries.textcomposer

import io.element.android.libraries.designsystem.theme.components.PreviewBodies

class `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(classId: Int) : PreviewBodies("TextComposer", classId)
