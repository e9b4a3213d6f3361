/*
 * Holds the shared data of an abstract model element: a quality score and reason, documentation
 * kept as formatted and plain text, transit strings, project-management values, a user ID with a
 * numeric counter, a font size, and four owned lists (comments, voices, references, column).
 * String-keyed dispatch methods map a field key to the typed getter or setter and pass unknown
 * keys to the superclass. Setters that change a value call commitChange, fire a change event with
 * the old and new values, and usually call registerChange. Saving writes only values that differ
 * from their unset state. Loading feeds the values back through the same setters, reading list
 * children first and the project-management elements afterwards in loadExtras. List setters unhook
 * the old list's members, release that list, then hook up and attach the new one.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

abstract public class PropertyRecord
		extends ModelElement {
	/**
	 * Each key is both the XML element name used on save and load and the field name accepted by
	 * the dispatch methods, so renaming a value changes the stored format. loadExtras uses literal
	 * strings that match the pm key values.
	 */
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";
	public static final String pmStatusKey = "pmStatus";
	public static final String pmDifficultyKey = "pmDifficulty";
	public static final String pmPriorityKey = "pmPriority";
	public static final String pmVersionKey = "pmVersion";
	public static final String pmIterationKey = "pmIteration";
	public static final String pmPhaseKey = "pmPhase";
	public static final String pmDisciplineKey = "pmDiscipline";
	public static final String pmAuthorKey = "pmAuthor";
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	public static final String pmLastModifiedKey = "pmLastModified";
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	public static final String fontSizeKey = "fontSize";
	public static final String columnKey = "column";
	
	/**
	 * -1 means unset: buildSaveStateInner skips writing it, and getProperty's descriptor also
	 * carries -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * Each list has a binding and a Ref. The binding is the CollectionListener from
	 * getReferenceProperty, registered on every member of the list. The Ref is the factory
	 * recorded by onChange and passed to the ElementCommand descriptor, and it stays null until
	 * onChange has been called for that key.
	 */
	private ChangeListener2 commentsBinding;
	private ElementFactory5 commentsRef;
	private String documentation = null;
	/**
	 * Starts as "" rather than null because the save step omits this value only when it equals "".
	 * A null here would still be written.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesRef;
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesRef;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each project-management element pairs with a binding that its setter creates lazily as a
	 * PmListener and moves between old and new values.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineBinding;
	/**
	 * Author and creation time are taken from DefaultsProvider when the instance is built, and the
	 * save step writes both without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means unset and is not written on save.
	 */
	private int userIdLastNumericValue = 0;
	/**
	 * The diagram font size is read once per instance at construction. The stored value is always
	 * saved, so it does not follow later option changes.
	 */
	private int fontSize = AppContext.getInstance().getDiagramOptions().getFontSize();
	private ColumnList column = null;
	private ChangeListener2 columnBinding;
	private ElementFactory5 columnRef;

	public PropertyRecord(ElementType modelContext) {
		super(modelContext);
	}

	/**
	 * The setter acts only on a real change and keeps a fixed order: commitChange, then
	 * fireIntChange with old and new values, then registerChange. For example, calling
	 * setQualityScore(5) twice fires one event.
	 */
	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(qualityScoreKey, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on every call. The trailing values mirror the field initializers
	 * (-1, null, 0, the default author, creation time and font size). List keys get an
	 * ElementCommand with the member type name and the factory stored by onChange, which may still
	 * be null. The pm keys get an EnumPropertyDescriptor naming the element type.
	 */
	@Override
	public PropertyDescriptor getProperty(String fieldName) {
		if (qualityScoreKey.equals(fieldName)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}
		if (qualityReasonKey.equals(fieldName)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		if (commentsKey.equals(fieldName)) {
			return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsRef);
		}
		if (documentationKey.equals(fieldName)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}
		if (voicesKey.equals(fieldName)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesRef);
		}
		if (referencesKey.equals(fieldName)) {
			return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesRef);
		}
		if (transitFromKey.equals(fieldName)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		if (transitToKey.equals(fieldName)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		if (pmStatusKey.equals(fieldName)) {
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
		}
		if (pmDifficultyKey.equals(fieldName)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		if (pmPriorityKey.equals(fieldName)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
		}
		if (pmVersionKey.equals(fieldName)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
		}
		if (pmIterationKey.equals(fieldName)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
		}
		if (pmPhaseKey.equals(fieldName)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
		}
		if (pmDisciplineKey.equals(fieldName)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		if (pmAuthorKey.equals(fieldName)) {
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(fieldName)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(fieldName)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		if (userIdKey.equals(fieldName)) {
			return new StringProperty(this, userIdKey, "User ID", true, null);
		}
		if (userIdLastNumericValueKey.equals(fieldName)) {
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		if (fontSizeKey.equals(fieldName)) {
			return new IntPropertyDescriptor(this, fontSizeKey, "Font Size", true, AppContext.getInstance().getDiagramOptions().getFontSize());
		}
		if (columnKey.equals(fieldName)) {
			return new ElementCommand(this, columnKey, "Column", true, new String[]{"EntityRecordColumn"}, columnRef);
		}
		return super.getProperty(fieldName);
	}

	/**
	 * Creates at most one CollectionListener per list key and caches it in the matching binding
	 * field, so repeated calls return the same instance. The list setters call this to get the
	 * listener they register on members. The pm keys are not handled here and fall through to the
	 * superclass.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if (commentsKey.equals(key)) {
			if (commentsBinding == null) {
				commentsBinding = new CollectionListener(this, commentsKey);
			}
			return commentsBinding;
		}
		if (voicesKey.equals(key)) {
			if (voicesBinding == null) {
				voicesBinding = new CollectionListener(this, voicesKey);
			}
			return voicesBinding;
		}
		if (referencesKey.equals(key)) {
			if (referencesBinding == null) {
				referencesBinding = new CollectionListener(this, referencesKey);
			}
			return referencesBinding;
		}
		if (columnKey.equals(key)) {
			if (columnBinding == null) {
				columnBinding = new CollectionListener(this, columnKey);
			}
			return columnBinding;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Extends the superclass's XML element. A field equal to its unset value (-1, null or 0) is
	 * omitted. For example, a record with score -1, a null reason and no lists adds only author,
	 * creation time and font size, plus documentation_plain when that text is non-empty. Lists are
	 * written with the trailing flag true and pm elements with false.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext)
			throws IOException {
		XmlElement propertyRecordXml = super.buildSaveStateInner(writeContext);
		if (qualityScore != -1) {
			writeInt(propertyRecordXml, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
			writeString(propertyRecordXml, qualityReasonKey, qualityReason);
		}
		if (comments != null) {
			writeChild(propertyRecordXml, writeContext, commentsKey, comments, true);
		}
		if (documentation != null) {
			writeString(propertyRecordXml, documentationKey, documentation);
		}
		// The plain text goes under documentationKey + "_plain". It is skipped only when it is
		// exactly "", so a null value is still written.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(propertyRecordXml, documentationKey + "_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(propertyRecordXml, writeContext, voicesKey, voices, true);
		}
		if (references != null) {
			writeChild(propertyRecordXml, writeContext, referencesKey, references, true);
		}
		if (transitFrom != null) {
			writeString(propertyRecordXml, transitFromKey, transitFrom);
		}
		if (transitTo != null) {
			writeString(propertyRecordXml, transitToKey, transitTo);
		}
		if (pmStatus != null) {
			writeChild(propertyRecordXml, writeContext, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(propertyRecordXml, writeContext, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(propertyRecordXml, writeContext, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(propertyRecordXml, writeContext, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(propertyRecordXml, writeContext, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(propertyRecordXml, writeContext, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(propertyRecordXml, writeContext, pmDisciplineKey, pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, even when either was set to null.
		writeString(propertyRecordXml, pmAuthorKey, pmAuthor);
		writeString(propertyRecordXml, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(propertyRecordXml, pmLastModifiedKey, pmLastModified);
		}
		if (userId != null) {
			writeString(propertyRecordXml, userIdKey, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(propertyRecordXml, userIdLastNumericValueKey, userIdLastNumericValue);
		}
		// Font size has no unset value and is always written.
		writeInt(propertyRecordXml, fontSizeKey, fontSize);
		if (column != null) {
			writeChild(propertyRecordXml, writeContext, columnKey, column, true);
		}
		return propertyRecordXml;
	}

	/**
	 * The superclass children load first. Each scalar is then read with the current field as the
	 * fallback and passed through its setter, so loading fires the normal change events. For each
	 * list, a null result from readChildren sets the list to null. Otherwise an empty list is
	 * attached through the setter and the read members are appended to it with add.
	 */
	@Override
	protected void loadChildren(XmlElement propertyRecordXml, ReadContext readContext, ReadOptions readOptions)
			throws IOException, ParseException {
		super.loadChildren(propertyRecordXml, readContext, readOptions);
		setQualityScore(readInt(propertyRecordXml, qualityScoreKey, qualityScore));
		setQualityReason(readString(propertyRecordXml, qualityReasonKey, qualityReason));
		// The array is null when readChildren finds nothing, and in that case the list field is
		// cleared rather than left as it was.
		ModelNode2[] commentsId = readChildren(propertyRecordXml, readContext, commentsKey, (ModelNode2[]) null, true, readOptions);
		ModelNode2[] commentsIdArray = commentsId;
		if (commentsIdArray == null) {
			setComments((CommentList) null);
		} else {
			int i = commentsIdArray.length;
			// The setter runs with an empty list, so it creates no binding and no member is
			// registered inside it. Members arrive afterwards through add on the list it has
			// already attached.
			setComments(new CommentList());
			for (int j = 0; j < i; j++) {
				comments.add(commentsIdArray[j]);
			}
		}
		setDocumentation(readString(propertyRecordXml, documentationKey, documentation));
		setDocumentationPlain(readString(propertyRecordXml, documentationKey + "_plain", documentationPlain));
		ModelNode2[] voicesId = readChildren(propertyRecordXml, readContext, voicesKey, (ModelNode2[]) null, true, readOptions);
		ModelNode2[] voicesIdArray = voicesId;
		if (voicesIdArray == null) {
			setVoices((VoiceList) null);
		} else {
			int i = voicesIdArray.length;
			setVoices(new VoiceList());
			for (int j = 0; j < i; j++) {
				voices.add(voicesIdArray[j]);
			}
		}
		ModelNode2[] referencesId = readChildren(propertyRecordXml, readContext, referencesKey, (ModelNode2[]) null, true, readOptions);
		ModelNode2[] referencesIdArray = referencesId;
		if (referencesIdArray == null) {
			setReferences((ReferenceList) null);
		} else {
			int i = referencesIdArray.length;
			setReferences(new ReferenceList());
			for (int j = 0; j < i; j++) {
				references.add(referencesIdArray[j]);
			}
		}
		setTransitFrom(readString(propertyRecordXml, transitFromKey, transitFrom));
		setTransitTo(readString(propertyRecordXml, transitToKey, transitTo));
		// Author and creation time pass null as the fallback, not the current field. This differs
		// from the other string fields, which fall back to what the instance already holds.
		setPmAuthor(readString(propertyRecordXml, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(propertyRecordXml, pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(propertyRecordXml, pmLastModifiedKey, pmLastModified));
		setUserId(readString(propertyRecordXml, userIdKey, userId));
		setUserIdLastNumericValue(readInt(propertyRecordXml, userIdLastNumericValueKey, userIdLastNumericValue));
		setFontSize(readInt(propertyRecordXml, fontSizeKey, fontSize));
		ModelNode2[] columnId = readChildren(propertyRecordXml, readContext, columnKey, (ModelNode2[]) null, true, readOptions);
		ModelNode2[] columnIdArray = columnId;
		if (columnIdArray == null) {
			setColumn((ColumnList) null);
		} else {
			int i = columnIdArray.length;
			setColumn(new ColumnList());
			for (int j = 0; j < i; j++) {
				column.add(columnIdArray[j]);
			}
		}
	}

	/**
	 * Runs after loadChildren and resolves the seven pm elements by the same names the save step
	 * uses. A null result leaves the current value untouched, whereas a missing list in
	 * loadChildren clears the list.
	 */
	@Override
	protected void loadExtras(XmlElement propertyRecordXml, ReadContext readContext, ReadOptions readOptions)
			throws IOException, ParseException {
		super.loadExtras(propertyRecordXml, readContext, readOptions);
		PmStatus pmStatusId = (PmStatus) readChild(propertyRecordXml, readContext, "pmStatus", pmStatus, false, readOptions);
		if (pmStatusId != null) {
			setPmStatus(pmStatusId);
		}
		PmDifficulty pmDifficultyId = (PmDifficulty) readChild(propertyRecordXml, readContext, "pmDifficulty", pmDifficulty, false, readOptions);
		if (pmDifficultyId != null) {
			setPmDifficulty(pmDifficultyId);
		}
		PmPriority pmPriorityId = (PmPriority) readChild(propertyRecordXml, readContext, "pmPriority", pmPriority, false, readOptions);
		if (pmPriorityId != null) {
			setPmPriority(pmPriorityId);
		}
		PmVersion pmVersionId = (PmVersion) readChild(propertyRecordXml, readContext, "pmVersion", pmVersion, false, readOptions);
		if (pmVersionId != null) {
			setPmVersion(pmVersionId);
		}
		PmIteration pmIterationId = (PmIteration) readChild(propertyRecordXml, readContext, "pmIteration", pmIteration, false, readOptions);
		if (pmIterationId != null) {
			setPmIteration(pmIterationId);
		}
		PmPhase pmPhaseId = (PmPhase) readChild(propertyRecordXml, readContext, "pmPhase", pmPhase, false, readOptions);
		if (pmPhaseId != null) {
			setPmPhase(pmPhaseId);
		}
		PmDiscipline pmDisciplineId = (PmDiscipline) readChild(propertyRecordXml, readContext, "pmDiscipline", pmDiscipline, false, readOptions);
		if (pmDisciplineId != null) {
			setPmDiscipline(pmDisciplineId);
		}
	}

	/**
	 * Returns true when the key belongs to this class. Any other key is passed to the superclass,
	 * and its result is returned.
	 */
	@Override
	public boolean setIntProperty(String fieldName, int value) {
		if (qualityScoreKey.equals(fieldName)) {
			setQualityScore(value);
			return true;
		}
		if (userIdLastNumericValueKey.equals(fieldName)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		if (fontSizeKey.equals(fieldName)) {
			setFontSize(value);
			return true;
		}
		return super.setIntProperty(fieldName, value);
	}

	@Override
	public int getIntProperty(String fieldName) {
		if (qualityScoreKey.equals(fieldName)) {
			return getQualityScore();
		}
		if (userIdLastNumericValueKey.equals(fieldName)) {
			return getUserIdLastNumericValue();
		}
		if (fontSizeKey.equals(fieldName)) {
			return getFontSize();
		}
		return super.getIntProperty(fieldName);
	}

	/**
	 * Integers are converted with String.valueOf, so an unset quality score reads as "-1". The
	 * documentation key returns the plain text, not the formatted documentation. List and pm keys
	 * fall through to the superclass.
	 */
	@Override
	public String getPropertyValue(String fieldName) {
		if (qualityScoreKey.equals(fieldName)) {
			return String.valueOf(getQualityScore());
		}
		if (qualityReasonKey.equals(fieldName)) {
			return getQualityReason();
		}
		if (documentationKey.equals(fieldName)) {
			return getDocumentationPlain();
		}
		if (transitFromKey.equals(fieldName)) {
			return getTransitFrom();
		}
		if (transitToKey.equals(fieldName)) {
			return getTransitTo();
		}
		if (pmAuthorKey.equals(fieldName)) {
			return getPmAuthor();
		}
		if (pmCreateDateTimeKey.equals(fieldName)) {
			return getPmCreateDateTime();
		}
		if (pmLastModifiedKey.equals(fieldName)) {
			return getPmLastModified();
		}
		if (userIdKey.equals(fieldName)) {
			return getUserId();
		}
		if (userIdLastNumericValueKey.equals(fieldName)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		if (fontSizeKey.equals(fieldName)) {
			return String.valueOf(getFontSize());
		}
		return super.getPropertyValue(fieldName);
	}

	/**
	 * The documentation key writes the plain-text field here. The formatted field is set only
	 * through setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String fieldName, String value) {
		if (qualityReasonKey.equals(fieldName)) {
			setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(fieldName)) {
			setDocumentationPlain(value);
			return true;
		}
		if (transitFromKey.equals(fieldName)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(fieldName)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(fieldName)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(fieldName)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(fieldName)) {
			setPmLastModified(value);
			return true;
		}
		if (userIdKey.equals(fieldName)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(fieldName, value);
	}

	/**
	 * The incoming value is cast to ElementList3 and copied into a new typed list, so a value of
	 * another type throws ClassCastException. null clears the list through the setter.
	 */
	@Override
	public boolean setCollectionProperty(String fieldName, ElementReference value) {
		if (commentsKey.equals(fieldName)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (voicesKey.equals(fieldName)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (referencesKey.equals(fieldName)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		if (columnKey.equals(fieldName)) {
			setColumn(value == null ? null : new ColumnList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(fieldName, value);
	}

	@Override
	public ElementReference getCollectionProperty(String fieldName) {
		if (commentsKey.equals(fieldName)) {
			return getComments();
		}
		if (voicesKey.equals(fieldName)) {
			return getVoices();
		}
		if (referencesKey.equals(fieldName)) {
			return getReferences();
		}
		if (columnKey.equals(fieldName)) {
			return getColumn();
		}
		return super.getCollectionProperty(fieldName);
	}

	/**
	 * Same behaviour as setCollectionProperty: the whole list is replaced with a new typed list,
	 * not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String fieldName, ElementReference value) {
		if (commentsKey.equals(fieldName)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (voicesKey.equals(fieldName)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (referencesKey.equals(fieldName)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		if (columnKey.equals(fieldName)) {
			setColumn(value == null ? null : new ColumnList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(fieldName, value);
	}

	/**
	 * Goes through the public getters, which create an empty list when the field is null, so these
	 * four keys never return null. The empty list is created with isNewRef false, so no change
	 * event fires.
	 */
	@Override
	public ElementReference getListProperty(String fieldName) {
		if (commentsKey.equals(fieldName)) {
			return getComments();
		}
		if (voicesKey.equals(fieldName)) {
			return getVoices();
		}
		if (referencesKey.equals(fieldName)) {
			return getReferences();
		}
		if (columnKey.equals(fieldName)) {
			return getColumn();
		}
		return super.getListProperty(fieldName);
	}

	/**
	 * Only records the factory for a list key, which getProperty later hands to ElementCommand.
	 * Other keys go to the superclass.
	 */
	@Override
	public void onChange(String fieldName, ElementFactory5 value) {
		if (commentsKey.equals(fieldName)) {
			commentsRef = value;
			return;
		}
		if (voicesKey.equals(fieldName)) {
			voicesRef = value;
			return;
		}
		if (referencesKey.equals(fieldName)) {
			referencesRef = value;
			return;
		}
		if (columnKey.equals(fieldName)) {
			columnRef = value;
			return;
		}
		super.onChange(fieldName, value);
	}

	/**
	 * Returns true as soon as any member of any of the four lists reports isOwnedByDiagram,
	 * checking column, references, voices and comments in that order. It reads the fields
	 * directly, so null lists are skipped rather than created. Each member is cast to
	 * ModelElement35, and a member of another type would throw ClassCastException. With no match,
	 * the superclass decides.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (column != null) {
			for (Iterator iterator = column.iterator(); iterator.hasNext();) {
				ModelElement35 childElement = (ModelElement35) iterator.next();
				if (childElement.isOwnedByDiagram()) {
					return true;
				}
			}

		}
		if (references != null) {
			for (Iterator iterator = references.iterator(); iterator.hasNext();) {
				ModelElement35 childElement = (ModelElement35) iterator.next();
				if (childElement.isOwnedByDiagram()) {
					return true;
				}
			}

		}
		if (voices != null) {
			for (Iterator iterator = voices.iterator(); iterator.hasNext();) {
				ModelElement35 childElement = (ModelElement35) iterator.next();
				if (childElement.isOwnedByDiagram()) {
					return true;
				}
			}

		}
		if (comments != null) {
			for (Iterator iterator = comments.iterator(); iterator.hasNext();) {
				ModelElement35 childElement = (ModelElement35) iterator.next();
				if (childElement.isOwnedByDiagram()) {
					return true;
				}
			}

		}
		return super.isLocalOnly();
	}

	/**
	 * Sets the formatted documentation field, unlike setStringProperty, which sets the plain text
	 * for the same key.
	 */
	@Override
	public boolean setStringPropertyB(String docId, String text) {
		if (documentationKey.equals(docId)) {
			setDocumentation(text);
			return true;
		}
		return super.setStringPropertyB(docId, text);
	}

	/**
	 * The flag is passed straight to getDocumentationText(boolean). See that method for how it
	 * picks between formatted and plain text.
	 */
	@Override
	public String getStringPropertyFlag(String fieldId, boolean plainOrFormatted) {
		if (documentationKey.equals(fieldId)) {
			return getDocumentationText(plainOrFormatted);
		}
		return super.getStringPropertyFlag(fieldId, plainOrFormatted);
	}

	/**
	 * flObj is cast to the pm type for the key, so a mismatched element throws ClassCastException.
	 * null clears the value and its binding.
	 */
	@Override
	public boolean setElementProperty(String fieldName, ModelNode2 flObj) {
		if (pmStatusKey.equals(fieldName)) {
			setPmStatus((PmStatus) flObj);
			return true;
		}
		if (pmDifficultyKey.equals(fieldName)) {
			setPmDifficulty((PmDifficulty) flObj);
			return true;
		}
		if (pmPriorityKey.equals(fieldName)) {
			setPmPriority((PmPriority) flObj);
			return true;
		}
		if (pmVersionKey.equals(fieldName)) {
			setPmVersion((PmVersion) flObj);
			return true;
		}
		if (pmIterationKey.equals(fieldName)) {
			setPmIteration((PmIteration) flObj);
			return true;
		}
		if (pmPhaseKey.equals(fieldName)) {
			setPmPhase((PmPhase) flObj);
			return true;
		}
		if (pmDisciplineKey.equals(fieldName)) {
			setPmDiscipline((PmDiscipline) flObj);
			return true;
		}
		return super.setElementProperty(fieldName, flObj);
	}

	@Override
	public ModelNode2 getElementProperty(String fieldName) {
		if (pmStatusKey.equals(fieldName)) {
			return getPmStatus();
		}
		if (pmDifficultyKey.equals(fieldName)) {
			return getPmDifficulty();
		}
		if (pmPriorityKey.equals(fieldName)) {
			return getPmPriority();
		}
		if (pmVersionKey.equals(fieldName)) {
			return getPmVersion();
		}
		if (pmIterationKey.equals(fieldName)) {
			return getPmIteration();
		}
		if (pmPhaseKey.equals(fieldName)) {
			return getPmPhase();
		}
		if (pmDisciplineKey.equals(fieldName)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(fieldName);
	}

	public void setQualityReason(String value) {
		// The identity test catches two nulls or the same instance. The equals test catches equal
		// strings that are different objects. For example, old null and new "x" gives a change,
		// while old "x" and new "x" does nothing. Old "x" and new null also gives a change,
		// because equals(null) is false.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(qualityReasonKey, oldValue, value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Public entry point. It always passes isNewRef true, so the change is committed, fired and
	 * registered.
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	/**
	 * Never returns null: a missing list is created empty without firing an event.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * The field is swapped before any bookkeeping, so callbacks triggered below already see the
	 * new list. The old list's members lose the binding only if one exists, and then the old list
	 * is released. New members are registered and re-tracked, the list is attached to this record
	 * under its key, and events fire only when isNewRef is true.
	 */
	public void setComments(CommentList value, boolean isNewRef) {
		CommentList oldValue = comments;
		comments = value;
		if (oldValue != null) {
			if (commentsBinding != null) {
				ModelNode2[] flObjs = oldValue.getElements();
				int length = flObjs == null ? 0 : flObjs.length;
				for (int i = 0; i < length; i++) {
					flObjs[i].removeReferencedBy(commentsBinding);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] flObjsx = value.getElements();
			int length = flObjsx == null ? 0 : flObjsx.length;
			// The binding is created only when the new list has members. An empty list leaves it
			// null until a later non-empty list arrives.
			if (length > 0 && commentsBinding == null) {
				commentsBinding = getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < length; i++) {
				flObjsx[i].addReferencedBy(commentsBinding);
				ChangeTracker changeTracker = flObjsx[i].getChangeTracker();
				// For a member with a change tracker, the member's subscriptions are captured
				// before track(...) and put back in the finally block. This keeps them even when
				// track throws, and clearViewsNoCheck first prevents duplicates.
				if (changeTracker != null) {
					// re-track the node, then restore its subscriptions
					Subscription[] subscriptions = null;
					try {
						subscriptions = flObjsx[i].getModelViewArray();
						changeTracker.track(flObjsx[i], false);
						flObjsx[i].setChangeTracker(changeTracker);
					} finally {
						if (subscriptions != null) {
							flObjsx[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								flObjsx[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, commentsKey, true);
		} else {
			// Setting null drops the binding, so a later non-empty list gets a fresh listener
			// through getReferenceProperty.
			commentsBinding = null;
		}
		// When isNewRef is false, as in getCommentsOrCreate, the swap happens silently with no
		// commit, event or registerChange.
		if (isNewRef) {
			commitChange();
			fireChange(commentsKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With true, a null list is replaced by an empty one through the silent setter path, and a
	 * non-null list is returned as is. With false, the result may be null.
	 */
	protected CommentList getCommentsOrCreate(boolean createIfNull) {
		if (createIfNull) {
			if (comments == null) {
				setComments(new CommentList(), false);
			}
		}
		return comments;
	}

	public void setDocumentation(String value) {
		// Uses the ordinary change sequence, then fires a boolean "htmlDocumentation" change from
		// false to true on every real change.
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(documentationKey, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationText() {
		return getDocumentationText(true);
	}

	/**
	 * A non-null formatted value wins regardless of the flag. Otherwise the plain text is
	 * returned, passed through TextUtils.toHtml when formatted output is requested. For example,
	 * with documentation null and plain "a", true gives toHtml("a") and false gives "a".
	 */
	public String getDocumentationText(boolean formatted) {
		if (documentation != null) {
			return documentation;
		} else {
			if (formatted) {
				return TextUtils.toHtml(documentationPlain);
			}
			return documentationPlain;
		}
	}

	/**
	 * Fires under the literal "documentation", which equals documentationKey, so a listener sees
	 * the same key for a change to either documentation field. It then fires the same
	 * "htmlDocumentation" flag event.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange("documentation", oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Same contract as setComments(CommentList): always a committed, fired and registered change.
	 */
	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Same sequence as setComments(CommentList, boolean): swap, unhook and release the old list,
	 * register and re-track new members while keeping their subscriptions, attach under voicesKey,
	 * then fire only when isNewRef is true.
	 */
	public void setVoices(VoiceList value, boolean isNewRef) {
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null) {
			if (voicesBinding != null) {
				ModelNode2[] flObjs = oldValue.getElements();
				int length = flObjs == null ? 0 : flObjs.length;
				for (int i = 0; i < length; i++) {
					flObjs[i].removeReferencedBy(voicesBinding);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] flObjsx = value.getElements();
			int length = flObjsx == null ? 0 : flObjsx.length;
			if (length > 0 && voicesBinding == null) {
				voicesBinding = getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < length; i++) {
				flObjsx[i].addReferencedBy(voicesBinding);
				ChangeTracker changeTracker = flObjsx[i].getChangeTracker();
				if (changeTracker != null) {
					// re-track the node, then restore its subscriptions
					Subscription[] subscriptions = null;
					try {
						subscriptions = flObjsx[i].getModelViewArray();
						changeTracker.track(flObjsx[i], false);
						flObjsx[i].setChangeTracker(changeTracker);
					} finally {
						if (subscriptions != null) {
							flObjsx[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								flObjsx[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, voicesKey, true);
		} else {
			voicesBinding = null;
		}
		if (isNewRef) {
			commitChange();
			fireChange(voicesKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Returns an empty VoiceList created silently when the field is null and createIfNull is true.
	 * Otherwise it returns the field, which may be null.
	 */
	protected VoiceList getVoicesOrCreate(boolean createIfNull) {
		if (createIfNull) {
			if (voices == null) {
				setVoices(new VoiceList(), false);
			}
		}
		return voices;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Same sequence as the other list setters, applied to references with referencesBinding and
	 * referencesKey.
	 */
	public void setReferences(ReferenceList value, boolean isNewRef) {
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null) {
			if (referencesBinding != null) {
				ModelNode2[] flObjs = oldValue.getElements();
				int length = flObjs == null ? 0 : flObjs.length;
				for (int i = 0; i < length; i++) {
					flObjs[i].removeReferencedBy(referencesBinding);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] flObjsx = value.getElements();
			int length = flObjsx == null ? 0 : flObjsx.length;
			if (length > 0 && referencesBinding == null) {
				referencesBinding = getReferenceProperty(referencesKey);
			}
			for (int i = 0; i < length; i++) {
				flObjsx[i].addReferencedBy(referencesBinding);
				ChangeTracker changeTracker = flObjsx[i].getChangeTracker();
				if (changeTracker != null) {
					// re-track the node, then restore its subscriptions
					Subscription[] subscriptions = null;
					try {
						subscriptions = flObjsx[i].getModelViewArray();
						changeTracker.track(flObjsx[i], false);
						flObjsx[i].setChangeTracker(changeTracker);
					} finally {
						if (subscriptions != null) {
							flObjsx[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								flObjsx[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, referencesKey, true);
		} else {
			referencesBinding = null;
		}
		if (isNewRef) {
			commitChange();
			fireChange(referencesKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Silent lazy creation, as in getCommentsOrCreate. With createIfNull false, the result may be
	 * null.
	 */
	protected ReferenceList getReferencesOrCreate(boolean createIfNull) {
		if (createIfNull) {
			if (references == null) {
				setReferences(new ReferenceList(), false);
			}
		}
		return references;
	}

	public void setTransitFrom(String value) {
		// Same null-aware comparison as setQualityReason.
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(transitFromKey, oldValue, value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(transitToKey, oldValue, value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity only, so a different but equal element still counts as a change. The
	 * event fires before the binding moves. The old value is unhooked from the current binding,
	 * and the new one is hooked to a binding that is reused across values while non-null. Setting
	 * null drops the binding, so the next non-null value gets a new PmListener.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(pmStatusKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusBinding);
			}
			if (value != null) {
				if (pmStatusBinding == null) {
					pmStatusBinding = new PmListener(this, pmStatusKey);
				}
				value.addReferencedBy(pmStatusBinding);
			} else {
				pmStatusBinding = null;

			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, for the difficulty element and its binding.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(pmDifficultyKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyBinding);
			}
			if (value != null) {
				if (pmDifficultyBinding == null) {
					pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
				}
				value.addReferencedBy(pmDifficultyBinding);
			} else {
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, for the priority element and its binding.
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(pmPriorityKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityBinding);
			}
			if (value != null) {
				if (pmPriorityBinding == null) {
					pmPriorityBinding = new PmListener(this, pmPriorityKey);
				}
				value.addReferencedBy(pmPriorityBinding);
			} else {
				pmPriorityBinding = null;
			}

		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, for the version element and its binding.
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(pmVersionKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionBinding);
			}
			if (value != null) {
				if (pmVersionBinding == null) {
					pmVersionBinding = new PmListener(this, pmVersionKey);
				}
				value.addReferencedBy(pmVersionBinding);
			} else {
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, for the iteration element and its binding.
	 */
	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(pmIterationKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationBinding);
			}
			if (value != null) {
				if (pmIterationBinding == null) {
					pmIterationBinding = new PmListener(this, pmIterationKey);
				}
				value.addReferencedBy(pmIterationBinding);
			} else {
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, for the phase element and its binding.
	 */
	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(pmPhaseKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseBinding);
			}
			if (value != null) {
				if (pmPhaseBinding == null) {
					pmPhaseBinding = new PmListener(this, pmPhaseKey);
				}
				value.addReferencedBy(pmPhaseBinding);
			} else {
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, for the discipline element and its binding.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(pmDisciplineKey, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineBinding);
			}
			if (value != null) {
				if (pmDisciplineBinding == null) {
					pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
				}
				value.addReferencedBy(pmDisciplineBinding);
			} else {
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	public void setPmAuthor(String value) {
		// Null-aware comparison, as in setQualityReason. Setting null here still leads to an
		// author element being written on save.
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(pmAuthorKey, oldValue, value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Null-aware string setter. The value is saved unconditionally, and loading falls back to
	 * null.
	 */
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(pmCreateDateTimeKey, oldValue, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Commits and fires the change but, unlike the neighbouring setters, makes no registerChange
	 * call.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(pmLastModifiedKey, oldValue, value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the usual change sequence, tells the ElementIdManager singleton to refresh this
	 * element, so an ID change is passed on to that manager.
	 */
	public void setUserId(String value) {
		if (userId != value && (userId == null || !userId.equals(value))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange(userIdKey, oldValue, value);
			registerChange();

			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Identity comparison on an int. The value 0 is treated as unset by the save step.
	 */
	public void setUserIdLastNumericValue(int value) {
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(userIdLastNumericValueKey, oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * Fires through fireIntChange only when the size actually differs.
	 */
	public void setFontSize(int value) {
		if (fontSize != value) {
			int oldValue = fontSize;
			fontSize = value;
			commitChange();
			fireIntChange(fontSizeKey, oldValue, value);
			registerChange();
		}
	}

	public int getFontSize() {
		return fontSize;
	}

	public void setColumn(ColumnList value) {
		setColumn(value, true);
	}

	public ColumnList getColumn() {
		return getColumnOrCreate(true);
	}

	/**
	 * Same sequence as the other list setters, applied to column with columnBinding and columnKey.
	 * isLocalOnly checks this list first.
	 */
	public void setColumn(ColumnList value, boolean isNewRef) {
		ColumnList oldValue = column;
		column = value;
		if (oldValue != null) {
			if (columnBinding != null) {
				ModelNode2[] flObjs = oldValue.getElements();
				int length = flObjs == null ? 0 : flObjs.length;
				for (int i = 0; i < length; i++) {
					flObjs[i].removeReferencedBy(columnBinding);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] flObjsx = value.getElements();
			int length = flObjsx == null ? 0 : flObjsx.length;
			if (length > 0 && columnBinding == null) {
				columnBinding = getReferenceProperty(columnKey);
			}
			for (int i = 0; i < length; i++) {
				flObjsx[i].addReferencedBy(columnBinding);
				ChangeTracker changeTracker = flObjsx[i].getChangeTracker();
				if (changeTracker != null) {
					// re-track the node, then restore its subscriptions
					Subscription[] subscriptions = null;
					try {
						subscriptions = flObjsx[i].getModelViewArray();
						changeTracker.track(flObjsx[i], false);
						flObjsx[i].setChangeTracker(changeTracker);
					} finally {
						if (subscriptions != null) {
							flObjsx[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++) {
								flObjsx[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			value.attach(this, columnKey, true);
		} else {
			columnBinding = null;
		}
		if (isNewRef) {
			commitChange();
			fireChange(columnKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Silent lazy creation, as for the other lists. getColumn and the list dispatch methods rely
	 * on it to return a non-null ColumnList.
	 */
	protected ColumnList getColumnOrCreate(boolean createIfNull) {
		if (createIfNull) {
			if (column == null) {
				setColumn(new ColumnList(), false);
			}
		}
		return column;
	}
}
