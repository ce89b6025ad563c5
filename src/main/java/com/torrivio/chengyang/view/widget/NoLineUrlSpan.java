/*
 * A URL span that keeps link clicking but draws its text in the tx_color_999999 color, without an
 * underline.
 */
package com.torrivio.chengyang.view.widget;

import android.text.TextPaint;
import android.text.style.URLSpan;

import com.torrivio.chengyang.app.MyApplication;
import com.torrivio.jiyifuyuan.R;

public class NoLineUrlSpan extends URLSpan {

    public NoLineUrlSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super sets the link color and underline first, so these overrides must come after it to
        // take effect.
        super.updateDrawState(ds);
        ds.setColor(MyApplication.getInstance().getResources().getColor(R.color.tx_color_999999));
        ds.setUnderlineText(false);
    }

}
