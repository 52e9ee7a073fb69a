// Stand-in for CameraX's image analysis use case (androidx.camera.core), which this machine's
// registry does not serve: no camera produces frames here (see ImageProxy).
package androidx.camera.core;

public final class ImageAnalysis {
    public interface Analyzer {
        void analyze(ImageProxy image);

        default android.util.Size getDefaultTargetResolution() {
            return null;
        }
    }

    private ImageAnalysis() {}
}
