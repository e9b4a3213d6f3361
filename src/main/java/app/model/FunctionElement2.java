/*
 * Models one function element: its stereotype, comment, voice and reference lists, a tagged-value
 * container, a quality score and reason, HTML and plain documentation, transit strings, seven
 * project-management enum values, author and timestamp strings, and a user ID. Name-based
 * accessors such as getProperty, setStringProperty and getCollectionProperty compare the name
 * against the string constants and route to typed setters, passing unknown names to the
 * superclass. Most setters change state only when the value really differs, then call
 * commitChange, fireChange and registerChange in that order. buildSaveStateInner writes
 * non-default values to XML, and loadChildren and loadExtras read them back through the same
 * setters, so loaded values go through the same change notification as edits.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Extends ModelElement and overrides its name-keyed hooks, so every override ends by delegating to
 * super for names it does not handle; a new property must be added to each relevant hook as well
 * as to save and load.
 */
public class FunctionElement2 extends ModelElement implements v.IEPCFunction {
	/**
	 * Each constant does three jobs: it is the key matched by the name-based accessors, the XML
	 * element name used by save and load, and the property name passed to fireChange, so renaming
	 * one changes the stored file format.
	 */
	public static final String STEREOTYPES = "stereotypes";

	public static final String TAGGED_VALUES = "taggedValues";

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

	/**
	 * Stays null until a getter, getProperty or a load creates it; a null list is not written on
	 * save.
	 */
	private StereotypeList stereotypes = null;

	/**
	 * Listener that every stereotype node records through addReferencedBy; built lazily by
	 * getReferenceProperty and set back to null when the list itself is set to null.
	 */
	private ChangeListener2 stereotypesAdapter;

	private TaggedValueList taggedValues = null;

	private ChangeListener2 taggedValuesAdapter;

	/**
	 * -1 marks "no score": save skips it and the property descriptor reports -1 as its default.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	private ChangeListener2 commentsAdapter;

	/**
	 * Factory handed in by onChange and passed on to the Comments descriptor in getProperty; it
	 * stays null until onChange has been called for COMMENTS.
	 */
	private ElementFactory5 commentsHolder;

	/**
	 * When non-null this value wins over plainDocumentation in resolveDocumentation; null means
	 * the plain text is used instead.
	 */
	private String htmlDocumentation = null;

	/**
	 * Starts as the empty string, and save writes it only when it differs from that empty default
	 * (or is null).
	 */
	private String plainDocumentation = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesAdapter;

	private ElementFactory5 voicesHolder;

	private ReferenceList references = null;

	private ChangeListener2 referencesAdapter;

	private ElementFactory5 referencesHolder;

	private String transitFrom = null;

	private String transitTo = null;

	private PmStatus pmStatus = null;

	private ChangeListener2 pmStatusAdapter;

	private PmDifficulty pmDifficulty = null;

	private ChangeListener2 pmDifficultyAdapter;

	private PmPriority pmPriority = null;

	private ChangeListener2 pmPriorityAdapter;

	private PmVersion pmVersion = null;

	private ChangeListener2 pmVersionAdapter;

	private PmIteration pmIteration = null;

	private ChangeListener2 pmIterationAdapter;

	private PmPhase pmPhase = null;

	private ChangeListener2 pmPhaseAdapter;

	private PmDiscipline pmDiscipline = null;

	private ChangeListener2 pmDisciplineAdapter;

	/**
	 * Filled from DefaultsProvider when the object is constructed, so every new element starts
	 * with the default author; save writes it unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	private String pmCreateDateTime = DefaultsProvider.getInstance()
			.getCreateDateTime();

	private String pmLastModified = null;

	private String userId = null;

	/**
	 * 0 is the unset value; save omits it and the descriptor reports 0 as its default.
	 */
	private int userIdLastNumericValue = 0;

	/**
	 * Sets the meta value to "Function" right after the superclass has been built with the given
	 * kind.
	 */
	public FunctionElement2(ElementType kind) {
		super(kind);
		setMetaValue("Function");
	}

	/**
	 * Replaces the list and fires change events; use the two-argument form with false to replace
	 * silently.
	 */
	public void setStereotypes(StereotypeList newData) {
		setStereotypes(newData, true);
	}

