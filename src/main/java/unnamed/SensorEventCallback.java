/*
 * Narrows SensorEventListener to one abstract hook. Every reading goes to handleSensorEvent, and
 * accuracy changes are ignored. Both listener methods are final, so subclasses cannot override
 * them.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public abstract class SensorEventCallback implements SensorEventListener {
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public abstract void handleSensorEvent(SensorEvent event);

    @Override
    public final void onSensorChanged(SensorEvent event) {
        handleSensorEvent(event);
    }
}
