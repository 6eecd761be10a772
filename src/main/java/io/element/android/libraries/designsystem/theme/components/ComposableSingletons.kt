/*
 * Builds two objects that each hold a fixed set of ComposableLambdaImpl instances in static
 * fields. Each instance pairs an integer key with an instance of a lambda class constructed from a
 * small integer argument, and passes false as its last argument. The first object draws on the
 * lambda classes named for the checkbox, filled text field and icon files. The second draws on
 * those named for the list section header, navigation bar, text composer and scaffold files. No
 * field is reassigned after construction, so the only ordering that matters is the declaration
 * order Kotlin follows when it initializes each object on first access.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.internal.ComposableLambdaImpl

import io.element.android.libraries.textcomposer.`ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`

/**
 * Shared composable lambda instances. Each one wraps a dispatching lambda whose
 * constructor argument selects which composable body it runs.
 */
object `ComposableSingletons$CheckboxKt` {

    @JvmField
    val `_lambda$_210506775` = ComposableLambdaImpl(-210506775, `CheckboxKt$$ExternalSyntheticLambda0`(2), false)

    /**
     * The integer passed to the CheckboxKt lambda class jumps from 2 to 15 here. Fields are not
     * laid out in argument order, so each key must stay paired with its own argument when entries
     * are moved or added.
     */
    @JvmField
    val `_lambda$_1513806155` = ComposableLambdaImpl(-1513806155, `CheckboxKt$$ExternalSyntheticLambda0`(15), false)

    @JvmField
    val `_lambda$_208896128` = ComposableLambdaImpl(-208896128, `CheckboxKt$$ExternalSyntheticLambda0`(16), false)

    /**
     * This field completes the run of arguments 15, 16 and 17 that sits between argument 2 and
     * argument 3.
     */
    @JvmField
    val `lambda$654397276` = ComposableLambdaImpl(654397276, `CheckboxKt$$ExternalSyntheticLambda0`(17), false)

    /**
     * Argument 3 resumes the sequence that stopped at 2 above. It continues one by one through 14
     * over the next eleven fields.
     */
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

    /**
     * Argument 14 ends the middle run. The next field picks up at 18, directly after the 15 to 17
     * run placed near the top.
     */
    @JvmField
    val `_lambda$_444478774` = ComposableLambdaImpl(-444478774, `CheckboxKt$$ExternalSyntheticLambda0`(14), false)

    /**
     * Arguments 18 through 29 follow here in order, one per field, with no gaps.
     */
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

    /**
     * Argument 29 is the highest value passed to the CheckboxKt class. Within this object that
     * class is never given 0 or 1.
     */
    @JvmField
    val `lambda$999776834` = ComposableLambdaImpl(999776834, `CheckboxKt$$ExternalSyntheticLambda0`(29), false)

    /**
     * From here the FilledTextField lambda class is used, starting at argument 1. Arguments 1 to 4
     * come in order before the sequence jumps.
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
     * The argument jumps from 4 to 11 here. Arguments 11 through 16 take the next six fields
     * before the sequence drops back to 5.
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

    /**
     * Arguments 5 through 10 fill the gap left by the jump from 4 to 11, one per field, up to the
     * field keyed 1160261233.
     */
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

    /**
     * Argument 17 continues from the 16 reached before the 5 to 10 run. From here the values rise
     * one by one except for the single 0 further down.
     */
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
     * Argument 0 sits between 23 and 24 rather than at the start. It is the only zero argument
     * given to the FilledTextField class in this object.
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

    /**
     * Argument 29 is the last value for the FilledTextField class. Across its fields the arguments
     * cover every integer from 0 to 29 exactly once.
     */
    @JvmField
    val `_lambda$_430516894` = ComposableLambdaImpl(-430516894, `ComposableSingletons$FilledTextFieldKt$$ExternalSyntheticLambda0`(29), false)

