package com.telmelor.catnappoppywidgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start here, with Robolectric as its host (README: `mvn -q test -Dtest=Start`): starts the
 * launcher's activity and places one widget, as a home screen does, and prints what each shows.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // This fails the run at once if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        for (id in listOf(R.id.click_help, R.id.privacy_policy, R.id.fun_privacy_policy)) {
            println("main screen: " + activity.requireViewById<TextView>(id).text)
        }

        val home = shadowOf(AppWidgetManager.getInstance(app))
        val widget = home.getViewFor(home.createWidget(WidgetProvider::class.java, R.layout.widget))
        // createdFromResId is the drawable resource the image was set from, which is printed by
        // name, such as image_1.
        val picture = shadowOf(widget.requireViewById<ImageView>(R.id.iv_widget).drawable).createdFromResId
        println("widget: " + app.resources.getResourceEntryName(picture))
    }
}
