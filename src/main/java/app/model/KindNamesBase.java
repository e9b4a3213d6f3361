/*
 * Stores named cells in a map beside the element's own element properties. setElementProperty
 * first offers each key to the base element, and only keys the base declines become cells.
 * getElementProperty looks in the map before falling back to the base. The named accessors each
 * read one literal key through getCell, and a cell that was never set reads as null. There are no
 * per-cell setters; cells arrive only through setElementProperty.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A framework element whose cells (ZachmanCell elements) are held by name: six groups (inventory,
 * process, network, organization, timing, motivation) of six rows each; a cell is set and read
 * through the element property of its accessor's name.
 */
public class KindNamesBase extends ModelElement {
	/**
	 * HashMap accepts null values. Setting a cell to null therefore leaves an entry that
	 * containsKey still reports, so getElementProperty returns that null instead of asking the
	 * base.
	 */
	private final Map<String, ZachmanDiagramElement> cells = new HashMap<String, ZachmanDiagramElement>();

	public KindNamesBase(ElementType type) {
		super(type);
	}

	/**
	 * The cell set under the name, or null.
	 */
	protected ZachmanDiagramElement getCell(String name) {
		// An absent key and a key set to null both yield null here.
		return cells.get(name);
	}

	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		// Keys the element itself knows go to it; any other key names a cell.
		if (super.setElementProperty(key, value))
			return true;
		// A non-null value of any other type is refused with false, and the map is left unchanged.
		// Null is accepted and clears the cell.
		if (value != null && !(value instanceof ZachmanDiagramElement))
			return false;
		// Unlike the identity-checked setters elsewhere, this runs even when the new value equals
		// the old one, so re-setting a cell still fires an event. On the first set of a key, the
		// old value in the event is null.
		commitChange();
		ZachmanDiagramElement old = cells.put(key, (ZachmanDiagramElement) value);
		fireChange(key, old, value);
		registerChange();
		return true;
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		// Base properties are handled before cells when setting, so the map normally holds only
		// keys the base refused. A key in the map still takes precedence here.
		return cells.containsKey(key) ? cells.get(key) : super.getElementProperty(key);
	}

	/**
	 * Accessors look up exact key strings. A cell set under any other spelling is stored and
	 * readable through getElementProperty but invisible to these methods.
	 */
	public ZachmanDiagramElement inventoryIdentification() { return getCell("inventoryIdentification"); }
	public ZachmanDiagramElement inventoryDefinition() { return getCell("inventoryDefinition"); }
	public ZachmanDiagramElement inventoryRepresentation() { return getCell("inventoryRepresentation"); }
	public ZachmanDiagramElement inventorySpecification() { return getCell("inventorySpecification"); }
	public ZachmanDiagramElement inventoryConfiguration() { return getCell("inventoryConfiguration"); }
	public ZachmanDiagramElement inventoryInstantiation() { return getCell("inventoryInstantiation"); }
	public ZachmanDiagramElement processIdentification() { return getCell("processIdentification"); }
	public ZachmanDiagramElement processDefinition() { return getCell("processDefinition"); }
	public ZachmanDiagramElement processRepresentation() { return getCell("processRepresentation"); }
	public ZachmanDiagramElement processSpecification() { return getCell("processSpecification"); }
	public ZachmanDiagramElement processConfiguration() { return getCell("processConfiguration"); }
	public ZachmanDiagramElement processInstantiation() { return getCell("processInstantiation"); }
	public ZachmanDiagramElement networkIdentification() { return getCell("networkIdentification"); }
	public ZachmanDiagramElement networkDefinition() { return getCell("networkDefinition"); }
	public ZachmanDiagramElement networkRepresentation() { return getCell("networkRepresentation"); }
	public ZachmanDiagramElement networkSpecification() { return getCell("networkSpecification"); }
	public ZachmanDiagramElement networkConfiguration() { return getCell("networkConfiguration"); }
	public ZachmanDiagramElement networkInstantiation() { return getCell("networkInstantiation"); }
	public ZachmanDiagramElement organizationIdentification() { return getCell("organizationIdentification"); }
	public ZachmanDiagramElement organizationDefinition() { return getCell("organizationDefinition"); }
	public ZachmanDiagramElement organizationRepresentation() { return getCell("organizationRepresentation"); }
	public ZachmanDiagramElement organizationSpecification() { return getCell("organizationSpecification"); }
	public ZachmanDiagramElement organizationConfiguration() { return getCell("organizationConfiguration"); }
	public ZachmanDiagramElement organizationInstantiation() { return getCell("organizationInstantiation"); }
	public ZachmanDiagramElement timingIdentification() { return getCell("timingIdentification"); }
	public ZachmanDiagramElement timingDefinition() { return getCell("timingDefinition"); }
	public ZachmanDiagramElement timingRepresentation() { return getCell("timingRepresentation"); }
	public ZachmanDiagramElement timingSpecification() { return getCell("timingSpecification"); }
	public ZachmanDiagramElement timingConfiguration() { return getCell("timingConfiguration"); }
	public ZachmanDiagramElement timingInstantiation() { return getCell("timingInstantiation"); }
	public ZachmanDiagramElement motivationIdentification() { return getCell("motivationIdentification"); }
	public ZachmanDiagramElement motivationDefinition() { return getCell("motivationDefinition"); }
	public ZachmanDiagramElement motivationRepresentation() { return getCell("motivationRepresentation"); }
	public ZachmanDiagramElement motivationSpecification() { return getCell("motivationSpecification"); }
	public ZachmanDiagramElement motivationConfiguration() { return getCell("motivationConfiguration"); }
	/**
	 * The last of the 36 fixed keys. Keys outside this set can still be stored, because
	 * setElementProperty accepts any name the base declines.
	 */
	public ZachmanDiagramElement motivationInstantiation() { return getCell("motivationInstantiation"); }
}
