/*
 * Adds annotation data on top of ModelElement: an import flag and location, stereotypes, tagged
 * values, a quality score and reason, comments, documentation in formatted and plain form, voices,
 * references, transit markers, seven project-management attributes, an author, create and modify
 * stamps, and a user ID. Each value can be reached two ways: through typed getters and setters, or
 * through string-keyed generic accessors that match a key and either call the typed method or pass
 * the key on to the superclass. Each public set method captures the old value before overwriting
 * it and then calls commitChange and a fire*Change method. List and element setters also move
 * their listeners from the old child to the new one. buildSaveStateInner writes only values that
 * differ from their defaults. Loading is split between loadChildren and loadExtras, and both push
 * every read value back through the same setters. The four list getters create an empty list on
 * first read, so reading them has side effects.
 */
package v;

import java.io.IOException;
import java.util.Iterator;

public abstract class AnnotatedModelElement extends ModelElement
{
	/**
	 * Key names used by the generic accessors, the descriptors and the saved state. The methods
	 * below compare against identical string literals rather than these constants, so changing a
	 * constant's value on its own does not change which key any method answers to. The saved key
	 * "documentation_plain" has no constant here.
	 */
	public static final String importKey = "import";
	public static final String importLocationKey = "importLocation";
	public static final String stereotypesKey = "stereotypes";
	public static final String taggedValuesKey = "taggedValues";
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
	public static final String userIDKey = "userID";
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
	/**
	 * Written on save only when true, so false is the stored default.
	 */
	private boolean imported = false;
	private String importLocation = null;
	/**
	 * Null until something asks for it. getOrCreateStereotypes fills it lazily, and only a
	 * non-null list is written on save.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Each listener field follows the same rule: it is created on demand, added to the children of
	 * the current value, and set back to null when the value is cleared.
	 */
	private ModelChangeListener stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ModelChangeListener taggedValuesListener;
	/**
	 * -1 marks an unset score. It is both the descriptor default and the value buildSaveStateInner
	 * skips.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ModelChangeListener commentsListener;
	/**
	 * The three holder fields are assigned only through onChange and are handed to the
	 * ElementCommand descriptors. They stay null until onChange has been called for their key.
	 */
	private ListHolder commentsHolder;
	/**
	 * Formatted (HTML) documentation. While it is null, getDocumentationOrDefault falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Plain-text documentation, starting empty. The empty string is the only value
	 * buildSaveStateInner leaves out; null is still written.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ModelChangeListener voicesListener;
	private ListHolder voicesHolder;
	private ReferenceList references = null;
	private ModelChangeListener referencesListener;
	private ListHolder referencesHolder;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ModelChangeListener pmStatusListener;
	private PmDifficulty pmDifficulty = null;
	private ModelChangeListener pmDifficultyListener;
	private PmPriority pmPriority = null;
	private ModelChangeListener pmPriorityListener;
	private PmVersion pmVersion = null;
	private ModelChangeListener pmVersionListener;
	private PmIteration pmIteration = null;
	private ModelChangeListener pmIterationListener;
	private PmPhase pmPhase = null;
	private ModelChangeListener pmPhaseListener;
	private PmDiscipline pmDiscipline = null;
	private ModelChangeListener pmDisciplineListener;
	/**
	 * Author and creation stamp are taken from DefaultsProvider once per instance, at
	 * construction. Unlike every other field, they are written on each save whatever their value.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getDefaultCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the unset value, matching both the descriptor default and the check in
	 * buildSaveStateInner.
	 */
	private int userIDLastNumericValue = 0;

	public AnnotatedModelElement(ModelElementKind elementKind)
	{
		super(elementKind);
	}

	/**
	 * Acts only when the flag actually flips. The old value is held in z2 so that the "import"
	 * event carries both the old and the new state.
	 */
	public void setImported(boolean z)
	{
		if (imported != z)
		{
			boolean z2 = imported;
			imported = z;
			commitChange();
			fireBoolChange("import", z2, z);
			registerChange();
		}
	}

	public boolean isImported()
	{
		return imported;
	}

