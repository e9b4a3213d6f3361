package app.model;

/**
 * A value holder that is either named by its type, to be filled later, or made with its value
 * already in hand.
 */
public abstract class ArrayBase {

    protected final String type;

    protected final boolean filled;

    protected ArrayBase(String type) {
        this.type = type;
        this.filled = false;
    }

    protected ArrayBase(boolean filled) {
        this.type = null;
        this.filled = filled;
    }
}
