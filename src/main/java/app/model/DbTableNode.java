/*
 * Builds the table domain element on EntityElement and stamps it with the "DBTableDomain" meta
 * value when it is constructed. Every other member forwards to one inherited getter or setter, so
 * the class holds no state of its own. Many names reach properties unrelated to what they say, so
 * a change must follow the forwarding call rather than the name. For example, comments map to
 * from-relationships, compartments to to-relationship ends, and caption, hint, summary, body and
 * footer map to schema, tablespace and primary-key or DDL properties.
 */
package app.model;

import java.util.Iterator;

/**
 * The table domain element ("DBTableDomain", a child of a table domain group): an entity whose
 * column, index and constraint domains are its children. The members below are the names
 * DbTableAdapter reads and writes; each is a one-liner over the entity properties and child calls.
 */
public class DbTableNode extends EntityElement {

	public DbTableNode(ElementType type) {
		super(type);
		// Every instance carries this meta value whatever ElementType is passed in.
		setMetaValue("DBTableDomain");
	}

	public int getChildCount(String kind) { return countChildren(kind); }

	public Iterator getChildIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

	/**
	 * Comments are counted and iterated from the from-relationships.
	 */
	public int getCommentCount() { return getFromRelationshipCount(); }

	public Iterator getCommentIterator() { return iterateFromRelationships(); }

	/**
	 * Relations are the to-relationships.
	 */
	public int getRelationCount() { return getToRelationshipCount(); }

	public ChildItem[] getRelations() { return getToRelationships(); }

	public Iterator getRelationIterator() { return iterateToRelationships(); }

	/**
	 * Connectors are the from-relationship ends.
	 */
	public int getConnectorCount() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] getConnectors() { return getFromRelationshipEnds(); }

	public Iterator getConnectorIterator() { return iterateFromRelationshipEnds(); }

	/**
	 * Compartments are the to-relationship ends.
	 */
	public int getCompartmentCount() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] getCompartments() { return getToRelationshipEnds(); }

	public Iterator getCompartmentIterator() { return iterateToRelationshipEnds(); }

	/** The diagram views showing this table domain. */
	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	/** The descriptor of the named property, which holds its current value. */
	public PropertyDescriptor getValueHolder(String name) { return getProperty(name); }

	/**
	 * The diagram pair stores the tagged-value list.
	 */
	public void setDiagram(TaggedValueList taggedValues) { setTaggedValues(taggedValues); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * setKind writes the quality score, and no getter for it appears here.
	 */
	public void setKind(int qualityScore) { setQualityScore(qualityScore); }

	/**
	 * The attribute list is the comment list.
	 */
	public CommentList getAttributeList() { return getComments(); }

	/**
	 * The formatted flag is passed straight to getDocumentationOrDefault.
	 */
	public String getDisplayName(boolean formatted) { return getDocumentationOrDefault(formatted); }

	/**
	 * The operation list is the voices list, and the association list below is the references
	 * list.
	 */
	public VoiceList getOperationList() { return getVoices(); }

	public ReferenceList getAssociationList() { return getReferences(); }

	/**
	 * The owner name is the transit-to value.
	 */
	public void setOwnerName(String transitTo) { setTransitTo(transitTo); }

	public String getOwnerName() { return getTransitTo(); }

	/**
	 * setParent writes the PM status, and no matching getter is declared here.
	 */
	public void setParent(PmStatus pmStatus) { setPmStatus(pmStatus); }

	/**
	 * The base, type, multiplicity, default, source and target pairs below carry the PM
	 * difficulty, priority, version, iteration, phase and discipline in that order.
	 */
	public void setBase(PmDifficulty pmDifficulty) { setPmDifficulty(pmDifficulty); }

	public PmDifficulty getBase() { return getPmDifficulty(); }

	public void setType(PmPriority pmPriority) { setPmPriority(pmPriority); }

	public PmPriority getType() { return getPmPriority(); }

	public void setMultiplicity(PmVersion pmVersion) { setPmVersion(pmVersion); }

	public PmVersion getMultiplicity() { return getPmVersion(); }

	public void setDefault(PmIteration pmIteration) { setPmIteration(pmIteration); }

	public PmIteration getDefault() { return getPmIteration(); }

	public void setSource(PmPhase pmPhase) { setPmPhase(pmPhase); }

	public PmPhase getSource() { return getPmPhase(); }

	public void setTarget(PmDiscipline pmDiscipline) { setPmDiscipline(pmDiscipline); }

	public PmDiscipline getTarget() { return getPmDiscipline(); }

	/**
	 * The note holds the PM creation date-time as a String.
	 */
	public void setNote(String pmCreateDateTime) { setPmCreateDateTime(pmCreateDateTime); }

	public String getNote() { return getPmCreateDateTime(); }

	/**
	 * The format is the user id, and priority is its last numeric value.
	 */
	public void setFormat(String userId) { setUserId(userId); }

	public String getFormat() { return getUserId(); }

	public void setPriority(int lastNumericValue) { setUserIdLastNumericValue(lastNumericValue); }

	public int getPriority() { return getUserIdLastNumericValue(); }

	/**
	 * The caption is the schema.
	 */
	public void setCaption(String schema) { setSchema(schema); }

	public String getCaption() { return getSchema(); }

	/**
	 * The hint is the table's tablespace, which is separate from the primary-key tablespace
	 * reached through body.
	 */
	public void setHint(String tablespace) { setTablespace(tablespace); }

	public String getHint() { return getTablespace(); }

	/**
	 * The summary is the primary-key constraint name.
	 */
	public void setSummary(String name) { setPrimaryKeyConstraintName(name); }

	public String getSummary() { return getPrimaryKeyConstraintName(); }

	public void setBody(String tablespace) { setPrimaryKeyTablespace(tablespace); }

	public String getBody() { return getPrimaryKeyTablespace(); }

	/**
	 * The footer is the DDL clauses text.
	 */
	public void setFooter(String ddlClauses) { setDdlClauses(ddlClauses); }

	public String getFooter() { return getDdlClauses(); }

	/** The constraints list, an ElementList3 (getConstraints creates it when missing). */
	public ElementList3 getLinkList() { return (ElementList3) getConstraints(); }

	/**
	 * The sequence is the int data model value.
	 */
	public void setSequence(int dataModel) { setDataModel(dataModel); }

	public int getSequence() { return getDataModel(); }

	/**
	 * The primary column is the discriminator, and the foreign column is the version column.
	 */
	public void setPrimaryColumn(DBColumnElement column) { setDiscriminator(column); }

	public DBColumnElement getPrimaryColumn() { return getDiscriminator(); }

	public void setForeignColumn(DBColumnElement column) { setVersionColumn(column); }

	public DBColumnElement getForeignColumn() { return getVersionColumn(); }

	/**
	 * The stereotype context is the repository.
	 */
	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
