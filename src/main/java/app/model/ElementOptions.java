package app.model;

/**
 * The options of a use case shape as its wrapper offers them.
 */
public interface ElementOptions {
    void setAutoBetween(boolean autoBetween);

    boolean isAutoBetween();

    void setStatusDisplay(int statusDisplay);

    int getStatusDisplay();
}
