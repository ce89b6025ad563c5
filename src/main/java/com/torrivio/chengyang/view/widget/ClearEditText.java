/*
 * EditText with a clear icon at its right end, shown only while the field is focused and holds
 * text; tapping the icon empties the field. The view registers itself as its own focus listener
 * and text watcher, and those callbacks keep the icon's visibility in step. The touch handler
 * treats a non-null right compound drawable as meaning the icon is showing. Callers get optional
 * clear and focus callbacks and a shake animation.
 */
package com.torrivio.chengyang.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.torrivio.jiyifuyuan.R;

/**
 * description:edittext with clear icon
 */
public class ClearEditText extends EditText implements TextWatcher,android.view.View.OnFocusChangeListener {
    /**
     * Kept even while hidden, because hiding puts null into the right drawable slot and the icon
     * must be restored from here.
     */
    private Drawable clearDrawable;
    private OnClearDrawableClickListener clearClickListener;
    private OnOverrideFocusChangeListener focusChangeListener;
    public ClearEditText(Context context) {
        this(context,null);
    }


    public ClearEditText(Context context, AttributeSet attrs) {
        this(context,attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon(){
        // Compound drawables come in left, top, right, bottom order, so index 2 is a right
        // drawable set in XML; without one, a default close icon is used.
        clearDrawable = getCompoundDrawables()[2];
        if(clearDrawable == null){
            clearDrawable = this.getResources().getDrawable(R.drawable.common_search_close_icon);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so they must be set here or
        // the icon gets no size.
        clearDrawable.setBounds(0,0,clearDrawable.getIntrinsicWidth(),clearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // This takes the view's single focus-listener slot; a caller using
        // setOnFocusChangeListener would replace it and stop icon updates, so
        // setOnOverrideFocusChangeListener is the way to observe focus.
        this.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The right slot is non-null only while the icon is visible, so taps on a hidden icon are
        // ignored.
        if(getCompoundDrawables()[2]!=null){
            if(event.getAction() == MotionEvent.ACTION_UP){
                /*calac click area specific for clear icon*/
                boolean touchable = event.getX()>(getWidth()-getPaddingRight()-clearDrawable.getIntrinsicWidth())&&(event.getX()<(getWidth()-getPaddingRight()));
                if(touchable){
                    if(clearClickListener!=null){
                        clearClickListener.onClearClickListener();
                    }
                    // The listener runs before the text is cleared; clearing then fires
                    // onTextChanged with length 0, which hides the icon.
                    setText("");
                }
            }
        }
        // The event still goes to EditText, so normal cursor and focus handling applies to every
        // touch.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            // When focus is gained the icon appears only if text is already present; losing focus
            // always hides it.
            setClearIconVisible(getText().length()>0);
        }else{
            setClearIconVisible(false);
        }
        if(focusChangeListener!=null){
            focusChangeListener.onFocusChangeListener(hasFocus);
        }

    }

    public  void setOnClearDrawableClickListener(ClearEditText.OnClearDrawableClickListener clearDrawableClickListener){
        this.clearClickListener = clearDrawableClickListener;
    }

    public  void setOnOverrideFocusChangeListener(ClearEditText.OnOverrideFocusChangeListener onOverrideFocusChangeListener){
        this.focusChangeListener = onOverrideFocusChangeListener;
    }
    /*Set clear icon visibility*/
    protected void setClearIconVisible(boolean visible){
        Drawable clearIcon = visible?clearDrawable:null;

        this.setCompoundDrawables(getCompoundDrawables()[0],getCompoundDrawables()[1],clearIcon,getCompoundDrawables()[3]);
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Follows text length while the field is focused.
        setClearIconVisible(hasFocus() && s.length()>0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
    public  interface  OnClearDrawableClickListener {
        void onClearClickListener();
    }


    public  interface  OnOverrideFocusChangeListener {
        void onFocusChangeListener(boolean hasFocus);
    }

    public void setShakeAnimation(){
        // Five cycles of the shake defined below.
        this.setAnimation(shakeAnimation(5));
    }
    /**
     * Moves the view from 0 toward 10 px on x; CycleInterpolator runs that as a sine wave counts
     * times within 1000 ms, so it swings between -10 and +10, and counts 5 gives five swings of
     * 200 ms each.
     */
    public static Animation shakeAnimation(int counts){
        Animation translateAnimation = new TranslateAnimation(0,10,0,0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

}
