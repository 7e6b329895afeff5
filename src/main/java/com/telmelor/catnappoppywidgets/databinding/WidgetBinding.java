/*
 * Binds the widget layout, whose root LinearLayout also serves as widgetTopLayout, and resolves
 * its single image view. inflate builds the tree and passes it to bind, which throws if the image
 * view is missing and otherwise returns a binding whose getRoot gives back the same root.
 */
package com.telmelor.catnappoppywidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmelor.catnappoppywidgets.R;

public final class WidgetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivWidget;
    public final LinearLayout widgetTopLayout;

    private WidgetBinding(LinearLayout rootView, ImageView ivWidget, LinearLayout widgetTopLayout) {
        this.rootView = rootView;
        this.ivWidget = ivWidget;
        this.widgetTopLayout = widgetTopLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the returned view is the widget root itself, not the parent
        // it is later added to.
        View root = inflater.inflate(R.layout.widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetBinding bind(View rootView) {
        int id = R.id.iv_widget;
        ImageView ivWidget = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivWidget == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // No lookup is needed here because widgetTopLayout is the root itself, so both fields hold
        // the same object; the cast fails if the root is not a LinearLayout.
        LinearLayout widgetTopLayout = (LinearLayout) rootView;
        return new WidgetBinding((LinearLayout) rootView, ivWidget, widgetTopLayout);
    }
}
