package com.torrivio.chengyang;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import stubs.host.Host;

/** Small steps a user takes on a screen, for the job tests. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /** The first shown view with this id on the current screen (pages of a pager included). */
    public static View find(Activity a, int id) {
        return find(a.getWindow().getDecorView(), id);
    }

    public static View find(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps a view and waits until the app is idle; returns the screen then shown. */
    public static Activity tap(Activity a, int id) {
        View v = find(a, id);
        if (v == null) {
            throw new AssertionError("no shown view " + a.getResources().getResourceEntryName(id) + " on " + a);
        }
        v.performClick();
        return Host.settle();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) find(a, id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) find(a, id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
