/*
 * Holds an element's annotation data on top of ModelElement35: stereotypes, tagged values, a
 * quality score and reason, comments, documentation in rich and plain form, voices, references,
 * transit strings, seven project-management values, author and timestamps, and a user ID. Scalar
 * and single-element setters skip unchanged input and otherwise call commitChange, fireChange and,
 * in most cases, registerChange. The four list properties go through replace methods that move
 * back-reference listeners from the old container's elements to the new one's. Name-keyed dispatch
 * methods map property names onto these accessors and fall back to the superclass.
 * buildSaveStateInner writes only values that differ from their defaults, and loadChildren and
 * loadExtras read them back through the same setters, so loading fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Containers and PM values start null and are created or linked lazily. Each Link field holds the
 * listener registered on the referenced elements, and it is cleared whenever its value becomes
 * null.
 */
public class ModelElement11 extends ModelElement35 {

	/**
	 * Stays null until ensureStereotypes, a setter or loading supplies a list, and it is saved
	 * only when non-null.
	 */
	private StereotypeList stereotypeContainer;
	/**
	 * Listener added to every element of the current stereotype list. It is created when the first
	 * non-empty list is installed and nulled when the list is set to null.
	 */
	private ChangeListener2 stereotypesLink;
	/**
	 * Single tagged-value container that is always set whole. addElementProperty also replaces it
	 * rather than appending to it.
	 */
	private TaggedValueList taggedValueContainer;
	private ChangeListener2 taggedValuesLink;
	/**
	 * -1 means no score. The constructor sets it, the descriptor is built with it, and
	 * buildSaveStateInner skips it, so a score of -1 is never written.
	 */
	private int qualityScore;
	private String qualityReason;
	private CommentList commentContainer;
	private ChangeListener2 commentsLink;
	/**
	 * Holder received through onChange for "comments" and passed to the comments descriptor in
	 * getProperty. It is null until onChange delivers one.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * Rich documentation text. When it is non-null, resolveDocumentation returns it in preference
	 * to documentationPlain.
	 */
	private String documentation;
	/**
	 * Empty string is the default and is not saved. Null and any non-empty text are saved under
	 * documentation_plain.
	 */
	private String documentationPlain;
	private VoiceList voiceContainer;
	private ChangeListener2 voicesLink;
	/**
	 * Set through onChange for "voices" and handed to the voices descriptor.
	 */
	private ElementFactory5 voicesRef;
	private ReferenceList referenceContainer;
	private ChangeListener2 referencesLink;
	/**
	 * Set through onChange for "references" and handed to the references descriptor.
	 */
	private ElementFactory5 referencesRef;
	private String transitFrom;
	private String transitTo;
	/**
	 * Each PM value is a single element linked back to this one through its matching Link
	 * listener. These values are loaded in loadExtras, not loadChildren.
	 */
	private PmStatus pmStatus;
	private ChangeListener2 pmStatusLink;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyLink;
	private PmPriority pmPriority;
	private ChangeListener2 pmPriorityLink;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionLink;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationLink;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseLink;
	private PmDiscipline pmDiscipline;
	private ChangeListener2 pmDisciplineLink;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	/**
	 * Changing this value also passes the element to ElementIdManager.refreshElement.
	 */
	private String userId;
	/**
	 * 0 is the default and is never written on save.
	 */
	private int userIdLastNumericValue;
	/**
	 * Public property-name keys with the same text the dispatch methods compare against. USER_ID's
	 * value is spelled "userID".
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
	 * Fields are assigned directly instead of through setters, so construction fires no change
	 * events. Each field gets the value that buildSaveStateInner skips on save. The exceptions are
	 * pmAuthor and pmCreateDateTime, which come from DefaultsProvider and are always written.
	 * documentation is left at its Java default of null.
	 */
	public ModelElement11(ElementType context) {
		super(context);
		stereotypeContainer = null;
		taggedValueContainer = null;
		qualityScore = -1;
		qualityReason = null;
		commentContainer = null;
		documentationPlain = "";
		voiceContainer = null;
		referenceContainer = null;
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
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userId = null;
		userIdLastNumericValue = 0;
	}

	/**
	 * Has no unchanged-value check: every call goes through replaceStereotypes with events on.
	 */
	public void setStereotypes(StereotypeList value) {
		replaceStereotypes(value, true);
	}

	/**
	 * Never returns null. A missing list is created empty through ensureStereotypes, with no
	 * change event.
	 */
	public StereotypeList getStereotypes() {
		return ensureStereotypes(true);
	}

