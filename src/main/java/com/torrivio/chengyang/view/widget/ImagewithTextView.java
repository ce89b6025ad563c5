/*
 * Combines an image and a text label in one FrameLayout by inflating myimg_layout into itself. The
 * image and text setters are forwarded to the two child views found by id.
 */
package com.torrivio.chengyang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.jiyifuyuan.R;

public class ImagewithTextView extends FrameLayout {

    private ImageView image = null;
    private TextView text = null;

    private Context context;

    public ImagewithTextView(Context context) {
        super(context);
        init(context);
    }

    public ImagewithTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImagewithTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here. Because attachToRoot is true, the inflated views become
     * children of this view, which lets findViewById locate img and text. The setters below need
     * both ids to exist in that layout.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.myimg_layout, this, true);

        this.context = context;

        image = (ImageView) findViewById(R.id.img);
        text = (TextView) findViewById(R.id.text);
    }

    public void setImageResource(int reqId) {
        image.setImageResource(reqId);
    }

    public void setText(String txt) {
        text.setText(txt);
    }

    public void setTextSize(float size) {
        text.setTextSize(size);
    }

}
