/*
 * Applied per element through applyStyle: the dimension properties are edited in place on the XML
 * element, and only a changed element is handed to the owner loader to save.
 */
package app.model;

import java.io.IOException;

/**
 * Swaps width and height of notes, text boxes and text annotations
 * whose angle is set to something other than 180.
 */
class NoteRotationHandler
    implements StyleRule
{
    final ProjectLoader2 owner;

    NoteRotationHandler( ProjectLoader2 owner) {
	this.owner = owner;
    }
    public boolean acceptsType( String type) {
	return "NOTE".equals( type)
            || "TextBox".equals( type) || "BPTextAnnotation".equals( type);
    }
    public void applyStyle(
	String id, AddressUtil util, XmlElement xml, String type,
	DiagramElement4 to, NamedElementInfo info
    ) throws IOException {
	PropertyValue angle = xml.getProperty( "angle");
	// A missing angle, or exactly 180, leaves the element as it is.
	if (angle == null || angle.intValue() == 180)
	    return;
	PropertyValue widthValue = xml.getProperty( "width");
	PropertyValue heightValue = xml.getProperty( "height");
	if (widthValue == null || heightValue == null)
	    return;
	int width = widthValue.intValue();
	int height = heightValue.intValue();
	// Equal sides need no swap, so nothing is saved; width 120 and height 40 become width 40 and
	// height 120.
	if (width != height) {
	    widthValue.setValue( new Integer( height));
	    heightValue.setValue( new Integer( width));
	    owner.saveElement( info, util, xml, id, to);
	}
    }
}
