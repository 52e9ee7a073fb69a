/*
 * Watches the accelerometer and reports when the device comes to rest after moving. Each sample is
 * truncated to whole units and compared with the previous one, while motionState tracks whether
 * there is a baseline, stillness or movement. A still spell lasting over 500 ms after movement
 * fires onStillDetected once. While focus is locked, every sample only resets the tracking, so
 * detection restarts from a fresh baseline after the unlock. One instance is shared, and
 * registerSensor, setFocusListener and unregisterSensor bracket its use.
 */
package com.live.api.view.cameraPreview

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import logging.LoggerProvider as LogHelper
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.sqrt

class FocusSensorController private constructor(context: Context) : SensorEventListener {

    private val tag = FocusSensorController::class.java.simpleName

    private var sensorManager: SensorManager?
    private var accelerometer: Sensor?
    private var lastX: Int = 0
    private var lastY: Int = 0
    private var lastZ: Int = 0
    private var sampleCalendar: Calendar? = null
    private var lastSampleTime: Long = 0
    private var pendingFocus: Boolean = false
    /**
     * 0 means there is no previous sample to compare with, 1 means still and 2 means moving.
     */
    private var motionState: Int = 0
    private var focusLocked: Boolean = false
    private var lockDepth = 1
    private var focusListener: FocusListener? = null

    companion object {
        private var instance: FocusSensorController? = null

        /**
         * Creates the instance on the first call; later calls return it and ignore their context.
         */
        fun getInstance(context: Context): FocusSensorController {
            if (instance == null) {
                instance = FocusSensorController(context)
            }
            return instance!!
        }
    }

    init {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }

    interface FocusListener {
        fun onStillDetected()
    }

    /**
     * Pairs with unlockFocus2; CameraSurfaceView locks on each focus call and posts the unlock two
     * seconds later.
     */
    fun lockFocus2() {
        focusLocked = true
        lockDepth--
        LogHelper.getLogger().info(tag, "lockFocus()")
    }

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        if (sensorEvent != null && sensorEvent.sensor != null) {
            if (focusLocked) {
                resetMotion()
                return
            }
            // 1 is the value of Sensor.TYPE_ACCELEROMETER.
            if (sensorEvent.sensor.type == 1) {
                val values: FloatArray = sensorEvent.values
                val x = values[0].toInt()
                val y = values[1].toInt()
                val z = values[2].toInt()
                sampleCalendar = Calendar.getInstance()
                val currentTime = sampleCalendar?.timeInMillis ?: 0
                if (motionState != 0) {
                    val dx = abs(lastX - x)
                    val dy = abs(lastY - y)
                    val dz = abs(lastZ - z)
                    // Because the deltas are integers, this threshold means a squared sum of at
                    // least 2. One axis changing by 1 counts as still, while two axes changing by
                    // 1 each, or one axis by 2, counts as moving.
                    if (sqrt((dx * dx + dy * dy + dz * dz).toDouble()) > 1.4) {
                        motionState = 2
                    } else {
                        // The first still sample after movement starts the 500 ms timer. Any later
                        // moving sample sets state 2 again, so the timer restarts when the device
                        // next settles.
                        if (motionState == 2) {
                            lastSampleTime = currentTime
                            pendingFocus = true
                        }
                        if (pendingFocus) {
                            if (currentTime - lastSampleTime > 500 && !focusLocked) {
                                pendingFocus = false
                                focusListener?.onStillDetected()
                            }
                        }
                        motionState = 1
                    }
                } else {
                    // The first sample after a reset only sets the baseline.
                    lastSampleTime = currentTime
                    motionState = 1
                    unlockFocus2()
                }
                lastX = x
                lastY = y
                lastZ = z
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    /**
     * Resets first, so the first new event sets a baseline instead of being compared with stale
     * readings.
     */
    fun registerSensor() {
        resetMotion()
        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
        LogHelper.getLogger().info(tag, "onStart()  registerListener sensor")
    }

    /**
     * Also clears the listener, so callers must set it again after the next registerSensor.
     */
    fun unregisterSensor() {
        sensorManager?.unregisterListener(this, accelerometer)
        focusListener = null
        LogHelper.getLogger().info(tag, "onStop()  unregisterListener sensor")
    }

    fun resetMotion() {
        pendingFocus = false
        motionState = 0
        lastZ = 0
        lastY = 0
        lastX = 0
    }

    fun setFocusListener(focusListener: FocusListener) {
        this.focusListener = focusListener
    }

    fun unlockFocus2() {
        focusLocked = false
        lockDepth++
        LogHelper.getLogger().info(tag, "unlockFocus()")
    }
}