	/**
	 * Builds a new descriptor on every call for each key this class owns and defers every other
	 * key to the superclass. The default passed to each descriptor should stay in step with the
	 * skip rules in buildSaveStateInner: false for import, -1 for qualityScore, 0 for
	 * userIDLastNumericValue, and null for the optional strings.
	 */
	@Override
	public ModelPropertyDescriptor getPropertyDescriptor(String str)
	{
		if ("import".equals(str))
		{
			return new BooleanPropertyDescriptor(this, "import", "Import", true, false);
		}
		else if ("importLocation".equals(str))
		{
			return new StringPropertyDescriptor(this, "importLocation", "Import Location", true, null);
		}
		else if ("stereotypes".equals(str))
		{
			// Passing getOrCreateStereotypes(true) means that merely asking for this descriptor
			// creates and attaches an empty stereotype list if none exists. That list is then
			// non-null, so it is written on the next save.
			return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]
			{ "Stereotype" }, getOrCreateStereotypes(true));
		}
		else if ("taggedValues".equals(str))
		{
			return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]
			{ "TaggedValueContainer" }, false);
		}
		else if ("qualityScore".equals(str))
		{
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		}
		else if ("qualityReason".equals(str))
		{
			return new StringPropertyDescriptor(this, "qualityReason", "Quality Reason", true, null);
		}
		else if ("comments".equals(str))
		{
			// The holder comes from onChange and may still be null if onChange has not been called
			// for "comments"; the same holds for voices and references below.
			return new ElementCommand(this, "comments", "Comments", true, new String[]
			{ "Comment" }, commentsHolder);
		}
		else if ("documentation".equals(str))
		{
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		}
		else if ("voices".equals(str))
		{
			return new ElementCommand(this, "voices", "Voices", true, new String[]
			{ "Voice" }, voicesHolder);
		}
		else if ("references".equals(str))
		{
			return new ElementCommand(this, "references", "References", true, new String[]
			{ "Reference" }, referencesHolder);
		}
		else if ("transitFrom".equals(str))
		{
			return new StringPropertyDescriptor(this, "transitFrom", "Transit From", true, null);
		}
		else if ("transitTo".equals(str))
		{
			return new StringPropertyDescriptor(this, "transitTo", "Transit To", true, null);
		}
		else if ("pmStatus".equals(str))
		{
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]
			{ "PMStatus" });
		}
		else if ("pmDifficulty".equals(str))
		{
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]
			{ "PMDifficulty" });
		}
		else if ("pmPriority".equals(str))
		{
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]
			{ "PMPriority" });
		}
		else if ("pmVersion".equals(str))
		{
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]
			{ "PMVersion" });
		}
		else if ("pmIteration".equals(str))
		{
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]
			{ "PMIteration" });
		}
		else if ("pmPhase".equals(str))
		{
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]
			{ "PMPhase" });
		}
		else if ("pmDiscipline".equals(str))
		{
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]
			{ "PMDiscipline" });
		}
		else if ("pmAuthor".equals(str))
		{
			return new StringPropertyDescriptor(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if ("pmCreateDateTime".equals(str))
		{
			return new StringPropertyDescriptor(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getDefaultCreateDateTime());
		}
		else if ("pmLastModified".equals(str))
		{
			return new StringPropertyDescriptor(this, "pmLastModified", "Pm Last Modified", true, null);
		}
		else if ("userID".equals(str))
		{
			return new StringPropertyDescriptor(this, "userID", "User ID", true, null);
		}
		else if ("userIDLastNumericValue".equals(str))
		{
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}
		else
		{
			return super.getPropertyDescriptor(str);
		}
	}

	/**
	 * Each of the four list keys gets one listener, created on first request and then cached in
	 * its field. The apply methods call this when a non-empty list arrives and no listener exists
	 * yet. Tagged values and the pm attributes build their own listeners in their setters and are
	 * not handled here.
	 */
	@Override
	public ModelChangeListener getChangeListener(String str)
	{
		if ("stereotypes".equals(str))
		{
			if (stereotypesListener == null)
			{
				stereotypesListener = new StereotypeListener(this, "stereotypes");
			}
			return stereotypesListener;
		}
		else if ("comments".equals(str))
		{
			if (commentsListener == null)
			{
				commentsListener = new CollectionListener(this, "comments");
			}
			return commentsListener;
		}
		else if ("voices".equals(str))
		{
			if (voicesListener == null)
			{
				voicesListener = new CollectionListener(this, "voices");
			}
			return voicesListener;
		}
		else if ("references".equals(str))
		{
			if (referencesListener == null)
			{
				referencesListener = new CollectionListener(this, "references");
			}
			return referencesListener;
		}
		else
		{
			return super.getChangeListener(str);
		}
	}

	/**
	 * Starts from the superclass state and adds each annotation only when it differs from its
	 * default. Stereotypes and the pm attributes are written with the last flag false, and tagged
	 * values and the three lists with true. Loading reads the first group in loadExtras and the
	 * second in loadChildren, so moving a key between groups means changing both the save and the
	 * load side.
	 */
	@Override
	protected XmlStateNode buildSaveStateInner(WriteContext writeContext) throws IOException
	{
		XmlStateNode buildSaveStateInner = super.buildSaveStateInner(writeContext);
		if (imported)
		{
			writeBoolean(buildSaveStateInner, "import", imported);
		}
		if (importLocation != null)
		{
			writeString(buildSaveStateInner, "importLocation", importLocation);
		}
		// Fields are read directly rather than through the getters, so saving never creates empty
		// lists.
		if (stereotypes != null)
		{
			writeElement(buildSaveStateInner, writeContext, "stereotypes", stereotypes, false);
		}
		if (taggedValues != null)
		{
			writeElement(buildSaveStateInner, writeContext, "taggedValues", taggedValues, true);
		}
		if (qualityScore != -1)
		{
			writeInt(buildSaveStateInner, "qualityScore", qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(buildSaveStateInner, "qualityReason", qualityReason);
		}
		if (comments != null)
		{
			writeElement(buildSaveStateInner, writeContext, "comments", comments, true);
		}
		if (documentation != null)
		{
			writeString(buildSaveStateInner, "documentation", documentation);
		}
		// Written when the plain text is null or non-empty. Only the exact empty string is
		// skipped, so a null value is still passed to writeString.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(buildSaveStateInner, "documentation_plain", documentationPlain);
		}
		if (voices != null)
		{
			writeElement(buildSaveStateInner, writeContext, "voices", voices, true);
		}
		if (references != null)
		{
			writeElement(buildSaveStateInner, writeContext, "references", references, true);
		}
		if (transitFrom != null)
		{
			writeString(buildSaveStateInner, "transitFrom", transitFrom);
		}
		if (transitTo != null)
		{
			writeString(buildSaveStateInner, "transitTo", transitTo);
		}
		if (pmStatus != null)
		{
			writeElement(buildSaveStateInner, writeContext, "pmStatus", pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeElement(buildSaveStateInner, writeContext, "pmDifficulty", pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeElement(buildSaveStateInner, writeContext, "pmPriority", pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeElement(buildSaveStateInner, writeContext, "pmVersion", pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeElement(buildSaveStateInner, writeContext, "pmIteration", pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeElement(buildSaveStateInner, writeContext, "pmPhase", pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeElement(buildSaveStateInner, writeContext, "pmDiscipline", pmDiscipline, false);
		}
		// These two are written unconditionally, even when null or still equal to the constructor
		// defaults.
		writeString(buildSaveStateInner, "pmAuthor", pmAuthor);
		writeString(buildSaveStateInner, "pmCreateDateTime", pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(buildSaveStateInner, "pmLastModified", pmLastModified);
		}
		if (userID != null)
		{
			writeString(buildSaveStateInner, "userID", userID);
		}
		if (userIDLastNumericValue != 0)
		{
			writeInt(buildSaveStateInner, "userIDLastNumericValue", userIDLastNumericValue);
		}
		return buildSaveStateInner;
	}

	/**
	 * Applies each value through its public setter, so a load raises the same change events and
	 * does the same listener wiring as an edit. Most scalar reads pass the current field as the
	 * fallback. When a read returns that fallback, the setter sees an equal value and does
	 * nothing.
	 */
	@Override
	protected void loadChildren(XmlStateNode xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ModelLoadException
	{
		super.loadChildren(xmlElement, readContext, readOptions);
		setImported(readBoolean(xmlElement, "import", imported));
		setImportLocation(readString(xmlElement, "importLocation", importLocation));
		// A null result leaves the current tagged values in place instead of clearing them.
		TaggedValueList taggedValueList = (TaggedValueList) readElement(xmlElement, readContext, "taggedValues", taggedValues, true, readOptions);
		if (taggedValueList != null)
		{
			setTaggedValues(taggedValueList);
		}
		setQualityScore(readInt(xmlElement, "qualityScore", qualityScore));
		setQualityReason(readString(xmlElement, "qualityReason", qualityReason));
		// Unlike tagged values, a null array clears the comment list. Otherwise a fresh empty list
		// is attached first and filled afterwards, so the per-node loop in applyComments runs zero
		// times and the nodes enter through the list's own add.
		ModelNode[] commentNodes = readElements(xmlElement, readContext, "comments", (ModelNode[]) null, true, readOptions);
		if (commentNodes == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int length = commentNodes.length;
			setComments(new CommentList());
			for (int i = 0; i < length; i++)
			{
				comments.add(commentNodes[i]);
			}
		}
		setDocumentation(readString(xmlElement, "documentation", documentation));
		setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain));
		// Same null-clears or fill-after-attach sequence as the comments, for voices.
		ModelNode[] voiceNodes = readElements(xmlElement, readContext, "voices", (ModelNode[]) null, true, readOptions);
		if (voiceNodes == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int length = voiceNodes.length;
			setVoices(new VoiceList());
			for (int i = 0; i < length; i++)
			{
				voices.add(voiceNodes[i]);
			}
		}
		// Same sequence again, for references.
		ModelNode[] referenceNodes = readElements(xmlElement, readContext, "references", (ModelNode[]) null, true, readOptions);
		if (referenceNodes == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int length = referenceNodes.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < length; i++)
			{
				references.add(referenceNodes[i]);
			}
		}
		setTransitFrom(readString(xmlElement, "transitFrom", transitFrom));
		setTransitTo(readString(xmlElement, "transitTo", transitTo));
		// These two pass null as the fallback, not the current field, so the values taken from
		// DefaultsProvider at construction are not used as the fallback here.
		setPmAuthor(readString(xmlElement, "pmAuthor", (String) null));
		setPmCreateDateTime(readString(xmlElement, "pmCreateDateTime", (String) null));
		setPmLastModified(readString(xmlElement, "pmLastModified", pmLastModified));
		setUserID(readString(xmlElement, "userID", userID));
		setUserIDLastNumericValue(readInt(xmlElement, "userIDLastNumericValue", userIDLastNumericValue));
	}

	/**
	 * Restores stereotypes and the seven pm attributes after the superclass extras, separately
	 * from the values handled in loadChildren.
	 */
	@Override
	protected void loadExtras(XmlStateNode xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ModelLoadException
	{
		super.loadExtras(xmlElement, readContext, readOptions);
		// A null array clears the stereotypes. Otherwise a new empty StereotypeListImpl owned by
		// this element is applied, and the nodes are appended through the field one by one.
		ModelNode[] stereotypeNodes = readElements(xmlElement, readContext, "stereotypes", (ModelNode[]) null, false, readOptions);
		if (stereotypeNodes == null)
		{
			setStereotypes((StereotypeList) null);
		}
		else
		{
			int length = stereotypeNodes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < length; i++)
			{
				stereotypes.add(stereotypeNodes[i]);
			}
		}
		// For each pm attribute, a null read keeps the current value. The cast assumes the element
		// read under the key has the matching type and throws ClassCastException otherwise.
		PmStatus pmStatus1 = (PmStatus) readElement(xmlElement, readContext, "pmStatus", pmStatus, false, readOptions);
		if (pmStatus1 != null)
		{
			setPmStatus(pmStatus1);
		}
		PmDifficulty pmDifficulty1 = (PmDifficulty) readElement(xmlElement, readContext, "pmDifficulty", pmDifficulty, false, readOptions);
		if (pmDifficulty1 != null)
		{
			setPmDifficulty(pmDifficulty1);
		}
		PmPriority pmPriority1 = (PmPriority) readElement(xmlElement, readContext, "pmPriority", pmPriority, false, readOptions);
		if (pmPriority1 != null)
		{
			setPmPriority(pmPriority1);
		}
		PmVersion pmVersion1 = (PmVersion) readElement(xmlElement, readContext, "pmVersion", pmVersion, false, readOptions);
		if (pmVersion1 != null)
		{
			setPmVersion(pmVersion1);
		}
		PmIteration pmIteration1 = (PmIteration) readElement(xmlElement, readContext, "pmIteration", pmIteration, false, readOptions);
		if (pmIteration1 != null)
		{
			setPmIteration(pmIteration1);
		}
		PmPhase pmPhase1 = (PmPhase) readElement(xmlElement, readContext, "pmPhase", pmPhase, false, readOptions);
		if (pmPhase1 != null)
		{
			setPmPhase(pmPhase1);
		}
		PmDiscipline pmDiscipline1 = (PmDiscipline) readElement(xmlElement, readContext, "pmDiscipline", pmDiscipline, false, readOptions);
		if (pmDiscipline1 != null)
		{
			setPmDiscipline(pmDiscipline1);
		}
	}

	/**
	 * Only "import" is handled here. The true return tells the caller the key was consumed, and
	 * any other key goes to the superclass.
	 */
	@Override
	public boolean setBooleanProperty(String str, boolean z)
	{
		if ("import".equals(str))
		{
			setImported(z);
			return true;
		}
		else
		{
			return super.setBooleanProperty(str, z);
		}
	}

	@Override
	public boolean isBooleanFlag(String str)
	{
		return "import".equals(str) ? isImported() : super.isBooleanFlag(str);
	}

	/**
	 * Gives a string view of the scalar properties. "documentation" returns the plain text, not
	 * the HTML form. qualityScore returns "-1" while unset, and unset string fields return null.
	 */
	@Override
	public String getPropertyValue(String str)
	{
		if ("import".equals(str))
		{
			return String.valueOf(isImported());
		}
		else if ("importLocation".equals(str))
		{
			return getImportLocation();
		}
		else if ("qualityScore".equals(str))
		{
			return String.valueOf(getQualityScore());
		}
		else if ("qualityReason".equals(str))
		{
			return getQualityReason();
		}
		else if ("documentation".equals(str))
		{
			return getDocumentationPlain();
		}
		else if ("transitFrom".equals(str))
		{
			return getTransitFrom();
		}
		else if ("transitTo".equals(str))
		{
			return getTransitTo();
		}
		else if ("pmAuthor".equals(str))
		{
			return getPmAuthor();
		}
		else if ("pmCreateDateTime".equals(str))
		{
			return getPmCreateDateTime();
		}
		else if ("pmLastModified".equals(str))
		{
			return getPmLastModified();
		}
		else if ("userID".equals(str))
		{
			return getUserID();
		}
		else
		{
			return "userIDLastNumericValue".equals(str) ? String.valueOf(getUserIDLastNumericValue()) : super.getPropertyValue(str);
		}
	}

	/**
	 * For "documentation" this writes documentationPlain. The HTML field is written only through
	 * setFormattedStringProperty.
	 */
	@Override
	public boolean setStringProperty(String str, String str2)
	{
		if ("importLocation".equals(str))
		{
			setImportLocation(str2);
			return true;
		}
		else if ("qualityReason".equals(str))
		{
			setQualityReason(str2);
			return true;
		}
		else if ("documentation".equals(str))
		{
			setDocumentationPlain(str2);
			return true;
		}
		else if ("transitFrom".equals(str))
		{
			setTransitFrom(str2);
			return true;
		}
		else if ("transitTo".equals(str))
		{
			setTransitTo(str2);
			return true;
		}
		else if ("pmAuthor".equals(str))
		{
			setPmAuthor(str2);
			return true;
		}
		else if ("pmCreateDateTime".equals(str))
		{
			setPmCreateDateTime(str2);
			return true;
		}
		else if ("pmLastModified".equals(str))
		{
			setPmLastModified(str2);
			return true;
		}
		else if ("userID".equals(str))
		{
			setUserID(str2);
			return true;
		}
		else
		{
			return super.setStringProperty(str, str2);
		}
	}

	/**
	 * Wraps the incoming list in the concrete list type for the key. For comments, voices and
	 * references, a null ref clears the field. Stereotypes always receive a new
	 * StereotypeListImpl, so this path never leaves the stereotypes field null.
	 */
	@Override
	public boolean setCollectionProperty(String str, ElementRef elementRef)
	{
		if ("stereotypes".equals(str))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList) elementRef));
			return true;
		}
		else if ("comments".equals(str))
		{
			setComments(elementRef == null ? null : new CommentList((ElementList) elementRef));
			return true;
		}
		else if ("voices".equals(str))
		{
			setVoices(elementRef == null ? null : new VoiceList((ElementList) elementRef));
			return true;
		}
		else if ("references".equals(str))
		{
			setReferences(elementRef == null ? null : new ReferenceList((ElementList) elementRef));
			return true;
		}
		else
		{
			return super.setCollectionProperty(str, elementRef);
		}
	}

	/**
	 * Goes through the getters, so asking for any of these four keys creates and attaches an empty
	 * list when none exists.
	 */
	@Override
	public ElementRef getCollectionProperty(String str)
	{
		if ("stereotypes".equals(str))
		{
			return getStereotypes();
		}
		else if ("comments".equals(str))
		{
			return getComments();
		}
		else if ("voices".equals(str))
		{
			return getVoices();
		}
		else
		{
			return "references".equals(str) ? getReferencesField() : super.getCollectionProperty(str);
		}
	}

	/**
	 * Each cast throws ClassCastException if the node has another type. A null node passes the
	 * cast and clears the attribute.
	 */
	@Override
	public boolean setElementProperty(String str, ModelNode modelNode)
	{
		if ("taggedValues".equals(str))
		{
			setTaggedValues((TaggedValueList) modelNode);
			return true;
		}
		else if ("pmStatus".equals(str))
		{
			setPmStatus((PmStatus) modelNode);
			return true;
		}
		else if ("pmDifficulty".equals(str))
		{
			setPmDifficulty((PmDifficulty) modelNode);
			return true;
		}
		else if ("pmPriority".equals(str))
		{
			setPmPriority((PmPriority) modelNode);
			return true;
		}
		else if ("pmVersion".equals(str))
		{
			setPmVersion((PmVersion) modelNode);
			return true;
		}
		else if ("pmIteration".equals(str))
		{
			setPmIteration((PmIteration) modelNode);
			return true;
		}
		else if ("pmPhase".equals(str))
		{
			setPmPhase((PmPhase) modelNode);
			return true;
		}
		else if ("pmDiscipline".equals(str))
		{
			setPmDiscipline((PmDiscipline) modelNode);
			return true;
		}
		else
		{
			return super.setElementProperty(str, modelNode);
		}
	}

	@Override
	public ModelNode getElementProperty(String str)
	{
		if ("taggedValues".equals(str))
		{
			return getTaggedValues();
		}
		else if ("pmStatus".equals(str))
		{
			return getPmStatus();
		}
		else if ("pmDifficulty".equals(str))
		{
			return getPmDifficulty();
		}
		else if ("pmPriority".equals(str))
		{
			return getPmPriority();
		}
		else if ("pmVersion".equals(str))
		{
			return getPmVersion();
		}
		else if ("pmIteration".equals(str))
		{
			return getPmIteration();
		}
		else if ("pmPhase".equals(str))
		{
			return getPmPhase();
		}
		else
		{
			return "pmDiscipline".equals(str) ? getPmDiscipline() : super.getElementProperty(str);
		}
	}

	/**
	 * Tagged values are held as a single element, so adding one replaces the current list instead
	 * of merging into it.
	 */
	@Override
	public boolean addElementProperty(String str, ModelNode modelNode)
	{
		if ("taggedValues".equals(str))
		{
			setTaggedValues((TaggedValueList) modelNode);
			return true;
		}
		else
		{
			return super.addElementProperty(str, modelNode);
		}
	}

	/**
	 * Only tagged values are exposed as an element reference here; every other key goes to the
	 * superclass.
	 */
	@Override
	public ModelNode getElementRef(String str)
	{
		return "taggedValues".equals(str) ? getTaggedValues() : super.getElementRef(str);
	}

	/**
	 * Returns true as soon as any entry in references, voices or comments reports isLocal, checked
	 * in that order, or when the tagged value list does. Only when none of them does is the
	 * superclass asked. Fields are read directly so the check does not create empty lists.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		Iterator it;
		if (references != null)
		{
			it = references.elementIterator();
			while (it.hasNext())
			{
				if (((ModelEntry) it.next()).isLocal())
				{
					return true;
				}
			}
		}
		if (voices != null)
		{
			it = voices.elementIterator();
			while (it.hasNext())
			{
				if (((ModelEntry) it.next()).isLocal())
				{
					return true;
				}
			}
		}
		if (comments != null)
		{
			it = comments.elementIterator();
			while (it.hasNext())
			{
				if (((ModelEntry) it.next()).isLocal())
				{
					return true;
				}
			}
		}
		if (taggedValues != null && taggedValues.isLocal())
		{
			return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Only the two int-valued keys are handled: qualityScore, where -1 means unset, and
	 * userIDLastNumericValue, where 0 means unset.
	 */
	@Override
	public boolean setIntProperty(String str, int i)
	{
		if ("qualityScore".equals(str))
		{
			setQualityScore(i);
			return true;
		}
		else if ("userIDLastNumericValue".equals(str))
		{
			setUserIDLastNumericValue(i);
			return true;
		}
		else
		{
			return super.setIntProperty(str, i);
		}
	}

	@Override
	public int getIntProperty(String str)
	{
		if ("qualityScore".equals(str))
		{
			return getQualityScore();
		}
		else if ("userIDLastNumericValue".equals(str))
		{
			return getUserIDLastNumericValue();
		}
		else
		{
			return super.getIntProperty(str);
		}
	}

	/**
	 * Uses the same wrapping as setCollectionProperty: the given list replaces the whole current
	 * list, and null clears it. Stereotypes are not accepted on this path and go to the
	 * superclass.
	 */
	@Override
	public boolean addCollectionProperty(String str, ElementRef elementRef)
	{
		if ("comments".equals(str))
		{
			setComments(elementRef == null ? null : new CommentList((ElementList) elementRef));
			return true;
		}
		else if ("voices".equals(str))
		{
			setVoices(elementRef == null ? null : new VoiceList((ElementList) elementRef));
			return true;
		}
		else if ("references".equals(str))
		{
			setReferences(elementRef == null ? null : new ReferenceList((ElementList) elementRef));
			return true;
		}
		else
		{
			return super.addCollectionProperty(str, elementRef);
		}
	}

	/**
	 * Works like getCollectionProperty but without stereotypes. It also creates empty lists on
	 * demand.
	 */
	@Override
	public ElementRef getListProperty(String str)
	{
		if ("comments".equals(str))
		{
			return getComments();
		}
		else if ("voices".equals(str))
		{
			return getVoices();
		}
		else
		{
			return "references".equals(str) ? getReferencesField() : super.getListProperty(str);
		}
	}

	/**
	 * Stores the holder that getPropertyDescriptor later passes to the matching ElementCommand.
	 * Any key other than the three list keys goes to the superclass.
	 */
	@Override
	public void onChange(String str, ListHolder listHolder)
	{
		if ("comments".equals(str))
		{
			commentsHolder = listHolder;
		}
		else if ("voices".equals(str))
		{
			voicesHolder = listHolder;
		}
		else if ("references".equals(str))
		{
			referencesHolder = listHolder;
		}
		else
		{
			super.onChange(str, listHolder);
		}
	}

	/**
	 * The formatted form goes to the documentation field, which getDocumentationOrDefault prefers
	 * over the plain text from then on.
	 */
	@Override
	public boolean setFormattedStringProperty(String str, String str2)
	{
		if ("documentation".equals(str))
		{
			setDocumentation(str2);
			return true;
		}
		else
		{
			return super.setFormattedStringProperty(str, str2);
		}
	}

	/**
	 * The flag picks HTML (true) or raw plain text (false). It has an effect only while no
	 * formatted documentation is stored.
	 */
	@Override
	public String getStringPropertyFlag(String str, boolean z)
	{
		if ("documentation".equals(str))
		{
			return getDocumentationOrDefault(z);
		}
		else
		{
			return super.getStringPropertyFlag(str, z);
		}
	}

	/**
	 * The two conditions together treat two nulls, or two equal strings, as no change. For
	 * example, old null and new "x" passes because importLocation is null, and old "x" and new
	 * null passes because "x".equals(null) is false. Every string setter below uses the same test.
	 */
	public void setImportLocation(String str)
	{
		if (importLocation != str && (importLocation == null || !importLocation.equals(str)))
		{
			String str2 = importLocation;
			importLocation = str;
			commitChange();
			fireChange("importLocation", (Object) str2, (Object) str);
			registerChange();
		}
	}

	public String getImportLocation()
	{
		return importLocation;
	}

	/**
	 * The public setter always makes the change calls. The silent path, with z false, is used only
	 * by getOrCreateStereotypes.
	 */
	public void setStereotypes(StereotypeList stereotypeList)
	{
		applyStereotypes(stereotypeList, true);
	}

	public StereotypeList getStereotypes()
	{
		return getOrCreateStereotypes(true);
	}

	/**
	 * Stores the new list before rewiring. The old list loses this element's listener on each of
	 * its nodes and is then detached. The new list gets the listener on each node, with the
	 * listener created only when the list is non-empty, and is attached under "stereotypes" with
	 * false. There is no identity check, so applying the current list again detaches it and then
	 * reattaches it.
	 */
	public void applyStereotypes(StereotypeList stereotypeList, boolean z)
	{
		StereotypeList stereotypeList2 = stereotypes;
		stereotypes = stereotypeList;
		if (stereotypeList2 != null)
		{
			if (stereotypesListener != null)
			{
				ModelNode[] nodes = stereotypeList2.getElements();
				// getElements may return null, which is treated as zero nodes.
				int length = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < length; i++)
				{
					nodes[i].removeListener(stereotypesListener);
				}
			}
			stereotypeList2.detach();
		}
		if (stereotypeList != null)
		{
			ModelNode[] nodes2 = stereotypeList.getElements();
			int length2 = nodes2 == null ? 0 : nodes2.length;
			if (length2 > 0 && stereotypesListener == null)
			{
				stereotypesListener = getChangeListener("stereotypes");
			}
			for (int i2 = 0; i2 < length2; i2++)
			{
				nodes2[i2].addListener(stereotypesListener);
			}
			stereotypeList.attach(this, "stereotypes", false);
		}
		else
		{
			// With no list, the cached listener is dropped. A later non-empty list gets a fresh
			// one through getChangeListener.
			stereotypesListener = null;
		}
		if (z)
		{
			commitChange();
			fireChange("stereotypes", stereotypeList2, stereotypeList);
			registerChange();
		}
	}

	/**
	 * With z true, a missing list is created and applied with z false, so lazy creation raises no
	 * change event. With z false, the field is returned as is, possibly null.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean z)
	{
		if (z && stereotypes == null)
		{
			applyStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Compares by reference, so an equal but distinct list still counts as a change. Unlike the
	 * apply methods, the change calls run before the listener rewiring, and the listener goes on
	 * the list itself rather than on each entry.
	 */
	public void setTaggedValues(TaggedValueList taggedValueList)
	{
		if (taggedValues != taggedValueList)
		{
			TaggedValueList taggedValueList2 = taggedValues;
			taggedValues = taggedValueList;
			commitChange();
			fireChange("taggedValues", taggedValueList2, taggedValueList);
			registerChange();
			if (taggedValueList2 != null)
			{
				taggedValueList2.removeListener(taggedValuesListener);
			}
			if (taggedValueList != null)
			{
				if (taggedValuesListener == null)
				{
					taggedValuesListener = new TaggedValueListener(this, "taggedValues");
				}
				taggedValueList.addListener(taggedValuesListener);
				// If the list has its own change tracker, that tracker is asked to track the list
				// and is then set back on the list.
				ChangeTracker tracker = taggedValueList.getChangeTracker();
				if (tracker != null)
				{
					tracker.track(taggedValueList, false);
					taggedValueList.setChangeTracker(tracker);
				}
			}
			else
			{
				taggedValuesListener = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Plain int setter. It fires only on a real change, and the event carries the old and new
	 * score, for example -1 to 5 when a score is first set.
	 */
	public void setQualityScore(int i)
	{
		if (qualityScore != i)
		{
			int i2 = qualityScore;
			qualityScore = i;
			commitChange();
			fireIntChange("qualityScore", i2, i);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	/**
	 * Same null-aware string comparison as setImportLocation.
	 */
	public void setQualityReason(String str)
	{
		if (qualityReason != str && (qualityReason == null || !qualityReason.equals(str)))
		{
			String str2 = qualityReason;
			qualityReason = str;
			commitChange();
			fireChange("qualityReason", (Object) str2, (Object) str);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList commentList)
	{
		applyComments(commentList, true);
	}

	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	/**
	 * Same swap as applyStereotypes, plus one step per incoming node. When a node has a change
	 * tracker, its subscriptions are saved, the tracker tracks the node and is set on it, and the
	 * finally block then clears the node's subscriptions and re-adds the saved ones. If
	 * getSubscriptions itself throws, the array is still null and nothing is restored. The list is
	 * attached with true, where stereotypes use false.
	 */
	public void applyComments(CommentList commentList, boolean z)
	{
		CommentList commentList2 = comments;
		comments = commentList;
		if (commentList2 != null)
		{
			if (commentsListener != null)
			{
				ModelNode[] nodes = commentList2.getElements();
				int length = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < length; i++)
				{
					nodes[i].removeListener(commentsListener);
				}
			}
			commentList2.detach();
		}
		if (commentList != null)
		{
			ModelNode[] nodes2 = commentList.getElements();
			int length2 = nodes2 == null ? 0 : nodes2.length;
			if (length2 > 0 && commentsListener == null)
			{
				commentsListener = getChangeListener("comments");
			}
			for (int i2 = 0; i2 < length2; i2++)
			{
				nodes2[i2].addListener(commentsListener);
				ChangeTracker tracker = nodes2[i2].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] subscriptionArr = null;
					try
					{
						subscriptionArr = nodes2[i2].getSubscriptions();
						tracker.track(nodes2[i2], false);
						nodes2[i2].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptionArr != null)
						{
							nodes2[i2].clearSubscriptions();
							for (int i3 = 0; i3 < subscriptionArr.length; i3++)
							{
								nodes2[i2].addSubscription(subscriptionArr[i3]);
							}
						}
					}
				}
			}
			commentList.attach(this, "comments", true);
		}
		else
		{
			commentsListener = null;
		}
		if (z)
		{
			commitChange();
			fireChange("comments", commentList2, commentList);
			registerChange();
		}
	}

	/**
	 * Same lazy rule as getOrCreateStereotypes. Creation is silent, and with z false the result
	 * may be null.
	 */
	protected CommentList getOrCreateComments(boolean z)
	{
		if (z && comments == null)
		{
			applyComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Besides the "documentation" change, each accepted change also raises an "htmlDocumentation"
	 * flag change from false to true.
	 */
	public void setDocumentation(String str)
	{
		if (documentation != str && (documentation == null || !documentation.equals(str)))
		{
			String str2 = documentation;
			documentation = str;
			commitChange();
			fireChange("documentation", (Object) str2, (Object) str);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always returns the HTML form, converting the plain text when no formatted documentation is
	 * stored.
	 */
	public String getDocumentation()
	{
		return getDocumentationOrDefault(true);
	}

	/**
	 * For example, with documentation null and documentationPlain "a", z true returns
	 * DocumentationUtils.toHtml("a") and z false returns "a". Once documentation is non-null, it
	 * is returned for either flag.
	 */
	public String getDocumentationOrDefault(boolean z)
	{
		if (documentation != null)
		{
			return documentation;
		}
		else
		{
			return z ? DocumentationUtils.toHtml(documentationPlain) : documentationPlain;
		}
	}

	/**
	 * Fires under the same "documentation" key as setDocumentation, so the key alone does not tell
	 * listeners which of the two fields changed.
	 */
	public void setDocumentationPlain(String str)
	{
		if (documentationPlain != str && (documentationPlain == null || !documentationPlain.equals(str)))
		{
			String str2 = documentationPlain;
			documentationPlain = str;
			commitChange();
			fireChange("documentation", (Object) str2, (Object) str);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList voiceList)
	{
		applyVoices(voiceList, true);
	}

	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as applyComments, including the subscription save and restore around tracking,
	 * for the voice list under the "voices" key.
	 */
	public void applyVoices(VoiceList voiceList, boolean z)
	{
		VoiceList voiceList2 = voices;
		voices = voiceList;
		if (voiceList2 != null)
		{
			if (voicesListener != null)
			{
				ModelNode[] nodes = voiceList2.getElements();
				int length = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < length; i++)
				{
					nodes[i].removeListener(voicesListener);
				}
			}
			voiceList2.detach();
		}
		if (voiceList != null)
		{
			ModelNode[] nodes2 = voiceList.getElements();
			int length2 = nodes2 == null ? 0 : nodes2.length;
			if (length2 > 0 && voicesListener == null)
			{
				voicesListener = getChangeListener("voices");
			}
			for (int i2 = 0; i2 < length2; i2++)
			{
				nodes2[i2].addListener(voicesListener);
				ChangeTracker tracker = nodes2[i2].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] subscriptionArr = null;
					try
					{
						subscriptionArr = nodes2[i2].getSubscriptions();
						tracker.track(nodes2[i2], false);
						nodes2[i2].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptionArr != null)
						{
							nodes2[i2].clearSubscriptions();
							for (int i3 = 0; i3 < subscriptionArr.length; i3++)
							{
								nodes2[i2].addSubscription(subscriptionArr[i3]);
							}
						}
					}
				}
			}
			voiceList.attach(this, "voices", true);
		}
		else
		{
			voicesListener = null;
		}
		if (z)
		{
			commitChange();
			fireChange("voices", voiceList2, voiceList);
			registerChange();
		}
	}

	/**
	 * Same silent lazy creation as the comments list.
	 */
	protected VoiceList getOrCreateVoices(boolean z)
	{
		if (z && voices == null)
		{
			applyVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList referenceList)
	{
		applyReferences(referenceList, true);
	}

	/**
	 * Named differently from the other list getters but follows the same create-on-read rule.
	 */
	public ReferenceList getReferencesField()
	{
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps as applyComments, applied to the reference list under the "references" key.
	 */
	public void applyReferences(ReferenceList referenceList, boolean z)
	{
		ReferenceList referenceList2 = references;
		references = referenceList;
		if (referenceList2 != null)
		{
			if (referencesListener != null)
			{
				ModelNode[] nodes = referenceList2.getElements();
				int length = nodes == null ? 0 : nodes.length;
				for (int i = 0; i < length; i++)
				{
					nodes[i].removeListener(referencesListener);
				}
			}
			referenceList2.detach();
		}
		if (referenceList != null)
		{
			ModelNode[] nodes2 = referenceList.getElements();
			int length2 = nodes2 == null ? 0 : nodes2.length;
			if (length2 > 0 && referencesListener == null)
			{
				referencesListener = getChangeListener("references");
			}
			for (int i2 = 0; i2 < length2; i2++)
			{
				nodes2[i2].addListener(referencesListener);
				ChangeTracker tracker = nodes2[i2].getChangeTracker();
				if (tracker != null)
				{
					Subscription[] subscriptionArr = null;
					try
					{
						subscriptionArr = nodes2[i2].getSubscriptions();
						tracker.track(nodes2[i2], false);
						nodes2[i2].setChangeTracker(tracker);
					}
					finally
					{
						if (subscriptionArr != null)
						{
							nodes2[i2].clearSubscriptions();
							for (int i3 = 0; i3 < subscriptionArr.length; i3++)
							{
								nodes2[i2].addSubscription(subscriptionArr[i3]);
							}
						}
					}
				}
			}
			referenceList.attach(this, "references", true);
		}
		else
		{
			referencesListener = null;
		}
		if (z)
		{
			commitChange();
			fireChange("references", referenceList2, referenceList);
			registerChange();
		}
	}

	/**
	 * Same silent lazy creation as the other lists.
	 */
	protected ReferenceList getOrCreateReferences(boolean z)
	{
		if (z && references == null)
		{
			applyReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Transit markers use the null-aware string comparison; unset means null, and null is skipped
	 * on save.
	 */
	public void setTransitFrom(String str)
	{
		if (transitFrom != str && (transitFrom == null || !transitFrom.equals(str)))
		{
			String str2 = transitFrom;
			transitFrom = str;
			commitChange();
			fireChange("transitFrom", (Object) str2, (Object) str);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String str)
	{
		if (transitTo != str && (transitTo == null || !transitTo.equals(str)))
		{
			String str2 = transitTo;
			transitTo = str;
			commitChange();
			fireChange("transitTo", (Object) str2, (Object) str);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by reference and makes the change calls before rewiring the listener. One
	 * PmListener per attribute is reused across successive values and dropped when the value
	 * becomes null. The six pm setters below follow the same pattern.
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		if (this.pmStatus != pmStatus)
		{
			PmStatus pmStatus2 = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange("pmStatus", pmStatus2, pmStatus);
			registerChange();
			if (pmStatus2 != null)
			{
				pmStatus2.removeListener(pmStatusListener);
			}
			if (pmStatus != null)
			{
				if (pmStatusListener == null)
				{
					pmStatusListener = new PmListener(this, "pmStatus");
				}
				pmStatus.addListener(pmStatusListener);
			}
			else
			{
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		if (this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty pmDifficulty2 = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange("pmDifficulty", pmDifficulty2, pmDifficulty);
			registerChange();
			if (pmDifficulty2 != null)
			{
				pmDifficulty2.removeListener(pmDifficultyListener);
			}
			if (pmDifficulty != null)
			{
				if (pmDifficultyListener == null)
				{
					pmDifficultyListener = new PmListener(this, "pmDifficulty");
				}
				pmDifficulty.addListener(pmDifficultyListener);
			}
			else
			{
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority pmPriority)
	{
		if (this.pmPriority != pmPriority)
		{
			PmPriority pmPriority2 = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange("pmPriority", pmPriority2, pmPriority);
			registerChange();
			if (pmPriority2 != null)
			{
				pmPriority2.removeListener(pmPriorityListener);
			}
			if (pmPriority != null)
			{
				if (pmPriorityListener == null)
				{
					pmPriorityListener = new PmListener(this, "pmPriority");
				}
				pmPriority.addListener(pmPriorityListener);
			}
			else
			{
				pmPriorityListener = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	public void setPmVersion(PmVersion pmVersion)
	{
		if (this.pmVersion != pmVersion)
		{
			PmVersion pmVersion2 = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange("pmVersion", pmVersion2, pmVersion);
			registerChange();
			if (pmVersion2 != null)
			{
				pmVersion2.removeListener(pmVersionListener);
			}
			if (pmVersion != null)
			{
				if (pmVersionListener == null)
				{
					pmVersionListener = new PmListener(this, "pmVersion");
				}
				pmVersion.addListener(pmVersionListener);
			}
			else
			{
				pmVersionListener = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	public void setPmIteration(PmIteration pmIteration)
	{
		if (this.pmIteration != pmIteration)
		{
			PmIteration pmIteration2 = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange("pmIteration", pmIteration2, pmIteration);
			registerChange();
			if (pmIteration2 != null)
			{
				pmIteration2.removeListener(pmIterationListener);
			}
			if (pmIteration != null)
			{
				if (pmIterationListener == null)
				{
					pmIterationListener = new PmListener(this, "pmIteration");
				}
				pmIteration.addListener(pmIterationListener);
			}
			else
			{
				pmIterationListener = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	public void setPmPhase(PmPhase pmPhase)
	{
		if (this.pmPhase != pmPhase)
		{
			PmPhase pmPhase2 = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange("pmPhase", pmPhase2, pmPhase);
			registerChange();
			if (pmPhase2 != null)
			{
				pmPhase2.removeListener(pmPhaseListener);
			}
			if (pmPhase != null)
			{
				if (pmPhaseListener == null)
				{
					pmPhaseListener = new PmListener(this, "pmPhase");
				}
				pmPhase.addListener(pmPhaseListener);
			}
			else
			{
				pmPhaseListener = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		if (this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline pmDiscipline2 = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange("pmDiscipline", pmDiscipline2, pmDiscipline);
			registerChange();
			if (pmDiscipline2 != null)
			{
				pmDiscipline2.removeListener(pmDisciplineListener);
			}
			if (pmDiscipline != null)
			{
				if (pmDisciplineListener == null)
				{
					pmDisciplineListener = new PmListener(this, "pmDiscipline");
				}
				pmDiscipline.addListener(pmDisciplineListener);
			}
			else
			{
				pmDisciplineListener = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * Accepts null. buildSaveStateInner writes the author whatever its value.
	 */
	public void setPmAuthor(String str)
	{
		if (pmAuthor != str && (pmAuthor == null || !pmAuthor.equals(str)))
		{
			String str2 = pmAuthor;
			pmAuthor = str;
			commitChange();
			fireChange("pmAuthor", (Object) str2, (Object) str);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * Same as setPmAuthor, for the creation stamp.
	 */
	public void setPmCreateDateTime(String str)
	{
		if (pmCreateDateTime != str && (pmCreateDateTime == null || !pmCreateDateTime.equals(str)))
		{
			String str2 = pmCreateDateTime;
			pmCreateDateTime = str;
			commitChange();
			fireChange("pmCreateDateTime", (Object) str2, (Object) str);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified(String str)
	{
		if (pmLastModified != str && (pmLastModified == null || !pmLastModified.equals(str)))
		{
			String str2 = pmLastModified;
			pmLastModified = str;
			commitChange();
			fireChange("pmLastModified", (Object) str2, (Object) str);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the change calls, hands this element to ElementIdManager. That happens on every
	 * accepted change, including changes made while loading.
	 */
	public void setUserID(String str)
	{
		if (userID != str && (userID == null || !userID.equals(str)))
		{
			String str2 = userID;
			userID = str;
			commitChange();
			fireChange("userID", (Object) str2, (Object) str);
			registerChange();
			ElementIdManager.getInstance().update(this);
		}
	}

	public String getUserID()
	{
		return userID;
	}

	/**
	 * Same int-change pattern as setQualityScore. 0 is the unset value skipped on save.
	 */
	public void setUserIDLastNumericValue(int i)
	{
		if (userIDLastNumericValue != i)
		{
			int i2 = userIDLastNumericValue;
			userIDLastNumericValue = i;
			commitChange();
			fireIntChange("userIDLastNumericValue", i2, i);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}
}
