// Stand-in for the Agora RTC SDK's video encoder configuration, which is not rebuilt here.
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
    public enum ORIENTATION_MODE { ORIENTATION_MODE_ADAPTIVE, ORIENTATION_MODE_FIXED_LANDSCAPE, ORIENTATION_MODE_FIXED_PORTRAIT }
    public enum MIRROR_MODE_TYPE { MIRROR_MODE_AUTO, MIRROR_MODE_ENABLED, MIRROR_MODE_DISABLED }
    public enum ENCODING_PREFERENCE { PREFER_AUTO, PREFER_SOFTWARE, PREFER_HARDWARE }

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class AdvanceOptions {
        public ENCODING_PREFERENCE encodingPreference = ENCODING_PREFERENCE.PREFER_AUTO;
    }

    public ORIENTATION_MODE orientationMode = ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
    public VideoDimensions dimensions = new VideoDimensions(640, 360);
    public int bitrate;
    public int frameRate = 15;
    public MIRROR_MODE_TYPE mirrorMode = MIRROR_MODE_TYPE.MIRROR_MODE_AUTO;
    public AdvanceOptions advanceOptions = new AdvanceOptions();
}
