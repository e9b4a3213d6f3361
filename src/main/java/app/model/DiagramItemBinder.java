/*
 * Model element that, when FeatureFlags is disabled, clears ownership each time its start or end
 * value is set. After the parent setter runs, a null value makes this element drop its own parent,
 * and a value that has a parent loses that parent.
 */
package app.model;

public class DiagramItemBinder extends ProjectModelElement3 {

    public DiagramItemBinder(ElementType elementType) {
        super(elementType);
    }

    @Override
    public void setStartTime(BaseModelElement2 value) {
        super.setStartTime(value);
        // The value is read back through the getter after the parent setter has stored it, so
        // whatever the parent class keeps is what gets checked.
        if (!FeatureFlags.isEnabled()) {
            BaseModelElement2 endTime = getStartTime();
            if (endTime == null) {
                setParent((ElementOwner) null);
            } else if (endTime.getParent() != null) {
                endTime.setParent((ElementOwner) null);
            }
        }
    }

    @Override
    public void setEndTime(BaseModelElement2 endTime) {
        super.setEndTime(endTime);
        if (!FeatureFlags.isEnabled()) {
            BaseModelElement2 startTime = getEndTime();
            if (startTime == null) {
                setParent((ElementOwner) null);
            } else if (startTime.getParent() != null) {
                startTime.setParent((ElementOwner) null);
            }
        }
    }
}
