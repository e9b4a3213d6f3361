/*
 * Models a work item that carries a quality score and reason, rich and plain documentation, three
 * child lists (comments, voices, references), seven project-management references, and author,
 * timestamp and user-id strings. Each property has a string key, and the generic accessors
 * (getProperty, get/set*Property, getElementProperty and so on) match on that key to reach a typed
 * getter or setter, passing unknown keys to the superclass. The setters act only when the value
 * really changes, and then commit, fire a change event and usually register the change.
 * buildSaveStateInner writes mostly non-default values under the same keys. loadChildren and
 * loadExtras read them back through the setters, so events and reference links are rebuilt on
 * load.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base class for work items carrying quality, documentation and
 * project-management properties.
 */
public abstract class WorkItem23 extends AbstractModelElement2 {
	
	/**
	 * Create an instance
	 */
	public WorkItem23(ElementType type) {
		// All field initialisers, including the two DefaultsProvider lookups, run after this super
		// call returns.
		super(type);
	}
	
	/**
	 * These keys serve both as property names for the generic accessors and as the names written
	 * to and read from the saved element, so changing one changes the saved format.
	 */
	public static final String KEY_QUALITY_SCORE = "qualityScore";
	public static final String KEY_QUALITY_REASON = "qualityReason";
	public static final String KEY_COMMENTS = "comments";
	public static final String KEY_DOCUMENTATION = "documentation";
	public static final String KEY_VOICES = "voices";
	public static final String KEY_REFERENCES = "references";
	public static final String KEY_TRANSIT_FROM = "transitFrom";
	public static final String KEY_TRANSIT_TO = "transitTo";
	public static final String KEY_PM_STATUS = "pmStatus";
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
	public static final String KEY_PM_PRIORITY = "pmPriority";
	public static final String KEY_PM_VERSION = "pmVersion";
	public static final String KEY_PM_ITERATION = "pmIteration";
	public static final String KEY_PM_PHASE = "pmPhase";
	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
	public static final String KEY_PM_AUTHOR = "pmAuthor";
	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
	public static final String KEY_USER_ID = "userID";
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	
	/**
	 * -1 is the "no value" sentinel: it is skipped on save and is the default of the Quality Score
	 * descriptor.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Stays null until a list is set or getComments creates an empty one; commentsLink is the
	 * listener added to every child of the list, and commentsSource is the factory stored by
	 * onChange and handed to the Comments descriptor.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsLink;
	private ElementFactory5 commentsSource;
	
	/**
	 * Rich documentation; while it is null, renderDocumentation falls back to documentationPlain.
	 */
	private String documentation;
	/**
	 * Starting at the empty string means a fresh item writes no documentation_plain entry on save,
	 * because that entry is skipped only when the value equals "".
	 */
	private String documentationPlain = ""; // non - null default
	
	private VoiceList voices = null;
	private ChangeListener2 voicesLink;
	private ElementFactory5 voicesSource;
	
	private ReferenceList references = null;
	private ChangeListener2 referencesLink;
	private ElementFactory5 referencesSource;
	
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	
	/**
	 * Each PM reference is paired with a PmListener link that its setter creates lazily, adds to
	 * the referenced value and clears when the value is set to null.
	 */
	private ChangeListener2 pmStatusLink;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyLink;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityLink;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionLink;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationLink;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseLink;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineLink;
	/**
	 * Author and creation time are filled from DefaultsProvider when the object is constructed,
	 * and are written on every save, even when null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means no value here; buildSaveStateInner skips it and the descriptor default is 0.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * @param qualityScore the quality score; -1 means no value
	 */
	public void setQualityScore(int qualityScore) {
		// A plain int comparison, so setting the same score fires nothing. On a change the order
		// is commitChange, then the event carrying old and new values, then registerChange.
		if (this.qualityScore != qualityScore) {
			int oldValue = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(KEY_QUALITY_SCORE, oldValue, qualityScore);
			registerChange();
		}
	}

