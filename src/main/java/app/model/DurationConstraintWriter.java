/*
 * Adds a DurationConstraint child holding orientation, relative position on the axis and bounds to
 * the given data node when the element has a duration constraint, and adds nothing otherwise.
 */
package app.model;

public class DurationConstraintWriter {

    public static void writeDurationConstraint(DiagramElement2 element, DataNode containingElement) {
        DataNode constraintDataNode;
        // The cast throws ClassCastException for an element that is not a DurationConstraintOwner.
        ElementSource duration = ((DurationConstraintOwner)element).getDurationConstraint( false );
        if( duration != null )
        {
            constraintDataNode = containingElement.addChild("DurationConstraint");

            constraintDataNode.setInt("orientation", duration.getOrientation());
            constraintDataNode.setDouble("relativePosOnAxis", duration.getRelativePosOnAxis());
            constraintDataNode.setRect("bounds", duration.getBounds());
        }
    }
}
