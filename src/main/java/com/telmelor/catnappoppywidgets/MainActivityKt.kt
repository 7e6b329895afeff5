@file:JvmName("MainActivityKt")

package com.telmelor.catnappoppywidgets

const val PRIVACY_POLICE_LINK =
    "https://policy.example/widgets/"

const val PRIVACY_POLICE_FUN_LINK =
    "https://www.mobentertainment.com/fan-content/"
