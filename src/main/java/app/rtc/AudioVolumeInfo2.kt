package app.rtc

/** The speaker volume the RTC events hand on: the same bean as AudioVolumeInfo. */
typealias AudioVolumeInfo2 = AudioVolumeInfo
