/*
 * Inflates the main screen layout and resolves its ad view and three text views into final fields,
 * so callers reach them without repeated lookups. Callers either call inflate, which builds the
 * view tree and hands it to bind, or call bind on a tree they already have. getRoot returns the
 * same root that bind received. bind checks each child id in turn and throws on the first one
 * absent, so an instance exists only when all four views were found.
 */
package com.telmelor.catnappoppywidgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmelor.catnappoppywidgets.R;
import com.google.android.gms.ads.AdView;

public final class ActivityMainBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AdView adView;
    public final TextView clickHelp;
    public final TextView funPrivacyPolicy;
    public final TextView privacyPolicy;

    private ActivityMainBinding(RelativeLayout rootView, AdView adView, TextView clickHelp, TextView funPrivacyPolicy, TextView privacyPolicy) {
        this.rootView = rootView;
        this.adView = adView;
        this.clickHelp = clickHelp;
        this.funPrivacyPolicy = funPrivacyPolicy;
        this.privacyPolicy = privacyPolicy;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the new root rather than the
        // parent, so bind always receives the layout's own root; the one-argument overload passes
        // a null parent and false, so addView is never reached with null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id variable is reused so each failure message names the exact resource that was missing;
     * the root must be a RelativeLayout, or the cast in the final step fails after all lookups
     * succeed.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.adView;
        AdView adView = (AdView) ViewBindings.findChildViewById(rootView, id);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.click_help;
        TextView clickHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (clickHelp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.fun_privacy_policy;
        TextView funPrivacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (funPrivacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.privacy_policy;
        TextView privacyPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (privacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ActivityMainBinding((RelativeLayout) rootView, adView, clickHelp, funPrivacyPolicy, privacyPolicy);
    }
}
