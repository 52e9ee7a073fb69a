/*
 * Caught in CameraSurfaceView's surface callbacks, which show its message as a toast.
 */
package com.live.api.view.cameraPreview

class NoCameraException : Exception {

    constructor() : super()

    constructor(msg: String) : super(msg)

}
