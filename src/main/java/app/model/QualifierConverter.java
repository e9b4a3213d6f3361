package app.model;

/**
 * Reads a qualifier's name and parent id, then attaches a qualifier attribute with that name to
 * each association and association end of the parent once links are resolved.
 */
public class QualifierConverter extends ModelConverter {


	private String connectParentId;
	
	private static final String CONNECT_PARENT_ID_KEY = "connectParentId";
	
	private String elementName;
	
	private QualifierTarget qualifierTarget;
	
	public QualifierConverter(){
		super();
		
	}
	
	@Override
	public void readModel(ChangeTracker tracker, LinkResolver linkResolver,
			ElementParams modelData, DiagramElement4 element) {
		try {
			connectParentId = modelData.getAttribute(CONNECT_PARENT_ID_KEY);
			elementName = modelData.getAttribute("name");
			// Registering under the element id lets other converters reach this one through the
			// resolver.
			linkResolver.register(modelData.getAttribute("id"), this);
		} catch (Exception e) {
			// A read failure is logged and reported instead of thrown, so the rest of the model
			// keeps loading.
			Logger.error(e);
			ErrorReport errorReport = new ErrorReport();
			errorReport.setMessage("Error in converting the model of Qualifier");
			errorReport.setLevel(4);
			ErrorManager.getInstance().report(errorReport);
		}

	}

	@Override
	public void writeModel(DiagramElement4 modelElement,
			LinkResolver linkResolver, ElementParams resultElement) {
	}

	@Override
	public DiagramElement2 createModel() {
		return null;
	}

	@Override
	public ModelElement3 createElement() {
		return null;
	}
	
	@Override
	public void linkQualifier(LinkResolver resolver) {
		if (!linked) {
			// The flag is set before any work, so a repeated or re-entrant call returns at once,
			// even if this attempt throws.
			linked = true;
			try {
				// With no parent id, linking does nothing and qualifierTarget stays null.
				if (connectParentId != null) {
					qualifierTarget = (QualifierTarget) resolver
							.lookup(connectParentId);
					if (qualifierTarget != null) {
						// The target is resolved first so its element is available for the lookups
						// below.
						if (!qualifierTarget.isLinked()) {
							qualifierTarget.resolveLinks(resolver);
						}
						NamedElement qualifierTargetModelElement = (NamedElement) qualifierTarget
								.getElement();
						// Unlinked association converters are resolved before the target's
						// associations are read, so the associations read below reflect them.
						LinkConverter associations[] = resolver.getLinkConverters();
						if (associations != null) {
							for (int i = 0; i < associations.length; i++)
								if ((!associations[i].isLinked())
										&& (associations[i] instanceof AssociationConverter))
									associations[i].resolveLinks(resolver);
						}
						AbstractModelElement[] associationArray = qualifierTargetModelElement
								.getAssociations();
						if (associationArray != null) {
							for (int i = 0; i < associationArray.length; i++) {
								// Each association gets its own new attribute named elementName;
								// the association-end loop below does the same for ends.
								QualifierAttribute qualifierAttribute = (QualifierAttribute) associationArray[i]
										.getProperty("qualifier");
								QualifierAttribute qualifierAttr = (QualifierAttribute) qualifierTargetModelElement
										.getModelFactory().create("Attribute", true);
								qualifierAttr.setName(elementName);
								qualifierAttribute.addQualifier(qualifierAttr);
							}
						}
						AbstractModelElement[] associationEndArray = qualifierTargetModelElement
								.getAssociationEnds();
						if (associationEndArray != null) {
							for (int i = 0; i < associationEndArray.length; i++) {
								QualifierAttribute qualifierAttribute = (QualifierAttribute) associationEndArray[i]
										.getProperty("qualifier");
								QualifierAttribute qualifierAttr = (QualifierAttribute) qualifierTargetModelElement
										.getModelFactory().create("Attribute", true);
								qualifierAttr.setName(elementName);
								qualifierAttribute.addQualifier(qualifierAttr);
							}
						}
					}
				}
			} catch (Exception e) {
				// Any failure, including a failed cast, is only logged; linked stays true, so no
				// later call retries.
				Logger.error(e);
			}
		}
		
	}
	public QualifierTarget getQualifierTarget(){
		return qualifierTarget;
	}


}
