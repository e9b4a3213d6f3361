/*
 * Holds the properties of a model element whose meta value is "Function". These are a stereotype
 * list, tagged values, a quality score and reason, lists of comments, voices and references,
 * documentation kept both as HTML and as plain text, transit strings, seven PM values, an author
 * and timestamps, and a user id with a numeric counter. The generic accessors of ModelElement are
 * overridden to match a key against the constants and dispatch to the typed setters and getters,
 * and every other key goes to the base class. Most setters that change state call commitChange,
 * then fireChange or fireIntChange, then registerChange. Properties that hold model nodes also
 * register a ChangeListener2 handle on those nodes through addReferencedBy and remove it when the
 * nodes are replaced. buildSaveStateInner writes the values that differ from their defaults into
 * an XmlElement, and loadChildren and loadExtras read them back through the same setters, so
 * loading fires the same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element representing a function.
 */

public class FunctionElement extends ModelElement
{

    //Attribute keys

    public static final String STEREOTYPES_KEY    = "stereotypes";
    /**
     * Each key string is also the property name passed to fireChange, the key of its descriptor
     * and the name handed to the write and read helpers, so changing a value changes how saved
     * data is matched when it is loaded.
     */
    public static final String TAGGED_VALUES_KEY  = "taggedValues";
    public static final String QUALITY_SCORE_KEY  = "qualityScore";
    public static final String QUALITY_REASON_KEY = "qualityReason";
    public static final String COMMENTS_KEY       = "comments";
    public static final String DOCUMENTATION_KEY  = "documentation";
    public static final String VOICES_KEY         = "voices";
    public static final String REFERENCES_KEY     = "references";
    public static final String TRANSIT_FROM_KEY   = "transitFrom";
    public static final String TRANSIT_TO_KEY     = "transitTo";
    public static final String PM_STATUS_KEY      = "pmStatus";
    public static final String PM_DIFFICULTY_KEY  = "pmDifficulty";
    public static final String PM_PRIORITY_KEY    = "pmPriority";
    public static final String PM_VERSION_KEY     = "pmVersion";
    public static final String PM_ITERATION_KEY   = "pmIteration";
    public static final String PM_PHASE_KEY       = "pmPhase";
    public static final String PM_DISCIPLINE_KEY  = "pmDiscipline";
    public static final String PM_AUTHOR_KEY      = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_KEY    = "pmLastModified";
    public static final String USER_ID_KEY                   = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY= "userIDLastNumericValue";

    //Fields

    private StereotypeList stereotypes = null;
    /**
     * Listener registered through addReferencedBy on each element of the current stereotype list.
     * It is obtained lazily from getReferenceProperty and set back to null when the list is
     * replaced by null.
     */
    private ChangeListener2 stereotypesHandle;
    
    /**
     * Unlike the stereotype, comment, voice and reference lists, this field has no lazy creation,
     * so getTaggedValues and getElementProperty can return null.
     */
    private TaggedValueList taggedValues = null;
    /**
     * Created directly by setTaggedValues rather than through getReferenceProperty, and dropped
     * when the tagged values are cleared.
     */
    private ChangeListener2 taggedValuesHandle;
    
    /**
     * -1 marks an unset score: buildSaveStateInner skips it, and the descriptor built in
     * getProperty reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;

    private CommentList comments = null;
    private ChangeListener2 commentsHandle;
    /**
     * Factory handed in by onChange for the comments key and passed to the comments descriptor in
     * getProperty. It stays null until onChange is called for that key.
     */
    private ElementFactory5 commentsSource;

    /**
     * HTML form of the documentation. When it is null, resolveDocumentation builds its result from
     * documentationPlain instead.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as the default and does not
     * write.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;
    private ChangeListener2 voicesHandle;
    /**
     * Set by onChange for the voices key and handed to the voices descriptor. It is null until
     * then.
     */
    private ElementFactory5 voicesSource;

    private ReferenceList references = null;
    private ChangeListener2 referencesHandle;
    /**
     * Set by onChange for the references key and handed to the references descriptor. It is null
     * until then.
     */
    private ElementFactory5 referencesSource;

    private String transitFrom = null;
    private String transitTo = null;

    /**
     * Each PM value is paired with a handle that its setter creates as a PmListener on the first
     * non-null value and clears when the value is set to null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHandle;
    
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHandle;
    
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHandle;
    
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHandle;
    
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHandle;
    
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHandle;
    
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHandle;
    
    /**
     * Filled from DefaultsProvider when the instance is created, so a new element starts with a
     * default author and a creation time. loadChildren overwrites both with whatever it reads.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor(); 
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;

    private String userId = null;
    /**
     * 0 is the unset value: it is the descriptor default and is not written on save.
     */
    private int userIdLastNumericValue = 0;

	public FunctionElement(ElementType elementType) 
	{
		super(elementType);
		// Tags the element's meta value as a function right after the base constructor has run.
		setMetaValue("Function");
	}

    public void setStereotypes(StereotypeList newStereotypes) 
    {
        // Public path for replacing the stereotypes. Unlike the lazy creation in
        // ensureStereotypes, it fires change events.
        replaceStereotypes(newStereotypes, true);
    }

    public StereotypeList getStereotypes() 
    {
        // Does not return null: a missing list is created empty on first access, with genEvents
        // false, so that reading does not register a model change.
        return ensureStereotypes(true);
    }

    /**
     * Swaps the stereotype list, moves the back-links from the old list's elements to the new
     * list's elements and, when genEvents is true, publishes the change. The field is assigned
     * first, so while the old list is unlinked and released the element already reports the new
     * list.
     */
    public void replaceStereotypes(StereotypeList newStereotypes, boolean genEvents) 
    {
        StereotypeList oldValue = stereotypes;
        stereotypes = newStereotypes;
        if( null != oldValue) 
        {
            // Old elements are unlinked only if a handle exists; without a handle nothing was
            // registered on them.
            if( null != stereotypesHandle) 
            {
                ModelNode2[] children = oldValue.getElements();
                // getElements may yield null, which is treated as zero elements here and in every
                // replace method below.
                int n = children == null ? 0 : children.length;
                for( int i = 0; i < n; i++)
                    children[ i].removeReferencedBy( stereotypesHandle);
            }
            // The old list is released whether or not any unlinking took place.
            oldValue.release();
        }
        if( null != newStereotypes) 
        {
            ModelNode2[] children = newStereotypes.getElements();
            int n = children == null ? 0 : children.length;
            // The handle is fetched only when the new list has elements; an empty list leaves the
            // handle as it was.
            if( n > 0 && null == stereotypesHandle)
                stereotypesHandle = getReferenceProperty( STEREOTYPES_KEY);
            for( int i = 0; i < n; i++)
                children[ i].addReferencedBy( stereotypesHandle);
						// Ownership is set after the elements are linked. The comment, voice and
						// reference lists use attach with true at this point instead.
						newStereotypes.setOwner( this, STEREOTYPES_KEY, false);
        }
        else				
            stereotypesHandle = null;
        if( genEvents) 
        {
            // Events follow the state change in this order: commitChange, then fireChange with the
            // old and new list, then registerChange, the same sequence most setters here use.
            commitChange();
            fireChange( STEREOTYPES_KEY,
                                  oldValue,
                                   newStereotypes);
            registerChange();
        }
    }