	/**
	 * Swaps the field first. Each old element then drops stereotypesLink and the old list is
	 * released. Each new element then receives the link, and the new list is attached under
	 * "stereotypes". With fireChange false, as ensureStereotypes uses it, the swap is silent.
	 */
	public void replaceStereotypes(StereotypeList value, boolean fireChange) {
		StereotypeList oldValue = stereotypeContainer;
		stereotypeContainer = value;
		if(oldValue != null) {
			if(stereotypesLink != null) {
				// Detaching happens only if a link exists, since a link is only created once a
				// non-empty list was installed.
				ModelNode2 elems[] = oldValue.getElements();
				int elemCount = (elems != null ? elems.length : 0);
				for(int i = 0; i < elemCount; i++)
					elems[i].removeReferencedBy(stereotypesLink);

			}
			oldValue.release();
		}
		if(value != null) {
			ModelNode2 newElems[] = value.getElements();
			int newElemCount = (newElems != null ? newElems.length : 0);
			// The link is fetched only when there is an element to register it on. An empty new
			// list leaves a null link null, and the loop does nothing.
			if(newElemCount > 0 && stereotypesLink == null)
				stereotypesLink = getReferenceProperty("stereotypes");
			for(int i = 0; i < newElemCount; i++)
				newElems[i].addReferencedBy(stereotypesLink);

			value.attach(this, "stereotypes", false);
		} else {
			// Clearing the link makes a later non-empty list obtain a fresh listener through
			// getReferenceProperty.
			stereotypesLink = null;
		}
		if(fireChange) {
			commitChange();
			fireChange("stereotypes", oldValue, value);
			registerChange();
		}
	}

	/**
	 * Creating the list through replaceStereotypes with events off installs it and attaches it
	 * without recording a change. Getters can therefore call this freely.
	 */
	protected StereotypeList ensureStereotypes(boolean createIfNull) {
		if(createIfNull && stereotypeContainer == null)
			replaceStereotypes(new StereotypeListImpl(this), false);
		return stereotypeContainer;
	}

