/*
 * Holds the editable properties of a use case extension: a quality score and reason, HTML and
 * plain documentation, five child lists (comments, voices, references, testing procedures,
 * sub-steps), seven project-management values, an extension-point connector, and string and int
 * metadata. Generic string-keyed accessors send each key constant to a typed setter or getter, and
 * unknown keys fall through to the superclass. A setter that changes a value calls commitChange,
 * then a fire...Change notification, then registerChange. List setters move a back-reference
 * binding from the old list's elements to the new list's elements, and single-element setters keep
 * one PmListener registered on the current target. buildSaveStateInner writes only non-default
 * values into an XmlElement, and loadChildren and loadExtras read them back through the same
 * setters, so loading fires the same notifications as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element for a use case extension.
 */
public class UseCaseExtension extends ModelElement35 { 
	/**
	 * Each key is used three ways: as the property name in the generic accessors, as the
	 * descriptor key, and as the XML entry name in buildSaveStateInner and the load methods.
	 * Renaming one changes which saved entries are read back.
	 */
	public final static String qualityScoreKey = "qualityScore";
	public final static String qualityReasonKey = "qualityReason";
	public final static String commentsKey = "comments";
	public final static String documentationKey = "documentation";
	public final static String voicesKey = "voices";
	public final static String referencesKey = "references";
	public final static String transitFromKey = "transitFrom";
	public final static String transitToKey = "transitTo";
	public final static String pmStatusKey = "pmStatus";
	public final static String pmDifficultyKey = "pmDifficulty";
	public final static String pmPriorityKey = "pmPriority";
	public final static String pmVersionKey = "pmVersion";
	public final static String pmIterationKey = "pmIteration";
	public final static String pmPhaseKey = "pmPhase";
	public final static String pmDisciplineKey = "pmDiscipline";
	public final static String pmAuthorKey = "pmAuthor";
	public final static String pmCreateDateTimeKey = "pmCreateDateTime";
	public final static String pmLastModifiedKey = "pmLastModified";
	public final static String userIdKey = "userID";
	public final static String userIdLastNumericValueKey = "userIDLastNumericValue";
	public final static String testingProceduresKey = "testingProcedures";
	public final static String subStepsKey = "subSteps";
	public final static String extensionPointKey = "extensionPoint";
	public final static String typeKey = "type";

	/**
	 * NO_VALUE is the starting value of userIdLastNumericValue and type, and the default in their
	 * descriptors. buildSaveStateInner skips an int equal to it, so a 0 for these two is never
	 * written and comes back as the current value on load.
	 */
	static public final int NO_VALUE = 0;
	static public final int ONE_VALUE = 1;

	/**
	 * -1 marks an unset score. The save skips it, and the int descriptor also uses -1 as its
	 * default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * A binding is built lazily by getReferenceProperty and added to every element of the matching
	 * list with addReferencedBy. The list setter removes it from the old elements and sets it to
	 * null when the list is set to null. The ...Linkage field beside each binding holds the
	 * factory that onChange stores, and getProperty passes it to the ElementCommand.
	 */
	private ChangeListener2 commentsBinding;
	private ElementFactory5 commentsLinkage;
	/**
	 * Holds the HTML form of the documentation. When it is null, getDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as "" rather than null, and the save writes the "_plain" entry only when the value is
	 * not "". A fresh element therefore saves no plain documentation.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesLinkage;
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesLinkage;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * Each project-management value has its own PmListener binding. It is created on the first
	 * non-null assignment, reused for later targets, and reset to null when the value is cleared.
	 */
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
	 * pmAuthor and pmCreateDateTime are seeded from DefaultsProvider when the object is built, and
	 * both are written on save without a null check.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * Holds a counter that goes with userId. It is only read and written through the int accessors
	 * and the save and load code.
	 */
	private int userIdLastNumericValue = NO_VALUE;
	private TestingProcedureList testingProcedures = null;
	private ChangeListener2 testingProceduresBinding;
	private ElementFactory5 testingProceduresLinkage;
	private StepList subSteps = null;
	private ChangeListener2 subStepsBinding;
	private ElementFactory5 subStepsLinkage;
	/**
	 * The extension point is one connector element, kept up to date through extensionPointBinding
	 * in the same way as the project-management values.
	 */
	private ConnectorElement extensionPoint = null;
	private ChangeListener2 extensionPointBinding;
	private int type = NO_VALUE;

	/**
	 * The superclass is built first, and then the display name is set to "Extension". setName goes
	 * through the superclass change machinery before any subclass state is altered.
	 */
	public UseCaseExtension(ElementType type) {
		super(type);
		setName("Extension");
	}

