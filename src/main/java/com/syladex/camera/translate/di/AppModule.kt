/*
 * Koin module that registers one shared PickerViewModel built from the Android application.
 */
package com.syladex.camera.translate.di

import com.syladex.camera.translate.viewmodel.PickerViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val baseModule = module {
    single { PickerViewModel(androidApplication()) }
}
