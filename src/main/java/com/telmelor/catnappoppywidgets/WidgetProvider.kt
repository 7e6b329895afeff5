/*
 * Turns the home-screen widget into a tap-driven slideshow over ImagesWidget. onUpdate wires each
 * widget's image to a broadcast with actionWidget aimed back at this provider. onReceive catches
 * that broadcast, asks imageManager for the next image and pushes it to every widget of this
 * provider. The current image lives in the companion object, so all widget instances share it for
 * as long as the process lives.
 */
package com.telmelor.catnappoppywidgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

/**
 * Implementation of App Widget functionality.
 */
class WidgetProvider : AppWidgetProvider() {
    /**
     * This tag lets onReceive tell the widget's own tap broadcast apart from the system's widget
     * broadcasts.
     */
    private val actionWidget: String = "ACTION_BROADCASTWIDGETSPRAYS"

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->
            val widget = RemoteViews(context.packageName, R.layout.widget)

            val intent = Intent(context, WidgetProvider::class.java).apply {
                action = actionWidget
            }

            // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent for every
            // widget id, so all instances share one tap action.
            val pendingIntent = PendingIntent.getBroadcast(
                context, 0, intent, PendingIntent.FLAG_IMMUTABLE
                    or PendingIntent.FLAG_UPDATE_CURRENT
            )

            widget.setOnClickPendingIntent(R.id.iv_widget, pendingIntent)

            appWidgetManager.updateAppWidget(appWidgetId, widget)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (actionWidget == intent.action) {
            mCounter++

            val widget = RemoteViews(context.packageName, R.layout.widget)

            widget.setImageViewResource(R.id.iv_widget, imageManager(image = imageCounter))
            val name = ComponentName(context, WidgetProvider::class.java)

            // Updating by ComponentName changes all instances together, so a tap on one widget
            // advances the picture on each of them.
            AppWidgetManager.getInstance(context).updateAppWidget(name, widget)
        }
    }

    companion object {
        private var mCounter = 0
        private var imageCounter: ImagesWidget = ImagesWidget.IMAGE_1
    }

    /**
     * Returns the drawable that follows image and stores that entry in imageCounter as a side
     * effect. For example, IMAGE_3 gives IMAGE_4.id, and IMAGE_8 wraps to IMAGE_1, so eight taps
     * bring the widget back to its starting image.
     */
    private fun imageManager(image: ImagesWidget): Int {
        when (image) {
            ImagesWidget.IMAGE_1 -> {
                imageCounter = ImagesWidget.IMAGE_2
                return ImagesWidget.IMAGE_2.id
            }
            ImagesWidget.IMAGE_2 -> {
                imageCounter = ImagesWidget.IMAGE_3
                return ImagesWidget.IMAGE_3.id
            }
            ImagesWidget.IMAGE_3 -> {
                imageCounter = ImagesWidget.IMAGE_4
                return ImagesWidget.IMAGE_4.id
            }
            ImagesWidget.IMAGE_4 -> {
                imageCounter = ImagesWidget.IMAGE_5
                return ImagesWidget.IMAGE_5.id
            }
            ImagesWidget.IMAGE_5 -> {
                imageCounter = ImagesWidget.IMAGE_6
                return ImagesWidget.IMAGE_6.id
            }
            ImagesWidget.IMAGE_6 -> {
                imageCounter = ImagesWidget.IMAGE_7
                return ImagesWidget.IMAGE_7.id
            }
            ImagesWidget.IMAGE_7 -> {
                imageCounter = ImagesWidget.IMAGE_8
                return ImagesWidget.IMAGE_8.id
            }
            ImagesWidget.IMAGE_8 -> {
                imageCounter = ImagesWidget.IMAGE_1
                return ImagesWidget.IMAGE_1.id
            }
        }
    }
}
