package apiserver

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** [seconds] of 8 kHz 16-bit mono silence as a WAV file: a media source that plays but never renders a video frame. */
fun silentClip(seconds: Double = 1.0): File {
    val samples = (8000 * seconds).toInt()
    val b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
    b.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
    b.putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
    b.put("data".toByteArray()).putInt(samples * 2)
    return File.createTempFile("clip", ".wav").apply { writeBytes(b.array()) }
}
