/*
 * Defines a tracking event whose name is the fixed string AppInstall.
 */
package app.install

import track.TrackEvent

class AppInstall : TrackEvent("AppInstall")
