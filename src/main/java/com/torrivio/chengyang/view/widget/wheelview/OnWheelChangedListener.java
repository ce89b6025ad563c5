package com.torrivio.chengyang.view.widget.wheelview;

/** Called when a wheel's current item changes. */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
