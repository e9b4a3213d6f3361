/*
 * Every connector gets the two reset requests and is saved at the end, whatever happens in
 * between. The connector's relationship is looked up by its reference id in the project's change
 * tracker and described through ElementCopier2, and that descriptor supplies the from and to ends
 * checked by updateMultiplicity.
 */
package app.model;

import java.awt.Rectangle;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Resets caption size and labels of structured connectors and marks the
 * multiplicity labels of their ends for recalculation.
 */
class StructuredConnectorHandler
    implements StyleRule
{
    final ProjectLoader2 owner;

    StructuredConnectorHandler( ProjectLoader2 owner) {
	this.owner = owner;
    }
    public boolean acceptsType( String type) {
	return "StructuredConnector".equals( type);
    }
    public void applyStyle(
	String id, AddressUtil util, XmlElement xml, String type,
	DiagramElement4 to, NamedElementInfo info
    ) throws IOException {
	xml.setProperty( "requestResetCaptionSize", Boolean.TRUE, false);
	xml.setProperty( "requestResetLabels", Boolean.TRUE, false);

	PropertyValue metaModelElement = xml.getProperty( "metaModelElement");
	if (metaModelElement != null && metaModelElement.getReference() != null) {
	    TypeRef key = metaModelElement.getReference();
	    if (key != null) {
		ModelNode2 relationship = owner.project.getChangeTracker().findElement( key.getId());
		if (relationship != null) {
		    // Each call builds a new CopyContext with its own empty table.
		    ElementDescriptor2 copied = ElementCopier2.getInstance().describe(
			relationship, new CopyContext( owner.project, new Hashtable<>( 100)), owner.project);
		    if (copied != null) {
			updateMultiplicity(xml, copied, "from", "hasFromMultiplicity", "fromMultiplicityRect");
			updateMultiplicity(xml, copied, "to", "hasToMultiplicity", "toMultiplicityRect");
		    }
		}
	    }
	}

	owner.saveElement( info, util, xml, id, to);
    }

    /**
     * Stops at the first missing piece: role attribute, end descriptor or multiplicity attribute.
     */
    private void updateMultiplicity(XmlElement xml, ElementDescriptor2 copied, String role, String flag, String rect) {
        ViewAttribute roleAttribute = copied.getAttributeNamed(role);
        if (roleAttribute == null) return;
        ElementDescriptor2 connectorEnd = copied.getChildDescriptor( roleAttribute);
        if (connectorEnd == null) return;
        ViewAttribute multiplicity = connectorEnd.getAttributeNamed( "multiplicity");
        if (multiplicity == null) return;
        String value = connectorEnd.stringValue(multiplicity);
        // Empty values and "Unspecified" leave the flags untouched, so only an end with a value
        // such as 1..* is marked.
        if (value == null || value.length() <= 0 || "Unspecified".equals(value)) 
            return;

        xml.setProperty( flag, Boolean.TRUE, false);
        // The rectangle with all sides -1 replaces any stored label bounds.
        xml.setProperty( rect, new Rectangle( -1, -1, -1, -1), false);
    }
}
