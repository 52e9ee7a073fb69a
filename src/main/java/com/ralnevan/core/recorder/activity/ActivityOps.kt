package com.ralnevan.core.recorder.activity

/**
 * The lifecycle steps of an activity, in the order they happen.
 */
enum class ActivityOps { NONE, INIT, CREATE, START, RESUME, PAUSE, STOP, DESTROY }
