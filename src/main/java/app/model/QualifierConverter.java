package app.model;

/**
 * Converts a qualifier record in two phases. convertModel reads the parent id and the name from
 * the data node and registers this converter under the record's id. resolve later looks up the
 * parent converter and makes sure it and every association converter are resolved. It then adds a
 * new Attribute named after the qualifier to the qualifier element of each relationship and each
 * relationship end leaving the parent's model element. This converter produces no view or model of
 * its own.
 */
public class QualifierConverter extends AbstractConvertedElement {


	/**
	 * Set by convertModel. When it is null, resolve marks the converter resolved and does nothing
	 * else.
	 */
	private String connectParentId;
	
	private static final String CONNECT_PARENT_ID_KEY = "connectParentId";
	
	private String elementName;
	
	private ConvertedElement qualifierTarget;
	
	public QualifierConverter(){
		super();
		
	}
	
	@Override
	public void convertModel(ChangeTracker tracker, ConvertedElementRegistry linkResolver,
			DataNode modelData, DiagramElement4 element) {
		try {
			connectParentId = modelData.getAttribute(CONNECT_PARENT_ID_KEY);
			elementName = modelData.getAttribute("name");
			// Registration comes after both reads, so a failure in either read skips it. The
			// failure is logged and posted as a level 4 ErrorReport instead of being thrown.
			linkResolver.register(modelData.getAttribute("id"), this);
		} catch (Exception e) {
			Logger.error(e);
			ErrorReport errorReport = new ErrorReport();
			errorReport.setMessage("Error in converting the model of Qualifier");
			errorReport.setLevel(4);
			MessageCenter.getInstance().post(errorReport);
		}

	}

	@Override
	public void convertView(DiagramElement4 modelElement,
			ConvertedElementRegistry linkResolver, DataNode resultElement) {
	}

	@Override
	public DiagramElement2 getView() {
		return null;
	}

	@Override
	public ModelNode2 getModel() {
		return null;
	}
	
	@Override
	public void resolve(ConvertedElementRegistry resolver) {
		// The flag is set before any work is done, so re-entrant calls from the target or the
		// associations below return at once.
		if (!resolved) {
			resolved = true;
			try {
				if (connectParentId != null) {
					qualifierTarget = resolver
							.find(connectParentId);
					if (qualifierTarget != null) {
						// The target and every unresolved AssociationConverter are resolved before
						// the relationship lists are read.
						if (!qualifierTarget.isResolved()) {
							qualifierTarget.resolve(resolver);
						}
						// The target's model is cast to ModelElement35. Any other type throws here
						// and lands in the catch below.
						ModelElement35 qualifierTargetModelElement = (ModelElement35) qualifierTarget
								.getModel();
						ConvertedElement associations[] = resolver.getElements();
						if (associations != null) {
							for (int i = 0; i < associations.length; i++)
								if ((!associations[i].isResolved())
										&& (associations[i] instanceof AssociationConverter))
									associations[i].resolve(resolver);
						}
						ModelNode2[] associationArray = qualifierTargetModelElement
								.getFromRelationships();
						if (associationArray != null) {
							for (int i = 0; i < associationArray.length; i++) {
								// Each relationship must carry a Qualifier under the qualifier
								// key. A fresh Attribute is created for each one, so three
								// relationships and two ends yield five attributes with the same
								// name.
								Qualifier qualifierAttribute = (Qualifier) ((ModelElement35) associationArray[i])
										.getElementProperty("qualifier");
								ModelNode2 qualifierAttr = qualifierTargetModelElement
										.getRepository().createElement("Attribute", true);
								qualifierAttr.setName(elementName);
								qualifierAttribute.addChild(qualifierAttr);
							}
						}
						ModelNode2[] associationEndArray = qualifierTargetModelElement
								.getFromRelationshipEnds();
						if (associationEndArray != null) {
							for (int i = 0; i < associationEndArray.length; i++) {
								Qualifier qualifierAttribute = (Qualifier) ((ModelElement35) associationEndArray[i])
										.getElementProperty("qualifier");
								ModelNode2 qualifierAttr = qualifierTargetModelElement
										.getRepository().createElement("Attribute", true);
								qualifierAttr.setName(elementName);
								qualifierAttribute.addChild(qualifierAttr);
							}
						}
					}
				}
			} catch (Exception e) {
				// Any failure ends this pass with only a log entry. The resolved flag stays true,
				// so a later call does not try again.
				Logger.error(e);
			}
		}
		
	}
	public ConvertedElement getQualifierTarget(){
		return qualifierTarget;
	}


}