	@Override
	public PropertyDescriptor getProperty(String propName) {
		// Asking for this descriptor creates an empty stereotype list if none exists, as a side
		// effect.
		if("stereotypes".equals(propName))
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[] {
				"Stereotype"
			}, ensureStereotypes(true));
		if("taggedValues".equals(propName))
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[] {
				"TaggedValueContainer"
			}, false);
		if("qualityScore".equals(propName))
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		if("qualityReason".equals(propName))
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		// commentsRef is passed as it stands, so it may be null if onChange has not yet delivered
		// a holder.
		if("comments".equals(propName))
			return new ElementCommand(this, "comments", "Comments", true, new String[] {
				"Comment"
			}, commentsRef);
		if("documentation".equals(propName))
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		if("voices".equals(propName))
			return new ElementCommand(this, "voices", "Voices", true, new String[] {
				"Voice"
			}, voicesRef);
		if("references".equals(propName))
			return new ElementCommand(this, "references", "References", true, new String[] {
				"Reference"
			}, referencesRef);
		if("transitFrom".equals(propName))
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		if("transitTo".equals(propName))
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		if("pmStatus".equals(propName))
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {
				"PMStatus"
			});
		if("pmDifficulty".equals(propName))
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {
				"PMDifficulty"
			});
		if("pmPriority".equals(propName))
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {
				"PMPriority"
			});
		if("pmVersion".equals(propName))
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {
				"PMVersion"
			});
		if("pmIteration".equals(propName))
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {
				"PMIteration"
			});
		if("pmPhase".equals(propName))
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {
				"PMPhase"
			});
		if("pmDiscipline".equals(propName))
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {
				"PMDiscipline"
			});
		// The default author and creation time are read from DefaultsProvider afresh on each call.
		if("pmAuthor".equals(propName))
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if("pmCreateDateTime".equals(propName))
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if("pmLastModified".equals(propName))
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		if("userID".equals(propName))
			return new StringProperty(this, "userID", "User ID", true, null);
		if("userIDLastNumericValue".equals(propName))
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		else
			return super.getProperty(propName);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String propName) {
		if("stereotypes".equals(propName)) {
			if(stereotypesLink == null)
				stereotypesLink = new StereotypeListener(this, "stereotypes");
			return stereotypesLink;
		}
		if("comments".equals(propName)) {
			if(commentsLink == null)
				commentsLink = new CollectionListener(this, "comments");
			return commentsLink;
		}
		if("voices".equals(propName)) {
			if(voicesLink == null)
				voicesLink = new CollectionListener(this, "voices");
			return voicesLink;
		}
		if("references".equals(propName)) {
			if(referencesLink == null)
				referencesLink = new CollectionListener(this, "references");
			return referencesLink;
		} else {
			return super.getReferenceProperty(propName);
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement e = super.buildSaveStateInner(context);
		if(stereotypeContainer != null)
			writeChild(e, context, "stereotypes", stereotypeContainer, false);
		if(taggedValueContainer != null)
			writeChild(e, context, "taggedValues", taggedValueContainer, true);
		if(qualityScore != -1)
			writeInt(e, "qualityScore", qualityScore);
		if(qualityReason != null)
			writeString(e, "qualityReason", qualityReason);
		if(commentContainer != null)
			writeChild(e, context, "comments", commentContainer, true);
		if(documentation != null)
			writeString(e, "documentation", documentation);
		// Example: "" skips the write, while null or "text" is written. This is the reverse of the
		// null checks used for the other strings.
		if(documentationPlain == null || !documentationPlain.equals(""))
			writeString(e, "documentation_plain", documentationPlain);
		if(voiceContainer != null)
			writeChild(e, context, "voices", voiceContainer, true);
		if(referenceContainer != null)
			writeChild(e, context, "references", referenceContainer, true);
		if(transitFrom != null)
			writeString(e, "transitFrom", transitFrom);
		if(transitTo != null)
			writeString(e, "transitTo", transitTo);
		if(pmStatus != null)
			writeChild(e, context, "pmStatus", pmStatus, false);
		if(pmDifficulty != null)
			writeChild(e, context, "pmDifficulty", pmDifficulty, false);
		if(pmPriority != null)
			writeChild(e, context, "pmPriority", pmPriority, false);
		if(pmVersion != null)
			writeChild(e, context, "pmVersion", pmVersion, false);
		if(pmIteration != null)
			writeChild(e, context, "pmIteration", pmIteration, false);
		if(pmPhase != null)
			writeChild(e, context, "pmPhase", pmPhase, false);
		if(pmDiscipline != null)
			writeChild(e, context, "pmDiscipline", pmDiscipline, false);
		// Written unconditionally because loadChildren reads both with a null fallback. Omitting
		// them would load these two fields as null instead of the DefaultsProvider values.
		writeString(e, "pmAuthor", pmAuthor);
		writeString(e, "pmCreateDateTime", pmCreateDateTime);
		if(pmLastModified != null)
			writeString(e, "pmLastModified", pmLastModified);
		if(userId != null)
			writeString(e, "userID", userId);
		if(userIdLastNumericValue != 0)
			writeInt(e, "userIDLastNumericValue", userIdLastNumericValue);
		return e;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext parser, ReadOptions readOptions) throws IOException, ParseException {
		super.loadChildren(element, parser, readOptions);
		// A tagged-value container is installed only when one is read. An absent entry keeps the
		// current container.
		TaggedValueList newTaggedValueContainer = (TaggedValueList)readChild(element, parser, "taggedValues", taggedValueContainer, true, readOptions);
		if(newTaggedValueContainer != null)
			setTaggedValues(newTaggedValueContainer);
		setQualityScore(readInt(element, "qualityScore", qualityScore));
		setQualityReason(readString(element, "qualityReason", qualityReason));
		// An absent comments entry sets the list to null, replacing any list already held. When
		// entries are present, a new empty list is installed first, so replaceComments sees zero
		// elements, and the children are then added through commentContainer.add.
		ModelNode2 children[] = readChildren(element, parser, "comments", (ModelNode2[])null, true, readOptions);
		if(children == null) {
			setComments((CommentList)null);
		} else {
			int child_count = children.length;
			setComments(new CommentList());
			for(int i = 0; i < child_count; i++)
				commentContainer.add(children[i]);

		}
		setDocumentation(readString(element, "documentation", documentation));
		// The plain text lives under documentation_plain, separate from the rich documentation
		// entry read just above.
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		// Voices and references follow the same pattern as comments: absent means null, present
		// means a new list filled after it is installed.
		children = readChildren(element, parser, "voices", (ModelNode2[])null, true, readOptions);
		if(children == null) {
			setVoices((VoiceList)null);
		} else {
			int child_count = children.length;
			setVoices(new VoiceList());
			for(int i = 0; i < child_count; i++)
				voiceContainer.add(children[i]);

		}
		children = readChildren(element, parser, "references", (ModelNode2[])null, true, readOptions);
		if(children == null) {
			setReferences((ReferenceList)null);
		} else {
			int child_count = children.length;
			setReferences(new ReferenceList());
			for(int i = 0; i < child_count; i++)
				referenceContainer.add(children[i]);

		}
		setTransitFrom(readString(element, "transitFrom", transitFrom));
		setTransitTo(readString(element, "transitTo", transitTo));
		// Unlike the other strings, these two fall back to null. A saved element without pmAuthor
		// or pmCreateDateTime therefore loses the constructor's DefaultsProvider values.
		setPmAuthor(readString(element, "pmAuthor", (String)null));
		setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
		setPmLastModified(readString(element, "pmLastModified", pmLastModified));
		setUserId(readString(element, "userID", userId));
		setUserIdLastNumericValue(readInt(element, "userIDLastNumericValue", userIdLastNumericValue));
	}

	@Override
	protected void loadExtras(XmlElement e, ReadContext reader, ReadOptions o) throws IOException, ParseException {
		super.loadExtras(e, reader, o);
		ModelNode2 children[] = readChildren(e, reader, "stereotypes", (ModelNode2[])null, false, o);
		// A missing stereotypes entry clears the list to null. Otherwise a new list bound to this
		// element is installed and then filled.
		if(children == null) {
			setStereotypes((StereotypeList)null);
		} else {
			int child_count = children.length;
			setStereotypes(new StereotypeListImpl(this));
			for(int i = 0; i < child_count; i++)
				stereotypeContainer.add(children[i]);

		}
		// A PM value is applied only when one is read. An absent entry keeps the current value
		// rather than clearing it, unlike the lists above.
		PmStatus temp_PmStatus = (PmStatus)readChild(e, reader, "pmStatus", pmStatus, false, o);
		if(temp_PmStatus != null)
			setPmStatus(temp_PmStatus);
		PmDifficulty temp_PmDifficulty = (PmDifficulty)readChild(e, reader, "pmDifficulty", pmDifficulty, false, o);
		if(temp_PmDifficulty != null)
			setPmDifficulty(temp_PmDifficulty);
		PmPriority temp_PmPriority = (PmPriority)readChild(e, reader, "pmPriority", pmPriority, false, o);
		if(temp_PmPriority != null)
			setPmPriority(temp_PmPriority);
		PmVersion temp_PmVersion = (PmVersion)readChild(e, reader, "pmVersion", pmVersion, false, o);
		if(temp_PmVersion != null)
			setPmVersion(temp_PmVersion);
		PmIteration temp_PmIteration = (PmIteration)readChild(e, reader, "pmIteration", pmIteration, false, o);
		if(temp_PmIteration != null)
			setPmIteration(temp_PmIteration);
		PmPhase temp_PmPhase = (PmPhase)readChild(e, reader, "pmPhase", pmPhase, false, o);
		if(temp_PmPhase != null)
			setPmPhase(temp_PmPhase);
		PmDiscipline temp_PmDiscipline = (PmDiscipline)readChild(e, reader, "pmDiscipline", pmDiscipline, false, o);
		if(temp_PmDiscipline != null)
			setPmDiscipline(temp_PmDiscipline);
	}

	@Override
	public boolean setCollectionProperty(String propName, ElementReference ref) {
		if("stereotypes".equals(propName)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3)ref));
			return true;
		}
		if("comments".equals(propName)) {
			setComments(ref != null ? new CommentList((ElementList3)ref) : (CommentList)null);
			return true;
		}
		if("voices".equals(propName)) {
			setVoices(ref != null ? new VoiceList((ElementList3)ref) : (VoiceList)null);
			return true;
		}
		if("references".equals(propName)) {
			setReferences(ref != null ? new ReferenceList((ElementList3)ref) : (ReferenceList)null);
			return true;
		} else {
			return super.setCollectionProperty(propName, ref);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String propName) {
		if("stereotypes".equals(propName))
			return getStereotypes();
		if("comments".equals(propName))
			return getComments();
		if("voices".equals(propName))
			return getVoices();
		if("references".equals(propName))
			return getReferences();
		else
			return super.getCollectionProperty(propName);
	}

	@Override
	public boolean setElementProperty(String propName, ModelNode2 elem) {
		if("taggedValues".equals(propName)) {
			setTaggedValues((TaggedValueList)elem);
			return true;
		}
		if("pmStatus".equals(propName)) {
			setPmStatus((PmStatus)elem);
			return true;
		}
		if("pmDifficulty".equals(propName)) {
			setPmDifficulty((PmDifficulty)elem);
			return true;
		}
		if("pmPriority".equals(propName)) {
			setPmPriority((PmPriority)elem);
			return true;
		}
		if("pmVersion".equals(propName)) {
			setPmVersion((PmVersion)elem);
			return true;
		}
		if("pmIteration".equals(propName)) {
			setPmIteration((PmIteration)elem);
			return true;
		}
		if("pmPhase".equals(propName)) {
			setPmPhase((PmPhase)elem);
			return true;
		}
		if("pmDiscipline".equals(propName)) {
			setPmDiscipline((PmDiscipline)elem);
			return true;
		} else {
			return super.setElementProperty(propName, elem);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String propName) {
		if("taggedValues".equals(propName))
			return getTaggedValues();
		if("pmStatus".equals(propName))
			return getPmStatus();
		if("pmDifficulty".equals(propName))
			return getPmDifficulty();
		if("pmPriority".equals(propName))
			return getPmPriority();
		if("pmVersion".equals(propName))
			return getPmVersion();
		if("pmIteration".equals(propName))
			return getPmIteration();
		if("pmPhase".equals(propName))
			return getPmPhase();
		if("pmDiscipline".equals(propName))
			return getPmDiscipline();
		else
			return super.getElementProperty(propName);
	}

	@Override
	public boolean addElementProperty(String propName, ModelNode2 child) {
		if("taggedValues".equals(propName)) {
			setTaggedValues((TaggedValueList)child);
			return true;
		} else {
			return super.addElementProperty(propName, child);
		}
	}

	@Override
	public ModelNode2 getElementRef(String propName) {
		if("taggedValues".equals(propName))
			return getTaggedValues();
		else
			return super.getElementRef(propName);
	}

	@Override
	protected boolean isLocalOnly() {
		if(referenceContainer != null) {
			for(Iterator it = referenceContainer.iterator(); it.hasNext();)
				if(((ModelElement35)it.next()).isOwnedByDiagram())
					return true;

		}
		if(voiceContainer != null) {
			for(Iterator it = voiceContainer.iterator(); it.hasNext();)
				if(((ModelElement35)it.next()).isOwnedByDiagram())
					return true;

		}
		if(commentContainer != null) {
			for(Iterator it = commentContainer.iterator(); it.hasNext();)
				if(((ModelElement35)it.next()).isOwnedByDiagram())
					return true;

		}
		if(taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram())
			return true;
		else
			return super.isLocalOnly();
	}

	@Override
	public boolean setIntProperty(String name, int value) {
		if("qualityScore".equals(name)) {
			setQualityScore(value);
			return true;
		}
		if("userIDLastNumericValue".equals(name)) {
			setUserIdLastNumericValue(value);
			return true;
		} else {
			return super.setIntProperty(name, value);
		}
	}

	@Override
	public int getIntProperty(String name) {
		if("qualityScore".equals(name))
			return getQualityScore();
		if("userIDLastNumericValue".equals(name))
			return getUserIdLastNumericValue();
		else
			return super.getIntProperty(name);
	}

	@Override
	public String getPropertyValue(String name) {
		if("qualityScore".equals(name))
			return String.valueOf(getQualityScore());
		if("qualityReason".equals(name))
			return getQualityReason();
		if("documentation".equals(name))
			return getDocumentationPlain();
		if("transitFrom".equals(name))
			return getTransitFrom();
		if("transitTo".equals(name))
			return getTransitTo();
		if("pmAuthor".equals(name))
			return getPmAuthor();
		if("pmCreateDateTime".equals(name))
			return getPmCreateDateTime();
		if("pmLastModified".equals(name))
			return getPmLastModified();
		if("userID".equals(name))
			return getUserId();
		if("userIDLastNumericValue".equals(name))
			return String.valueOf(getUserIdLastNumericValue());
		else
			return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String value) {
		if("qualityReason".equals(name)) {
			setQualityReason(value);
			return true;
		}
		if("documentation".equals(name)) {
			setDocumentationPlain(value);
			return true;
		}
		if("transitFrom".equals(name)) {
			setTransitFrom(value);
			return true;
		}
		if("transitTo".equals(name)) {
			setTransitTo(value);
			return true;
		}
		if("pmAuthor".equals(name)) {
			setPmAuthor(value);
			return true;
		}
		if("pmCreateDateTime".equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		if("pmLastModified".equals(name)) {
			setPmLastModified(value);
			return true;
		}
		if("userID".equals(name)) {
			setUserId(value);
			return true;
		} else {
			return super.setStringProperty(name, value);
		}
	}

	@Override
	public boolean addCollectionProperty(String propName, ElementReference ref) {
		if("comments".equals(propName)) {
			setComments(ref != null ? new CommentList((ElementList3)ref) : (CommentList)null);
			return true;
		}
		if("voices".equals(propName)) {
			setVoices(ref != null ? new VoiceList((ElementList3)ref) : (VoiceList)null);
			return true;
		}
		if("references".equals(propName)) {
			setReferences(ref != null ? new ReferenceList((ElementList3)ref) : (ReferenceList)null);
			return true;
		} else {
			return super.addCollectionProperty(propName, ref);
		}
	}

	@Override
	public ElementReference getListProperty(String propName) {
		if("comments".equals(propName))
			return getComments();
		if("voices".equals(propName))
			return getVoices();
		if("references".equals(propName))
			return getReferences();
		else
			return super.getListProperty(propName);
	}

	@Override
	public void onChange(String propName, ElementFactory5 holder) {
		if("comments".equals(propName)) {
			commentsRef = holder;
			return;
		}
		if("voices".equals(propName)) {
			voicesRef = holder;
			return;
		}
		if("references".equals(propName)) {
			referencesRef = holder;
			return;
		} else {
			super.onChange(propName, holder);
			return;
		}
	}

	@Override
	public boolean setStringPropertyB(String name, String value) {
		if("documentation".equals(name)) {
			setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(name, value);
		}
	}

	@Override
	public String getStringPropertyFlag(String name, boolean resolve) {
		if("documentation".equals(name))
			return resolveDocumentation(resolve);
		else
			return super.getStringPropertyFlag(name, resolve);
	}

	/**
	 * Acts only when p is a different instance. The change event fires before the back-reference
	 * moves: the old container loses taggedValuesLink, and the new one gains it, with the listener
	 * created on first use.
	 */
	public void setTaggedValues(TaggedValueList p) {
		if(taggedValueContainer != p) {
			TaggedValueList oldVal = taggedValueContainer;
			taggedValueContainer = p;
			commitChange();
			fireChange("taggedValues", oldVal, p);
			registerChange();
			if(oldVal != null)
				oldVal.removeReferencedBy(taggedValuesLink);
			if(p != null) {
				if(taggedValuesLink == null)
					taggedValuesLink = new TaggedValueListener(this, "taggedValues");
				p.addReferencedBy(taggedValuesLink);
				// When the new container already carries a change tracker, it is tracked again and
				// the tracker is set back on it.
				ChangeTracker tracker = p.getChangeTracker();
				if(tracker != null) {
					tracker.track(p, false);
					p.setChangeTracker(tracker);
				}
			} else {
				taggedValuesLink = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValueContainer;
	}

	/**
	 * Plain int comparison. Setting the same score fires nothing.
	 */
	public void setQualityScore(int p) {
		if(qualityScore != p) {
			int oldVal = qualityScore;
			qualityScore = p;
			commitChange();
			fireIntChange("qualityScore", oldVal, p);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason(String p) {
		// Fires only on a real change. Identical references or equal strings are skipped, and null
		// to null does nothing, while "a" to null or null to "a" fires.
		if(qualityReason != p && (qualityReason == null || !qualityReason.equals(p))) {
			String oldVal = qualityReason;
			qualityReason = p;
			commitChange();
			fireChange("qualityReason", (Object)oldVal, (Object)p);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList p) {
		replaceComments(p, true);
	}

	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Works like replaceStereotypes, with two differences. Each new element that has a change
	 * tracker is tracked again, and the list is attached with true instead of false.
	 */
	public void replaceComments(CommentList newContainer, boolean fire) {
		CommentList cont = commentContainer;
		commentContainer = newContainer;
		if(cont != null) {
			if(commentsLink != null) {
				ModelNode2 elems[] = cont.getElements();
				int elemCount = (elems != null ? elems.length : 0);
				for(int i = 0; i < elemCount; i++)
					elems[i].removeReferencedBy(commentsLink);

			}
			cont.release();
		}
		if(newContainer != null) {
			ModelNode2 newElems[] = newContainer.getElements();
			int newElemCount = (newElems != null ? newElems.length : 0);
			if(newElemCount > 0 && commentsLink == null)
				commentsLink = getReferenceProperty("comments");
			for(int i = 0; i < newElemCount; i++) {
				newElems[i].addReferencedBy(commentsLink);
				ChangeTracker tracker = newElems[i].getChangeTracker();
				if(tracker != null) {
					Subscription saved[] = null;
					// getModelViewArray runs inside the try. If it throws, saved stays null and
					// the finally block restores nothing; once captured, the views are restored
					// even if track or setChangeTracker throws.
					try {
						saved = newElems[i].getModelViewArray();
						tracker.track(newElems[i], false);
						newElems[i].setChangeTracker(tracker);
					} finally {
						// restore the subscriptions the element had before re-tracking
						if(saved != null) {
							newElems[i].clearViewsNoCheck();
							for(int j = 0; j < saved.length; j++)
								newElems[i].addModelView(saved[j]);

						}
					}
				}
			}

			// Attaching comes after every element is linked and tracked, so the list joins this
			// element already wired.
			newContainer.attach(this, "comments", true);
		} else {
			commentsLink = null;
		}
		if(fire) {
			commitChange();
			fireChange("comments", cont, newContainer);
			registerChange();
		}
	}

	/**
	 * Used by getComments to create an empty list silently, with no change event.
	 */
	protected CommentList ensureComments(boolean createIfNull) {
		if(createIfNull && commentContainer == null)
			replaceComments(new CommentList(), false);
		return commentContainer;
	}

	/**
	 * Besides the documentation event, it always fires htmlDocumentation as a change from false to
	 * true, whatever the old or new text.
	 */
	public void setDocumentation(String p) {
		if(documentation != p && (documentation == null || !documentation.equals(p))) {
			String oldVal = documentation;
			documentation = p;
			commitChange();
			fireChange("documentation", (Object)oldVal, (Object)p);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		// Always resolves with HTML conversion, so plain-only documentation comes back converted.
		return resolveDocumentation(true);
	}

	/**
	 * Example: with documentation null and documentationPlain "Note", true returns
	 * TextUtils.toHtml("Note") and false returns "Note". Any non-null documentation, even "", is
	 * returned as is.
	 */
	public String resolveDocumentation(boolean resolveInheritance) {
		if(documentation != null)
			return documentation;
		if(resolveInheritance)
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}

	/**
	 * Fires under the same "documentation" name as setDocumentation, plus the same
	 * htmlDocumentation change. Listeners therefore cannot tell which form changed from the name
	 * alone.
	 */
	public void setDocumentationPlain(String p) {
		if(documentationPlain != p && (documentationPlain == null || !documentationPlain.equals(p))) {
			String oldVal = documentationPlain;
			documentationPlain = p;
			commitChange();
			fireChange("documentation", (Object)oldVal, (Object)p);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList p) {
		replaceVoices(p, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same steps as replaceComments, applied to the voice list with voicesLink and the "voices"
	 * key.
	 */
	public void replaceVoices(VoiceList newContainer, boolean fire) {
		VoiceList cont = voiceContainer;
		voiceContainer = newContainer;
		if(cont != null) {
			if(voicesLink != null) {
				ModelNode2 elems[] = cont.getElements();
				int elemCount = (elems != null ? elems.length : 0);
				for(int i = 0; i < elemCount; i++)
					elems[i].removeReferencedBy(voicesLink);

			}
			cont.release();
		}
		if(newContainer != null) {
			ModelNode2 newElems[] = newContainer.getElements();
			int newElemCount = (newElems != null ? newElems.length : 0);
			if(newElemCount > 0 && voicesLink == null)
				voicesLink = getReferenceProperty("voices");
			for(int i = 0; i < newElemCount; i++) {
				newElems[i].addReferencedBy(voicesLink);
				ChangeTracker tracker = newElems[i].getChangeTracker();
				if(tracker != null) {
					Subscription saved[] = null;
					try {
						saved = newElems[i].getModelViewArray();
						tracker.track(newElems[i], false);
						newElems[i].setChangeTracker(tracker);
					} finally {
						if(saved != null) {
							newElems[i].clearViewsNoCheck();
							for(int j = 0; j < saved.length; j++)
								newElems[i].addModelView(saved[j]);

						}
					}
				}
			}

			newContainer.attach(this, "voices", true);
		} else {
			voicesLink = null;
		}
		if(fire) {
			commitChange();
			fireChange("voices", cont, newContainer);
			registerChange();
		}
	}

	/**
	 * Used by getVoices to create an empty list without firing a change.
	 */
	protected VoiceList ensureVoices(boolean createIfNull) {
		if(createIfNull && voiceContainer == null)
			replaceVoices(new VoiceList(), false);
		return voiceContainer;
	}

	public void setReferences(ReferenceList p) {
		replaceReferences(p, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same steps as replaceComments, applied to the reference list with referencesLink and the
	 * "references" key.
	 */
	public void replaceReferences(ReferenceList newContainer, boolean fire) {
		ReferenceList cont = referenceContainer;
		referenceContainer = newContainer;
		if(cont != null) {
			if(referencesLink != null) {
				ModelNode2 elems[] = cont.getElements();
				int elemCount = (elems != null ? elems.length : 0);
				for(int i = 0; i < elemCount; i++)
					elems[i].removeReferencedBy(referencesLink);

			}
			cont.release();
		}
		if(newContainer != null) {
			ModelNode2 newElems[] = newContainer.getElements();
			int newElemCount = (newElems != null ? newElems.length : 0);
			if(newElemCount > 0 && referencesLink == null)
				referencesLink = getReferenceProperty("references");
			for(int i = 0; i < newElemCount; i++) {
				newElems[i].addReferencedBy(referencesLink);
				ChangeTracker tracker = newElems[i].getChangeTracker();
				if(tracker != null) {
					Subscription saved[] = null;
					try {
						saved = newElems[i].getModelViewArray();
						tracker.track(newElems[i], false);
						newElems[i].setChangeTracker(tracker);
					} finally {
						if(saved != null) {
							newElems[i].clearViewsNoCheck();
							for(int j = 0; j < saved.length; j++)
								newElems[i].addModelView(saved[j]);

						}
					}
				}
			}

			newContainer.attach(this, "references", true);
		} else {
			referencesLink = null;
		}
		if(fire) {
			commitChange();
			fireChange("references", cont, newContainer);
			registerChange();
		}
	}

	/**
	 * Used by getReferences to create an empty list without firing a change.
	 */
	protected ReferenceList ensureReferences(boolean createIfNull) {
		if(createIfNull && referenceContainer == null)
			replaceReferences(new ReferenceList(), false);
		return referenceContainer;
	}

	/**
	 * Same null-aware equality check as setQualityReason. Saved only when non-null.
	 */
	public void setTransitFrom(String p) {
		if(transitFrom != p && (transitFrom == null || !transitFrom.equals(p))) {
			String oldVal = transitFrom;
			transitFrom = p;
			commitChange();
			fireChange("transitFrom", (Object)oldVal, (Object)p);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String p) {
		if(transitTo != p && (transitTo == null || !transitTo.equals(p))) {
			String oldVal = transitTo;
			transitTo = p;
			commitChange();
			fireChange("transitTo", (Object)oldVal, (Object)p);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compared by identity only. The event fires first; then the old value loses pmStatusLink and
	 * the new value gains it, with a PmListener created on first use. Setting null drops the link,
	 * so a later value gets a new listener.
	 */
	public void setPmStatus(PmStatus p) {
		if(pmStatus != p) {
			PmStatus oldVal = pmStatus;
			pmStatus = p;
			commitChange();
			fireChange("pmStatus", oldVal, p);
			registerChange();
			if(oldVal != null)
				oldVal.removeReferencedBy(pmStatusLink);
			if(p != null) {
				if(pmStatusLink == null)
					pmStatusLink = new PmListener(this, "pmStatus");
				p.addReferencedBy(pmStatusLink);
			} else {
				pmStatusLink = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same identity check and link handling as setPmStatus, using pmDifficultyLink.
	 */
	public void setPmDifficulty(PmDifficulty p) {
		if(pmDifficulty != p) {
			PmDifficulty oldVal = pmDifficulty;
			pmDifficulty = p;
			commitChange();
			fireChange("pmDifficulty", oldVal, p);
			registerChange();
			if(oldVal != null)
				oldVal.removeReferencedBy(pmDifficultyLink);
			if(p != null) {
				if(pmDifficultyLink == null)
					pmDifficultyLink = new PmListener(this, "pmDifficulty");
				p.addReferencedBy(pmDifficultyLink);
			} else {
				pmDifficultyLink = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same identity check and link handling as setPmStatus, using pmPriorityLink.
	 */
	public void setPmPriority(PmPriority p) {
		if(pmPriority != p) {
			PmPriority oldVal = pmPriority;
			pmPriority = p;
			commitChange();
			fireChange("pmPriority", oldVal, p);
			registerChange();
			if(oldVal != null)
				oldVal.removeReferencedBy(pmPriorityLink);
			if(p != null) {
				if(pmPriorityLink == null)
					pmPriorityLink = new PmListener(this, "pmPriority");
				p.addReferencedBy(pmPriorityLink);
			} else {
				pmPriorityLink = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same identity check and link handling as setPmStatus, using pmVersionLink.
	 */
	public void setPmVersion(PmVersion p) {
		if(pmVersion != p) {
			PmVersion oldVal = pmVersion;
			pmVersion = p;
			commitChange();
			fireChange("pmVersion", oldVal, p);
			registerChange();
			if(oldVal != null)
				oldVal.removeReferencedBy(pmVersionLink);
			if(p != null) {
				if(pmVersionLink == null)
					pmVersionLink = new PmListener(this, "pmVersion");
				p.addReferencedBy(pmVersionLink);
			} else {
				pmVersionLink = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same identity check and link handling as setPmStatus, using pmIterationLink.
	 */
	public void setPmIteration(PmIteration p) {
		if(pmIteration != p) {
			PmIteration oldVal = pmIteration;
			pmIteration = p;
			commitChange();
			fireChange("pmIteration", oldVal, p);
			registerChange();
			if(oldVal != null)
				oldVal.removeReferencedBy(pmIterationLink);
			if(p != null) {
				if(pmIterationLink == null)
					pmIterationLink = new PmListener(this, "pmIteration");
				p.addReferencedBy(pmIterationLink);
			} else {
				pmIterationLink = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same identity check and link handling as setPmStatus, using pmPhaseLink.
	 */
	public void setPmPhase(PmPhase p) {
		if(pmPhase != p) {
			PmPhase oldVal = pmPhase;
			pmPhase = p;
			commitChange();
			fireChange("pmPhase", oldVal, p);
			registerChange();
			if(oldVal != null)
				oldVal.removeReferencedBy(pmPhaseLink);
			if(p != null) {
				if(pmPhaseLink == null)
					pmPhaseLink = new PmListener(this, "pmPhase");
				p.addReferencedBy(pmPhaseLink);
			} else {
				pmPhaseLink = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same identity check and link handling as setPmStatus, using pmDisciplineLink.
	 */
	public void setPmDiscipline(PmDiscipline p) {
		if(pmDiscipline != p) {
			PmDiscipline oldVal = pmDiscipline;
			pmDiscipline = p;
			commitChange();
			fireChange("pmDiscipline", oldVal, p);
			registerChange();
			if(oldVal != null)
				oldVal.removeReferencedBy(pmDisciplineLink);
			if(p != null) {
				if(pmDisciplineLink == null)
					pmDisciplineLink = new PmListener(this, "pmDiscipline");
				p.addReferencedBy(pmDisciplineLink);
			} else {
				pmDisciplineLink = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Null is accepted and, once set, is still passed to writeString on save.
	 */
	public void setPmAuthor(String p) {
		if(pmAuthor != p && (pmAuthor == null || !pmAuthor.equals(p))) {
			String oldVal = pmAuthor;
			pmAuthor = p;
			commitChange();
			fireChange("pmAuthor", (Object)oldVal, (Object)p);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String p) {
		if(pmCreateDateTime != p && (pmCreateDateTime == null || !pmCreateDateTime.equals(p))) {
			String oldVal = pmCreateDateTime;
			pmCreateDateTime = p;
			commitChange();
			fireChange("pmCreateDateTime", (Object)oldVal, (Object)p);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Commits and fires like the other string setters, but it does not call registerChange.
	 */
	public void setPmLastModified(String p) {
		if(pmLastModified != p && (pmLastModified == null || !pmLastModified.equals(p))) {
			String oldVal = pmLastModified;
			pmLastModified = p;
			commitChange();
			fireChange("pmLastModified", (Object)oldVal, (Object)p);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * Acts only when the value differs, with the same null-aware check. The new ID is already
	 * stored and announced when ElementIdManager.refreshElement runs.
	 */
	public void setUserId(String p) {
		if(userId != p && (userId == null || !userId.equals(p))) {
			String oldVal = userId;
			userId = p;
			commitChange();
			fireChange("userID", (Object)oldVal, (Object)p);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Plain int comparison. 0 is the default and is left out on save.
	 */
	public void setUserIdLastNumericValue(int p) {
		if(userIdLastNumericValue != p) {
			int oldVal = userIdLastNumericValue;
			userIdLastNumericValue = p;
			commitChange();
			fireIntChange("userIDLastNumericValue", oldVal, p);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
}
