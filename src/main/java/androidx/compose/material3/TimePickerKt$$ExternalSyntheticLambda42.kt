/*
 * Turns a captured one-argument function and a Boolean into a callback that takes no arguments.
 * Depending on classId, `invoke` passes the function the flag, its negation or a fixed event, and
 * some bodies skip the call entirely. Only body 0 returns true; every other body returns Unit.
 * That is why body 0 can serve as an onClick action that must return a Boolean.
 */
package androidx.compose.material3

import io.element.android.features.linknewdevice.impl.screens.root.LinkDeviceType
import io.element.android.features.userprofile.api.UserProfileEvents

/** Merged lambda bodies; [classId] selects the body that [invoke] runs. */
class `TimePickerKt$$ExternalSyntheticLambda42`(
    val function: (Any?) -> Any?,
    val flag: Boolean,
    val classId: Int,
) : () -> Any? {
    /**
     * Same fields as the primary constructor, with the flag first.
     */
    constructor(flag: Boolean, function: (Any?) -> Any?, classId: Int) : this(function, flag, classId)

    override fun invoke(): Any {
        when (classId) {
            0 -> {
                this.function.invoke(this.flag)
                return true
            }
            1 -> {
                // Passes the opposite of flag, so flag false sends true. Bodies 4, 7, 8, 9 and the
                // default branch do the same.
                this.function.invoke(!this.flag)
            }
            2 -> {
                // Calls the function only when flag is true; otherwise it returns Unit without
                // doing anything. Body 3 follows the same rule with Desktop.
                if (!this.flag) {
                    return Unit
                }
                this.function.invoke(LinkDeviceType.Mobile)
            }
            3 -> {
                if (!this.flag) {
                    return Unit
                }
                this.function.invoke(LinkDeviceType.Desktop)
            }
            4 -> {
                this.function.invoke(!this.flag)
            }
            5 -> {
                // Bodies 5 and 6 call the function only when flag is false, the reverse of bodies
                // 2 and 3.
                if (!this.flag) {
                    this.function.invoke(UserProfileEvents.UnblockUser(true))
                }
            }
            6 -> {
                if (!this.flag) {
                    this.function.invoke(UserProfileEvents.BlockUser(true))
                }
            }
            7 -> {
                this.function.invoke(!this.flag)
            }
            8 -> {
                this.function.invoke(!this.flag)
            }
            9 -> {
                this.function.invoke(!this.flag)
            }
            else -> {
                this.function.invoke(!this.flag)
            }
        }
        // Every body except 0 ends here, so the callback returns Unit.
        return Unit
    }
}
