package app.model;

import javax.swing.JFrame;

/**
 * Applies a display mode to a frame before it is shown. Mode 4 is the splash mode: the frame
 * loses its title bar and border and is centred on the screen. Any other mode (1 is the default)
 * leaves the frame as it is.
 */
class FrameModeApplier {

    static final int SPLASH = 4;

    private final JFrame frame;

    FrameModeApplier(JFrame frame) {
        this.frame = frame;
    }

    void apply(int mode) {
        if (mode == SPLASH) {
            if (!frame.isUndecorated()) {
                // Decorations can only change while the frame has no peer; a packed frame keeps
                // its size through dispose.
                if (frame.isDisplayable())
                    frame.dispose();
                frame.setUndecorated(true);
            }
            frame.setLocationRelativeTo(null);
        }
    }
}
