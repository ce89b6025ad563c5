/*
 * Animates a view turning about the Y axis, interpolating the angle between two values while
 * moving it along Z, with the turn centred on a chosen point. A Camera built in initialize
 * produces the matrix for each frame, so the animation must be initialized before frames are
 * applied.
 */
package com.torrivio.chengyang.Utils;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 绕Y轴的3D翻转动画
 */
public class Rotate3dAnimation extends Animation {
    private final float mFromDegrees;
    private final float mToDegrees;
    private float mCenterX;
    private final float mCenterY;
    private final float mDepthZ;
    private final boolean mReverse;
    private Camera mCamera;

    /**
     * @param depthZ  Z轴方向的平移深度
     * @param reverse true 时深度随时间增加，否则减少
     */
    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY,
                             float depthZ, boolean reverse) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        mDepthZ = depthZ;
        mReverse = reverse;
    }

    /**
     * The only centre value that can change after construction; the next frame uses the new value.
     */
    public void setmCenterX(float centerX) {
        mCenterX = centerX;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = mFromDegrees + (mToDegrees - mFromDegrees) * interpolatedTime;
        Matrix matrix = t.getMatrix();

        mCamera.save();
        // With reverse, depth grows from 0 to mDepthZ; otherwise it shrinks from mDepthZ to 0. For
        // example, depthZ 300 at time 0.5 gives 150 either way.
        float depth = mReverse ? mDepthZ * interpolatedTime : mDepthZ * (1.0f - interpolatedTime);
        mCamera.translate(0.0f, 0.0f, depth);
        mCamera.rotateY(degrees);
        mCamera.getMatrix(matrix);
        // save and restore keep camera state from building up between frames.
        mCamera.restore();

        // 以(mCenterX, mCenterY)为旋转中心
        matrix.preTranslate(-mCenterX, -mCenterY);
        // The pre-translate applies before the camera transform and this one after it, so the
        // point (mCenterX, mCenterY) stays fixed while the rest turns.
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
