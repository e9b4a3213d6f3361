/*
 * Holds a layout origin and scale for subclasses: createCopy lets each subclass make its own
 * instance, and copyFrom copies scale and both origin values from another instance into this one.
 */
package app.model;

public abstract class LayoutBounds {

    private int originX;

    private int originY;

    private float scale;

    public int getOriginX() {
        return originX;
    }

    public void setOriginX(int x) {
        originX = x;
    }

    public int getOriginY() {
        return originY;
    }

    public void setOriginY(int y) {
        originY = y;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float s) {
        scale = s;
    }
    
    protected abstract LayoutBounds createCopy();

    protected void copyFrom(LayoutBounds lb2) {
        setScale(lb2.getScale());
        setOriginX(lb2.getOriginX());
        setOriginY(lb2.getOriginY());
    }
	
	public static final int ANCHOR_START = 0;
	public static final int ANCHOR_END = 1;
}
