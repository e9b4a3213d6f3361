package app.model;

public class DiagramItemBinder extends AbstractTimedElement {

    public DiagramItemBinder(ElementType elementType) {
        super(elementType);
    }

    /**
     * With the feature flag off, a null start clears the element owner and a bound start loses its
     * own owner. setEndTime does the same for the end time.
     */
    @Override
    public void setStartTime(BaseModelElement2 value) {
        super.setStartTime(value);
        if (!FeatureFlags.isEnabled()) {
            BaseModelElement2 endTime = getStartTime();
            if (endTime == null) {
                setElementOwner((ElementOwner) null);
            } else if (endTime.isBound()) {
                endTime.setOwner((ElementOwner) null);
            }
        }
    }

    @Override
    public void setEndTime(BaseModelElement2 endTime) {
        super.setEndTime(endTime);
        if (!FeatureFlags.isEnabled()) {
            BaseModelElement2 startTime = getEndTime();
            if (startTime == null) {
                setElementOwner((ElementOwner) null);
            } else if (startTime.isBound()) {
                startTime.setOwner((ElementOwner) null);
            }
        }
    }
}
