/*
 * Import step that, after the superclass configures a shape, copies four internal-activity display
 * options from the source DataNode onto the element. Each read passes the element's current value
 * as the default, so a key missing from the node leaves that option unchanged.
 */
package app.model;

public abstract class InternalActivityOptionsPersister extends LinkPersistence {

	@Override
	protected void configureShape(DataNode originalElement, DiagramElement2 boxedElement, DiagramOptions3 exportOptions, ImportContext context)
	{

		super.configureShape(originalElement, boxedElement, exportOptions, context);

		// Throws ClassCastException unless the boxed element is an InternalActivityElement.
		InternalActivityElement elem = (InternalActivityElement)boxedElement;

		elem.setShowInternalActivities(originalElement.getBoolean("showInternalActivities", elem.getShowInternalActivities()));
		elem.setShowInternalTransitions(originalElement.getBoolean("showInternalTransitions", elem.getShowInternalTransitions()));
		elem.setUseNameTab(originalElement.getInt("useNameTab", elem.getUseNameTab()));

		// The stored key is longer than the setter's name; it ends in "OfInternalActivities".
		elem.setShowPreconditionPostconditionAndBody(originalElement.getInt("showPreconditionPostconditionAndBodyOfInternalActivities", elem.getShowPreconditionPostconditionAndBody()));


	}

}
