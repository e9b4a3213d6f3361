/*
 * JFrame that stores an int display mode and applies it through a lazily created FrameModeApplier
 * each time show runs, just before the frame is shown.
 */
package app.model;

import java.awt.GraphicsConfiguration;

import javax.swing.JFrame;

public class ToolFrame extends JFrame implements DisplayModeAware {

    public ToolFrame() {
    }

    public ToolFrame(int i) {
        this();
        // The mode is only stored here; it takes effect when show is next called.
        setDisplayMode(i);
    }

    public ToolFrame(GraphicsConfiguration gc) {
        super(gc);
    }

    public ToolFrame(GraphicsConfiguration gc, int i) {
        this(gc);
        setDisplayMode(i);
    }

    public ToolFrame(String s) {
        super(s);
    }

    public ToolFrame(String s, int i) {
        this(s);
        setDisplayMode(i);
    }

    public ToolFrame(String s, GraphicsConfiguration gc) {
        super(s, gc);
    }

    public ToolFrame(String s, GraphicsConfiguration gc, int i) {
        this(s, gc);
        setDisplayMode(i);
    }

    private FrameModeApplier getModeApplier() {
        // Created on first use and reused afterwards.
        if (modeApplier == null)
            modeApplier = new FrameModeApplier(this);

        return modeApplier;
    }

    @Override
    public void show() {
        // Applied on every show, so a mode set after the frame is visible waits until the next
        // show.
        getModeApplier().apply(displayMode);
        super.show();
    }

    /**
     * Stores frame's display mode
     *
     * @param mode display mode
     */
    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    /**
     * Retrieves frame's display mode
     *
     * @return display mode
     */
    public int getDisplayMode() {
        return displayMode;
    }

    public void setShown(boolean b) {
        super.setVisible(b);
    }

    private FrameModeApplier modeApplier;
    /**
     * Default used by the constructors that take no mode.
     */
    private int displayMode = 1;
}
