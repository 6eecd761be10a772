package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Shared composable lambda instances. Each one wraps a dispatching lambda whose
 * constructor argument selects which composable body it runs.
 */
object `ComposableSingletons$CheckboxKt` {

    @JvmField
    val `_lambda$_210506775` = ComposableLambdaImpl(-210506775, `CheckboxKt$$ExternalSyntheticLambda0`(2), false)

    @JvmField
    val `_lambda$_1513806155` = ComposableLambdaImpl(-1513806155, `CheckboxKt$$ExternalSyntheticLambda0`(15), false)

    @JvmField
    val `_lambda$_208896128` = ComposableLambdaImpl(-208896128, `CheckboxKt$$ExternalSyntheticLambda0`(16), false)

    /**
     * The selector numbers are not in field order. This one runs body 17, while the field after it
     * runs body 3. Changing a selector switches which body the field runs, whatever its name or
     * key says. Within one dispatcher class no selector appears twice, so two fields never share a
     * body.
     */
    @JvmField
    val `lambda$654397276` = ComposableLambdaImpl(654397276, `CheckboxKt$$ExternalSyntheticLambda0`(17), false)

    @JvmField
    val `lambda$38978983` = ComposableLambdaImpl(38978983, `CheckboxKt$$ExternalSyntheticLambda0`(3), false)

    @JvmField
    val `_lambda$_192110209` = ComposableLambdaImpl(-192110209, `CheckboxKt$$ExternalSyntheticLambda0`(4), false)

    @JvmField
    val `_lambda$_304024694` = ComposableLambdaImpl(-304024694, `CheckboxKt$$ExternalSyntheticLambda0`(5), false)

    @JvmField
    val `lambda$1581564833` = ComposableLambdaImpl(1581564833, `CheckboxKt$$ExternalSyntheticLambda0`(6), false)

    @JvmField
    val `_lambda$_316533066` = ComposableLambdaImpl(-316533066, `CheckboxKt$$ExternalSyntheticLambda0`(7), false)

    @JvmField
    val `lambda$259131484` = ComposableLambdaImpl(259131484, `CheckboxKt$$ExternalSyntheticLambda0`(8), false)

    @JvmField
    val `_lambda$_1757638863` = ComposableLambdaImpl(-1757638863, `CheckboxKt$$ExternalSyntheticLambda0`(9), false)

    @JvmField
    val `lambda$1578460431` = ComposableLambdaImpl(1578460431, `CheckboxKt$$ExternalSyntheticLambda0`(10), false)

    @JvmField
    val `lambda$492407460` = ComposableLambdaImpl(492407460, `CheckboxKt$$ExternalSyntheticLambda0`(11), false)

    @JvmField
    val `_lambda$_446089421` = ComposableLambdaImpl(-446089421, `CheckboxKt$$ExternalSyntheticLambda0`(12), false)

    @JvmField
    val `_lambda$_1749388801` = ComposableLambdaImpl(-1749388801, `CheckboxKt$$ExternalSyntheticLambda0`(13), false)

    @JvmField
    val `_lambda$_444478774` = ComposableLambdaImpl(-444478774, `CheckboxKt$$ExternalSyntheticLambda0`(14), false)

    @JvmField
    val `lambda$553337050` = ComposableLambdaImpl(553337050, `CheckboxKt$$ExternalSyntheticLambda0`(18), false)

    @JvmField
    val `lambda$555473337` = ComposableLambdaImpl(555473337, `CheckboxKt$$ExternalSyntheticLambda0`(19), false)

    @JvmField
    val `lambda$1004741574` = ComposableLambdaImpl(1004741574, `CheckboxKt$$ExternalSyntheticLambda0`(20), false)

    @JvmField
    val `lambda$378136834` = ComposableLambdaImpl(378136834, `CheckboxKt$$ExternalSyntheticLambda0`(21), false)

    @JvmField
    val `_lambda$_495489661` = ComposableLambdaImpl(-495489661, `CheckboxKt$$ExternalSyntheticLambda0`(22), false)

    @JvmField
    val `lambda$1427640196` = ComposableLambdaImpl(1427640196, `CheckboxKt$$ExternalSyntheticLambda0`(23), false)

    @JvmField
    val `lambda$1996960029` = ComposableLambdaImpl(1996960029, `CheckboxKt$$ExternalSyntheticLambda0`(24), false)

    @JvmField
    val `lambda$427843202` = ComposableLambdaImpl(427843202, `CheckboxKt$$ExternalSyntheticLambda0`(25), false)

    @JvmField
    val `_lambda$_1628157438` = ComposableLambdaImpl(-1628157438, `CheckboxKt$$ExternalSyntheticLambda0`(26), false)

    @JvmField
    val `_lambda$_1169394174` = ComposableLambdaImpl(-1169394174, `CheckboxKt$$ExternalSyntheticLambda0`(27), false)

