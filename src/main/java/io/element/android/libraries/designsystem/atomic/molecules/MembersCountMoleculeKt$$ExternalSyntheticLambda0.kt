package io.element.android.libraries.designsystem.atomic.molecules

/** The shrinker's merged lambdas; classIds 9 and 10 turn a composer alert's parameters into its preview (day and night alike here). */
class `MembersCountMoleculeKt$$ExternalSyntheticLambda0`(val classId: Int) : (ComposerAlertMoleculeParams) -> Any {
    override fun invoke(params: ComposerAlertMoleculeParams) = `ComposerAlertMoleculeKt$$ExternalSyntheticLambda0`(params, classId)
}
