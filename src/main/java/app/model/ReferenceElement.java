/*
 * Holds one model element's quality, documentation, project-management and identity values, plus
 * three child lists (comments, voices, references) and eight single linked elements. Typed setters
 * store a value and, when it differs, call commitChange, fire a change event and usually call
 * registerChange. The string-keyed methods route a property name to those setters and getters, and
 * hand unknown names to the superclass. Saving writes mostly non-default values. Loading runs in
 * two methods: loadChildren reads plain values and child lists, and loadExtras reads the linked
 * elements. Child lists and linked elements are tied back to this element through listener proxies
 * that the setters add to and remove from each item.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ReferenceElement extends ModelElementBase implements v.IBPReferenceSubProcess {
	/**
	 * -1 means no score: the constructor starts here, buildSaveStateInner skips it at -1, and the
	 * property descriptor uses -1 as its default.
	 */
	private int qualityScore;

	private String qualityReason;

	/**
	 * Stays null until set or until getComments creates an empty list; a null list is not saved.
	 */
	private CommentList comments;

	/**
	 * Listener that setComments adds to each item of the current comments list with
	 * addReferencedBy. getReferenceProperty creates it lazily, and setComments(null, ...) drops
	 * it.
	 */
	private ChangeListener2 commentsProxy;

	/**
	 * Element factory stored by onChange for the comments key and handed to the Comments
	 * descriptor in getProperty; it stays null until onChange supplies one.
	 */
	private ElementFactory5 commentsType;

	/**
	 * HTML version of this element's documentation.
	 * If set, i.e. not <code>null</code>, it takes precedence over {@link #documentationPlain}.
	 */
	private String documentation;

	/**
	 * Plain text version of this element's documentation.
	 */
	private String documentationPlain;

	/**
	 * Same lazy, nullable pattern as comments, managed by setVoices and getVoicesOrCreate.
	 */
	private VoiceList voices;

	/**
	 * Listener added to each voice item; it is created and dropped the same way as commentsProxy.
	 */
	private ChangeListener2 voicesProxy;

	/**
	 * Factory stored by onChange for the voices key and used by the Voices descriptor.
	 */
	private ElementFactory5 voicesType;

	/**
	 * Same lazy, nullable pattern as comments, managed by setReferences and getReferencesOrCreate.
	 */
	private ReferenceList references;

	/**
	 * Listener added to each reference item; it is created and dropped the same way as
	 * commentsProxy.
	 */
	private ChangeListener2 referencesProxy;

	/**
	 * Factory stored by onChange for the references key and used by the References descriptor.
	 */
	private ElementFactory5 referencesType;

	private String transitFrom;

	private String transitTo;

	/**
	 * Linked element; null means unset. It is saved by buildSaveStateInner and read back in
	 * loadExtras, not in loadChildren.
	 */
	private PmStatus pmStatus;

	/**
	 * PmListener that setPmStatus registers on the current pmStatus. It is reused across changes
	 * and dropped when the value becomes null. The later *Proxy fields for the pm values and
	 * subProcessRef follow the same rule.
	 */
	private ChangeListener2 pmStatusProxy;

	private PmDifficulty pmDifficulty;

	private ChangeListener2 pmDifficultyProxy;

	private PmPriority pmPriority;

	private ChangeListener2 pmPriorityProxy;

	private PmVersion pmVersion;

	private ChangeListener2 pmVersionProxy;

	private PmIteration pmIteration;

	private ChangeListener2 pmIterationProxy;

	private PmPhase pmPhase;

	private ChangeListener2 pmPhaseProxy;

	private PmDiscipline pmDiscipline;

	private ChangeListener2 pmDisciplineProxy;

	/**
	 * Starts from the default author and is always written on save, even when it was never
	 * changed.
	 */
	private String pmAuthor;

	private String pmCreateDateTime;

	private String pmLastModified;

	private String userID;

	/**
	 * 0 means unset: buildSaveStateInner omits it at 0, and its descriptor default is 0.
	 */
	private int userIDLastNumericValue;

	/**
	 * Linked sub-process; its proxy is a PmListener like the pm fields.
	 */
	private BPSubProcess subProcessRef;

	private ChangeListener2 subProcessRefProxy;

	/**
	 * These key strings serve both as the property names for the string-keyed methods and as the
	 * names written by buildSaveStateInner and read by the load methods, so changing one changes
	 * the stored format.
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
	public static final String subProcessRefKey = "subProcessRef";

	/**
	 * Sets every field to the default that buildSaveStateInner and getProperty treat as unset. The
	 * exceptions are pmAuthor and pmCreateDateTime, which take live values from DefaultsProvider.
	 */
	public ReferenceElement(ElementType elementType) {
		super(elementType);

		qualityScore = -1;
		qualityReason = null;
		comments = null;
		// The empty string is the unset marker for plain documentation; buildSaveStateInner writes
		// the field only when it is not "".
		documentationPlain = "";
		voices = null;
		references = null;
		transitFrom = null;
		transitTo = null;
		pmStatus = null;
		pmDifficulty = null;
		pmPriority = null;
		pmVersion = null;
		pmIteration = null;
		pmPhase = null;
		pmDiscipline = null;
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		// The create time is taken once, when the element is constructed.
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userID = null;
		userIDLastNumericValue = 0;
		subProcessRef = null;


		setTypeName("Reference");
	}


	/**
	 * Does nothing when the value is unchanged. Otherwise it stores the value first, so listeners
	 * already see the new value, and passes the old and new ints to fireIntChange.
	 */
	public void setQualityScore(int value) {
		if (this.qualityScore != value) {
			int oldValue = this.qualityScore;
			this.qualityScore = value;

			commitChange();
			fireIntChange(qualityScoreKey, oldValue, value);
			registerChange();
		}
	}


	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on each call. Defaults match the constructor: -1 for the score, 0
	 * for the last numeric value, and null for most strings. The three list descriptors carry the
	 * factory last stored by onChange, so they carry null until onChange has run.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		if (qualityScoreKey.equals(propertyName)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score",
					true, -1);
		} else if (qualityReasonKey.equals(propertyName)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason",
					true, null);
		} else if (commentsKey.equals(propertyName)) {
			return new ElementCommand(this, commentsKey, "Comments", true, new String[]{
					"Comment"}, commentsType);
		} else if (documentationKey.equals(propertyName)) {
			return new DocumentationProperty(this, documentationKey, "Documentation",
					true, null);
		} else if (voicesKey.equals(propertyName)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"},
					voicesType);
		} else if (referencesKey.equals(propertyName)) {
			return new ElementCommand(this, referencesKey, "References", true,
					new String[]{"Reference"}, referencesType);
		} else if (transitFromKey.equals(propertyName)) {
			return new StringProperty(this, transitFromKey, "Transit From", true,
					null);
		} else if (transitToKey.equals(propertyName)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		} else if (pmStatusKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true,
					new String[]{"PMStatus"});
		} else if (pmDifficultyKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey,
					"Pm Difficulty", true, new String[]{"PMDifficulty"});
		} else if (pmPriorityKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority",
					true, new String[]{"PMPriority"});
		} else if (pmVersionKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version",
					true, new String[]{"PMVersion"});
		} else if (pmIterationKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration",
					true, new String[]{"PMIteration"});
		} else if (pmPhaseKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true,
					new String[]{"PMPhase"});
		} else if (pmDisciplineKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey,
					"Pm Discipline", true, new String[]{"PMDiscipline"});
		} else if (pmAuthorKey.equals(propertyName)) {
			// The default author is read from DefaultsProvider each time this descriptor is built,
			// not taken from the value stored in the constructor.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (pmCreateDateTimeKey.equals(propertyName)) {
			return new StringProperty(this, pmCreateDateTimeKey,
					"Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (pmLastModifiedKey.equals(propertyName)) {
			return new StringProperty(this, pmLastModifiedKey,
					"Pm Last Modified", true, null);
		} else if (userIdKey.equals(propertyName)) {
			return new StringProperty(this, userIdKey, "User ID", true, null);
		} else if (userIdLastNumericValueKey.equals(propertyName)) {
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey,
					"User IDLast Numeric Value", true, 0);
		} else if (subProcessRefKey.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, subProcessRefKey,
					"Sub Process Ref", true, new String[]{"BPSubProcess"});
		} else {
			return super.getProperty(propertyName);
		}
	}

	/**
	 * Returns change listener for the given property.
	 *
	 * @param propertyName the property name.
	 * @return the change listener for the property.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		// Creates each list proxy on first request and returns the same instance afterwards. The
		// list setters call this when they need a proxy for a non-empty list; other names go to
		// the superclass.
		if (commentsKey.equals(propertyName)) {
			if (commentsProxy == null) {
				commentsProxy = new CollectionListener(this, commentsKey);
			}
			return commentsProxy;
		}
		if (voicesKey.equals(propertyName)) {
			if (voicesProxy == null) {
				voicesProxy = new CollectionListener(this, voicesKey);
			}
			return voicesProxy;
		}
		if (referencesKey.equals(propertyName)) {
			if (referencesProxy == null) {
				referencesProxy = new CollectionListener(this, referencesKey);
			}
			return referencesProxy;
		}
		return super.getReferenceProperty(propertyName);
	}

	/**
	 * Builds the save state of this element based on the values of its collection and
	 * element properties.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext)
			throws IOException {
		// Starts from the superclass XML and appends this element's values. Each value is written
		// only when it differs from its unset marker, except pmAuthor and pmCreateDateTime, which
		// are always written.
		XmlElement xele = super.buildSaveStateInner(writeContext);
		if (qualityScore != -1)
			writeInt(xele, qualityScoreKey, this.qualityScore);
		if (qualityReason != null)
			writeString(xele, qualityReasonKey, this.qualityReason);
		// Lists are passed to writeChild with true and the single linked elements further down
		// with false, matching the flags that loadChildren and loadExtras use when reading them
		// back.
		if (comments != null)
			writeChild(xele, writeContext, commentsKey, comments, true);
		if (documentation != null)
			writeString(xele, documentationKey, this.documentation);

		// Writes the plain text under "documentation_plain", a name with no key constant. The
		// condition skips only the "" default, so a null value still reaches writeString.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(xele, "documentation_plain", this.documentationPlain);

		if (voices != null)
			writeChild(xele, writeContext, voicesKey, voices, true);
		if (references != null)
			writeChild(xele, writeContext, referencesKey, references, true);
		if (transitFrom != null)
			writeString(xele, transitFromKey, this.transitFrom);
		if (transitTo != null)
			writeString(xele, transitToKey, this.transitTo);
		if (pmStatus != null)
			writeChild(xele, writeContext, pmStatusKey, pmStatus, false);
		if (pmDifficulty != null)
			writeChild(xele, writeContext, pmDifficultyKey, pmDifficulty, false);
		if (pmPriority != null)
			writeChild(xele, writeContext, pmPriorityKey, pmPriority, false);
		if (pmVersion != null)
			writeChild(xele, writeContext, pmVersionKey, pmVersion, false);
		if (pmIteration != null)
			writeChild(xele, writeContext, pmIterationKey, pmIteration, false);
		if (pmPhase != null)
			writeChild(xele, writeContext, pmPhaseKey, pmPhase, false);
		if (pmDiscipline != null)
			writeChild(xele, writeContext, pmDisciplineKey, pmDiscipline, false);
		// These two are written whether or not they were changed, because the constructor already
		// fills them from DefaultsProvider.
		writeString(xele, pmAuthorKey, this.pmAuthor);
		writeString(xele, pmCreateDateTimeKey, this.pmCreateDateTime);
		if (pmLastModified != null)
			writeString(xele, pmLastModifiedKey, this.pmLastModified);
		if (userID != null)
			writeString(xele, userIdKey, this.userID);
		if (userIDLastNumericValue != 0)
			writeInt(xele, userIdLastNumericValueKey, this.userIDLastNumericValue);
		if (subProcessRef != null)
			writeChild(xele, writeContext, subProcessRefKey, subProcessRef, false);

		return xele;
	}

	/**
	 * Loads the property values and child collections of this element from the given xml element.
	 *
	 * @param xele        the element in xml format.
	 * @param readContext
	 * @param readOptions
	 * @throws IOException
	 * @throws ParseException
	 */
	@Override
	protected void loadChildren(XmlElement xele, ReadContext readContext,
			ReadOptions readOptions) throws IOException, ParseException {
		// Reads plain values and the three lists. Most reads pass the field's current value as the
		// fallback. Each value goes through its public setter, so every value that differs fires
		// change events during loading.
		super.loadChildren(xele, readContext, readOptions);
		this.setQualityScore(readInt(xele, qualityScoreKey, this.qualityScore));
		this.setQualityReason(readString(xele, qualityReasonKey, this.qualityReason));
		// readChildren returning null clears the list. Otherwise a fresh list is set and filled
		// with add. setComments therefore runs on an empty list, so its per-item proxy and
		// repository loop does nothing at this point.
		ModelNode2[] carray = readChildren(xele, readContext, commentsKey,
				(ModelNode2[]) null, true, readOptions);
		if (carray == null)
			this.setComments((CommentList) null);
		else {
			int len = carray.length;
			this.setComments(new CommentList());
			for (int i = 0; i < len; i++) {
				comments.add(carray[i]);
			}
		}
		this.setDocumentation(readString(xele, documentationKey, this.documentation));
		// Uses the same "documentation_plain" name that buildSaveStateInner writes.
		this.setDocumentationPlain(readString(xele, "documentation_plain", this.documentationPlain));
		carray = readChildren(xele, readContext, voicesKey, (ModelNode2[]) null, true,
				readOptions);
		if (carray == null)
			this.setVoices((VoiceList) null);
		else {
			int len = carray.length;
			this.setVoices(new VoiceList());
			for (int i = 0; i < len; i++) {
				voices.add(carray[i]);
			}
		}
		carray = readChildren(xele, readContext, referencesKey, (ModelNode2[]) null,
				true, readOptions);
		if (carray == null)
			this.setReferences((ReferenceList) null);
		else {
			int len = carray.length;
			this.setReferences(new ReferenceList());
			for (int i = 0; i < len; i++) {
				references.add(carray[i]);
			}
		}
		this.setTransitFrom(readString(xele, transitFromKey, this.transitFrom));
		this.setTransitTo(readString(xele, transitToKey, this.transitTo));
		// Unlike the neighbouring reads, the author and create-time reads fall back to null
		// instead of the current value.
		this.setPmAuthor(readString(xele, pmAuthorKey, (String) null));
		this.setPmCreateDateTime(readString(xele, pmCreateDateTimeKey,
				(String) null));
		this.setPmLastModified(readString(xele, pmLastModifiedKey,
				this.pmLastModified));
		this.setUserID(readString(xele, userIdKey, this.userID));
		this.setUserIDLastNumericValue(readInt(xele, userIdLastNumericValueKey,
				this.userIDLastNumericValue));
	}

	/**
	 * Loads the referenced elements of this element from the given xml element.
	 *
	 * @param xele        the element in xml format.
	 * @param readContext
	 * @param readOptions
	 * @throws IOException
	 * @throws ParseException
	 */
	@Override
	protected void loadExtras(XmlElement xele, ReadContext readContext,
			ReadOptions readOptions) throws IOException, ParseException {
		// Reads the single linked elements after the superclass extras. A null result leaves the
		// existing link unchanged, because each setter is called only when readChild returns
		// something.
		super.loadExtras(xele, readContext, readOptions);
		PmStatus childpmStatus = (PmStatus) readChild(xele, readContext, pmStatusKey, pmStatus,
				false, readOptions);
		if (childpmStatus != null)
			setPmStatus(childpmStatus);
		PmDifficulty childpmDifficulty = (PmDifficulty) readChild(xele, readContext,
				pmDifficultyKey, pmDifficulty, false, readOptions);
		if (childpmDifficulty != null)
			setPmDifficulty(childpmDifficulty);
		PmPriority childpmPriority = (PmPriority) readChild(xele, readContext, pmPriorityKey,
				pmPriority, false, readOptions);
		if (childpmPriority != null)
			setPmPriority(childpmPriority);
		PmVersion childpmVersion = (PmVersion) readChild(xele, readContext, pmVersionKey,
				pmVersion, false, readOptions);
		if (childpmVersion != null)
			setPmVersion(childpmVersion);
		PmIteration childpmIteration = (PmIteration) readChild(xele, readContext,
				pmIterationKey, pmIteration, false, readOptions);
		if (childpmIteration != null)
			setPmIteration(childpmIteration);
		PmPhase childpmPhase = (PmPhase) readChild(xele, readContext, pmPhaseKey, pmPhase,
				false, readOptions);
		if (childpmPhase != null)
			setPmPhase(childpmPhase);
		PmDiscipline childpmDiscipline = (PmDiscipline) readChild(xele, readContext,
				pmDisciplineKey, pmDiscipline, false, readOptions);
		if (childpmDiscipline != null)
			setPmDiscipline(childpmDiscipline);
		BPSubProcess childsubProcessRef = (BPSubProcess) readChild(xele, readContext,
				subProcessRefKey, subProcessRef, false, readOptions);
		if (childsubProcessRef != null)
			setSubProcessRef(childsubProcessRef);
	}

	/**
	 * Sets the int property with the given name to he specified value.
	 *
	 * @param propertyName the property name.
	 * @param value        the integer value of the property.
	 */
	@Override
	public boolean setIntProperty(String propertyName, int value) {
		// Returns true when the name is one of the two int keys handled here. Any other name goes
		// to the superclass, and its result is returned.
		if (qualityScoreKey.equals(propertyName)) {
			this.setQualityScore(value);
		} else if (userIdLastNumericValueKey.equals(propertyName)) {
			this.setUserIDLastNumericValue(value);
		} else
			return super.setIntProperty(propertyName, value);
		return true;
	}

	/**
	 * Returns the value of the int property with the given name.
	 *
	 * @param propertyName the property name.
	 * @return the integer value of the property.
	 */
	@Override
	public int getIntProperty(String propertyName) {
		// Two int keys are served here. String-valued keys reach the superclass rather than
		// failing here.
		if (qualityScoreKey.equals(propertyName)) {
			return this.getQualityScore();
		}
		if (userIdLastNumericValueKey.equals(propertyName)) {
			return this.getUserIDLastNumericValue();
		}
		return super.getIntProperty(propertyName);
	}

	/**
	 * Returns the value of the string property with the given name.
	 *
	 * @param propertyName the property name.
	 * @return the string value of the property.
	 */
	@Override
	public String getPropertyValue(String propertyName) {
		// The documentation key returns the plain text, not the HTML or converted form;
		// getStringPropertyFlag gives the resolved value instead. Int values are turned into text,
		// so an unset score gives "-1".
		if (qualityScoreKey.equals(propertyName)) {
			return String.valueOf(this.getQualityScore());
		}
		if (qualityReasonKey.equals(propertyName)) {
			return this.getQualityReason();
		}
		if (documentationKey.equals(propertyName)) {
			return this.getDocumentationPlain();
		}
		if (transitFromKey.equals(propertyName)) {
			return this.getTransitFrom();
		}
		if (transitToKey.equals(propertyName)) {
			return this.getTransitTo();
		}
		if (pmAuthorKey.equals(propertyName)) {
			return this.getPmAuthor();
		}
		if (pmCreateDateTimeKey.equals(propertyName)) {
			return this.getPmCreateDateTime();
		}
		if (pmLastModifiedKey.equals(propertyName)) {
			return this.getPmLastModified();
		}
		if (userIdKey.equals(propertyName)) {
			return this.getUserID();
		}
		if (userIdLastNumericValueKey.equals(propertyName)) {
			return String.valueOf(this.getUserIDLastNumericValue());
		}
		return super.getPropertyValue(propertyName);
	}

	/**
	 * Sets the string property with the given name to he specified value.
	 *
	 * @param propertyName the property name.
	 * @param value        the string value of the property.
	 */
	@Override
	public boolean setStringProperty(String propertyName, String value) {
		// The documentation key sets the plain text here. setStringPropertyB is the path that sets
		// the HTML value.
		if (qualityReasonKey.equals(propertyName)) {
			this.setQualityReason(value);
		} else if (documentationKey.equals(propertyName)) {
			this.setDocumentationPlain(value);
		} else if (transitFromKey.equals(propertyName)) {
			this.setTransitFrom(value);
		} else if (transitToKey.equals(propertyName)) {
			this.setTransitTo(value);
		} else if (pmAuthorKey.equals(propertyName)) {
			this.setPmAuthor(value);
		} else if (pmCreateDateTimeKey.equals(propertyName)) {
			this.setPmCreateDateTime(value);
		} else if (pmLastModifiedKey.equals(propertyName)) {
			this.setPmLastModified(value);
		} else if (userIdKey.equals(propertyName)) {
			this.setUserID(value);
		} else
			return super.setStringProperty(propertyName, value);
		return true;
	}

	/**
	 * Sets the collection property with the given name to he specified value.
	 *
	 * @param propertyName the property name.
	 * @param value        the ElementReference object collection.
	 */
	@Override
	public boolean setCollectionProperty(String propertyName, ElementReference value) {
		// Wraps the incoming collection in a new list of the matching type after casting it to
		// ElementList3. A null clears the list through the setter, which also drops the list
		// proxy.
		if (commentsKey.equals(propertyName)) {
			this.setComments(value == null ? null : new CommentList(
					(ElementList3) value));
		} else if (voicesKey.equals(propertyName)) {
			this
					.setVoices(value == null ? null : new VoiceList((ElementList3) value));
		} else if (referencesKey.equals(propertyName)) {
			this.setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
		} else
			return super.setCollectionProperty(propertyName, value);
		return true;
	}

	/**
	 * Returns the ElementReference object collection of the given property
	 * name.
	 *
	 * @param propertyName the property name.
	 * @return the ElementReference object collection.
	 */
	@Override
	public ElementReference getCollectionProperty(String propertyName) {
		// The getters used here create an empty list when none exists, so these three keys never
		// return null, and calling this can attach a new empty list.
		if (commentsKey.equals(propertyName)) {
			return this.getComments();
		}
		if (voicesKey.equals(propertyName)) {
			return this.getVoices();
		}
		if (referencesKey.equals(propertyName)) {
			return this.getReferences();
		}
		return super.getCollectionProperty(propertyName);
	}

	/**
	 * Sets the list of the collection property with the given name.
	 *
	 * @param propertyName the property name.
	 * @param value        the ElementReference object collection.
	 */
	@Override
	public boolean addCollectionProperty(String propertyName, ElementReference value) {
		// Behaves the same as setCollectionProperty: the whole list is replaced by a new wrapper,
		// and nothing is appended to the existing list.
		if (commentsKey.equals(propertyName)) {
			this.setComments(value == null ? null : new CommentList(
					(ElementList3) value));
		} else if (voicesKey.equals(propertyName)) {
			this
					.setVoices(value == null ? null : new VoiceList((ElementList3) value));
		} else if (referencesKey.equals(propertyName)) {
			this.setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
		} else
			return super.addCollectionProperty(propertyName, value);
		return true;
	}

	/**
	 * Returns the ElementReference object list of the given property name.
	 *
	 * @param propertyName
	 * @return the ElementReference object list.
	 */
	@Override
	public ElementReference getListProperty(String propertyName) {
		// Same lookup as getCollectionProperty, including the lazy creation of empty lists.
		if (commentsKey.equals(propertyName)) {
			return this.getComments();
		}
		if (voicesKey.equals(propertyName)) {
			return this.getVoices();
		}
		if (referencesKey.equals(propertyName)) {
			return this.getReferences();
		}
		return super.getListProperty(propertyName);
	}

	/**
	 * Sets the element type information of the collection property with the given name.
	 *
	 * @param propertyName
	 * @param propertyValue
	 */
	@Override
	public void onChange(String propertyName, ElementFactory5 propertyValue) {
		// Only stores the factory for later getProperty calls; the lists themselves are not
		// touched.
		if (commentsKey.equals(propertyName)) {
			commentsType = propertyValue;
		} else if (voicesKey.equals(propertyName)) {
			voicesType = propertyValue;
		} else if (referencesKey.equals(propertyName)) {
			referencesType = propertyValue;
		} else
			super.onChange(propertyName, propertyValue);
	}

	/**
	 * Returns true if one of the references, voices or comments is owned by a diagram,
	 * otherwise the result of the superclass check.
	 *
	 * @return true if a child element is owned by a diagram, otherwise the superclass result.
	 */
	@Override
	protected boolean isLocalOnly() {
		// Reads the fields directly rather than through the getters, so no empty lists are
		// created. It checks references, then voices, then comments, and returns true at the first
		// child whose isOwnedByDiagram is true.
		if (references != null) {
			Iterator citer = references.iterator();
			while (citer.hasNext()) {
				ModelElement35 childObj = (ModelElement35) citer.next();
				if (childObj.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator citer = voices.iterator();
			while (citer.hasNext()) {
				ModelElement35 childObj = (ModelElement35) citer.next();
				if (childObj.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator citer = comments.iterator();
			while (citer.hasNext()) {
				ModelElement35 childObj = (ModelElement35) citer.next();
				if (childObj.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Sets the HTML documentation through {@link #setDocumentation(String)} when the
	 * property is {@link #documentationKey}.
	 *
	 * @param propertyName the property name to set the value for.
	 * @param propertyValue the property value to set for the property.
	 * @return <code>true</code> if property with the name exists; <code>false</code> otherwise.
	 */
	@Override
	public boolean setStringPropertyB(String propertyName, String propertyValue) {
		// Unlike setStringProperty, this path stores the HTML documentation, which then takes
		// precedence in resolveDocumentation.
		if (documentationKey.equals(propertyName)) {
			setDocumentation(propertyValue);
			return true;
		}
		return super.setStringPropertyB(propertyName, propertyValue);
	}

	/**
	 * Returns the documentation through {@link #resolveDocumentation(boolean)} when the
	 * property is {@link #documentationKey}.
	 *
	 * @param propertyName The property name.
	 * @param resolve whether plain documentation is converted.
	 * @return the value for the property name in context.
	 */
	@Override
	public String getStringPropertyFlag(String propertyName, boolean resolve) {
		// For the documentation key, resolve=true returns HTML converted from the plain text when
		// no HTML is stored, and resolve=false returns the plain text unchanged.
		if (documentationKey.equals(propertyName)) {
			return resolveDocumentation(resolve);
		}
		return super.getStringPropertyFlag(propertyName, resolve);
	}

	/**
	 * Sets the ElementObject in the property with the given name.
	 *
	 * @param propertyName
	 * @param instancePropertyValue
	 */
	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 instancePropertyValue) {
		// The value is cast to the type each key expects, so a node of another type raises
		// ClassCastException before any field changes.
		if (pmStatusKey.equals(propertyName)) {
			this.setPmStatus((PmStatus) instancePropertyValue);
		} else if (pmDifficultyKey.equals(propertyName)) {
			this.setPmDifficulty((PmDifficulty) instancePropertyValue);
		} else if (pmPriorityKey.equals(propertyName)) {
			this.setPmPriority((PmPriority) instancePropertyValue);
		} else if (pmVersionKey.equals(propertyName)) {
			this.setPmVersion((PmVersion) instancePropertyValue);
		} else if (pmIterationKey.equals(propertyName)) {
			this.setPmIteration((PmIteration) instancePropertyValue);
		} else if (pmPhaseKey.equals(propertyName)) {
			this.setPmPhase((PmPhase) instancePropertyValue);
		} else if (pmDisciplineKey.equals(propertyName)) {
			this.setPmDiscipline((PmDiscipline) instancePropertyValue);
		} else if (subProcessRefKey.equals(propertyName)) {
			this.setSubProcessRef((BPSubProcess) instancePropertyValue);
		} else
			return super.setElementProperty(propertyName, instancePropertyValue);
		return true;
	}

	/**
	 * Returns the ElementObject in the property with the given name.
	 *
	 * @param propertyName
	 */
	@Override
	public ModelNode2 getElementProperty(String propertyName) {
		// Returns the stored link or null; unlike the list getters, nothing is created here.
		if (pmStatusKey.equals(propertyName)) {
			return this.getPmStatus();
		}
		if (pmDifficultyKey.equals(propertyName)) {
			return this.getPmDifficulty();
		}
		if (pmPriorityKey.equals(propertyName)) {
			return this.getPmPriority();
		}
		if (pmVersionKey.equals(propertyName)) {
			return this.getPmVersion();
		}
		if (pmIterationKey.equals(propertyName)) {
			return this.getPmIteration();
		}
		if (pmPhaseKey.equals(propertyName)) {
			return this.getPmPhase();
		}
		if (pmDisciplineKey.equals(propertyName)) {
			return this.getPmDiscipline();
		}
		if (subProcessRefKey.equals(propertyName)) {
			return this.getSubProcessRef();
		}
		return super.getElementProperty(propertyName);
	}

	/**
	 * The reference check and the equals check together skip both "same object" and "equal text".
	 * Example: going from null to "x" passes because the old value is null; going from "x" to a
	 * new "x" is skipped by equals.
	 */
	public void setQualityReason(String value) {
		if (this.qualityReason != value
				&& (this.qualityReason == null || !this.qualityReason
				.equals(value))) {
			String oldValue = this.qualityReason;
			this.qualityReason = value;

			commitChange();
			fireChange(qualityReasonKey, (Object) oldValue, (Object) value);
			registerChange();
		}
	}


	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Replaces the list and fires change events.
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}


	/**
	 * Never returns null: when no list exists, an empty one is attached with change=false, so no
	 * change event is fired for it.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Replaces the comments list. It detaches the proxy from the old items and releases the old
	 * list. It adds the proxy to each new item and re-tracks each one in its repository, attaches
	 * the new list to this element, and fires events only when change is true. The field is
	 * assigned first, so later steps already see the new list.
	 */
	public void setComments(CommentList value, boolean change) {
		CommentList oldValue = comments;
		comments = value;

		// Proxy removal is skipped when no proxy was ever created, for example when the old list
		// was always empty.
		if (oldValue != null) {
			if (commentsProxy != null) {
				// remove commentsProxy referencedBy
				ModelNode2[] items = oldValue.getElements();
				int size = (items == null) ? 0 : items.length;
				for (int i = 0; i < size; i++) {
					items[i].removeReferencedBy(commentsProxy);
				}
			}
			// clear the parent of the oldValue
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int size = (items == null) ? 0 : items.length;
			// The proxy is created only for a non-empty list. For an empty list it can stay null,
			// and the loop below does not run.
			if (size > 0 && commentsProxy == null) {
				commentsProxy = getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < size; i++) {
				// add commentsProxy referencedBy
				items[i].addReferencedBy(commentsProxy);
				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					// re-attach the item to its repository, restoring its views afterwards
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Attaches the new list to this element under the comments key, the counterpart of
			// release on the old list.
			value.attach(this, commentsKey, true);
		} else {
			// With no list, the proxy is dropped; the next non-empty list gets one again from
			// getReferenceProperty.
			commentsProxy = null;
		}
		if (change) {
			commitChange();
			fireChange(commentsKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create=false this may return null, so callers that must not create an empty list use it
	 * that way.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}


	/**
	 * Changes to and from null count too. Besides the usual three calls, it always fires
	 * "htmlDocumentation" as false→true after any real change.
	 */
	public void setDocumentation(String value) {
		if (this.documentation != value
				&& (this.documentation == null || !this.documentation
				.equals(value))) {
			String oldValue = this.documentation;
			this.documentation = value;

			commitChange();
			fireChange(documentationKey, (Object) oldValue, (Object) value);
			registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * This is equivalent to {@link #resolveDocumentation(boolean)} with <code>true</code>.
	 *
	 * @return the html documentation of this element.
	 * @see #resolveDocumentation(boolean)
	 */
	public String getDocumentation() {
		// The HTML is returned when set; otherwise the plain text is converted.
		return resolveDocumentation(true);
	}

	/**
	 * This is resolver for both documentation and plain documentation field.
	 *
	 * @param resolve if the HTML {@link #documentation} is <code>null</code> and this flag is <code>true</code>,
	 * the plain {@link #documentationPlain} is converted; if the flag is <code>false</code> the plain value is
	 * returned as it is.
	 * @return the HTML documentation if set, otherwise the plain documentation.
	 */
	public String resolveDocumentation(boolean resolve) {
		// With documentation null and plain "notes", resolve true returns
		// TextUtils.toHtml("notes") and resolve false returns "notes". Any non-null HTML
		// value is returned as it is, whatever the flag.
		if (documentation != null) {
			return documentation;
		} else {
			if (resolve)
				return TextUtils.toHtml(documentationPlain);
			else
				return documentationPlain;
		}
	}


	/**
	 * Fires under documentationKey, the same key the HTML setter uses, so listeners cannot tell
	 * from the key which form changed. It also fires "htmlDocumentation".
	 */
	public void setDocumentationPlain(String value) {
		if (this.documentationPlain != value
				&& (this.documentationPlain == null || !this.documentationPlain
				.equals(value))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = value;

			commitChange();
			fireChange(documentationKey, (Object) oldValue, (Object) value);
			registerChange();

			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Replaces the voices list and fires change events.
	 */
	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}


	/**
	 * Like getComments: it creates and attaches an empty list without firing events.
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}


	/**
	 * Same steps as setComments(CommentList, boolean), applied to voices and voicesProxy.
	 */
	public void setVoices(VoiceList value, boolean change) {
		VoiceList oldValue = voices;
		voices = value;

		if (oldValue != null) {
			if (voicesProxy != null) {
				// remove voicesProxy referencedBy
				ModelNode2[] items = oldValue.getElements();
				int size = (items == null) ? 0 : items.length;
				for (int i = 0; i < size; i++) {
					items[i].removeReferencedBy(voicesProxy);
				}
			}
			// clear the parent of the oldValue
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int size = (items == null) ? 0 : items.length;
			// As for comments, the proxy is created only when the new list has at least one item.
			if (size > 0 && voicesProxy == null) {
				voicesProxy = getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < size; i++) {
				// add voicesProxy referencedBy
				items[i].addReferencedBy(voicesProxy);
				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					// re-attach the item to its repository, restoring its views afterwards
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Attaches the new list to this element under the voices key.
			value.attach(this, voicesKey, true);
		} else {
			voicesProxy = null;
		}
		if (change) {
			commitChange();
			fireChange(voicesKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create=false this may return null.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}


	/**
	 * Replaces the references list and fires change events.
	 */
	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}


	/**
	 * Like getComments: it creates and attaches an empty list without firing events.
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}


	/**
	 * Same steps as setComments(CommentList, boolean), applied to references and referencesProxy.
	 */
	public void setReferences(ReferenceList value, boolean change) {
		ReferenceList oldValue = references;
		references = value;

		if (oldValue != null) {
			if (referencesProxy != null) {
				// remove referencesProxy referencedBy
				ModelNode2[] items = oldValue.getElements();
				int size = (items == null) ? 0 : items.length;
				for (int i = 0; i < size; i++) {
					items[i].removeReferencedBy(referencesProxy);
				}
			}
			// clear the parent of the oldValue
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int size = (items == null) ? 0 : items.length;
			// The proxy is created only for a non-empty list.
			if (size > 0 && referencesProxy == null) {
				referencesProxy = getReferenceProperty(referencesKey);
			}
			for (int i = 0; i < size; i++) {
				// add referencesProxy referencedBy
				items[i].addReferencedBy(referencesProxy);
				ChangeTracker repository = items[i].getDirectRepository();
				if (repository != null) {
					// re-attach the item to its repository, restoring its views afterwards
					Subscription[] views = null;
					try {
						views = items[i].getModelViewArray();
						repository.track(items[i], false);
						items[i].setRepository(repository);
					} finally {
						if (views != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < views.length; ++j) {
								items[i].addModelView(views[j]);
							}
						}
					}
				}
			}
			// Attaches the new list to this element under the references key.
			value.attach(this, referencesKey, true);
		} else {
			referencesProxy = null;
		}
		if (change) {
			commitChange();
			fireChange(referencesKey, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create=false this may return null.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}


	/**
	 * Uses the same null-safe reference and equals check as setQualityReason.
	 */
	public void setTransitFrom(String value) {
		if (this.transitFrom != value
				&& (this.transitFrom == null || !this.transitFrom.equals(value))) {
			String oldValue = this.transitFrom;
			this.transitFrom = value;

			commitChange();
			fireChange(transitFromKey, (Object) oldValue, (Object) value);
			registerChange();
		}
	}


	public String getTransitFrom() {
		return transitFrom;
	}


	/**
	 * Same change check and event order as setTransitFrom.
	 */
	public void setTransitTo(String value) {
		if (this.transitTo != value
				&& (this.transitTo == null || !this.transitTo.equals(value))) {
			String oldValue = this.transitTo;
			this.transitTo = value;

			commitChange();
			fireChange(transitToKey, (Object) oldValue, (Object) value);
			registerChange();
		}
	}


	public String getTransitTo() {
		return transitTo;
	}


	/**
	 * Compares by reference only. Events fire before the proxy moves. The old element loses the
	 * proxy, and the same proxy instance is then added to the new one. Setting null drops the
	 * proxy, so the next non-null value gets a fresh PmListener.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus != value) {
			PmStatus oldValue = this.pmStatus;
			this.pmStatus = value;

			commitChange();
			fireChange(pmStatusKey, (Object) oldValue, (Object) value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmStatusProxy);
			if (value != null) {
				if (pmStatusProxy == null)
					pmStatusProxy = new PmListener(this, pmStatusKey);
				value.addReferencedBy(pmStatusProxy);
			} else
				pmStatusProxy = null;
		}
	}


	public PmStatus getPmStatus() {
		return pmStatus;
	}


	/**
	 * Same reference check and proxy handover as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty != value) {
			PmDifficulty oldValue = this.pmDifficulty;
			this.pmDifficulty = value;

			commitChange();
			fireChange(pmDifficultyKey, (Object) oldValue, (Object) value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmDifficultyProxy);
			if (value != null) {
				if (pmDifficultyProxy == null)
					pmDifficultyProxy = new PmListener(this, pmDifficultyKey);
				value.addReferencedBy(pmDifficultyProxy);
			} else
				pmDifficultyProxy = null;
		}
	}


	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}


	/**
	 * Same reference check and proxy handover as setPmStatus.
	 */
	public void setPmPriority(PmPriority value) {
		if (this.pmPriority != value) {
			PmPriority oldValue = this.pmPriority;
			this.pmPriority = value;

			commitChange();
			fireChange(pmPriorityKey, (Object) oldValue, (Object) value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmPriorityProxy);
			if (value != null) {
				if (pmPriorityProxy == null)
					pmPriorityProxy = new PmListener(this, pmPriorityKey);
				value.addReferencedBy(pmPriorityProxy);
			} else
				pmPriorityProxy = null;
		}
	}


	public PmPriority getPmPriority() {
		return pmPriority;
	}


	/**
	 * Same reference check and proxy handover as setPmStatus.
	 */
	public void setPmVersion(PmVersion value) {
		if (this.pmVersion != value) {
			PmVersion oldValue = this.pmVersion;
			this.pmVersion = value;

			commitChange();
			fireChange(pmVersionKey, (Object) oldValue, (Object) value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmVersionProxy);
			if (value != null) {
				if (pmVersionProxy == null)
					pmVersionProxy = new PmListener(this, pmVersionKey);
				value.addReferencedBy(pmVersionProxy);
			} else
				pmVersionProxy = null;
		}
	}


	public PmVersion getPmVersion() {
		return pmVersion;
	}


	/**
	 * Same reference check and proxy handover as setPmStatus.
	 */
	public void setPmIteration(PmIteration value) {
		if (this.pmIteration != value) {
			PmIteration oldValue = this.pmIteration;
			this.pmIteration = value;

			commitChange();
			fireChange(pmIterationKey, (Object) oldValue, (Object) value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmIterationProxy);
			if (value != null) {
				if (pmIterationProxy == null)
					pmIterationProxy = new PmListener(this, pmIterationKey);
				value.addReferencedBy(pmIterationProxy);
			} else
				pmIterationProxy = null;
		}
	}


	public PmIteration getPmIteration() {
		return pmIteration;
	}


	/**
	 * Same reference check and proxy handover as setPmStatus.
	 */
	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value) {
			PmPhase oldValue = this.pmPhase;
			this.pmPhase = value;

			commitChange();
			fireChange(pmPhaseKey, (Object) oldValue, (Object) value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmPhaseProxy);
			if (value != null) {
				if (pmPhaseProxy == null)
					pmPhaseProxy = new PmListener(this, pmPhaseKey);
				value.addReferencedBy(pmPhaseProxy);
			} else
				pmPhaseProxy = null;
		}
	}


	public PmPhase getPmPhase() {
		return pmPhase;
	}


	/**
	 * Same reference check and proxy handover as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline != value) {
			PmDiscipline oldValue = this.pmDiscipline;
			this.pmDiscipline = value;

			commitChange();
			fireChange(pmDisciplineKey, (Object) oldValue, (Object) value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(pmDisciplineProxy);
			if (value != null) {
				if (pmDisciplineProxy == null)
					pmDisciplineProxy = new PmListener(this, pmDisciplineKey);
				value.addReferencedBy(pmDisciplineProxy);
			} else
				pmDisciplineProxy = null;
		}
	}


	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}


	/**
	 * Same null-safe string comparison as the other string setters.
	 */
	public void setPmAuthor(String value) {
		if (this.pmAuthor != value
				&& (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
			String oldValue = this.pmAuthor;
			this.pmAuthor = value;

			commitChange();
			fireChange(pmAuthorKey, (Object) oldValue, (Object) value);
			registerChange();
		}
	}


	public String getPmAuthor() {
		return pmAuthor;
	}


	/**
	 * Same null-safe string comparison as the other string setters.
	 */
	public void setPmCreateDateTime(String value) {
		if (this.pmCreateDateTime != value
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime
				.equals(value))) {
			String oldValue = this.pmCreateDateTime;
			this.pmCreateDateTime = value;

			commitChange();
			fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) value);
			registerChange();
		}
	}


	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}


	/**
	 * Unlike the other setters here, this calls commitChange and fireChange but not
	 * registerChange.
	 */
	public void setPmLastModified(String value) {
		if (this.pmLastModified != value
				&& (this.pmLastModified == null || !this.pmLastModified
				.equals(value))) {
			String oldValue = this.pmLastModified;
			this.pmLastModified = value;

			commitChange();
			fireChange(pmLastModifiedKey, (Object) oldValue, (Object) value);
		}
	}


	public String getPmLastModified() {
		return pmLastModified;
	}


	/**
	 * After the usual events, it asks ElementIdManager to refresh this element, so any change of
	 * ID, including to null, reaches that manager.
	 */
	public void setUserID(String value) {
		if (this.userID != value
				&& (this.userID == null || !this.userID.equals(value))) {
			String oldValue = this.userID;
			this.userID = value;

			commitChange();
			fireChange(userIdKey, (Object) oldValue, (Object) value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}


	public String getUserID() {
		return userID;
	}


	/**
	 * Int counterpart of the ID setter. 0 is the unset value, which buildSaveStateInner does not
	 * write.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (this.userIDLastNumericValue != value) {
			int oldValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;

			commitChange();
			fireIntChange(userIdLastNumericValueKey, oldValue, value);
			registerChange();
		}
	}


	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}


	/**
	 * Same reference check and proxy handover as the pm setters, also using a PmListener.
	 */
	public void setSubProcessRef(BPSubProcess value) {
		if (this.subProcessRef != value) {
			BPSubProcess oldValue = this.subProcessRef;
			this.subProcessRef = value;

			commitChange();
			fireChange(subProcessRefKey, (Object) oldValue, (Object) value);
			registerChange();

			if (oldValue != null)
				oldValue.removeReferencedBy(subProcessRefProxy);
			if (value != null) {
				if (subProcessRefProxy == null)
					subProcessRefProxy = new PmListener(this, subProcessRefKey);
				value.addReferencedBy(subProcessRefProxy);
			} else
				subProcessRefProxy = null;
		}
	}


	public BPSubProcess getSubProcessRef() {
		return subProcessRef;
	}

}
