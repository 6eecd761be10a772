/*
 * Declares a content scanner contract with no members to implement.
 */
package io.element.android.features.contentscanner.api

interface ContentScannerService
