package anchor;

import preview.PreviewState;

/**
 * The anchor's state on the 1v1 tab: whether the server has the anchor under a punishment (no
 * calls for a while), and whether the tab's camera preview stays on when the tab stops.
 */
public final class AnchorState {
    private static boolean punished;

    private AnchorState() {}

    public static void setPunished(boolean value) { punished = value; }

    /** The go-live preview takes the camera over while the anchor previews, so it is kept. */
    public static boolean shouldKeepPreview() { return PreviewState.isPreviewing(); }
}
