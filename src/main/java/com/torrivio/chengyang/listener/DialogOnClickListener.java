/*
 * Callback with two handlers, one per dialog button, each receiving the clicked View.
 */
package com.torrivio.chengyang.listener;

import android.view.View;

public interface DialogOnClickListener {

    void clickLeftButton(View view);

    void clickRightButton(View view);

}
