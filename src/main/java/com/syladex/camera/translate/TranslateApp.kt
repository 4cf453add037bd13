/*
 * Prepares process-wide state once at launch. It locks the light theme, initialises the preference
 * helper, the country-data library and the database singleton, then starts Koin with baseModule so
 * later injections can resolve.
 */
package com.syladex.camera.translate

import androidx.appcompat.app.AppCompatDelegate
import com.blongho.country_data.World
import com.syladex.camera.translate.base.PreferencesUtils
import com.syladex.camera.translate.database.AppDatabase
import com.syladex.camera.translate.di.baseModule
import com.google.android.gms.ads.ego.EzApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class TranslateApp : EzApplication() {

    override fun onCreate() {
        super.onCreate()
        // Setting MODE_NIGHT_NO before any activity is created keeps every screen light whatever
        // the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        PreferencesUtils.init(this)
        World.init(applicationContext)
        AppDatabase.getInstance(this)
        startKoin {
            androidContext(this@TranslateApp)
            modules(baseModule)
        }
    }
}
