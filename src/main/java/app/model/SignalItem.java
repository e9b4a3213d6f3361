package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A model element of the "Signal" type with quality, documentation and
 * project management properties.
 *
 */
public class SignalItem extends ModelElement35 {
	/**
	 * These names are the keys for every by-name accessor below and also the XML attribute and
	 * element names. Renaming one means files written with the old name no longer load into the
	 * property.
	 */
	public static final String QUALITY_SCORE = "qualityScore";
	public static final String QUALITY_REASON = "qualityReason";
	public static final String COMMENTS = "comments";
	public static final String DOCUMENTATION = "documentation";
	public static final String VOICES = "voices";
	public static final String REFERENCES = "references";
	public static final String TRANSIT_FROM = "transitFrom";
	public static final String TRANSIT_TO = "transitTo";
	public static final String PM_STATUS = "pmStatus";
	public static final String PM_DIFFICULTY = "pmDifficulty";
	public static final String PM_PRIORITY = "pmPriority";
	public static final String PM_VERSION = "pmVersion";
	public static final String PM_ITERATION = "pmIteration";
	public static final String PM_PHASE = "pmPhase";
	public static final String PM_DISCIPLINE = "pmDiscipline";
	public static final String PM_AUTHOR = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED = "pmLastModified";
	public static final String USER_ID = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	public static final String SIGNAL = "signal";
	/**
	 * -1 means no score. It is the constructor default, the descriptor default, and the value
	 * writeFields leaves out.
	 */
	private int qualityScore;
	private String qualityReason;
	private CommentList comments;
	private ChangeListener2 commentsBinding;
	private ElementFactory5 commentsType;
	private String documentation;
	/**
	 * documentation holds the styled text and documentationPlain the plain text. A non-null styled
	 * value takes precedence whenever documentation is read back.
	 */
	private String documentationPlain;
	private VoiceList voices;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesType;
	private ReferenceList references;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesType;
	private String transitFrom;
	private String transitTo;
	private PmStatus pmStatus;
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriority;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDiscipline;
	private ChangeListener2 pmDisciplineBinding;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userID;
	/**
	 * 0 is the unset value and is not written out.
	 */
	private int userIDLastNumericValue;
	private SignalElement signal;
	private ChangeListener2 signalBinding;

	/**
	 * Creates a new item instance.
	 *
	 * @param elementType the item's element type.
	 */
	public SignalItem(ElementType elementType) {
		super(elementType);
		// These defaults match the ones given to the descriptors in createProperty and the values
		// writeFields omits.
		qualityScore = -1;
		qualityReason = null;
		comments = null;
		// Starts as the empty string, not null, so getDocumentation can return it directly and
		// writeFields skips it while it stays empty.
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
		// Author and creation time come from the shared defaults at construction. readFields
		// replaces them with whatever the file holds, including null.
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userID = null;
		userIDLastNumericValue = 0;
		signal = null;
		setTypeName("Signal");
	}

	/**
	 * Sets the value of the qualityScore property.
	 *
	 * @param value the new qualityScore value.
	 */
	public void setQualityScore(int value) {
		// Only a real change updates the field and fires events. The field is assigned before
		// beforeChange, so that hook already sees the new value. The other setters follow the same
		// order.
		if (qualityScore != value) {
			int oldQualityScore = qualityScore;
			qualityScore = value;
			commitChange();
			fireChange(QUALITY_SCORE, oldQualityScore, value);
            registerChange();
		}
	}

