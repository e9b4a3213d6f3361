/*
 * Decides whether a Class or Package shows its owner, from its showOwner flag or else the
 * application's diagram options, and writes the matching hidden or visible value through a
 * type-specific ShowOwnerOption before saving.
 */
package app.model;

import java.io.IOException;

/**
 * Show owner symbol remapping specified using the flag.
 */
class OwnerVisibilityHandler
    implements StyleRule
{
    final ProjectLoader2 owner;

    OwnerVisibilityHandler( ProjectLoader2 owner) {
	this.owner = owner;
    }
    public boolean acceptsType( String type) {
	return "Class".equals( type) || "Package".equals( type);
    }
    public void applyStyle(
	String id, AddressUtil util, XmlElement xml, String type,
	DiagramElement4 to, NamedElementInfo info
    ) throws IOException {
	PropertyValue showOwnerValue = xml.getProperty("showOwner");
	boolean showOwner;
	if (showOwnerValue != null) {
	    showOwner = showOwnerValue.booleanValue();
	} else {
	    DiagramSettings options = AppContext.getInstance().getDiagramOptions();
	    // Without a flag, the package or class owner option counts as shown unless it equals
	    // OWNER_OPTION_0.
	    showOwner = ("Package".equals(type) ? options.getShowPackageOwner() : options.getShowClassOwner()) != DiagramPreferences.OWNER_OPTION_0;
	}
	ShowOwnerOption importer;
	if ("Package".equals(type)) {
	    importer = new PackageShowOwnerOption(this);
	} else {
	    importer = new ClassShowOwnerOption( this);
	}
	if (! showOwner) {
            // When hidden, an existing showOwnerOption is overwritten, otherwise the importer's
            // property is added; either way the element is saved.
            PropertyValue showOwnerOption = xml.getProperty("showOwnerOption");
            if (showOwnerOption == null) {
                xml.setProperty(importer.getPropertyName(), importer.getHiddenValue(), false);
            } else {
                showOwnerOption.setValue(Integer.valueOf(importer.getHiddenValue()));
            }
            owner.saveElement(info, util, xml, id, to);
	} else {
            // When shown, an existing showOwnerOption is kept and nothing is saved.
            if (xml.getProperty("showOwnerOption") == null) {
                xml.setProperty(importer.getPropertyName(), importer.getVisibleValue(), false);
                owner.saveElement(info, util, xml, id, to);
            }
        }
    }
}