    /**
     * With create false this only reads the field and may return null; with create true it
     * installs an empty list without firing events.
     */
    protected StereotypeList ensureStereotypes(boolean create) 
    {
        if( create && null == stereotypes)
            replaceStereotypes( new StereotypeListImpl( this), false);
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call by matching the key against the constants in turn, and
     * defers unknown keys to the base class. The stereotypes descriptor forces the list into
     * existence through ensureStereotypes, so asking for it has the side effect of creating the
     * list.
     */
    @Override
    public PropertyDescriptor getProperty(String key) 
    {
    		if (STEREOTYPES_KEY.equals( key))
    				return new ProxyValueHolder(
    						this,
    						STEREOTYPES_KEY,
    						"Stereotypes",
    						false,
    						new String[] {"Stereotype"},
    						ensureStereotypes( true));
    		if (TAGGED_VALUES_KEY.equals( key))
    				return new TaggedValuesDescriptor(
    						this,
    						TAGGED_VALUES_KEY,
    						"Tagged Values",
    						true,
    						new String[] {"TaggedValueContainer"},
    						false);
    		// The default of -1 matches the field's initial value and the value skipped on save.
    		if( QUALITY_SCORE_KEY.equals( key))
    				return new IntPropertyDescriptor(
    						this,
    						QUALITY_SCORE_KEY,
    						"Quality Score",
    						true,
    						-1);
    		if( QUALITY_REASON_KEY.equals( key))
    				return new StringProperty(
    						this,
    						QUALITY_REASON_KEY,
    						"Quality Reason",
    						true,
    						null);
    		// Passes the factory last stored by onChange for this key, which may still be null.
    		// The voices and references descriptors below do the same with their own factories.
    		if( COMMENTS_KEY.equals( key))
    				return new ElementCommand(
    						this,
    						COMMENTS_KEY,
    						"Comments",
    						true,
    						new String[] {"Comment"},
    						commentsSource);
            if( DOCUMENTATION_KEY.equals( key))
                    return new DocumentationProperty(
                                            this,
                                            DOCUMENTATION_KEY,
                                            "Documentation",
                                            true,
                                            null);
                if( VOICES_KEY.equals( key))
        				return new ElementCommand(
        						this,
        						VOICES_KEY,
        						"Voices",
        						true,
        						new String[] {"Voice"},
        						voicesSource);
                if( REFERENCES_KEY.equals( key))
        				return new ElementCommand(
        						this,
        						REFERENCES_KEY,
        						"References",
        						true,
        						new String[] {"Reference"},
        						referencesSource);
    		if( TRANSIT_FROM_KEY.equals( key))
    				return new StringProperty(
    						this,
    						TRANSIT_FROM_KEY,
    						"Transit From",
    						true,
    						null);
    		if( TRANSIT_TO_KEY.equals( key))
    				return new StringProperty(
    						this,
    						TRANSIT_TO_KEY,
    						"Transit To",
    						true,
    						null);
    		if( PM_STATUS_KEY.equals( key))
    				return new EnumPropertyDescriptor(
    						this,
    						PM_STATUS_KEY,
    						"Pm Status",
    						true,
    						new String[] {"PMStatus"});
    		if( PM_DIFFICULTY_KEY.equals( key))
    				return new EnumPropertyDescriptor(
    						this,
    						PM_DIFFICULTY_KEY,
    						"Pm Difficulty",
    						true,
    						new String[] {"PMDifficulty"});
    		if( PM_PRIORITY_KEY.equals( key))
    				return new EnumPropertyDescriptor(
    						this,
    						PM_PRIORITY_KEY,
    						"Pm Priority",
    						true,
    						new String[] {"PMPriority"});
    		if( PM_VERSION_KEY.equals( key))
    				return new EnumPropertyDescriptor(
    						this,
    						PM_VERSION_KEY,
    						"Pm Version",
    						true,
    						new String[] {"PMVersion"});
    		if( PM_ITERATION_KEY.equals( key))
    				return new EnumPropertyDescriptor(
    						this,
    						PM_ITERATION_KEY,
    						"Pm Iteration",
    						true,
    						new String[] {"PMIteration"});
    		if( PM_PHASE_KEY.equals( key))
    				return new EnumPropertyDescriptor(
    						this,
    						PM_PHASE_KEY,
    						"Pm Phase",
    						true,
    						new String[] {"PMPhase"});
    		if( PM_DISCIPLINE_KEY.equals( key))
    				return new EnumPropertyDescriptor(
    						this,
    						PM_DISCIPLINE_KEY,
    						"Pm Discipline",
    						true,
    						new String[] {"PMDiscipline"});
    		// The author and creation-time defaults are read from DefaultsProvider at the moment
    		// the descriptor is built, not taken from the fields.
    		if( PM_AUTHOR_KEY.equals( key))
    				return new StringProperty(
    						this,
    						PM_AUTHOR_KEY,
    						"Pm Author",
    						true,
    						DefaultsProvider.getInstance().getDefaultAuthor());
    		if( PM_CREATE_DATE_TIME_KEY.equals( key))
    				return new StringProperty(
    						this,
    						PM_CREATE_DATE_TIME_KEY,
    						"Pm Create Date Time",
    						true,
    						DefaultsProvider.getInstance().getCreateDateTime());
    		if( PM_LAST_MODIFIED_KEY.equals( key))
    				return new StringProperty(
    						this,
    						PM_LAST_MODIFIED_KEY,
    						"Pm Last Modified",
    						true,
    						null);
    		if( USER_ID_KEY.equals( key))
    				return new StringProperty(
    						this,
    						USER_ID_KEY,
    						"User ID",
    						true,
    						null);
    		// The default of 0 matches the counter's initial value and the value skipped on save.
    		if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( key))
    				return new IntPropertyDescriptor(
    						this,
    						USER_ID_LAST_NUMERIC_VALUE_KEY,
    						"User IDLast Numeric Value",
    						true,
    						0);
    		return super.getProperty( key);
    }

