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
    public void setStartTime(TimeInstance value) {
        super.setStartTime(value);
        if (!FeatureFlags.isEnabled()) {
            TimeInstance endTime = getStartTime();
            if (endTime == null) {
                setElementOwner((ElementOwner) null);
            } else if (endTime.isBound()) {
                endTime.setOwner((ElementOwner) null);
            }
        }
    }

    @Override
    public void setEndTime(TimeInstance endTime) {
        super.setEndTime(endTime);
        if (!FeatureFlags.isEnabled()) {
            TimeInstance startTime = getEndTime();
            if (startTime == null) {
                setElementOwner((ElementOwner) null);
            } else if (startTime.isBound()) {
                startTime.setOwner((ElementOwner) null);
            }
        }
    }
}
