/*
 * Models a database table on EntityModel whose records sit in a separate records container, and
 * keeps each record's cells in line with the table's "DBColumn" children. syncColumns adds any
 * missing "EntityRecordCell" for a record and column pair, and handleColumnRemoved takes one
 * column's cells back out. Both depend on findCell, which matches a cell to a column by identity
 * of getOwner(). The private static listening flag is shared by all tables and is only read
 * through isListening. The remaining members each forward to one inherited accessor under a
 * DbTableWrapper name.
 */
package app.model;

import java.util.Iterator;

/**
 * The database table element ("DBTable"): an entity whose columns are its children and whose
 * records are kept in its records container. No descriptor in this code base registers it.
 */
public class DbTableRef extends EntityModel {
	public DbTableRef(ElementType elementType) {
		super(elementType);
		// The meta value is set after super(elementType) returns, so every instance reports
		// "DBTable".
		setMetaValue("DBTable");
	}

	/** Whether tables keep their records in line with their columns; nothing turns it off. */
	private static boolean listening = true;

	/**
	 * The flag is static, so every table reads the same value.
	 */
	public static boolean isListening() {
		return listening;
	}

	/** The project the table belongs to, or null while it is in none. */
	public UmlProject getTableContext() {
		// getRepository() is called twice. A null repository yields null here instead of failing
		// on getProject().
		return getRepository() == null ? null : getRepository().getProject();
	}

	/** Gives every record of the table a cell for each of its columns the record has none for. */
	public void syncColumns() {
		// Columns are this table's direct children of kind "DBColumn".
		ModelNode2[] columns = getChildArrayOfType("DBColumn");
		// With no records container, rows stays null and the loops below do nothing.
		ModelNode2[] rows = getRecords() == null ? null : getRecords().getChildArrayOfType("EntityRecord");
		// Every record is checked against every column. For example, with columns A, B and C, a
		// record holding only a cell for A gains cells for B and C, and a record with no cells
		// gains three.
		for (int i = 0; rows != null && columns != null && i < rows.length; i++) {
			for (int j = 0; j < columns.length; j++) {
				// A new cell is created as the record's child and only then tied to its column
				// through the "column" element property. Running syncColumns again adds nothing,
				// because findCell now finds each cell.
				if (findCell((ModelElement35) rows[i], columns[j]) == null)
					((ModelElement35) ((ModelElement35) rows[i]).createChild("EntityRecordCell")).setElementProperty("column", columns[j]);
			}
		}
	}

	/** Removes the column's cell from every record of the table. */
	public void handleColumnRemoved(DBColumnElement column) {
		// This uses the same null guard as syncColumns, so a table without a records container is
		// left untouched.
		ModelNode2[] rows = getRecords() == null ? null : getRecords().getChildArrayOfType("EntityRecord");
		for (int i = 0; rows != null && i < rows.length; i++) {
			// findCell returns the first match only, so one cell per record is removed for the
			// column.
			EntityRecordCell cell = findCell((ModelElement35) rows[i], column);
			if (cell != null) {
				((ModelElement35) rows[i]).removeChild(cell);
				// The cell is detached from its record before it is deleted. The cast on null
				// selects the deleteElement overload that takes a ChangeListener3.
				cell.deleteElement((ChangeListener3) null);
			}
		}
	}

	private static EntityRecordCell findCell(ModelElement35 row, ModelNode2 column) {
		// Children that are not EntityRecordCell instances are skipped. The owner is compared with
		// ==, so an equal but distinct column object does not match.
		ModelNode2[] cells = row.getChildArrayOfType("EntityRecordCell");
		for (int i = 0; cells != null && i < cells.length; i++) {
			if (cells[i] instanceof EntityRecordCell && ((EntityRecordCell) cells[i]).getOwner() == column)
				return (EntityRecordCell) cells[i];
		}
		// null means the record has no cell for this column, which is what triggers creation in
		// syncColumns.
		return null;
	}

	// The names DbTableWrapper reads and writes, one-liners over the entity properties and the
	// child and relationship calls of ModelElement35.

	public int childCount(String kind) { return countChildren(kind); }

	public Iterator childIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

