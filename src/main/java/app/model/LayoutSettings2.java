/*
 * Holds layout settings: two spacing modes, two absolute spacing distances, and flags for
 * real-time layout and label handling. Each setter updates its field only when the new value
 * differs, and then fires a property change with the old and new values under that setting's
 * property name. Listeners added through addChangeListener therefore hear only real changes.
 * copySettingsTo sends every value through the target's setters, so the target's listeners are
 * told about each value that differs.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class LayoutSettings2 {
   
    // real time layout
    private boolean realTimeLayout;
    private boolean handleLabelsWhenLayout;

    /**
     * Events are fired with this settings object as their source.
     */
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

    /**
     * Mode values for lifelineSpacing and messageSpacing, both of which start at MODE_NONE.
     */
    public static final int MODE_NONE    = 0;
    public static final int MODE_SINGLE  = 1;
    public static final int MODE_DOUBLE  = 2;

    public static final int SPACING_SMALL = 5;
    public static final int SPACING_LARGE = 10;
    public static final int MAX_SPACING = 1000;

    /**
     * These property names are passed to firePropertyChange, so a listener can match on them to
     * tell which setting changed.
     */
    public static final String ABSOLUTE_LIFELINE_SPACING_DISTANCE_PROPERTY = "absoluteLifelineSpacingDistance";
    public static final String LIFELINE_SPACING_PROPERTY = "lifelineSpacing";
    public static final String MESSAGE_SPACING_PROPERTY = "messageSpacing";
    public static final String HANDLE_LABELS_WHEN_LAYOUT_PROPERTY = "handleLabelsWhenLayout";
    public static final String ABSOLUTE_MESSAGE_SPACING_DISTANCE_PROPERTY = "absoluteMessageSpacingDistance";
    public static final String REAL_TIME_LAYOUT_PROPERTY = "realTimeLayout";

    /**
     * Fields are assigned directly, so construction fires no events. The defaults are real-time
     * layout off, label handling on, both modes MODE_NONE, and distances of 80 and 30.
     */
    public LayoutSettings2() {
	    this.realTimeLayout = false;
        this.handleLabelsWhenLayout = true;
        
        this.lifelineSpacing = MODE_NONE;
        this.messageSpacing = MODE_NONE;

        this.absoluteLifelineSpacingDistance = 80;
        this.absoluteMessageSpacingDistance = 30;
    }

    /**
     * PropertyChangeSupport keeps duplicates, so a listener added twice is notified twice, and
     * each removal removes one registration.
     */
    public void addChangeListener(PropertyChangeListener listener) {
        this.changeSupport.addPropertyChangeListener(listener);
    }
    
    public void removeChangeListener(PropertyChangeListener listener) {
        this.changeSupport.removePropertyChangeListener(listener);
    }
    
    // Arrangement
    private int lifelineSpacing;
    private int messageSpacing;

    /**
     * Absolute distances, which start at 80 for lifelines and 30 for messages; the setters enforce
     * no range.
     */
    private int absoluteLifelineSpacingDistance;
    private int absoluteMessageSpacingDistance;

    // Arrangement Absolute
    
    public int getAbsoluteLifelineSpacingDistance() {
        return this.absoluteLifelineSpacingDistance;
    }
   
    public void setAbsoluteLifelineSpacingDistance(int value) {
        // Equal values return without firing an event. On a fresh instance, setting 80 does
        // nothing, while setting 100 fires with old 80 and new 100.
        if(this.absoluteLifelineSpacingDistance != value) {
            int old = this.absoluteLifelineSpacingDistance;
            this.absoluteLifelineSpacingDistance = value;

            this.changeSupport.firePropertyChange(ABSOLUTE_LIFELINE_SPACING_DISTANCE_PROPERTY, old, this.absoluteLifelineSpacingDistance);
        }
    }

    public int getAbsoluteMessageSpacingDistance() {
        return this.absoluteMessageSpacingDistance;
    }

    public void setAbsoluteMessageSpacingDistance(int value) {
        if(this.absoluteMessageSpacingDistance != value) {
            int old = this.absoluteMessageSpacingDistance;
            this.absoluteMessageSpacingDistance = value;

            this.changeSupport.firePropertyChange(ABSOLUTE_MESSAGE_SPACING_DISTANCE_PROPERTY, old, this.absoluteMessageSpacingDistance);
        }
    }

    // Arrangement Relative
    
    /**
     * @return lifeline spacing mode
     */
    public int getLifelineSpacing() {
        return this.lifelineSpacing;
    }
    
    /**
     * @param mode lifeline spacing mode
     */
    public void setLifelineSpacing(int mode) {
        // The mode is stored as given, without being checked against MODE_NONE, MODE_SINGLE or
        // MODE_DOUBLE.
        if(this.lifelineSpacing != mode) {
            int old = this.lifelineSpacing;
            this.lifelineSpacing = mode;
            this.changeSupport.firePropertyChange(LIFELINE_SPACING_PROPERTY, old, this.lifelineSpacing);
        }
    }
    
    /**
     * @return message spacing mode
     */
    public int getMessageSpacing() {
        return this.messageSpacing;
    }
    
    /**
     * @param mode message spacing mode
     */
    public void setMessageSpacing(int mode) {
        if(this.messageSpacing != mode) {
            int old = this.messageSpacing;
            this.messageSpacing = mode;
            this.changeSupport.firePropertyChange(MESSAGE_SPACING_PROPERTY, old, this.messageSpacing);
        }
    }

    public boolean isRealTimeLayout() {
        return this.realTimeLayout;
    }

    public void setRealTimeLayout(boolean value) {
        // Follows the same change-only rule; switching from false to true fires with old false and
        // new true.
        if(this.realTimeLayout != value) {
            boolean old = this.realTimeLayout;
            this.realTimeLayout = value;

            this.changeSupport.firePropertyChange(REAL_TIME_LAYOUT_PROPERTY, old, this.realTimeLayout);
        }
    } 
    
    public boolean isHandleLabelsWhenLayout() {
        return this.handleLabelsWhenLayout;
    }

    public void setHandleLabelsWhenLayout(boolean value) {
        if(this.handleLabelsWhenLayout != value) {
            boolean old = this.handleLabelsWhenLayout;
            this.handleLabelsWhenLayout = value;

            this.changeSupport.firePropertyChange(HANDLE_LABELS_WHEN_LAYOUT_PROPERTY, old, this.handleLabelsWhenLayout);
        }
    } // end setHandleLabelsWhenLayout

    /**
     * Copies each value through the target's setter, in a fixed order. The target fires one event
     * per field that differs, so copying defaults onto a default instance fires nothing. Its
     * listeners can see a partly copied state between events. Listeners on this object are not
     * copied.
     */
    public void copySettingsTo(final LayoutSettings2 settings) {

        // layout settings
        settings.setAbsoluteLifelineSpacingDistance(getAbsoluteLifelineSpacingDistance());
        settings.setAbsoluteMessageSpacingDistance(getAbsoluteMessageSpacingDistance());
        settings.setHandleLabelsWhenLayout(isHandleLabelsWhenLayout());
        settings.setLifelineSpacing(getLifelineSpacing());
        settings.setMessageSpacing(getMessageSpacing());
        settings.setRealTimeLayout(isRealTimeLayout());
    } // end copySettingsTo

} // end class LayoutSettings2
