/*
 * Picks a random entry from one of two eight-item resource tables, symptom colour ids or
 * circle-shaped background drawables. Both methods draw a number from 1 to 8 and map it to the
 * matching index, so each entry is equally likely, and neither default branch can be reached.
 */
package com.torrivio.chengyang.Utils;

import com.torrivio.jiyifuyuan.R;

import java.util.Random;

public class Common {

    /**
     * Colour resource ids rather than drawables; getRadomBg returns one of these, so callers have
     * to resolve the result as a colour.
     */
    static int[] symptomColors = {R.color.symptom_color1, R.color.symptom_color2, R.color.symptom_color3, R.color.symptom_color4,
            R.color.symptom_color5, R.color.symptom_color6, R.color.symptom_color7, R.color.symptom_color8};
    /**
     * Drawable ids for getRadomBgDrawable; both tables need at least eight entries because the
     * switches index up to 7.
     */
    static int[] circleImageDrawables = {
            R.drawable.shape_circle_image1, R.drawable.shape_circle_image2, R.drawable.shape_circle_image3,
            R.drawable.shape_circle_image4, R.drawable.shape_circle_image5, R.drawable.shape_circle_image6,
            R.drawable.shape_circle_image7, R.drawable.shape_circle_image8};

    /**
     * nextInt(8) yields 0 to 7, and adding 1 gives 1 to 8; case n returns index n-1. For example,
     * a draw of 4 becomes 5 and returns symptomColors[4].
     */
    public static int getRadomBg() {
        // A fresh Random on each call, so consecutive calls are independent and the same colour
        // can come back twice in a row.
        Random ran = new Random();
        int color = ran.nextInt(8) + 1;
        int drawable = 0;
        switch (color) {
            case 1:
                drawable = symptomColors[0];
                break;
            case 2:
                drawable = symptomColors[1];
                break;
            case 3:
                drawable = symptomColors[2];
                break;
            case 4:
                drawable = symptomColors[3];
                break;
            case 5:
                drawable = symptomColors[4];
                break;
            case 6:
                drawable = symptomColors[5];
                break;
            case 7:
                drawable = symptomColors[6];
                break;
            case 8:
                drawable = symptomColors[7];
                break;
            default:
                drawable = symptomColors[0];
                break;
        }
        return drawable;
    }

    /**
     * Same mapping as getRadomBg but over circleImageDrawables; for example, a draw of 0 becomes 1
     * and returns the first drawable.
     */
    public static int getRadomBgDrawable() {
        Random ran = new Random();
        int color = ran.nextInt(8) + 1;
        int drawable = 0;
        switch (color) {
            case 1:
                drawable = circleImageDrawables[0];
                break;
            case 2:
                drawable = circleImageDrawables[1];
                break;
            case 3:
                drawable = circleImageDrawables[2];
                break;
            case 4:
                drawable = circleImageDrawables[3];
                break;
            case 5:
                drawable = circleImageDrawables[4];
                break;
            case 6:
                drawable = circleImageDrawables[5];
                break;
            case 7:
                drawable = circleImageDrawables[6];
                break;
            case 8:
                drawable = circleImageDrawables[7];
                break;
            default:
                drawable = circleImageDrawables[0];
                break;
        }
        return drawable;
    }

}
