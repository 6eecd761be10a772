/*
 * One open base class turns a component name and a classId into a composable body that reports
 * that name and id to the composer. Seven subclasses each fix the name, so the Icon subclass built
 * with id 3 reports "Icon" and 3.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.GapComposer

/** The shrinker's merged preview bodies of one file: each shows its component's name and the classId that picks the preview. */
open class PreviewBodies(private val component: String, val classId: Int) : (GapComposer, Int) -> Unit {
    override fun invoke(composer: GapComposer, changed: Int) = composer.show(component, classId)
}

/**
 * Subclasses add no behaviour; each only fixes the component name passed to the base.
 */
class `CheckboxKt$$ExternalSyntheticLambda0`(classId: Int) : PreviewBodies("Checkbox", classId)

class `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(classId: Int) : PreviewBodies("FilledTextField", classId)

class `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(classId: Int) : PreviewBodies("Icon", classId)

class `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(classId: Int) : PreviewBodies("ListItem", classId)

class `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(classId: Int) : PreviewBodies("ListSectionHeader", classId)

class `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(classId: Int) : PreviewBodies("NavigationBar", classId)

class `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(classId: Int) : PreviewBodies("Scaffold", classId)
