/*
 * Record of one paint registered with a PaintRegistry, together with its transform, label and
 * visibility.
 */
package app.model;

import java.awt.Paint;
import java.awt.geom.AffineTransform;

class PaintEntry {

    final PaintRegistry owner;
    Paint paint;
    String paintName;
    AffineTransform transform;
    String label;
    boolean visible;

    PaintEntry(PaintRegistry owner, Paint paint, AffineTransform transform, String label) {
        this.owner = owner;
        this.paint = paint;
        this.transform = transform;
        this.label = label;
        // Names come from the registry's shared static counter: with nextId at 3, this entry is
        // named Paint3 and the counter moves to 4.
        paintName = "Paint" + PaintRegistry.nextId++;
        visible = false;
    }
}
