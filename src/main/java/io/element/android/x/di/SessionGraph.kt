package io.element.android.x.di

/** The dependency graph of one signed-in session, built on top of the app graph. */
interface SessionGraph