	/**
	 * Returns the current value of the qualityScore property.
	 *
	 * @return the current qualityScore value.
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Creates a property descriptor for the specified property.
	 *
	 * @param name the name of the property to create a descriptor for.
	 * @return a property descriptor for the specified property.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		// Descriptor defaults mirror the constructor: -1 for the score, 0 for the numeric counter,
		// and the shared author and creation-time defaults.
		if (QUALITY_SCORE.equals(name)) return new IntPropertyDescriptor(this, QUALITY_SCORE,
				"Quality Score", true, -1);
		if (QUALITY_REASON.equals(name)) return new StringProperty(this, QUALITY_REASON,
				"Quality Reason", true, null);
		// commentsType is whatever setPropertyType last stored. It stays null until that has been
		// called.
		if (COMMENTS.equals(name)) return new ElementCommand(this, COMMENTS,
				"Comments", true, new String[] { "Comment" }, commentsType);
		if (DOCUMENTATION.equals(name)) return new DocumentationProperty(this, DOCUMENTATION,
				"Documentation", true, null);
		if (VOICES.equals(name)) return new ElementCommand(this, VOICES, "Voices",
				true, new String[] { "Voice" }, voicesType);
		if (REFERENCES.equals(name)) return new ElementCommand(this, REFERENCES,
				"References", true, new String[] { "Reference" }, referencesType);
		if (TRANSIT_FROM.equals(name)) return new StringProperty(this, TRANSIT_FROM,
				"Transit From", true, null);
		if (TRANSIT_TO.equals(name)) return new StringProperty(this, TRANSIT_TO,
				"Transit To", true, null);
		if (PM_STATUS.equals(name)) return new EnumPropertyDescriptor(this, PM_STATUS,
				"Pm Status", true, new String[] { "PMStatus" });
		if (PM_DIFFICULTY.equals(name)) return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
				"Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (PM_PRIORITY.equals(name)) return new EnumPropertyDescriptor(this, PM_PRIORITY,
				"Pm Priority", true, new String[] { "PMPriority" });
		if (PM_VERSION.equals(name)) return new EnumPropertyDescriptor(this, PM_VERSION,
				"Pm Version", true, new String[] { "PMVersion" });
		if (PM_ITERATION.equals(name)) return new EnumPropertyDescriptor(this, PM_ITERATION,
				"Pm Iteration", true, new String[] { "PMIteration" });
		if (PM_PHASE.equals(name)) return new EnumPropertyDescriptor(this, PM_PHASE,
				"Pm Phase", true, new String[] { "PMPhase" });
		if (PM_DISCIPLINE.equals(name)) return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
				"Pm Discipline", true, new String[] { "PMDiscipline" });
		if (PM_AUTHOR.equals(name)) return new StringProperty(this, PM_AUTHOR, "Pm Author",
			true, DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME.equals(name)) return new StringProperty(this, PM_CREATE_DATE_TIME,
			"Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if (PM_LAST_MODIFIED.equals(name)) return new StringProperty(this, PM_LAST_MODIFIED,
			"Pm Last Modified", true, null);
		if (USER_ID.equals(name)) return new StringProperty(this, USER_ID, "User ID",
				true, null);
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
			"User IDLast Numeric Value", true, 0);
		if (SIGNAL.equals(name)) return new EnumPropertyDescriptor(this, SIGNAL,
				"Signal", true, new String[] { "Signal" });
		// Names not matched here fall through to the superclass, as in every by-name method in
		// this class.
		return super.getProperty(name);
	}

	/**
	 * Returns the list change event listener binding for the specified
	 * property. This method is used to prevent multiple creation of these
	 * objects.
	 *
	 * @param property the property name to get the list binding for.
	 * @return the list binding for the specified property or null.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property) {
		// Each binding is created once and cached, so repeated calls return the same listener. The
		// collection setters rely on that to remove exactly the listener they added.
		if (COMMENTS.equals(property)) {
			if (commentsBinding == null) commentsBinding = new CollectionListener(this, COMMENTS);
			return commentsBinding;
		}
		if (VOICES.equals(property)) {
			if (voicesBinding == null) voicesBinding = new CollectionListener(this, VOICES);
			return voicesBinding;
		}
		if (REFERENCES.equals(property)) {
			if (referencesBinding == null) referencesBinding = new CollectionListener(this, REFERENCES);
			return referencesBinding;
		}
		return super.getReferenceProperty(property);
	}

	/**
	 * Saves the current object's fields to the specified XML element.
	 *
	 * @param context the write context of the XML file.
	 * @return the XML element that was created.
	 * @throws IOException if an I/O error occurs.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws java.io.IOException {
		XmlElement e = super.buildSaveStateInner(context);
		// Only non-default values are written. Absent attributes read back as the current value,
		// so the constructor defaults survive a round trip.
		if (qualityScore != -1) writeInt(e, QUALITY_SCORE, qualityScore);
		if (qualityReason != null) writeString(e, QUALITY_REASON, qualityReason);
		// getComments never returns null and keeps the list it creates. Merely calling it
		// therefore makes an empty comments element appear in the saved output.
		if (comments != null) writeChild(e, context, COMMENTS, comments, true);
		if (documentation != null) writeString(e, DOCUMENTATION, documentation);
		// The plain text is skipped only when it equals the empty string it starts with.
		if (documentationPlain == null || !documentationPlain.equals(""))
			writeString(e, "documentation_plain", documentationPlain);
		if (voices != null) writeChild(e, context, VOICES, voices, true);
		if (references != null) writeChild(e, context, REFERENCES, references, true);
		if (transitFrom != null) writeString(e, TRANSIT_FROM, transitFrom);
		if (transitTo != null) writeString(e, TRANSIT_TO, transitTo);
		// Entity references are written with the flag false, while the owned lists pass true.
		// readRelations reads them back with the same false flag.
		if (pmStatus != null) writeChild(e, context, PM_STATUS, pmStatus, false);
		if (pmDifficulty != null) writeChild(e, context, PM_DIFFICULTY, pmDifficulty, false);
		if (pmPriority != null) writeChild(e, context, PM_PRIORITY, pmPriority, false);
		if (pmVersion != null) writeChild(e, context, PM_VERSION, pmVersion, false);
		if (pmIteration != null) writeChild(e, context, PM_ITERATION, pmIteration, false);
		if (pmPhase != null) writeChild(e, context, PM_PHASE, pmPhase, false);
		if (pmDiscipline != null) writeChild(e, context, PM_DISCIPLINE, pmDiscipline, false);
		// Author and creation time are written even when null, unlike the other attributes,
		// because readFields does not fall back to the current value for them.
		writeString(e, PM_AUTHOR, pmAuthor);
		writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) writeString(e, PM_LAST_MODIFIED, pmLastModified);
		if (userID != null) writeString(e, USER_ID, userID);
		if (userIDLastNumericValue != 0) writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		if (signal != null) writeChild(e, context, SIGNAL, signal, false);
		return e;
	}

	/**
	 * Loads the current node's fields from the specified XML element.
	 *
	 * @param e the XML element to read from.
	 * @param context the read context of the XML file.
	 * @param options the read options.
	 * @exception java.io.IOException if an I/O error occurs.
	 * @exception ParseException if a parse error occurs.
	 */
	@Override
	protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options)
			throws java.io.IOException, ParseException {
		super.loadChildren(e, context, options);
		// Each default is the current field value, so a missing attribute leaves the property
		// unchanged. Every value still goes through the public setter, which fires change events
		// when the value differs.
		setQualityScore(readInt(e, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(e, QUALITY_REASON, qualityReason));
		// A null result means the element was absent, and the list is cleared. An empty array
		// gives an empty list instead of null.
		ModelNode2[] nodes = readChildren(e, context, COMMENTS, (ModelNode2[])null, true, options);
		if (nodes == null) setComments((CommentList)null);
		else
		{
			int count = nodes.length;
			// The empty list is attached first and filled afterwards. The per-node wiring loop in
			// setComments therefore sees no nodes, and the nodes enter through the list's own add.
			setComments(new CommentList());
			for (int idx = 0; idx < count; idx++) comments.add(nodes[idx]);
		}
		setDocumentation(readString(e, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(e, "documentation_plain",
				documentationPlain));
		nodes = readChildren(e, context, VOICES, (ModelNode2[])null, true, options);
		if (nodes == null) setVoices((VoiceList)null);
		else
		{
			int count = nodes.length;
			setVoices(new VoiceList());
			for (int idx = 0; idx < count; idx++) voices.add(nodes[idx]);
		}
		nodes = readChildren(e, context, REFERENCES, (ModelNode2[])null, true, options);
		if (nodes == null) setReferences((ReferenceList)null);
		else
		{
			int count = nodes.length;
			setReferences(new ReferenceList());
			for (int idx = 0; idx < count; idx++) references.add(nodes[idx]);
		}
		setTransitFrom(readString(e, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(e, TRANSIT_TO, transitTo));
		// These two are read with a null default rather than the current value. A file without the
		// attributes therefore clears the constructor defaults taken from DefaultsProvider.
		setPmAuthor(readString(e, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(e, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(e, USER_ID, userID));
		setUserIDLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
	}

	/**
	 * Loads and resolves this object's fields from the specified XML element.
	 *
	 * @param e the XML element to read from.
	 * @param context the read context of the XML file.
	 * @param options the read options.
	 * @exception java.io.IOException if an I/O error occurs.
	 * @exception ParseException if a parse error occurs.
	 */
	@Override
	protected void loadExtras(XmlElement e, ReadContext context,
			ReadOptions options) throws IOException, ParseException {
		super.loadExtras(e, context, options);
		// Entity references are read in this relations pass, not in readFields. A null result
		// keeps the current value, so this pass never clears an entity reference.
		PmStatus entity = (PmStatus)readChild(e, context, PM_STATUS, pmStatus, false, options);
		if (entity != null) setPmStatus(entity);
		PmDifficulty entity1 = (PmDifficulty)readChild(e, context, PM_DIFFICULTY, pmDifficulty, false, options);
		if (entity1 != null) setPmDifficulty(entity1);
		PmPriority entity2 = (PmPriority)readChild(e, context, PM_PRIORITY, pmPriority, false, options);
		if (entity2 != null) setPmPriority(entity2);
		PmVersion entity3 = (PmVersion)readChild(e, context, PM_VERSION, pmVersion, false, options);
		if (entity3 != null) setPmVersion(entity3);
		PmIteration entity4 = (PmIteration)readChild(e, context, PM_ITERATION, pmIteration, false, options);
		if (entity4 != null) setPmIteration(entity4);
		PmPhase entity5 = (PmPhase)readChild(e, context, PM_PHASE, pmPhase, false, options);
		if (entity5 != null) setPmPhase(entity5);
		PmDiscipline entity6 = (PmDiscipline)readChild(e, context, PM_DISCIPLINE, pmDiscipline, false, options);
		if (entity6 != null) setPmDiscipline(entity6);
		SignalElement entity7 = (SignalElement)readChild(e, context, SIGNAL, signal, false, options);
		if (entity7 != null) setSignal(entity7);
	}

	/**
	 * Performs int property assignment using the property's name.
	 *
	 * @param name the name of the property to set the value for.
	 * @param nValue the new value of the property.
	 * @return true if the property was found and applied.
	 */
	@Override
	public boolean setIntProperty(String name, int nValue) {
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(nValue);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIDLastNumericValue(nValue);
			return true;
		}
		return super.setIntProperty(name, nValue);
	}

	/**
	 * Performs int property retrieval using the property's name.
	 *
	 * @param name the name of the property to get the value of.
	 * @return the int value of the property.
	 */
	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name)) return getQualityScore();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) return getUserIDLastNumericValue();
		return super.getIntProperty(name);
	}

	/**
	 * Performs string property retrieval using the property's name.
	 *
	 * @param name the name of the property to get the value of.
	 * @return the string value of the property.
	 */
	@Override
	public String getPropertyValue(String name) {
		// With no score set this returns "-1", because the unset marker is formatted like any
		// other number.
		if (QUALITY_SCORE.equals(name)) return String.valueOf(getQualityScore());
		if (QUALITY_REASON.equals(name)) return getQualityReason();
		// By-name string access reads and writes only the plain text. Styled text goes through
		// setDocumentationText and getDocumentationString.
		if (DOCUMENTATION.equals(name)) return getDocumentationPlain();
		if (TRANSIT_FROM.equals(name)) return getTransitFrom();
		if (TRANSIT_TO.equals(name)) return getTransitTo();
		if (PM_AUTHOR.equals(name)) return getPmAuthor();
		if (PM_CREATE_DATE_TIME.equals(name)) return getPmCreateDateTime();
		if (PM_LAST_MODIFIED.equals(name)) return getPmLastModified();
		if (USER_ID.equals(name)) return getUserID();
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) return String.valueOf(getUserIDLastNumericValue());
		return super.getPropertyValue(name);
	}

	/**
	 * Performs string property assignment using the property's name.
	 *
	 * @param nameName the name of the property to set the value of.
	 * @param name the new value of the property.
	 * @return true if the property was set successfully.
	 */
	@Override
	public boolean setStringProperty(String nameName, String name) {
		// Here nameName is the property name and name is the value to assign.
		if (QUALITY_REASON.equals(nameName)) {
			setQualityReason(name);
			return true;
		}
		if (DOCUMENTATION.equals(nameName)) {
			setDocumentationPlain(name);
			return true;
		}
		if (TRANSIT_FROM.equals(nameName)) {
			setTransitFrom(name);
			return true;
		}
		if (TRANSIT_TO.equals(nameName)) {
			setTransitTo(name);
			return true;
		}
		if (PM_AUTHOR.equals(nameName)) {
			setPmAuthor(name);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(nameName)) {
			setPmCreateDateTime(name);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(nameName)) {
			setPmLastModified(name);
			return true;
		}
		if (USER_ID.equals(nameName)) {
			setUserID(name);
			return true;
		}
		return super.setStringProperty(nameName, name);
	}

	/**
	 * Performs single object property assignment using the property's name.
	 *
	 * @param nameName the name of the property to set the value of.
	 * @param name the new value of the property.
	 * @return true if the property was set successfully.
	 */
	@Override
	public boolean setCollectionProperty(String nameName, ElementReference name) {
		if (COMMENTS.equals(nameName)) {
			// The reference is cast to ElementList3 and wrapped in a new list. Any other
			// ElementReference type throws ClassCastException, and null clears the list.
			setComments(name == null? null : new CommentList(
					(ElementList3)name));
			return true;
		}
		if (VOICES.equals(nameName)) {
			setVoices(name == null? null : new VoiceList(
					(ElementList3)name));
			return true;
		}
		if (REFERENCES.equals(nameName)) {
			setReferences(name == null? null : new ReferenceList(
					(ElementList3)name));
			return true;
		}
		return super.setCollectionProperty(nameName, name);
	}

	/**
	 * Performs single object property retrieval using the property's name.
	 *
	 * @param name the name of the property to get the value of.
	 * @return the value of the property.
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		// This goes through getComments, so asking for a list by name creates and keeps an empty
		// one if none was set.
		if (COMMENTS.equals(name)) return getComments();
		if (VOICES.equals(name)) return getVoices();
		if (REFERENCES.equals(name)) return getReferences();
		return super.getCollectionProperty(name);
	}

	/**
	 * Performs single object property assignment using the property's name.
	 *
	 * @param nameName the name of the property to set the value of.
	 * @param name the new value of the property.
	 * @return true if the property was set successfully.
	 */
	@Override
	public boolean addCollectionProperty(String nameName,
			ElementReference name) {
		// Behaves exactly like setObjectProperty for these three lists.
		if (COMMENTS.equals(nameName)) {
			setComments(name == null? null : new CommentList(
					(ElementList3)name));
			return true;
		}
		if (VOICES.equals(nameName)) {
			setVoices(name == null? null : new VoiceList(
					(ElementList3)name));
			return true;
		}
		if (REFERENCES.equals(nameName)) {
			setReferences(name == null? null : new ReferenceList(
					(ElementList3)name));
			return true;
		}
		return super.addCollectionProperty(nameName, name);
	}

	/**
	 * Performs single object property retrieval using the property's name.
	 *
	 * @param name the name of the property to get the value of.
	 * @return the value of the property.
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS.equals(name)) return getComments();
		if (VOICES.equals(name)) return getVoices();
		if (REFERENCES.equals(name)) return getReferences();
		return super.getListProperty(name);
	}

	/**
	 * Assigns a property type instance to the collection properties.
	 *
	 * @param property the property name to set the type for.
	 * @param type the type instance to assign to the property.
	 */
	@Override
	public void onChange(String property, ElementFactory5 type) {
		// Stored for later createProperty calls. It does not affect lists already assigned.
		if (COMMENTS.equals(property)) {
			commentsType = type;
			return;
		}
		if (VOICES.equals(property)) {
			voicesType = type;
			return;
		}
		if (REFERENCES.equals(property)) {
			referencesType = type;
			return;
		}
		super.onChange(property, type);
	}

	/**
	 * Returns whether any of the references, voices or comments is owned by
	 * a diagram, otherwise defers to the superclass.
	 *
	 * @return true if such an item was found.
	 */
	@Override
	protected boolean isLocalOnly() {
		// Every item in the three lists must be a ModelElement35, or the cast throws. The first
		// diagram-owned item returns true, and null lists are skipped rather than created.
		if (references != null) {
			Iterator iter = references.iterator();
			while (iter.hasNext())
				if (((ModelElement35)iter.next()).isOwnedByDiagram()) return true;
		}
		if (voices != null) {
			Iterator iter = voices.iterator();
			while (iter.hasNext())
				if (((ModelElement35)iter.next()).isOwnedByDiagram()) return true;
		}
		if (comments != null) {
			Iterator iter = comments.iterator();
			while (iter.hasNext())
				if (((ModelElement35)iter.next()).isOwnedByDiagram()) return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Assigns the styled text value to the specified document property.
	 *
	 * @param name the name of the property to set.
	 * @param value the new value of the property.
	 * @return <tt>true</tt> if the property was found and applied.
	 */
	@Override
	public boolean setStringPropertyB(String name, String value) {
		if (DOCUMENTATION.equals(name)) {
			// Stores the styled form and leaves the plain text as it was. From then on,
			// getDocumentation returns the styled value.
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(name, value);
	}

	/**
	 * Returns the string value of the specified documentation property.
	 *
	 * @param name the name of the documentation property to get the value of.
	 * @param html <code>true</code> if the returned value should be HTML formatted.
	 * @return the documentation property value.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean html) {
		// The html flag only matters while no styled text is set.
		if (DOCUMENTATION.equals(name)) return getDocumentation(html);
		return super.getStringPropertyFlag(name, html);
	}

	/**
	 * Assigns the new property for the specified name.
	 *
	 * @param name the name of the property to modify.
	 * @param node the new value of the property.
	 * @return true if the property name is valid.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 node) {
		if (PM_STATUS.equals(name)) {
			// Each node is cast to the property's type, so a node of another type throws
			// ClassCastException. Null clears the property.
			setPmStatus((PmStatus)node);
			return true;
		}
		if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty)node);
			return true;
		}
		if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority)node);
			return true;
		}
		if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion)node);
			return true;
		}
		if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration)node);
			return true;
		}
		if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase)node);
			return true;
		}
		if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline)node);
			return true;
		}
		if (SIGNAL.equals(name)) {
			setSignal((SignalElement)node);
			return true;
		}
		return super.setElementProperty(name, node);
	}

	/**
	 * Retrieves the child object specified by the name.
	 *
	 * @param name the name of the property or child relation to retrieve.
	 * @return the child object specified by the name.
	 */
	@Override
	public ModelNode2 getElementProperty(String name) {
		if (PM_STATUS.equals(name)) return getPmStatus();
		if (PM_DIFFICULTY.equals(name)) return getPmDifficulty();
		if (PM_PRIORITY.equals(name)) return getPmPriority();
		if (PM_VERSION.equals(name)) return getPmVersion();
		if (PM_ITERATION.equals(name)) return getPmIteration();
		if (PM_PHASE.equals(name)) return getPmPhase();
		if (PM_DISCIPLINE.equals(name)) return getPmDiscipline();
		if (SIGNAL.equals(name)) return getSignal();
		return super.getElementProperty(name);
	}

	/**
	 * Sets the value of the qualityReason property.
	 *
	 * @param value the new qualityReason value.
	 */
	public void setQualityReason(String value) {
		// The reference check comes first, then equals. Together they treat two nulls as equal and
		// null versus non-null as a change.
		if (qualityReason != value) {
			if (qualityReason == null || !qualityReason.equals(value)) {
				String oldQualityReason = qualityReason;
				qualityReason = value;
				commitChange();
				fireChange(QUALITY_REASON, (Object)oldQualityReason, (Object)value);
                registerChange();
			}
		}
	}

	/**
	 * Returns the current value of the qualityReason property.
	 *
	 * @return the current qualityReason value.
	 */
	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Assigns a value to the comments property.
	 *
	 * @param value the collection value to use.
	 */
	public void setComments(CommentList value) {
		// This form always notifies. ensureComments uses the two-argument form with false, so
		// creating the list lazily fires no event.
		setComments(value, true);
	}

	/**
	 * Returns the value of the comments property, creating an empty list
	 * if none is assigned.
	 *
	 * @return the property's value.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Sets the current value of the comments property.
	 *
	 * @param value the new comments value.
	 * @param notify true to perform model notifications.
	 */
	public void setComments(CommentList value, boolean notify) {
		// The field already points at the new list before the old list is unwired and detached and
		// before the new list's nodes are wired.
		CommentList oldComments = comments;
		comments = value;
		if (oldComments != null) {
			// Listeners are removed from the old nodes only when a binding exists. Without a
			// binding, none were added.
			if (commentsBinding != null) {
				ModelNode2[] nodes = oldComments.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int idx = 0; idx < count; idx++)
					nodes[idx].removeReferencedBy(commentsBinding);
			}
			// The old list is detached even when it holds no nodes.
			oldComments.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			// The binding is fetched only when there are nodes to wire. getListBinding caches it,
			// so the instance added here is the same one removed when this list is later replaced.
			if (count > 0 && commentsBinding == null) commentsBinding = getReferenceProperty("comments");
			for (int idx = 0; idx < count; idx++) {
				nodes[idx].addReferencedBy(commentsBinding);
				// re-registers the node with its change tracker
				ChangeTracker tracker = nodes[idx].getChangeTracker();
				if (tracker != null) {
					// Subscriptions are saved before track is called so the finally block can put
					// back exactly this set. The restore runs even if track or setChangeTracker
					// throws.
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[idx].getModelViewArray();
						tracker.track(nodes[idx], false);
						nodes[idx].setChangeTracker(tracker);
					}
					finally {
						// restore listener subscriptions
						if (subscriptions != null) {
							// The list is cleared before re-adding so the node ends up with
							// exactly the saved subscriptions and no duplicates.
							nodes[idx].clearViewsNoCheck();
							for (int idx2 = 0; idx2 < subscriptions.length; idx2++)
								nodes[idx].addModelView(subscriptions[idx2]);
						}
					}
				}
			}
			// The list is attached only after every node has its listener and tracker set.
			value.attach(this, COMMENTS, true);
		}
		else commentsBinding = null;
		// Change events fire only after all wiring is done and the old list is already detached.
		if (notify) {
			commitChange();
			fireChange(COMMENTS, oldComments, value);
            registerChange();
		}
	}

	/**
	 * Makes sure the comments property has an instance assigned to it.
	 *
	 * @param create true to create a new instance if null.
	 * @return the comments property value.
	 */
	protected CommentList ensureComments(boolean create) {
		// Passes notify false, so calling a getter never fires a change event.
		if (create && comments == null) setComments(new CommentList(), false);
		return comments;
	}

	/**
	 * Sets the value of the documentation property.
	 *
	 * @param value the new documentation value.
	 */
	public void setDocumentation(String value) {
		if (documentation != value) {
			if (documentation == null || !documentation.equals(value)) {
				String oldDocumentation = documentation;
				documentation = value;
				commitChange();
				fireChange(DOCUMENTATION, (Object)oldDocumentation, (Object)value);
                registerChange();
				// Fired after afterChange as a separate signal. Passing false then true keeps the
				// old and new values distinct.
				fireChange("htmlDocumentation", false, true);
			}
		}
	}

	/**
	 * Returns or generates an HTML presentation of the documentation.
	 *
	 * @return the HTML documentation text.
	 */
	public String getDocumentationHtml() {
		return getDocumentation(true);
	}

	/**
	 * Returns or generates an HTML or plain text presentation of the documentation.
	 *
	 * @param html <code>true</code> to return the text as HTML.
	 * @return the HTML or plain text documentation.
	 */
	public String getDocumentation(boolean html) {
		// A non-null styled value is returned as is for both settings. Only the plain-text
		// fallback is converted to HTML.
		if (documentation != null) return documentation;
		if (html) return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

	/**
	 * Sets the value of the documentationPlain property.
	 *
	 * @param value the new documentationPlain value.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value) {
			if (documentationPlain == null
					|| !documentationPlain.equals(value)) {
				String oldDocumentationPlain = documentationPlain;
				documentationPlain = value;
				commitChange();
				// This fires under the DOCUMENTATION name too, so listeners cannot tell a
				// plain-text change from a styled one by name.
				fireChange(DOCUMENTATION, (Object)oldDocumentationPlain, (Object)value);
                registerChange();
				fireChange("htmlDocumentation", false, true);
			}
		}
	}

	/**
	 * Returns the current value of the documentationPlain property.
	 *
	 * @return the current documentationPlain value.
	 */
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Assigns a value to the voices property.
	 *
	 * @param value the collection value to use.
	 */
	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	/**
	 * Returns the value of the voices property, creating an empty list
	 * if none is assigned.
	 *
	 * @return the property's value.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Sets the current value of the voices property.
	 *
	 * @param value the new voices value.
	 * @param notify true to perform model notifications.
	 */
	public void setVoices(VoiceList value, boolean notify) {
		// Same replace, unwire, wire and notify order as setComments, with voicesBinding.
		VoiceList oldVoices = voices;
		voices = value;
		if (oldVoices != null) {
			if (voicesBinding != null) {
				ModelNode2[] nodes = oldVoices.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int idx = 0; idx < count; idx++)
					nodes[idx].removeReferencedBy(voicesBinding);
			}
			oldVoices.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && voicesBinding == null) voicesBinding = getReferenceProperty("voices");
			for (int idx = 0; idx < count; idx++) {
				nodes[idx].addReferencedBy(voicesBinding);
				// re-registers the node with its change tracker
				ChangeTracker tracker = nodes[idx].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[idx].getModelViewArray();
						tracker.track(nodes[idx], false);
						nodes[idx].setChangeTracker(tracker);
					}
					finally {
						// restore listener subscriptions
						if (subscriptions != null) {
							nodes[idx].clearViewsNoCheck();
							for (int idx2 = 0; idx2 < subscriptions.length; idx2++)
								nodes[idx].addModelView(subscriptions[idx2]);
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		}
		else voicesBinding = null;
		if (notify) {
			commitChange();
			fireChange(VOICES, oldVoices, value);
            registerChange();
		}
	}

	/**
	 * Makes sure the voices property has an instance assigned to it.
	 *
	 * @param create true to create a new instance if null.
	 * @return the voices property value.
	 */
	protected VoiceList ensureVoices(boolean create) {
		if (create && voices == null) setVoices(new VoiceList(), false);
		return voices;
	}

	/**
	 * Assigns a value to the references property.
	 *
	 * @param value the collection value to use.
	 */
	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	/**
	 * Returns the value of the references property, creating an empty list
	 * if none is assigned.
	 *
	 * @return the property's value.
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Sets the current value of the references property.
	 *
	 * @param value the new references value.
	 * @param notify true to perform model notifications.
	 */
	public void setReferences(ReferenceList value, boolean notify) {
		// Same replace, unwire, wire and notify order as setComments, with referencesBinding.
		ReferenceList oldReferences = references;
		references = value;
		if (oldReferences != null) {
			if (referencesBinding != null) {
				ModelNode2[] nodes = oldReferences.getElements();
				int count = nodes == null ? 0 : nodes.length;
				for (int idx = 0; idx < count; idx++)
					nodes[idx].removeReferencedBy(referencesBinding);
			}
			oldReferences.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = nodes == null ? 0 : nodes.length;
			if (count > 0 && referencesBinding == null) referencesBinding = getReferenceProperty("references");
			for (int idx = 0; idx < count; idx++) {
				nodes[idx].addReferencedBy(referencesBinding);
				// re-registers the node with its change tracker
				ChangeTracker tracker = nodes[idx].getChangeTracker();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = nodes[idx].getModelViewArray();
						tracker.track(nodes[idx], false);
						nodes[idx].setChangeTracker(tracker);
					}
					finally {
						// restore listener subscriptions
						if (subscriptions != null) {
							nodes[idx].clearViewsNoCheck();
							for (int idx2 = 0; idx2 < subscriptions.length; idx2++)
								nodes[idx].addModelView(subscriptions[idx2]);
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		}
		else referencesBinding = null;
		if (notify) {
			commitChange();
			fireChange(REFERENCES, oldReferences, value);
            registerChange();
		}
	}

	/**
	 * Makes sure the references property has an instance assigned to it.
	 *
	 * @param create true to create a new instance if null.
	 * @return the references property value.
	 */
	protected ReferenceList ensureReferences(boolean create) {
		if (create && references == null) setReferences(new ReferenceList(), false);
		return references;
	}

	/**
	 * Sets the value of the transitFrom property.
	 *
	 * @param value the new transitFrom value.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value) {
			if (transitFrom == null || !transitFrom.equals(value)) {
				String oldTransitFrom = transitFrom;
				transitFrom = value;
				commitChange();
				fireChange(TRANSIT_FROM, (Object)oldTransitFrom, (Object)value);
                registerChange();
			}
		}
	}

	/**
	 * Returns the current value of the transitFrom property.
	 *
	 * @return the current transitFrom value.
	 */
	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Sets the value of the transitTo property.
	 *
	 * @param value the new transitTo value.
	 */
	public void setTransitTo(String value) {
		if (transitTo != value) {
			if (transitTo == null || !transitTo.equals(value)) {
				String oldTransitTo = transitTo;
				transitTo = value;
				commitChange();
				fireChange(TRANSIT_TO, (Object)oldTransitTo, (Object)value);
                registerChange();
			}
		}
	}

	/**
	 * Returns the current value of the transitTo property.
	 *
	 * @return the current transitTo value.
	 */
	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Sets the current pmStatus property value.
	 *
	 * @param value the new pmStatus value.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus oldPmStatus = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, oldPmStatus, value);
            registerChange();
			// The listener moves from the old value to the new one only after the change events.
			// While handlers run, the old value still carries the binding.
			if (oldPmStatus != null) oldPmStatus.removeReferencedBy(pmStatusBinding);
			if (value != null) {
				// One PmListener is reused across successive values and dropped only when the
				// property is cleared.
				if (pmStatusBinding == null) pmStatusBinding = new PmListener(this, PM_STATUS);
				value.addReferencedBy(pmStatusBinding);
			}
			else pmStatusBinding = null;
		}
	}

	/**
	 * Returns the pmStatus property's current value.
	 *
	 * @return the property's current value.
	 */
	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Sets the current pmDifficulty property value.
	 *
	 * @param value the new pmDifficulty value.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, oldPmDifficulty, value);
            registerChange();
			// Same listener swap and reuse as setPmStatus.
			if (oldPmDifficulty != null) oldPmDifficulty.removeReferencedBy(pmDifficultyBinding);
			if (value != null) {
				if (pmDifficultyBinding == null) pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY);
				value.addReferencedBy(pmDifficultyBinding);
			}
			else pmDifficultyBinding = null;
		}
	}

	/**
	 * Returns the pmDifficulty property's current value.
	 *
	 * @return the property's current value.
	 */
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Sets the current pmPriority property value.
	 *
	 * @param value the new pmPriority value.
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority oldPmPriority = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, oldPmPriority, value);
            registerChange();
			if (oldPmPriority != null) oldPmPriority.removeReferencedBy(pmPriorityBinding);
			if (value != null) {
				if (pmPriorityBinding == null) pmPriorityBinding = new PmListener(this, PM_PRIORITY);
				value.addReferencedBy(pmPriorityBinding);
			}
			else pmPriorityBinding = null;
		}
	}

	/**
	 * Returns the pmPriority property's current value.
	 *
	 * @return the property's current value.
	 */
	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Sets the current pmVersion property value.
	 *
	 * @param value the new pmVersion value.
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion oldPmVersion = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, oldPmVersion, value);
            registerChange();
			if (oldPmVersion != null) oldPmVersion.removeReferencedBy(pmVersionBinding);
			if (value != null) {
				if (pmVersionBinding == null) pmVersionBinding = new PmListener(this, PM_VERSION);
				value.addReferencedBy(pmVersionBinding);
			}
			else pmVersionBinding = null;
		}
	}

	/**
	 * Returns the pmVersion property's current value.
	 *
	 * @return the property's current value.
	 */
	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Sets the current pmIteration property value.
	 *
	 * @param value the new pmIteration value.
	 */
	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration oldPmIteration = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, oldPmIteration, value);
            registerChange();
			if (oldPmIteration != null) oldPmIteration.removeReferencedBy(pmIterationBinding);
			if (value != null) {
				if (pmIterationBinding == null) pmIterationBinding = new PmListener(this, PM_ITERATION);
				value.addReferencedBy(pmIterationBinding);
			}
			else pmIterationBinding = null;
		}
	}

	/**
	 * Returns the pmIteration property's current value.
	 *
	 * @return the property's current value.
	 */
	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Sets the current pmPhase property value.
	 *
	 * @param value the new pmPhase value.
	 */
	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase oldPmPhase = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, oldPmPhase, value);
            registerChange();
			if (oldPmPhase != null) oldPmPhase.removeReferencedBy(pmPhaseBinding);
			if (value != null) {
				if (pmPhaseBinding == null) pmPhaseBinding = new PmListener(this, PM_PHASE);
				value.addReferencedBy(pmPhaseBinding);
			}
			else pmPhaseBinding = null;
		}
	}

	/**
	 * Returns the pmPhase property's current value.
	 *
	 * @return the property's current value.
	 */
	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Sets the current pmDiscipline property value.
	 *
	 * @param value the new pmDiscipline value.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, oldPmDiscipline, value);
            registerChange();
			if (oldPmDiscipline != null) oldPmDiscipline.removeReferencedBy(pmDisciplineBinding);
			if (value != null) {
				if (pmDisciplineBinding == null) pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE);
				value.addReferencedBy(pmDisciplineBinding);
			}
			else pmDisciplineBinding = null;
		}
	}

	/**
	 * Returns the pmDiscipline property's current value.
	 *
	 * @return the property's current value.
	 */
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Sets the value of the pmAuthor property.
	 *
	 * @param value the new pmAuthor value.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value) {
			if (pmAuthor == null || !pmAuthor.equals(value)) {
				String oldPmAuthor = pmAuthor;
				pmAuthor = value;
				commitChange();
				fireChange(PM_AUTHOR, (Object)oldPmAuthor, (Object)value);
                registerChange();
			}
		}
	}

	/**
	 * Returns the current value of the pmAuthor property.
	 *
	 * @return the current pmAuthor value.
	 */
	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Sets the value of the pmCreateDateTime property.
	 *
	 * @param value the new pmCreateDateTime value.
	 */
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value) {
			if (pmCreateDateTime == null
					|| !pmCreateDateTime.equals(value)) {
				String oldPmCreateDateTime = pmCreateDateTime;
				pmCreateDateTime = value;
				commitChange();
				fireChange(PM_CREATE_DATE_TIME, (Object)oldPmCreateDateTime, (Object)value);
                registerChange();
			}
		}
	}

	/**
	 * Returns the current value of the pmCreateDateTime property.
	 *
	 * @return the current pmCreateDateTime value.
	 */
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Sets the value of the pmLastModified property.
	 *
	 * @param value the new pmLastModified value.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value) {
			if (pmLastModified == null || !pmLastModified.equals(value)) {
				String oldPmLastModified = pmLastModified;
				pmLastModified = value;
				commitChange();
				fireChange(PM_LAST_MODIFIED, (Object)oldPmLastModified, (Object)value);
			}
		}
	}

	/**
	 * Returns the current value of the pmLastModified property.
	 *
	 * @return the current pmLastModified value.
	 */
	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Sets the value of the userID property.
	 *
	 * @param value the new userID value.
	 */
	public void setUserID(String value) {
		if (userID != value) {
			if (userID == null || !userID.equals(value)) {
				String oldUserID = userID;
				userID = value;
				commitChange();
				fireChange(USER_ID, (Object)oldUserID, (Object)value);
                registerChange();
                // The id manager is told after the change events, and only when the value really
                // changed, including a change to null.
                ElementIdManager.getInstance().refreshElement(this);
			}
		}
	}

	/**
	 * Returns the current value of the userID property.
	 *
	 * @return the current userID value.
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * Sets the value of the userIDLastNumericValue property.
	 *
	 * @param value the new userIDLastNumericValue value.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (userIDLastNumericValue != value) {
			int oldUserIDLastNumericValue = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue, value);
            registerChange();
		}
	}

	/**
	 * Returns the current value of the userIDLastNumericValue property.
	 *
	 * @return the current userIDLastNumericValue value.
	 */
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	/**
	 * Sets the current signal property value.
	 *
	 * @param value the new signal value.
	 */
	public void setSignal(SignalElement value) {
		if (signal != value) {
			SignalElement oldSignal = signal;
			signal = value;
			commitChange();
			fireChange(SIGNAL, oldSignal, value);
            registerChange();
			if (oldSignal != null) oldSignal.removeReferencedBy(signalBinding);
			if (value != null) {
				// The signal property uses a PmListener, like the project-management entities, and
				// swaps it the same way.
				if (signalBinding == null) signalBinding = new PmListener(this, SIGNAL);
				value.addReferencedBy(signalBinding);
			}
			else signalBinding = null;
		}
	}

	/**
	 * Returns the signal property's current value.
	 *
	 * @return the property's current value.
	 */
	public SignalElement getSignal() {
		return signal;
	}

}
