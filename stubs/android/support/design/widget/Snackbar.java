// Stand-in for the support library's Snackbar (not served by any registry here): a bar with the
// text at the bottom of the given view, removed after the given number of milliseconds.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    /** How long a long Snackbar stays, in milliseconds. */
    public static final int LENGTH_LONG = 2750;

    private final ViewGroup parent;
    private final TextView bar;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        Context context = parent.getContext();
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        bar = new TextView(context);
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(0xFF323232);
        bar.setPadding(padding, padding, padding, padding);
    }

    /** The view is the one the bar goes into, such as the content view. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        // The stub uses the given view as the parent. The real make walks up to a suitable parent.
        return new Snackbar((ViewGroup) view, text, duration);
    }

    public void show() {
        parent.addView(bar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(() -> parent.removeView(bar), duration);
    }
}
