package giftconfig

/** The app channel a gift panel is opened for (the same enum as app.showcase.IweeChannel). */
typealias AppChannel = app.showcase.IweeChannel
