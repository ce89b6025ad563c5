/*
 * Builds the whole dialog view in code from the values a Builder collects. The view is a vertical
 * white rounded panel with a title and a content text that takes the free height; single mode adds
 * a divider and one tappable text button. The private constructor reads the builder once, so
 * changes made to a builder after build() do not reach a dialog already created. The window is
 * then made transparent and sized from the screen, so only the rounded panel shows.
 */
package com.torrivio.chengyang.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A rounded alert with a title, a content text and, in single mode, one button. Width and height
 * are fractions of the screen; colours are colour resource ids.
 */
public class NormalAlertDialog extends Dialog {

    /**
     * Only Builder.build reaches this constructor; every setting comes from the builder's fields.
     */
    private NormalAlertDialog(final Builder builder) {
        super(builder.context);
        Context context = builder.context;
        // Must run before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // 8 dp in pixels; on a density-3 screen the corners get a 24 px radius.
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(0, (int) (14 * density), 0, 0);
        title.setText(builder.titleText);
        title.setTextColor(builder.titleTextColor);
        // GONE rather than INVISIBLE, so a hidden title takes no space.
        title.setVisibility(builder.titleVisible ? View.VISIBLE : View.GONE);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(context);
        content.setGravity(Gravity.CENTER);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = (int) (16 * density);
        content.setPadding(pad, pad, pad, pad);
        content.setText(builder.contentText);
        content.setTextColor(builder.contentTextColor);
        // Zero height with weight 1 lets the content fill the room left over when a fixed window
        // height is set.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        if (builder.singleMode) {
            View line = new View(context);
            line.setBackgroundColor(0xFFE5E5E5);
            // At least one pixel: at density 0.75 the cast gives 0, which is raised to 1.
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.max(1, (int) density)));
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setText(builder.singleButtonText);
            button.setTextColor(builder.singleButtonTextColor);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A custom listener replaces the default dismiss, so the dialog stays open
                    // unless that listener closes it.
                    if (builder.singleListener != null) {
                        builder.singleListener.onClick(v);
                    } else {
                        dismiss();
                    }
                }
            });
            root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (44 * density)));
        }

        setContentView(root);
        // Not closable from outside means the button is the only way out, so back is off too.
        setCancelable(builder.canceledOnTouchOutside);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        Window window = getWindow();
        // Clears the default window background so the panel's rounded corners show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Sizes from the screen: a width of 0.7 on a 1080 px wide screen gives 756 px. A height of
        // 0 or less means wrap content, while 0.5 on a 1920 px tall screen gives 960 px.
        window.setLayout((int) (metrics.widthPixels * builder.width),
                builder.height > 0 ? (int) (metrics.heightPixels * builder.height)
                        : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class Builder {
        private Context context;
        /**
         * Defaults are 70% of the screen width, wrapped height, a visible title, a single button
         * and closing from outside allowed.
         */
        private float width = 0.7f;
        private float height = 0;
        private boolean titleVisible = true;
        private String titleText = "提示";
        /**
         * The defaults are ARGB values, but the colour setters below take colour resource ids and
         * resolve them at once, so a raw colour must not be passed to them.
         */
        private int titleTextColor = 0xFF333333;
        private String contentText = "";
        private int contentTextColor = 0xFF333333;
        private boolean singleMode = true;
        private String singleButtonText = "确定";
        private int singleButtonTextColor = 0xFF1E88E5;
        private boolean canceledOnTouchOutside = true;
        private View.OnClickListener singleListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /** Fraction of the screen height. */
        public Builder setHeight(float height) {
            this.height = height;
            return this;
        }

        public Builder setTitleVisible(boolean titleVisible) {
            this.titleVisible = titleVisible;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleTextColor(int colorRes) {
            // Resolved against the builder's context at call time; an id that is not a colour
            // resource throws.
            this.titleTextColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setContentTextColor(int colorRes) {
            this.contentTextColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setSingleMode(boolean singleMode) {
            this.singleMode = singleMode;
            return this;
        }

        public Builder setSingleButtonText(String singleButtonText) {
            this.singleButtonText = singleButtonText;
            return this;
        }

        public Builder setSingleButtonTextColor(int colorRes) {
            this.singleButtonTextColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setSingleListener(View.OnClickListener singleListener) {
            this.singleListener = singleListener;
            return this;
        }

        public NormalAlertDialog build() {
            // Each call makes a new dialog from the current values; showing it is left to the
            // caller.
            return new NormalAlertDialog(this);
        }
    }
}