	/**
	 * Never returns null: a missing list is created empty, without firing an event, before it is
	 * returned.
	 */
	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * Swaps the list in four steps: unlink the old nodes from the listener and release the old
	 * list, link the new nodes, attach the new list to this element, then fire events if asked.
	 * The old list is released even when the same list is passed again.
	 */
	public void setStereotypes(StereotypeList newData, boolean fireEvent) {
		StereotypeList oldData = stereotypes;
		stereotypes = newData;

		// The old nodes are unlinked only while an adapter exists; if none was ever created, no
		// node was linked through it.
		if (oldData != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] oldNodes = oldData.getElements();
				int count = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < count; i++) {
					oldNodes[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			oldData.release();
		}

		if (newData != null) {
			ModelNode2[] newNodes = newData.getElements();
			int count = newNodes == null ? 0 : newNodes.length;
			// The adapter is created only when there is at least one node to link, so an empty
			// list leaves a null adapter null. getReferenceProperty also stores the new listener
			// in this field itself.
			if (count > 0 && stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}
			for (int i = 0; i < count; i++) {
				newNodes[i].addReferencedBy(stereotypesAdapter);
			}

			// Stereotypes attach with false while comments, voices and references attach with
			// true.
			newData.attach(this, STEREOTYPES, false);
		} else {
			stereotypesAdapter = null;
		}

		// Events fire only after the fields, node links and attachment are final, so listeners see
		// a consistent element.
		if (fireEvent) {
			commitChange();
			fireChange(STEREOTYPES, oldData, newData);
			registerChange();
		}
	}

