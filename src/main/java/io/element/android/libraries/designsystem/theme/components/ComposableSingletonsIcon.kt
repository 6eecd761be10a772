/*
 * Holds a fixed set of composable lambdas as static fields, each a ComposableLambdaImpl built once
 * when this file's class initializes and then shared by every caller. Each one pairs an integer
 * key with a block object built from an index. The key is the number spelled in the field's name,
 * negative when the name begins with `_lambda$_`. Blocks come from three classes: most from the
 * Icon one, one from the TextComposer one and the rest from the ListItem one. The JvmName
 * annotation fixes the JVM class name that other code uses to reach these fields, so changing it
 * breaks those references.
 */
@file:JvmName("ComposableSingletons\$IconKt")

package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import io.element.android.libraries.textcomposer.`ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`

// Each singleton wraps a body selected by index inside the shared synthetic lambda class.
@JvmField
val `_lambda$_1863686563`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1863686563,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(6),
    tracked = false
)

/**
 * The key follows the field name: `_lambda$_1362069598` maps to -1362069598. Compose uses the key
 * to identify this lambda's group in the composition, so two fields must not share a key.
 */
@JvmField
val `_lambda$_1362069598`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1362069598,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(7),
    tracked = false
)

/**
 * A name without the leading underscore gives a positive key. Here `lambda$1568818108` maps to
 * 1568818108, and its block takes index 8, one after the field above.
 */
@JvmField
val `lambda$1568818108`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 1568818108,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(8),
    tracked = false
)

@JvmField
val `_lambda$_225153990`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -225153990,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(9),
    tracked = false
)

@JvmField
val `_lambda$_427873319`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -427873319,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(10),
    tracked = false
)

@JvmField
val `lambda$871303935`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 871303935,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(11),
    tracked = false
)

/**
 * This entry builds its block from the imported TextComposer class, not the Icon one. Its index 9
 * therefore selects within that class, and it does not clash with the Icon block at index 9 above.
 */
@JvmField
val `lambda$915554314`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 915554314,
    block = `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(9),
    tracked = false
)

/**
 * The Icon indices continue here at 12 after the TextComposer entry. Indices 6 through 29 are each
 * used once, apart from 0, which is used further down.
 */
@JvmField
val `_lambda$_821582674`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -821582674,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(12),
    tracked = false
)

@JvmField
val `lambda$1633535298`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 1633535298,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(13),
    tracked = false
)

@JvmField
val `lambda$356549442`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 356549442,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(14),
    tracked = false
)

@JvmField
val `_lambda$_1698342462`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1698342462,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(15),
    tracked = false
)

@JvmField
val `lambda$946746776`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 946746776,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(16),
    tracked = false
)

@JvmField
val `_lambda$_1737004593`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1737004593,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(17),
    tracked = false
)

@JvmField
val `_lambda$_1084996201`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1084996201,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(18),
    tracked = false
)

@JvmField
val `lambda$837610447`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 837610447,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(19),
    tracked = false
)

@JvmField
val `_lambda$_1267077562`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1267077562,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(20),
    tracked = false
)

@JvmField
val `_lambda$_1752238066`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1752238066,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(21),
    tracked = false
)

@JvmField
val `_lambda$_899669279`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -899669279,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(22),
    tracked = false
)

@JvmField
val `lambda$657757744`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 657757744,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(23),
    tracked = false
)

@JvmField
val `_lambda$_2012477191`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -2012477191,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(24),
    tracked = false
)

@JvmField
val `_lambda$_1605791210`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1605791210,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(25),
    tracked = false
)

@JvmField
val `_lambda$_228807294`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -228807294,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(26),
    tracked = false
)

@JvmField
val `_lambda$_501317266`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -501317266,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(27),
    tracked = false
)

/**
 * This field uses Icon index 0, out of the rising order of its neighbours. Each index is tied to
 * its own field, so reordering these declarations changes nothing, but changing an index changes
 * which body the key runs.
 */
@JvmField
val `lambda$634258355`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 634258355,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(0),
    tracked = false
)

@JvmField
val `lambda$835398401`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 835398401,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(28),
    tracked = false
)

/**
 * This field's number 601066873 also appears in the name of the reader function at the end of the
 * file.
 */
@JvmField
val `lambda$601066873`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 601066873,
    block = `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(29),
    tracked = false
)

/**
 * The ListItem class starts here and uses indices 1, 2 and 3 before index 0 at the next-but-two
 * field. That class is referred to by name without an import, so it must resolve from this
 * package.
 */
@JvmField
val `_lambda$_1415052484`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1415052484,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(1),
    tracked = false
)

@JvmField
val `_lambda$_949838115`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -949838115,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(2),
    tracked = false
)

@JvmField
val `lambda$419271298`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 419271298,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(3),
    tracked = false
)

/**
 * ListItem index 0 sits after 1 to 3. From the following field onward the indices rise by one,
 * from 4 up to 16.
 */
@JvmField
val `_lambda$_574627162`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -574627162,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(0),
    tracked = false
)

@JvmField
val `_lambda$_1730664432`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1730664432,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(4),
    tracked = false
)

@JvmField
val `lambda$940238476`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 940238476,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(5),
    tracked = false
)

@JvmField
val `lambda$1631836450`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 1631836450,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(6),
    tracked = false
)

@JvmField
val `lambda$1064140300`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 1064140300,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(7),
    tracked = false
)

@JvmField
val `_lambda$_184774196`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -184774196,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(8),
    tracked = false
)

@JvmField
val `_lambda$_2007761676`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -2007761676,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(9),
    tracked = false
)

@JvmField
val `_lambda$_145118328`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -145118328,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(10),
    tracked = false
)

@JvmField
val `_lambda$_2126151544`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -2126151544,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(11),
    tracked = false
)

@JvmField
val `_lambda$_1009788088`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1009788088,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(12),
    tracked = false
)

@JvmField
val `lambda$353850696`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 353850696,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(13),
    tracked = false
)

@JvmField
val `lambda$923526152`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 923526152,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(14),
    tracked = false
)

@JvmField
val `lambda$2075548204`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = 2075548204,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(15),
    tracked = false
)

/**
 * This is the last ListItem entry, at index 16. Adding a field means choosing a key that no other
 * field in this file already uses.
 */
@JvmField
val `_lambda$_1443214648`: ComposableLambdaImpl = ComposableLambdaImpl(
    key = -1443214648,
    block = `ComposableSingletons$ListItemKt$$ExternalSyntheticLambda0`(16),
    tracked = false
)

// Reads the boolean held by the given state.
fun `lambda_601066873$lambda$0$1`(state: MutableState<Boolean>): Boolean {
    // This returns the current value rather than the state holder. When it is called during
    // composition, the read is recorded by the Compose snapshot system, so the calling scope
    // recomposes when the value changes.
    return state.value
}
