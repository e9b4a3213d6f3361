/*
 * Signal is a model element that holds a quality score, comments, documentation in HTML and plain
 * forms, voices, references, transit endpoints, seven project-management references, author and
 * timestamp strings, and user-ID fields. Other code reads and writes each value by name through
 * generic accessors; these compare the name with the key constants and hand any unknown name to
 * the superclass. Every scalar setter follows one sequence: it returns if the value is unchanged,
 * then stores it, calls commitChange, fires a change event, and usually calls registerChange. The
 * four list fields share one update routine. It unhooks back-references from the old list's
 * elements and releases that list. It then hooks a lazily created CollectionListener onto each new
 * element, re-tracks each element in its repository, and attaches the new list. Saving writes only
 * values that differ from their defaults; loadChildren reads the lists and strings, and loadExtras
 * reads the project-management references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Signal extends ModelElement35 {

	/* Property names */
	public static final String qualityScoreKey = "qualityScore";
	/**
	 * Each key is the property name used by getProperty, by the generic get and set dispatchers
	 * and in fired change events. Most keys also match the XML element name used when saving and
	 * loading. The documentation key is the exception: the plain form is saved under
	 * "documentation_plain".
	 */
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
	public static final String userIDKey = "userID";
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
	public static final String propertiesKey = "properties";

	/* Properties */
	private int qualityScore;
	private String qualityReason;
	/**
	 * Each list property uses three fields. The first is the list itself. The second is the
	 * CollectionListener registered on its elements, created on demand and cleared when the list
	 * is set to null. The third is the ElementFactory5 recorded by onChange and passed to the
	 * list's descriptor in getProperty.
	 */
	private CommentList comments;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsType;
	/**
	 * documentation holds the HTML form and may be null. documentationPlain holds the plain form
	 * and starts as the empty string. getDocumentationOrDefault returns the plain form, or its
	 * TextUtils.toHtml conversion, only while documentation is null.
	 */
	private String documentation;
	private String documentationPlain;
	private VoiceList voices;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesType;
	private ReferenceList references;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesType;
	private String transitFrom;
	private String transitTo;
	/**
	 * Each project-management reference is paired with a PmListener. The setter adds that listener
	 * to the referenced element's referenced-by set and removes it when the reference changes.
	 */
	private PmStatus pmStatus;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriority;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDiscipline;
	private ChangeListener2 pmDisciplineListener;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userID;
	/**
	 * The default of 0 acts as the "unset" value: buildSaveStateInner writes this field only when
	 * it is non-zero.
	 */
	private int userIDLastNumericValue;
	private PropertyList properties;
	private ChangeListener2 propertiesListener;
	private ElementFactory5 propertiesType;

	/**
	 * The initial values set here are the defaults that buildSaveStateInner compares against: -1
	 * for the quality score, the empty string for documentationPlain, 0 for the last numeric
	 * value, and null for most other fields. A field still holding its default is not written.
	 */
	public Signal(ElementType elementType) {
		super(elementType);
		qualityScore = -1;
		qualityReason = null;
		comments = null;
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
		// Author and creation time come from the DefaultsProvider singleton at construction, so a
		// new Signal has both before any load. loadChildren later overwrites both, passing null
		// rather than the current value as the read fallback.
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userID = null;
		userIDLastNumericValue = 0;
		properties = null;

		// Sets the meta value to the fixed name "Signal" after the superclass has been built from
		// the given ElementType.
		setMetaValue("Signal");
	}

	/**
	 * If the value is unchanged the method returns at once, with no event and no registered
	 * change. Otherwise commitChange runs before the int change event carries the old and new
	 * values, and registerChange runs after it.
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
		return qualityScore;
	}

	/**
	 * Builds a new descriptor on every call. For scalar properties the last argument is the
	 * default value: -1 for the quality score, 0 for the last numeric value, and the
	 * DefaultsProvider values for author and creation time. List descriptors get the accepted
	 * element meta type and the factory last stored by onChange. That factory stays null until
	 * onChange has been called for the key.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (qualityScoreKey.equals(name)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}
		if (qualityReasonKey.equals(name)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		if (commentsKey.equals(name)) {
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] { "Comment" },
					commentsType);
		}
		if (documentationKey.equals(name)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}
		if (voicesKey.equals(name)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] { "Voice" }, voicesType);
		}
		if (referencesKey.equals(name)) {
			return new ElementCommand(this, referencesKey, "References", true, new String[] { "Reference" },
					referencesType);
		}
		if (transitFromKey.equals(name)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		if (transitToKey.equals(name)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		// The project-management keys are described as choices among elements of the named meta
		// type, not as free strings.
		if (pmStatusKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true,
					new String[] { "PMStatus" });
		}
		if (pmDifficultyKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true,
					new String[] { "PMDifficulty" });
		}
		if (pmPriorityKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true,
					new String[] { "PMPriority" });
		}
		if (pmVersionKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true,
					new String[] { "PMVersion" });
		}
		if (pmIterationKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true,
					new String[] { "PMIteration" });
		}
		if (pmPhaseKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true,
					new String[] { "PMPhase" });
		}
		if (pmDisciplineKey.equals(name)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true,
					new String[] { "PMDiscipline" });
		}
		if (pmAuthorKey.equals(name)) {
			return new StringProperty(this, pmAuthorKey, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(name)) {
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true,
					DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(name)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		if (userIDKey.equals(name)) {
			return new StringProperty(this, userIDKey, "User ID", true, null);
		}
		if (userIDLastNumericValueKey.equals(name)) {
			return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value",
					true, 0);
		}
		// The properties list accepts elements whose meta type is BPProperty.
		if (propertiesKey.equals(name)) {
			return new ElementCommand(this, propertiesKey, "Properties", true, new String[] { "BPProperty" },
					propertiesType);
		}

		// A name matching none of this class's keys is answered by the superclass.
		return super.getProperty(name);
	}

	/**
	 * Returns the CollectionListener for a list key, creating and caching it on the first request.
	 * The update methods call this method when a non-empty list arrives and no listener exists, so
	 * both paths share one listener per key.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (commentsKey.equals(name)) {
			if (commentsListener == null)
				commentsListener = new CollectionListener(this, commentsKey);
			return commentsListener;
		}
		if (voicesKey.equals(name)) {
			if (voicesListener == null)
				voicesListener = new CollectionListener(this, voicesKey);
			return voicesListener;
		}
		if (referencesKey.equals(name)) {
			if (referencesListener == null)
				referencesListener = new CollectionListener(this, referencesKey);
			return referencesListener;
		}
		if (propertiesKey.equals(name)) {
			if (propertiesListener == null)
				propertiesListener = new CollectionListener(this, propertiesKey);
			return propertiesListener;
		}

		return super.getReferenceProperty(name);
	}

	/**
	 * Starts from the node built by the superclass and appends only values that differ from their
	 * constructor defaults. Lists are written with the last flag set to true, and the
	 * project-management references with it set to false.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement node = super.buildSaveStateInner(context);

		if (qualityScore != -1)
			writeInt(node, "qualityScore", qualityScore);
		if (qualityReason != null)
			writeString(node, "qualityReason", qualityReason);
		// A list that is present but empty is still written. The public list getters install such
		// empty lists, so merely reading a list through them changes what is saved.
		if (comments != null)
			writeChild(node, context, "comments", comments, true);
		if (documentation != null)
			writeString(node, "documentation", documentation);
		// documentationPlain is skipped only when it equals the empty string, which is its
		// constructor default. For example, "" is skipped, "abc" is written, and null is also
		// passed on to writeString.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(node, "documentation_plain", documentationPlain);
		if (voices != null)
			writeChild(node, context, "voices", voices, true);
		if (references != null)
			writeChild(node, context, "references", references, true);
		if (transitFrom != null)
			writeString(node, "transitFrom", transitFrom);
		if (transitTo != null)
			writeString(node, "transitTo", transitTo);
		if (pmStatus != null)
			writeChild(node, context, "pmStatus", pmStatus, false);
		if (pmDifficulty != null)
			writeChild(node, context, "pmDifficulty", pmDifficulty, false);
		if (pmPriority != null)
			writeChild(node, context, "pmPriority", pmPriority, false);
		if (pmVersion != null)
			writeChild(node, context, "pmVersion", pmVersion, false);
		if (pmIteration != null)
			writeChild(node, context, "pmIteration", pmIteration, false);
		if (pmPhase != null)
			writeChild(node, context, "pmPhase", pmPhase, false);
		if (pmDiscipline != null)
			writeChild(node, context, "pmDiscipline", pmDiscipline, false);

		// Author and creation time are written every time, even when null, unlike the optional
		// values above.
		writeString(node,"pmAuthor", pmAuthor);
		writeString(node,"pmCreateDateTime", pmCreateDateTime) ;

		if (pmLastModified != null)
			writeString(node, "pmLastModified", pmLastModified);
		if (userID != null)
			writeString(node, "userID", userID);
		if (userIDLastNumericValue != 0)
			writeInt(node, "userIDLastNumericValue", userIDLastNumericValue);
		if (properties != null)
			writeChild(node, context, "properties", properties, true);

		return node;
	}

	/**
	 * Most reads pass the current field value as the fallback argument. Each result goes through
	 * the public setter, so a value that differs fires events and registers a change, just as a
	 * user edit would. The project-management references are not read here; loadExtras handles
	 * them.
	 */
	@Override
	protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options)
			throws IOException, ParseException {
		super.loadChildren(node, context, options);

		setQualityScore(readInt(node, "qualityScore", qualityScore));
		setQualityReason(readString(node, "qualityReason", qualityReason));

		// When readChildren yields null the list is cleared through setComments, which also fires
		// a change event, even if the field was already null.
		ModelNode2[] list = readChildren(node, context, "comments", null, true, options);
		if (list == null)
			setComments((CommentList) null);
		else {
			int count = list.length;
			// The new list is installed while still empty, so updateComments finds no elements and
			// creates no listener. The following add calls then go to the list that is already
			// attached.
			setComments(new CommentList());
			for (int i = 0; i < count; i++)
				comments.add(list[i]);
		}
		setDocumentation(readString(node, "documentation", documentation));
		setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));
		list = readChildren(node, context, "voices", null, true, options);
		if (list == null)
			setVoices((VoiceList) null);
		else {
			int count = list.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++)
				voices.add(list[i]);
		}
		list = readChildren(node, context, "references", null, true, options);
		if (list == null)
			setReferences((ReferenceList) null);
		else {
			int count = list.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++)
				references.add(list[i]);
		}
		setTransitFrom(readString(node, "transitFrom", transitFrom));
		setTransitTo(readString(node, "transitTo", transitTo));
		
		// Passing null as the fallback means a node without these entries leaves author and
		// creation time null, replacing the constructor defaults.
		setPmAuthor(readString(node, "pmAuthor", null));
		setPmCreateDateTime(readString(node, "pmCreateDateTime", null));
		
		setPmLastModified(readString(node, "pmLastModified", pmLastModified));
		setUserID(readString(node, "userID", userID));
		setUserIDLastNumericValue(readInt(node, "userIDLastNumericValue", userIDLastNumericValue));
		list = readChildren(node, context, "properties", null, true, options);
		if (list == null)
			setProperties((PropertyList) null);
		else {
			int count = list.length;
			setProperties(new PropertyList());
			for (int i = 0; i < count; i++)
				properties.add(list[i]);
		}
	}

	/**
	 * Each project-management reference is applied only when readChild returns a non-null value,
	 * so a missing entry keeps the current reference instead of clearing it. The list fields
	 * behave differently: a missing list is set to null. Each result is cast to its concrete type,
	 * so an element of another type throws ClassCastException.
	 */
	@Override
	protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(node, context, options);


		PmStatus lpmStatus = (PmStatus) readChild(node, context, "pmStatus", pmStatus, false, options);

		if (lpmStatus != null)
			setPmStatus(lpmStatus);


		PmDifficulty lpmDifficulty = (PmDifficulty) readChild(node, context,"pmDifficulty", pmDifficulty, false, options);

		if (lpmDifficulty != null)
			setPmDifficulty(lpmDifficulty);


		PmPriority lpmPriority = (PmPriority) readChild(node, context,"pmPriority", pmPriority, false, options);

		if (lpmPriority != null)
			setPmPriority(lpmPriority);


		PmVersion lpmVersion = (PmVersion) readChild(node, context,"pmVersion", pmVersion, false, options);

		if (lpmVersion != null) 
			setPmVersion(lpmVersion);
		
		
		PmIteration lpmIteration = (PmIteration) readChild(node, context,"pmIteration", pmIteration, false, options);

		if (lpmIteration != null)
			setPmIteration(lpmIteration);
	

		PmPhase lpmPhase = (PmPhase) readChild(node, context,"pmPhase", pmPhase, false, options);

		if (lpmPhase != null)
			setPmPhase(lpmPhase);


		PmDiscipline lpmDiscipline = (PmDiscipline) readChild(node, context,"pmDiscipline", pmDiscipline, false, options);

		if (lpmDiscipline != null)
			setPmDiscipline(lpmDiscipline);
	}

	/**
	 * Returns true when the name is one of the two int keys handled here. Any other name goes to
	 * the superclass, whose result is returned unchanged.
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if (qualityScoreKey.equals(name)) {
			setQualityScore(value);
			return true;
		}
		if (userIDLastNumericValueKey.equals(name)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if (qualityScoreKey.equals(name))
			return getQualityScore();
		if (userIDLastNumericValueKey.equals(name))
			return getUserIDLastNumericValue();
		return super.getIntProperty(name);
	}

	/**
	 * Int values are converted with String.valueOf, so an unset quality score reads as "-1".
	 */
	@Override
	public String getPropertyValue(String name) {
		if (qualityScoreKey.equals(name))
			return String.valueOf(getQualityScore());
		if (qualityReasonKey.equals(name))
			return getQualityReason();
		
		// For the documentation key this returns the plain text, not the HTML form. The HTML form
		// is reached through getStringPropertyFlag.
		if (documentationKey.equals(name))
			return getDocumentationPlain();
		if (transitFromKey.equals(name))
			return getTransitFrom();
		if (transitToKey.equals(name))
			return getTransitTo();
		
		if (pmAuthorKey.equals(name))
			return getPmAuthor();
		if (pmCreateDateTimeKey.equals(name))
			return getPmCreateDateTime();
		
		if (pmLastModifiedKey.equals(name))
			return getPmLastModified();
		if (userIDKey.equals(name))
			return getUserID();
		if (userIDLastNumericValueKey.equals(name))
			return String.valueOf(getUserIDLastNumericValue());
		return super.getPropertyValue(name);
	}

	/**
	 * Returns true for each string key handled here and otherwise passes the superclass result
	 * through.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (qualityReasonKey.equals(name)) {
			setQualityReason(value);
			return true;
		}
		// Under the documentation key this method stores the plain form, while setStringPropertyB
		// stores the HTML form under the same key.
		if (documentationKey.equals(name)) {
			setDocumentationPlain(value);
			return true;
		}
		if (transitFromKey.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(name)) {
			setTransitTo(value);
			return true;
		}
		if (pmAuthorKey.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if (userIDKey.equals(name)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	 * Casts the given reference to ElementList3 and wraps it in a new typed list. A non-null value
	 * of any other type therefore throws ClassCastException, and a null value clears the list.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if (commentsKey.equals(name)) {
			// Goes through the public setter, so the replacement is a recorded change with commit,
			// event and register.
			setComments((value == null) ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (voicesKey.equals(name)) {
			setVoices((value == null) ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (referencesKey.equals(name)) {
			setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		if (propertiesKey.equals(name)) {
			setProperties((value == null) ? null : new PropertyList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(name, value);
	}

	/**
	 * Uses the public getters, which install an empty list when the field is null. For the four
	 * list keys the result is therefore never null, and the empty list created here will be saved.
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		if (commentsKey.equals(name))
			return getComments();
		if (voicesKey.equals(name))
			return getVoices();
		if (referencesKey.equals(name))
			return getReferences();
		if (propertiesKey.equals(name))
			return getProperties();
		return super.getCollectionProperty(name);
	}

	/**
	 * For these four keys this does the same as setCollectionProperty: the current list is
	 * replaced by a new one built from the value, not extended.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		if (commentsKey.equals(name)) {
			setComments((value == null) ? null : new CommentList((ElementList3) value));
			return true;
		}
		if (voicesKey.equals(name)) {
			setVoices((value == null) ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if (referencesKey.equals(name)) {
			setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		if (propertiesKey.equals(name)) {
			setProperties((value == null) ? null : new PropertyList((ElementList3) value));
			return true;
		}
		return super.addCollectionProperty(name, value);
	}

	/**
	 * Same lookup as getCollectionProperty, including the silent creation of an empty list.
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if (commentsKey.equals(name))
			return getComments();
		if (voicesKey.equals(name))
			return getVoices();
		if (referencesKey.equals(name))
			return getReferences();
		if (propertiesKey.equals(name))
			return getProperties();
		return super.getListProperty(name);
	}

	/**
	 * Only stores the factory for a list key, to be handed to that key's descriptor by
	 * getProperty; no change event is fired.
	 */
	@Override
	public void onChange(String name, ElementFactory5 type) {
		if (commentsKey.equals(name)) {
			commentsType = type;
			return;
		}
		if (voicesKey.equals(name)) {
			voicesType = type;
			return;
		}
		if (referencesKey.equals(name)) {
			referencesType = type;
			return;
		}
		if (propertiesKey.equals(name)) {
			propertiesType = type;
			return;
		}
		super.onChange(name, type);
	}

	/**
	 * Returns true as soon as any element of the properties, references, voices or comments list
	 * reports isOwnedByDiagram. The superclass is asked only when none does. Each element is cast
	 * to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (properties != null) {
			// Reads the fields directly rather than through the getters, so the check does not
			// install empty lists.
			Iterator i = properties.iterator();
			while (i.hasNext()) {
				ModelElement35 node = (ModelElement35) i.next();
				if (node.isOwnedByDiagram())
					return true;
			}
		}
		if (references != null) {
			Iterator i = references.iterator();
			while (i.hasNext()) {
				ModelElement35 node = (ModelElement35) i.next();
				if (node.isOwnedByDiagram())
					return true;
			}
		}
		if (voices != null) {
			Iterator i = voices.iterator();
			while (i.hasNext()) {
				ModelElement35 node = (ModelElement35) i.next();
				if (node.isOwnedByDiagram())
					return true;
			}
		}
		if (comments != null) {
			Iterator i = comments.iterator();
			while (i.hasNext()) {
				ModelElement35 node = (ModelElement35) i.next();
				if (node.isOwnedByDiagram())
					return true;
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Under the documentation key this stores the HTML form; other names go to the superclass.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		if (documentationKey.equals(name)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * The flag is passed to getDocumentationOrDefault. When no HTML documentation is stored, true
	 * gives the TextUtils.toHtml conversion of the plain text and false gives the plain text
	 * unchanged.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean fallback) {
		if (documentationKey.equals(name))
			return getDocumentationOrDefault(fallback);
		return super.getStringPropertyFlag(name, fallback);
	}

	/**
	 * Casts the value to the key's concrete type, so a mismatched element throws
	 * ClassCastException. A null value clears the reference.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		if (pmStatusKey.equals(name)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (pmDifficultyKey.equals(name)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (pmPriorityKey.equals(name)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (pmVersionKey.equals(name)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (pmIterationKey.equals(name)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (pmPhaseKey.equals(name)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (pmDisciplineKey.equals(name)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if (pmStatusKey.equals(name))
			return getPmStatus();
		if (pmDifficultyKey.equals(name))
			return getPmDifficulty();
		if (pmPriorityKey.equals(name))
			return getPmPriority();
		if (pmVersionKey.equals(name))
			return getPmVersion();
		if (pmIterationKey.equals(name))
			return getPmIteration();
		if (pmPhaseKey.equals(name))
			return getPmPhase();
		if (pmDisciplineKey.equals(name))
			return getPmDiscipline();
		return super.getElementProperty(name);
	}

	/**
	 * The first test filters out identical references, including both being null. The second test
	 * treats a null current value as a change and otherwise compares with equals. For example,
	 * current "a" and a different String "a" means no change, while current null and new "x" means
	 * a change.
	 */
	public void setQualityReason(String qualityReason) {
		if (this.qualityReason != qualityReason
				&& (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(qualityReasonKey, oldQualityReason, qualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Passes true so updateComments commits, fires and registers the replacement as a change.
	 */
	public void setComments(CommentList comments) {
		updateComments(comments, true);
	}

	/**
	 * Never returns null: a missing list is replaced by an empty one without any change event.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * The field is swapped first. The old list's elements then lose the listener (only if one
	 * exists), and the old list is released. The new list's elements gain the listener and are
	 * re-tracked, and the new list is attached to this element under commentsKey. When isEclusive
	 * is false the swap is silent, which getCommentsOrCreate relies on.
	 */
	public void updateComments(CommentList comments, boolean isEclusive) {
		CommentList oldComments = this.comments;
		this.comments = comments;
		if (oldComments != null) {
			if (commentsListener != null) {
				ModelNode2[] array = oldComments.getElements();
				// getElements may return null, which is treated as zero elements.
				int n = array == null ? 0 : array.length;
				for (int i = 0; i < n; i++)
					array[i].removeReferencedBy(commentsListener);
			}
			oldComments.release();
		}
		if (comments != null) {
			ModelNode2[] array = comments.getElements();
			int n = array == null ? 0 : array.length;
			// The listener is created only when there is at least one element, so the loop below
			// never passes a null listener. An empty list leaves the listener field as it was.
			if (n > 0 && commentsListener == null)
				commentsListener = getReferenceProperty(commentsKey);
			for (int i = 0; i < n; i++) {
				array[i].addReferencedBy(commentsListener);
				// An element that already belongs to a repository is tracked again and its
				// repository is set again. Its view subscriptions are captured first. The finally
				// block clears the views and re-adds the captured ones, so they are restored even
				// if tracking throws.
				ChangeTracker repository = array[i].getDirectRepository();
				if (repository != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = array[i].getModelViewArray();
						repository.track(array[i], false);
						array[i].setRepository(repository);
					} finally {
						if (subscriptions != null) {
							array[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								array[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			// Attaching happens after every element has been processed, so the list is bound to
			// this element only once its contents are wired up.
			comments.attach(this, commentsKey, true);
		} else {
			// Setting the list to null drops the listener, so the next non-empty list gets a new
			// one from getReferenceProperty.
			commentsListener = null;
		}
		// With isEclusive true, the same commit, event and register sequence as the scalar setters
		// runs. The event carries the old and new list objects.
		if (isEclusive) {
			commitChange();
			fireChange(commentsKey, oldComments, comments);
			registerChange();
		}
	}

	/**
	 * With create false this just returns the field, which may be null. With true it first
	 * installs an empty list without recording an edit.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && comments == null)
			updateComments(new CommentList(), false);
		return comments;
	}

	/**
	 * Uses the same null-safe comparison as setQualityReason.
	 */
	public void setDocumentation(String documentation) {
		if (this.documentation != documentation
				&& (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(documentationKey, oldDocumentation, documentation);
			registerChange();
			// After the regular event, a separate boolean htmlDocumentation event is fired going
			// from false to true, whatever the new value is.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always asks for the HTML-oriented result, so with no HTML stored it returns the converted
	 * plain text.
	 */
	public String getDocumentation() {
		return getDocumentationOrDefault(true);
	}

	/**
	 * For example, with documentation null and documentationPlain "a<b", true returns
	 * TextUtils.toHtml("a<b") and false returns "a<b". Once documentation is non-null it is
	 * returned whatever the flag.
	 */
	public String getDocumentationOrDefault(boolean fallback) {
		if (documentation != null)
			return documentation;
		if (fallback)
			return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * Uses the same change test and event sequence as setDocumentation, including the
	 * htmlDocumentation event.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if (this.documentationPlain != documentationPlain
				&& (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
			String oldDocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			// The event is reported under documentationKey, the same name used by
			// setDocumentation, so both forms arrive under one property name.
			fireChange(documentationKey, oldDocumentationPlain, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Records a change by passing true to updateVoices.
	 */
	public void setVoices(VoiceList voices) {
		updateVoices(voices, true);
	}

	/**
	 * Installs an empty voices list silently when none exists, so it never returns null.
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Same steps as updateComments, applied to the voices list, voicesListener and voicesKey.
	 */
	public void updateVoices(VoiceList voices, boolean isEclusive) {
		VoiceList oldVoices = this.voices;
		this.voices = voices;
		if (oldVoices != null) {
			if (voicesListener != null) {
				ModelNode2[] array = oldVoices.getElements();
				int n = array == null ? 0 : array.length;
				for (int i = 0; i < n; i++)
					array[i].removeReferencedBy(voicesListener);
			}
			oldVoices.release();
		}
		if (voices != null) {
			ModelNode2[] array = voices.getElements();
			int n = array == null ? 0 : array.length;
			if (n > 0 && voicesListener == null)
				voicesListener = getReferenceProperty(voicesKey);
			for (int i = 0; i < n; i++) {
				array[i].addReferencedBy(voicesListener);
				ChangeTracker repository = array[i].getDirectRepository();
				if (repository != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = array[i].getModelViewArray();
						repository.track(array[i], false);
						array[i].setRepository(repository);
					} finally {
						if (subscriptions != null) {
							array[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								array[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			voices.attach(this, voicesKey, true);
		} else {
			voicesListener = null;
		}
		if (isEclusive) {
			commitChange();
			fireChange(voicesKey, oldVoices, voices);
			registerChange();
		}
	}

	/**
	 * With create false this returns the field, which may be null, without installing a list.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && voices == null)
			updateVoices(new VoiceList(), false);
		return voices;
	}

	/**
	 * Records a change by passing true to updateReferences.
	 */
	public void setReferences(ReferenceList references) {
		updateReferences(references, true);
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Same steps as updateComments, applied to the references list, referencesListener and
	 * referencesKey.
	 */
	public void updateReferences(ReferenceList references, boolean isEclusive) {
		ReferenceList oldReferences = this.references;
		this.references = references;
		if (oldReferences != null) {
			if (referencesListener != null) {
				ModelNode2[] array = oldReferences.getElements();
				int n = array == null ? 0 : array.length;
				for (int i = 0; i < n; i++)
					array[i].removeReferencedBy(referencesListener);
			}
			oldReferences.release();
		}
		if (references != null) {
			ModelNode2[] array = references.getElements();
			int n = array == null ? 0 : array.length;
			if (n > 0 && referencesListener == null)
				referencesListener = getReferenceProperty(referencesKey);
			for (int i = 0; i < n; i++) {
				array[i].addReferencedBy(referencesListener);
				ChangeTracker repository = array[i].getDirectRepository();
				if (repository != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = array[i].getModelViewArray();
						repository.track(array[i], false);
						array[i].setRepository(repository);
					} finally {
						if (subscriptions != null) {
							array[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								array[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			references.attach(this, referencesKey, true);
		} else {
			referencesListener = null;
		}
		if (isEclusive) {
			commitChange();
			fireChange(referencesKey, oldReferences, references);
			registerChange();
		}
	}

	/**
	 * With create true an empty references list is installed without firing an event.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && references == null)
			updateReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Uses the same null-safe comparison and commit, fire, register order as setQualityReason.
	 */
	public void setTransitFrom(String transitFrom) {
		if (this.transitFrom != transitFrom
				&& (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(transitFromKey, oldTransitFrom, transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Same pattern as setTransitFrom, under transitToKey.
	 */
	public void setTransitTo(String transitTo) {
		if (this.transitTo != transitTo
				&& (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(transitToKey, oldTransitTo, transitTo);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Unlike the string setters, this compares references only and does not use equals. The change
	 * event fires before the back-references move: the old element loses the listener, and the new
	 * one gains it, with the listener created if needed. Setting null discards the listener, so a
	 * later value gets a new PmListener.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if (this.pmStatus != pmStatus) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(pmStatusKey, oldPmStatus, pmStatus);
			registerChange();
			// pmStatusListener is non-null whenever a previous non-null status was set, because it
			// was created when that status was stored.
			if (oldPmStatus != null)
				oldPmStatus.removeReferencedBy(pmStatusListener);
			if (pmStatus != null) {
				if (pmStatusListener == null)
					pmStatusListener = new PmListener(this, pmStatusKey);
				pmStatus.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same sequence as setPmStatus, for the difficulty reference and its listener.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty != pmDifficulty) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(pmDifficultyKey, oldPmDifficulty, pmDifficulty);
			registerChange();
			if (oldPmDifficulty != null)
				oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			if (pmDifficulty != null) {
				if (pmDifficultyListener == null)
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				pmDifficulty.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same sequence as setPmStatus, for the priority reference and its listener.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority != pmPriority) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(pmPriorityKey, oldPmPriority, pmPriority);
			registerChange();
			if (oldPmPriority != null)
				oldPmPriority.removeReferencedBy(pmPriorityListener);
			if (pmPriority != null) {
				if (pmPriorityListener == null)
					pmPriorityListener = new PmListener(this, pmPriorityKey);
				pmPriority.addReferencedBy(pmPriorityListener);
			} else {
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same sequence as setPmStatus, for the version reference and its listener.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion != pmVersion) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(pmVersionKey, oldPmVersion, pmVersion);
			registerChange();
			if (oldPmVersion != null)
				oldPmVersion.removeReferencedBy(pmVersionListener);
			if (pmVersion != null) {
				if (pmVersionListener == null)
					pmVersionListener = new PmListener(this, pmVersionKey);
				pmVersion.addReferencedBy(pmVersionListener);
			} else {
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same sequence as setPmStatus, for the iteration reference and its listener.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration != pmIteration) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(pmIterationKey, oldPmIteration, pmIteration);
			registerChange();
			if (oldPmIteration != null)
				oldPmIteration.removeReferencedBy(pmIterationListener);
			if (pmIteration != null) {
				if (pmIterationListener == null)
					pmIterationListener = new PmListener(this, pmIterationKey);
				pmIteration.addReferencedBy(pmIterationListener);
			} else {
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same sequence as setPmStatus, for the phase reference and its listener.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase != pmPhase) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(pmPhaseKey, oldPmPhase, pmPhase);
			registerChange();
			if (oldPmPhase != null)
				oldPmPhase.removeReferencedBy(pmPhaseListener);
			if (pmPhase != null) {
				if (pmPhaseListener == null)
					pmPhaseListener = new PmListener(this, pmPhaseKey);
				pmPhase.addReferencedBy(pmPhaseListener);
			} else {
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same sequence as setPmStatus, for the discipline reference and its listener.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline != pmDiscipline) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(pmDisciplineKey, oldPmDiscipline, pmDiscipline);
			registerChange();
			if (oldPmDiscipline != null)
				oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
			if (pmDiscipline != null) {
				if (pmDisciplineListener == null)
					pmDisciplineListener = new PmListener(this, pmDisciplineKey);
				pmDiscipline.addReferencedBy(pmDisciplineListener);
			} else {
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Uses the null-safe string comparison; a null value is stored and is still written on save.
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
		return pmAuthor;
	}

	/**
	 * Same pattern as setPmAuthor, for the creation time string.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if (this.pmCreateDateTime != pmCreateDateTime
				&& (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(pmCreateDateTimeKey, oldPmCreateDateTime, pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Uses the null-safe comparison, then commits and fires the change event for the last-modified
	 * string.
	 */
	public void setPmLastModified(String pmLastModified) {
		if (this.pmLastModified != pmLastModified && (this.pmLastModified == null
				|| !this.pmLastModified.equals(pmLastModified))) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(pmLastModifiedKey, oldPmLastModified, pmLastModified);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Uses the null-safe comparison; the extra step below runs only when the value actually
	 * changed.
	 */
	public void setUserID(String userID) {
		if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
			String oldUserID = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(userIDKey, oldUserID, userID);
			registerChange();
			// After the change is registered, ElementIdManager's refreshElement is called with
			// this element.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * Compares as an int and fires an int change event carrying the old and new values.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if (this.userIDLastNumericValue != userIDLastNumericValue) {
			int oldUserIDLastNumericValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, oldUserIDLastNumericValue,
					userIDLastNumericValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Records a change by passing true to updateProperties.
	 */
	public void setProperties(PropertyList properties) {
		updateProperties(properties, true);
	}

	/**
	 * Never returns null; an empty properties list is installed silently when none exists.
	 */
	public PropertyList getProperties() {
		return getPropertiesOrCreate(true);
	}

	/**
	 * Same steps as updateComments, applied to the properties list, propertiesListener and
	 * propertiesKey.
	 */
	public void updateProperties(PropertyList properties, boolean isEclusive) {
		PropertyList oldProperties = this.properties;
		this.properties = properties;
		if (oldProperties != null) {
			if (propertiesListener != null) {
				ModelNode2[] array = oldProperties.getElements();
				int n = array == null ? 0 : array.length;
				for (int i = 0; i < n; i++)
					array[i].removeReferencedBy(propertiesListener);
			}
			oldProperties.release();
		}
		if (properties != null) {
			ModelNode2[] array = properties.getElements();
			int n = array == null ? 0 : array.length;
			// For example, setting a list with two properties while propertiesListener is null
			// creates one CollectionListener. The loop then adds that same listener to both
			// elements.
			if (n > 0 && propertiesListener == null)
				propertiesListener = getReferenceProperty(propertiesKey);
			for (int i = 0; i < n; i++) {
				array[i].addReferencedBy(propertiesListener);
				ChangeTracker repository = array[i].getDirectRepository();
				if (repository != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = array[i].getModelViewArray();
						repository.track(array[i], false);
						array[i].setRepository(repository);
					} finally {
						if (subscriptions != null) {
							array[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								array[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			properties.attach(this, propertiesKey, true);
		} else {
			propertiesListener = null;
		}
		if (isEclusive) {
			commitChange();
			fireChange(propertiesKey, oldProperties, properties);
			registerChange();
		}
	}

	/**
	 * Lazily installs an empty PropertyList without recording an edit. After this call serialize writes
	 * a properties entry even when it is empty.
	 */
	protected PropertyList getPropertiesOrCreate(boolean create) {
		if (create && properties == null)
			updateProperties(new PropertyList(), false);
		return properties;
	}

}