    /**
     * Returns one cached listener per list key and creates it on first request. Reusing the same
     * instance lets removeReferencedBy in the replace methods match the handle that
     * addReferencedBy registered. Tagged values and the PM keys are not served here and go to the
     * base class.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) 
    {
    		if( STEREOTYPES_KEY.equals( key)) 
    		{    				
    			 if( null == stereotypesHandle)
    				   stereotypesHandle = new StereotypeListener(
    														this,
    														STEREOTYPES_KEY);
    		     return stereotypesHandle;
    		} 
    		else if( COMMENTS_KEY.equals( key)) 
    		{    				
    			 if( null == commentsHandle)
    				   commentsHandle = new CollectionListener(
    													  this,
    													  COMMENTS_KEY);
    		     return commentsHandle;
    		} 
    		else if( VOICES_KEY.equals( key)) 
    		{    				
    			 if( null == voicesHandle)
    				   voicesHandle = new CollectionListener(
    													  this,
    													  VOICES_KEY);
    		     return voicesHandle;
    		} 
    		else if( REFERENCES_KEY.equals( key)) 
    		{    				
    			 if( null == referencesHandle)
    				   referencesHandle = new CollectionListener(
    														this,
    														REFERENCES_KEY);
    		     return referencesHandle;
    		} 
    		else
    				return super.getReferenceProperty( key);
    }

    /**
     * Appends this class's properties after those written by the base class. Null fields, a score
     * of -1, an empty plain documentation and a counter of 0 are left out. The final flag given to
     * writeChild for a key is the same one that readChild or readChildren uses when loading that
     * key.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writer) throws IOException 
    {
	  	XmlElement result;
	  	
	  	result = super.buildSaveStateInner( writer);
	  	if (stereotypes != null)
	  			writeChild(
	  					result,
	  					writer,
	  					STEREOTYPES_KEY,
	  					stereotypes,
	  					false);
	  	if (taggedValues != null)
	  			writeChild(
	  					result,
	  					writer,
	  					TAGGED_VALUES_KEY,
	  					taggedValues,
	  					true);
	  	if (qualityScore != -1)
	  			writeInt(
	  					result,
	  					QUALITY_SCORE_KEY,
	  					qualityScore);
	  	if (qualityReason != null)
	  			writeString(
	  					result,
	  					QUALITY_REASON_KEY,
	  					qualityReason);
	  	if (comments != null)
	  			writeChild(
	  					result,
	  					writer,
	  					COMMENTS_KEY,
	  					comments,
	  					true);
	  	if (documentation != null)
	  			writeString(
	  					result,
	  					DOCUMENTATION_KEY,
	  					documentation);
	  	// The plain text is skipped only when it is exactly the empty string: "" is not written,
	  	// while null or "note" is written under the name documentation_plain.
	  	if (documentationPlain == null || !documentationPlain.equals( ""))
            writeString(
                    result,
                    "documentation_plain",
                    documentationPlain);
	    if (voices != null)
	            writeChild(
	                    result,
	                    writer,
	                    VOICES_KEY,
	                    voices,
	                    true);
	    if (references != null)
	            writeChild(
	                    result,
	                    writer,
	                    REFERENCES_KEY,
	                    references,
	                    true);
	  	if (transitFrom != null)
	  			writeString(
	  					result,
	  					TRANSIT_FROM_KEY,
	  					transitFrom);
	  	if (transitTo != null)
	  			writeString(
	  					result,
	  					TRANSIT_TO_KEY,
	  					transitTo);
	  	if (pmStatus != null)
	  			writeChild(
	  					result,
	  					writer,
	  					PM_STATUS_KEY,
	  					pmStatus,
	  					false);
	  	if (pmDifficulty != null)
	  			writeChild(
	  					result,
	  					writer,
	  					PM_DIFFICULTY_KEY,
	  					pmDifficulty,
	  					false);
	  	if (pmPriority != null)
	  			writeChild(
	  					result,
	  					writer,
	  					PM_PRIORITY_KEY,
	  					pmPriority,
	  					false);
	  	if (pmVersion != null)
	  			writeChild(
	  					result,
	  					writer,
	  					PM_VERSION_KEY,
	  					pmVersion,
	  					false);
	  	if (pmIteration != null)
	  			writeChild(
	  					result,
	  					writer,
	  					PM_ITERATION_KEY,
	  					pmIteration,
	  					false);
	  	if (pmPhase != null)
	  			writeChild(
	  					result,
	  					writer,
	  					PM_PHASE_KEY,
	  					pmPhase,
	  					false);
	  	if (pmDiscipline != null)
	  			writeChild(
	  					result,
	  					writer,
	  					PM_DISCIPLINE_KEY,
	  					pmDiscipline,
	  					false);
	  	// The author and creation time are written unconditionally, even when they are null.
	  	writeString(
	  			result,
	  			PM_AUTHOR_KEY,
	  			pmAuthor);
	  	writeString(
	  			result,
	  			PM_CREATE_DATE_TIME_KEY,
	  			pmCreateDateTime);
	  	if (pmLastModified != null)
	  			writeString(
	  					result,
	  					PM_LAST_MODIFIED_KEY,
	  					pmLastModified);
	  	if (userId != null)
	  			writeString(
	  					result,
	  					USER_ID_KEY,
	  					userId);
	  	if (userIdLastNumericValue != 0)
	  			writeInt(
	  					result,
	  					USER_ID_LAST_NUMERIC_VALUE_KEY,
	  					userIdLastNumericValue);
	  	return result;		
    }

    /**
     * Restores tagged values, quality, comments, documentation, voices, references, transit,
     * author, creation time, last modified and user id; stereotypes and PM values are restored in
     * loadExtras. The scalar reads pass the current field as fallback, except for the author and
     * creation time.
     */
    @Override
    protected void loadChildren(XmlElement data, ReadContext reader, ReadOptions options) throws IOException, ParseException 
    {
	  	TaggedValueList loadedTaggedValues;
	  	ModelNode2[] children;
	  	
	  	super.loadChildren( data, reader, options);
	  	// Tagged values are replaced only when a child is read; a null result leaves the current
	  	// list in place.
	  	if ((loadedTaggedValues = (TaggedValueList)readChild(data, reader, TAGGED_VALUES_KEY, taggedValues, true, options)) != null)
	  			setTaggedValues(loadedTaggedValues);
	  	// If readInt yields the fallback, which is the current score, the setter sees an equal
	  	// value and fires no event. The same holds for the other reads that pass their current
	  	// field.
	  	setQualityScore(
	  			readInt(data, QUALITY_SCORE_KEY, qualityScore));
	  	setQualityReason(
	  			readString(data, QUALITY_REASON_KEY, qualityReason));
	  	// A null result clears the comments to null rather than to an empty list. Otherwise a new
	  	// list is installed first, and the children are then added through comments.add rather
	  	// than passed through replaceComments.
	  	children = readChildren(data, reader, COMMENTS_KEY, (ModelNode2 [])null, true, options);
	  	if (children == null)
	  			setComments((CommentList)null);
	  	else 
	  	{
	  			int count = children.length;
	  			setComments( new CommentList());
	  			for (int i = 0; i < count; i ++)
	  					comments.add(children[ i]);
	  	}
	  	// The two documentation forms are read independently, so saved data may restore HTML,
	  	// plain text or both.
	  	setDocumentation(
	  			readString(data, DOCUMENTATION_KEY, documentation));
	  	setDocumentationPlain(
                readString(data, "documentation_plain", documentationPlain));
	  	children = readChildren(data, reader, VOICES_KEY, (ModelNode2 [])null, true, options);
	  	if (children == null)
	  			setVoices((VoiceList)null);
	  	else 
	  	{
	  			int count = children.length;
	  			setVoices(new VoiceList());
	  			for (int i = 0; i < count; i ++)
	  					voices.add(children[ i]);
	  	}
	  	children = readChildren(data, reader, REFERENCES_KEY, (ModelNode2 [])null, true, options);
	  	if (children == null)
	  			setReferences((ReferenceList)null);
	  	else 
	  	{
	  			int count = children.length;
	  			setReferences( new ReferenceList());
	  			for (int i = 0; i < count; i ++)
	  					references.add(children[ i]);
	  	}
	  	setTransitFrom(
	  			readString(data, TRANSIT_FROM_KEY, transitFrom));
	  	setTransitTo(
	  			readString(data, TRANSIT_TO_KEY, transitTo));
	  	// The author and creation time use null as fallback instead of the current field, so the
	  	// values set from DefaultsProvider at construction are not what readString falls back to.
	  	setPmAuthor(
	  			readString(data, PM_AUTHOR_KEY, (String)null));
	  	setPmCreateDateTime(
	  			readString(data, PM_CREATE_DATE_TIME_KEY, (String)null));
	  	setPmLastModified(
	  			readString(data, PM_LAST_MODIFIED_KEY, pmLastModified));
	  	setUserId(
	  			readString(data, USER_ID_KEY, userId));
	  	setUserIdLastNumericValue(
	  			readInt(data, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
    }

    /**
     * Restores the stereotypes and the seven PM values after the base class has loaded its extras.
     */
    @Override
    protected void loadExtras(XmlElement data, ReadContext reader, ReadOptions options) throws IOException, ParseException 
    {
	  	ModelNode2[] children;
	  	PmStatus loadedStatus;
	  	PmDifficulty loadedDifficulty;
	  	PmPriority loadedPriority;
	  	PmVersion loadedVersion;
	  	PmIteration loadedIteration;
	  	PmPhase loadedPhase;
	  	PmDiscipline loadedDiscipline;
	  	
	  	super.loadExtras( data, reader, options);
	  	children = readChildren(data, reader, STEREOTYPES_KEY, (ModelNode2 [])null, false, options);
	  	// Unlike the PM values below, a missing stereotype list clears the field to null.
	  	if (children == null)
	  			setStereotypes((StereotypeList)null);
	  	else 
	  	{
	  			int count = children.length;
	  			// The new list is installed first and its children are added afterwards, as with
	  			// the lists in loadChildren.
	  			setStereotypes(new StereotypeListImpl( this));
	  			for (int i = 0; i < count; i ++)
	  					stereotypes.add(children[ i]);
	  	}
	  	// Each PM value is set only when readChild returns one; otherwise the current value stays.
	  	if ((loadedStatus = (PmStatus)readChild(data, reader, PM_STATUS_KEY, pmStatus, false, options)) != null)
	  			setPmStatus(loadedStatus);
	  	if ((loadedDifficulty = (PmDifficulty)readChild(data, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, options)) != null)
	  			setPmDifficulty(loadedDifficulty);
	  	if ((loadedPriority = (PmPriority)readChild(data, reader, PM_PRIORITY_KEY, pmPriority, false, options)) != null)
	  			setPmPriority(loadedPriority);
	  	if ((loadedVersion = (PmVersion)readChild(data, reader, PM_VERSION_KEY, pmVersion, false, options)) != null)
	  			setPmVersion(loadedVersion);
	  	if ((loadedIteration = (PmIteration)readChild(data, reader, PM_ITERATION_KEY, pmIteration, false, options)) != null)
	  			setPmIteration(loadedIteration);
	  	if ((loadedPhase = (PmPhase)readChild(data, reader, PM_PHASE_KEY, pmPhase, false, options)) != null)
	  			setPmPhase(loadedPhase);
	  	if ((loadedDiscipline = (PmDiscipline)readChild(data, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, options)) != null)
	  			setPmDiscipline(loadedDiscipline);
    }

    /**
     * Replaces whole lists for the four list keys and returns true; other keys go to the base
     * class. A non-null element that is not an ElementList3 raises ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference element) 
    {
		if( STEREOTYPES_KEY.equals( key)) 
		{
			// Stereotypes are wrapped without a null check. For the three keys below, a null
			// element clears the list.
			setStereotypes(
					new StereotypeListImpl(
							this,
							(ElementList3) element));
			return true;
		}
		if( COMMENTS_KEY.equals( key)) 
		{
			setComments(
						element == null ? null
						: new CommentList(
								(ElementList3) element));
			return true;
		}
		if( VOICES_KEY.equals( key)) 
		{
			setVoices(
						element == null ? null
						: new VoiceList(
								(ElementList3) element));
			return true;
		}
		if( REFERENCES_KEY.equals( key)) 
		{
			setReferences(
						element == null ? null
						: new ReferenceList(
								(ElementList3) element));
			return true;
		}
    		return super.setCollectionProperty( key, element);
    }

    /**
     * The list getters create an empty list when none exists, so these four keys do not yield null
     * here.
     */
    @Override
    public ElementReference getCollectionProperty(String key) 
    {
    		if( STEREOTYPES_KEY.equals( key))
    				return getStereotypes();
    		if( COMMENTS_KEY.equals( key))
            	return getComments();
    		if( VOICES_KEY.equals( key))
            	return getVoices();
    		if( REFERENCES_KEY.equals( key))
            	return getReferences();
    		return super.getCollectionProperty( key);
    }

    /**
     * Each value is cast to the type of its key, so a node of the wrong type raises
     * ClassCastException. A null value clears the property.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) 
    {
		if( TAGGED_VALUES_KEY.equals( key)) 
		{
			setTaggedValues( (TaggedValueList) value);
			return true;
		}
		if( PM_STATUS_KEY.equals( key)) 
		{
			setPmStatus( (PmStatus) value);
			return true;
		}
		if( PM_DIFFICULTY_KEY.equals( key)) 
		{
			setPmDifficulty( (PmDifficulty) value);
			return true;
		}
		if( PM_PRIORITY_KEY.equals( key)) 
		{
			setPmPriority( (PmPriority) value);
			return true;
		}
		if( PM_VERSION_KEY.equals( key)) 
		{
			setPmVersion( (PmVersion) value);
			return true;
		}
		if( PM_ITERATION_KEY.equals( key)) 
		{
			setPmIteration( (PmIteration) value);
			return true;
		}
		if( PM_PHASE_KEY.equals( key)) 
		{
			setPmPhase( (PmPhase) value);
			return true;
		}
		if( PM_DISCIPLINE_KEY.equals( key)) 
		{
			setPmDiscipline( (PmDiscipline) value);
			return true;
		}
    		return super.setElementProperty( key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key) 
    {
		// Tagged values may be null, since nothing creates them lazily.
		if( TAGGED_VALUES_KEY.equals( key))
			return getTaggedValues();
		if( PM_STATUS_KEY.equals( key))
			return getPmStatus();
		if( PM_DIFFICULTY_KEY.equals( key))
			return getPmDifficulty();
		if( PM_PRIORITY_KEY.equals( key))
			return getPmPriority();
		if( PM_VERSION_KEY.equals( key))
			return getPmVersion();
		if( PM_ITERATION_KEY.equals( key))
			return getPmIteration();
		if( PM_PHASE_KEY.equals( key))
			return getPmPhase();
		if( PM_DISCIPLINE_KEY.equals( key))
			return getPmDiscipline();
    		return super.getElementProperty( key);
    }

    /**
     * For tagged values, adding replaces the whole list exactly as setElementProperty does.
     */
    @Override
    public boolean addElementProperty(String key, ModelNode2 value) 
    {
		if( TAGGED_VALUES_KEY.equals( key)) 
		{
			setTaggedValues( (TaggedValueList) value);
			return true;
		}
    		return super.addElementProperty( key, value);
    }

    /**
     * Only the exact tagged-values key resolves here; any other path goes to the base class.
     */
    @Override
    public ModelNode2 getElementRef(String path) 
    {
		if( TAGGED_VALUES_KEY.equals( path))
			return getTaggedValues();
    		return super.getElementRef( path);
    }

    /**
     * Returns true as soon as one reference, voice or comment element, or the tagged values list,
     * is owned by a diagram; otherwise the base class decides. The fields are read directly, so no
     * empty lists get created, and each list item is cast to ModelElement35. Stereotypes and PM
     * values are not checked.
     */
    @Override
    protected boolean isLocalOnly() 
    {
		Iterator it;
		if( references != null) 
		{
			it = references.iterator();
			while( it.hasNext())
				if( ((ModelElement35) it.next()).isOwnedByDiagram())
					return true;
		}
		if( voices != null) 
		{
		  	it = voices.iterator();
		  	while( it.hasNext())
		  			if( ((ModelElement35) it.next()).isOwnedByDiagram())
		  					return true;
		}
		if( comments != null) 
		{
		  	it = comments.iterator();
		  	while( it.hasNext())
		  			if( ((ModelElement35) it.next()).isOwnedByDiagram())
		  					return true;
		}
		
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
			return true;
		
    	return super.isLocalOnly();
    }

    /**
     * Routes the two int keys to their setters so that change events fire; other keys go to the
     * base class.
     */
    @Override
    public boolean setIntProperty(String key, int value) 
    {
		if( QUALITY_SCORE_KEY.equals( key)) 
		{
			setQualityScore( value);
			return true;
		}
		if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( key)) 
		{
			setUserIdLastNumericValue( value);
			return true;
		}
    		return super.setIntProperty( key, value);
    }

    @Override
    public int getIntProperty(String key) 
    {
		if( QUALITY_SCORE_KEY.equals( key))
			return getQualityScore();
		if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( key))
			return getUserIdLastNumericValue();
    		return super.getIntProperty( key);
    }

