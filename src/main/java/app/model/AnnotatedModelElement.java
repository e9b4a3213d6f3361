/*
 * Abstract model element that adds annotation data on top of ModelElement: an import flag and
 * location, stereotypes, tagged values, a quality score and reason, comments, documentation in
 * rich and plain form, voices, references, transit endpoints, project-management attributes, a
 * user id and a binding. Most setters follow one pattern: return early if the value is unchanged,
 * then commitChange, fire a change event, and registerChange. Element-valued setters also move a
 * back-reference listener from the old value to the new one. The string-keyed accessors map
 * property names onto these setters and hand unknown names to the superclass. buildSaveStateInner
 * writes only non-default values to XML, and loadChildren and loadExtras read them back through
 * the same setters, so a load fires change events just as an edit does.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AnnotatedModelElement extends ModelElement{

	/**
	 * These keys serve both as XML element names and as the ids tested in getProperty. Several
	 * accessors below repeat the same text as string literals ("import", "userID",
	 * "documentation"), so renaming a key means changing those literals as well.
	 */
	public static final String IMPORT_KEY = "import";
	public static final String IMPORT_LOCATION_KEY = "importLocation";
	public static final String STEREOTYPES_KEY = "stereotypes";
	public static final String TAGGED_VALUES_KEY = "taggedValues";
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	public static final String QUALITY_REASON_KEY = "qualityReason";
	public static final String COMMENTS_KEY = "comments";
	/**
	 * Plain documentation text is saved and loaded under this key with "_plain" appended, so the
	 * XML holds "documentation" and "documentation_plain" as separate elements.
	 */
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
	public static final String BINDING_KEY = "binding";
	

	/**
	 * Save writes this flag only when it is true, so false is the value an element gets when the
	 * XML omits it.
	 */
	private boolean importEnabled = false;	
	private String importLocation = null;	
	private StereotypeList stereotypes = null;
	/**
	 * Each *Link field holds the listener this element registers on its referenced children
	 * through addReferencedBy. The same instance must be passed to removeReferencedBy later, which
	 * is why it is cached here. It is created lazily and set back to null when the collection is
	 * cleared.
	 */
	private ChangeListener2 stereotypesLink = null;	
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesLink = null;	
	/**
	 * -1 means no score; buildSaveStateInner skips writing -1, and the score descriptor uses -1 as
	 * its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;	
	private CommentList comments = null;
	private ChangeListener2 commentsLink = null;

	/**
	 * Stored by onChange and passed to the "comments" ElementCommand descriptor in getProperty; it
	 * stays null until onChange has delivered a holder under that name.
	 */
	private ElementFactory5 commentsHolder = null;
	private String documentation = null;	
	/**
	 * Starts as the empty string, not null. Save skips it only while it is exactly "", and
	 * getDocumentationText falls back to it whenever the rich documentation is null.
	 */
	private String documentationPlain = "";	
	private VoiceList voices = null;
	private ChangeListener2 voicesLink = null;

	/**
	 * Set through onChange("voices", ...) and read only by the "voices" descriptor in getProperty.
	 */
	private ElementFactory5 voicesHolder = null;
	private ReferenceList references = null;
	private ChangeListener2 referencesLink = null;

	/**
	 * Set through onChange("references", ...) and read only by the "references" descriptor in
	 * getProperty.
	 */
	private ElementFactory5 referencesHolder = null;
	private String transitFrom = null;	
	private String transitTo = null;	
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusLink = null;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyLink = null;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityLink = null;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionLink = null;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationLink = null;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseLink = null;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineLink = null;
	/**
	 * Both values are taken from the DefaultsProvider singleton when the object is built, and they
	 * are always written on save. A load that lacks either element sets it to null, because
	 * loadChildren reads both with a null default.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;	
	private String userId = null;	
	/**
	 * 0 means unset; save omits 0, and load keeps the current value when the element is missing.
	 */
	private int userIdLastNumericValue = 0;	
	private ModelElement35 binding = null;
	private ChangeListener2 bindingLink = null;

	
	/**
	 * All annotation fields start at their declared defaults; only the element type goes to the
	 * superclass.
	 */
	public AnnotatedModelElement(ElementType type)
	{
		super(type);
	}

	/**
	 * Nothing is fired when the value is unchanged. Otherwise the change goes out as a boolean
	 * event named "import", the same name used by setBooleanProperty and isBooleanFlag.
	 */
	public void setImport(boolean value)
	{
		if (importEnabled != value) {
			boolean oldValue = importEnabled;
			importEnabled = value;
			commitChange();
			fireBoolChange("import", oldValue, value);
			registerChange();
		}
	}

	public boolean isImport()
	{
		return importEnabled;
	}

	/**
	 * Builds a new descriptor on every call instead of caching one. The stereotypes branch calls
	 * ensureStereotypes(true), so simply asking for that descriptor installs an empty stereotype
	 * list, without firing a change event, if none existed. The comments, voices and references
	 * descriptors receive whatever holder onChange last stored, which may still be null. Unknown
	 * ids go to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String id) {
		if (IMPORT_KEY.equals(id))
		{
			return new BooleanPropertyDescriptor(this, "import", "Import", true, false);
		}
		if (IMPORT_LOCATION_KEY.equals(id))
		{
			return new StringProperty(this, "importLocation", "Import Location", true, null);
		}
		if (STEREOTYPES_KEY.equals(id))
		{
			return new ProxyValueHolder(this, "stereotypes", 
				"Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true));
		}
		if (TAGGED_VALUES_KEY.equals(id))
		{
			return new TaggedValuesDescriptor(
				this, "taggedValues", "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		}
		if (QUALITY_SCORE_KEY.equals(id))
		{
			return new IntProperty(this, "qualityScore", "Quality Score", true, -1);
		}
		if (QUALITY_REASON_KEY.equals(id))
		{
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		}		
		if (COMMENTS_KEY.equals(id))
		{
			return new ElementCommand(this, "comments", 
				"Comments", true, new String[] { "Comment" }, commentsHolder);
		}		
		if (DOCUMENTATION_KEY.equals(id))
		{
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		}
		if (VOICES_KEY.equals(id))
		{
			return new ElementCommand(this, "voices", 
				"Voices", true, new String[] { "Voice" }, voicesHolder);
		}
		if (REFERENCES_KEY.equals(id))
		{
			return new ElementCommand(this, "references", 
				"References", true, new String[] { "Reference" }, referencesHolder);
		}
		if (TRANSIT_FROM_KEY.equals(id))
		{
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		}
		if (TRANSIT_TO_KEY.equals(id))
		{
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		}
		if (PM_STATUS_KEY.equals(id))
		{
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus"});
		}
		if (PM_DIFFICULTY_KEY.equals(id))
		{
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty"});
		}
		if (PM_PRIORITY_KEY.equals(id))
		{
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority"});
		}
		if (PM_VERSION_KEY.equals(id))
		{
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
		}
		if (PM_ITERATION_KEY.equals(id))
		{
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration"});
		}
		if (PM_PHASE_KEY.equals(id))
		{
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase"});
		}
		if (PM_DISCIPLINE_KEY.equals(id))
		{
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
		}
		if (PM_AUTHOR_KEY.equals(id))
		{
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(id))
		{
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED_KEY.equals(id))
		{
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		}
		if (USER_ID_KEY.equals(id))
		{
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id))
		{
			return new IntProperty(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}
		if (BINDING_KEY.equals(id))
		{
			return new EnumPropertyDescriptor(this, "binding", "Binding", true, new String[] { "WSDLBinding" });
		}
		
		return super.getProperty(id);		
	}

    /**
     * Returns one cached listener per collection name, creating it on first request. The set
     * methods for stereotypes, comments, voices and references call this when the first non-empty
     * list arrives, so later removals use the same instance. Tagged values, the PM attributes and
     * binding create their listeners inside their own setters instead.
     */
    @Override
	public ChangeListener2 getReferenceProperty(String id) {
    	if (STEREOTYPES_KEY.equals(id))
    	{
    		if (stereotypesLink == null)
    		{
    			stereotypesLink = new StereotypeListener(this, "stereotypes");
    		}
    		return stereotypesLink;
    	}
    	else if (COMMENTS_KEY.equals(id))
    	{
    		if (commentsLink == null)
    		{
    			commentsLink = new CollectionListener(this, "comments");
    		}
    		return commentsLink;
    	}
    	else if (VOICES_KEY.equals(id))
    	{
    		if (voicesLink == null)
    		{
    			voicesLink = new CollectionListener(this, "voices");
    		}
    		return voicesLink;
    	}			
    	else if (REFERENCES_KEY.equals(id))
    	{
    		if (referencesLink == null)
    		{
    			referencesLink = new CollectionListener(this, "references");
    		}
    		return referencesLink;
    	}			

    	return super.getReferenceProperty(id);
	}

	/**
	 * Extends the superclass XML element. Every optional value is written only when it differs
	 * from its field default, so loading a file that omits it leaves the default in place. Author
	 * and creation time are the exceptions and are always written.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext wctx) throws IOException {
		
		XmlElement e = super.buildSaveStateInner(wctx);
		
		if (importEnabled) {
			writeBoolean(e, IMPORT_KEY, importEnabled);
		}

		if (importLocation != null) {
			writeString(e, IMPORT_LOCATION_KEY, importLocation);
		}

		// Stereotypes, the PM attributes and binding are written here but read back in loadExtras
		// rather than loadChildren.
		if (stereotypes != null) {
			writeChild(e, wctx, STEREOTYPES_KEY, stereotypes, false);
		}

		if (taggedValues != null) {
			writeChild(e, wctx, TAGGED_VALUES_KEY, taggedValues, true);
		}

		if (qualityScore != -1) {
			writeInt(e, QUALITY_SCORE_KEY, qualityScore);
		}

		if (qualityReason != null) {
			writeString(e, QUALITY_REASON_KEY, qualityReason);
		}

		if (comments != null) {
			writeChild(e, wctx, COMMENTS_KEY, comments, true);
		}
		
		if (documentation != null) {
			writeString(e, DOCUMENTATION_KEY, documentation);
		}
		
		// Writes when the text is null or non-empty and skips only the initial "". For example, ""
		// is not written, "abc" is written as documentation_plain, and null is also handed to
		// writeString.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(e, DOCUMENTATION_KEY + "_plain", documentationPlain);
		}

		if (voices != null) {
			writeChild(e, wctx, VOICES_KEY, voices, true);
		}

		if (references != null) {
			writeChild(e, wctx, REFERENCES_KEY, references, true);
		}

		
		if (transitFrom != null) {
			writeString(e, TRANSIT_FROM_KEY, transitFrom);
		}
		
		if (transitTo != null) {
			writeString(e, TRANSIT_TO_KEY, transitTo);
		}

		if (pmStatus != null) {
			writeChild(e, wctx, PM_STATUS_KEY, pmStatus, false);
		}
		
		if (pmDifficulty != null) {
			writeChild(e, wctx, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		
		if (pmPriority != null) {
			writeChild(e, wctx, PM_PRIORITY_KEY, pmPriority, false);
		}
		
		if (pmVersion != null) {
			writeChild(e, wctx, PM_VERSION_KEY, pmVersion, false);
		}
		
		if (pmIteration != null) {
			writeChild(e, wctx, PM_ITERATION_KEY, pmIteration, false);
		}
		
		if (pmPhase != null) {
			writeChild(e, wctx, PM_PHASE_KEY, pmPhase, false);
		}

		if (pmDiscipline != null) {
			writeChild(e, wctx, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}

		// Written unconditionally, even when null after a load that lacked these elements.
		writeString(e, PM_AUTHOR_KEY, pmAuthor);
		writeString(e, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
	
		if (pmLastModified != null) {
			writeString(e, PM_LAST_MODIFIED_KEY, pmLastModified);
		}

		if (userId != null) {
			writeString(e, USER_ID_KEY, userId);
		}
		
		if (userIdLastNumericValue != 0) {
			writeInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
		}
		
		if (binding != null) {
			writeChild(e, wctx, BINDING_KEY, binding, false);
		}
		
		return e;
	}

	/**
	 * Each scalar is read with the current field value as its default, so a missing element passes
	 * that value back to the setter, which sees no change and fires nothing. Author and creation
	 * time are read with a null default instead. Collections are rebuilt from scratch, and a
	 * missing collection clears the existing list.
	 */
	@Override
	protected void loadChildren(XmlElement e, ReadContext ctx, ReadOptions ropts) throws IOException, ParseException {
		
		super.loadChildren(e, ctx, ropts);		
		setImport(readBoolean(e, IMPORT_KEY, importEnabled));
		setImportLocation(readString(e, IMPORT_LOCATION_KEY, importLocation));
		// A null result leaves the current tagged value list in place rather than clearing it.
		TaggedValueList tmp_taggedValues = (TaggedValueList)readChild(e, ctx, TAGGED_VALUES_KEY, taggedValues, true, ropts);
		if (tmp_taggedValues != null)
		{
			setTaggedValues(tmp_taggedValues);
		}

		setQualityScore(readInt(e, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(e, QUALITY_REASON_KEY, qualityReason));
		
		// When readChildren returns null, setComments(null) drops any existing list and its
		// back-references. Otherwise a new empty CommentList is installed first, so the per-child
		// loop in setComments runs over zero children. The loaded comments are then appended with
		// addElement.
		ModelNode2[] m3_comments = readChildren(e, ctx, COMMENTS_KEY, (ModelNode2[])null, true, ropts);
		if (m3_comments == null)
		{
			setComments((CommentList)null);
		}
		else
		{
			int i, cnt = m3_comments.length;
			CommentList list = new CommentList();
			setComments(list);
			for (i = 0; i < cnt; i++)
			{
				list.addElement(m3_comments[i]);
			}
		}
		
		
		// Rich documentation is applied before the plain text. Both setters fire "documentation"
		// events, so a load with both elements fires two of them.
		setDocumentation(readString(e, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain(readString(e, DOCUMENTATION_KEY + "_plain", documentationPlain));

		// Handled like comments: a missing element clears the list, and loaded voices are appended
		// to a freshly installed empty VoiceList.
		ModelNode2[] m3_voices = readChildren(e, ctx, VOICES_KEY, (ModelNode2[])null, true, ropts);
		if (m3_voices == null)
		{
			setVoices((VoiceList)null);
		}
		else
		{
			int i, cnt = m3_voices.length;
			VoiceList list = new VoiceList();
			setVoices(list);
			for (i = 0; i < cnt; i++)
			{
				list.addElement(m3_voices[i]);
			}
		}
		
		// Handled like comments and voices, using a new ReferenceList.
		ModelNode2[] m3_references = readChildren(e, ctx, REFERENCES_KEY, (ModelNode2[])null, true, ropts);
		if (m3_references == null)
		{
			setReferences((ReferenceList)null);
		}
		else
		{
			int i, cnt = m3_references.length;
			ReferenceList list = new ReferenceList();
			setReferences(list);
			for (i = 0; i < cnt; i++)
			{
				list.addElement(m3_references[i]);
			}
		}		

		setTransitFrom(readString(e, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(e, TRANSIT_TO_KEY, transitTo));
		// Unlike the neighbouring reads, the default here is null, not the current field value, so
		// a file without these elements replaces the DefaultsProvider values with null.
		setPmAuthor(readString(e, PM_AUTHOR_KEY, (String)null));
		setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME_KEY, (String)null));
		setPmLastModified(readString(e, PM_LAST_MODIFIED_KEY, pmLastModified));

		setUserId(readString(e, USER_ID_KEY, userId));		
		setUserIdLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));		
	}
	
	/**
	 * Loads stereotypes, the seven PM attributes and the binding after the superclass extras. The
	 * order in which loadChildren and loadExtras run is decided by the superclass.
	 */
	@Override
	protected void loadExtras(XmlElement e, ReadContext ctx, ReadOptions ropts) throws IOException, ParseException {
		super.loadExtras(e, ctx, ropts);
	
		// A missing stereotypes element sets the list to null and fires an event. Otherwise a
		// StereotypeListImpl owned by this element is installed, and the children are appended
		// straight onto the field that setStereotypes has just assigned.
		ModelNode2[] m3_stereotypes = readChildren(e, ctx, STEREOTYPES_KEY, (ModelNode2[])null, false, ropts);
		if (m3_stereotypes == null)
		{
			setStereotypes((StereotypeList)null);
		}
		else
		{
			int i, cnt = m3_stereotypes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (i = 0; i < cnt; i++)
			{
				stereotypes.addElement(m3_stereotypes[i]);
			}
		}		

		// Each PM value is replaced only when readChild returns non-null. A null result never
		// clears an existing value, unlike the collection handling above.
		PmStatus tmpStatus = (PmStatus)readChild(e, ctx, PM_STATUS_KEY, pmStatus, false, ropts);
		if (tmpStatus != null)
		{
			setPmStatus(tmpStatus);
		}
		
		PmDifficulty tmpDifficulty = (PmDifficulty)readChild(e, ctx, PM_DIFFICULTY_KEY, pmDifficulty, false, ropts);
		if (tmpDifficulty != null)
		{
			setPmDifficulty(tmpDifficulty);
		}
		
		PmPriority tmpPriority = (PmPriority)readChild(e, ctx, PM_PRIORITY_KEY, pmPriority, false, ropts);
		if (tmpPriority != null)
		{
			setPmPriority(tmpPriority);
		}
		
		PmVersion tmpVersion = (PmVersion)readChild(e, ctx, PM_VERSION_KEY, pmVersion, false, ropts);
		if (tmpVersion != null)
		{
			setPmVersion(tmpVersion);
		}
		
		PmIteration tmpIteration = (PmIteration)readChild(e, ctx, PM_ITERATION_KEY, pmIteration, false, ropts);
		if (tmpIteration != null)
		{
			setPmIteration(tmpIteration);
		}

		PmPhase tmpPhase = (PmPhase)readChild(e, ctx, PM_PHASE_KEY, pmPhase, false, ropts);
		if (tmpPhase != null)
		{
			setPmPhase(tmpPhase);
		}

		PmDiscipline tmpDiscipline = (PmDiscipline)readChild(e, ctx, PM_DISCIPLINE_KEY, pmDiscipline, false, ropts);
		if (tmpDiscipline != null)
		{
			setPmDiscipline(tmpDiscipline);
		}
	
		// Binding follows the same rule: it is replaced only by a non-null result.
		ModelElement35 tmpBinding = (ModelElement35)readChild(e, ctx, BINDING_KEY, binding, false, ropts);
		if (tmpBinding != null)
		{
			setBinding(tmpBinding);
		}
	}

    /**
     * Returns true only when the name was handled here; otherwise the superclass decides, so
     * callers can tell handled names from unknown ones.
     */
    @Override
	public boolean setBooleanProperty(String name, boolean value) {
		if ("import".equals(name))
		{
			setImport(value);
			return true;
		}
		return super.setBooleanProperty(name, value);
	}

    /**
     * Reports the import flag under the same "import" name that setBooleanProperty accepts.
     */
    @Override
	public boolean isBooleanFlag(String name) {
		if ("import".equals(name))
		{
			return isImport();
		}
		return super.isBooleanFlag(name);
	}

    /**
     * Converts values to strings. The import flag becomes "true" or "false", a missing score
     * becomes "-1", and "documentation" returns the plain text, not the rich documentation. String
     * fields that are unset are returned as null.
     */
    @Override
	public String getPropertyValue(String name) {
    	if ("import".equals(name))
    	{
    		return String.valueOf(isImport());
    	}
    	
    	if ("importLocation".equals(name))
    	{
    		return getImportLocation();
    	}

    	if ("qualityScore".equals(name))
    	{
    		return String.valueOf(getQualityScore());
    	}

    	if ("qualityReason".equals(name))
    	{
    		return getQualityReason();
    	}    	
    	
    	if ("documentation".equals(name))
    	{
    		return getDocumentationPlain();
    	}
    			
    	if ("transitFrom".equals(name))
    	{
    		return getTransitFrom();
    	}
    	
    	if ("transitTo".equals(name))
    	{
    		return getTransitTo();
    	}
    
    	if ("pmAuthor".equals(name))
    	{
    		return getPmAuthor();
    	}
    	
    	if ("pmCreateDateTime".equals(name))
    	{
    		return getPmCreateDateTime();
    	}
    	
    	if ("pmLastModified".equals(name))
    	{
    		return getPmLastModified();
    	}	

    	if ("userID".equals(name))
    	{
    		return getUserId();
    	}
    		
    	if ("userIDLastNumericValue".equals(name))
    	{
    		return String.valueOf(getUserIdLastNumericValue());
    	}
		
		return super.getPropertyValue(name);
	}

    /**
     * "documentation" here sets the plain text, while setStringPropertyB sets the rich
     * documentation under the same name. The integer fields are not accepted here and go through
     * setIntProperty.
     */
    @Override
	public boolean setStringProperty(String name, String value) {
    	if ("importLocation".equals(name))
    	{
			setImportLocation(value);
    		return true;
    	}

    	if ("qualityReason".equals(name))
    	{
    		setQualityReason(value);
    		return true;
    	}
    	
        if ("documentation".equals(name))
        {
        	setDocumentationPlain(value);
        	return true;
        }
        
        if ("transitFrom".equals(name))
        {
        	setTransitFrom(value);
        	return true;
        }
        
        if ("transitTo".equals(name))
        {
        	setTransitTo(value);
        	return true;
        }
        
        if ("pmAuthor".equals(name))
        {
        	setPmAuthor(value);
        	return true;
        }
        
        if ("pmCreateDateTime".equals(name))
        {
        	setPmCreateDateTime(value);
        	return true;
        }
        
        if ("pmLastModified".equals(name))
        {
        	setPmLastModified(value);
        	return true;
        }
    
        if ("userID".equals(name))
        {
        	setUserId(value);
        	return true;
        }
                    
		return super.setStringProperty(name, value);
	}

    /**
     * Each handled name wraps the given list in a new list object of the matching type. For
     * comments, voices and references a null value clears the collection. Unknown names go to the
     * superclass.
     */
    @Override
	public boolean setCollectionProperty(String name, ElementReference value) {
    	if ("stereotypes".equals(name))
    	{
    		setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
    		return true;
    	}
    	
    	if ("comments".equals(name))
    	{
    		setComments(value == null ? null : new CommentList((ElementList3)value));
    		return true;
    	}
		
		if ("voices".equals(name))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		
		if ("references".equals(name))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		
		return super.setCollectionProperty(name, value);
	}

    /**
     * Goes through the public getters, which force-create empty lists, so these four names never
     * return null from here.
     */
    @Override
	public ElementReference getCollectionProperty(String name) {
    	if ("stereotypes".equals(name))
    	{
    		return getStereotypes();
    	}
    	
    	if ("comments".equals(name))
    	{
    		return getComments();
    	}
    	
		if ("voices".equals(name))
		{
			return getVoices();
		}
		
		if ("references".equals(name))
		{
			return getReferences();
		}
		
		return super.getCollectionProperty(name);
	}

    /**
     * Casts the node to the type expected for each name, so a node of the wrong type fails with
     * ClassCastException. Passing null clears the value through the setter, which also drops its
     * listener.
     */
    @Override
	public boolean setElementProperty(String name, ModelNode2 value) {
    	
    	if ("taggedValues".equals(name))
    	{
    		setTaggedValues((TaggedValueList)value);
    		return true;		
    	}
    	else if ("pmStatus".equals(name))
    	{
    		setPmStatus((PmStatus)value);
    		return true;		
    	}
    	else if ("pmDifficulty".equals(name))
    	{
    		setPmDifficulty((PmDifficulty)value);
    		return true;		
    	}
    	else if ("pmPriority".equals(name))
    	{
    		setPmPriority((PmPriority)value);
    		return true;		
    	}
    	else if ("pmVersion".equals(name))
    	{
    		setPmVersion((PmVersion)value);
    		return true;		
    	}
    	else if ("pmIteration".equals(name))
    	{
    		setPmIteration((PmIteration)value);
    		return true;		
    	}
    	else if ("pmPhase".equals(name))
    	{
    		setPmPhase((PmPhase)value);
    		return true;		
    	}
    	else if ("pmDiscipline".equals(name))
    	{
    		setPmDiscipline((PmDiscipline)value);
    		return true;		
    	}
    	else if ("binding".equals(name))
       	{
        	setBinding((ModelElement35)value);
        	return true;		
        }    	
		return super.setElementProperty(name, value);
	}

    /**
     * Returns the current fields without creating anything, so a result may be null.
     */
    @Override
	public ModelNode2 getElementProperty(String name) {
    	
    	if ("taggedValues".equals(name))
    	{
    		return getTaggedValues();
    	}
    
    	if ("pmStatus".equals(name))
    	{
    		return getPmStatus();
    	}
    	
    	if ("pmDifficulty".equals(name))
    	{
    		return getPmDifficulty();
    	}
    	
    	if ("pmPriority".equals(name))
    	{
    		return getPmPriority();
    	}
    	
    	if ("pmVersion".equals(name))
    	{
    		return getPmVersion();
    	}
    	
    	if ("pmIteration".equals(name))
    	{
    		return getPmIteration();
    	}
    	
    	if ("pmPhase".equals(name))
    	{
    		return getPmPhase();
    	}
    	
    	if ("pmDiscipline".equals(name))
    	{
    		return getPmDiscipline();
    	}
    	
    	if ("binding".equals(name))
        {
           return getBinding();
        }
   
    	return super.getElementProperty(name);

    }

    /**
     * For tagged values this replaces the whole list rather than adding to it, exactly as
     * setElementProperty does.
     */
    @Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		if ("taggedValues".equals(name))
		{
			setTaggedValues((TaggedValueList)value);
			return true;		
		}
		else
		{
			return super.addElementProperty(name, value);
		}
	}

    /**
     * Only "taggedValues" is resolved here; every other name is looked up by the superclass.
     */
    @Override
	public ModelNode2 getElementRef(String name) {
		if ("taggedValues".equals(name))
		{
			return getTaggedValues();
		}
		else
		{
			return super.getElementRef(name);
		}
	}

	/**
	 * Reads the fields directly, so it never force-creates empty lists. It returns true as soon as
	 * any reference, voice or comment child reports isOwnedByDiagram, or the tagged value list
	 * itself does; otherwise the superclass decides. Stereotypes and the PM values are not
	 * examined. Each child is cast to ModelElement35, so a child of another type throws
	 * ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly()
	{
        if (references != null)
        {
            Iterator iter = references.iterator();
            while (iter.hasNext())
            {
                ModelElement35 child = (ModelElement35)iter.next();
                if (child.isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
		if (voices != null)
		{
		    Iterator iter = voices.iterator();
		    while (iter.hasNext())
		    {
		        ModelElement35 child = (ModelElement35)iter.next();
		        if (child.isOwnedByDiagram())
		        {
		            return true;
		        }
		    }
		}

		if (comments != null)
		{
		    Iterator iter = comments.iterator();
		    while (iter.hasNext())
		    {
		        ModelElement35 child = (ModelElement35)iter.next();
		        if (child.isOwnedByDiagram())
		        {
		            return true;
		        }
		    }
		}
		
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) return true;
	    return super.isLocalOnly();
	}
    
    /**
     * Handles the score and the last numeric user-id value. A score of -1 returns it to the unset
     * state that save omits.
     */
    @Override
	public boolean setIntProperty(String name, int value) {
    	if ("qualityScore".equals(name))
    	{
    		setQualityScore(value);
    		return true;
    	}
    	
    	if ("userIDLastNumericValue".equals(name))
    	{
    		setUserIdLastNumericValue(value);
    		return true;
    	}
		return super.setIntProperty(name, value);
	}

    /**
     * Returns -1 for a missing score and 0 for an unset numeric id value, matching the field
     * defaults.
     */
    @Override
	public int getIntProperty(String name) {
    	
    	if ("qualityScore".equals(name))
    	{
    		return getQualityScore();
    	}
    	
    	if ("userIDLastNumericValue".equals(name))
    	{
    		return getUserIdLastNumericValue();
    	}
    	
		return super.getIntProperty(name);
	}
    
    /**
     * Handles only comments, voices and references and replaces the whole collection with a new
     * list, just as setCollectionProperty does. Stereotypes go to the superclass here.
     */
    @Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		if ("comments".equals(name))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}

		
		if ("voices".equals(name))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}

		
		if ("references".equals(name))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}

		
		return super.addCollectionProperty(name, value);
	}

    /**
     * Returns the force-created lists, so these three names always yield a list.
     */
    @Override
	public ElementReference getListProperty(String name) {
		if ("comments".equals(name))
		{
			return getComments();
		}
		
		if ("voices".equals(name))
		{
			return getVoices();
		}
		
		if ("references".equals(name))
		{
			return getReferences();
		}
		
		return super.getListProperty(name);
	}    
    
    /**
     * Stores the holder that getProperty later hands to the ElementCommand for the matching
     * collection. These three names return early, so the superclass is not told about them.
     */
    @Override
	public void onChange(String name, ElementFactory5 holder) {
    	if ("comments".equals(name))
    	{
    		commentsHolder = holder;
    		return;
    	}
		
    	if ("voices".equals(name))
		{
			voicesHolder = holder;
			return;
		}
		
    	if ("references".equals(name))
		{
			referencesHolder = holder;
			return;
		}
		
		super.onChange(name, holder);
	}
    
    /**
     * Sets the rich documentation, unlike setStringProperty, which routes "documentation" to the
     * plain text.
     */
    @Override
	public boolean setStringPropertyB(String name, String documentation) {    
		if (DOCUMENTATION_KEY.equals(name))
		{
			setDocumentation(documentation);
			return true;
		}
		return super.setStringPropertyB(name, documentation);
	}

    /**
     * Passes the formatted flag through to getDocumentationText as its includeHtml argument.
     */
    @Override
	public String getStringPropertyFlag(String propertyName, boolean formatted) {
		if (DOCUMENTATION_KEY.equals(propertyName))
		{
			return getDocumentationText(formatted);
		}
		return super.getStringPropertyFlag(propertyName, formatted);
	}    
	
    /**
     * Compares by reference first and then with equals, so null works on either side. Old null to
     * "x" is a change; old "x" to null is also a change because "x".equals(null) is false; null to
     * null is caught by the reference check.
     */
    public void setImportLocation(String value) {
        if (importLocation != value && (importLocation == null || !importLocation.equals(value)))
        {
            String oldValue = importLocation;
            importLocation = value;
            commitChange();
            fireChange("importLocation", oldValue, value);
            registerChange();
        }
    }

    public String getImportLocation() 
    {
        return importLocation;
    }

    /**
     * Always fires a change event; use the two-argument form with false to skip events.
     */
    public void setStereotypes(StereotypeList list)
    {
    	setStereotypes(list, true);
    }
    /**
     * Never returns null, because a missing list is created silently, without firing a change
     * event.
     */
    public StereotypeList getStereotypes()
    {
    	return ensureStereotypes(true);
    }
    /**
     * The field is replaced before any unhooking. The old children lose their back-reference, but
     * only if a link exists, and the old list is then released. The new children get the link,
     * which is created only when there is at least one child. The new list is attached under
     * "stereotypes". A null list drops the link. Events fire only when fire is true. There is no
     * check for an unchanged list.
     */
    public void setStereotypes(StereotypeList list, boolean fire) 
    {

		StereotypeList oldList = stereotypes;
		stereotypes = list;
		if (oldList != null)
		{
			if (stereotypesLink != null)
			{
				ModelNode2[] oldChildren = oldList.getElements();
				int i, cnt = (oldChildren == null ? 0 : oldChildren.length);
				for (i = 0; i < cnt; i++)
				{
					oldChildren[i].removeReferencedBy(stereotypesLink);
				}
			}
			oldList.release();
		}
		if (list != null)
		{
			ModelNode2[] newChildren = list.getElements();
			int i, cnt = (newChildren == null ? 0 : newChildren.length);
			// With zero children neither the link nor the loop is needed, so a null link is never
			// passed to addReferencedBy.
			if (cnt > 0 && stereotypesLink == null)
			{
				stereotypesLink = getReferenceProperty("stereotypes");
			}
			for (i = 0; i < cnt; i++)
			{
				newChildren[i].addReferencedBy(stereotypesLink);
			}
			list.attach(this, "stereotypes", false);
		}
		else
		{
			stereotypesLink = null;
		}

        if (fire)
        {
            commitChange();
            fireChange("stereotypes", oldList, list);
            registerChange();
        }
        
		}
    
    /**
     * With forceCreate set, installs an empty StereotypeListImpl without firing, so reading
     * through a getter does not mark the element changed. With forceCreate false the result may be
     * null.
     */
    protected StereotypeList ensureStereotypes(boolean forceCreate)
    {
    	if (forceCreate)
    	{
        	if (stereotypes == null)
        	{
        		setStereotypes(new StereotypeListImpl(this), false);
        	}
    	}
    	return stereotypes;
    }
    
    
    /**
     * Compares by identity, so an equal but distinct list still counts as a change. Unlike the
     * collection setters, the event fires before the back-reference is moved from the old list to
     * the new one. The single TaggedValueListener is reused across lists and dropped when the
     * value becomes null. If the new list already has a change tracker, the list is tracked again
     * and the tracker reassigned.
     */
    public void setTaggedValues(TaggedValueList list)
    {
		if (taggedValues != list)
		{
		    TaggedValueList oldList = taggedValues;
		    taggedValues = list;
		    commitChange();
		    fireChange("taggedValues", oldList, list);
		    registerChange();

			if (oldList != null) {
				oldList.removeReferencedBy(taggedValuesLink);
			}
	
			if (list != null)
			{
				if (taggedValuesLink == null)
				{
					taggedValuesLink = new TaggedValueListener(this, "taggedValues");
				}
				list.addReferencedBy(taggedValuesLink);
	
				ChangeTracker localChangeTracker = list.getChangeTracker();
				if (localChangeTracker != null)
				{
					localChangeTracker.track(list, false);
					list.setChangeTracker(localChangeTracker);
				}
			}
			else
			{
				taggedValuesLink = null;
			}
		} 
    }
    public TaggedValueList getTaggedValues() 
    {
        return taggedValues;
    }

    /**
     * Equal values fire nothing; otherwise an int change named "qualityScore" goes out.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value)
        {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() 
    {
        return qualityScore;
    }
    
    /**
     * Uses the same null-aware comparison as setImportLocation.
     */
    public void setQualityReason(String value) {
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
        {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", oldValue, value);
            registerChange();
        }
    }
    

    public String getQualityReason() 
    {
        return qualityReason;
    }    
    
    
    /**
     * Fires a change event; the ensureComments path uses the silent form instead.
     */
    public void setComments(CommentList list)
    {
    	setComments(list, true);
    }
    
    
    /**
     * Never null; a missing list is created silently.
     */
    public CommentList getComments()
    {
    	return ensureComments(true);
    }
    
    /**
     * Follows the same sequence as setStereotypes, with two differences: the list is attached with
     * true instead of false, and each new child that already has a change tracker is tracked
     * again.
     */
    public void setComments(CommentList list, boolean fire) 
    {
		CommentList oldList = comments;
		comments = list;
		if (oldList != null)
		{
			if (commentsLink != null)
			{
				ModelNode2[] oldChildren = oldList.getElements();
				int i, cnt = (oldChildren == null ? 0 : oldChildren.length);
				for (i = 0; i < cnt; i++)
				{
					oldChildren[i].removeReferencedBy(commentsLink);
				}
			}
			oldList.release();
		}
		if (list != null)
		{
			ModelNode2[] newChildren = list.getElements();
			int i, cnt = (newChildren == null ? 0 : newChildren.length);
			if (cnt > 0 && commentsLink == null)
			{
				commentsLink = getReferenceProperty("comments");
			}
			for (i = 0; i < cnt; i++)
			{
				newChildren[i].addReferencedBy(commentsLink);
				ChangeTracker comp_ct = newChildren[i].getChangeTracker();
				if (comp_ct != null)
				{
					// re-register with the tracker, then restore the child's previous subscriptions
					Subscription[] subs = null;
					// Subscriptions are captured before track runs, and the finally block restores
					// them even if track or setChangeTracker throws. The child's views are cleared
					// first so the restored ones are not duplicated. If getModelViewArray itself
					// throws, subs stays null and nothing is restored.
					try
					{
						subs = newChildren[i].getModelViewArray();
						comp_ct.track(newChildren[i], false);
						newChildren[i].setChangeTracker(comp_ct);
					}
					finally
					{
						if (subs != null)
						{
						    newChildren[i].clearViewsNoCheck();
							int j;
							for (j = 0; j < subs.length; j++)
							{
								newChildren[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			list.attach(this, "comments", true);
		}
		else
		{
			commentsLink = null;
		}

		if (fire)
		{
            commitChange();
            fireChange("comments", oldList, list);
            registerChange();
		}
    }
    
    /**
     * Installs an empty CommentList without firing when forceCreate is set; otherwise the result
     * may be null.
     */
    protected CommentList ensureComments(boolean forceCreate)
    {
    	if (forceCreate)
    	{
        	if (comments == null)
        	{
        		setComments(new CommentList(), false);
        	}
    	}
    	return comments;
    }	
	
    /**
     * On a real change, after the usual sequence, it also fires a boolean "htmlDocumentation"
     * event from false to true. setDocumentationPlain fires the same pair, so listeners cannot
     * tell from the event name which form changed.
     */
    public void setDocumentation(String value) {
        if (documentation != value && (documentation == null || !documentation.equals(value)))
        {
            String oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    /**
     * Equivalent to getDocumentationText(true).
     */
    public String getRenderedDocumentation() 
    {
    	return getDocumentationText(true);
    }

	/**
	 * Rich documentation wins whenever it is non-null, whatever includeHtml is. Otherwise the
	 * plain text is returned, converted with TextUtils.toHtml when includeHtml is true. For
	 * example, with documentation null and plain "a", false gives "a" and true gives toHtml("a").
	 */
	public String getDocumentationText(boolean includeHtml) 
	{
		if (documentation != null)
		{
			return documentation;
		}
		else
		{
			return (includeHtml ? TextUtils.toHtml(documentationPlain) : documentationPlain);
		}
	}
        
    /**
     * Fires under the name "documentation", not "documentationPlain", and then fires the
     * "htmlDocumentation" flag event.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
        {
            String oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            
            fireBoolChange("htmlDocumentation", false, true);
        }
    }    

    public String getDocumentationPlain() 
    {
        return documentationPlain;
    }	
	    
    public void setVoices(VoiceList list)
    {
    	setVoices(list, true);
    }
    public VoiceList getVoices()
    {
    	return ensureVoices(true);
    }
    /**
     * Same steps as setComments: the old children lose the voices link, the old list is released,
     * and the new children get the link and have their trackers refreshed. The list is attached
     * with true, and events fire only when fire is true.
     */
    public void setVoices(VoiceList list, boolean fire) 
    {
		VoiceList oldList = voices;
		voices = list;
		if (oldList != null)
		{
			if (voicesLink != null)
			{
				ModelNode2[] oldChildren = oldList.getElements();
				int i, cnt = (oldChildren == null ? 0 : oldChildren.length);
				for (i = 0; i < cnt; i++)
				{
					oldChildren[i].removeReferencedBy(voicesLink);
				}
			}
			oldList.release();
		}
		if (list != null)
		{
			ModelNode2[] newChildren = list.getElements();
			int i, cnt = (newChildren == null ? 0 : newChildren.length);
			if (cnt > 0 && voicesLink == null)
			{
				voicesLink = getReferenceProperty("voices");
			}
			for (i = 0; i < cnt; i++)
			{
				newChildren[i].addReferencedBy(voicesLink);
				ChangeTracker comp_ct = newChildren[i].getChangeTracker();
				// As in setComments: subscriptions are saved, the child is tracked again, and the
				// saved subscriptions are re-added in the finally block.
				if (comp_ct != null)
				{
					Subscription[] subs = null;
					try
					{
						subs = newChildren[i].getModelViewArray();
						comp_ct.track(newChildren[i], false);
						newChildren[i].setChangeTracker(comp_ct);
					}
					finally
					{
						if (subs != null)
						{
						    newChildren[i].clearViewsNoCheck();
							int j;
							for (j = 0; j < subs.length; j++)
							{
								newChildren[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			list.attach(this, "voices", true);
		}
		else
		{
			voicesLink = null;
		}

		if (fire)
		{
	        commitChange();
	        fireChange("voices", oldList, list);
	        registerChange();	
		}
    }
    
    /**
     * Creates an empty VoiceList silently when forceCreate is set and no list exists.
     */
    protected VoiceList ensureVoices(boolean forceCreate)
    {
    	if (forceCreate)
    	{
        	if (voices == null)
        	{
        		setVoices(new VoiceList(), false);
        	}
    	}
    	return voices;
    }
    
    public void setReferences(ReferenceList list)
    {
    	setReferences(list, true);
    }
    
    public ReferenceList getReferences()
    {
    	return ensureReferences(true);
    }
    
    /**
     * Same steps as setComments and setVoices, using the references link and the name
     * "references".
     */
    public void setReferences(ReferenceList list, boolean fire) 
    {
		ReferenceList oldList = references;
		references = list;
		if (oldList != null)
		{
			if (referencesLink != null)
			{
				ModelNode2[] oldChildren = oldList.getElements();
				int i, cnt = (oldChildren == null ? 0 : oldChildren.length);
				for (i = 0; i < cnt; i++)
				{
					oldChildren[i].removeReferencedBy(referencesLink);
				}
			}
			oldList.release();
		}
		if (list != null)
		{
			ModelNode2[] newChildren = list.getElements();
			int i, cnt = (newChildren == null ? 0 : newChildren.length);
			if (cnt > 0 && referencesLink == null)
			{
				referencesLink = getReferenceProperty("references");
			}
			for (i = 0; i < cnt; i++)
			{
				newChildren[i].addReferencedBy(referencesLink);
				ChangeTracker comp_ct = newChildren[i].getChangeTracker();
				// Restores the child's subscriptions after tracking, as in the comments and voices
				// setters.
				if (comp_ct != null)
				{
					Subscription[] subs = null;
					try
					{
						subs = newChildren[i].getModelViewArray();
						comp_ct.track(newChildren[i], false);
						newChildren[i].setChangeTracker(comp_ct);
					}
					finally
					{
						if (subs != null)
						{
						    newChildren[i].clearViewsNoCheck();
							int j;
							for (j = 0; j < subs.length; j++)
							{
								newChildren[i].addModelView(subs[j]);
							}
						}
					}
				}
			}
			list.attach(this, "references", true);
		}
		else
		{
			referencesLink = null;
		}		
		
		if (fire)
		{
			commitChange();
			fireChange("references", oldList, list);
			registerChange();
		}
    }
    
    /**
     * Creates an empty ReferenceList silently when forceCreate is set and no list exists.
     */
    protected ReferenceList ensureReferences(boolean forceCreate)
    {
    	if (forceCreate)
    	{
        	if (references == null)
        	{
        		setReferences(new ReferenceList(), false);
        	}
    	}
    	return references;
    }
  
    /**
     * Null-aware comparison, as in setImportLocation.
     */
    public void setTransitFrom(String value) {
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
        {
            String oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", oldValue, value);
            registerChange();
        }
    }
    

    public String getTransitFrom() 
    {
        return transitFrom;
    }    
    
    
    /**
     * Null-aware comparison, as in setImportLocation.
     */
    public void setTransitTo(String value) {
        if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
        {
            String oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", oldValue, value);
            registerChange();
        }
    }
    

    public String getTransitTo() 
    {
        return transitTo;
    }    
    

    /**
     * Same shape as setTaggedValues: an identity comparison, the event before the back-reference
     * swap, and one PmListener reused for successive values and dropped on null. The other six PM
     * setters and setBinding follow this same shape.
     */
    public void setPmStatus(PmStatus status)
    {
		if (pmStatus != status)
		{
		    PmStatus oldStatus = pmStatus;
			pmStatus = status;
			commitChange();
			fireChange("pmStatus", oldStatus, status);
			registerChange();

			if (oldStatus != null) {
				oldStatus.removeReferencedBy(pmStatusLink);
			}

			if (status != null)
			{
				if (pmStatusLink == null)
				{
					pmStatusLink = new PmListener(this, "pmStatus");
				}
				status.addReferencedBy(pmStatusLink);
			}
			else
			{
				pmStatusLink = null;
			}
		} 
    }
    public PmStatus getPmStatus() 
    {
        return pmStatus;
    }
    
    /**
     * Follows the setPmStatus pattern, using pmDifficultyLink.
     */
    public void setPmDifficulty(PmDifficulty difficulty)
    {
		if (pmDifficulty != difficulty)
		{
		    PmDifficulty oldDifficulty = pmDifficulty;
			pmDifficulty = difficulty;
			commitChange();
			fireChange("pmDifficulty", oldDifficulty, difficulty);
			registerChange();

			if (oldDifficulty != null) {
				oldDifficulty.removeReferencedBy(pmDifficultyLink);
			}

			if (difficulty != null)
			{
				if (pmDifficultyLink == null)
				{
					pmDifficultyLink = new PmListener(this, "pmDifficulty");
				}
				difficulty.addReferencedBy(pmDifficultyLink);
			}
			else
			{
				pmDifficultyLink = null;
			}
		} 
    }
    public PmDifficulty getPmDifficulty() 
    {
        return pmDifficulty;
    }
    
    
    /**
     * Follows the setPmStatus pattern, using pmPriorityLink.
     */
    public void setPmPriority(PmPriority priority)
    {
		if (pmPriority != priority)
		{
		    PmPriority oldPriority = pmPriority;
			pmPriority = priority;
			commitChange();
			fireChange("pmPriority", oldPriority, priority);
			registerChange();

			if (oldPriority != null) {
				oldPriority.removeReferencedBy(pmPriorityLink);
			}

			if (priority != null)
			{
				if (pmPriorityLink == null)
				{
					pmPriorityLink = new PmListener(this, "pmPriority");
				}
				priority.addReferencedBy(pmPriorityLink);
			}
			else
			{
				pmPriorityLink = null;
			}
		} 
    }
    
    
    public PmPriority getPmPriority() 
    {
        return pmPriority;
    }
    
    
    /**
     * Follows the setPmStatus pattern, using pmVersionLink.
     */
    public void setPmVersion(PmVersion version)
    {
		if (pmVersion != version)
		{
		    PmVersion oldVersion = pmVersion;
			pmVersion = version;
			commitChange();
			fireChange("pmVersion", oldVersion, version);
			registerChange();

			if (oldVersion != null) {
				oldVersion.removeReferencedBy(pmVersionLink);
			}

			if (version != null)
			{
				if (pmVersionLink == null)
				{
					pmVersionLink = new PmListener(this, "pmVersion");
				}
				version.addReferencedBy(pmVersionLink);
			}
			else
			{
				pmVersionLink = null;
			}
		} 
    }
    
    public PmVersion getPmVersion() 
    {
        return pmVersion;
    }   
        
    /**
     * Follows the setPmStatus pattern, using pmIterationLink.
     */
    public void setPmIteration(PmIteration iteration)
    {
		if (pmIteration != iteration)
		{
		    PmIteration oldIteration = pmIteration;
			pmIteration = iteration;
			commitChange();
			fireChange("pmIteration", oldIteration, iteration);
			registerChange();

			if (oldIteration != null) {
				oldIteration.removeReferencedBy(pmIterationLink);
			}

			if (iteration != null)
			{
				if (pmIterationLink == null)
				{
					pmIterationLink = new PmListener(this, "pmIteration");
				}
				iteration.addReferencedBy(pmIterationLink);
			}
			else
			{
				pmIterationLink = null;
			}
		} 
    }
    
    public PmIteration getPmIteration() 
    {
        return pmIteration;
    }    
    
    
    /**
     * Follows the setPmStatus pattern, using pmPhaseLink.
     */
    public void setPmPhase(PmPhase phase)
    {
		if (pmPhase != phase)
		{
		    PmPhase oldPhase = pmPhase;
			pmPhase = phase;
			commitChange();
			fireChange("pmPhase", oldPhase, phase);
			registerChange();

			if (oldPhase != null) {
				oldPhase.removeReferencedBy(pmPhaseLink);
			}

			if (phase != null)
			{
				if (pmPhaseLink == null)
				{
					pmPhaseLink = new PmListener(this, "pmPhase");
				}
				phase.addReferencedBy(pmPhaseLink);
			}
			else
			{
				pmPhaseLink = null;
			}
		} 
    }
    
    public PmPhase getPmPhase() 
    {
        return pmPhase;
    }    
    
    
    /**
     * Follows the setPmStatus pattern, using pmDisciplineLink.
     */
    public void setPmDiscipline(PmDiscipline discipline)
    {
		if (pmDiscipline != discipline)
		{
		    PmDiscipline oldDiscipline = pmDiscipline;
			pmDiscipline = discipline;
			commitChange();
			fireChange("pmDiscipline", oldDiscipline, discipline);
			registerChange();

			if (oldDiscipline != null) {
				oldDiscipline.removeReferencedBy(pmDisciplineLink);
			}

			if (discipline != null)
			{
				if (pmDisciplineLink == null)
				{
					pmDisciplineLink = new PmListener(this, "pmDiscipline");
				}
				discipline.addReferencedBy(pmDisciplineLink);
			}
			else
			{
				pmDisciplineLink = null;
			}
		} 
    }
    
    public PmDiscipline getPmDiscipline() 
    {
        return pmDiscipline;
    }    
    
    
    /**
     * Null-aware comparison. Load may set this to null when the XML lacks the element.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
        {
            String oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", oldValue, value);
            registerChange();
        }
    }
    
    public String getPmAuthor() 
    {
        return pmAuthor;
    }    
    
    
    /**
     * Null-aware comparison. As with the author, a load without this element leaves it null.
     */
    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
        {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime() 
    {
        return pmCreateDateTime;
    }


    /**
     * Commits and fires like the other string setters but does not call registerChange afterwards.
     */
    public void setPmLastModified(String value) {
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
        {
            String oldValue = pmLastModified;
            pmLastModified = value;
            commitChange();
            fireChange("pmLastModified", oldValue, value);
        }
    }


    public String getPmLastModified() 
    {
        return pmLastModified;
    }    
    

    /**
     * The event is named "userID", matching USER_ID_KEY. After registering the change, the
     * ElementIdManager singleton is told about this element so it can update its current user id.
     */
    public void setUserId(String value) {
        if (userId != value && (userId == null || !userId.equals(value)))
        {
            String oldValue = userId;
            userId = value;
            commitChange();
            fireChange("userID", oldValue, value);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }


    public String getUserId() 
    {
        return userId;
    }

 
    /**
     * Equal values fire nothing; 0 returns the value to the unset state that save omits.
     */
    public void setUserIdLastNumericValue(int value) {
        if (userIdLastNumericValue != value)
        {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value );
            registerChange();
        }
    }


    public int getUserIdLastNumericValue() 
    {
        return userIdLastNumericValue;
    }
	
    /**
     * Follows the single-reference pattern of the PM setters and also uses a PmListener for the
     * back-reference on the bound element.
     */
    public void setBinding(ModelElement35 bindingValue)
    {
		if (binding != bindingValue)
		{
			ModelElement35 oldBindingValue = binding;
			binding = bindingValue;
			commitChange();
			fireChange("binding", oldBindingValue, bindingValue);
			registerChange();

			if (oldBindingValue != null
					)
			{
				oldBindingValue.removeReferencedBy(bindingLink);
			}

			if (bindingValue != null)
			{
				if (bindingLink == null)
				{
					bindingLink = new PmListener (this, "binding");
				}
				bindingValue.addReferencedBy(bindingLink);
			}
			else
			{
				bindingLink = null;
			}
		} 
    }
    public ModelElement35 getBinding() 
    {
        return binding;
    }    
}
