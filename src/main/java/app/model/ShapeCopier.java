/*
 * Copies a bounded shape's sizing state from the third argument into the first, after the
 * inherited element copy runs. Both elements are cast to BoundedElement, so any other
 * DiagramElement2 fails with ClassCastException. Scale is copied as-is, and fixed and saved bounds
 * are copied field by field or cleared, so the target never keeps bounds the source lacks.
 */
package app.model;

import java.awt.Rectangle;

public class ShapeCopier extends ElementCopier
{
    @Override
    public void copyFrom(final DiagramElement2 diagramElement2, final DiagramElement2 diagramElement3, final SyncContext copyContext, final ProjectMerger projectMerger) {
        super.copyFrom(diagramElement2, diagramElement3, copyContext, projectMerger);
        final BoundedElement scalableModel = (BoundedElement)diagramElement2;
        final BoundedElement scalableModel2 = (BoundedElement)diagramElement3;
        final Rectangle savedBounds = scalableModel2.getSavedBounds();
        scalableModel.setScaleX(scalableModel2.getScaleX());
        scalableModel.setScaleY(scalableModel2.getScaleY());
        final Rectangle fixedBounds = scalableModel2.getFixedBounds();
        if (fixedBounds != null) {
            // Passing the four ints rather than the Rectangle keeps the target from holding the
            // source's object; a source box (10, 20, 100, 50) sets the target to those same four
            // values.
            scalableModel.setFixedBounds(fixedBounds.x, fixedBounds.y, fixedBounds.width, fixedBounds.height);
        }
        else {
            scalableModel.clearFixedBounds();
        }
        if (savedBounds != null) {
            scalableModel.setSavedBounds(savedBounds.x, savedBounds.y, savedBounds.width, savedBounds.height);
        }
        else {
            scalableModel.clearSavedBounds();
        }
    }
}