    /**
     * Gives the text form of a property. The score and the counter are converted with
     * String.valueOf, so an unset score reads as "-1".
     */
    @Override
    public String getPropertyValue(String key) 
    {
		if( QUALITY_SCORE_KEY.equals( key))
			return String.valueOf( getQualityScore ());
		if( QUALITY_REASON_KEY.equals( key))
			return getQualityReason();
		// The documentation key returns the plain text field rather than resolveDocumentation, so
		// HTML set through setStringPropertyB is not seen here.
		if( DOCUMENTATION_KEY.equals( key))
            return getDocumentationPlain();
		if( TRANSIT_FROM_KEY.equals( key))
			return getTransitFrom();
		if( TRANSIT_TO_KEY.equals( key))
			return getTransitTo();
		if( PM_AUTHOR_KEY.equals( key))
			return getPmAuthor();
		if( PM_CREATE_DATE_TIME_KEY.equals( key))
			return getPmCreateDateTime();
		if( PM_LAST_MODIFIED_KEY.equals( key))
			return getPmLastModified();
		if( USER_ID_KEY.equals( key))
			return getUserId();
		if( USER_ID_LAST_NUMERIC_VALUE_KEY.equals( key))
			return String.valueOf( getUserIdLastNumericValue ());
    		return super.getPropertyValue( key);
    }

