// Stand-in for the SpinningWheelView library: a wheel that turns and stops on an item, not drawn.
package com.adefruandta.spinningwheel;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class SpinningWheelView extends View {
    private String[] items;
    private OnRotationListener<String> listener;

    public SpinningWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(int arrayId) {
        items = getResources().getStringArray(arrayId);
    }

    public void setOnRotationListener(OnRotationListener<String> listener) {
        this.listener = listener;
    }

    public void rotate(final float maxAngle, final long duration, final long interval) {
        listener.onRotation();
        final long end = SystemClock.uptimeMillis() + duration;
        post(new Runnable() {
            @Override
            public void run() {
                long left = end - SystemClock.uptimeMillis();
                if (left > 0) {
                    setRotation((getRotation() + maxAngle * left / duration) % 360);
                    postDelayed(this, Math.max(interval, 1));
                } else {
                    float pointer = (360 - getRotation()) % 360;
                    listener.onStopRotation(items[(int) (pointer * items.length / 360)]);
                }
            }
        });
    }

    public interface OnRotationListener<T> {
        void onRotation();

        void onStopRotation(T item);
    }
}
