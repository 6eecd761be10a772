/*
 * One factory per app-level binding, and none of them caches what it builds. Four need no input
 * and share a static INSTANCE. The other five get Provider<*> inputs, which they call and cast on
 * every invoke. A provider of the wrong type therefore fails with ClassCastException at invoke
 * time, not when the factory is constructed.
 */
package io.element.android.x.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.core.meta.BuildType
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

/** The app module's provider factories, as the graph builds them. */
object AppModule {
    class ProvidesAppCoroutineScopeMetroFactory : Factory<CoroutineScope> {
        /**
         * Every invoke makes a separate scope with its own SupervisorJob, so one failing child
         * does not cancel the scope or its siblings.
         */
        override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

        companion object {
            @JvmField val INSTANCE = ProvidesAppCoroutineScopeMetroFactory()
        }
    }

    class ProvidesCoroutineDispatchersMetroFactory : Factory<CoroutineDispatchers> {
        override fun invoke() = CoroutineDispatchers(Dispatchers.IO)

        companion object {
            @JvmField val INSTANCE = ProvidesCoroutineDispatchersMetroFactory()
        }
    }

    class ProvidesBuildTypeMetroFactory : Factory<BuildType> {
        /**
         * Always returns RELEASE; nothing here looks at the actual build.
         */
        override fun invoke() = BuildType.RELEASE

        companion object {
            @JvmField val INSTANCE = ProvidesBuildTypeMetroFactory()
        }
    }

    class ProvideSnackbarDispatcherMetroFactory : Factory<SnackbarDispatcher> {
        override fun invoke() = SnackbarDispatcher()

        companion object {
            @JvmField val INSTANCE = ProvideSnackbarDispatcherMetroFactory()
        }
    }

    class ProvidesSharedPreferencesMetroFactory(private val context: Provider<*>) : Factory<SharedPreferences> {
        override fun invoke(): SharedPreferences {
            val context = context() as Context
            // The file name is the package name plus _preferences, so a package a.b gives
            // a.b_preferences, opened in private mode.
            return context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        }
    }

    class ProvidesResourcesMetroFactory(private val context: Provider<*>) : Factory<Resources> {
        override fun invoke(): Resources = (context() as Context).resources
    }

    class ProvidesCacheDirectoryMetroFactory(private val context: Provider<*>) : Factory<File> {
        override fun invoke(): File = (context() as Context).cacheDir
    }

    class ProvidesBaseDirectoryMetroFactory(private val context: Provider<*>) : Factory<File> {
        /**
         * Only builds the path filesDir/sessions; the directory is not created here.
         */
        override fun invoke() = File((context() as Context).filesDir, "sessions")
    }

    class ProvidesBuildMetaMetroFactory(
        private val context: Provider<*>,
        private val buildType: Provider<*>,
        private val isEnterpriseBuild: Provider<*>,
    ) : Factory<BuildMeta> {
        /**
         * Each build calls all three providers again and takes applicationId from the context's
         * package name.
         */
        override fun invoke() = BuildMeta(
            buildType = buildType() as BuildType,
            applicationId = (context() as Context).packageName,
            isEnterpriseBuild = isEnterpriseBuild() as Boolean,
        )
    }
}
