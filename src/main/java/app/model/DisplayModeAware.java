package app.model;

/**
 * A window that keeps a display mode (see FrameModeApplier).
 */
public interface DisplayModeAware {

    void setDisplayMode(int mode);

    int getDisplayMode();
}