    /**
     * The last five fields of this object use the Icon lambda class with arguments 1 to 5, in
     * order.
     */
    @JvmField
    val `_lambda$_132670238` = ComposableLambdaImpl(-132670238, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(1), false)

    @JvmField
    val `lambda$537799074` = ComposableLambdaImpl(537799074, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(2), false)

    @JvmField
    val `lambda$1700622115` = ComposableLambdaImpl(1700622115, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(3), false)

    @JvmField
    val `lambda$1589884699` = ComposableLambdaImpl(1589884699, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(4), false)

    /**
     * This is the final field, so initialization of this object ends once this instance is built.
     */
    @JvmField
    val `lambda$962002692` = ComposableLambdaImpl(962002692, `ComposableSingletons$IconKt$$ExternalSyntheticLambda0`(5), false)
}

/**
 * Holds the shared composable lambda instances, each keyed by its group key.
 */
object `ComposableSingletons$ScaffoldKt` {

    /**
     * The second object starts with the ListSectionHeader lambda class at argument 0. The next
     * field jumps to 18, and 1 to 17 are not given to that class here.
     */
    @JvmField
    val `lambda$839914993` = ComposableLambdaImpl(
        839914993,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(0),
        false,
    )

    /**
     * Arguments 18 through 29 follow in order for the ListSectionHeader class, up to the field
     * keyed 1301109754.
     */
    @JvmField
    val `lambda$969126589` = ComposableLambdaImpl(
        969126589,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(18),
        false,
    )

    @JvmField
    val `_lambda$_1832945630` = ComposableLambdaImpl(
        -1832945630,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(19),
        false,
    )

    @JvmField
    val `_lambda$_605889601` = ComposableLambdaImpl(
        -605889601,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(20),
        false,
    )

    @JvmField
    val `lambda$1499495749` = ComposableLambdaImpl(
        1499495749,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(21),
        false,
    )

    @JvmField
    val `_lambda$_1789161375` = ComposableLambdaImpl(
        -1789161375,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(22),
        false,
    )

    @JvmField
    val `_lambda$_558267801` = ComposableLambdaImpl(
        -558267801,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(23),
        false,
    )

    @JvmField
    val `_lambda$_474824710` = ComposableLambdaImpl(
        -474824710,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(24),
        false,
    )

    @JvmField
    val `lambda$751627642` = ComposableLambdaImpl(
        751627642,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(25),
        false,
    )

    @JvmField
    val `lambda$1548923898` = ComposableLambdaImpl(
        1548923898,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(26),
        false,
    )

    @JvmField
    val `lambda$826957626` = ComposableLambdaImpl(
        826957626,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(27),
        false,
    )

    @JvmField
    val `_lambda$_549765310` = ComposableLambdaImpl(
        -549765310,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(28),
        false,
    )

    /**
     * Argument 29 closes the ListSectionHeader entries. The following fields switch to the
     * NavigationBar lambda class.
     */
    @JvmField
    val `lambda$1301109754` = ComposableLambdaImpl(
        1301109754,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(29),
        false,
    )

    /**
     * The NavigationBar class starts at argument 1. Arguments run in order through 12 before an
     * init block takes 13.
     */
    @JvmField
    val `lambda$1973120193` = ComposableLambdaImpl(
        1973120193,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(1),
        false,
    )

    @JvmField
    val `lambda$719900967` = ComposableLambdaImpl(
        719900967,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(2),
        false,
    )

    @JvmField
    val `lambda$316198859` = ComposableLambdaImpl(
        316198859,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(3),
        false,
    )

    @JvmField
    val `lambda$1133725101` = ComposableLambdaImpl(
        1133725101,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(4),
        false,
    )

    @JvmField
    val `_lambda$_1476747951` = ComposableLambdaImpl(
        -1476747951,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(5),
        false,
    )

    @JvmField
    val `lambda$1639256289` = ComposableLambdaImpl(
        1639256289,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(6),
        false,
    )

