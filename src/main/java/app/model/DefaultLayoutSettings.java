package app.model;

public class DefaultLayoutSettings extends AbstractProgressBar implements v.IUIProgressBar {

	/**
	 * Create a new instance of this class with a range from 0 to 100,
	 * a value of 50 and no string.
	 */
    public DefaultLayoutSettings(ElementType elementType){
        super(elementType);
        setOrientation(HORIZONTAL);
        setMinimum(0);
        setMaximum(100);
        setValue(50);
        setIndeterminate(false);
        setString(null);
    }
}
