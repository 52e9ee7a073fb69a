package preview;

/**
 * The anchor's go-live camera preview: whether it runs (LivePreviewFragment), is on screen, shows
 * as a small window, and whether the anchor is taking calls from it.
 */
public final class PreviewState {
    public static boolean isRunning;
    public static boolean isVisible;
    private static boolean previewing;
    private static boolean enabled;
    private static boolean showing;
    private static boolean active;
    private static boolean floatClosed;
    private static boolean faceEnabled = true;

    private PreviewState() {}

    public static boolean isPreviewing() { return previewing; }

    public static void setPreviewing(boolean value) { previewing = value; }

    public static boolean isEnabled() { return enabled; }

    public static void setEnabled(boolean value) { enabled = value; }

    public static boolean isShowing() { return showing; }

    public static void setShowing(boolean value) { showing = value; }

    public static boolean isActive() { return active; }

    public static void setActive(boolean value) { active = value; }

    public static boolean isFloatClosed() { return floatClosed; }

    public static void setFloatClosed(boolean value) { floatClosed = value; }

    public static boolean isFaceEnabled() { return faceEnabled; }

    public static void setFaceEnabled(boolean value) { faceEnabled = value; }

    /** Neither previewing nor in the preview screen: an incoming call may pop up. */
    public static boolean isIdle() { return !previewing && !isRunning; }

    /** 1 while the anchor previews (takes calls), else 0. */
    public static int currentStatus() { return previewing ? 1 : 0; }
}