    @Override
    public boolean setStringProperty(String key, String value) 
    {    		
		if( QUALITY_REASON_KEY.equals( key)) 
		{
			setQualityReason( value);
			return true;
		}
		// Setting plain text leaves any HTML in documentation untouched, and resolveDocumentation
		// keeps preferring that HTML.
		if( DOCUMENTATION_KEY.equals( key)) 
        {
	    	//sets the plain text documentation
	    	setDocumentationPlain( value);
	      	return true;
		}
		if( TRANSIT_FROM_KEY.equals( key)) 
		{
			setTransitFrom( value);
			return true;
		}
		if( TRANSIT_TO_KEY.equals( key)) 
		{
			setTransitTo( value);
			return true;
		}
		if( PM_AUTHOR_KEY.equals( key)) 
		{
			setPmAuthor( value);
			return true;
		}
		if( PM_CREATE_DATE_TIME_KEY.equals( key)) 
		{
			setPmCreateDateTime( value);
			return true;
		}
		if( PM_LAST_MODIFIED_KEY.equals( key)) 
		{
			setPmLastModified( value);
			return true;
		}
		if( USER_ID_KEY.equals( key)) 
		{
			setUserId( value);
			return true;
		}
    		return super.setStringProperty( key, value);
    }

    /**
     * Performs the same replacement as setCollectionProperty for comments, voices and references.
     * Stereotypes are not handled here and fall through to the base class.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference element) 
    {
		if( COMMENTS_KEY.equals( key)) 
		{
			setComments(
						element == null ? null
						: new CommentList(
								(ElementList3) element));
			return true;
		}
		if( VOICES_KEY.equals( key)) 
		{
			setVoices(
						element == null ? null
						: new VoiceList(
								(ElementList3) element));
			return true;
		}
		if( REFERENCES_KEY.equals( key)) 
		{
			setReferences(
						element == null ? null
						: new ReferenceList(
								(ElementList3) element));
			return true;
		}
    		return super.addCollectionProperty( key, element);
    }

    @Override
    public ElementReference getListProperty(String key) 
    {
		if( COMMENTS_KEY.equals( key))
			return getComments();
		if( VOICES_KEY.equals( key))
			return getVoices();
		if( REFERENCES_KEY.equals( key))
			return getReferences();
    		return super.getListProperty( key);
    }
    
    /**
     * Stores the factory for a list key so that the next getProperty call for that key hands it to
     * its ElementCommand. A later call for the same key overwrites the earlier factory.
     */
    @Override
    public void onChange(String key, ElementFactory5 holder) 
    {    		
		if( COMMENTS_KEY.equals( key)) 
		{
			commentsSource = holder;
			return;
		}
		if( VOICES_KEY.equals( key)) 
		{
			voicesSource = holder;
			return;
		}
		if( REFERENCES_KEY.equals( key)) 
		{
			referencesSource = holder;
			return;
		}

    		super.onChange( key, holder);
    }
    
    @Override
    public boolean setStringPropertyB(String key, String value) {
    	
        // This is the route for HTML documentation; plain text comes in through setStringProperty.
        if( DOCUMENTATION_KEY.equals( key)) {
	    	
        	//sets the html documentation
        	setDocumentation( value);
            return true;
    	}
        
		return super.setStringPropertyB(key, value);		
	}
    
    @Override
    public String getStringPropertyFlag(String key, boolean rich) {
    	
        if( DOCUMENTATION_KEY.equals( key)) {
        	//returns the documentation as html or plain text, depending on the flag
        	return resolveDocumentation( rich);
        }
        
		return super.getStringPropertyFlag( key, rich);
	}

