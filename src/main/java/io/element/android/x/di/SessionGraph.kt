package io.element.android.x.di

import io.element.android.libraries.architecture.NodeFactoriesBindings

/** The dependency graph of one signed-in session, built on top of the app graph; it hands out the session's node factories. */
interface SessionGraph : NodeFactoriesBindings
