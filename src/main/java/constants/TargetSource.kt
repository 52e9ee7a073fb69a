package constants

/** The app channel a gift panel is opened for: the hosts hand in IweeChannel (giftconfig.AppChannel). */
typealias TargetSource = app.showcase.IweeChannel
