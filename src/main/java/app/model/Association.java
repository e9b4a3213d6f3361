/*
 * Association is a model element that holds a quality score and reason, three owned collections
 * (comments, voices, references), documentation in HTML and plain form, transit strings, seven
 * project-management references, author and timestamp strings, a user ID with a numeric counter,
 * and inner and outer participant references. Most setters follow one pattern: return early when
 * the value is unchanged, store it, then call commitChange, fire a change event and call
 * registerChange. String-keyed generic accessors dispatch each key to the typed setter or getter
 * and pass unknown keys to the superclass. buildSaveStateInner writes mostly non-default values.
 * Loading runs in two stages: loadChildren reads scalars and collections, then loadExtras reads
 * single element references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Association extends ModelElement35 {
	/**
	 * These constants serve three purposes at once: property names in change events, element names
	 * in the saved XML, and the keys matched by every generic get/set dispatcher below. Renaming
	 * one changes the saved format.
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
	public static final String innerParticipantKey = "innerParticipant";
	public static final String outerParticipantKey = "outerParticipant";

	/**
	 * -1 marks an unset score. buildSaveStateInner skips writing it, and the descriptor in
	 * getProperty uses the same -1 default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * Each collection handler is created lazily through getReferenceProperty and cached. It is
	 * registered as a referenced-by listener on every item of its list, and it is reset to null
	 * when the list is set to null.
	 */
	private ChangeListener2 commentsHandler;
	/**
	 * Each collection link holds the factory that onChange stores. getProperty passes it to the
	 * ElementCommand descriptor for the same collection, so it stays null until onChange has been
	 * called for that key.
	 */
	private ElementFactory5 commentsLink;
	/**
	 * While documentation is null, getDocumentationText falls back to documentationPlain. The
	 * plain form starts as an empty string, and the save code omits that empty default.
	 */
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesHandler;
	private ElementFactory5 voicesLink;
	private ReferenceList references = null;
	private ChangeListener2 referencesHandler;
	private ElementFactory5 referencesLink;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	/**
	 * The single-reference handlers are PmListener instances. Each is created on the first
	 * non-null assignment and dropped when its reference is set to null.
	 */
	private ChangeListener2 pmStatusHandler;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyHandler;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityHandler;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionHandler;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationHandler;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseHandler;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineHandler;
	/**
	 * The author and creation time are filled from DefaultsProvider when the object is
	 * constructed. loadChildren later overwrites both, and sets them to null when the saved
	 * element lacks them.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * A value of 0 means no counter. It is neither written on save nor changed by a load that
	 * lacks the element.
	 */
	private int userIdLastNumericValue = 0;
	private BPParticipant innerParticipant = null;
	private ChangeListener2 innerParticipantHandler;
	private BPParticipant outerParticipant = null;
	private ChangeListener2 outerParticipantHandler;

	/**
	 * The element type goes to the superclass; the meta value is always set to "Association" for
	 * this class.
	 */
	public Association(ElementType type) {
		super(type);
		setMetaValue("Association");
	}

	/**
	 * The setter returns without effect when the value is equal. Otherwise the order is store,
	 * commitChange, fireIntChange with old and new ints, registerChange. Example: changing -1 to 5
	 * fires (qualityScoreKey, -1, 5); setting 5 again fires nothing.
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
		return this.qualityScore;
	}

	/**
	 * Each known key returns a freshly built descriptor with its display label, the flag true, and
	 * a default that matches the field's initial value (-1, null, 0, or the DefaultsProvider
	 * values). Collection descriptors also receive the matching link factory. Any other key is
	 * delegated to the superclass.
	 */
	public PropertyDescriptor getProperty(String propName) {
		if (qualityScoreKey.equals(propName))
			return new IntPropertyDescriptor(this, qualityScoreKey,
					"Quality Score", true, -1);
		if (qualityReasonKey.equals(propName))
			return new StringProperty(this, qualityReasonKey, "Quality Reason",
					true, null);
		if (commentsKey.equals(propName))
			return new ElementCommand(this, commentsKey, "Comments", true,
					new String[] { "Comment" }, commentsLink);
		if (documentationKey.equals(propName))
			return new DocumentationProperty(this, documentationKey,
					"Documentation", true, null);
		if (voicesKey.equals(propName))
			return new ElementCommand(this, voicesKey, "Voices", true,
					new String[] { "Voice" }, voicesLink);
		if (referencesKey.equals(propName))
			return new ElementCommand(this, referencesKey, "References", true,
					new String[] { "Reference" }, referencesLink);
		if (transitFromKey.equals(propName))
			return new StringProperty(this, transitFromKey, "Transit From",
					true, null);
		if (transitToKey.equals(propName))
			return new StringProperty(this, transitToKey, "Transit To", true,
					null);
		if (pmStatusKey.equals(propName))
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status",
					true, new String[] { "PMStatus" });
		if (pmDifficultyKey.equals(propName))
			return new EnumPropertyDescriptor(this, pmDifficultyKey,
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (pmPriorityKey.equals(propName))
			return new EnumPropertyDescriptor(this, pmPriorityKey,
					"Pm Priority", true, new String[] { "PMPriority" });
		if (pmVersionKey.equals(propName))
			return new EnumPropertyDescriptor(this, pmVersionKey,
					"Pm Version", true, new String[] { "PMVersion" });
		if (pmIterationKey.equals(propName))
			return new EnumPropertyDescriptor(this, pmIterationKey,
					"Pm Iteration", true, new String[] { "PMIteration" });
		if (pmPhaseKey.equals(propName))
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase",
					true, new String[] { "PMPhase" });
		if (pmDisciplineKey.equals(propName))
			return new EnumPropertyDescriptor(this, pmDisciplineKey,
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		// The descriptor default calls DefaultsProvider again at the time of the query, so it can
		// differ from the value captured when this object was built.
		if (pmAuthorKey.equals(propName))
			return new StringProperty(this, pmAuthorKey, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		if (pmCreateDateTimeKey.equals(propName))
			return new StringProperty(this, pmCreateDateTimeKey,
					"Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		if (pmLastModifiedKey.equals(propName))
			return new StringProperty(this, pmLastModifiedKey,
					"Pm Last Modified", true, null);
		if (userIdKey.equals(propName))
			return new StringProperty(this, userIdKey, "User ID", true, null);
		if (userIdLastNumericValueKey.equals(propName))
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey,
					"User IDLast Numeric Value", true, 0);
		// Both participant keys are described as enum properties over the BPParticipant type, the
		// same way the pm keys are.
		if (innerParticipantKey.equals(propName))
			return new EnumPropertyDescriptor(this, innerParticipantKey,
					"Inner Participant", true, new String[] { "BPParticipant" });
		if (outerParticipantKey.equals(propName))
			return new EnumPropertyDescriptor(this, outerParticipantKey,
					"Outer Participant", true, new String[] { "BPParticipant" });

		return super.getProperty(propName);
	}

	/**
	 * For the three collection keys, this creates a CollectionListener bound to this object and
	 * key on first use, then returns the cached instance on later calls. The
	 * setComments/setVoices/setReferences methods rely on this to obtain their handler. Other keys
	 * go to the superclass.
	 */
	public ChangeListener2 getReferenceProperty(String property) {
		if (commentsKey.equals(property)) {
			if (this.commentsHandler == null) {
				this.commentsHandler = new CollectionListener(this,
						commentsKey);
			}

			return this.commentsHandler;
		}
		if (voicesKey.equals(property)) {
			if (this.voicesHandler == null) {
				this.voicesHandler = new CollectionListener(this, voicesKey);
			}

			return this.voicesHandler;
		}
		if (referencesKey.equals(property)) {
			if (this.referencesHandler == null) {
				this.referencesHandler = new CollectionListener(this,
						referencesKey);
			}

			return this.referencesHandler;
		}
		return super.getReferenceProperty(property);
	}

	/**
	 * The superclass element is built first, then this class's fields are appended to it.
	 * Collections are written with the flag true and single references with false, matching the
	 * flags used by readChildren and readChild when loading.
	 */
	protected XmlElement buildSaveStateInner(WriteContext buf) throws IOException {
		XmlElement elem = super.buildSaveStateInner(buf);
		if (this.qualityScore != -1)
			writeInt(elem, qualityScoreKey, this.qualityScore);
		if (this.qualityReason != null)
			writeString(elem, qualityReasonKey, this.qualityReason);
		if (this.comments != null)
			writeChild(elem, buf, commentsKey, this.comments, true);
		if (this.documentation != null)
			writeString(elem, documentationKey, this.documentation);
		// documentationPlain is written when it is null or non-empty. Only the empty-string
		// default is omitted, so an empty plain text reads back as the current value.
		if ((this.documentationPlain == null)
				|| (!this.documentationPlain.equals("")))
			writeString(elem, "documentation_plain", this.documentationPlain);
		if (this.voices != null)
			writeChild(elem, buf, voicesKey, this.voices, true);
		if (this.references != null)
			writeChild(elem, buf, referencesKey, this.references, true);
		if (this.transitFrom != null)
			writeString(elem, transitFromKey, this.transitFrom);
		if (this.transitTo != null)
			writeString(elem, transitToKey, this.transitTo);
		if (this.pmStatus != null)
			writeChild(elem, buf, pmStatusKey, this.pmStatus, false);
		if (this.pmDifficulty != null)
			writeChild(elem, buf, pmDifficultyKey, this.pmDifficulty, false);
		if (this.pmPriority != null)
			writeChild(elem, buf, pmPriorityKey, this.pmPriority, false);
		if (this.pmVersion != null)
			writeChild(elem, buf, pmVersionKey, this.pmVersion, false);
		if (this.pmIteration != null)
			writeChild(elem, buf, pmIterationKey, this.pmIteration, false);
		if (this.pmPhase != null)
			writeChild(elem, buf, pmPhaseKey, this.pmPhase, false);
		if (this.pmDiscipline != null)
			writeChild(elem, buf, pmDisciplineKey, this.pmDiscipline, false);
		// Unlike the other fields, author and creation time are written unconditionally. This
		// pairs with loadChildren passing null as their read defaults.
		writeString(elem, pmAuthorKey, this.pmAuthor);
		writeString(elem, pmCreateDateTimeKey,this.pmCreateDateTime);
		if (this.pmLastModified != null)
			writeString(elem, pmLastModifiedKey,this.pmLastModified);
		if (this.userId != null)
			writeString(elem, userIdKey, this.userId);
		if (this.userIdLastNumericValue != 0)
			writeInt(elem, userIdLastNumericValueKey,this.userIdLastNumericValue);
		if (this.innerParticipant != null)
			writeChild(elem, buf, innerParticipantKey, this.innerParticipant,
					false);
		if (this.outerParticipant != null)
			writeChild(elem, buf, outerParticipantKey, this.outerParticipant,
					false);
		return elem;
	}

	/**
	 * Most reads pass the current field value as the default, so a missing element leaves the
	 * field unchanged. Every value goes through its public setter, so loading fires the same
	 * change events as editing.
	 */
	protected void loadChildren(XmlElement elem, ReadContext buf,
			ReadOptions options) throws IOException, ParseException {
		super.loadChildren(elem, buf, options);
		setQualityScore(readInt(elem, qualityScoreKey, this.qualityScore));
		setQualityReason(readString(elem, qualityReasonKey, this.qualityReason));

		// A null result from readChildren clears the comments list. Otherwise a new empty list is
		// installed through setComments, which fires an event, and the items are then added to it
		// one by one.
		ModelNode2[] items = readChildren(elem, buf, commentsKey,
				(ModelNode2[]) null, true, options);
		// len is declared once and reused by all three collection blocks below.
		int len;
		if (items == null) {
			setComments((CommentList) null);
		} else {
			len = items.length;

			setComments(new CommentList());

			for (int i = 0; i < len; i++) {
				this.comments.add(items[i]);
			}
		}
		// Both documentation forms are restored independently. Each setter fires its own
		// documentation and htmlDocumentation events when the value differs.
		setDocumentation(readString(elem, documentationKey, this.documentation));
		setDocumentationPlain(readString(elem, "documentation_plain",
				this.documentationPlain));

		// Voices are loaded the same way as comments: null clears the list, otherwise a fresh
		// VoiceList is installed and filled.
		items = readChildren(elem, buf, voicesKey, (ModelNode2[]) null, true,
				options);

		if (items == null) {
			setVoices((VoiceList) null);
		} else {
			len = items.length;

			setVoices(new VoiceList());

			for (int i = 0; i < len; i++) {
				this.voices.add(items[i]);
			}
		}
		// References are loaded the same way as comments: null clears the list, otherwise a fresh
		// ReferenceList is installed and filled.
		items = readChildren(elem, buf, referencesKey, (ModelNode2[]) null,
				true, options);

		if (items == null) {
			setReferences((ReferenceList) null);
		} else {
			len = items.length;

			setReferences(new ReferenceList());

			for (int i = 0; i < len; i++) {
				this.references.add(items[i]);
			}
		}

		setTransitFrom(readString(elem, transitFromKey, this.transitFrom));
		setTransitTo(readString(elem, transitToKey, this.transitTo));
		// Because the default here is null rather than the current value, a saved element without
		// an author sets pmAuthor to null. That replaces the default captured at construction.
		setPmAuthor(readString(elem, pmAuthorKey,
				(String) null));
		// The creation time follows the same rule: a missing element sets pmCreateDateTime to
		// null.
		setPmCreateDateTime(readString(elem,
				pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(elem, pmLastModifiedKey,
				this.pmLastModified));
		setUserId(readString(elem, userIdKey, this.userId));
		setUserIdLastNumericValue(readInt(elem,
				userIdLastNumericValueKey, this.userIdLastNumericValue));
	}

	/**
	 * This runs after the superclass extras. Each reference is applied only when readChild returns
	 * non-null, so a missing element keeps the current reference; by contrast, a missing
	 * collection is cleared in loadChildren.
	 */
	protected void loadExtras(XmlElement elem, ReadContext buf,
			ReadOptions options) throws IOException, ParseException {
		super.loadExtras(elem, buf, options);

		PmStatus mpmStatus = (PmStatus) readChild(elem, buf, pmStatusKey,
				this.pmStatus, false, options);

		if (mpmStatus != null)
			setPmStatus(mpmStatus);
		PmDifficulty mpmDifficulty = (PmDifficulty) readChild(elem, buf,
				pmDifficultyKey, this.pmDifficulty, false, options);

		if (mpmDifficulty != null)
			setPmDifficulty(mpmDifficulty);
		PmPriority mpmPriority = (PmPriority) readChild(elem, buf,
				pmPriorityKey, this.pmPriority, false, options);

		if (mpmPriority != null)
			setPmPriority(mpmPriority);
		PmVersion mpmVersion = (PmVersion) readChild(elem, buf,
				pmVersionKey, this.pmVersion, false, options);

		if (mpmVersion != null)
			setPmVersion(mpmVersion);
		PmIteration mpmIteration = (PmIteration) readChild(elem, buf,
				pmIterationKey, this.pmIteration, false, options);

		if (mpmIteration != null)
			setPmIteration(mpmIteration);
		PmPhase mpmPhase = (PmPhase) readChild(elem, buf, pmPhaseKey,
				this.pmPhase, false, options);

		if (mpmPhase != null)
			setPmPhase(mpmPhase);
		PmDiscipline mpmDiscipline = (PmDiscipline) readChild(elem, buf,
				pmDisciplineKey, this.pmDiscipline, false, options);

		if (mpmDiscipline != null)
			setPmDiscipline(mpmDiscipline);
		// Participants are read after the pm references, following the same rule: only a non-null
		// result replaces the current value.
		BPParticipant ref = (BPParticipant) readChild(elem, buf,
				innerParticipantKey, this.innerParticipant, false, options);

		if (ref != null)
			setInnerParticipant(ref);
		BPParticipant ref2 = (BPParticipant) readChild(elem, buf,
				outerParticipantKey, this.outerParticipant, false, options);

		if (ref2 != null)
			setOuterParticipant(ref2);
	}

	/**
	 * The method returns true when this class handled the key. Only the two int fields are handled
	 * here; other keys go to the superclass.
	 */
	public boolean setIntProperty(String property, int value) {
		if (qualityScoreKey.equals(property)) {
			setQualityScore(value);
			return true;
		}
		if (userIdLastNumericValueKey.equals(property)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(property, value);
	}

	/**
	 * Both int keys return the stored value directly, including the -1 and 0 defaults.
	 */
	public int getIntProperty(String property) {
		if (qualityScoreKey.equals(property))
			return getQualityScore();
		if (userIdLastNumericValueKey.equals(property))
			return getUserIdLastNumericValue();
		return super.getIntProperty(property);
	}

	/**
	 * The two int fields are returned as decimal strings; for example, an unset score yields "-1".
	 * The documentation key returns the plain form, not the HTML that getDocumentation returns.
	 */
	public String getStringProperty(String property) {
		if (qualityScoreKey.equals(property))
			return String.valueOf(getQualityScore());
		if (qualityReasonKey.equals(property))
			return getQualityReason();
		if (documentationKey.equals(property))
			return getDocumentationPlain();
		if (transitFromKey.equals(property))
			return getTransitFrom();
		if (transitToKey.equals(property))
			return getTransitTo();
		if (pmAuthorKey.equals(property))
			return getPmAuthor();
		if (pmCreateDateTimeKey.equals(property))
			return getPmCreateDateTime();
		if (pmLastModifiedKey.equals(property))
			return getPmLastModified();
		if (userIdKey.equals(property))
			return getUserId();
		if (userIdLastNumericValueKey.equals(property))
			return String.valueOf(getUserIdLastNumericValue());
		return super.getStringProperty(property);
	}

	/**
	 * The documentation key sets the plain form here, while setStringPropertyB sets the HTML form.
	 * qualityScore has no string setter in this class, so that key falls through to the
	 * superclass.
	 */
	public boolean setStringProperty(String property, String value) {
		if (qualityReasonKey.equals(property)) {
			setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(property)) {
			setDocumentationPlain(value);
			return true;
		}
		if (transitFromKey.equals(property)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(property)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(property)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(property)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(property)) {
			setPmLastModified(value);
			return true;
		}
		if (userIdKey.equals(property)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(property, value);
	}

	/**
	 * A null value clears the list. Otherwise the value is cast to ElementList3 and wrapped in a
	 * new typed list, so an ElementReference of another type throws ClassCastException.
	 */
	public boolean setCollectionProperty(String property, ElementReference value) {
		if (commentsKey.equals(property)) {
			setComments(value == null ? null
					: new CommentList((ElementList3) value));
			return true;
		}
		if (voicesKey.equals(property)) {
			setVoices(value == null ? null : new VoiceList(
					(ElementList3) value));
			return true;
		}
		if (referencesKey.equals(property)) {
			setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(property, value);
	}

	public ElementReference getCollectionProperty(String property) {
		if (commentsKey.equals(property))
			return getComments();
		if (voicesKey.equals(property))
			return getVoices();
		if (referencesKey.equals(property))
			return getReferences();
		return super.getCollectionProperty(property);
	}

	/**
	 * This behaves exactly like setCollectionProperty: it replaces the whole list with a copy
	 * built from value rather than appending to the existing list.
	 */
	public boolean addCollectionProperty(String property, ElementReference value) {
		if (commentsKey.equals(property)) {
			setComments(value == null ? null
					: new CommentList((ElementList3) value));
			return true;
		}
		if (voicesKey.equals(property)) {
			setVoices(value == null ? null : new VoiceList(
					(ElementList3) value));
			return true;
		}
		if (referencesKey.equals(property)) {
			setReferences(value == null ? null : new ReferenceList(
					(ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(property, value);
	}

	/**
	 * The getters called here create an empty list on demand, so these three keys never return
	 * null from this method.
	 */
	public ElementReference getListProperty(String property) {
		if (commentsKey.equals(property))
			return getComments();
		if (voicesKey.equals(property))
			return getVoices();
		if (referencesKey.equals(property))
			return getReferences();
		return super.getListProperty(property);
	}

	/**
	 * This stores the factory for each collection key, which getProperty later hands to
	 * ElementCommand. Any other key is forwarded to the superclass.
	 */
	public void onChange(String property, ElementFactory5 createMethod) {
		if (commentsKey.equals(property)) {
			this.commentsLink = createMethod;
		} else if (voicesKey.equals(property)) {
			this.voicesLink = createMethod;
		} else if (referencesKey.equals(property)) {
			this.referencesLink = createMethod;
		} else
			super.onChange(property, createMethod);
	}

	/**
	 * The method returns true as soon as any item in references, voices or comments, checked in
	 * that order, is owned by a diagram; otherwise the superclass decides. It reads the fields
	 * directly rather than through the getters, so checking does not create empty lists.
	 */
	protected boolean isLocalOnly() {
		if (this.references != null) {
			Iterator iter = this.references.iterator();
			ModelElement item;
			while (iter.hasNext()) {
				item = (ModelElement) iter.next();
				if (item.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voices != null) {
			Iterator iter = this.voices.iterator();
			ModelElement item;
			while (iter.hasNext()) {
				item = (ModelElement) iter.next();
				if (item.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.comments != null) {
			Iterator iter = this.comments.iterator();
			ModelElement item;
			while (iter.hasNext()) {
				item = (ModelElement) iter.next();
				if (item.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		return super.isLocalOnly();
	}

	/**
	 * This variant of the string setter targets the HTML documentation field, whereas
	 * setStringProperty writes the plain form.
	 */
	public boolean setStringPropertyB(String property, String value) {
		if (documentationKey.equals(property)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(property, value);
	}

	/**
	 * The flag is passed to getDocumentationText: true converts plain text to HTML, false returns
	 * the raw plain text. Stored HTML is returned as is in both cases.
	 */
	public String getStringPropertyFlag(String property,
			boolean stripMarkup) {
		if (documentationKey.equals(property))
			return getDocumentationText(stripMarkup);
		return super.getStringPropertyFlag(property, stripMarkup);
	}

	/**
	 * Each key casts value to the field's type before calling the typed setter. A node of the
	 * wrong type throws ClassCastException, and null clears the reference.
	 */
	public boolean setElementProperty(String property, ModelNode2 value) {
		if (pmStatusKey.equals(property)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (pmDifficultyKey.equals(property)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (pmPriorityKey.equals(property)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (pmVersionKey.equals(property)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (pmIterationKey.equals(property)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (pmPhaseKey.equals(property)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (pmDisciplineKey.equals(property)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		if (innerParticipantKey.equals(property)) {
			setInnerParticipant((BPParticipant) value);
			return true;
		}
		if (outerParticipantKey.equals(property)) {
			setOuterParticipant((BPParticipant) value);
			return true;
		}
		return super.setElementProperty(property, value);
	}

	public ModelNode2 getElementProperty(String property) {
		if (pmStatusKey.equals(property))
			return getPmStatus();
		if (pmDifficultyKey.equals(property))
			return getPmDifficulty();
		if (pmPriorityKey.equals(property))
			return getPmPriority();
		if (pmVersionKey.equals(property))
			return getPmVersion();
		if (pmIterationKey.equals(property))
			return getPmIteration();
		if (pmPhaseKey.equals(property))
			return getPmPhase();
		if (pmDisciplineKey.equals(property))
			return getPmDiscipline();
		if (innerParticipantKey.equals(property))
			return getInnerParticipant();
		if (outerParticipantKey.equals(property))
			return getOuterParticipant();
		return super.getElementProperty(property);
	}

	/**
	 * The identity test handles the case where both values are null or the same object. Otherwise
	 * the change counts when the old value is null or not equal. Example: moving from "x" to null
	 * fires, because "x".equals(null) is false.
	 */
	public void setQualityReason(String value) {
		if ((this.qualityReason != value)
				&& ((this.qualityReason == null) || (!this.qualityReason
						.equals(value)))) {
			String oldValue = this.qualityReason;
			this.qualityReason = value;
			commitChange();
			fireChange(qualityReasonKey, oldValue, value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	 * The single-argument form always notifies listeners.
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	/**
	 * The list is created on first access without firing a change event, so callers never receive
	 * null.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * The old list's items first lose this handler as a referenced-by listener, then the old list
	 * is released. Each new item gains the handler, and the new list is attached under
	 * commentsKey. The field is assigned before this work, so both old and new lists are already
	 * distinguishable while it runs. ntf selects whether commit, event and registration follow.
	 */
	public void setComments(CommentList newList, boolean ntf) {
		CommentList oldList = this.comments;

		this.comments = newList;

		if (oldList != null) {
			int cnt;
			// If there is no handler, no items were ever registered with it, so there is nothing
			// to unregister.
			if (this.commentsHandler != null) {
				ModelNode2[] items = oldList.getElements();
				cnt = items == null ? 0 : items.length;
				for (int i = 0; i < cnt; i++) {
					items[i].removeReferencedBy(this.commentsHandler);
				}
			}
			oldList.release();
		}

		if (newList != null) {
			ModelNode2[] items = newList.getElements();
			int cnt = items == null ? 0 : items.length;
			// The handler is fetched only when the list has items, so an empty list can leave
			// commentsHandler null until a later set with items.
			if ((cnt > 0) && (this.commentsHandler == null)) {
				this.commentsHandler = getReferenceProperty(commentsKey);
			}

			for (int i = 0; i < cnt; i++) {
				items[i].addReferencedBy(this.commentsHandler);
				// For an item that has its own repository, the repository re-tracks it and is set
				// on it again. The item's view subscriptions are captured first and, in finally,
				// cleared and re-added, so they end up restored even if tracking throws.
				ChangeTracker rep = items[i].getDirectRepository();
				if (rep != null) {
					Subscription[] subs = null;
					try {
						subs = items[i].getModelViewArray();
						rep.track(items[i], false);
						items[i].setRepository(rep);
					} finally {
						if (subs != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								items[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			// The attach call binds the list to this owner under the comments key with the flag
			// true.
			newList.attach(this, commentsKey, true);
		}

		else {
			// A null list leaves nothing to listen to, so the handler is dropped; the next
			// non-empty list will create a new one.
			this.commentsHandler = null;
		}

		// ensureComments passes false here, so lazy creation through the getter is silent.
		if (ntf) {
			commitChange();
			fireChange(commentsKey, oldList, newList);
			registerChange();
		}
	}

	/**
	 * With canCreate false, this returns the current list, which may be null.
	 */
	protected CommentList ensureComments(boolean canCreate) {
		if ((canCreate) && (this.comments == null))
			setComments(new CommentList(), false);
		return this.comments;
	}

	/**
	 * After the normal documentation event, an extra htmlDocumentation boolean change from false
	 * to true is fired on every real change.
	 */
	public void setDocumentation(String value) {
		if ((this.documentation != value)
				&& ((this.documentation == null) || (!this.documentation
						.equals(value)))) {
			String oldValue = this.documentation;
			this.documentation = value;
			commitChange();
			fireChange(documentationKey, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentationText(true);
	}

	/**
	 * Stored HTML wins whenever it is non-null. Otherwise the plain text is returned, converted
	 * with TextUtils.toHtml when the flag is true. Example: documentation null, plain "a", flag
	 * true gives toHtml("a"); flag false gives "a".
	 */
	public String getDocumentationText(boolean agree) {
		if (this.documentation != null)
			return this.documentation;
		if (agree) {
			return TextUtils.toHtml(this.documentationPlain);
		}
		return this.documentationPlain;
	}

	/**
	 * This fires under the same documentationKey and the same htmlDocumentation event as
	 * setDocumentation, so listeners cannot tell from the key which form changed.
	 */
	public void setDocumentationPlain(String value) {
		if ((this.documentationPlain != value)
				&& ((this.documentationPlain == null) || (!this.documentationPlain
						.equals(value)))) {
			String oldValue = this.documentationPlain;
			this.documentationPlain = value;
			commitChange();
			fireChange(documentationKey, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * This uses the same handler and list lifecycle as setComments(newList, ntf), applied to
	 * voices and voicesKey.
	 */
	public void setVoices(VoiceList newList, boolean ntf) {
		VoiceList oldList = this.voices;

		this.voices = newList;

		if (oldList != null) {
			int cnt;
			if (this.voicesHandler != null) {
				ModelNode2[] items = oldList.getElements();
				cnt = items == null ? 0 : items.length;
				for (int i = 0; i < cnt; i++) {
					items[i].removeReferencedBy(this.voicesHandler);
				}
			}
			oldList.release();
		}

		if (newList != null) {
			ModelNode2[] items = newList.getElements();
			int cnt = items == null ? 0 : items.length;
			if ((cnt > 0) && (this.voicesHandler == null)) {
				this.voicesHandler = getReferenceProperty(voicesKey);
			}

			// Each new voice is registered with the handler and re-tracked by its own repository
			// while its views are preserved, as for comments.
			for (int i = 0; i < cnt; i++) {
				items[i].addReferencedBy(this.voicesHandler);
				ChangeTracker rep = items[i].getDirectRepository();
				if (rep != null) {
					Subscription[] subs = null;
					try {
						subs = items[i].getModelViewArray();
						rep.track(items[i], false);
						items[i].setRepository(rep);
					} finally {
						if (subs != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								items[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			newList.attach(this, voicesKey, true);
		}

		else {
			this.voicesHandler = null;
		}

		if (ntf) {
			commitChange();
			fireChange(voicesKey, oldList, newList);
			registerChange();
		}
	}

	/**
	 * Lazy creation of the voices list is silent because ntf is false.
	 */
	protected VoiceList ensureVoices(boolean canCreate) {
		if ((canCreate) && (this.voices == null))
			setVoices(new VoiceList(), false);
		return this.voices;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * This uses the same handler and list lifecycle as setComments(newList, ntf), applied to
	 * references and referencesKey.
	 */
	public void setReferences(ReferenceList newList, boolean ntf) {
		ReferenceList oldList = this.references;

		this.references = newList;

		if (oldList != null) {
			int cnt;
			if (this.referencesHandler != null) {
				ModelNode2[] items = oldList.getElements();
				cnt = items == null ? 0 : items.length;
				for (int i = 0; i < cnt; i++) {
					items[i].removeReferencedBy(this.referencesHandler);
				}
			}
			oldList.release();
		}

		if (newList != null) {
			ModelNode2[] items = newList.getElements();
			int cnt = items == null ? 0 : items.length;
			if ((cnt > 0) && (this.referencesHandler == null)) {
				this.referencesHandler = getReferenceProperty(referencesKey);
			}

			// Each new reference is registered with the handler and re-tracked by its own
			// repository while its views are preserved, as for comments.
			for (int i = 0; i < cnt; i++) {
				items[i].addReferencedBy(this.referencesHandler);
				ChangeTracker rep = items[i].getDirectRepository();
				if (rep != null) {
					Subscription[] subs = null;
					try {
						subs = items[i].getModelViewArray();
						rep.track(items[i], false);
						items[i].setRepository(rep);
					} finally {
						if (subs != null) {
							items[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								items[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			newList.attach(this, referencesKey, true);
		}

		else {
			this.referencesHandler = null;
		}

		if (ntf) {
			commitChange();
			fireChange(referencesKey, oldList, newList);
			registerChange();
		}
	}

	/**
	 * Lazy creation of the references list is silent because ntf is false.
	 */
	protected ReferenceList ensureReferences(boolean canCreate) {
		if ((canCreate) && (this.references == null))
			setReferences(new ReferenceList(), false);
		return this.references;
	}

	/**
	 * This uses the same null-aware equality test as setQualityReason before committing and
	 * firing.
	 */
	public void setTransitFrom(String source) {
		if ((this.transitFrom != source)
				&& ((this.transitFrom == null) || (!this.transitFrom
						.equals(source)))) {
			String previousValue = this.transitFrom;

			this.transitFrom = source;

			commitChange();
			fireChange(transitFromKey, previousValue, source);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return this.transitFrom;
	}

	/**
	 * This uses the same equality and notification sequence as setTransitFrom, under transitToKey.
	 */
	public void setTransitTo(String source) {
		if ((this.transitTo != source)
				&& ((this.transitTo == null) || (!this.transitTo
						.equals(source)))) {
			String previousValue = this.transitTo;

			this.transitTo = source;

			commitChange();
			fireChange(transitToKey, previousValue, source);
			registerChange();
		}
	}

	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	 * Only reference identity is compared, so an equal but distinct object still counts as a
	 * change. Events fire before the listener moves: the old target is unregistered using the
	 * current handler, then the same handler (created if missing) is registered on the new target.
	 * Setting null drops the handler.
	 */
	public void setPmStatus(PmStatus ref) {
		if (this.pmStatus != ref) {
			PmStatus oldRef = this.pmStatus;

			this.pmStatus = ref;

			commitChange();
			fireChange(pmStatusKey, oldRef, ref);
			registerChange();

			if (oldRef != null)
				oldRef.removeReferencedBy(this.pmStatusHandler);
			if (ref != null) {
				if (this.pmStatusHandler == null)
					this.pmStatusHandler = new PmListener(this,
							pmStatusKey);
				ref.addReferencedBy(this.pmStatusHandler);
			} else
				this.pmStatusHandler = null;
		}
	}

	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	 * This repeats the setPmStatus pattern for the difficulty reference and its handler.
	 */
	public void setPmDifficulty(PmDifficulty ref) {
		if (this.pmDifficulty != ref) {
			PmDifficulty oldRef = this.pmDifficulty;

			this.pmDifficulty = ref;

			commitChange();
			fireChange(pmDifficultyKey, oldRef, ref);
			registerChange();

			if (oldRef != null)
				oldRef.removeReferencedBy(this.pmDifficultyHandler);
			if (ref != null) {
				if (this.pmDifficultyHandler == null)
					this.pmDifficultyHandler = new PmListener(this,
							pmDifficultyKey);
				ref.addReferencedBy(this.pmDifficultyHandler);
			} else
				this.pmDifficultyHandler = null;
		}
	}

	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	 * This repeats the setPmStatus pattern for the priority reference and its handler.
	 */
	public void setPmPriority(PmPriority ref) {
		if (this.pmPriority != ref) {
			PmPriority oldRef = this.pmPriority;

			this.pmPriority = ref;

			commitChange();
			fireChange(pmPriorityKey, oldRef, ref);
			registerChange();

			if (oldRef != null)
				oldRef.removeReferencedBy(this.pmPriorityHandler);
			if (ref != null) {
				if (this.pmPriorityHandler == null)
					this.pmPriorityHandler = new PmListener(this,
							pmPriorityKey);
				ref.addReferencedBy(this.pmPriorityHandler);
			} else
				this.pmPriorityHandler = null;
		}
	}

	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	 * This repeats the setPmStatus pattern for the version reference and its handler.
	 */
	public void setPmVersion(PmVersion ref) {
		if (this.pmVersion != ref) {
			PmVersion oldRef = this.pmVersion;

			this.pmVersion = ref;

			commitChange();
			fireChange(pmVersionKey, oldRef, ref);
			registerChange();

			if (oldRef != null)
				oldRef.removeReferencedBy(this.pmVersionHandler);
			if (ref != null) {
				if (this.pmVersionHandler == null)
					this.pmVersionHandler = new PmListener(this,
							pmVersionKey);
				ref.addReferencedBy(this.pmVersionHandler);
			} else
				this.pmVersionHandler = null;
		}
	}

	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	 * This repeats the setPmStatus pattern for the iteration reference and its handler.
	 */
	public void setPmIteration(PmIteration ref) {
		if (this.pmIteration != ref) {
			PmIteration oldRef = this.pmIteration;

			this.pmIteration = ref;

			commitChange();
			fireChange(pmIterationKey, oldRef, ref);
			registerChange();

			if (oldRef != null)
				oldRef.removeReferencedBy(this.pmIterationHandler);
			if (ref != null) {
				if (this.pmIterationHandler == null)
					this.pmIterationHandler = new PmListener(this,
							pmIterationKey);
				ref.addReferencedBy(this.pmIterationHandler);
			} else
				this.pmIterationHandler = null;
		}
	}

	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	 * This repeats the setPmStatus pattern for the phase reference and its handler.
	 */
	public void setPmPhase(PmPhase ref) {
		if (this.pmPhase != ref) {
			PmPhase oldRef = this.pmPhase;

			this.pmPhase = ref;

			commitChange();
			fireChange(pmPhaseKey, oldRef, ref);
			registerChange();

			if (oldRef != null)
				oldRef.removeReferencedBy(this.pmPhaseHandler);
			if (ref != null) {
				if (this.pmPhaseHandler == null)
					this.pmPhaseHandler = new PmListener(this,
							pmPhaseKey);
				ref.addReferencedBy(this.pmPhaseHandler);
			} else
				this.pmPhaseHandler = null;
		}
	}

	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	 * This repeats the setPmStatus pattern for the discipline reference and its handler.
	 */
	public void setPmDiscipline(PmDiscipline ref) {
		if (this.pmDiscipline != ref) {
			PmDiscipline oldRef = this.pmDiscipline;

			this.pmDiscipline = ref;

			commitChange();
			fireChange(pmDisciplineKey, oldRef, ref);
			registerChange();

			if (oldRef != null)
				oldRef.removeReferencedBy(this.pmDisciplineHandler);
			if (ref != null) {
				if (this.pmDisciplineHandler == null)
					this.pmDisciplineHandler = new PmListener(this,
							pmDisciplineKey);
				ref.addReferencedBy(this.pmDisciplineHandler);
			} else
				this.pmDisciplineHandler = null;
		}
	}

	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	 * This applies the null-aware string equality test; null is an accepted value, and loading
	 * stores null when the element is absent.
	 */
	public void setPmAuthor(String source) {
		if ((this.pmAuthor != source)
				&& ((this.pmAuthor == null) || (!this.pmAuthor
						.equals(source)))) {
			String previousValue = this.pmAuthor;

			this.pmAuthor = source;

			commitChange();
			fireChange(pmAuthorKey, previousValue, source);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	 * This works the same way as setPmAuthor for the creation timestamp string.
	 */
	public void setPmCreateDateTime(String source) {
		if ((this.pmCreateDateTime != source)
				&& ((this.pmCreateDateTime == null) || (!this.pmCreateDateTime
						.equals(source)))) {
			String previousValue = this.pmCreateDateTime;

			this.pmCreateDateTime = source;

			commitChange();
			fireChange(pmCreateDateTimeKey, previousValue, source);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	 * This commits and fires a change event but, unlike the neighbouring setters, does not call
	 * registerChange.
	 */
	public void setPmLastModified(String source) {
		if ((this.pmLastModified != source)
				&& ((this.pmLastModified == null) || (!this.pmLastModified
						.equals(source)))) {
			String previousValue = this.pmLastModified;

			this.pmLastModified = source;

			commitChange();
			fireChange(pmLastModifiedKey, previousValue, source);
		}
	}

	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	 * After the usual notification, ElementIdManager is asked to refresh this element so that its
	 * ID records follow the new user ID.
	 */
	public void setUserId(String source) {
		if ((this.userId != source)
				&& ((this.userId == null) || (!this.userId.equals(source)))) {
			String previousValue = this.userId;

			this.userId = source;

			commitChange();
			fireChange(userIdKey, previousValue, source);

			registerChange();

			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return this.userId;
	}

	/**
	 * Only int equality is checked; the change fires through fireIntChange with the old and new
	 * counter values.
	 */
	public void setUserIdLastNumericValue(int source) {
		if (this.userIdLastNumericValue != source) {
			int previousValue = this.userIdLastNumericValue;

			this.userIdLastNumericValue = source;

			commitChange();
			fireIntChange(userIdLastNumericValueKey, previousValue,source);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return this.userIdLastNumericValue;
	}

	/**
	 * Participants use the same identity check and PmListener handler lifecycle as the pm
	 * references.
	 */
	public void setInnerParticipant(BPParticipant ref) {
		if (this.innerParticipant != ref) {
			BPParticipant oldRef = this.innerParticipant;

			this.innerParticipant = ref;

			commitChange();
			fireChange(innerParticipantKey, oldRef, ref);
			registerChange();

			if (oldRef != null)
				oldRef.removeReferencedBy(this.innerParticipantHandler);
			if (ref != null) {
				if (this.innerParticipantHandler == null)
					this.innerParticipantHandler = new PmListener(
							this, innerParticipantKey);
				ref.addReferencedBy(this.innerParticipantHandler);
			} else
				this.innerParticipantHandler = null;
		}
	}

	public BPParticipant getInnerParticipant() {
		return this.innerParticipant;
	}

	/**
	 * This mirrors setInnerParticipant for the outer participant and its own handler.
	 */
	public void setOuterParticipant(BPParticipant ref) {
		if (this.outerParticipant != ref) {
			BPParticipant oldRef = this.outerParticipant;

			this.outerParticipant = ref;

			commitChange();
			fireChange(outerParticipantKey, oldRef, ref);
			registerChange();

			if (oldRef != null)
				oldRef.removeReferencedBy(this.outerParticipantHandler);
			if (ref != null) {
				if (this.outerParticipantHandler == null)
					this.outerParticipantHandler = new PmListener(
							this, outerParticipantKey);
				ref.addReferencedBy(this.outerParticipantHandler);
			} else
				this.outerParticipantHandler = null;
		}
	}

	public BPParticipant getOuterParticipant() {
		return this.outerParticipant;
	}

	/** The classifier owning this association (its parent), or null. */
	public Classifier getClassifier() {
		// instanceof is false for a null parent, so an element without a parent yields null.
		// getParent is called twice, once for the test and once for the cast.
		return getParent() instanceof Classifier ? (Classifier) getParent() : null;
	}
}