    @JvmField
    val `_lambda$_971216763` = ComposableLambdaImpl(
        -971216763,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(7),
        false,
    )

    @JvmField
    val `_lambda$_757838827` = ComposableLambdaImpl(
        -757838827,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(8),
        false,
    )

    @JvmField
    val `_lambda$_78124815` = ComposableLambdaImpl(
        -78124815,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(9),
        false,
    )

    @JvmField
    val `lambda$101494906` = ComposableLambdaImpl(
        101494906,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(10),
        false,
    )

    @JvmField
    val `_lambda$_655172478` = ComposableLambdaImpl(
        -655172478,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(11),
        false,
    )

    @JvmField
    val `_lambda$_487574662` = ComposableLambdaImpl(
        -487574662,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(12),
        false,
    )

    /**
     * Kotlin runs property initializers and init blocks in the order written. This block therefore
     * runs after the field keyed -487574662 is built and before the one keyed 1793325764.
     */
    init {
        // Argument 13 for the NavigationBar class is used here. It fills the step between 12 in
        // the field above and 14 in the field after this block.
        ComposableLambdaImpl(
            -1093809073,
            `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(13),
            false,
        )
        // Argument 10 for the TextComposer lambda class, the one imported at the top, is used
        // here. Arguments 11, 12 and 13 for the same class appear in the fields keyed 1210655545,
        // -1446101323 and 2053475396.
        ComposableLambdaImpl(
            97719853,
            `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(10),
            false,
        )
    }

    /**
     * The NavigationBar argument resumes at 14 after the 13 used in the init block above.
     */
    @JvmField
    val `lambda$1793325764` = ComposableLambdaImpl(
        1793325764,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(14),
        false,
    )

    @JvmField
    val `_lambda$_201976958` = ComposableLambdaImpl(
        -201976958,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(15),
        false,
    )

    @JvmField
    val `lambda$1050277334` = ComposableLambdaImpl(
        1050277334,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(16),
        false,
    )

    /**
     * A TextComposer entry with argument 11 is placed between NavigationBar arguments 16 and 17.
     * The two classes are interleaved in this object, so any argument sequence has to be followed
     * per class.
     */
    @JvmField
    val `lambda$1210655545` = ComposableLambdaImpl(
        1210655545,
        `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(11),
        false,
    )

    /**
     * The NavigationBar sequence continues at 17, unaffected by the TextComposer entry just above.
     */
    @JvmField
    val `_lambda$_931369411` = ComposableLambdaImpl(
        -931369411,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(17),
        false,
    )

    @JvmField
    val `_lambda$_297234144` = ComposableLambdaImpl(
        -297234144,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(18),
        false,
    )

    @JvmField
    val `lambda$1539755842` = ComposableLambdaImpl(
        1539755842,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(19),
        false,
    )

    @JvmField
    val `_lambda$_374457595` = ComposableLambdaImpl(
        -374457595,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(20),
        false,
    )

    @JvmField
    val `_lambda$_1814788289` = ComposableLambdaImpl(
        -1814788289,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(21),
        false,
    )

    @JvmField
    val `lambda$443858083` = ComposableLambdaImpl(
        443858083,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(22),
        false,
    )

    /**
     * TextComposer argument 12 is placed between NavigationBar arguments 22 and 23.
     */
    @JvmField
    val `_lambda$_1446101323` = ComposableLambdaImpl(
        -1446101323,
        `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(12),
        false,
    )

    @JvmField
    val `lambda$1746083714` = ComposableLambdaImpl(
        1746083714,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(23),
        false,
    )

    /**
     * NavigationBar argument 0 is placed between 23 and 24, not at the start of its run. With it,
     * that class covers every integer from 0 to 29 once in this object.
     */
    @JvmField
    val `_lambda$_1099312727` = ComposableLambdaImpl(
        -1099312727,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(0),
        false,
    )