	/**
	 * Only a different value does anything. The order is commitChange, then fireIntChange with the
	 * old and new values, then registerChange. Setting 5 when the score is already 5 fires
	 * nothing.
	 */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(qualityScoreKey, oldQualityScore, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	 * Builds a new descriptor on each call, so no state is kept between calls. Int keys give
	 * IntPropertyDescriptor, text keys give StringProperty, list keys give ElementCommand with the
	 * allowed element kind and the stored linkage factory, and project-management keys give
	 * EnumPropertyDescriptor. The defaults match the field start values, for example -1 for the
	 * quality score and NO_VALUE for type. The linkage passed in is null until onChange has stored
	 * a factory for that key.
	 */
	@Override
	public PropertyDescriptor getProperty(String propNm) {
		if (qualityScoreKey.equals(propNm))
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		if (qualityReasonKey.equals(propNm))
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		if (commentsKey.equals(propNm))
			return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsLinkage);
		if (documentationKey.equals(propNm))
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		if (voicesKey.equals(propNm))
			return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesLinkage);
		if (referencesKey.equals(propNm))
			return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesLinkage);
		if (transitFromKey.equals(propNm))
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		if (transitToKey.equals(propNm))
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		if (pmStatusKey.equals(propNm))
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
		if (pmDifficultyKey.equals(propNm))
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		if (pmPriorityKey.equals(propNm))
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
		if (pmVersionKey.equals(propNm))
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
		if (pmIterationKey.equals(propNm))
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
		if (pmPhaseKey.equals(propNm))
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
		if (pmDisciplineKey.equals(propNm))
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
		// The descriptor default is read from DefaultsProvider again on each call, so it matches
		// what a newly built element would get at that moment.
		if (pmAuthorKey.equals(propNm))
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (pmCreateDateTimeKey.equals(propNm))
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (pmLastModifiedKey.equals(propNm))
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		if (userIdKey.equals(propNm))
			return new StringProperty(this, userIdKey, "User ID", true, null);
		if (userIdLastNumericValueKey.equals(propNm))
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, NO_VALUE);
		if (testingProceduresKey.equals(propNm))
			return new ElementCommand(this, testingProceduresKey, "Testing Procedures", true, new String[]{"TestingProcedure"}, testingProceduresLinkage);
		if (subStepsKey.equals(propNm))
			return new ElementCommand(this, subStepsKey, "Sub Steps", true, new String[]{"Step"}, subStepsLinkage);
		// The extension point is offered as a choice limited to the "UseCase" kind, although it is
		// stored as a ConnectorElement.
		if (extensionPointKey.equals(propNm))
			return new EnumPropertyDescriptor(this, extensionPointKey, "Extension Point", true, new String[]{"UseCase"});
		if (typeKey.equals(propNm))
			return new IntPropertyDescriptor(this, typeKey, "Type", true, NO_VALUE);
		return super.getProperty(propNm);
	}

	/**
	 * Returns one cached CollectionListener per list key, creating it on first request. Repeated
	 * calls give the same instance, which the list setters add with addReferencedBy and later
	 * remove with removeReferencedBy. Non-list keys go to the superclass.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propNm) {
		if (commentsKey.equals(propNm)) {
			if (commentsBinding == null) {
				commentsBinding = new CollectionListener(this, commentsKey);
			}
			return commentsBinding;
		}
		if (voicesKey.equals(propNm)) {
			if (voicesBinding == null) {
				voicesBinding = new CollectionListener(this, voicesKey);
			}
			return voicesBinding;
		}
		if (referencesKey.equals(propNm)) {
			if (referencesBinding == null) {
				referencesBinding = new CollectionListener(this, referencesKey);
			}
			return referencesBinding;
		}
		if (testingProceduresKey.equals(propNm)) {
			if (testingProceduresBinding == null) {
				testingProceduresBinding = new CollectionListener(this, testingProceduresKey);
			}
			return testingProceduresBinding;
		}
		if (subStepsKey.equals(propNm)) {
			if (subStepsBinding == null) {
				subStepsBinding = new CollectionListener(this, subStepsKey);
			}
			return subStepsBinding;
		}
		return super.getReferenceProperty(propNm);
	}

	/**
	 * The superclass writes its entries into the node first, and then each field is added only
	 * when it differs from its default (-1, NO_VALUE or null). List children are written with the
	 * flag true and single element references with false, and the load side mirrors that split.
	 * The ...List fields are read directly, so saving never creates empty lists.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement node = super.buildSaveStateInner(context);
		if (this.qualityScore != -1)
			writeInt(node, qualityScoreKey, this.qualityScore);
		if (this.qualityReason != null)
			writeString(node, qualityReasonKey, this.qualityReason);
		if (this.comments != null)
			writeChild(node, context, commentsKey, this.comments, true);
		if (this.documentation != null)
			writeString(node, documentationKey, documentation);
		// Written when the plain text is null or non-empty. "" is skipped, "abc" is written, and
		// null passes the first test and is written.
		if (documentationPlain == null || ! documentationPlain.equals(""))
			writeString(node, documentationKey + "_plain", documentationPlain);
		if (this.voices != null)
			writeChild(node, context, voicesKey, this.voices, true);
		if (this.references != null)
			writeChild(node, context, referencesKey, this.references, true);
		if (this.transitFrom != null)
			writeString(node, transitFromKey, this.transitFrom);
		if (this.transitTo != null)
			writeString(node, transitToKey, this.transitTo);
		if (this.pmStatus != null)
			writeChild(node, context, pmStatusKey, this.pmStatus, false);
		if (this.pmDifficulty != null)
			writeChild(node, context, pmDifficultyKey, this.pmDifficulty, false);
		if (this.pmPriority != null)
			writeChild(node, context, pmPriorityKey, this.pmPriority, false);
		if (this.pmVersion != null)
			writeChild(node, context, pmVersionKey, this.pmVersion, false);
		if (this.pmIteration != null)
			writeChild(node, context, pmIterationKey, this.pmIteration, false);
		if (this.pmPhase != null)
			writeChild(node, context, pmPhaseKey, this.pmPhase, false);
		if (this.pmDiscipline != null)
			writeChild(node, context, pmDisciplineKey, this.pmDiscipline, false);
		// These two entries have no guard, unlike the fields around them.
		writeString(node, pmAuthorKey, this.pmAuthor);
		writeString(node, pmCreateDateTimeKey, this.pmCreateDateTime);
		if (this.pmLastModified != null)
			writeString(node, pmLastModifiedKey, this.pmLastModified);
		if (this.userId != null)
			writeString(node, userIdKey, this.userId);
		if (this.userIdLastNumericValue != NO_VALUE)
			writeInt(node, userIdLastNumericValueKey, this.userIdLastNumericValue);
		if (this.testingProcedures != null)
			writeChild(node, context, testingProceduresKey, this.testingProcedures, true);
		if (this.subSteps != null)
			writeChild(node, context, subStepsKey, this.subSteps, true);
		if (this.extensionPoint != null)
			writeChild(node, context, extensionPointKey, this.extensionPoint, false);
		if (this.type != NO_VALUE)
			writeInt(node, typeKey, this.type);
		return node;
	}

	/**
	 * Each value is read with the current field as its default and applied through its setter, so
	 * an absent entry keeps the current value and a present one fires normal change notifications.
	 * Lists are the exception: a missing list entry sets the list to null. Project-management
	 * values and the extension point are not read here; loadExtras reads them.
	 */
	@Override
	protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(node, context, options);
		setQualityScore(readInt(node, qualityScoreKey, this.qualityScore));
		setQualityReason(readString(node, qualityReasonKey, this.qualityReason));
		// readChildren gives null when there is no entry, and that case clears the list. Otherwise
		// a new empty list is installed first and the loaded nodes are added to it in file order.
		ModelNode2[] comments = readChildren(node, context, commentsKey, (ModelNode2[])null, true, options);
		if (comments != null) {
			int count = comments.length;
			// setComments runs on an empty list, so its binding loop does nothing. The nodes are
			// then added through the list itself, which setComments has already attached to this
			// element.
			setComments(new CommentList());
			for (int i = 0; i < count; i++)
				this.comments.add(comments[i]);
		} else {
			setComments((CommentList)null);
		}
		// The HTML and plain forms are stored as separate entries, documentation and
		// documentation_plain. If the plain entry is missing, the current value ("" on a new
		// element) stays.
		setDocumentation(readString(node, documentationKey, documentation));
		setDocumentationPlain(readString(node, documentationKey + "_plain", this.documentationPlain));
		ModelNode2[] voices = readChildren(node, context, voicesKey, (ModelNode2[])null, true, options);
		if (voices != null) {
			int count = voices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++)
				this.voices.add(voices[i]);
		} else {
			setVoices((VoiceList)null);
		}
		ModelNode2[] references = readChildren(node, context, referencesKey, (ModelNode2[])null, true, options);
		if (references != null) {
			int count = references.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++)
				this.references.add(references[i]);
		} else {
			setReferences((ReferenceList)null);
		}
		setTransitFrom(readString(node, transitFromKey, this.transitFrom));
		setTransitTo(readString(node, transitToKey, this.transitTo));
		// These two pass null as the default instead of the current value. A file without them
		// clears the DefaultsProvider values set when the object was built.
		setPmAuthor(readString(node, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(node, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(node, pmLastModifiedKey, this.pmLastModified));
		setUserId(readString(node, userIdKey, this.userId));
		setUserIdLastNumericValue(readInt(node, userIdLastNumericValueKey, this.userIdLastNumericValue));
		ModelNode2[] testingProcedures = readChildren(node, context, testingProceduresKey, (ModelNode2[])null, true, options);
		if (testingProcedures != null) {
			int count = testingProcedures.length;
			setTestingProcedures(new TestingProcedureList());
			for (int i = 0; i < count; i++)
				this.testingProcedures.add(testingProcedures[i]);
		} else {
			setTestingProcedures((TestingProcedureList)null);
		}
		ModelNode2[] subSteps = readChildren(node, context, subStepsKey, (ModelNode2[])null, true, options);
		if (subSteps != null) {
			int count = subSteps.length;
			setSubSteps(new StepList());
			for (int i = 0; i < count; i++)
				this.subSteps.add(subSteps[i]);
		} else {
			setSubSteps((StepList)null);
		}
		// type is read last. A missing entry leaves it at its current value, NO_VALUE on a new
		// element.
		setType(readInt(node, typeKey, this.type));
	}

	/**
	 * Single element references are read in this separate pass after the superclass's extras.
	 * readChild is given the current value as its default, and a result is applied only when it is
	 * non-null. A missing entry therefore never clears an existing value, unlike the lists in
	 * loadChildren.
	 */
	@Override
	protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(node, context, options);
		PmStatus pmStatus;
		pmStatus = (PmStatus)readChild(node, context, pmStatusKey, this.pmStatus, false, options);
		if (pmStatus != null)
			setPmStatus(pmStatus);
		PmDifficulty pmDifficulty;
		pmDifficulty = (PmDifficulty)readChild(node, context, pmDifficultyKey, this.pmDifficulty, false, options);
		if (pmDifficulty != null)
			setPmDifficulty(pmDifficulty);
		PmPriority pmPriority;
		pmPriority = (PmPriority)readChild(node, context, pmPriorityKey, this.pmPriority, false, options);
		if (pmPriority != null)
			setPmPriority(pmPriority);
		PmVersion pmVersion;
		pmVersion = (PmVersion)readChild(node, context, pmVersionKey, this.pmVersion, false, options);
		if (pmVersion != null)
			setPmVersion(pmVersion);
		PmIteration pmIteration;
		pmIteration = (PmIteration)readChild(node, context, pmIterationKey, this.pmIteration, false, options);
		if (pmIteration != null)
			setPmIteration(pmIteration);
		PmPhase pmPhase;
		pmPhase = (PmPhase)readChild(node, context, pmPhaseKey, this.pmPhase, false, options);
		if (pmPhase != null)
			setPmPhase(pmPhase);
		PmDiscipline pmDiscipline;
		pmDiscipline = (PmDiscipline)readChild(node, context, pmDisciplineKey, this.pmDiscipline, false, options);
		if (pmDiscipline != null)
			setPmDiscipline(pmDiscipline);
		ConnectorElement extensionPoint;
		extensionPoint = (ConnectorElement)readChild(node, context, extensionPointKey, this.extensionPoint, false, options);
		if (extensionPoint != null)
			setExtensionPoint(extensionPoint);
	}

	/**
	 * Returns true when the key is one of the three int properties handled here. Other keys return
	 * whatever the superclass returns.
	 */
	@Override
	public boolean setIntProperty(String propNm, int value) {
		if (qualityScoreKey.equals(propNm)) {
			setQualityScore(value);
			return true;
		}
		if (userIdLastNumericValueKey.equals(propNm)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		if (typeKey.equals(propNm)) {
			setType(value);
			return true;
		}
		return super.setIntProperty(propNm, value);
	}

	@Override
	public int getIntProperty(String propNm) {
		if (qualityScoreKey.equals(propNm))
			return getQualityScore();
		if (userIdLastNumericValueKey.equals(propNm))
			return getUserIdLastNumericValue();
		if (typeKey.equals(propNm))
			return getType();
		return super.getIntProperty(propNm);
	}

	/**
	 * Int values are turned into text with String.valueOf, so an unset quality score reads as
	 * "-1". The documentation key returns the plain text, not the HTML form.
	 */
	@Override
	public String getPropertyValue(String propNm) {
		if (qualityScoreKey.equals(propNm))
			return String.valueOf(getQualityScore());
		if (qualityReasonKey.equals(propNm))
			return getQualityReason();
		if (documentationKey.equals(propNm))
			return getDocumentationPlain();
		if (transitFromKey.equals(propNm))
			return getTransitFrom();
		if (transitToKey.equals(propNm))
			return getTransitTo();
		if (pmAuthorKey.equals(propNm))
			return getPmAuthor();
		if (pmCreateDateTimeKey.equals(propNm))
			return getPmCreateDateTime();
		if (pmLastModifiedKey.equals(propNm))
			return getPmLastModified();
		if (userIdKey.equals(propNm))
			return getUserId();
		if (userIdLastNumericValueKey.equals(propNm))
			return String.valueOf(getUserIdLastNumericValue());
		if (typeKey.equals(propNm))
			return String.valueOf(getType());
		return super.getPropertyValue(propNm);
	}

	/**
	 * The documentation key sets only the plain text here. HTML arrives through
	 * setStringPropertyB, so the two forms are updated separately.
	 */
	@Override
	public boolean setStringProperty(String propNm, String value) {
		if (qualityReasonKey.equals(propNm)) {
			setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(propNm)) {
			setDocumentationPlain(value);
			return true;
		}
		if (transitFromKey.equals(propNm)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(propNm)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(propNm)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(propNm)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(propNm)) {
			setPmLastModified(value);
			return true;
		}
		if (userIdKey.equals(propNm)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(propNm, value);
	}

	/**
	 * The given reference is cast to ElementList3 and wrapped in a new typed list, which the full
	 * setter then installs with notification. A null child clears the list. A non-null child of
	 * another type fails at the cast with ClassCastException.
	 */
	@Override
	public boolean setCollectionProperty(String propNm, ElementReference child) {
		if (commentsKey.equals(propNm)) {
			setComments(child == null ? null : new CommentList((ElementList3)child));
			return true;
		}
		if (voicesKey.equals(propNm)) {
			setVoices(child == null ? null : new VoiceList((ElementList3)child));
			return true;
		}
		if (referencesKey.equals(propNm)) {
			setReferences(child == null ? null : new ReferenceList((ElementList3)child));
			return true;
		}
		if (testingProceduresKey.equals(propNm)) {
			setTestingProcedures(child == null ? null : new TestingProcedureList((ElementList3)child));
			return true;
		}
		if (subStepsKey.equals(propNm)) {
			setSubSteps(child == null ? null : new StepList((ElementList3)child));
			return true;
		}
		return super.setCollectionProperty(propNm, child);
	}

	/**
	 * Goes through the public getters, so these keys never return null: an absent list is created
	 * empty first, without notification.
	 */
	@Override
	public ElementReference getCollectionProperty(String propNm) {
		if (commentsKey.equals(propNm))
			return getComments();
		if (voicesKey.equals(propNm))
			return getVoices();
		if (referencesKey.equals(propNm))
			return getReferences();
		if (testingProceduresKey.equals(propNm))
			return getTestingProcedures();
		if (subStepsKey.equals(propNm))
			return getSubSteps();
		return super.getCollectionProperty(propNm);
	}

	/**
	 * Does the same as setCollectionProperty. The whole list is replaced by a wrapper around the
	 * given reference rather than appended to.
	 */
	@Override
	public boolean addCollectionProperty(String propNm, ElementReference child) {
		if (commentsKey.equals(propNm)) {
			setComments(child == null ? null : new CommentList((ElementList3)child));
			return true;
		}
		if (voicesKey.equals(propNm)) {
			setVoices(child == null ? null : new VoiceList((ElementList3)child));
			return true;
		}
		if (referencesKey.equals(propNm)) {
			setReferences(child == null ? null : new ReferenceList((ElementList3)child));
			return true;
		}
		if (testingProceduresKey.equals(propNm)) {
			setTestingProcedures(child == null ? null : new TestingProcedureList((ElementList3)child));
			return true;
		}
		if (subStepsKey.equals(propNm)) {
			setSubSteps(child == null ? null : new StepList((ElementList3)child));
			return true;
		}
		return super.addCollectionProperty(propNm, child);
	}

	/**
	 * Returns the same objects as getCollectionProperty for these five keys, including the lazy
	 * creation of an empty list.
	 */
	@Override
	public ElementReference getListProperty(String propNm) {
		if (commentsKey.equals(propNm))
			return getComments();
		if (voicesKey.equals(propNm))
			return getVoices();
		if (referencesKey.equals(propNm))
			return getReferences();
		if (testingProceduresKey.equals(propNm))
			return getTestingProcedures();
		if (subStepsKey.equals(propNm))
			return getSubSteps();
		return super.getListProperty(propNm);
	}

	/**
	 * Stores the factory for the matching list key, and getProperty uses it the next time it
	 * builds an ElementCommand. Other keys go to the superclass, and list keys do not reach it.
	 */
	@Override
	public void onChange(String propNm, ElementFactory5 factory) {
		if (commentsKey.equals(propNm)) {
			commentsLinkage = factory;
			return;
		}
		if (voicesKey.equals(propNm)) {
			voicesLinkage = factory;
			return;
		}
		if (referencesKey.equals(propNm)) {
			referencesLinkage = factory;
			return;
		}
		if (testingProceduresKey.equals(propNm)) {
			testingProceduresLinkage = factory;
			return;
		}
		if (subStepsKey.equals(propNm)) {
			subStepsLinkage = factory;
			return;
		}
		super.onChange(propNm, factory);
	}

	/**
	 * Returns true as soon as any element of sub-steps, testing procedures, references, voices or
	 * comments reports isOwnedByDiagram, checked in that order. Otherwise the superclass decides.
	 * The fields are read directly, so null lists are skipped rather than created. Every element
	 * must be a ModelElement35, or the cast throws.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (this.subSteps != null) {
			Iterator i = this.subSteps.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (this.testingProcedures != null) {
			Iterator i = this.testingProcedures.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (this.references != null) {
			Iterator i = this.references.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (this.voices != null) {
			Iterator i = this.voices.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (this.comments != null) {
			Iterator i = this.comments.iterator();
			while (i.hasNext()) {
				if (((ModelElement35) i.next()).isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}
	
	/**
	 * The B variant carries HTML. For the documentation key it goes to setDocumentation, while
	 * setStringProperty fills the plain form.
	 */
	@Override
	public boolean setStringPropertyB(String propNm, String html) {
		if (documentationKey.equals(propNm)) {
			setDocumentation(html);
			return true;
		}
		return super.setStringPropertyB(propNm, html);
	}

	/**
	 * Passes forDisplay on to getDocumentation, which decides whether plain text is converted to
	 * HTML.
	 */
	@Override
	public String getStringPropertyFlag(String propNm, boolean forDisplay) {
		if (documentationKey.equals(propNm)) {
			return getDocumentation(forDisplay);
		}
		return super.getStringPropertyFlag(propNm, forDisplay);
	}

	/**
	 * The node is cast to the field's type, so a node of the wrong type throws ClassCastException.
	 * A null node passes the cast and clears the value.
	 */
	@Override
	public boolean setElementProperty(String propNm, ModelNode2 node) {
		if (pmStatusKey.equals(propNm)) {
			setPmStatus((PmStatus)node);
			return true;
		}
		if (pmDifficultyKey.equals(propNm)) {
			setPmDifficulty((PmDifficulty)node);
			return true;
		}
		if (pmPriorityKey.equals(propNm)) {
			setPmPriority((PmPriority)node);
			return true;
		}
		if (pmVersionKey.equals(propNm)) {
			setPmVersion((PmVersion)node);
			return true;
		}
		if (pmIterationKey.equals(propNm)) {
			setPmIteration((PmIteration)node);
			return true;
		}
		if (pmPhaseKey.equals(propNm)) {
			setPmPhase((PmPhase)node);
			return true;
		}
		if (pmDisciplineKey.equals(propNm)) {
			setPmDiscipline((PmDiscipline)node);
			return true;
		}
		if (extensionPointKey.equals(propNm)) {
			setExtensionPoint((ConnectorElement)node);
			return true;
		}
		return super.setElementProperty(propNm, node);
	}

	/**
	 * Returns the stored value, which may be null. Unlike the list getters, nothing is created.
	 */
	@Override
	public ModelNode2 getElementProperty(String propNm) {
		if (pmStatusKey.equals(propNm))
			return getPmStatus();
		if (pmDifficultyKey.equals(propNm))
			return getPmDifficulty();
		if (pmPriorityKey.equals(propNm))
			return getPmPriority();
		if (pmVersionKey.equals(propNm))
			return getPmVersion();
		if (pmIterationKey.equals(propNm))
			return getPmIteration();
		if (pmPhaseKey.equals(propNm))
			return getPmPhase();
		if (pmDisciplineKey.equals(propNm))
			return getPmDiscipline();
		if (extensionPointKey.equals(propNm))
			return getExtensionPoint();
		return super.getElementProperty(propNm);
	}

	/**
	 * The reference check plus equals makes the test null-safe. Null to null and "a" to an equal
	 * "a" do nothing, while "a" to null changes, because "a".equals(null) is false.
	 */
	public void setQualityReason(String qualityReason) {
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(qualityReasonKey, oldQualityReason, qualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	public void setComments(CommentList comments) {
		setComments(comments, true);
	}

	/**
	 * Never returns null. A missing list is created through ensureComments without firing a
	 * change.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * The field is assigned before anything else, so listeners and callbacks see the new list. The
	 * old list's elements lose the binding (only if one exists), and the old list is released.
	 * Each new element gets the binding and, if it has a direct repository, is tracked again while
	 * keeping its views. The new list is then attached to this element. When notify is true, the
	 * usual three-step change is issued with the old and new list objects.
	 */
	public void setComments(CommentList nValue, boolean notify) {
		CommentList cValue = this.comments;
		this.comments = nValue;
		if (cValue != null) {
			if (this.commentsBinding != null) {
				ModelNode2[] refs = cValue.getElements();
				int nRefs = refs == null ? 0 : refs.length;
				for (int i = 0; i < nRefs; i++) {
					refs[i].removeReferencedBy(this.commentsBinding);
				}
			}
			cValue.release();
		}
		if (nValue != null) {
			ModelNode2[] refs = nValue.getElements();
			int nRefs = refs == null ? 0 : refs.length;
			// The binding is created only when the new list has at least one element. An empty
			// list leaves it as it was, possibly null, and later additions to the list do not pass
			// through here.
			if (nRefs > 0 && this.commentsBinding == null)
				this.commentsBinding = getReferenceProperty(commentsKey);
			for (int i = 0; i < nRefs; i++) {
				refs[i].addReferencedBy(this.commentsBinding);
				ChangeTracker repository = refs[i].getDirectRepository();
				if (repository != null) {
					// The element's views are captured before track and setRepository and restored
					// in the finally block. The element ends with the same views even if either
					// call throws, and restoring is skipped when there were none.
					Subscription[] viewArray = null;
					try {
						viewArray = refs[i].getModelViewArray();
						repository.track(refs[i], false);
						refs[i].setRepository(repository);
					} finally {
						if (viewArray != null) {
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; ++j)
								refs[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			// Attaching last means the list is linked to this element and key only after all its
			// elements hold the binding.
			nValue.attach(this, commentsKey, true);
		} else {
			// With no list there is nothing to listen to, so the cached listener is dropped, and
			// getReferenceProperty will build a new one later.
			this.commentsBinding = null;
		}
		if (notify) {
			commitChange();
			fireChange(commentsKey, cValue, nValue);
			registerChange();
		}
	}

	/**
	 * With forceCreate true, an empty list is installed with notify false, so a plain get never
	 * fires a change or registers one. With false, it just returns the field, which may be null.
	 */
	protected CommentList ensureComments(boolean forceCreate) {
		if (forceCreate && this.comments == null)
			setComments(new CommentList(), false);
		return this.comments;
	}

	/**
	 * Besides the normal change under documentationKey, each real change fires "htmlDocumentation"
	 * from false to true.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(documentationKey, oldDocumentation, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationText() {
		return getDocumentation(true);
	}

	/**
	 * Prefers the HTML form. When it is null, the plain text is returned, run through
	 * TextUtils.toHtml only when forDisplay is true. For example, with no HTML and plain "a<b",
	 * display gets the converted form and editing gets "a<b" unchanged.
	 */
	public String getDocumentation(boolean forDisplay) {
		if (documentation != null)
			return this.documentation;
		if (forDisplay)
			return TextUtils.toHtml(documentationPlain);
		return this.documentationPlain;
	}

	/**
	 * Fires under the same documentationKey as setDocumentation, so listeners cannot tell from the
	 * key which form changed. It also fires "htmlDocumentation".
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
			String oldDocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(documentationKey, oldDocumentationPlain, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}

	/**
	 * Never returns null. Voices follow the same binding, release and attach steps as comments.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same steps as setComments(CommentList, boolean), using voicesBinding and voicesKey.
	 */
	public void setVoices(VoiceList nValue, boolean notify) {
		VoiceList cValue = this.voices;
		this.voices = nValue;
		if (cValue != null) {
			if (this.voicesBinding != null) {
				ModelNode2[] refs = cValue.getElements();
				int nRefs = refs == null ? 0 : refs.length;
				for (int i = 0; i < nRefs; i++) {
					refs[i].removeReferencedBy(this.voicesBinding);
				}
			}
			cValue.release();
		}
		if (nValue != null) {
			ModelNode2[] refs = nValue.getElements();
			int nRefs = refs == null ? 0 : refs.length;
			if (nRefs > 0 && this.voicesBinding == null)
				this.voicesBinding = getReferenceProperty(voicesKey);
			for (int i = 0; i < nRefs; i++) {
				refs[i].addReferencedBy(this.voicesBinding);
				ChangeTracker repository = refs[i].getDirectRepository();
				if (repository != null) {
					Subscription[] viewArray = null;
					try {
						viewArray = refs[i].getModelViewArray();
						repository.track(refs[i], false);
						refs[i].setRepository(repository);
					} finally {
						if (viewArray != null) {
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; ++j)
								refs[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			nValue.attach(this, voicesKey, true);
		} else {
			this.voicesBinding = null;
		}
		if (notify) {
			commitChange();
			fireChange(voicesKey, cValue, nValue);
			registerChange();
		}
	}

	/**
	 * Lazy creation passes notify false, so reading voices on a clean element does not record a
	 * change.
	 */
	protected VoiceList ensureVoices(boolean forceCreate) {
		if (forceCreate && this.voices == null)
			setVoices(new VoiceList(), false);
		return this.voices;
	}

	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	/**
	 * Never returns null. An empty list is made through ensureReferences without notification.
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same binding hand-over as the other list setters, using referencesBinding and referencesKey.
	 */
	public void setReferences(ReferenceList nValue, boolean notify) {
		ReferenceList cValue = this.references;
		this.references = nValue;
		if (cValue != null) {
			if (this.referencesBinding != null) {
				ModelNode2[] refs = cValue.getElements();
				int nRefs = refs == null ? 0 : refs.length;
				for (int i = 0; i < nRefs; i++) {
					refs[i].removeReferencedBy(this.referencesBinding);
				}
			}
			cValue.release();
		}
		if (nValue != null) {
			ModelNode2[] refs = nValue.getElements();
			int nRefs = refs == null ? 0 : refs.length;
			if (nRefs > 0 && this.referencesBinding == null)
				this.referencesBinding = getReferenceProperty(referencesKey);
			for (int i = 0; i < nRefs; i++) {
				refs[i].addReferencedBy(this.referencesBinding);
				ChangeTracker repository = refs[i].getDirectRepository();
				if (repository != null) {
					Subscription[] viewArray = null;
					try {
						viewArray = refs[i].getModelViewArray();
						repository.track(refs[i], false);
						refs[i].setRepository(repository);
					} finally {
						if (viewArray != null) {
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; ++j)
								refs[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			nValue.attach(this, referencesKey, true);
		} else {
			this.referencesBinding = null;
		}
		if (notify) {
			commitChange();
			fireChange(referencesKey, cValue, nValue);
			registerChange();
		}
	}

	/**
	 * forceCreate false just reports the field, which may be null.
	 */
	protected ReferenceList ensureReferences(boolean forceCreate) {
		if (forceCreate && this.references == null)
			setReferences(new ReferenceList(), false);
		return this.references;
	}

	/**
	 * Null-safe compare, as in setQualityReason. Only a real change commits, fires and registers.
	 */
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(transitFromKey, oldTransitFrom, transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(transitToKey, oldTransitTo, transitTo);
			registerChange();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Compares by identity only, so a different but equal PmStatus object counts as a change.
	 * Notifications fire before the binding moves: the binding is removed from the old value, then
	 * added to the new one (created on first use). For example, going from A to B moves one
	 * listener from A to B, and going to null removes it from A and drops the binding.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(pmStatusKey, oldPmStatus, pmStatus);
			registerChange();
			if (oldPmStatus != null)
				oldPmStatus.removeReferencedBy(this.pmStatusBinding);
			if (pmStatus != null) {
				if (this.pmStatusBinding == null)
					this.pmStatusBinding = new PmListener(this, pmStatusKey);
				pmStatus.addReferencedBy(this.pmStatusBinding);
			} else {
				this.pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * Same identity check and binding hand-over as setPmStatus, using pmDifficultyBinding.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(pmDifficultyKey, oldPmDifficulty, pmDifficulty);
			registerChange();
			if (oldPmDifficulty != null)
				oldPmDifficulty.removeReferencedBy(this.pmDifficultyBinding);
			if (pmDifficulty != null) {
				if (this.pmDifficultyBinding == null)
					this.pmDifficultyBinding = new PmListener(this, pmDifficultyKey);
				pmDifficulty.addReferencedBy(this.pmDifficultyBinding);
			} else {
				this.pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, using pmPriorityBinding. Clearing to null drops the binding.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(pmPriorityKey, oldPmPriority, pmPriority);
			registerChange();
			if (oldPmPriority != null)
				oldPmPriority.removeReferencedBy(this.pmPriorityBinding);
			if (pmPriority != null) {
				if (this.pmPriorityBinding == null)
					this.pmPriorityBinding = new PmListener(this, pmPriorityKey);
				pmPriority.addReferencedBy(this.pmPriorityBinding);
			} else {
				this.pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, using pmVersionBinding.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(pmVersionKey, oldPmVersion, pmVersion);
			registerChange();
			if (oldPmVersion != null)
				oldPmVersion.removeReferencedBy(this.pmVersionBinding);
			if (pmVersion != null) {
				if (this.pmVersionBinding == null)
					this.pmVersionBinding = new PmListener(this, pmVersionKey);
				pmVersion.addReferencedBy(this.pmVersionBinding);
			} else {
				this.pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, using pmIterationBinding.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(pmIterationKey, oldPmIteration, pmIteration);
			registerChange();
			if (oldPmIteration != null)
				oldPmIteration.removeReferencedBy(this.pmIterationBinding);
			if (pmIteration != null) {
				if (this.pmIterationBinding == null)
					this.pmIterationBinding = new PmListener(this, pmIterationKey);
				pmIteration.addReferencedBy(this.pmIterationBinding);
			} else {
				this.pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, using pmPhaseBinding.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(pmPhaseKey, oldPmPhase, pmPhase);
			registerChange();
			if (oldPmPhase != null)
				oldPmPhase.removeReferencedBy(this.pmPhaseBinding);
			if (pmPhase != null) {
				if (this.pmPhaseBinding == null)
					this.pmPhaseBinding = new PmListener(this, pmPhaseKey);
				pmPhase.addReferencedBy(this.pmPhaseBinding);
			} else {
				this.pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, using pmDisciplineBinding.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(pmDisciplineKey, oldPmDiscipline, pmDiscipline);
			registerChange();
			if (oldPmDiscipline != null)
				oldPmDiscipline.removeReferencedBy(this.pmDisciplineBinding);
			if (pmDiscipline != null) {
				if (this.pmDisciplineBinding == null)
					this.pmDisciplineBinding = new PmListener(this, pmDisciplineKey);
				pmDiscipline.addReferencedBy(this.pmDisciplineBinding);
			} else {
				this.pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * Null-safe compare. Loading a file with no author entry sets null here and fires a change.
	 */
	public void setPmAuthor(String pmAuthor) {
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(pmAuthorKey, oldPmAuthor, pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * Null-safe compare. Like the author, it can be cleared to null by a load that lacks the
	 * entry.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(pmCreateDateTimeKey, oldPmCreateDateTime, pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * Unlike the other setters, this one calls commitChange and fireChange but not registerChange.
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(pmLastModifiedKey, oldPmLastModified, pmLastModified);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the usual three steps, ElementIdManager.hasValidName is called with this element, so
	 * it sees the new id. Its return value is not used here.
	 */
	public void setUserId(String userId) {
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
			String oldUserId = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(userIdKey, (Object)oldUserId, userId);
			registerChange();
            ElementIdManager.getInstance().hasValidName(this);
		}
	}

	public String getUserId() {
		return this.userId;
	}

	/**
	 * An int compare, so only a different number commits, fires and registers. NO_VALUE (0) is the
	 * unset value that saving skips.
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		if (this.userIdLastNumericValue != userIdLastNumericValue) {
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireIntChange(userIdLastNumericValueKey, oldUserIdLastNumericValue, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}

	public void setTestingProcedures(TestingProcedureList testingProcedures) {
		setTestingProcedures(testingProcedures, true);
	}

	/**
	 * Never returns null. Testing procedures are created lazily like the other lists.
	 */
	public TestingProcedureList getTestingProcedures() {
		return ensureTestingProcedures(true);
	}

	/**
	 * Same binding, repository and view handling as setComments(CommentList, boolean), using
	 * testingProceduresBinding and testingProceduresKey.
	 */
	public void setTestingProcedures(TestingProcedureList nValue, boolean notify) {
		TestingProcedureList cValue = this.testingProcedures;
		this.testingProcedures = nValue;
		if (cValue != null) {
			if (this.testingProceduresBinding != null) {
				ModelNode2[] refs = cValue.getElements();
				int nRefs = refs == null ? 0 : refs.length;
				for (int i = 0; i < nRefs; i++) {
					refs[i].removeReferencedBy(this.testingProceduresBinding);
				}
			}
			cValue.release();
		}
		if (nValue != null) {
			ModelNode2[] refs = nValue.getElements();
			int nRefs = refs == null ? 0 : refs.length;
			if (nRefs > 0 && this.testingProceduresBinding == null)
				this.testingProceduresBinding = getReferenceProperty(testingProceduresKey);
			for (int i = 0; i < nRefs; i++) {
				refs[i].addReferencedBy(this.testingProceduresBinding);
				ChangeTracker repository = refs[i].getDirectRepository();
				if (repository != null) {
					Subscription[] viewArray = null;
					try {
						viewArray = refs[i].getModelViewArray();
						repository.track(refs[i], false);
						refs[i].setRepository(repository);
					} finally {
						if (viewArray != null) {
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; ++j)
								refs[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			nValue.attach(this, testingProceduresKey, true);
		} else {
			this.testingProceduresBinding = null;
		}
		if (notify) {
			commitChange();
			fireChange(testingProceduresKey, cValue, nValue);
			registerChange();
		}
	}

	/**
	 * notify false keeps lazy creation out of change tracking.
	 */
	protected TestingProcedureList ensureTestingProcedures(boolean forceCreate) {
		if (forceCreate && this.testingProcedures == null)
			setTestingProcedures(new TestingProcedureList(), false);
		return this.testingProcedures;
	}

	public void setSubSteps(StepList subSteps) {
		setSubSteps(subSteps, true);
	}

	/**
	 * Never returns null. An empty StepList is made on first access without notification.
	 */
	public StepList getSubSteps() {
		return ensureSubSteps(true);
	}

	/**
	 * Same steps as the other list setters, using subStepsBinding and subStepsKey. isLocalOnly
	 * checks this list first.
	 */
	public void setSubSteps(StepList nValue, boolean notify) {
		StepList cValue = this.subSteps;
		this.subSteps = nValue;
		if (cValue != null) {
			if (this.subStepsBinding != null) {
				ModelNode2[] refs = cValue.getElements();
				int nRefs = refs == null ? 0 : refs.length;
				for (int i = 0; i < nRefs; i++) {
					refs[i].removeReferencedBy(this.subStepsBinding);
				}
			}
			cValue.release();
		}
		if (nValue != null) {
			ModelNode2[] refs = nValue.getElements();
			int nRefs = refs == null ? 0 : refs.length;
			if (nRefs > 0 && this.subStepsBinding == null)
				this.subStepsBinding = getReferenceProperty(subStepsKey);
			for (int i = 0; i < nRefs; i++) {
				refs[i].addReferencedBy(this.subStepsBinding);
				ChangeTracker repository = refs[i].getDirectRepository();
				if (repository != null) {
					Subscription[] viewArray = null;
					try {
						viewArray = refs[i].getModelViewArray();
						repository.track(refs[i], false);
						refs[i].setRepository(repository);
					} finally {
						if (viewArray != null) {
							refs[i].clearViewsNoCheck();
							for (int j = 0; j < viewArray.length; ++j)
								refs[i].addModelView(viewArray[j]);
						}
					}
				}
			}
			nValue.attach(this, subStepsKey, true);
		} else {
			this.subStepsBinding = null;
		}
		if (notify) {
			commitChange();
			fireChange(subStepsKey, cValue, nValue);
			registerChange();
		}
	}

	/**
	 * With forceCreate false it returns the field, which may be null.
	 */
	protected StepList ensureSubSteps(boolean forceCreate) {
		if (forceCreate && this.subSteps == null)
			setSubSteps(new StepList(), false);
		return this.subSteps;
	}

	/**
	 * Uses a PmListener like the project-management values, with the same identity check and the
	 * same order: notify first, then move the binding from the old connector to the new one.
	 */
	public void setExtensionPoint(ConnectorElement extensionPoint) {
		if (this.extensionPoint != extensionPoint) {
			ConnectorElement oldExtensionPoint = this.extensionPoint;
			this.extensionPoint = extensionPoint;
			commitChange();
			fireChange(extensionPointKey, oldExtensionPoint, extensionPoint);
			registerChange();
			if (oldExtensionPoint != null)
				oldExtensionPoint.removeReferencedBy(this.extensionPointBinding);
			if (extensionPoint != null) {
				if (this.extensionPointBinding == null)
					this.extensionPointBinding = new PmListener(this, extensionPointKey);
				extensionPoint.addReferencedBy(this.extensionPointBinding);
			} else {
				this.extensionPointBinding = null;
			}
		}
	}

	public ConnectorElement getExtensionPoint() {
		return this.extensionPoint;
	}

	/**
	 * An int compare. Setting NO_VALUE makes the save omit the type entry.
	 */
	public void setType(int type) {
		if (this.type != type) {
			int oldType = this.type;
			this.type = type;
			commitChange();
			fireIntChange(typeKey, oldType, type);
			registerChange();
		}
	}

	public int getType() {
		return this.type;
	}
}
