/*
 * Declares the dependency license item as a class without members.
 */
package io.element.android.features.licenses.impl.model

class DependencyLicenseItem
