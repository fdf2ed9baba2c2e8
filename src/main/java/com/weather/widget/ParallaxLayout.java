package com.weather.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stack of image layers anchored at the bottom centre; while attached, each layer shifts by its
 * own offset scaled by how far the device is tilted, so nearer layers move more.
 */
public class ParallaxLayout extends FrameLayout implements SensorEventListener {
    private final SensorManager sensorManager;

    public ParallaxLayout(Context context) {
        super(context);
        // May be null; every use checks it.
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a gravity sensor the layers stay at rest.
        Sensor gravity = this.sensorManager != null ? this.sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY) : null;
        if (gravity != null) {
            this.sensorManager.registerListener(this, gravity, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregisters from all sensors, so none report while the view is off screen.
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Tilt as a fraction of gravity, -1 to 1 on each axis.
        float tiltX = -event.values[0] / SensorManager.GRAVITY_EARTH;
        // Example: held upright, values (0, 9.81) give tilts of 0 and 0, so the layers sit at
        // rest. Lying flat gives tiltY -1, which moves a layer with offsetY 40 up by 40 px.
        float tiltY = event.values[1] / SensorManager.GRAVITY_EARTH - 1f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children without these params are left where they are.
            if (child.getLayoutParams() instanceof ParallaxLayoutParams) {
                ParallaxLayoutParams params = (ParallaxLayoutParams) child.getLayoutParams();
                child.setTranslationX(params.offsetX * tiltX);
                child.setTranslationY(params.offsetY * tiltY);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Layout of one layer: the same width and height, bottom centre, with its parallax offsets in pixels. */
    public static class ParallaxLayoutParams extends FrameLayout.LayoutParams {
        public float offsetX;
        public float offsetY;

        public ParallaxLayoutParams(int size) {
            // Same width and height. The offsets start at 0, so a layer does not move until they
            // are set.
            super(size, size, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }
}
