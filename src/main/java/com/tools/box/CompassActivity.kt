package com.tools.box

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import com.haibin.calendarviewproject.binding.CompassBinding
import com.tools.box.base.BaseActivity

/**
 * 指南针: the accelerometer and magnetic-field readings give the azimuth, which turns CompassView
 * and sets the direction text. Listeners live from onResume to onPause, as in LevelActivity.
 */
class CompassActivity : BaseActivity(), SensorEventListener {
    var _binding: CompassBinding? = null
    val binding: CompassBinding
        get() = _binding!!
    var sensorManager: SensorManager? = null

    private var accelerometerValues = FloatArray(3)
    private var magneticValues = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = CompassBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    override fun onResume() {
        super.onResume()
        sensorManager?.let {
            it.registerListener(this, it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
            it.registerListener(this, it.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI)
        }
    }

    override fun onPause() {
        sensorManager?.unregisterListener(this)
        super.onPause()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        when (event?.sensor?.type) {
            Sensor.TYPE_ACCELEROMETER -> accelerometerValues = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> magneticValues = event.values.clone()
            else -> return
        }
        // false until both sensors have given a usable reading
        if (!SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues)) {
            return
        }
        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        // azimuth in radians, -π..π from north; the view and the text take 0..360 degrees
        val degree = ((Math.toDegrees(orientationAngles[0].toDouble()) + 360) % 360).toFloat()
        binding.compassView.setDirectionAngle(degree)
        binding.directionText.text = directionName(degree) + " " + degree.toInt() + "°"
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    companion object {
        private val directions = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北")

        /** The nearest of the eight directions, each covering 45° centred on it. */
        fun directionName(degree: Float): String = directions[((degree + 22.5f) / 45).toInt() % 8]
    }
}