    /**
     * Compares by identity, so an equal but distinct list still counts as a change. Unlike the
     * list replace methods, the events fire before the back-link moves from the old list to the
     * new one.
     */
    public void setTaggedValues(TaggedValueList value) 
    {
      	TaggedValueList old;
      	
      	if (taggedValues != value) 
      	{
      			old = taggedValues;
      			taggedValues = value;
      			commitChange();
      			fireChange(
      					TAGGED_VALUES_KEY,
      					old,
      					value);
      			registerChange();
      			if (old != null)
      					old.removeReferencedBy( taggedValuesHandle);
      			if (value != null)
      			{
      					if (taggedValuesHandle == null)
      							taggedValuesHandle = new TaggedValueListener(
      									this,
      									TAGGED_VALUES_KEY);
      					value.addReferencedBy( taggedValuesHandle);
      	          		
      					// If the incoming list already carries a change tracker, that tracker is
      					// told to track the list and is set on it again; a list without a tracker
      					// is left alone.
      					ChangeTracker branchChangeTracker = value.getChangeTracker();
      					if( branchChangeTracker != null) 
      	            	{
      	            			branchChangeTracker.track( value, false);
      	            			value.setChangeTracker( branchChangeTracker);
      	            	}
      			}
      			else				
      					taggedValuesHandle = null;
      	}
    }

    public TaggedValueList getTaggedValues() 
    {
    		return taggedValues;
    }

    public void setQualityScore(int value) 
    {
    		int old;
    		
    		// Plain int comparison; fireIntChange carries the old and new numbers.
    		if (qualityScore != value) 
    		{
    				old = qualityScore;
    				qualityScore = value;
    				commitChange();
    				fireIntChange(
    						QUALITY_SCORE_KEY,
    						old,
    						value);
    				registerChange();
    		}
    }

    public int getQualityScore() 
    {
    		return qualityScore;
    }

    public void setQualityReason(String value) 
    {
    		String old;
    		
    		// Skips the change when both values are the same reference or equal strings. For
    		// example, null to null and "a" to an equal "a" fire nothing, while null to "a" and
    		// "a" to null both fire.
    		if (qualityReason != value && (qualityReason == null || !qualityReason.equals( value))) 
    		{
    				old = qualityReason;
    				qualityReason = value;
    				commitChange();
    				fireChange(
    						QUALITY_REASON_KEY,
    						(Object) old,
    						(Object) value);
    				registerChange();
    		}
    }

    public String getQualityReason() 
    {
    		return qualityReason;
    }

    public void setComments(CommentList newComments) 
    {
        replaceComments(newComments, true);
    }

    /**
     * Does not return null; a missing list is created empty without events.
     */
    public CommentList getComments() 
    {
        return ensureComments(true);
    }

    /**
     * Works like replaceStereotypes, but each new element that has a change tracker is tracked by
     * it, and the list is attached with attach instead of setOwner.
     */
    public void replaceComments(CommentList newComments, boolean genEvents) 
    {
        CommentList oldValue = comments;
        comments = newComments;
        if( null != oldValue) 
        {
            if( null != commentsHandle) 
            {
                ModelNode2[] children = oldValue.getElements();
                int n = children == null ? 0 : children.length;
                for( int i = 0; i < n; i++)
                    children[ i].removeReferencedBy( commentsHandle);
            }
            oldValue.release();
        }
        if( null != newComments) 
        {
            ModelNode2[] children = newComments.getElements();
            int n = children == null ? 0 : children.length;
            if( n > 0 && null == commentsHandle)
                commentsHandle = getReferenceProperty( COMMENTS_KEY);
            for( int i = 0; i < n; i++) 
            {
                children[ i].addReferencedBy( commentsHandle);
                ChangeTracker branchChangeTracker = children[ i].getChangeTracker();
                if( branchChangeTracker != null) 
                {
                	// The element's model views are saved before tracking. In the finally block
                	// the views are cleared and the saved ones re-added in their original order,
                	// so the views present before tracking are put back even if track or
                	// setChangeTracker throws. If getModelViewArray itself throws, s stays null
                	// and nothing is restored.
                	Subscription[] s = null;
                    try
                    {
                    	s = children[ i].getModelViewArray();
                    	branchChangeTracker.track( children[ i], false);
                    	children[ i].setChangeTracker( branchChangeTracker);
                    }
                    finally
                    {
                    	if (s != null)
                    	{
                    		children[ i].clearViewsNoCheck();
                            for (int k = 0; k < s.length; k ++)
                            	children[ i].addModelView( s[ k]);
                    	}
                    }
                }
            }
            // Attaching happens only after every element has been linked and tracked.
            newComments.attach( this, COMMENTS_KEY, true);
        }
        else				
            commentsHandle = null;
        if( genEvents) 
        {
            commitChange();
            fireChange( COMMENTS_KEY,
                                  oldValue,
                                   newComments);
            registerChange();
        }
    }

    protected CommentList ensureComments(boolean create) 
    {
        // Lazy creation passes genEvents false, so a read through getComments does not mark the
        // model changed.
        if( create && null == comments)
            replaceComments( new CommentList(), false);
        return comments;
    }

    /**
     * Sets the HTML form and leaves the plain text as it is. Besides the documentation-key change,
     * it fires an htmlDocumentation boolean change from false to true as a signal.
     */
    public void setDocumentation( String value) 
    {
        if( documentation != value &&
                    (documentation == null || !documentation.equals( value))) 
        {
            String old = documentation;
            documentation = value;
            commitChange();
            fireChange(
            	DOCUMENTATION_KEY,
            	(Object) old,
            	(Object) value);
            registerChange();
            //notify that the html documentation changed
            fireBoolChange( "htmlDocumentation", false, true);
          }
    }

    public String getDocumentation()
    {
        return resolveDocumentation( true);
    }
    
    /**
     * Example: with documentation null and documentationPlain "a < b", rich true returns
     * TextUtils.toHtml("a < b") and rich false returns "a < b". Once documentation holds HTML,
     * that HTML is returned for either flag.
     */
    public String resolveDocumentation( boolean rich) 
    {    
    	// check if we have saved html documentation, and if we do - use it
    	// in any case, otherwise we have plain text and return it depending on request
        return documentation != null ? documentation: rich ? TextUtils.toHtml( documentationPlain): documentationPlain;
    }
    	    
    /**
     * Fires under DOCUMENTATION_KEY, the same key as setDocumentation, so a listener cannot tell
     * from the key which form changed. The htmlDocumentation signal fires here too, because
     * resolveDocumentation derives HTML from this text when no HTML is stored.
     */
    public void setDocumentationPlain(String value) {
    	
        if (documentationPlain != value &&
                    (documentationPlain == null || !documentationPlain.equals( value))) {

            String old = documentationPlain;
            
            //update plain strings...
            documentationPlain = value;
            commitChange();
            fireChange(
            	DOCUMENTATION_KEY,
            		(Object) old,
            	(Object) value);
            registerChange();
            
            //...and notify that the html documentation changed
            fireBoolChange("htmlDocumentation", false, true);
            
          }
    }
    
