/*
 * Holds one model element's metadata: a quality score and reason, documentation in a rich and a
 * plain form, three child lists (comments, voices, references), two transit strings, seven PM
 * references, an xml work item, and author, creation, last-modified and user-id values. Each
 * setter returns early when the value has not changed; otherwise it stores the value, calls
 * commitChange, fires a change event and in most cases calls registerChange. The string-keyed
 * accessors (getProperty, setStringProperty, getElementProperty and the rest) route each known key
 * to the typed getter or setter and pass any other key to the superclass. Saving appends to the
 * superclass's element and mostly skips fields still at their defaults. Loading is split between
 * loadChildren, for scalars and lists, and loadExtras, for single element references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class TaskMetadata extends ModelElement35 {

	/**
	 * -1 means no score: buildSaveStateInner skips writing it, and getProperty declares -1 as the
	 * default.
	 */
	private int qualityScore = -1;
	/**
	 * Null means unset, and a null reason is not written on save.
	 */
	private String qualityReason = null;
	/**
	 * Stays null until something sets it or getComments lazily installs an empty list through
	 * ensureComments.
	 */
	private CommentList comments = null;
	/**
	 * Listener added to every element of the comments list. getReferenceProperty creates and
	 * caches it, and it is reset to null when the list is set to null.
	 */
	private ChangeListener2 commentsBinding;
	/**
	 * Factory passed to the comments ElementCommand in getProperty. onChange stores it, and it is
	 * null until then.
	 */
	private ElementFactory5 commentsType;
	/**
	 * Rich form of the documentation. When it is non-null, renderDocumentation returns it instead
	 * of documentationPlain. The "documentation" key in setStringProperty and getPropertyValue
	 * goes to documentationPlain; only setStringPropertyB writes this field.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, not null. Save writes it whenever it is not "", which includes
	 * when it is null.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesType;
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesType;
	/**
	 * Null means unset for both transit strings, and a null value is not saved.
	 */
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each PM reference is paired with a binding. The setter creates the binding on the first
	 * non-null assignment and attaches it to the value through addReferencedBy.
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
	 * Taken from DefaultsProvider when the object is built and written on every save. On load it
	 * is replaced by the stored value, or by null when the stored element has none.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	/**
	 * Same lifecycle as pmAuthor: a default from DefaultsProvider, always saved, and overwritten
	 * on load even when absent.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	/**
	 * Its setter calls commitChange and fires the event but calls no registerChange afterwards,
	 * unlike the other setters here.
	 */
	private String pmLastModified = null;
	/**
	 * Persisted and routed under "userID". Changing it also asks ElementIdManager to refresh this
	 * element.
	 */
	private String userId = null;
	/**
	 * Zero means unset, and save omits it in that case.
	 */
	private int userIdLastNumericValue = 0;
	/**
	 * Single work item, bound like the PM references through a PmListener registered under "xml".
	 */
	private WorkItem34 xmlContent = null;
	private ChangeListener2 xmlBinding;

	/**
	 * The routing methods below compare keys against string literals with the same text, not
	 * against these constants. Renaming a key therefore means editing both places.
	 */
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	public static final String QUALITY_REASON_KEY = "qualityReason";
	public static final String COMMENTS_KEY = "comments";
	public static final String DOCUMENTATION_KEY = "documentation";
	public static final String VOICES_KEY = "voices";
	public static final String REFERENCES_KEY = "references";
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	public static final String TRANSIT_TO_KEY = "transitTo";
	public static final String PM_STATUS_KEY = "pmStatus";
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	public static final String PM_PRIORITY_KEY = "pmPriority";
	public static final String PM_VERSION_KEY = "pmVersion";
	public static final String PM_ITERATION_KEY = "pmIteration";
	public static final String PM_PHASE_KEY = "pmPhase";
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	public static final String USER_ID_KEY = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	public static final String XML_KEY = "xml";

	/**
	 * Field initializers, including the DefaultsProvider lookups, run after super(theType) returns
	 * and before setMetaValue.
	 */
	public TaskMetadata(ElementType theType) {
		super(theType);
		setMetaValue("Element");
	}



	/**
	 * Equal values return early, so no event fires. For a change, the order is commitChange, then
	 * the int event with the old and new values, then registerChange. For example, going from -1
	 * to 5 fires qualityScore (-1, 5).
	 */
	public void setQualityScore(int newQualityScore) {
		if (qualityScore != newQualityScore) {
			int oldQualityScore = qualityScore;
			qualityScore = newQualityScore;
			commitChange();
			fireIntChange("qualityScore", oldQualityScore, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}



	/**
	 * Builds a new descriptor on every call; every one here is marked true in its fourth argument.
	 * Defaults match the field initializers (-1 for qualityScore, 0 for userIDLastNumericValue,
	 * DefaultsProvider values for author and creation time). The list descriptors carry the
	 * element type name and a factory that stays null until onChange has supplied it. Any other id
	 * goes to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String id) {
		if ("qualityScore".equals(id)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		} else if ("qualityReason".equals(id)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		} else if ("comments".equals(id)) {
			return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsType);
		} else if ("documentation".equals(id)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		} else if ("voices".equals(id)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesType);
		} else if ("references".equals(id)) {
			return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesType);
		} else if ("transitFrom".equals(id)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		} else if ("transitTo".equals(id)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		} else if ("pmStatus".equals(id)) {
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
		} else if ("pmDifficulty".equals(id)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
		} else if ("pmPriority".equals(id)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
		} else if ("pmVersion".equals(id)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
		} else if ("pmIteration".equals(id)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
		} else if ("pmPhase".equals(id)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
		} else if ("pmDiscipline".equals(id)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
		} else if ("pmAuthor".equals(id)) {
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if ("pmCreateDateTime".equals(id)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if ("pmLastModified".equals(id)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		} else if ("userID".equals(id)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		} else if ("userIDLastNumericValue".equals(id)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		} else if ("xml".equals(id)) {
			return new EnumPropertyDescriptor(this, "xml", "Xml", true, new String[]{"BPELXML"});
		}
		return super.getProperty(id);
	}

	/**
	 * Lazily creates one CollectionListener per list and caches it. The same instance is returned
	 * on later calls, which lets the WithNotify setters remove exactly the listener they added.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String id) {
		if ("comments".equals(id)) {
			if (commentsBinding == null) {
				commentsBinding = new CollectionListener(this, "comments");
			}
			return commentsBinding;
		} else if ("voices".equals(id)) {
			if (voicesBinding == null) {
				voicesBinding = new CollectionListener(this, "voices");
			}
			return voicesBinding;
		} else if ("references".equals(id)) {
			if (referencesBinding == null) {
				referencesBinding = new CollectionListener(this, "references");
			}
			return referencesBinding;
		}
		return super.getReferenceProperty(id);
	}

	/**
	 * Builds on the superclass's element and appends only fields that differ from their defaults.
	 * pmAuthor and pmCreateDateTime are the exceptions and are always written. Lists are written
	 * with true as the last writeChild argument; single references use false.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		XmlElement element = super.buildSaveStateInner(ctx);
		if (qualityScore != -1) {
			writeInt(element, "qualityScore", qualityScore);
		}
		if (qualityReason != null) {
			writeString(element, "qualityReason", qualityReason);
		}
		if (comments != null) {
			writeChild(element, ctx, "comments", comments, true);
		}
		if (documentation != null) {
			writeString(element, "documentation", documentation);
		}
		// Writes when the value is null or non-empty. For example, "" is skipped, while "abc" and
		// null are both written.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			writeString(element, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(element, ctx, "voices", voices, true);
		}
		if (references != null) {
			writeChild(element, ctx, "references", references, true);
		}
		if (transitFrom != null) {
			writeString(element, "transitFrom", transitFrom);
		}
		if (transitTo != null) {
			writeString(element, "transitTo", transitTo);
		}
		if (pmStatus != null) {
			writeChild(element, ctx, "pmStatus", pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(element, ctx, "pmDifficulty", pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(element, ctx, "pmPriority", pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(element, ctx, "pmVersion", pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(element, ctx, "pmIteration", pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(element, ctx, "pmPhase", pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(element, ctx, "pmDiscipline", pmDiscipline, false);
		}
		// Written without a null check, so a null author or creation time is still passed to
		// writeString.
		writeString(element, "pmAuthor", pmAuthor);
		writeString(element, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(element, "pmLastModified", pmLastModified);
		}
		if (userId != null) {
			writeString(element, "userID", userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(element, "userIDLastNumericValue", userIdLastNumericValue);
		}
		if (xmlContent != null) {
			writeChild(element, ctx, "xml", xmlContent, false);
		}
		return element;
	}

	/**
	 * Most reads pass the current field value as the default, so a missing attribute keeps what is
	 * already set. pmAuthor and pmCreateDateTime pass null instead, so a file without them clears
	 * the constructor defaults. Every value goes through its public setter, so change events fire
	 * during loading.
	 */
	@Override
	protected void loadChildren(XmlElement nodeElement, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
		super.loadChildren(nodeElement, ctx, opts);
		setQualityScore(readInt(nodeElement, "qualityScore", qualityScore));
		setQualityReason(readString(nodeElement, "qualityReason", qualityReason));
		// A null result means no comments child. It sets the list to null rather than leaving the
		// current one.
		ModelNode2[] commentsNodes = readChildren(nodeElement, ctx, "comments", (ModelNode2[]) null, true, opts);
		if (commentsNodes == null) {
			setComments((CommentList)null);
		} else {
			int length = commentsNodes.length;
			// The fresh list is installed while still empty, so setCommentsWithNotify creates no
			// binding and runs no per-element steps. The nodes are then added straight to the
			// list.
			setComments(new CommentList());
			for (int i = 0; i < length; i++) {
				comments.add(commentsNodes[i]);
			}
		}
		setDocumentation(readString(nodeElement, "documentation", documentation));
		// Read under "documentation_plain", matching the name buildSaveStateInner writes.
		setDocumentationPlain(readString(nodeElement, "documentation_plain", documentationPlain));
		// Same null-or-rebuild handling as the comments block above.
		ModelNode2[] voicesNodes = readChildren(nodeElement, ctx, "voices", (ModelNode2[]) null, true, opts);
		if (voicesNodes == null) {
			setVoices((VoiceList)null);
		} else {
			int length = voicesNodes.length;
			setVoices(new VoiceList());
			for (int i = 0; i < length; i++) {
				voices.add(voicesNodes[i]);
			}
		}
		// Same null-or-rebuild handling as the comments block above.
		ModelNode2[] referencesNodes = readChildren(nodeElement, ctx, "references", (ModelNode2[]) null, true, opts);
		if (referencesNodes == null) {
			setReferences((ReferenceList)null);
		} else {
			int length = referencesNodes.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < length; i++) {
				references.add(referencesNodes[i]);
			}
		}
		setTransitFrom(readString(nodeElement, "transitFrom", transitFrom));
		setTransitTo(readString(nodeElement, "transitTo", transitTo));
		setPmAuthor(readString(nodeElement, "pmAuthor", (String)null));
		setPmCreateDateTime(readString(nodeElement, "pmCreateDateTime", (String)null));
		setPmLastModified(readString(nodeElement, "pmLastModified", pmLastModified));
		setUserId(readString(nodeElement, "userID", userId));
		setUserIdLastNumericValue(readInt(nodeElement, "userIDLastNumericValue", userIdLastNumericValue));
	}

	/**
	 * Reads the single element references, passing the current value as the default. A null result
	 * skips the setter, so a missing child never clears a value that is already set.
	 */
	@Override
	protected void loadExtras(XmlElement nodeElement, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
		super.loadExtras(nodeElement, ctx, opts);
		PmStatus pmStatusValue = (PmStatus)readChild(nodeElement, ctx, "pmStatus", pmStatus, false, opts);
		if (pmStatusValue != null) {
			setPmStatus(pmStatusValue);
		}
		PmDifficulty pmDifficultyValue = (PmDifficulty)readChild(nodeElement, ctx, "pmDifficulty", pmDifficulty, false, opts);
		if (pmDifficultyValue != null) {
			setPmDifficulty(pmDifficultyValue);
		}
		PmPriority pmPriorityValue = (PmPriority)readChild(nodeElement, ctx, "pmPriority", pmPriority, false, opts);
		if (pmPriorityValue != null) {
			setPmPriority(pmPriorityValue);
		}
		PmVersion pmVersionValue = (PmVersion)readChild(nodeElement, ctx, "pmVersion", pmVersion, false, opts);
		if (pmVersionValue != null) {
			setPmVersion(pmVersionValue);
		}
		PmIteration pmIterationValue = (PmIteration)readChild(nodeElement, ctx, "pmIteration", pmIteration, false, opts);
		if (pmIterationValue != null) {
			setPmIteration(pmIterationValue);
		}
		PmPhase pmPhaseValue = (PmPhase)readChild(nodeElement, ctx, "pmPhase", pmPhase, false, opts);
		if (pmPhaseValue != null) {
			setPmPhase(pmPhaseValue);
		}
		PmDiscipline pmDisciplineValue = (PmDiscipline)readChild(nodeElement, ctx, "pmDiscipline", pmDiscipline, false, opts);
		if (pmDisciplineValue != null) {
			setPmDiscipline(pmDisciplineValue);
		}
		// The xml work item is loaded the same way as the PM references and stored through setXml.
		WorkItem34 xmlValue = (WorkItem34)readChild(nodeElement, ctx, "xml", xmlContent, false, opts);
		if (xmlValue != null) {
			setXml(xmlValue);
		}
	}

	/**
	 * Returns true when the key is handled here; otherwise the superclass decides.
	 */
	@Override
	public boolean setIntProperty(String propName, int value) {
		if ("qualityScore".equals(propName)) {
			setQualityScore(value);
			return  true;
		} else if ("userIDLastNumericValue".equals(propName)) {
			setUserIdLastNumericValue(value);
			return  true;
		}
		return super.setIntProperty(propName, value);
	}

	@Override
	public int getIntProperty(String propName) {
		if ("qualityScore".equals(propName)) {
			return getQualityScore();
		} else if ("userIDLastNumericValue".equals(propName)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty(propName);
	}

	/**
	 * Int values come back as decimal text, so an unscored element gives "-1". "documentation"
	 * returns the plain form, not the rich one.
	 */
	@Override
	public String getPropertyValue(String propName) {
		if ("qualityScore".equals(propName)) {
			return String.valueOf(getQualityScore());
		} else if ("qualityReason".equals(propName)) {
			return getQualityReason();
		} else if ("documentation".equals(propName)) {
			return getDocumentationPlain();
		} else if ("transitFrom".equals(propName)) {
			return getTransitFrom();
		} else if ("transitTo".equals(propName)) {
			return getTransitTo();
		} else if ("pmAuthor".equals(propName)) {
			return getPmAuthor();
		} else if ("pmCreateDateTime".equals(propName)) {
			return getPmCreateDateTime();
		} else if ("pmLastModified".equals(propName)) {
			return getPmLastModified();
		} else if ("userID".equals(propName)) {
			return getUserId();
		} else if ("userIDLastNumericValue".equals(propName)) {
			return String.valueOf(getUserIdLastNumericValue());
		}
		return super.getPropertyValue(propName);
	}

	/**
	 * "documentation" writes documentationPlain. The rich field is reached only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String propName, String value) {
		if ("qualityReason".equals(propName)) {
			setQualityReason(value);
			return  true;
		} else if ("documentation".equals(propName)) {
			setDocumentationPlain(value);
			return  true;
		} else if ("transitFrom".equals(propName)) {
			setTransitFrom(value);
			return  true;
		} else if ("transitTo".equals(propName)) {
			setTransitTo(value);
			return  true;
		} else if ("pmAuthor".equals(propName)) {
			setPmAuthor(value);
			return  true;
		} else if ("pmCreateDateTime".equals(propName)) {
			setPmCreateDateTime(value);
			return  true;
		} else if ("pmLastModified".equals(propName)) {
			setPmLastModified(value);
			return  true;
		} else if ("userID".equals(propName)) {
			setUserId(value);
			return  true;
		}
		return super.setStringProperty(propName, value);
	}

	/**
	 * A non-null value is cast to ElementList3 and copied into a new typed list, so any other type
	 * throws ClassCastException. Null clears the list.
	 */
	@Override
	public boolean setCollectionProperty(String propName, ElementReference value) {
		if ("comments".equals(propName)) {
			setComments((value == null) ? (CommentList) null : new CommentList((ElementList3) value));
			return  true;
		} else if ("voices".equals(propName)) {
			setVoices((value == null) ? (VoiceList) null : new VoiceList((ElementList3) value));
			return  true;
		} else if ("references".equals(propName)) {
			setReferences((value == null) ? (ReferenceList) null : new ReferenceList((ElementList3) value));
			return  true;
		}
		return super.setCollectionProperty(propName, value);
	}

	@Override
	public ElementReference getCollectionProperty(String propName) {
		if ("comments".equals(propName)) {
			return getComments();
		} else if ("voices".equals(propName)) {
			return getVoices();
		} else if ("references".equals(propName)) {
			return getReferences();
		}
		return super.getCollectionProperty(propName);
	}

	/**
	 * Does the same as setCollectionProperty: the whole list is replaced, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String propName, ElementReference value) {
		if ("comments".equals(propName)) {
			setComments((value == null) ? (CommentList) null : new CommentList((ElementList3) value));
			return  true;
		} else if ("voices".equals(propName)) {
			setVoices((value == null) ? (VoiceList) null : new VoiceList((ElementList3) value));
			return  true;
		} else if ("references".equals(propName)) {
			setReferences((value == null) ? (ReferenceList) null : new ReferenceList((ElementList3) value));
			return  true;
		}
		return super.addCollectionProperty(propName, value);
	}

	/**
	 * Returns the same objects as getCollectionProperty. Because the getters create empty lists on
	 * demand, these keys never yield null.
	 */
	@Override
	public ElementReference getListProperty(String propName) {
		if ("comments".equals(propName)) {
			return getComments();
		} else if ("voices".equals(propName)) {
			return getVoices();
		} else if ("references".equals(propName)) {
			return getReferences();
		}
		return super.getListProperty(propName);
	}

	/**
	 * Stores the factory that getProperty later passes to the matching ElementCommand, then
	 * returns without consulting the superclass.
	 */
	@Override
	public void onChange(String propName, ElementFactory5 holder) {
		if ("comments".equals(propName)) {
			commentsType = holder;
			return;
		} else if ("voices".equals(propName)) {
			voicesType = holder;
			return;
		} else if ("references".equals(propName)) {
			referencesType = holder;
			return;
		}
		super.onChange(propName, holder);
	}

	/**
	 * Returns true as soon as any element of references, voices or comments, checked in that
	 * order, reports isOwnedByDiagram. Otherwise the superclass decides. It reads the fields
	 * directly rather than the getters, so no empty lists are created. Elements are cast to
	 * ModelElement.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator referencesIter = references.iterator();
			while (referencesIter.hasNext()) {
				if (((ModelElement)referencesIter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator voicesIter = voices.iterator();
			while (voicesIter.hasNext()) {
				if (((ModelElement)voicesIter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator commentsIter = comments.iterator();
			while (commentsIter.hasNext()) {
				if (((ModelElement)commentsIter.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * This is the only route by key to the rich documentation field.
	 */
	@Override
	public boolean setStringPropertyB(String propName, String docText) {
		if ("documentation".equals(propName)) {
			setDocumentation(docText);
			return  true;
		}
		return super.setStringPropertyB(propName, docText);
	}

	/**
	 * "documentation" is rendered: the rich form if it is present, otherwise the plain form,
	 * converted to HTML when forDisplay is true.
	 */
	@Override
	public String getStringPropertyFlag(String propName, boolean forDisplay) {
		if ("documentation".equals(propName)) {
			return renderDocumentation(forDisplay);
		}
		return super.getStringPropertyFlag(propName, forDisplay);
	}

	/**
	 * Casts the node to the key's type, so a node of the wrong type throws ClassCastException.
	 * Null clears the reference.
	 */
	@Override
	public boolean setElementProperty(String propName, ModelNode2 value) {
		if ("pmStatus".equals(propName)) {
			setPmStatus((PmStatus)value);
			return  true;
		} else if ("pmDifficulty".equals(propName)) {
			setPmDifficulty((PmDifficulty)value);
			return  true;
		} else if ("pmPriority".equals(propName)) {
			setPmPriority((PmPriority)value);
			return  true;
		} else if ("pmVersion".equals(propName)) {
			setPmVersion((PmVersion)value);
			return  true;
		} else if ("pmIteration".equals(propName)) {
			setPmIteration((PmIteration)value);
			return  true;
		} else if ("pmPhase".equals(propName)) {
			setPmPhase((PmPhase)value);
			return  true;
		} else if ("pmDiscipline".equals(propName)) {
			setPmDiscipline((PmDiscipline)value);
			return  true;
		} else if ("xml".equals(propName)) {
			setXml((WorkItem34)value);
			return  true;
		}
		return super.setElementProperty(propName, value);
	}

	@Override
	public ModelNode2 getElementProperty(String propName) {
		if ("pmStatus".equals(propName)) {
			return getPmStatus();
		} else if ("pmDifficulty".equals(propName)) {
			return getPmDifficulty();
		} else if ("pmPriority".equals(propName)) {
			return getPmPriority();
		} else if ("pmVersion".equals(propName)) {
			return getPmVersion();
		} else if ("pmIteration".equals(propName)) {
			return getPmIteration();
		} else if ("pmPhase".equals(propName)) {
			return getPmPhase();
		} else if ("pmDiscipline".equals(propName)) {
			return getPmDiscipline();
		} else if ("xml".equals(propName)) {
			return getXml();
		}
		return super.getElementProperty(propName);
	}

	/**
	 * Skips identical references and equal strings. A change to or from null fires: null to "x"
	 * fires, and "x" to null also fires because "x".equals(null) is false.
	 */
	public void setQualityReason(String newQualityReason) {
		if (qualityReason != newQualityReason && (qualityReason == null || !qualityReason.equals(newQualityReason))) {
			String oldQualityReason = qualityReason;
			qualityReason = newQualityReason;
			commitChange();
			fireChange("qualityReason", oldQualityReason, qualityReason);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Always notifies. setCommentsWithNotify has no unchanged-value check, so every call runs the
	 * full detach, attach and event sequence.
	 */
	public void setComments(CommentList theComments) {
		setCommentsWithNotify(theComments, true);
	}

	/**
	 * Never returns null. The first call installs an empty list without firing events.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * The field is replaced first. Then the old list's elements lose the binding and the old list
	 * is released. Then every element of the new list gains the binding and is re-tracked, and
	 * finally the new list is attached. syncXMI controls only whether commitChange, fireChange and
	 * registerChange run at the end.
	 */
	public void setCommentsWithNotify(CommentList newComments, boolean syncXMI) {
		CommentList oldComments = comments;
		comments = newComments;
		if (oldComments != null) {
			if (commentsBinding != null) {
				// Skipped when there is no binding, which happens when the old list was installed
				// while empty.
				ModelNode2[] subscribers = oldComments.getElements();
				int length = subscribers == null ? 0 : subscribers.length;
				for (int i = 0; i < length; i ++){
					subscribers[i].removeReferencedBy(commentsBinding);
				}
			}
			oldComments.release();
		}
		if (newComments != null) {
			ModelNode2[] subscribers = newComments.getElements();
			int length = subscribers == null ? 0 : subscribers.length;
			// The binding is created only when there are elements, so an empty list leaves it as
			// it was, possibly null.
			if (length > 0 && commentsBinding == null) {
				commentsBinding = getReferenceProperty("comments");
			}
			for (int i = 0; i < length; i ++){
				subscribers[i].addReferencedBy(commentsBinding);
				ChangeTracker tracker = subscribers[i].getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] subs = null;
					// The finally block restores the snapshot even if track or setChangeTracker
					// throws. If getModelViewArray itself throws, subs stays null and nothing is
					// restored.
					try {
						subs = subscribers[i].getModelViewArray();
						tracker.track(subscribers[i], false);
						subscribers[i].setChangeTracker(tracker);
					}
					finally {
						if (subs != null) {
							// Clearing before re-adding leaves the node with exactly the views
							// from the snapshot.
							subscribers[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								subscribers[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			// Attach runs after every element has been wired to the binding and tracker.
			newComments.attach(this, "comments", true);
		} else {
			// Dropping the binding means the next non-empty list gets a fresh one through
			// getReferenceProperty.
			commentsBinding = null;
		}

		// ensureComments passes false, so lazily creating an empty list fires no events.
		if (syncXMI) {
			commitChange();
			fireChange("comments", oldComments, newComments);
			registerChange();
		}
	}

	/**
	 * With create false, it returns the current field, which may be null.
	 */
	protected CommentList ensureComments(boolean create) {
		if (create && comments == null) {
			setCommentsWithNotify(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Uses the same null-aware equality test as the other string setters. After the documentation
	 * event, it also fires htmlDocumentation as a boolean change from false to true.
	 */
	public void setDocumentation(String newDocumentation) {
		if (documentation != newDocumentation && (documentation == null || !documentation.equals(newDocumentation))) {
			String oldDocumentation = documentation;
			documentation = newDocumentation;
			commitChange();
			fireChange("documentation", oldDocumentation, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the display form, equivalent to renderDocumentation(true).
	 */
	public String getRenderedDocumentation() {
		return renderDocumentation(true);
	}

	/**
	 * The rich form wins whenever it is non-null. Otherwise the plain text is returned, passed
	 * through TextUtils.toHtml when forDisplay is true. For example, with documentation null and
	 * plain "a", true gives toHtml("a") and false gives "a".
	 */
	public String renderDocumentation(boolean forDisplay) {
		if (documentation != null) {
			return documentation;
		}
		if (forDisplay) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Fires under "documentation", the same event name the rich setter uses, followed by the same
	 * htmlDocumentation event.
	 */
	public void setDocumentationPlain(String newDocumentationPlain) {
		if (documentationPlain != newDocumentationPlain && (documentationPlain == null || !documentationPlain.equals(newDocumentationPlain))) {
			String oldDocumentationPlain = documentationPlain;
			documentationPlain = newDocumentationPlain;
			commitChange();
			fireChange("documentation", oldDocumentationPlain, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	/**
	 * Always notifies, through setVoicesWithNotify.
	 */
	public void setVoices(VoiceList theVoices) {
		setVoicesWithNotify(theVoices, true);
	}

	/**
	 * Never returns null, and the first call silently installs an empty list.
	 */
	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Same sequence as setCommentsWithNotify: old elements lose the binding and the old list is
	 * released; new elements gain the binding, are re-tracked with their views restored, and the
	 * list is attached.
	 */
	public void setVoicesWithNotify(VoiceList newVoices, boolean syncXMI) {
		VoiceList oldVoices = voices;
		voices = newVoices;
		if (oldVoices != null) {
			if (voicesBinding != null) {
				ModelNode2[] subscribers = oldVoices.getElements();
				int length = subscribers == null ? 0 : subscribers.length;
				for (int i = 0; i < length; i ++){
					subscribers[i].removeReferencedBy(voicesBinding);
				}
			}
			oldVoices.release();
		}
		if (newVoices != null) {
			ModelNode2[] subscribers = newVoices.getElements();
			int length = subscribers == null ? 0 : subscribers.length;
			if (length > 0 && voicesBinding == null) {
				voicesBinding = getReferenceProperty("voices");
			}
			for (int i = 0; i < length; i ++){
				subscribers[i].addReferencedBy(voicesBinding);
				ChangeTracker tracker = subscribers[i].getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] subs = null;
					// Snapshot, re-track and restore, with the same guarantees as in
					// setCommentsWithNotify.
					try {
						subs = subscribers[i].getModelViewArray();
						tracker.track(subscribers[i], false);
						subscribers[i].setChangeTracker(tracker);
					}
					finally {
						if (subs != null) {
							subscribers[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								subscribers[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			newVoices.attach(this, "voices", true);
		} else {
			voicesBinding = null;
		}

		// False when called from ensureVoices, so lazy creation is silent.
		if (syncXMI) {
			commitChange();
			fireChange("voices", oldVoices, newVoices);
			registerChange();
		}
	}

	/**
	 * With create false, it returns the current field, which may be null.
	 */
	protected VoiceList ensureVoices(boolean create) {
		if (create && voices == null) {
			setVoicesWithNotify(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Always notifies, through setReferencesWithNotify.
	 */
	public void setReferences(ReferenceList theReferences) {
		setReferencesWithNotify(theReferences, true);
	}

	/**
	 * Never returns null, and the first call silently installs an empty list.
	 */
	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Same detach, bind, re-track and attach sequence as setCommentsWithNotify, using
	 * referencesBinding.
	 */
	public void setReferencesWithNotify(ReferenceList newReferences, boolean syncXMI) {
		ReferenceList oldReferences = references;
		references = newReferences;
		if (oldReferences != null) {
			if (referencesBinding != null) {
				ModelNode2[] subscribers = oldReferences.getElements();
				int length = subscribers == null ? 0 : subscribers.length;
				for (int i = 0; i < length; i ++){
					subscribers[i].removeReferencedBy(referencesBinding);
				}
			}
			oldReferences.release();
		}
		if (newReferences != null) {
			ModelNode2[] subscribers = newReferences.getElements();
			int length = subscribers == null ? 0 : subscribers.length;
			if (length > 0 && referencesBinding == null) {
				referencesBinding = getReferenceProperty("references");
			}
			for (int i = 0; i < length; i ++){
				subscribers[i].addReferencedBy(referencesBinding);
				ChangeTracker tracker = subscribers[i].getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, then restore the node's previous subscriptions
					Subscription[] subs = null;
					// Snapshot, re-track and restore, with the same guarantees as in
					// setCommentsWithNotify.
					try {
						subs = subscribers[i].getModelViewArray();
						tracker.track(subscribers[i], false);
						subscribers[i].setChangeTracker(tracker);
					}
					finally {
						if (subs != null) {
							subscribers[i].clearViewsNoCheck();
							for (int j = 0; j < subs.length; j++) {
								subscribers[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			newReferences.attach(this, "references", true);
		} else {
			referencesBinding = null;
		}

		// False when called from ensureReferences, so lazy creation is silent.
		if (syncXMI) {
			commitChange();
			fireChange("references", oldReferences, newReferences);
			registerChange();
		}
	}

	/**
	 * With create false, it returns the current field, which may be null.
	 */
	protected ReferenceList ensureReferences(boolean create) {
		if (create && references == null) {
			setReferencesWithNotify(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Null-aware equality test: events fire only on a real change, including changes to or from
	 * null.
	 */
	public void setTransitFrom(String newTransitFrom) {
		if (transitFrom != newTransitFrom && (transitFrom == null || !transitFrom.equals(newTransitFrom))) {
			String oldTransitFrom = transitFrom;
			transitFrom = newTransitFrom;
			commitChange();
			fireChange("transitFrom", oldTransitFrom, transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Same change test and event order as setTransitFrom.
	 */
	public void setTransitTo(String newTransitTo) {
		if (transitTo != newTransitTo && (transitTo == null || !transitTo.equals(newTransitTo))) {
			String oldTransitTo = transitTo;
			transitTo = newTransitTo;
			commitChange();
			fireChange("transitTo", oldTransitTo, transitTo);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity. The event fires and registerChange runs before the listener moves, so
	 * the old value keeps the binding until after listeners have been notified. The PmListener is
	 * created on the first non-null value.
	 */
	public void setPmStatus(PmStatus newPmStatus) {
		if (pmStatus != newPmStatus) {
			PmStatus oldPmStatus = pmStatus;
			pmStatus = newPmStatus;
			commitChange();
			fireChange("pmStatus", oldPmStatus, pmStatus);
			registerChange();
			// The old value being non-null implies this setter bound it earlier, so
			// pmStatusBinding is set here.
			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(pmStatusBinding);
			}
			if (newPmStatus != null) {
				if (pmStatusBinding == null) {
					pmStatusBinding = new PmListener(this, "pmStatus");
				}
				newPmStatus.addReferencedBy(pmStatusBinding);
			} else {
				// A null value drops the binding, so the next non-null value gets a new
				// PmListener.
				pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same identity check, event order and binding hand-off as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty newPmDifficulty) {
		if (pmDifficulty != newPmDifficulty) {
			PmDifficulty oldPmDifficulty = pmDifficulty;
			pmDifficulty = newPmDifficulty;
			commitChange();
			fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
			registerChange();
			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyBinding);
			}
			if (newPmDifficulty != null) {
				if (pmDifficultyBinding == null) {
					pmDifficultyBinding = new PmListener(this, "pmDifficulty");
				}
				newPmDifficulty.addReferencedBy(pmDifficultyBinding);
			} else {
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same identity check, event order and binding hand-off as setPmStatus.
	 */
	public void setPmPriority(PmPriority newPmPriority) {
		if (pmPriority != newPmPriority) {
			PmPriority oldPmPriority = pmPriority;
			pmPriority = newPmPriority;
			commitChange();
			fireChange("pmPriority", oldPmPriority, pmPriority);
			registerChange();
			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(pmPriorityBinding);
			}
			if (newPmPriority != null) {
				if (pmPriorityBinding == null) {
					pmPriorityBinding = new PmListener(this, "pmPriority");
				}
				newPmPriority.addReferencedBy(pmPriorityBinding);
			} else {
				pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same identity check, event order and binding hand-off as setPmStatus.
	 */
	public void setPmVersion(PmVersion newPmVersion) {
		if (pmVersion != newPmVersion) {
			PmVersion oldPmVersion = pmVersion;
			pmVersion = newPmVersion;
			commitChange();
			fireChange("pmVersion", oldPmVersion, pmVersion);
			registerChange();
			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(pmVersionBinding);
			}
			if (newPmVersion != null) {
				if (pmVersionBinding == null) {
					pmVersionBinding = new PmListener(this, "pmVersion");
				}
				newPmVersion.addReferencedBy(pmVersionBinding);
			} else {
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same identity check, event order and binding hand-off as setPmStatus.
	 */
	public void setPmIteration(PmIteration newPmIteration) {
		if (pmIteration != newPmIteration) {
			PmIteration oldPmIteration = pmIteration;
			pmIteration = newPmIteration;
			commitChange();
			fireChange("pmIteration", oldPmIteration, pmIteration);
			registerChange();
			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(pmIterationBinding);
			}
			if (newPmIteration != null) {
				if (pmIterationBinding == null) {
					pmIterationBinding = new PmListener(this, "pmIteration");
				}
				newPmIteration.addReferencedBy(pmIterationBinding);
			} else {
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same identity check, event order and binding hand-off as setPmStatus.
	 */
	public void setPmPhase(PmPhase newPmPhase) {
		if (pmPhase != newPmPhase) {
			PmPhase oldPmPhase = pmPhase;
			pmPhase = newPmPhase;
			commitChange();
			fireChange("pmPhase", oldPmPhase, pmPhase);
			registerChange();
			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(pmPhaseBinding);
			}
			if (newPmPhase != null) {
				if (pmPhaseBinding == null) {
					pmPhaseBinding = new PmListener(this, "pmPhase");
				}
				newPmPhase.addReferencedBy(pmPhaseBinding);
			} else {
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same identity check, event order and binding hand-off as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline newPmDiscipline) {
		if (pmDiscipline != newPmDiscipline) {
			PmDiscipline oldPmDiscipline = pmDiscipline;
			pmDiscipline = newPmDiscipline;
			commitChange();
			fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
			registerChange();
			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineBinding);
			}
			if (newPmDiscipline != null) {
				if (pmDisciplineBinding == null) {
					pmDisciplineBinding = new PmListener(this, "pmDiscipline");
				}
				newPmDiscipline.addReferencedBy(pmDisciplineBinding);
			} else {
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Null-aware string change test. Loading can set the author to null when the file has none.
	 */
	public void setPmAuthor(String newPmAuthor) {
		if (pmAuthor != newPmAuthor && (pmAuthor == null || !pmAuthor.equals(newPmAuthor))) {
			String oldPmAuthor = pmAuthor;
			pmAuthor = newPmAuthor;
			commitChange();
			fireChange("pmAuthor", oldPmAuthor, pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Same change test as setPmAuthor. Loading can also set this to null.
	 */
	public void setPmCreateDateTime(String newPmCreateDateTime) {
		if (pmCreateDateTime != newPmCreateDateTime && (pmCreateDateTime == null || !pmCreateDateTime.equals(newPmCreateDateTime))) {
			String oldPmCreateDateTime = pmCreateDateTime;
			pmCreateDateTime = newPmCreateDateTime;
			commitChange();
			fireChange("pmCreateDateTime", oldPmCreateDateTime, pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Ends after fireChange, with no registerChange call.
	 */
	public void setPmLastModified(String newPmLastModified) {
		if (pmLastModified != newPmLastModified && (pmLastModified == null || !pmLastModified.equals(newPmLastModified))) {
			String oldPmLastModified = pmLastModified;
			pmLastModified = newPmLastModified;
			commitChange();
			fireChange("pmLastModified", oldPmLastModified, pmLastModified);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the usual events, ElementIdManager refreshes this element so it sees the new id.
	 */
	public void setUserId(String newUserId) {
		if (userId != newUserId && (userId == null || !userId.equals(newUserId))) {
			String oldUserId = userId;
			userId = newUserId;
			commitChange();
			fireChange("userID", oldUserId, userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * Zero is the unset value, and it is not saved.
	 */
	public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
		if (userIdLastNumericValue != newUserIdLastNumericValue) {
			int oldUserIdLastNumericValue = userIdLastNumericValue;
			userIdLastNumericValue = newUserIdLastNumericValue;
			commitChange();
			fireIntChange("userIDLastNumericValue", oldUserIdLastNumericValue, userIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * Compares by identity, fires events, then moves a PmListener registered under "xml" from the
	 * old work item to the new one. Null drops the binding.
	 */
	public void setXml(WorkItem34 newXmlContent) {
		if (xmlContent != newXmlContent) {
			WorkItem34 oldXmlContent = xmlContent;
			xmlContent = newXmlContent;
			commitChange();
			fireChange("xml", oldXmlContent, xmlContent);
			registerChange();
			if (oldXmlContent != null) {
				oldXmlContent.removeReferencedBy(xmlBinding);
			}
			if (newXmlContent != null) {
				if (xmlBinding == null) {
					xmlBinding = new PmListener(this, "xml");
				}
				newXmlContent.addReferencedBy(xmlBinding);
			} else {
				xmlBinding = null;
			}
		}
	}

	/**
	 * May return null; no empty value is created.
	 */
	public WorkItem34 getXml() {
		return xmlContent;
	}
}
