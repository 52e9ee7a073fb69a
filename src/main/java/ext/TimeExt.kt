package ext

/** A countdown of milliseconds as "HH:mm:ss", led by the whole days when there are any ("2d 03:04:05"). */
fun Long.toTimeWithDay(): String {
    val seconds = coerceAtLeast(0) / 1000
    val days = seconds / 86400
    val time = String.format("%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
    return if (days > 0) "${days}d $time" else time
}