    public String getDocumentationPlain() { return documentationPlain; }

    public void setVoices(VoiceList newVoices) 
    {
        replaceVoices(newVoices, true);
    }

    public VoiceList getVoices() 
    {
        return ensureVoices(true);
    }

    /**
     * Uses the same linking, tracking and view-restoring steps as replaceComments, applied to the
     * voice list under VOICES_KEY.
     */
    public void replaceVoices(VoiceList newVoices, boolean genEvents) 
    {
        VoiceList oldValue = voices;
        voices = newVoices;
        if( null != oldValue) 
        {
            if( null != voicesHandle) 
            {
                ModelNode2[] children = oldValue.getElements();
                int n = children == null ? 0 : children.length;
                for( int i = 0; i < n; i++)
                    children[ i].removeReferencedBy( voicesHandle);
            }
            oldValue.release();
        }
        if( null != newVoices) 
        {
            ModelNode2[] children = newVoices.getElements();
            int n = children == null ? 0 : children.length;
            if( n > 0 && null == voicesHandle)
                voicesHandle = getReferenceProperty( VOICES_KEY);
            for( int i = 0; i < n; i++) 
            {
                children[ i].addReferencedBy( voicesHandle);
                ChangeTracker branchChangeTracker = children[ i].getChangeTracker();
                if( branchChangeTracker != null) 
                {
                	Subscription[] s = null;
                    try
                    {
                    	s = children[ i].getModelViewArray();
                    	branchChangeTracker.track( children[ i], false);
                    	children[ i].setChangeTracker( branchChangeTracker);
                    }
                    finally
                    {
                    	if (s != null)
                    	{
                    		children[ i].clearViewsNoCheck();
                            for (int k = 0; k < s.length; k ++)
                            	children[ i].addModelView( s[ k]);
                    	}
                    }
                }
            }
        		newVoices.attach( this, VOICES_KEY, true);
        }
        else				
            voicesHandle = null;
        if( genEvents) 
        {
            commitChange();
            fireChange( VOICES_KEY, oldValue, newVoices);
            registerChange();
        }
    }

    protected VoiceList ensureVoices(boolean create) 
    {
        // Lazy creation without events, as in ensureComments.
        if( create && null == voices)
            replaceVoices( new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList newReferences) 
    {
        replaceReferences(newReferences, true);
    }

    public ReferenceList getReferences() 
    {
        return ensureReferences(true);
    }

    /**
     * Uses the same linking, tracking and view-restoring steps as replaceComments, applied to the
     * reference list under REFERENCES_KEY.
     */
    public void replaceReferences(ReferenceList newReferences, boolean genEvents) 
    {
        ReferenceList oldValue = references;
        references = newReferences;
        if( null != oldValue) 
        {
            if( null != referencesHandle) 
            {
                ModelNode2[] children = oldValue.getElements();
                int n = children == null ? 0 : children.length;
                for( int i = 0; i < n; i++)
                    children[ i].removeReferencedBy( referencesHandle);
            }
            oldValue.release();
        }
        if( null != newReferences) 
        {
            ModelNode2[] children = newReferences.getElements();
            int n = children == null ? 0 : children.length;
            if( n > 0 && null == referencesHandle)
                referencesHandle = getReferenceProperty( REFERENCES_KEY);
            for( int i = 0; i < n; i++) 
            {
                children[ i].addReferencedBy( referencesHandle);
                ChangeTracker branchChangeTracker = children[ i].getChangeTracker();
                if( branchChangeTracker != null) 
                {
                	Subscription[] s = null;
                    try
                    {
                    	s = children[ i].getModelViewArray();
                    	branchChangeTracker.track( children[ i], false);
                    	children[ i].setChangeTracker( branchChangeTracker);
                    }
                    finally
                    {
                    	if (s != null)
                    	{
                    		children[ i].clearViewsNoCheck();
                            for (int k = 0; k < s.length; k ++)
                            	children[ i].addModelView( s[ k]);
                    	}
                    }
                }
            }
            newReferences.attach( this, REFERENCES_KEY, true);
        }
        else				
            referencesHandle = null;
        if( genEvents) 
        {
            commitChange();
            fireChange( REFERENCES_KEY,
                                  oldValue,
                                   newReferences);
            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean create) 
    {
        // Lazy creation without events, so getReferences does not return null.
        if( create && null == references)
            replaceReferences( new ReferenceList(), false);
        return references;
    }

    public void setTransitFrom(String value) 
    {
    		String old;
    		
    		// Uses the same null-safe equality check as setQualityReason, so only a real change of
    		// text fires events.
    		if (transitFrom != value && (transitFrom == null || !transitFrom.equals( value))) 
    		{
    				old = transitFrom;
    				transitFrom = value;
    				commitChange();
    				fireChange(
    						TRANSIT_FROM_KEY,
    						(Object) old,
    						(Object) value);
    				registerChange();
    		}
    }

    public String getTransitFrom() 
    {
    		return transitFrom;
    }

    public void setTransitTo(String value) 
    {
    		String old;
    		
    		if (transitTo != value && (transitTo == null || !transitTo.equals( value))) 
    		{
    				old = transitTo;
    				transitTo = value;
    				commitChange();
    				fireChange(
    						TRANSIT_TO_KEY,
    						(Object) old,
    						(Object) value);
    				registerChange();
    		}
    }

    public String getTransitTo() 
    {
    		return transitTo;
    }

    public void setPmStatus(PmStatus value) 
    {
    		PmStatus old;
    		
    		// Compares by identity. After the events, the back-link moves from the old value to
    		// the new one, with a PmListener created on the first non-null value. Setting null
    		// drops the handle, so the next value gets a new listener.
    		if (pmStatus != value) 
    		{
    				old = pmStatus;
    				pmStatus = value;
    				commitChange();
    				fireChange(
    						PM_STATUS_KEY,
    						old,
    						value);
    				registerChange();
    				 // old is unlinked with the handle as it stood before this call; the handle is
    				 // not changed until the new value has been checked.
    				 if(old != null)
    					 old.removeReferencedBy(pmStatusHandle);
    				 if(value != null) {
    					    if(pmStatusHandle == null)
    					    	pmStatusHandle = new PmListener(this, PM_STATUS_KEY);
    					    value.addReferencedBy(pmStatusHandle);
    			        }
    					 else
    						 pmStatusHandle = null;
    		}
    }

    public PmStatus getPmStatus() 
    {
    		return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty value) 
    {
    		PmDifficulty old;
    		
    		// Follows the same identity check, event order and handle handling as setPmStatus.
    		if (pmDifficulty != value) 
    		{
    				old = pmDifficulty;
    				pmDifficulty = value;
    				commitChange();
    				fireChange(
    						PM_DIFFICULTY_KEY,
    						old,
    						value);
    				registerChange();
    				 if(old != null)
    					 old.removeReferencedBy(pmDifficultyHandle);
    				 if(value != null) {
    					    if(pmDifficultyHandle == null)
    					    	pmDifficultyHandle = new PmListener(this, PM_DIFFICULTY_KEY);
    					    value.addReferencedBy(pmDifficultyHandle);
    			        }
    					 else
    						 pmDifficultyHandle = null;
    		}
    }

    public PmDifficulty getPmDifficulty() 
    {
    		return pmDifficulty;
    }

    public void setPmPriority(PmPriority value) 
    {
    		PmPriority old;
    		
    		// Follows the same identity check, event order and handle handling as setPmStatus.
    		if (pmPriority != value) 
    		{
    				old = pmPriority;
    				pmPriority = value;
    				commitChange();
    				fireChange(
    						PM_PRIORITY_KEY,
    						old,
    						value);
    				registerChange();
    				 if(old != null)
    					 old.removeReferencedBy(pmPriorityHandle);
    				 if(value != null) {
    					    if(pmPriorityHandle == null)
    					    	pmPriorityHandle = new PmListener(this, PM_PRIORITY_KEY);
    					    value.addReferencedBy(pmPriorityHandle);
    			        }
    					 else
    						 pmPriorityHandle = null;
    		}
    }

    public PmPriority getPmPriority() 
    {
    		return pmPriority;
    }

    public void setPmVersion(PmVersion value) 
    {
    		PmVersion old;
    		
    		// Follows the same identity check, event order and handle handling as setPmStatus.
    		if (pmVersion != value) 
    		{
    				old = pmVersion;
    				pmVersion = value;
    				commitChange();
    				fireChange(
    						PM_VERSION_KEY,
    						old,
    						value);
    				registerChange();
    				 if(old != null)
    					 old.removeReferencedBy(pmVersionHandle);
    				 if(value != null) {
    					    if(pmVersionHandle == null)
    					    	pmVersionHandle = new PmListener(this, PM_VERSION_KEY);
    					    value.addReferencedBy(pmVersionHandle);
    			        }
    					 else
    						 pmVersionHandle = null;
    		}
    }

    public PmVersion getPmVersion() 
    {
    		return pmVersion;
    }

    public void setPmIteration(PmIteration value) 
    {
    		PmIteration old;
    		
    		// Follows the same identity check, event order and handle handling as setPmStatus.
    		if (pmIteration != value) 
    		{
    				old = pmIteration;
    				pmIteration = value;
    				commitChange();
    				fireChange(
    						PM_ITERATION_KEY,
    						old,
    						value);
    				registerChange();
    				 if(old != null)
    					 old.removeReferencedBy(pmIterationHandle);
    				 if(value != null) {
    					    if(pmIterationHandle == null)
    					    	pmIterationHandle = new PmListener(this, PM_ITERATION_KEY);
    					    value.addReferencedBy(pmIterationHandle);
    			        }
    					 else
    						 pmIterationHandle = null;
    		}
    }

    public PmIteration getPmIteration() 
    {
    		return pmIteration;
    }

    public void setPmPhase(PmPhase value) 
    {
    		PmPhase old;
    		
    		// Follows the same identity check, event order and handle handling as setPmStatus.
    		if (pmPhase != value) 
    		{
    				old = pmPhase;
    				pmPhase = value;
    				commitChange();
    				fireChange(
    						PM_PHASE_KEY,
    						old,
    						value);
    				registerChange();
    				 if(old != null)
    					 old.removeReferencedBy(pmPhaseHandle);
    				 if(value != null) {
    					    if(pmPhaseHandle == null)
    					    	pmPhaseHandle = new PmListener(this, PM_PHASE_KEY);
    					    value.addReferencedBy(pmPhaseHandle);
    			        }
    					 else
    						 pmPhaseHandle = null;
    		}
    }

    public PmPhase getPmPhase() 
    {
    		return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline value) 
    {
    		PmDiscipline old;
    		
    		// Follows the same identity check, event order and handle handling as setPmStatus.
    		if (pmDiscipline != value) 
    		{
    				old = pmDiscipline;
    				pmDiscipline = value;
    				commitChange();
    				fireChange(
    						PM_DISCIPLINE_KEY,
    						old,
    						value);
    				registerChange();
    				 if(old != null)
    					 old.removeReferencedBy(pmDisciplineHandle);
    				 if(value != null) {
    					    if(pmDisciplineHandle == null)
    					    	pmDisciplineHandle = new PmListener(this, PM_DISCIPLINE_KEY);
    					    value.addReferencedBy(pmDisciplineHandle);
    			        }
    					 else
    						 pmDisciplineHandle = null;
    		}
    }

    public PmDiscipline getPmDiscipline() 
    {
    		return pmDiscipline;
    }

    public void setPmAuthor(String value) 
    {
    		String old;
    		
    		// Uses the same null-safe equality check as setQualityReason. Null is accepted, and
    		// buildSaveStateInner still writes the key.
    		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals( value))) 
    		{
    				old = pmAuthor;
    				pmAuthor = value;
    				commitChange();
    				fireChange(
    						PM_AUTHOR_KEY,
    						(Object) old,
    						(Object) value);
    				registerChange();
    		}
    }

