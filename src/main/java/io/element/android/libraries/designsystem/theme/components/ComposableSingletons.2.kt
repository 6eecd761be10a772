package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.internal.ComposableLambdaImpl

import io.element.android.libraries.textcomposer.`ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`

/**
 * Holds the shared composable lambda instances, each keyed by its group key.
 */
object `ComposableSingletons$ScaffoldKt` {

    @JvmField
    val `lambda$839914993` = ComposableLambdaImpl(
        839914993,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(0),
        false,
    )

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

    @JvmField
    val `lambda$1301109754` = ComposableLambdaImpl(
        1301109754,
        `ComposableSingletons$ListSectionHeaderKt$$ExternalSyntheticLambda0`(29),
        false,
    )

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

    init {
        ComposableLambdaImpl(
            -1093809073,
            `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(13),
            false,
        )
        ComposableLambdaImpl(
            97719853,
            `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(10),
            false,
        )
    }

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

    @JvmField
    val `lambda$1210655545` = ComposableLambdaImpl(
        1210655545,
        `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(11),
        false,
    )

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

    @JvmField
    val `lambda$2053475396` = ComposableLambdaImpl(
        2053475396,
        `ComposableSingletons$TextComposerKt$$ExternalSyntheticLambda10`(13),
        false,
    )

    @JvmField
    val `lambda$1166128797` = ComposableLambdaImpl(
        1166128797,
        `ComposableSingletons$NavigationBarKt$$ExternalSyntheticLambda0`(29),
        false,
    )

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

    init {
        ComposableLambdaImpl(
            -126258479,
            `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(0),
            false,
        )
    }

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

    @JvmField
    val `_lambda$_92484614` = ComposableLambdaImpl(
        -92484614,
        `ComposableSingletons$ScaffoldKt$$ExternalSyntheticLambda0`(15),
        false,
    )
}
