package app.rtc

/** The join options RtcEngine2 takes: the same bean as ChannelMediaOptions. */
typealias ChannelMediaOptions2 = ChannelMediaOptions
