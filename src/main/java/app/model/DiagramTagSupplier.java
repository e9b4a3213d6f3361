/*
 * Extends the base mapping's output node with the element ids of the mapped class and mapped
 * entity, as the classId and entityId attributes.
 */
package app.model;

import java.util.Collection;

public class DiagramTagSupplier extends AbstractClassEntityMapping {

	@Override
	public DataNode writeProperties(DataNode pCtx, DiagramElement2 pDE, Collection pDetails) {
		DataNode dn = super.writeProperties(pCtx, pDE, pDetails);
		ClassEntityMappingElement lCEME = (ClassEntityMappingElement) pDE;
		dn.setAttribute("classId", lCEME.getMappedClass().getElementId());
		dn.setAttribute("entityId", lCEME.getMappedEntity().getElementId());
		return dn;
	}
	
}