    @JvmField
    val `lambda$1219813126` = ComposableLambdaImpl(
        1219813126,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(24),
        false,
    )

    @JvmField
    val `lambda$298550816` = ComposableLambdaImpl(
        298550816,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(25),
        false,
    )

    @JvmField
    val `_lambda$_109531075` = ComposableLambdaImpl(
        -109531075,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(26),
        false,
    )

    @JvmField
    val `lambda$1225305569` = ComposableLambdaImpl(
        1225305569,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(27),
        false,
    )

    @JvmField
    val `lambda$817223678` = ComposableLambdaImpl(
        817223678,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(28),
        false,
    )

    /**
     * TextComposer argument 13 is the last entry for that class here. Its arguments in this object
     * are 10 to 13, and the 10 is consumed by the init block.
     */
    @JvmField
    val `lambda$2053475396` = ComposableLambdaImpl(
        2053475396,
        `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(13),
        false,
    )

    /**
     * Argument 29 is the final NavigationBar entry. After this field the object switches to the
     * Scaffold lambda class.
     */
    @JvmField
    val `lambda$1166128797` = ComposableLambdaImpl(
        1166128797,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(29),
        false,
    )

    /**
     * The Scaffold lambda class starts at argument 1 and runs in order through 8 before an init
     * block takes 0.
     */
    @JvmField
    val `_lambda$_311616032` = ComposableLambdaImpl(
        -311616032,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(1),
        false,
    )

    @JvmField
    val `_lambda$_940146272` = ComposableLambdaImpl(
        -940146272,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(2),
        false,
    )

    @JvmField
    val `lambda$345888352` = ComposableLambdaImpl(
        345888352,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(3),
        false,
    )

    @JvmField
    val `lambda$207390620` = ComposableLambdaImpl(
        207390620,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(4),
        false,
    )

    @JvmField
    val `lambda$1944993448` = ComposableLambdaImpl(
        1944993448,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(5),
        false,
    )

    @JvmField
    val `_lambda$_1422333600` = ComposableLambdaImpl(
        -1422333600,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(6),
        false,
    )

    @JvmField
    val `lambda$1416928733` = ComposableLambdaImpl(
        1416928733,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(7),
        false,
    )

    @JvmField
    val `lambda$1775472420` = ComposableLambdaImpl(
        1775472420,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(8),
        false,
    )

    /**
     * This block runs after the field keyed 1775472420 and before the one keyed -398836767,
     * because initialization follows declaration order.
     */
    init {
        // Argument 0 for the Scaffold class is used here. It is placed between 8 and 9 rather than
        // before 1.
        ComposableLambdaImpl(
            -126258479,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(0),
            false,
        )
    }

    /**
     * The Scaffold argument resumes at 9. It rises one per field through the object's last field.
     */
    @JvmField
    val `_lambda$_398836767` = ComposableLambdaImpl(
        -398836767,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(9),
        false,
    )

    @JvmField
    val `lambda$1497090400` = ComposableLambdaImpl(
        1497090400,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(10),
        false,
    )

    @JvmField
    val `_lambda$_2099654207` = ComposableLambdaImpl(
        -2099654207,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(11),
        false,
    )

    @JvmField
    val `_lambda$_1025840310` = ComposableLambdaImpl(
        -1025840310,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(12),
        false,
    )

    @JvmField
    val `_lambda$_1516585770` = ComposableLambdaImpl(
        -1516585770,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(13),
        false,
    )

    @JvmField
    val `_lambda$_1776144954` = ComposableLambdaImpl(
        -1776144954,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(14),
        false,
    )

    /**
     * Argument 15 is the highest value passed to the Scaffold class. This is the last field, so
     * initialization of the second object is complete once it is built.
     */
    @JvmField
    val `_lambda$_92484614` = ComposableLambdaImpl(
        -92484614,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(15),
        false,
    )
}
