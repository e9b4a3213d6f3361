package app.model;

/**
 * The view of a connector's line.
 */
public interface LineView {

    void setBound(boolean bound);

    void setVisible(boolean visible);
}
