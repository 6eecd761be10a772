/*
 * Shows the license details screen by handing its item, back action and modifier to the composer;
 * the changed flags are not used.
 */
package androidx.sqlite

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.licenses.impl.model.DependencyLicenseItem

fun DependenciesDetailsView(licenseItem: DependencyLicenseItem, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("DependenciesDetailsView", licenseItem, onBackClick, modifier)