    public String getPmAuthor() 
    {
    		return pmAuthor;
    }

    public void setPmCreateDateTime(String value) 
    {
    		String old;
    		
    		// Uses the same null-safe equality check; the value is kept as an unparsed string.
    		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals( value))) 
    		{
    				old = pmCreateDateTime;
    				pmCreateDateTime = value;
    				commitChange();
    				fireChange(
    						PM_CREATE_DATE_TIME_KEY,
    						(Object) old,
    						(Object) value);
    				registerChange();
    		}
    }

    public String getPmCreateDateTime() 
    {
    		return pmCreateDateTime;
    }

    public void setPmLastModified(String value) 
    {
    		String old;
    		
    		// Uses the same null-safe equality check. The value is stored as an unparsed string,
    		// and nothing here formats it.
    		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals( value))) 
    		{
    				old = pmLastModified;
    				pmLastModified = value;
    				commitChange();
    				fireChange(
    						PM_LAST_MODIFIED_KEY,
    						(Object) old,
    						(Object) value);
    		}
    }

    public String getPmLastModified() 
    {
    		return pmLastModified;
    }

    public void setUserId(String value) 
    {
    		String old;
    		
    		if (userId != value && (userId == null || !userId.equals( value))) 
    		{
    				old = userId;
    				userId = value;
    				commitChange();
    				fireChange(
    						USER_ID_KEY,
    						(Object) old,
    						(Object) value);
    				registerChange();
    				// After the usual events, the ElementIdManager singleton is asked to refresh
    				// this element once the new id is in place.
    				ElementIdManager.getInstance().refreshElement(this);
    		}
    }

    public String getUserId() 
    {
    		return userId;
    }

    public void setUserIdLastNumericValue(int value) 
    {
    		int old;
    		
    		// 0 is the unset value, which is skipped on save; fireIntChange carries the old and
    		// new numbers.
    		if (userIdLastNumericValue != value) 
    		{
    				old = userIdLastNumericValue;
    				userIdLastNumericValue = value;
    				commitChange();
    				fireIntChange(
    						USER_ID_LAST_NUMERIC_VALUE_KEY,
    						old,
    						value);
    				registerChange();
    		}
    }

    public int getUserIdLastNumericValue() 
    {
    		return userIdLastNumericValue;
    }
}
