/*
 * ShadowHomeScreen adds the updateAppWidget overload that takes a ComponentName and forwards it to
 * every widget id of that provider. The test class places two WidgetProvider widgets and reads
 * each one's picture from its drawable's resource id. A tap clicks the image and drains the main
 * looper so the broadcast reaches the provider. The tests check the first picture and the tap
 * broadcast's action and target. They also check that an unrelated action changes nothing and that
 * taps cycle both widgets through images 2 to 8 and back to 1.
 */
package com.telmelor.catnappoppywidgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.ImageView
import android.widget.RemoteViews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/** The home screen's part that Robolectric leaves out: an update by provider reaches its widgets. */
@Implements(AppWidgetManager::class)
class ShadowHomeScreen : ShadowAppWidgetManager() {
    @Implementation
    fun updateAppWidget(provider: ComponentName, views: RemoteViews) = updateAppWidget(getAppWidgetIds(provider), views)
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHomeScreen::class])
class WidgetProviderTest {
    private val app = RuntimeEnvironment.getApplication()
    private val home = shadowOf(AppWidgetManager.getInstance(app))
    /**
     * Two widgets let a tap on one be checked against both.
     */
    private val widgetIds = home.createWidgets(WidgetProvider::class.java, R.layout.widget, 2)

    private fun image(widgetId: Int) = home.getViewFor(widgetId).requireViewById<ImageView>(R.id.iv_widget)

    private fun picture(widgetId: Int) = shadowOf(image(widgetId).drawable).createdFromResId

    private fun tap(widgetId: Int) {
        image(widgetId).performClick()
        // Idling runs queued main-thread work, including the broadcast delivery. Without it, the
        // picture would not yet have changed when the assertion runs.
        shadowOf(app.mainLooper).idle()
    }

    @Test
    fun placedWidgetsShowTheFirstPictureAndBroadcastTheirTaps() {
        assertEquals(listOf(R.drawable.image_1, R.drawable.image_1), widgetIds.map(::picture))
        for (widgetId in widgetIds) {
            tap(widgetId)
            // broadcastIntents accumulates across taps, so last() is the one this tap sent.
            val tapped = shadowOf(app).broadcastIntents.last()
            assertEquals("ACTION_BROADCASTWIDGETSPRAYS", tapped.action)
            assertEquals(WidgetProvider::class.java.name, tapped.component!!.className)
        }
    }

    @Test
    fun eachTapTurnsEveryWidgetToTheNextPictureAndOtherBroadcastsDoNot() {
        // A new process starts at the first picture; earlier tests in this one have tapped.
        WidgetProvider::class.java.getDeclaredField("imageCounter").apply { isAccessible = true }
            .set(null, ImagesWidget.IMAGE_1)
        // An action other than the tap's still reaches the provider but must leave both pictures
        // on image_1.
        app.sendBroadcast(Intent("OTHER_ACTION").setClass(app, WidgetProvider::class.java))
        shadowOf(app.mainLooper).idle()
        assertEquals(listOf(R.drawable.image_1, R.drawable.image_1), widgetIds.map(::picture))

        // Starting from image_1, taps one to seven give image_2 to image_8, and the eighth tap
        // wraps from image_8 back to image_1.
        for (next in listOf(
            R.drawable.image_2, R.drawable.image_3, R.drawable.image_4, R.drawable.image_5,
            R.drawable.image_6, R.drawable.image_7, R.drawable.image_8, R.drawable.image_1,
        )) {
            // Only the first widget is tapped, yet both must change, because the shadow spreads
            // the provider-wide update to every id.
            tap(widgetIds.first())
            assertEquals(listOf(next, next), widgetIds.map(::picture))
        }
    }
}
