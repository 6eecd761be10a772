/*
 * Declares the possible backup states and recovery states as two separate enums.
 */
package io.element.android.libraries.matrix.api.encryption

enum class BackupState { UNKNOWN, ENABLED, DISABLING }

enum class RecoveryState { ENABLED, DISABLED, INCOMPLETE }