	/**
	 * Creates through the setter with fireEvent false, so a lazy read neither fires an event nor
	 * registers a change.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create) {
		if (create && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Builds a new descriptor on every call. Asking for STEREOTYPES creates the stereotype list if
	 * it is missing, so that list is written on the next save.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
		if (STEREOTYPES.equals(propertyName))
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes",
					false, new String[] { "Stereotype" },
					getOrCreateStereotypes(true));
		if (TAGGED_VALUES.equals(propertyName))
			return new TaggedValuesDescriptor(this, TAGGED_VALUES,
					"Tagged Values", true,
					new String[] { "TaggedValueContainer" }, false);
		// The default -1 matches the qualityScore sentinel that save skips.
		if (QUALITY_SCORE.equals(propertyName))
			return new IntPropertyDescriptor(this, QUALITY_SCORE,
					"Quality Score", true, -1);
		if (QUALITY_REASON.equals(propertyName))
			return new StringProperty(this, QUALITY_REASON, "Quality Reason",
					true, null);
		// The holder may still be null here if onChange has not yet delivered a factory for
		// COMMENTS; the same holds for voices and references below.
		if (COMMENTS.equals(propertyName))
			return new ElementCommand(this, COMMENTS, "Comments", true,
					new String[] { "Comment" }, commentsHolder);
		if (DOCUMENTATION.equals(propertyName))
			return new DocumentationProperty(this, DOCUMENTATION,
					"Documentation", true, null);
		if (VOICES.equals(propertyName))
			return new ElementCommand(this, VOICES, "Voices", true,
					new String[] { "Voice" }, voicesHolder);
		if (REFERENCES.equals(propertyName))
			return new ElementCommand(this, REFERENCES, "References", true,
					new String[] { "Reference" }, referencesHolder);
		if (TRANSIT_FROM.equals(propertyName))
			return new StringProperty(this, TRANSIT_FROM, "Transit From", true,
					null);
		if (TRANSIT_TO.equals(propertyName))
			return new StringProperty(this, TRANSIT_TO, "Transit To", true,
					null);
		if (PM_STATUS.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",
					true, new String[] { "PMStatus" });
		if (PM_DIFFICULTY.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
					"Pm Difficulty", true, new String[] { "PMDifficulty" });
		if (PM_PRIORITY.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_PRIORITY,
					"Pm Priority", true, new String[] { "PMPriority" });
		if (PM_VERSION.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",
					true, new String[] { "PMVersion" });
		if (PM_ITERATION.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_ITERATION,
					"Pm Iteration", true, new String[] { "PMIteration" });
		if (PM_PHASE.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true,
					new String[] { "PMPhase" });
		if (PM_DISCIPLINE.equals(propertyName))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
					"Pm Discipline", true, new String[] { "PMDiscipline" });
		// The default is read again from DefaultsProvider on each call rather than copied from the
		// pmAuthor field.
		if (PM_AUTHOR.equals(propertyName))
			return new StringProperty(this, PM_AUTHOR, "Pm Author", true,
					DefaultsProvider.getInstance().getDefaultAuthor());
		if (PM_CREATE_DATE_TIME.equals(propertyName))
			return new StringProperty(this, PM_CREATE_DATE_TIME,
					"Pm Create Date Time", true, DefaultsProvider.getInstance()
							.getCreateDateTime());
		if (PM_LAST_MODIFIED.equals(propertyName))
			return new StringProperty(this, PM_LAST_MODIFIED,
					"Pm Last Modified", true, null);
		if (USER_ID.equals(propertyName))
			return new StringProperty(this, USER_ID, "User ID", true, null);
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
					"User IDLast Numeric Value", true, 0);
		// Names not matched above are resolved by the superclass.
		return super.getProperty(propertyName);

	}

	/**
	 * Returns one cached listener per relationship, building it on first request, so every node in
	 * a list shares the same listener instance. Tagged values and the project-management values
	 * create their own listeners in their setters and do not come through here.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String relationshipName) {
		if (STEREOTYPES.equals(relationshipName)) {
			if (stereotypesAdapter == null) {
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesAdapter;
		}
		if (COMMENTS.equals(relationshipName)) {
			if (commentsAdapter == null) {
				commentsAdapter = new CollectionListener(this, COMMENTS);
			}
			return commentsAdapter;
		}
		if (VOICES.equals(relationshipName)) {
			if (voicesAdapter == null) {
				voicesAdapter = new CollectionListener(this, VOICES);
			}
			return voicesAdapter;
		}
		if (REFERENCES.equals(relationshipName)) {
			if (referencesAdapter == null) {
				referencesAdapter = new CollectionListener(this, REFERENCES);
			}
			return referencesAdapter;
		}
		return super.getReferenceProperty(relationshipName);
	}

	/**
	 * Starts from the superclass element and appends children in a fixed order. Each value is
	 * skipped when it holds its default (null, -1, 0 or the empty plain documentation). The
	 * exception is pmAuthor and pmCreateDateTime, which are always written.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
			throws IOException {
		XmlElement xml = super.buildSaveStateInner(context);
		if (stereotypes != null) {
			// The final boolean passed to writeChild is false for stereotypes and the
			// project-management values and true for the other lists and the tagged values.
			writeChild(xml, context, STEREOTYPES, stereotypes, false);
		}
		if (taggedValues != null) {
			writeChild(xml, context, TAGGED_VALUES, taggedValues, true);
		}
		// A score of -1 is the sentinel for "unset" and is left out of the file.
		if (qualityScore != -1) {
			writeInt(xml, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null) {
			writeString(xml, QUALITY_REASON, qualityReason);
		}
		if (comments != null) {
			writeChild(xml, context, COMMENTS, comments, true);
		}
		if (htmlDocumentation != null) {
			writeString(xml, DOCUMENTATION, htmlDocumentation);
		}
		// The plain text is stored under its own element name, separate from DOCUMENTATION, which
		// holds only the HTML text. With the default empty string nothing is written; with "abc"
		// or null the element is written.
		if (plainDocumentation == null || !plainDocumentation.equals("")) {
			writeString(xml, "documentation_plain", plainDocumentation);
		}
		if (voices != null) {
			writeChild(xml, context, VOICES, voices, true);
		}
		if (references != null) {
			writeChild(xml, context, REFERENCES, references, true);
		}
		if (transitFrom != null) {
			writeString(xml, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null) {
			writeString(xml, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null) {
			writeChild(xml, context, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(xml, context, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(xml, context, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(xml, context, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(xml, context, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(xml, context, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(xml, context, PM_DISCIPLINE, pmDiscipline, false);
		}
		// These two are written even when null, because they have no "unset" check.
		writeString(xml, PM_AUTHOR, pmAuthor);
		writeString(xml, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(xml, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userId != null) {
			writeString(xml, USER_ID, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(xml, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
		}
		return xml;
	}

	/**
	 * Reads the same elements that buildSaveStateInner writes, except stereotypes and the
	 * project-management enums, which loadExtras reads. Every value is applied through its public
	 * setter, so a value that differs from the current one raises the usual change events.
	 */
	@Override
	protected void loadChildren(XmlElement xml, ReadContext reader,
			ReadOptions options) throws IOException, ParseException {
		super.loadChildren(xml, reader, options);
		// The current value is passed in, and only a non-null result replaces it, so a file
		// without tagged values keeps whatever container the element already has.
		TaggedValueList _taggedValues = (TaggedValueList) readChild(xml,
				reader, TAGGED_VALUES, taggedValues, true, options);
		if (_taggedValues != null) {
			setTaggedValues(_taggedValues);
		}
		setQualityScore(readInt(xml, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(xml, QUALITY_REASON, qualityReason));
		// A null result clears the comment list entirely; otherwise a fresh list is installed and
		// filled node by node.
		ModelNode2[] _comments = readChildren(xml, reader, COMMENTS, null,
				true, options);
		if (_comments == null) {
			setComments((CommentList) null);
		} else {
			int count = _comments.length;
			// The list is still empty when setComments receives it, so the per-node linking loop
			// in that setter runs zero times; the nodes enter afterwards through add.
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				comments.add(_comments[i]);
			}
		}
		// The current value is the fallback, so an element missing from the file leaves that field
		// unchanged; the same pattern is used for the other strings below.
		setHtmlDocumentation(readString(xml, DOCUMENTATION, htmlDocumentation));
		setPlainDocumentation(readString(xml, "documentation_plain",
				plainDocumentation));
		ModelNode2[] _voices = readChildren(xml, reader, VOICES, null, true,
				options);
		if (_voices == null) {
			setVoices((VoiceList) null);
		} else {
			int count = _voices.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				voices.add(_voices[i]);
			}
		}
		ModelNode2[] _references = readChildren(xml, reader, REFERENCES, null,
				true, options);
		if (_references == null) {
			setReferences((ReferenceList) null);
		} else {
			int count = _references.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				references.add(_references[i]);
			}
		}
		setTransitFrom(readString(xml, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xml, TRANSIT_TO, transitTo));
		// Author and creation time fall back to null rather than to the current field, so a file
		// without them replaces the constructor defaults with null.
		setPmAuthor(readString(xml, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(xml, PM_CREATE_DATE_TIME,
				(String) null));
		setPmLastModified(readString(xml, PM_LAST_MODIFIED, pmLastModified));
		setUserId(readString(xml, USER_ID, userId));
		setUserIdLastNumericValue(readInt(xml, USER_ID_LAST_NUMERIC_VALUE,
				userIdLastNumericValue));
	}

	/**
	 * Loads stereotypes and the seven project-management values; each enum is replaced only when
	 * readChild returns non-null, while a missing stereotypes element sets the list to null.
	 */
	@Override
	protected void loadExtras(XmlElement xml, ReadContext reader,
			ReadOptions options) throws IOException, ParseException {
		super.loadExtras(xml, reader, options);
		ModelNode2[] _stereotypes = readChildren(xml, reader, STEREOTYPES,
				null, false, options);
		if (_stereotypes == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int count = _stereotypes.length;
			// The new stereotype list is built with this element as owner, unlike the comment,
			// voice and reference lists, which are created with no argument.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++) {
				stereotypes.add(_stereotypes[i]);
			}
		}
		PmStatus _pmStatus = (PmStatus) readChild(xml, reader, PM_STATUS,
				pmStatus, false, options);
		if (_pmStatus != null) {
			setPmStatus(_pmStatus);
		}
		PmDifficulty _pmDifficulty = (PmDifficulty) readChild(xml, reader,
				PM_DIFFICULTY, pmDifficulty, false, options);
		if (_pmDifficulty != null) {
			setPmDifficulty(_pmDifficulty);
		}
		PmPriority _pmPriority = (PmPriority) readChild(xml, reader,
				PM_PRIORITY, pmPriority, false, options);
		if (_pmPriority != null) {
			setPmPriority(_pmPriority);
		}
		PmVersion _pmVersion = (PmVersion) readChild(xml, reader, PM_VERSION,
				pmVersion, false, options);
		if (_pmVersion != null) {
			setPmVersion(_pmVersion);
		}
		PmIteration _pmIteration = (PmIteration) readChild(xml, reader,
				PM_ITERATION, pmIteration, false, options);
		if (_pmIteration != null) {
			setPmIteration(_pmIteration);
		}
		PmPhase _pmPhase = (PmPhase) readChild(xml, reader, PM_PHASE,
				pmPhase, false, options);
		if (_pmPhase != null) {
			setPmPhase(_pmPhase);
		}
		PmDiscipline _pmDiscipline = (PmDiscipline) readChild(xml, reader,
				PM_DISCIPLINE, pmDiscipline, false, options);
		if (_pmDiscipline != null) {
			setPmDiscipline(_pmDiscipline);
		}
	}

	/**
	 * Replaces a whole list from a generic reference by wrapping it in the matching list type; a
	 * null reference sets comments, voices or references to null. Returns true when the name was
	 * handled here.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference newData) {
		if (STEREOTYPES.equals(name)) {
			setStereotypes(new StereotypeListImpl(this,
					(ElementList3) newData));
			return true;
		}
		if (COMMENTS.equals(name)) {
			setComments(newData == null ? null : new CommentList(
					(ElementList3) newData));
			return true;
		}
		if (VOICES.equals(name)) {
			setVoices(newData == null ? null : new VoiceList(
					(ElementList3) newData));
			return true;
		}
		if (REFERENCES.equals(name)) {
			setReferences(newData == null ? null : new ReferenceList(
					(ElementList3) newData));
			return true;
		}
		return super.setCollectionProperty(name, newData);
	}

	/**
	 * Goes through the creating getters, so querying any of these four names installs an empty
	 * list if none exists, and that list is then saved.
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		if (STEREOTYPES.equals(name)) {
			return getStereotypes();
		}
		if (COMMENTS.equals(name)) {
			return getComments();
		}
		if (VOICES.equals(name)) {
			return getVoices();
		}
		if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getCollectionProperty(name);
	}

	/**
	 * Casts the node to the type each setter expects, so passing a node of the wrong type for a
	 * name raises a ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 newData) {
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList) newData);
			return true;
		}
		if (PM_STATUS.equals(name)) {
			setPmStatus((PmStatus) newData);
			return true;
		}
		if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty) newData);
			return true;
		}
		if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority) newData);
			return true;
		}
		if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion) newData);
			return true;
		}
		if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration) newData);
			return true;
		}
		if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase) newData);
			return true;
		}
		if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline) newData);
			return true;
		}
		return super.setElementProperty(name, newData);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		}
		if (PM_STATUS.equals(name)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY.equals(name)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY.equals(name)) {
			return getPmPriority();
		}
		if (PM_VERSION.equals(name)) {
			return getPmVersion();
		}
		if (PM_ITERATION.equals(name)) {
			return getPmIteration();
		}
		if (PM_PHASE.equals(name)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE.equals(name)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(name);
	}

	/**
	 * Adding a tagged-value container replaces the current one; there is no merge.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 builder) {
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList) builder);
			return true;
		}
		return super.addElementProperty(name, builder);
	}

	/**
	 * Returns the tagged-value container without creating one, so it may be null.
	 */
	@Override
	public ModelNode2 getElementRef(String name) {
		if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		}
		return super.getElementRef(name);
	}

	/**
	 * Returns true as soon as any reference, voice or comment element, or the tagged-value
	 * container, reports isOwnedByDiagram; it checks references first, then voices, comments and
	 * tagged values. Otherwise the superclass decides. Null lists are skipped without being
	 * created.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator it = references.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator it = voices.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator it = comments.iterator();
			while (it.hasNext()) {
				if (((ModelElement35) it.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;

		return super.isLocalOnly();
	}

	/**
	 * Only the quality score and the user ID counter are integer properties here; other names go
	 * to the superclass.
	 */
	@Override
	public boolean setIntProperty(String name, int newData) {
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(newData);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIdLastNumericValue(newData);
			return true;
		}
		return super.setIntProperty(name, newData);
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(name);
	}

	/**
	 * Numbers are converted to text (a score of -1 gives "-1"). DOCUMENTATION returns the plain
	 * text, not the HTML.
	 */
	@Override
	public String getPropertyValue(String propertyName) {
		if (QUALITY_SCORE.equals(propertyName)) {
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON.equals(propertyName)) {
			return getQualityReason();
		}
		if (DOCUMENTATION.equals(propertyName)) {
			return getPlainDocumentation();
		}
		if (TRANSIT_FROM.equals(propertyName)) {
			return getTransitFrom();
		}
		if (TRANSIT_TO.equals(propertyName)) {
			return getTransitTo();
		}
		if (PM_AUTHOR.equals(propertyName)) {
			return getPmAuthor();
		}
		if (PM_CREATE_DATE_TIME.equals(propertyName)) {
			return getPmCreateDateTime();
		}
		if (PM_LAST_MODIFIED.equals(propertyName)) {
			return getPmLastModified();
		}
		if (USER_ID.equals(propertyName)) {
			return getUserId();
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(propertyName);
	}

	/**
	 * DOCUMENTATION here sets the plain text; the HTML text is set through setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String propertyName, String newData) {
		if (QUALITY_REASON.equals(propertyName)) {
			setQualityReason(newData);
			return true;
		}
		if (DOCUMENTATION.equals(propertyName)) {
			setPlainDocumentation(newData);
			return true;
		}
		if (TRANSIT_FROM.equals(propertyName)) {
			setTransitFrom(newData);
			return true;
		}
		if (TRANSIT_TO.equals(propertyName)) {
			setTransitTo(newData);
			return true;
		}
		if (PM_AUTHOR.equals(propertyName)) {
			setPmAuthor(newData);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(propertyName)) {
			setPmCreateDateTime(newData);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(propertyName)) {
			setPmLastModified(newData);
			return true;
		}
		if (USER_ID.equals(propertyName)) {
			setUserId(newData);
			return true;
		}
		return super.setStringProperty(propertyName, newData);
	}

	/**
	 * Handles the same three list names as setCollectionProperty by replacing the list wholesale;
	 * stereotypes are not handled here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String relationshipName,
			ElementReference newData) {
		if (COMMENTS.equals(relationshipName)) {
			setComments(newData == null ? null : new CommentList(
					(ElementList3) newData));
			return true;
		}
		if (VOICES.equals(relationshipName)) {
			setVoices(newData == null ? null : new VoiceList(
					(ElementList3) newData));
			return true;
		}
		if (REFERENCES.equals(relationshipName)) {
			setReferences(newData == null ? null : new ReferenceList(
					(ElementList3) newData));
			return true;
		}
		return super.addCollectionProperty(relationshipName, newData);
	}

	/**
	 * Uses the creating getters, so a missing list comes back empty rather than null.
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS.equals(name)) {
			return getComments();
		}
		if (VOICES.equals(name)) {
			return getVoices();
		}
		if (REFERENCES.equals(name)) {
			return getReferences();
		}
		return super.getListProperty(name);
	}

	/**
	 * Records the factory for one list relationship; getProperty later hands it to that list's
	 * descriptor. Each call overwrites the previous factory.
	 */
	@Override
	public void onChange(String name, ElementFactory5 factory) {
		if (COMMENTS.equals(name)) {
			commentsHolder = factory;
			return;
		}
		if (VOICES.equals(name)) {
			voicesHolder = factory;
			return;
		}
		if (REFERENCES.equals(name)) {
			referencesHolder = factory;
			return;
		}
		super.onChange(name, factory);
	}

	/**
	 * The second string channel for DOCUMENTATION, which targets the HTML text rather than the
	 * plain text.
	 */
	@Override
	public boolean setStringPropertyB(String propertyName, String newData) {
		if (DOCUMENTATION.equals(propertyName)) {
			setHtmlDocumentation(newData);
			return true;
		}
		return super.setStringPropertyB(propertyName, newData);
	}

	/**
	 * With resolve true, missing HTML is generated from the plain text; with false, the plain text
	 * is returned as it is.
	 */
	@Override
	public String getStringPropertyFlag(String propertyName, boolean resolve) {
		if (DOCUMENTATION.equals(propertyName)) {
			return resolveDocumentation(resolve);
		}
		return super.getStringPropertyFlag(propertyName, resolve);
	}

	/**
	 * Fires the change events before moving the listener from the old container to the new one. It
	 * acts only when the reference changes, so setting the same container again does nothing.
	 */
	public void setTaggedValues(TaggedValueList newData) {
		if (taggedValues != newData) {
			TaggedValueList oldData = taggedValues;
			taggedValues = newData;

			commitChange();
			fireChange(TAGGED_VALUES, oldData, newData);
			registerChange();

			if (oldData != null) {
				oldData.removeReferencedBy(taggedValuesAdapter);
			}

			if (newData != null) {
				// The listener is created once and reused for later containers; it is dropped only
				// when the container becomes null.
				if (taggedValuesAdapter == null) {
					taggedValuesAdapter = new TaggedValueListener(this,
							TAGGED_VALUES);
				}
				newData.addReferencedBy(taggedValuesAdapter);

				// When the new container already has a direct repository, it is tracked there and
				// bound to it explicitly.
				ChangeTracker repository = newData.getDirectRepository();
				if (repository != null) {
					repository.track(newData, false);
					newData.setRepository(repository);
				}
			} else {
				taggedValuesAdapter = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * An int comparison guards the update, so setting the current score again fires nothing.
	 */
	public void setQualityScore(int newData) {
		if (qualityScore != newData) {
			int oldData = qualityScore;
			qualityScore = newData;

			commitChange();
			fireIntChange(QUALITY_SCORE, oldData, newData);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Skips the update when both values are the same reference or are equal strings. For example,
	 * null to null or "a" to "a" does nothing, while null to "a" or "a" to null fires the events.
	 */
	public void setQualityReason(String newData) {
		if (qualityReason != newData
				&& (qualityReason == null || !qualityReason.equals(newData))) {
			String oldData = qualityReason;
			qualityReason = newData;

			commitChange();
			fireChange(QUALITY_REASON, oldData, newData);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Convenience form that always fires change events.
	 */
	public void setComments(CommentList newData) {
		setComments(newData, true);
	}

	/**
	 * Never returns null; a missing list is created silently.
	 */
	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Follows the same sequence as setStereotypes, with two differences: each new node is also
	 * re-registered with its own repository, and the list is attached with true.
	 */
	public void setComments(CommentList newData, boolean fireEvent) {
		CommentList oldData = comments;
		comments = newData;

		if (oldData != null) {
			if (commentsAdapter != null) {
				ModelNode2[] oldNodes = oldData.getElements();
				int count = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < count; i++) {
					oldNodes[i].removeReferencedBy(commentsAdapter);
				}
			}
			oldData.release();
		}

		if (newData != null) {
			ModelNode2[] newNodes = newData.getElements();
			int count = newNodes == null ? 0 : newNodes.length;
			if (count > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < count; i++) {
				newNodes[i].addReferencedBy(commentsAdapter);
				// A node that already has a direct repository is tracked there and bound to it,
				// while the views it had beforehand are captured first.
				ChangeTracker repository = newNodes[i].getDirectRepository();
				if (repository != null) {
					Subscription[] subs = null;
					try {
						subs = newNodes[i].getModelViewArray();
						repository.track(newNodes[i], false);
						newNodes[i].setRepository(repository);
					} finally {
						if (subs != null) {
							newNodes[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								newNodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}

			newData.attach(this, COMMENTS, true);
		} else {
			commentsAdapter = null;
		}

		if (fireEvent) {
			commitChange();
			fireChange(COMMENTS, oldData, newData);
			registerChange();
		}
	}

	/**
	 * Lazy creation with fireEvent false, so reading comments does not mark the element as
	 * changed.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Reports the change under DOCUMENTATION, the same name the plain-text setter uses, so
	 * listeners cannot tell from the name which text changed.
	 */
	public void setHtmlDocumentation(String newData) {
		if (htmlDocumentation != newData
				&& (htmlDocumentation == null || !htmlDocumentation
						.equals(newData))) {
			String oldData = htmlDocumentation;
			htmlDocumentation = newData;

			commitChange();
			fireChange(DOCUMENTATION, oldData, newData);
			registerChange();
			// A boolean change on "htmlDocumentation" follows every edit of either documentation
			// text.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getHtmlDocumentation() {
		return resolveDocumentation(true);
	}

	/**
	 * Stored HTML takes precedence. Without it, resolve true passes the plain text through
	 * TextUtils.toHtml and resolve false returns the plain text itself. For example, with no HTML
	 * and plain text "x", resolve false returns "x".
	 */
	public String resolveDocumentation(boolean resolve) {
		if (htmlDocumentation != null) {
			return htmlDocumentation;
		}
		if (resolve) {
			return TextUtils.toHtml(plainDocumentation);
		} else {
			return plainDocumentation;
		}
	}

	/**
	 * Fires the same DOCUMENTATION and "htmlDocumentation" events as setHtmlDocumentation, and
	 * uses the same null-safe equality guard.
	 */
	public void setPlainDocumentation(String newData) {
		if (plainDocumentation != newData
				&& (plainDocumentation == null || !plainDocumentation
						.equals(newData))) {
			String oldData = plainDocumentation;
			plainDocumentation = newData;

			commitChange();
			fireChange(DOCUMENTATION, oldData, newData);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	/**
	 * Convenience form that always fires change events.
	 */
	public void setVoices(VoiceList newData) {
		setVoices(newData, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setComments: unlink and release the old list, link each new node, re-register
	 * nodes that have a repository while keeping their views, attach with true, then fire events
	 * if asked.
	 */
	public void setVoices(VoiceList newData, boolean fireEvent) {
		VoiceList oldData = voices;
		voices = newData;

		if (oldData != null) {
			if (voicesAdapter != null) {
				ModelNode2[] oldNodes = oldData.getElements();
				int count = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < count; i++) {
					oldNodes[i].removeReferencedBy(voicesAdapter);
				}
			}
			oldData.release();
		}

		if (newData != null) {
			ModelNode2[] newNodes = newData.getElements();
			int count = newNodes == null ? 0 : newNodes.length;
			if (count > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < count; i++) {
				newNodes[i].addReferencedBy(voicesAdapter);
				ChangeTracker repository = newNodes[i].getDirectRepository();
				if (repository != null) {
					Subscription[] subs = null;
					try {
						subs = newNodes[i].getModelViewArray();
						repository.track(newNodes[i], false);
						newNodes[i].setRepository(repository);
					} finally {
						if (subs != null) {
							newNodes[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								newNodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}

			newData.attach(this, VOICES, true);
		} else {
			voicesAdapter = null;
		}

		if (fireEvent) {
			commitChange();
			fireChange(VOICES, oldData, newData);
			registerChange();
		}
	}

	/**
	 * Lazy creation with fireEvent false, so reading voices does not register a change.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList newData) {
		setReferences(newData, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps as setComments, applied to the reference list and its listener.
	 */
	public void setReferences(ReferenceList newData, boolean fireEvent) {
		ReferenceList oldData = references;
		references = newData;

		if (oldData != null) {
			if (referencesAdapter != null) {
				ModelNode2[] oldNodes = oldData.getElements();
				int count = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < count; i++) {
					oldNodes[i].removeReferencedBy(referencesAdapter);
				}
			}
			oldData.release();
		}

		if (newData != null) {
			ModelNode2[] newNodes = newData.getElements();
			int count = newNodes == null ? 0 : newNodes.length;
			if (count > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < count; i++) {
				newNodes[i].addReferencedBy(referencesAdapter);
				ChangeTracker repository = newNodes[i].getDirectRepository();
				if (repository != null) {
					Subscription[] subs = null;
					try {
						subs = newNodes[i].getModelViewArray();
						repository.track(newNodes[i], false);
						newNodes[i].setRepository(repository);
					} finally {
						if (subs != null) {
							newNodes[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								newNodes[i].addModelView(subs[j]);
							}
						}
					}
				}
			}

			newData.attach(this, REFERENCES, true);
		} else {
			referencesAdapter = null;
		}

		if (fireEvent) {
			commitChange();
			fireChange(REFERENCES, oldData, newData);
			registerChange();
		}
	}

	/**
	 * Lazy creation with fireEvent false, like the other list getters.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Uses the same null-safe string guard as setQualityReason, so only a real change fires
	 * events.
	 */
	public void setTransitFrom(String newData) {
		if (transitFrom != newData
				&& (transitFrom == null || !transitFrom.equals(newData))) {
			String oldData = transitFrom;
			transitFrom = newData;

			commitChange();
			fireChange(TRANSIT_FROM, oldData, newData);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String newData) {
		if (transitTo != newData
				&& (transitTo == null || !transitTo.equals(newData))) {
			String oldData = transitTo;
			transitTo = newData;

			commitChange();
			fireChange(TRANSIT_TO, oldData, newData);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Follows the same sequence as setTaggedValues: reference guard, events, then the listener
	 * moves to the new value. The listener is created once and dropped when the value becomes
	 * null. The six setters below repeat this pattern for their own fields.
	 */
	public void setPmStatus(PmStatus newData) {
		if (pmStatus != newData) {
			PmStatus oldData = pmStatus;
			pmStatus = newData;

			commitChange();
			fireChange(PM_STATUS, oldData, newData);
			registerChange();

			if (oldData != null) {
				oldData.removeReferencedBy(pmStatusAdapter);
			}

			if (newData != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, PM_STATUS);
				}
				newData.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty newData) {
		if (pmDifficulty != newData) {
			PmDifficulty oldData = pmDifficulty;
			pmDifficulty = newData;

			commitChange();
			fireChange(PM_DIFFICULTY, oldData, newData);
			registerChange();

			if (oldData != null) {
				oldData.removeReferencedBy(pmDifficultyAdapter);
			}

			if (newData != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
				}
				newData.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority newData) {
		if (pmPriority != newData) {
			PmPriority oldData = pmPriority;
			pmPriority = newData;

			commitChange();
			fireChange(PM_PRIORITY, oldData, newData);
			registerChange();

			if (oldData != null) {
				oldData.removeReferencedBy(pmPriorityAdapter);
			}

			if (newData != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
				}
				newData.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion newData) {
		if (pmVersion != newData) {
			PmVersion oldData = pmVersion;
			pmVersion = newData;

			commitChange();
			fireChange(PM_VERSION, oldData, newData);
			registerChange();

			if (oldData != null) {
				oldData.removeReferencedBy(pmVersionAdapter);
			}

			if (newData != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, PM_VERSION);
				}
				newData.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration newData) {
		if (pmIteration != newData) {
			PmIteration oldData = pmIteration;
			pmIteration = newData;

			commitChange();
			fireChange(PM_ITERATION, oldData, newData);
			registerChange();

			if (oldData != null) {
				oldData.removeReferencedBy(pmIterationAdapter);
			}

			if (newData != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, PM_ITERATION);
				}
				newData.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase newData) {
		if (pmPhase != newData) {
			PmPhase oldData = pmPhase;
			pmPhase = newData;

			commitChange();
			fireChange(PM_PHASE, oldData, newData);
			registerChange();

			if (oldData != null) {
				oldData.removeReferencedBy(pmPhaseAdapter);
			}

			if (newData != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, PM_PHASE);
				}
				newData.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline newData) {
		if (pmDiscipline != newData) {
			PmDiscipline oldData = pmDiscipline;
			pmDiscipline = newData;

			commitChange();
			fireChange(PM_DISCIPLINE, oldData, newData);
			registerChange();

			if (oldData != null) {
				oldData.removeReferencedBy(pmDisciplineAdapter);
			}

			if (newData != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
				}
				newData.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Setting null is allowed; save still writes the field.
	 */
	public void setPmAuthor(String newData) {
		if (pmAuthor != newData
				&& (pmAuthor == null || !pmAuthor.equals(newData))) {
			String oldData = pmAuthor;
			pmAuthor = newData;

			commitChange();
			fireChange(PM_AUTHOR, oldData, newData);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String newData) {
		if (pmCreateDateTime != newData
				&& (pmCreateDateTime == null || !pmCreateDateTime
						.equals(newData))) {
			String oldData = pmCreateDateTime;
			pmCreateDateTime = newData;

			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldData, newData);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Uses the same null-safe guard as the other string setters and then calls commitChange and
	 * fireChange.
	 */
	public void setPmLastModified(String newData) {
		if (pmLastModified != newData
				&& (pmLastModified == null || !pmLastModified.equals(newData))) {
			String oldData = pmLastModified;
			pmLastModified = newData;

			commitChange();
			fireChange(PM_LAST_MODIFIED, oldData, newData);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the change events, ElementIdManager is asked to refresh this element, so the manager
	 * sees the new ID only after listeners have been told.
	 */
	public void setUserId(String newData) {
		if (userId != newData
				&& (userId == null || !userId.equals(newData))) {
			String oldData = userId;
			userId = newData;

			commitChange();
			fireChange(USER_ID, oldData, newData);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * An int comparison guards the update, so an unchanged counter fires nothing.
	 */
	public void setUserIdLastNumericValue(int newData) {
		if (userIdLastNumericValue != newData) {
			int oldData = userIdLastNumericValue;
			userIdLastNumericValue = newData;

			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldData, newData);
			registerChange();
		}
	}

	/**
	 * Returns the last numeric value of the user ID.
	 */
	public int getUserIdLastNumericValue() {
		// 0 is the unset value that save omits; getPropertyValue renders it as "0".
		return userIdLastNumericValue;
	}
}
