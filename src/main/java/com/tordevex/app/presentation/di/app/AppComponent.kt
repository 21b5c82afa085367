/*
 * Declares the root Dagger graph built from four app-level modules. App is its only
 * member-injection target, and each feature screen gets a child component by adding its own module
 * through a plus operator.
 */
package com.tordevex.app.presentation.di.app

import com.tordevex.app.presentation.App
import com.tordevex.app.presentation.di.game.GameComponent
import com.tordevex.app.presentation.di.game.GameModule
import com.tordevex.app.presentation.di.launch.LaunchComponent
import com.tordevex.app.presentation.di.launch.LaunchModule
import com.tordevex.app.presentation.di.main.MainComponent
import com.tordevex.app.presentation.di.main.MainModule
import com.tordevex.app.presentation.di.profile.ProfileComponent
import com.tordevex.app.presentation.di.profile.ProfileModule
import com.tordevex.app.presentation.di.ranks.RanksComponent
import com.tordevex.app.presentation.di.ranks.RanksModule
import com.tordevex.app.presentation.di.scan.ScanComponent
import com.tordevex.app.presentation.di.scan.ScanModule
import com.tordevex.app.presentation.di.statistics.StatisticsComponent
import com.tordevex.app.presentation.di.statistics.StatisticsModule
import dagger.Component
import javax.inject.Singleton

@Component(modules = [
    ContextModule::class,
    DatabaseModule::class,
    RepositoriesModule::class,
    InteractorsModule::class
])
@Singleton
interface AppComponent {
    fun inject(app: App)

    /**
     * Dagger treats a component method that takes a module and returns a component as a
     * subcomponent factory, so the child sees every binding here. Because it is an operator, it
     * can be called as component + MainModule(...).
     */
    operator fun plus(module: MainModule): MainComponent

    operator fun plus(module: GameModule): GameComponent

    operator fun plus(module: LaunchModule): LaunchComponent

    operator fun plus(module: ProfileModule): ProfileComponent

    operator fun plus(module: StatisticsModule): StatisticsComponent

    operator fun plus(module: RanksModule): RanksComponent

    operator fun plus(module: ScanModule): ScanComponent
}
