/*
 * Holds a Swing text View and a Rectangle and has no setters. getBounds returns the stored
 * Rectangle object itself, so changes made to it are seen by every holder.
 */
package app.model;

import java.awt.Rectangle;

import javax.swing.text.View;

public class TextViewBounds {

    private View view;
    private Rectangle bounds;

    public TextViewBounds(View view, Rectangle bounds) {
        this.view = view;
        this.bounds = bounds;
    }

    public View getView() {
        return this.view;
    }

    public Rectangle getBounds() {
        return this.bounds;
    }
}
