/*
 * Holds a mutable box for a diagram element: position, size, an anchor point and a visible flag,
 * all zero or false until set, plus an optional element and a name. The name comes from the string
 * constructor or from the element's title and has no setter. The element can be swapped later
 * without changing the name.
 */
package app.model;

import java.awt.Rectangle;

public class ElementGeometry {
    public ElementGeometry(String name) {
        this.name = name;
    }

    /**
     * Field initializers such as name = null run before this body, so the title assigned here is
     * kept. A null element leaves both name and element null.
     */
    public ElementGeometry(DiagramElement4 element) {
        if (element != null) {
            this.name = element.getTitle();
        }

        this.element = element;
    }

    private boolean visible = false;
    private int x = 0;
    private int y = 0;
    private int width = 0;
    private int height = 0;
    private int anchorX = 0;
    private int anchorY = 0;

    /**
     * A null rectangle is ignored and the bounds stay as they were.
     */
    public void setBounds(Rectangle rectangle) {
        if (rectangle != null) {
            this.setBounds(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
        }

    }

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Builds a new Rectangle on each call, so changing the returned object does not move this
     * geometry.
     */
    public Rectangle getBounds() {
        return new Rectangle(this.x, this.y, this.width, this.height);
    }

    public int getHeight() {
        return this.height;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public int getWidth() {
        return this.width;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getAnchorX() {
        return this.anchorX;
    }

    /**
     * Both anchor coordinates are set together; there is no setter for just one of them.
     */
    public void setAnchor(int anchorX, int anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public int getAnchorY() {
        return this.anchorY;
    }

    private DiagramElement4 element = null;

    public DiagramElement4 getElement() {
        return this.element;
    }

    /**
     * Does not touch name, which keeps whatever was captured at construction.
     */
    public void setElement(DiagramElement4 element) {
        this.element = element;
    }

    private String name = null;

    public String getName() {
        return this.name;
    }
}
