/*
 * Shows the ambient light reading. onCreate registers this activity with the SensorManager for the
 * default light sensor at normal rate, onSensorChanged writes the first value of each event into
 * lightText, and onDestroy unregisters it. Accuracy changes are ignored.
 */
package com.tools.box.tools

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import com.haibin.calendarviewproject.binding.LightBinding
import com.tools.box.base.BaseActivity

class LightActivity : BaseActivity(), SensorEventListener {
    var _binding: LightBinding? = null
    val binding: LightBinding
        get() = _binding!!
    var sensorManager: SensorManager? = null
    private fun onBackClick(activity: LightActivity, view: View) {
        activity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = LightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBinding.backIcon.setOnClickListener { view ->
            onBackClick(this, view)
        }
        binding.titleBinding.titleText.text = "光线检测"
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager?.registerListener(this, sensorManager?.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from onCreate until here, so this call is what stops the manager from
        // delivering events to a destroyed activity.
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // For a light sensor the first value is the level in lux; the !! throws if a null event
        // arrives.
        val lightPower = event?.values!![0]
        binding.lightText.text = "当前光线强度：" + lightPower.toString()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
