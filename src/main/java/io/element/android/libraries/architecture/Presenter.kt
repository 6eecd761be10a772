/*
 * Marker interface with a State type parameter; it declares no members.
 */
package io.element.android.libraries.architecture

interface Presenter<State>
