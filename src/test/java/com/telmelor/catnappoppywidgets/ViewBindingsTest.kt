/*
 * Inflates both generated bindings from the application context. It checks that each binding
 * property is the view carrying the matching id, so a layout id that is renamed or dropped fails
 * here.
 */
package com.telmelor.catnappoppywidgets

import android.view.LayoutInflater
import com.telmelor.catnappoppywidgets.databinding.ActivityMainBinding
import com.telmelor.catnappoppywidgets.databinding.WidgetBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun bothLayoutsInflateWithEveryViewTheirBindingsName() {
        val main = ActivityMainBinding.inflate(inflater)
        // The lists are compared in order, so both must list the same views in the same sequence.
        assertEquals(
            listOf(R.id.adView, R.id.click_help, R.id.fun_privacy_policy, R.id.privacy_policy),
            listOf(main.adView, main.clickHelp, main.funPrivacyPolicy, main.privacyPolicy).map { it.id },
        )
        val widget = WidgetBinding.inflate(inflater)
        assertEquals(R.id.iv_widget, widget.ivWidget.id)
        // The widget layout's root is the view with id widgetTopLayout, so the binding exposes it
        // under both names.
        assertSame(widget.root, widget.widgetTopLayout)
        assertEquals(R.id.widgetTopLayout, widget.root.id)
    }
}
