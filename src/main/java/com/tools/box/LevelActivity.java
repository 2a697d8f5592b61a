/*
 * Shows a bubble-level screen. Each time it resumes it registers the default accelerometer and
 * magnetic-field sensors. Every reading from either sensor is cached, the two latest readings are
 * combined into a rotation matrix, and orientation angles are taken from that matrix. Pitch and
 * negated roll are then sent to LevelView and shown in two text views as whole degrees. onCreate
 * must run before onResume, because sensorManager is only set there.
 */
package com.tools.box;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import com.haibin.calendarviewproject.R;
import com.tools.box.custom.LevelView;

public class LevelActivity extends AppCompatActivity implements SensorEventListener {

    Toolbar toolbar;
    private LevelView levelView;

    private TextView tvHorizontal, tvVertical;
    private SensorManager sensorManager;
    private Sensor accelerometerSensor;
    private Sensor magnetometerSensor;

    // 存储加速度和地磁传感器数据  
    private float[] accelerometerValues = new float[3];
    /**
     * Both arrays start as zero vectors, so until each sensor has reported at least once the
     * rotation matrix is computed from incomplete data.
     */
    private float[] magneticValues = new float[3];

    // 存储旋转矩阵和方向角度  
    private float[] rotationMatrix = new float[9];
    /**
     * Filled by SensorManager.getOrientation as azimuth, pitch and roll, in radians.
     */
    private float[] orientationAngles = new float[3];
    // 更新倾斜角度  
    private void updateAngles(float azimuth, float pitch, float roll) {

        // 更新水平仪的角度值（弧度）  
        levelView.setAngles(roll, pitch);

        // 更新文本框显示的数值  
        tvHorizontal.setText(((int) Math.toDegrees(roll)) + "°");
        // The int cast truncates toward zero: a pitch of 0.3 rad (about 17.19°) shows 17°, and
        // -0.3 rad shows -17°. Roll above is formatted the same way.
        tvVertical.setText(((int) Math.toDegrees(pitch)) + "°");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);

        // 初始化Toolbar
        toolbar = findViewById(R.id.toolbar);
        // Gives the status and navigation bars app colors; fitsSystemWindows keeps the content
        // from sliding under the status bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbarColor)
                .navigationBarColor(R.color.backgroundColor)
                .init();
        toolbar.setTitle("水平仪");
        setSupportActionBar(toolbar);
        // 设置返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // A tap on the toolbar's up arrow takes the same path as the system back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        
        // These views must exist in activity_level, or the later calls on them throw.
        levelView = (LevelView) findViewById(R.id.levelView);
        tvHorizontal = (TextView) findViewById(R.id.tvv_horz);
        tvVertical = (TextView) findViewById(R.id.tvv_vertical);

        // 获取SensorManager对象，此处需要加速度传感器和地磁场传感器  
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

    }

    @Override
    protected void onPause() {
        // 注销：LevelView不可见时停止
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The sensors are looked up again on every resume and paired with the unregister calls in
        // onPause and onStop.
        super.onResume();

        // 注册加速度传感器和地磁场传感器监听器  
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // One listener serves both sensors, so onSensorChanged has to tell them apart by sensor
        // type.
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(this, magnetometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 根据不同类别的传感器来更新不同的参数值  
        switch (event.sensor.getType()) {
            // The values are cloned because the framework owns the SensorEvent and may reuse its
            // array after this callback returns.
            case Sensor.TYPE_ACCELEROMETER: {
                // 当前为加速度传感器，更新加速度的值  
                accelerometerValues = event.values.clone();
                break;
            }
            case Sensor.TYPE_MAGNETIC_FIELD: {
                // 当前为地磁传感器，更新地磁场的值  
                magneticValues = event.values.clone();
                break;
            }

        }
        // Runs for an event from either sensor and uses the latest copy of each. Passing null
        // skips the inclination matrix, which is not needed here.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        float azimuth = orientationAngles[0];
        float pitch = orientationAngles[1];
        // Roll is negated, so the bubble and the horizontal label use the opposite sign from
        // getOrientation's roll.
        float roll = -orientationAngles[2];

        // 更新倾斜角度  
        updateAngles(azimuth, pitch, roll);

    }


    /**
     * Accuracy changes have no effect on the display.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    @Override
    protected void onStop() {
        // 注销所有传感器监听器  
        sensorManager.unregisterListener(this);
        // Unregisters again when the activity is no longer visible, matching the unregister in
        // onPause.
        super.onStop();
    }
}