    @JvmField
    val `lambda$10730114` = ComposableLambdaImpl(10730114, `CheckboxKt$$ExternalSyntheticLambda0`(28), false)

    @JvmField
    val `lambda$999776834` = ComposableLambdaImpl(999776834, `CheckboxKt$$ExternalSyntheticLambda0`(29), false)

    /**
     * From here the dispatcher class changes. The same selector number picks a body from a
     * different set, so `(1)` here is not the body that `(1)` would pick for the Checkbox
     * dispatcher. The class named in each line, not this object's name, decides which set applies.
     */
    @JvmField
    val `lambda$1133894914` = ComposableLambdaImpl(1133894914, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(1), false)

    @JvmField
    val `_lambda$_2097053794` = ComposableLambdaImpl(-2097053794, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(2), false)

    @JvmField
    val `lambda$1605592134` = ComposableLambdaImpl(1605592134, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(3), false)

    @JvmField
    val `_lambda$_1167218889` = ComposableLambdaImpl(-1167218889, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(4), false)

    /**
     * Selectors jump from 4 to 11 here, and 5 through 10 follow further down. Reordering these
     * fields has no effect on which body each one runs, because only the argument decides that.
     */
    @JvmField
    val `lambda$200702523` = ComposableLambdaImpl(200702523, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(11), false)

    @JvmField
    val `_lambda$_1467753682` = ComposableLambdaImpl(-1467753682, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(12), false)

    @JvmField
    val `_lambda$_1233390415` = ComposableLambdaImpl(-1233390415, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(13), false)

    @JvmField
    val `lambda$85333679` = ComposableLambdaImpl(85333679, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(14), false)

    @JvmField
    val `lambda$319696946` = ComposableLambdaImpl(319696946, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(15), false)

    @JvmField
    val `lambda$397818035` = ComposableLambdaImpl(397818035, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(16), false)

    @JvmField
    val `lambda$1638421040` = ComposableLambdaImpl(1638421040, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(5), false)

    @JvmField
    val `lambda$1872784307` = ComposableLambdaImpl(1872784307, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(6), false)

    @JvmField
    val `lambda$1950905396` = ComposableLambdaImpl(1950905396, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(7), false)

    @JvmField
    val `_lambda$_1103458895` = ComposableLambdaImpl(-1103458895, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(8), false)

    @JvmField
    val `_lambda$_790974539` = ComposableLambdaImpl(-790974539, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(9), false)

    @JvmField
    val `lambda$1160261233` = ComposableLambdaImpl(1160261233, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(10), false)

    @JvmField
    val `lambda$1155622070` = ComposableLambdaImpl(1155622070, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(17), false)

    @JvmField
    val `_lambda$_1190781536` = ComposableLambdaImpl(-1190781536, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(18), false)

    @JvmField
    val `_lambda$_2008831776` = ComposableLambdaImpl(-2008831776, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(19), false)

    @JvmField
    val `lambda$2079294620` = ComposableLambdaImpl(2079294620, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(20), false)

    @JvmField
    val `lambda$1086777384` = ComposableLambdaImpl(1086777384, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(21), false)

    @JvmField
    val `_lambda$_1370081824` = ComposableLambdaImpl(-1370081824, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(22), false)

    @JvmField
    val `_lambda$_139111518` = ComposableLambdaImpl(-139111518, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(23), false)

    /**
     * Selector 0 is used only by this field. It fills the low end of the 0 to 29 range for this
     * dispatcher, and every value in that range appears exactly once.
     */
    @JvmField
    val `lambda$1162575355` = ComposableLambdaImpl(1162575355, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(0), false)

    @JvmField
    val `_lambda$_256864189` = ComposableLambdaImpl(-256864189, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(24), false)

    @JvmField
    val `_lambda$_1279581720` = ComposableLambdaImpl(-1279581720, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(25), false)

    @JvmField
    val `lambda$1366328574` = ComposableLambdaImpl(1366328574, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(26), false)

    @JvmField
    val `lambda$1398691135` = ComposableLambdaImpl(1398691135, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(27), false)

    @JvmField
    val `lambda$192969570` = ComposableLambdaImpl(192969570, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(28), false)

    @JvmField
    val `_lambda$_430516894` = ComposableLambdaImpl(-430516894, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(29), false)

    /**
     * This is a third dispatcher class with its own selectors, numbered 1 to 5. Adding a body here
     * means taking the next unused number, 6, so that no existing field changes what it runs.
     */
    @JvmField
    val `_lambda$_132670238` = ComposableLambdaImpl(-132670238, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(1), false)

    @JvmField
    val `lambda$537799074` = ComposableLambdaImpl(537799074, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(2), false)

    @JvmField
    val `lambda$1700622115` = ComposableLambdaImpl(1700622115, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(3), false)

    @JvmField
    val `lambda$1589884699` = ComposableLambdaImpl(1589884699, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(4), false)

    @JvmField
    val `lambda$962002692` = ComposableLambdaImpl(962002692, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(5), false)
}
