package app.model;

/**
 * The "UISlider" model element, from SliderElement, as described by SliderPropertyTable.
 */
public class UISliderElement extends SliderElement implements v.IUISlider {

	public UISliderElement(ElementType elementType) {
		super(elementType);
	}
}
