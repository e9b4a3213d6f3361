/*
 * Each accessor forwards straight to one inherited ModelElement33 getter or setter, with no checks
 * or conversion of its own. The attribute and end items are the from-side relationships and their
 * ends. The operation and other-end items are the to-side ones. Because two names can reach one
 * inherited value, a setter under one name changes what a getter under another name returns.
 */
package app.model;

import java.util.Iterator;

/**
 * The "Association" model element: a UML association between classifiers, with ModelElement33's
 * flags, visibility, template properties, direction, derived flag, ORM detail and item flows; its
 * ends are the relationship ends RelationshipOwner keeps. The one-line accessors give these under
 * the names its plugin facade (ElementFacade2) calls, mapped by the template's order.
 */
public class Association3 extends ModelElement33 implements v.IAssociation {

	/**
	 * The context goes unchanged to ModelElement33; nothing else is set here.
	 */
	public Association3(ModelContext3 context) {
		super(context);
	}

	/**
	 * Attribute items are the from-side relationships; the iterator and count below read the same
	 * side.
	 */
	public ChildItem[] getAttributeItems() { return getFromRelationships(); }

	public Iterator iterateAttributeItems() { return iterateFromRelationships(); }

	public int getAttributeItemCount() { return getFromRelationshipCount(); }

	/**
	 * Operation items are the to-side relationships, the same side getStatus counts.
	 */
	public ChildItem[] getOperationItems() { return getToRelationships(); }

	public Iterator iterateOperationItems() { return iterateToRelationships(); }

	/**
	 * Returns the number of to-side relationships, not a status field of its own.
	 */
	public int getStatus() { return getToRelationshipCount(); }

	/**
	 * End items are the from-side relationship ends; getEndItemCount counts that same side.
	 */
	public ConnectorEnd[] getEndItems() { return getFromRelationshipEnds(); }

	public Iterator iterateEndItems() { return iterateFromRelationshipEnds(); }

	public int getEndItemCount() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] getOtherEndItems() { return getToRelationshipEnds(); }

	public Iterator iterateOtherEndItems() { return iterateToRelationshipEnds(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public String getBaseTypeName() { return getModelType(); }

	/**
	 * Stores the list as the element's tagged values through setTaggedValues.
	 */
	public void setOwner(TaggedValueList value) { setTaggedValues(value); }

	/**
	 * Writes through setQualityScore, the same inherited value getFlags reads through
	 * getQualityScore.
	 */
	public void setIndex(int value) { setQualityScore(value); }

	public int getFlags() { return getQualityScore(); }

	public void setLabel(String value) { setQualityReason(value); }

	public CommentList getPortList() { return getComments(); }

	/**
	 * Qualifier reads and writes the plain documentation text; describe resolves documentation
	 * with or without HTML.
	 */
	public void setQualifier(String value) { setDocumentationPlain(value); }

	public String getQualifier() { return getDocumentationPlain(); }

	public String describe(boolean html) { return resolveDocumentation(html); }

	public VoiceList getAttributeList() { return getVoices(); }

	public ReferenceList getOperationList() { return getReferences(); }

	public void setAlias(String value) { setTransitFrom(value); }

	public String getAlias() { return getTransitFrom(); }

	public void setTarget(String value) { setTransitTo(value); }

	public String getTarget() { return getTransitTo(); }

	public void setSignature(String value) { setPmAuthor(value); }

	public String getSignature() { return getPmAuthor(); }

	public void setFormula(String value) { setPmCreateDateTime(value); }

	public String getFormula() { return getPmCreateDateTime(); }

	public void setBody(String value) { setPmLastModified(value); }

	public String getBody() { return getPmLastModified(); }

	public void setComment(String value) { setUserId(value); }

	public String getComment() { return getUserId(); }

	public void setBehavior(OrmAssociationProperties value) { setOrmDetail(value); }

	public OrmAssociationProperties getBehavior() { return getOrmDetail(); }

	public ItemFlowList getTriggerList() { return getItemFlows(); }

	public void setWeight(int value) { setUserIdLastNumericValue(value); }

	public int getWeight() { return getUserIdLastNumericValue(); }

	/**
	 * Ordinal is the association's direction, stored and read through setDirection and
	 * getDirection.
	 */
	public void setOrdinal(int value) { setDirection(value); }

	public int getOrdinal() { return getDirection(); }

	/**
	 * Final is the derived flag: setFinal(true) marks the association derived.
	 */
	public void setFinal(boolean value) { setDerived(value); }

	public boolean isFinal() { return isDerived(); }

	public void setContainer(PmPriority value) { setPmPriority(value); }

	public void setContext(PmVersion value) { setPmVersion(value); }

	public PmVersion getContext() { return getPmVersion(); }

	public void setNamespace(PmIteration value) { setPmIteration(value); }

	public PmIteration getNamespace() { return getPmIteration(); }

	public void setPresentation(PmPhase value) { setPmPhase(value); }

	public PmPhase getPresentation() { return getPmPhase(); }

	public void setState(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getState() { return getPmDiscipline(); }

	public void setPartner(PmStatus value) { setPmStatus(value); }

	public PmStatus getPartner() { return getPmStatus(); }

	public void setLink(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getLink() { return getPmDifficulty(); }

	/**
	 * The owner namespace handed out is the element's repository, a ChangeTracker.
	 */
	public ChangeTracker getOwnerNamespace() { return getRepository(); }
}