	/** The last child of the kind, or null when the table has none. */
	public ModelNode2 lastChild(String kind) {
		ModelNode2[] children = getChildArrayOfType(kind);
		// The last child follows the order of getChildArrayOfType. An empty array gives null, for
		// example when the table has no "DBColumn" children.
		return children.length == 0 ? null : children[children.length - 1];
	}

	/**
	 * The lookup is by both kind and name, through findChild.
	 */
	public ModelNode2 getChildByName(String kind, String name) { return findChild(kind, name); }

	/**
	 * getTotalCount counts from-relationships, while attributeCount below counts to-relationships,
	 * so the two counts cover different sets.
	 */
	public int getTotalCount() { return getFromRelationshipCount(); }

	public ChildItem[] getAttributes() { return getFromRelationships(); }

	public Iterator attributeIterator() { return iterateFromRelationships(); }

	public int attributeCount() { return getToRelationshipCount(); }

	public ChildItem[] getOwnedAttributes() { return getToRelationships(); }

	public Iterator ownedAttributeIterator() { return iterateToRelationships(); }

	/**
	 * getLinkCount and getAssociations read the from-relationship ends. associationCount and
	 * getAssociationEnds read the to-relationship ends.
	 */
	public int getLinkCount() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] getAssociations() { return getFromRelationshipEnds(); }

	public Iterator associationIterator() { return iterateFromRelationshipEnds(); }

	public int associationCount() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] getAssociationEnds() { return getToRelationshipEnds(); }

	public Iterator associationEndIterator() { return iterateToRelationshipEnds(); }

	/**
	 * The int flags map to type, sync type, data model and ORM sync state in that order.
	 */
	public void setPrimaryKeyFlag(int type) { setType(type); }

	public int getPrimaryKeyFlag() { return getType(); }

	public void setUniqueFlag(int syncType) { setSyncType(syncType); }

	public int getUniqueFlag() { return getSyncType(); }

	public void setTemporaryFlag(int dataModel) { setDataModel(dataModel); }

	public int getTemporaryFlag() { return getDataModel(); }

	public void setReadOnlyFlag(int ormSyncState) { setOrmSyncState(ormSyncState); }

	public int getReadOnlyFlag() { return getOrmSyncState(); }

	/**
	 * The primary-key column is the discriminator, and the foreign-key column is the version
	 * column.
	 */
	public void setPrimaryKeyColumn(DBColumnElement column) { setDiscriminator(column); }

	public DBColumnElement getPrimaryKeyColumn() { return getDiscriminator(); }

	public void setForeignKeyColumn(DBColumnElement column) { setVersionColumn(column); }

	public DBColumnElement getForeignKeyColumn() { return getVersionColumn(); }

	/**
	 * The owner reference is the class model.
	 */
	public void setOwnerRef(UmlClass classModel) { setClassModel(classModel); }

	public UmlClass getOwnerRef() { return getClassModel(); }

	/** The diagram views showing this table. */
	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	/** The descriptor of the named property, which holds its current value. */
	public PropertyDescriptor getValueHolder(String name) { return getProperty(name); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	/**
	 * The namespace pair carries the tagged-value list.
	 */
	public void setNamespace(TaggedValueList taggedValues) { setTaggedValues(taggedValues); }

	public TaggedValueList getNamespace() { return getTaggedValues(); }

	/**
	 * setCollationFlag writes the quality score and setSchemaName writes the quality reason.
	 * Neither has a getter here.
	 */
	public void setCollationFlag(int qualityScore) { setQualityScore(qualityScore); }

	public void setSchemaName(String qualityReason) { setQualityReason(qualityReason); }

	/**
	 * The tagged-value list returned is the comment list.
	 */
	public CommentList getTaggedValueList() { return getComments(); }

	public void setDocumentationPlain(String documentation) { setPlainDocumentation(documentation); }

	public String getDocumentationPlain() { return getPlainDocumentation(); }

	/**
	 * The htmlContext flag is passed straight to renderDocumentation.
	 */
	public String getDocumentationText(boolean htmlContext) { return renderDocumentation(htmlContext); }

	/**
	 * The constraint list is the voices list, and the dependency list is the references list.
	 */
	public VoiceList getConstraintList() { return getVoices(); }

	public ReferenceList getDependencyList() { return getReferences(); }

	/**
	 * setUuid writes transit-from, which getEngineName reads back. setEngineName writes
	 * transit-to, which getCharset reads back.
	 */
	public void setUuid(String transitFrom) { setTransitFrom(transitFrom); }

	public String getEngineName() { return getTransitFrom(); }

	public void setEngineName(String transitTo) { setTransitTo(transitTo); }

	public String getCharset() { return getTransitTo(); }

	/**
	 * The classifier, template, state, behavior, notation, style and layout pairs carry the PM
	 * status, difficulty, priority, version, iteration, phase and discipline.
	 */
	public void setClassifier(PmStatus pmStatus) { setPmStatus(pmStatus); }

	public PmStatus getClassifier() { return getPmStatus(); }

	public void setTemplate(PmDifficulty pmDifficulty) { setPmDifficulty(pmDifficulty); }

	public PmDifficulty getTemplate() { return getPmDifficulty(); }

	public void setState(PmPriority pmPriority) { setPmPriority(pmPriority); }

	public PmPriority getState() { return getPmPriority(); }

	public void setBehavior(PmVersion pmVersion) { setPmVersion(pmVersion); }

	public PmVersion getBehavior() { return getPmVersion(); }

	public void setNotation(PmIteration pmIteration) { setPmIteration(pmIteration); }

	public PmIteration getNotation() { return getPmIteration(); }

	public void setStyle(PmPhase pmPhase) { setPmPhase(pmPhase); }

	public PmPhase getStyle() { return getPmPhase(); }

	public void setLayout(PmDiscipline pmDiscipline) { setPmDiscipline(pmDiscipline); }

	public PmDiscipline getLayout() { return getPmDiscipline(); }

	/**
	 * The comment, remarks and owner pairs hold the PM author, creation date-time and
	 * last-modified values as Strings.
	 */
	public void setComment(String pmAuthor) { setPmAuthor(pmAuthor); }

	public String getComment() { return getPmAuthor(); }

	public void setRemarks(String pmCreateDateTime) { setPmCreateDateTime(pmCreateDateTime); }

	public String getRemarks() { return getPmCreateDateTime(); }

	public void setOwner(String pmLastModified) { setPmLastModified(pmLastModified); }

	public String getOwner() { return getPmLastModified(); }

	/**
	 * The source is the user id, and auto-increment is its last numeric value.
	 */
	public void setSource(String userId) { setUserID(userId); }

	public String getSource() { return getUserID(); }

	public void setAutoIncrement(int lastNumericValue) { setUserIdLastNumericValue(lastNumericValue); }

	public int getAutoIncrement() { return getUserIdLastNumericValue(); }

	/**
	 * The work item is the records container that syncColumns and handleColumnRemoved walk.
	 * Replacing it changes which records those methods touch.
	 */
	public void setWorkItem(ModelContainer2 records) { setRecords(records); }

	public ModelContainer2 getWorkItem() { return getRecords(); }

	/**
	 * The alias is the tablespace.
	 */
	public void setAlias(String tablespace) { setTablespace(tablespace); }

	public String getAlias() { return getTablespace(); }

	/**
	 * The status is the primary-key constraint name pattern, and the version is the concrete
	 * constraint name.
	 */
	public void setStatus(String pattern) { setPrimaryKeyConstraintNamePattern(pattern); }

	public String getStatus() { return getPrimaryKeyConstraintNamePattern(); }

	public void setVersion(String name) { setPrimaryKeyConstraintName(name); }

	public String getVersion() { return getPrimaryKeyConstraintName(); }

	/**
	 * The author is the primary-key tablespace.
	 */
	public void setAuthor(String tablespace) { setPrimaryKeyTablespace(tablespace); }

	public String getAuthor() { return getPrimaryKeyTablespace(); }

	/**
	 * The creator is the DDL clauses text.
	 */
	public void setCreator(String ddlClauses) { setDdlClauses(ddlClauses); }

	public String getCreator() { return getDdlClauses(); }

	/** The constraints list, an ElementList3 (getConstraints creates it when missing). */
	public ElementList3 getViewList() { return (ElementList3) getConstraints(); }

	/**
	 * The stereotype context is the repository that getTableContext also reads.
	 */
	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