	/**
	 * @return the quality score, -1 if not set
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Return field definition based upon element property
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		// A new descriptor is built on each call. Names not matched here go to the superclass,
		// which decides what an unknown name returns.
		if (KEY_QUALITY_SCORE.equals(propertyName)) {
			return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
		} else if (KEY_QUALITY_REASON.equals(propertyName)) {
			return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
		} else if (KEY_COMMENTS.equals(propertyName)) {
			// The collection descriptors receive the source last stored by onChange for that key,
			// which is still null if onChange has not yet been called for it.
			return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" }, commentsSource);
		} else if (KEY_DOCUMENTATION.equals(propertyName)) {
			return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
		} else if (KEY_VOICES.equals(propertyName)) {
			return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, voicesSource);
		} else if (KEY_REFERENCES.equals(propertyName)) {
			return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] { "Reference" },
					referencesSource);
		} else if (KEY_TRANSIT_FROM.equals(propertyName)) {
			return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
		} else if (KEY_TRANSIT_TO.equals(propertyName)) {
			return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
		} else if (KEY_PM_STATUS.equals(propertyName)) {
			// The PM properties are described as enumerations whose allowed type is named by the
			// single-entry string array.
			return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		} else if (KEY_PM_DIFFICULTY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		} else if (KEY_PM_PRIORITY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true,
					new String[] { "PMPriority" });
		} else if (KEY_PM_VERSION.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		} else if (KEY_PM_ITERATION.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true,
					new String[] { "PMIteration" });
		} else if (KEY_PM_PHASE.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		} else if (KEY_PM_DISCIPLINE.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true,
					new String[] { "PMDiscipline" });
		} else if (KEY_PM_AUTHOR.equals(propertyName)) {
			// The default shown for author and creation time is read from DefaultsProvider at the
			// moment of the call, not from the field's initial value.
			return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (KEY_PM_CREATE_DATE_TIME.equals(propertyName)) {
			return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		} else if (KEY_PM_LAST_MODIFIED.equals(propertyName)) {
			return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		} else if (KEY_USER_ID.equals(propertyName)) {
			return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(propertyName);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		// Each collection listener is created once and cached, so the instance given to
		// addReferencedBy in set*Internal is the same one later passed to removeReferencedBy.
		if (KEY_COMMENTS.equals(propertyName)) {
			if (commentsLink == null) {
				commentsLink = new CollectionListener(this, KEY_COMMENTS);
			}
			return commentsLink;
		} else if (KEY_VOICES.equals(propertyName)) {
			if (voicesLink == null) {
				voicesLink = new CollectionListener(this, KEY_VOICES);
			}
			return voicesLink;
		} else if (KEY_REFERENCES.equals(propertyName)) {
			if (referencesLink == null) {
				referencesLink = new CollectionListener(this, KEY_REFERENCES);
			}
			return referencesLink;
		}
		return super.getReferenceProperty(propertyName);
	}

	
	/**
	 * @param writer 
	 * 
	 * @return XmlElement
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException {
		// The superclass content is built first and this class appends its own entries to the same
		// element.
		XmlElement element = super.buildSaveStateInner(writer);
		// Only non-default values are written. For example, a score of -1 leaves no entry, and on
		// load readInt falls back to the current field value, which is again -1.
		if (qualityScore != -1) {
			writeInt(element, KEY_QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, KEY_QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(element, writer, KEY_COMMENTS, comments, true);
		}
		if (documentation != null) {
			writeString(element, KEY_DOCUMENTATION, documentation);
		}
		// This entry uses the literal name "documentation_plain" rather than a KEY constant. It is
		// written unless the value is exactly "": null is written as well, and "notes" is written,
		// while the empty default is left out.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(element, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(element, writer, KEY_VOICES, voices, true);
		}
		if (references != null) {
			writeChild(element, writer, KEY_REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(element, KEY_TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(element, KEY_TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			// The collections above are passed true as the last writeChild argument, and the seven
			// PM references are passed false.
			writeChild(element, writer, KEY_PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, writer, KEY_PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, writer, KEY_PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, writer, KEY_PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, writer, KEY_PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, writer, KEY_PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, writer, KEY_PM_DISCIPLINE, pmDiscipline, false);
		}
		// These two are written with no null check, unlike the fields around them.
		writeString(element, KEY_PM_AUTHOR, pmAuthor);
		writeString(element, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, KEY_PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null) {
			writeString(element, KEY_USER_ID, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		return element;
	}

	/**
	 * 
	 * @param element
	 * @param context
	 * @param options
	 * @throws IOException
	 * @throws ParseException
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		// Most reads pass the current field as the default, so a missing entry leaves that field
		// unchanged. Reading through the setters means that a value that really changes fires
		// events.
		super.loadChildren(element, context, options);
		setQualityScore(readInt(element, KEY_QUALITY_SCORE, qualityScore));

		setQualityReason(readString(element, KEY_QUALITY_REASON, qualityReason));

		// A null result from readChildren means the entry was absent, and the list is cleared.
		// Otherwise a new empty list is installed through the setter, which fires an event and
		// attaches the list, and only then are the read children appended one by one.
		ModelNode2[] commentsList = readChildren(element, context, KEY_COMMENTS, (ModelNode2[]) null, true, options);
		if (commentsList == null) {
			setComments((CommentList) null);
		} else {
			int size = commentsList.length;
			setComments(new CommentList());
			for (int i_ = 0; i_ < size; i_++) {
				comments.add(commentsList[i_]);
			}
		}

		setDocumentation(readString(element, KEY_DOCUMENTATION, documentation));

		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

		ModelNode2[] voicesList = readChildren(element, context, KEY_VOICES, (ModelNode2[]) null, true, options);
		if (voicesList == null) {
			setVoices((VoiceList) null);
		} else {
			int size = voicesList.length;
			setVoices(new VoiceList());
			for (int i_ = 0; i_ < size; i_++) {
				voices.add(voicesList[i_]);
			}
		}

		ModelNode2[] referencesList = readChildren(element, context, KEY_REFERENCES, (ModelNode2[]) null, true, options);
		if (referencesList == null) {
			setReferences((ReferenceList) null);
		} else {
			int size = referencesList.length;
			setReferences(new ReferenceList());
			for (int i_ = 0; i_ < size; i_++) {
				references.add(referencesList[i_]);
			}
		}

		setTransitFrom(readString(element, KEY_TRANSIT_FROM, transitFrom));

		setTransitTo(readString(element, KEY_TRANSIT_TO, transitTo));

		// Author and creation time use null rather than the current value as the default, so an
		// element saved without these entries ends up with null instead of the constructor's
		// DefaultsProvider values.
		setPmAuthor(readString(element, KEY_PM_AUTHOR, (String) null));

		setPmCreateDateTime(readString(element, KEY_PM_CREATE_DATE_TIME, (String) null));

		setPmLastModified(readString(element, KEY_PM_LAST_MODIFIED, pmLastModified));

		setUserId(readString(element, KEY_USER_ID, userId));

		setUserIdLastNumericValue(readInt(element, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
	}

	/**
	 * 
	 * @param element
	 * @param context
	 * @param options
	 * @throws IOException
	 * @throws ParseException
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		// The PM references are read in loadExtras, after loadChildren. Only a non-null result is
		// applied, so a missing entry keeps the current reference. If readChild returns the
		// current object, the setter's identity check makes the call do nothing.
		super.loadExtras(element, context, options);
		PmStatus pmStatus1 = (PmStatus) readChild(element, context, KEY_PM_STATUS, pmStatus, false, options);
		if (pmStatus1 != null)
			setPmStatus(pmStatus1);

		PmDifficulty pmDifficulty1 = (PmDifficulty) readChild(element, context, KEY_PM_DIFFICULTY, pmDifficulty, false,
				options);
		if (pmDifficulty1 != null)
			setPmDifficulty(pmDifficulty1);

		PmPriority pmPriority1 = (PmPriority) readChild(element, context, KEY_PM_PRIORITY, pmPriority, false, options);
		if (pmPriority1 != null)
			setPmPriority(pmPriority1);

		PmVersion pmVersion1 = (PmVersion) readChild(element, context, KEY_PM_VERSION, pmVersion, false, options);
		if (pmVersion1 != null)
			setPmVersion(pmVersion1);

		PmIteration pmIteration1 = (PmIteration) readChild(element, context, KEY_PM_ITERATION, pmIteration, false, options);
		if (pmIteration1 != null)
			setPmIteration(pmIteration1);

		PmPhase pmPhase1 = (PmPhase) readChild(element, context, KEY_PM_PHASE, pmPhase, false, options);
		if (pmPhase1 != null)
			setPmPhase(pmPhase1);

		PmDiscipline pmDiscipline1 = (PmDiscipline) readChild(element, context, KEY_PM_DISCIPLINE, pmDiscipline, false,
				options);
		if (pmDiscipline1 != null)
			setPmDiscipline(pmDiscipline1);
	}

	@Override
	public boolean setIntProperty(String propertyName, int value) {
		// Returns true when the key was handled here; otherwise the superclass decides.
		if (KEY_QUALITY_SCORE.equals(propertyName)) {
			setQualityScore(value);
			return true;
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(propertyName, value);
	}

	@Override
	public int getIntProperty(String propertyName) {
		if (KEY_QUALITY_SCORE.equals(propertyName)) {
			return getQualityScore();
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(propertyName);
	}

	@Override
	public String getPropertyValue(String propertyName) {
		// Int properties are rendered in decimal, so an unset score yields "-1". The documentation
		// key returns the plain text, not the rich documentation field.
		if (KEY_QUALITY_SCORE.equals(propertyName)) {
			return String.valueOf(getQualityScore());
		} else if (KEY_QUALITY_REASON.equals(propertyName)) {
			return getQualityReason();
		} else if (KEY_DOCUMENTATION.equals(propertyName)) {
			return getDocumentationPlain();
		} else if (KEY_TRANSIT_FROM.equals(propertyName)) {
			return getTransitFrom();
		} else if (KEY_TRANSIT_TO.equals(propertyName)) {
			return getTransitTo();
		} else if (KEY_PM_AUTHOR.equals(propertyName)) {
			return getPmAuthor();
		} else if (KEY_PM_CREATE_DATE_TIME.equals(propertyName)) {
			return getPmCreateDateTime();
		} else if (KEY_PM_LAST_MODIFIED.equals(propertyName)) {
			return getPmLastModified();
		} else if (KEY_USER_ID.equals(propertyName)) {
			return getUserId();
		} else if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(propertyName);
	}

	@Override
	public boolean setStringProperty(String propertyName, String value) {
		// Setting the documentation key through this path changes documentationPlain;
		// setStringPropertyB is the path that changes the rich documentation field.
		if (KEY_QUALITY_REASON.equals(propertyName)) {
			setQualityReason(value);
			return true;
		} else if (KEY_DOCUMENTATION.equals(propertyName)) {
			setDocumentationPlain(value);
			return true;
		} else if (KEY_TRANSIT_FROM.equals(propertyName)) {
			setTransitFrom(value);
			return true;
		} else if (KEY_TRANSIT_TO.equals(propertyName)) {
			setTransitTo(value);
			return true;
		} else if (KEY_PM_AUTHOR.equals(propertyName)) {
			setPmAuthor(value);
			return true;
		} else if (KEY_PM_CREATE_DATE_TIME.equals(propertyName)) {
			setPmCreateDateTime(value);
			return true;
		} else if (KEY_PM_LAST_MODIFIED.equals(propertyName)) {
			setPmLastModified(value);
			return true;
		} else if (KEY_USER_ID.equals(propertyName)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(propertyName, value);
	}

	@Override
	public boolean setCollectionProperty(String propertyName, ElementReference value) {
		// A non-null value is cast to ElementList3 and wrapped in a new list of the matching type,
		// and null clears the list. In both cases the setter fires the change event.
		if (KEY_COMMENTS.equals(propertyName)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (KEY_VOICES.equals(propertyName)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (KEY_REFERENCES.equals(propertyName)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(propertyName, value);
	}

	@Override
	public ElementReference getCollectionProperty(String propertyName) {
		// These go through the public getters, which create and silently install an empty list
		// when none exists, so these keys never yield null here.
		if (KEY_COMMENTS.equals(propertyName)) {
			return getComments();
		} else if (KEY_VOICES.equals(propertyName)) {
			return getVoices();
		} else if (KEY_REFERENCES.equals(propertyName)) {
			return getReferences();
		}
		return super.getCollectionProperty(propertyName);
	}

	@Override
	public boolean addCollectionProperty(String propertyName, ElementReference value) {
		// Behaves exactly like setCollectionProperty: the whole list is replaced by one built from
		// value, not appended to.
		if (KEY_COMMENTS.equals(propertyName)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		} else if (KEY_VOICES.equals(propertyName)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (KEY_REFERENCES.equals(propertyName)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(propertyName, value);
	}

	@Override
	public ElementReference getListProperty(String propertyName) {
		// Same lookups as getCollectionProperty, including the on-demand creation of an empty
		// list.
		if (KEY_COMMENTS.equals(propertyName)) {
			return getComments();
		} else if (KEY_VOICES.equals(propertyName)) {
			return getVoices();
		} else if (KEY_REFERENCES.equals(propertyName)) {
			return getReferences();
		}
		return super.getListProperty(propertyName);
	}

	@Override
	public void onChange(String propertyName, ElementFactory5 source) {
		// For the three collection keys the source is only stored, for later use by getProperty,
		// and the superclass is not called.
		if (KEY_COMMENTS.equals(propertyName)) {
			commentsSource = source;
			return;
		} else if (KEY_VOICES.equals(propertyName)) {
			voicesSource = source;
			return;
		} else if (KEY_REFERENCES.equals(propertyName)) {
			referencesSource = source;
			return;
		}
		super.onChange(propertyName, source);
	}

	@Override
	protected boolean isLocalOnly() {
		// Returns true as soon as any element in references, then voices, then comments reports
		// that it is owned by a diagram. The fields are read directly, so no empty lists are
		// created, and each element is cast to ModelElement35. When no element qualifies, the
		// superclass answers.
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext()) {
				if (((ModelElement35) iterator.next()).isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setStringPropertyB(String propertyName, String value) {
		// This is the write path for the rich documentation field; setStringProperty with the same
		// key writes the plain text instead.
		if (KEY_DOCUMENTATION.equals(propertyName)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(propertyName, value);
	}

	@Override
	public String getStringPropertyFlag(String propertyName, boolean convertBreaks) {
		// Returns the rich documentation if present; otherwise returns the plain text, converted
		// to HTML only when convertBreaks is true.
		if (KEY_DOCUMENTATION.equals(propertyName)) {
			return renderDocumentation(convertBreaks);
		}
		return super.getStringPropertyFlag(propertyName, convertBreaks);
	}

	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 value) {
		// The value is cast to the PM type for the key, so a node of another type throws
		// ClassCastException; null is accepted and clears the reference.
		if (KEY_PM_STATUS.equals(propertyName)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if (KEY_PM_DIFFICULTY.equals(propertyName)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if (KEY_PM_PRIORITY.equals(propertyName)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if (KEY_PM_VERSION.equals(propertyName)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if (KEY_PM_ITERATION.equals(propertyName)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if (KEY_PM_PHASE.equals(propertyName)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if (KEY_PM_DISCIPLINE.equals(propertyName)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(propertyName, value);
	}

	@Override
	public ModelNode2 getElementProperty(String propertyName) {
		if (KEY_PM_STATUS.equals(propertyName)) {
			return getPmStatus();
		} else if (KEY_PM_DIFFICULTY.equals(propertyName)) {
			return getPmDifficulty();
		} else if (KEY_PM_PRIORITY.equals(propertyName)) {
			return getPmPriority();
		} else if (KEY_PM_VERSION.equals(propertyName)) {
			return getPmVersion();
		} else if (KEY_PM_ITERATION.equals(propertyName)) {
			return getPmIteration();
		} else if (KEY_PM_PHASE.equals(propertyName)) {
			return getPmPhase();
		} else if (KEY_PM_DISCIPLINE.equals(propertyName)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(propertyName);
	}

	/**
	 * @param qualityReason
	 */
	public void setQualityReason(String qualityReason) {
		// Skips both the same reference and equal text. For example, null to "x" enters because
		// the old value is null, "x" to null enters because "x".equals(null) is false, and "x" to
		// an equal "x" does nothing.
		if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String oldValue = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(KEY_QUALITY_REASON, oldValue, qualityReason);
			registerChange();
		}
	}

	/**
	 * Gets the qualityReason property (java.lang.String) value.
	 * 
	 * @return String
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * 
	 * @param comments
	 */
	public void setComments(CommentList comments) {
		setCommentsInternal(comments, true);
	}

	/**
	 * 
	 * @return CommentList, created on demand
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * 
	 * @param commentList
	 * @param fireEvent
	 */
	public void setCommentsInternal(CommentList commentList, boolean fireEvent) {
		// The field is switched first. The old list's children are then unlinked from commentsLink
		// and the old list is released, and the new children are linked. There is no equality
		// check, so passing the current list again still runs every step and fires the event when
		// fireEvent is true.
		CommentList oldValue = comments;

		ModelNode2[] kids;
		int count;
		comments = commentList;

		if (oldValue != null) {
			if (commentsLink != null) {
				kids = oldValue.getElements();
				// getElements may return null, which counts as zero children.
				count = kids == null ? 0 : kids.length;
				for (int i0 = 0; i0 < count; ++i0) {
					kids[i0].removeReferencedBy(commentsLink);
				}
			}
			oldValue.release();
		}

		if (commentList != null) {
			kids = commentList.getElements();
			count = kids == null ? 0 : kids.length;
			// The link is created only when the new list has children, so an empty list can leave
			// commentsLink null; the link is cleared explicitly only when the list itself is null.
			if (count > 0 && commentsLink == null) {
				commentsLink = getReferenceProperty(KEY_COMMENTS);
			}
			for (int i0 = 0; i0 < count; ++i0) {
				kids[i0].addReferencedBy(commentsLink);

				// The child's current subscriptions are captured before it is tracked again. The
				// finally block clears its views and adds the captured subscriptions back, so they
				// survive even if track or setChangeTracker throws. If getModelViewArray itself
				// throws, subs stays null and nothing is restored.
				ChangeTracker tracker = kids[i0].getChangeTracker();
				if (tracker != null) {
					// re-attach to the tracker, restoring the existing subscriptions afterwards
					Subscription[] subs = null;
					try {
						subs = kids[i0].getModelViewArray();
						tracker.track(kids[i0], false);
						kids[i0].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							kids[i0].clearViewsNoCheck();
							for (int j0 = 0; j0 < subs.length; ++j0) {
								kids[i0].addModelView(subs[j0]);
							}
						}
					}
				}
			}
			// The list is attached to this owner under its key only after every child has been
			// linked.
			commentList.attach(this, KEY_COMMENTS, true);
		} else
			commentsLink = null;

		// ensureComments passes false, so creating a list on demand never fires an event or
		// registers a change.
		if (fireEvent) {
			commitChange();
			fireChange(KEY_COMMENTS, oldValue, commentList);
			registerChange();
		}
	}

	/**
	 * 
	 * @param ensure
	 * @return CommentList
	 */
	protected CommentList ensureComments(boolean ensure) {
		// With ensure false, or when a list already exists, the current value is returned
		// unchanged, which may be null in the first case.
		if (!ensure || comments != null)
			return comments;

		CommentList temp = new CommentList();
		setCommentsInternal(temp, false);
		return comments;
	}

	/**
	 * 
	 * @param documentation
	 */
	public void setDocumentation(String documentation) {
		// Uses the same null-safe change test as setQualityReason. Besides the documentation
		// event, it fires htmlDocumentation going from false to true on every real change.
		if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldValue = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(KEY_DOCUMENTATION, oldValue, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Gets the documentationHtml property (java.lang.String) value.
	 * 
	 * @return String
	 */
	public String getDocumentationHtml() {
		// Always converts: it returns the rich documentation if set, otherwise the plain text
		// passed through TextUtils.toHtml.
		return renderDocumentation(true);
	}

	/**
	 * Returns the documentation, falling back to the plain documentation
	 * (converted when convertBreaks is set).
	 */
	public String renderDocumentation(final boolean convertBreaks) {
		// Rich documentation always wins, whatever convertBreaks is. For example, with
		// documentation null, plain text "a" and convertBreaks false, the result is "a" exactly as
		// stored.
		if (documentation != null)
			return documentation;
		else
			return convertBreaks ? TextUtils.toHtml(documentationPlain) : documentationPlain;

	}
	
	/**
	 * 
	 * @param documentationPlain
	 */
	public void setDocumentationPlain(String documentationPlain) {
		// The event is fired under KEY_DOCUMENTATION, the same key as the rich field, so one
		// listener sees changes to both, followed by the htmlDocumentation notification.
		if (this.documentationPlain != documentationPlain
				&& (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(KEY_DOCUMENTATION, oldValue, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * 
	 * @return String
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * 
	 * @param voices
	 */
	public void setVoices(VoiceList voices) {
		setVoicesInternal(voices, true);
	}

	/**
	 * 
	 * @return VoiceList, created on demand
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * 
	 * @param voiceList
	 * @param fireEvent
	 */
	public void setVoicesInternal(VoiceList voiceList, boolean fireEvent) {
		// Same sequence as setCommentsInternal: unlink and release the old list, link the new
		// children and restore their subscriptions, attach the list, then fire the event if asked.
		VoiceList oldValue = voices;

		ModelNode2[] kids;
		int count;
		voices = voiceList;

		if (oldValue != null) {
			if (voicesLink != null) {
				kids = oldValue.getElements();
				count = kids == null ? 0 : kids.length;
				for (int i0 = 0; i0 < count; ++i0) {
					kids[i0].removeReferencedBy(voicesLink);
				}
			}
			oldValue.release();
		}

		if (voiceList != null) {
			kids = voiceList.getElements();
			count = kids == null ? 0 : kids.length;
			// As with comments, the voices link is created only when the new list has children.
			if (count > 0 && voicesLink == null) {
				voicesLink = getReferenceProperty(KEY_VOICES);
			}
			for (int i0 = 0; i0 < count; ++i0) {
				kids[i0].addReferencedBy(voicesLink);

				ChangeTracker tracker = kids[i0].getChangeTracker();
				if (tracker != null) {
					// re-attach to the tracker, restoring the existing subscriptions afterwards
					Subscription[] subs = null;
					try {
						subs = kids[i0].getModelViewArray();
						tracker.track(kids[i0], false);
						kids[i0].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							kids[i0].clearViewsNoCheck();
							for (int j0 = 0; j0 < subs.length; ++j0) {
								kids[i0].addModelView(subs[j0]);
							}
						}
					}
				}
			}
			voiceList.attach(this, KEY_VOICES, true);
		} else
			voicesLink = null;

		if (fireEvent) {
			commitChange();
			fireChange(KEY_VOICES, oldValue, voiceList);
			registerChange();
		}
	}

	/**
	 * 
	 * @param ensure
	 * @return VoiceList
	 */
	protected VoiceList ensureVoices(boolean ensure) {
		// Creates an empty VoiceList silently when none exists and ensure is true.
		if (!ensure || voices != null)
			return voices;

		VoiceList temp = new VoiceList();
		setVoicesInternal(temp, false);
		return voices;
	}

	/**
	 * 
	 * @param references
	 */
	public void setReferences(ReferenceList references) {
		setReferencesInternal(references, true);
	}

	/**
	 * 
	 * @return ReferenceList, created on demand
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * 
	 * @param referenceList
	 * @param fireEvent
	 */
	public void setReferencesInternal(ReferenceList referenceList, boolean fireEvent) {
		// Same sequence as setCommentsInternal, using referencesLink and the references key.
		ReferenceList oldValue = references;

		ModelNode2[] kids;
		int count;
		references = referenceList;

		if (oldValue != null) {
			if (referencesLink != null) {
				kids = oldValue.getElements();
				count = kids == null ? 0 : kids.length;
				for (int i0 = 0; i0 < count; ++i0) {
					kids[i0].removeReferencedBy(referencesLink);
				}
			}
			oldValue.release();
		}

		if (referenceList != null) {
			kids = referenceList.getElements();
			count = kids == null ? 0 : kids.length;
			if (count > 0 && referencesLink == null) {
				referencesLink = getReferenceProperty(KEY_REFERENCES);
			}
			for (int i0 = 0; i0 < count; ++i0) {
				kids[i0].addReferencedBy(referencesLink);

				ChangeTracker tracker = kids[i0].getChangeTracker();
				if (tracker != null) {
					// re-attach to the tracker, restoring the existing subscriptions afterwards
					Subscription[] subs = null;
					try {
						subs = kids[i0].getModelViewArray();
						tracker.track(kids[i0], false);
						kids[i0].setChangeTracker(tracker);
					} finally {
						if (subs != null) {
							kids[i0].clearViewsNoCheck();
							for (int j0 = 0; j0 < subs.length; ++j0) {
								kids[i0].addModelView(subs[j0]);
							}
						}
					}
				}
			}
			referenceList.attach(this, KEY_REFERENCES, true);
		} else
			referencesLink = null;

		if (fireEvent) {
			commitChange();
			fireChange(KEY_REFERENCES, oldValue, referenceList);
			registerChange();
		}
	}

	/**
	 * 
	 * @param ensure
	 * @return ReferenceList
	 */
	protected ReferenceList ensureReferences(boolean ensure) {
		// Creates an empty ReferenceList silently when none exists and ensure is true.
		if (!ensure || references != null)
			return references;

		ReferenceList temp = new ReferenceList();
		setReferencesInternal(temp, false);
		return references;
	}

	/**
	 * 
	 * @param transitFrom
	 */
	public void setTransitFrom(String transitFrom) {
		// Null-safe change test: no event when the reference is the same or the text is equal.
		if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldValue = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(KEY_TRANSIT_FROM, oldValue, transitFrom);
			registerChange();
		}
	}

	/**
	 * @return String
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * 
	 * @param transitTo
	 */
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldValue = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(KEY_TRANSIT_TO, oldValue, transitTo);
			registerChange();
		}
	}

	/**
	 * @return String
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * 
	 * @param pmStatus
	 */
	public void setPmStatus(PmStatus pmStatus) {
		// PM references are compared by identity only, so an equal but distinct object still
		// counts as a change. The event fires before the link moves from the old value to the new
		// one.
		if (this.pmStatus != pmStatus) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(KEY_PM_STATUS, oldValue, pmStatus);
			registerChange();

			// Every non-null value reached this field through this setter and was given
			// pmStatusLink, so the same link is removed here. One PmListener is reused across
			// successive values, and it is dropped when the value becomes null.
			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusLink);
			if (pmStatus != null) {
				if (pmStatusLink == null)
					pmStatusLink = new PmListener(this, KEY_PM_STATUS);
				pmStatus.addReferencedBy(pmStatusLink);
			} else
				pmStatusLink = null;
		}
	}

	/**
	 * 
	 * @return PmStatus
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * 
	 * @param pmDifficulty
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		// Same pattern as setPmStatus: identity check, event, then the PmListener link is moved
		// from the old value to the new one.
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(KEY_PM_DIFFICULTY, oldValue, pmDifficulty);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyLink);
			if (pmDifficulty != null) {
				if (pmDifficultyLink == null)
					pmDifficultyLink = new PmListener(this, KEY_PM_DIFFICULTY);
				pmDifficulty.addReferencedBy(pmDifficultyLink);
			} else
				pmDifficultyLink = null;
		}
	}

	/**
	 * 
	 * @return PmDifficulty
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * 
	 * @param pmPriority
	 */
	public void setPmPriority(PmPriority pmPriority) {
		// Same identity check and link handover as setPmStatus, using pmPriorityLink.
		if (this.pmPriority != pmPriority) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(KEY_PM_PRIORITY, oldValue, pmPriority);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityLink);
			if (pmPriority != null) {
				if (pmPriorityLink == null)
					pmPriorityLink = new PmListener(this, KEY_PM_PRIORITY);
				pmPriority.addReferencedBy(pmPriorityLink);
			} else
				pmPriorityLink = null;
		}
	}

	/**
	 * 
	 * @return PmPriority
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * 
	 * @param pmVersion
	 */
	public void setPmVersion(PmVersion pmVersion) {
		// Same identity check and link handover as setPmStatus, using pmVersionLink.
		if (this.pmVersion != pmVersion) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(KEY_PM_VERSION, oldValue, pmVersion);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionLink);
			if (pmVersion != null) {
				if (pmVersionLink == null)
					pmVersionLink = new PmListener(this, KEY_PM_VERSION);
				pmVersion.addReferencedBy(pmVersionLink);
			} else
				pmVersionLink = null;
		}
	}

	/**
	 * 
	 * @return PmVersion
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * 
	 * @param pmIteration
	 */
	public void setPmIteration(PmIteration pmIteration) {
		// Same identity check and link handover as setPmStatus, using pmIterationLink.
		if (this.pmIteration != pmIteration) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(KEY_PM_ITERATION, oldValue, pmIteration);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationLink);
			if (pmIteration != null) {
				if (pmIterationLink == null)
					pmIterationLink = new PmListener(this, KEY_PM_ITERATION);
				pmIteration.addReferencedBy(pmIterationLink);
			} else
				pmIterationLink = null;
		}
	}

	/**
	 * 
	 * @return PmIteration
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * 
	 * @param pmPhase
	 */
	public void setPmPhase(PmPhase pmPhase) {
		// Same identity check and link handover as setPmStatus, using pmPhaseLink.
		if (this.pmPhase != pmPhase) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(KEY_PM_PHASE, oldValue, pmPhase);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseLink);
			if (pmPhase != null) {
				if (pmPhaseLink == null)
					pmPhaseLink = new PmListener(this, KEY_PM_PHASE);
				pmPhase.addReferencedBy(pmPhaseLink);
			} else
				pmPhaseLink = null;
		}
	}

	/**
	 * 
	 * @return PmPhase
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * 
	 * @param pmDiscipline
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		// Same identity check and link handover as setPmStatus, using pmDisciplineLink.
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(KEY_PM_DISCIPLINE, oldValue, pmDiscipline);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineLink);
			if (pmDiscipline != null) {
				if (pmDisciplineLink == null)
					pmDisciplineLink = new PmListener(this, KEY_PM_DISCIPLINE);
				pmDiscipline.addReferencedBy(pmDisciplineLink);
			} else
				pmDisciplineLink = null;
		}
	}

	/**
	 * 
	 * @return PmDiscipline
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * 
	 * @param pmAuthor
	 */
	public void setPmAuthor(String pmAuthor) {
		// Null-safe change test, so loading a null author over the default counts as a change and
		// fires an event.
		if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(KEY_PM_AUTHOR, oldValue, pmAuthor);
			registerChange();
		}
	}

	/**
	 * @return String
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * 
	 * @param pmCreateDateTime
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		// Same null-safe change test; loadChildren can set this to null when the saved element has
		// no creation time.
		if (this.pmCreateDateTime != pmCreateDateTime
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
			registerChange();
		}
	}

	/**
	 * @return String
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * 
	 * @param pmLastModified
	 */
	public void setPmLastModified(String pmLastModified) {
		// Commits and fires the change but, unlike the neighbouring setters, does not call
		// registerChange afterwards.
		if (this.pmLastModified != pmLastModified
				&& (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(KEY_PM_LAST_MODIFIED, oldValue, pmLastModified);
		}
	}

	/**
	 * @return String
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * 
	 * @param userId
	 */
	public void setUserId(String userId) {
		if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
			String oldValue = this.userId;
			this.userId = userId;
			commitChange();
			fireChange(KEY_USER_ID, oldValue, userId);
			registerChange();

			// Only after a real change and its events does this ask ElementIdManager to refresh
			// this element.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	/**
	 * @return String
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * 
	 * @param userIdLastNumericValue
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue) {
		// Plain int comparison; for example, 0 to 5 fires one event with old value 0 and new value
		// 5, and setting 5 again fires nothing.
		if (this.userIdLastNumericValue != userIdLastNumericValue) {
			int oldValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
			registerChange();
		}
	}

	/**
	 * 
	 * @return int
	 */
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
}
