package app.model;

import java.util.Collection;

public class DiagramTagSupplier extends AbstractClassEntityMapping {

	/**
	 * pDE must be a ClassEntityMappingElement with a mapped class and a mapped entity.
	 */
	@Override
	public DataNode appendProperties(DataNode pCtx, DiagramElement2 pDE, Collection pDetails) {
		DataNode dn = super.appendProperties(pCtx, pDE, pDetails);
		ClassEntityMappingElement lCEME = (ClassEntityMappingElement) pDE;
		dn.put("classId", lCEME.getMappedClass().getId());
		dn.put("entityId", lCEME.getMappedEntity().getId());
		return dn;
	}
	
}
