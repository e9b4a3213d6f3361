/*
 * Holds one partner-link element of a model: scalar properties, three element collections
 * (comments, voices, references) and single references to other elements (pm* values, participant,
 * partner link type, two roles). Generic key-based accessors such as getProperty,
 * setStringProperty and setElementProperty match the *_KEY constants and call the typed setters,
 * and pass any other key to the superclass. Most setters do nothing for an unchanged value;
 * otherwise they assign, call commitChange, fire a change event and call registerChange.
 * buildSaveStateInner writes fields that differ from their defaults into an XmlElement.
 * loadChildren reads the scalars and collections back, and loadExtras then reads the single
 * references. Each collection and single reference keeps a listener that is registered on the
 * referenced elements through addReferencedBy and removed through removeReferencedBy.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class PartnerLinkModel
extends ModelElementBase {

    /**
     * Each key is used in two ways: as the property id in the generic accessors and as the XML
     * name when saving and loading, so renaming one changes both the accessors and the saved
     * format.
     */
    public static final String QUALITY_SCORE_KEY	= "qualityScore";
    public static final String QUALITY_REASON_KEY	= "qualityReason";
    public static final String COMMENTS_KEY			= "comments";
    public static final String DOCUMENTATION_KEY	= "documentation";
    public static final String VOICES_KEY			= "voices";
    public static final String REFERENCES_KEY		= "references";
    public static final String TRANSIT_FROM_KEY		= "transitFrom";
    public static final String TRANSIT_TO_KEY		= "transitTo";
	public static final String PM_STATUS_KEY		= "pmStatus";
	public static final String PM_DIFFICULTY_KEY	= "pmDifficulty";
	public static final String PM_PRIORITY_KEY		= "pmPriority";
	public static final String PM_VERSION_KEY		= "pmVersion";
	public static final String PM_ITERATION_KEY		= "pmIteration";
	public static final String PM_PHASE_KEY			= "pmPhase";
	public static final String PM_DISCIPLINE_KEY	= "pmDiscipline";
	public static final String PM_AUTHOR_KEY		= "pmAuthor";
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED_KEY	= "pmLastModified";
	public static final String USER_ID_KEY			= "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	public static final String PARTICIPANT_KEY		= "participant";
	public static final String PARTNER_LINK_TYPE_KEY = "partnerLinkType";
	public static final String MY_ROLE_KEY			= "myRole";
	public static final String PARTNER_ROLE_KEY		= "partnerRole";

	/**
	 * -1 means unset: buildSaveStateInner skips writing it, and getProperty gives the same -1 as
	 * the descriptor default.
	 */
	private int qualityScore	= -1;
	private String qualityReason	= null;
	private CommentList comments	= null;
	/**
	 * Listener added to every comment element. getReferenceProperty creates it lazily, and
	 * assignComments drops it when the list is set to null.
	 */
	private ChangeListener2 commentsBinding;
	/**
	 * Factory received through onChange for COMMENTS_KEY and handed to the comments ElementCommand
	 * in getProperty; it stays null until onChange supplies it.
	 */
	private ElementFactory5 commentsSlot;
	/**
	 * HTML form of the documentation. When it is non-null, getDocumentationResolved returns it in
	 * preference to documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which is the only value buildSaveStateInner leaves out; null is
	 * still written.
	 */
	private String documentationPlain	= "";
	private VoiceList voices			= null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesSlot;
	private ReferenceList references	= null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesSlot;
	private String transitFrom		= null;
	private String transitTo			= null;
	/**
	 * Each single reference below has its own binding, a PmListener. Its setter creates the
	 * binding on the first non-null assignment and nulls it when the reference is cleared.
	 */
	private PmStatus pmStatus			= null;
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficulty	= null;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriority		= null;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersion		= null;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIteration	= null;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhase			= null;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDiscipline	= null;
	private ChangeListener2 pmDisciplineBinding;
	/**
	 * Author and creation time take their defaults from DefaultsProvider when the object is built,
	 * and buildSaveStateInner writes both every time.
	 */
	private String pmAuthor				= DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime	= DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified		= null;
	private String userID				= null;
	/**
	 * 0 means no value, and the field is then left out of the saved XML.
	 */
	private int userIDLastNumericValue	= 0;
	private BPParticipant participant	= null;
	private ChangeListener2 participantBinding;
	private WorkItemLink partnerLinkType	= null;
	private ChangeListener2 partnerLinkTypeBinding;
	private RoleElement myRole			= null;
	private ChangeListener2 myRoleBinding;
	private RoleElement partnerRole	= null;
	private ChangeListener2 partnerRoleBinding;

    /**
     * Every instance starts with the name "PartnerLink"; callers may rename it afterwards through
     * the superclass.
     */
    public PartnerLinkModel(ElementType elementType) {
        super(elementType);
        setName("PartnerLink");
    }

	/**
	 * An equal value returns at once with no events. For a new value, commitChange runs after the
	 * field is updated, the int change event carries the old and new values, and registerChange
	 * runs last.
	 */
	public void setQualityScore(int x)
	{
		if (qualityScore != x)
		{
			int nOldValue	= qualityScore;
		    
		    qualityScore = x;
		    
		    commitChange();
		    
		    fireIntChange(QUALITY_SCORE_KEY,
		    			  nOldValue,
		    			  x);
		    registerChange();
		}
	}
	
	public int getQualityScore()
	{
		return(qualityScore);
	}
	
	/**
	 * Builds a fresh descriptor on each call rather than caching one. Scalar descriptors take
	 * defaults that match the field initialisers (-1, null, 0, DefaultsProvider values). Enum
	 * descriptors name the element type that is allowed. Collection descriptors take the factory
	 * slot stored by onChange. Unknown keys go to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String strKey)
	{
		if (QUALITY_SCORE_KEY.equals(strKey))
			return(new IntPropertyDescriptor(this,QUALITY_SCORE_KEY,"Quality Score",true,-1));
		if (QUALITY_REASON_KEY.equals(strKey))
			return(new StringProperty(this,QUALITY_REASON_KEY,"Quality Reason",true,null));
		// commentsSlot may still be null here if onChange has not yet been called for this key.
		if (COMMENTS_KEY.equals(strKey))
			return(new ElementCommand(this,COMMENTS_KEY,"Comments",true,new String[]{"Comment"},commentsSlot));
		// Documentation gets its own descriptor type, because the property has both a plain and an
		// HTML form, set through setStringProperty and setStringPropertyB.
		if (DOCUMENTATION_KEY.equals(strKey))
			return(new DocumentationProperty(this,DOCUMENTATION_KEY,"Documentation",true,null));
		if (VOICES_KEY.equals(strKey))
			return(new ElementCommand(this,VOICES_KEY,"Voices",true,new String[]{"Voice"},voicesSlot));
		if (REFERENCES_KEY.equals(strKey))
			return(new ElementCommand(this,REFERENCES_KEY,"References",true,new String[]{"Reference"},referencesSlot));
		if (TRANSIT_FROM_KEY.equals(strKey))
			return(new StringProperty(this,TRANSIT_FROM_KEY,"Transit From",true,null));
		if (TRANSIT_TO_KEY.equals(strKey))
			return(new StringProperty(this,TRANSIT_TO_KEY,"Transit To",true,null));
		if (PM_STATUS_KEY.equals(strKey))
			return(new EnumPropertyDescriptor(this,PM_STATUS_KEY,"Pm Status",true,new String[]{"PMStatus"}));
		if (PM_DIFFICULTY_KEY.equals(strKey))
			return(new EnumPropertyDescriptor(this,PM_DIFFICULTY_KEY,"Pm Difficulty",true,new String[]{"PMDifficulty"}));
		if (PM_PRIORITY_KEY.equals(strKey))
			return(new EnumPropertyDescriptor(this,PM_PRIORITY_KEY,"Pm Priority",true,new String[]{"PMPriority"}));
		if (PM_VERSION_KEY.equals(strKey))
			return(new EnumPropertyDescriptor(this,PM_VERSION_KEY,"Pm Version",true,new String[]{"PMVersion"}));
		if (PM_ITERATION_KEY.equals(strKey))
			return(new EnumPropertyDescriptor(this,PM_ITERATION_KEY,"Pm Iteration",true,new String[]{"PMIteration"}));
		if (PM_PHASE_KEY.equals(strKey))
			return(new EnumPropertyDescriptor(this,PM_PHASE_KEY,"Pm Phase",true,new String[]{"PMPhase"}));
		if (PM_DISCIPLINE_KEY.equals(strKey))
			return(new EnumPropertyDescriptor(this,PM_DISCIPLINE_KEY,"Pm Discipline",true,new String[]{"PMDiscipline"}));
		if (PM_AUTHOR_KEY.equals(strKey))
			return(new StringProperty(this,PM_AUTHOR_KEY,"Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor()));
		if (PM_CREATE_DATE_TIME_KEY.equals(strKey))
			return(new StringProperty(this,PM_CREATE_DATE_TIME_KEY,"Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime()));
		if (PM_LAST_MODIFIED_KEY.equals(strKey))
			return(new StringProperty(this,PM_LAST_MODIFIED_KEY,"Pm Last Modified",true,null));
		if (USER_ID_KEY.equals(strKey))
			return(new StringProperty(this,USER_ID_KEY,"User ID",true,null));
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(strKey))
			return(new IntPropertyDescriptor(this,USER_ID_LAST_NUMERIC_VALUE_KEY,"User IDLast Numeric Value",true,0));
		if (PARTICIPANT_KEY.equals(strKey))
			return(new EnumPropertyDescriptor(this,PARTICIPANT_KEY,"Participant",true,new String[]{"BPParticipant"}));
		if (PARTNER_LINK_TYPE_KEY.equals(strKey))
			return(new EnumPropertyDescriptor(this,PARTNER_LINK_TYPE_KEY,"Partner Link Type",true,new String[]{"BPELPartnerLinkType"}));
		if (MY_ROLE_KEY.equals(strKey))
			return(new EnumPropertyDescriptor(this,MY_ROLE_KEY,"My Role",true,new String[]{"BPRole"}));
		if (PARTNER_ROLE_KEY.equals(strKey))
			return(new EnumPropertyDescriptor(this,PARTNER_ROLE_KEY,"Partner Role",true,new String[]{"BPRole"}));
		return(super.getProperty(strKey));
	}
	
	/**
	 * Creates one CollectionListener per collection key the first time it is asked and caches it
	 * in the matching *Binding field, so repeated calls return the same listener. The assign
	 * methods call this to get the listener they add to each element.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String strKey)
	{
		if (COMMENTS_KEY.equals(strKey))
		{
			if (commentsBinding == null)
				commentsBinding = new CollectionListener(this,COMMENTS_KEY);
			return(commentsBinding);
		}
		if (VOICES_KEY.equals(strKey))
		{
			if (voicesBinding == null)
				voicesBinding = new CollectionListener(this,VOICES_KEY);
			return(voicesBinding);
		}
		if (REFERENCES_KEY.equals(strKey))
		{
			if (referencesBinding == null)
				referencesBinding = new CollectionListener(this,REFERENCES_KEY);
			return(referencesBinding);
		}
		return(super.getReferenceProperty(strKey));
	}
	
	/**
	 * The superclass writes its part first. This class then adds only fields that differ from
	 * their defaults, so loading a missing key falls back to the default. Collections are written
	 * with the flag true and single references with false, which matches the flags that
	 * loadChildren and loadExtras pass when reading.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement xmlElement	= super.buildSaveStateInner(context);
		
		if (qualityScore != -1){
			writeInt(xmlElement,QUALITY_SCORE_KEY,qualityScore);
		}
		if (qualityReason != null)
			writeString(xmlElement,QUALITY_REASON_KEY,qualityReason);
		if (comments != null)
			writeChild(xmlElement,context,COMMENTS_KEY,comments,true);
		if (documentation != null)
			writeString(xmlElement,DOCUMENTATION_KEY,documentation);
		// Plain documentation is written unless it is exactly the empty string; a null value also
		// passes this test and is written.
		if (documentationPlain == null ||
			!documentationPlain.equals(""))
			writeString(xmlElement,"documentation_plain",documentationPlain);
		if (voices != null)
			writeChild(xmlElement,context,VOICES_KEY,voices,true);
		if (references != null)
			writeChild(xmlElement,context,REFERENCES_KEY,references,true);
		if (transitFrom != null)
			writeString(xmlElement,TRANSIT_FROM_KEY,transitFrom);
		if (transitTo != null)
			writeString(xmlElement,TRANSIT_TO_KEY,transitTo);
		if (pmStatus != null)
			writeChild(xmlElement,context,PM_STATUS_KEY,pmStatus,false);
		if (pmDifficulty != null)
			writeChild(xmlElement,context,PM_DIFFICULTY_KEY,pmDifficulty,false);
		if (pmPriority != null)
			writeChild(xmlElement,context,PM_PRIORITY_KEY,pmPriority,false);
		if (pmVersion != null)
			writeChild(xmlElement,context,PM_VERSION_KEY,pmVersion,false);
		if (pmIteration != null)
			writeChild(xmlElement,context,PM_ITERATION_KEY,pmIteration,false);
		if (pmPhase != null)
			writeChild(xmlElement,context,PM_PHASE_KEY,pmPhase,false);
		if (pmDiscipline != null)
			writeChild(xmlElement,context,PM_DISCIPLINE_KEY,pmDiscipline,false);
		// No null check here: author and creation time are always written, even when a setter has
		// set them to null.
		writeString(xmlElement,PM_AUTHOR_KEY,pmAuthor);
		writeString(xmlElement,PM_CREATE_DATE_TIME_KEY,pmCreateDateTime);
		if (pmLastModified != null)
			writeString(xmlElement,PM_LAST_MODIFIED_KEY,pmLastModified);
		if (userID != null)
			writeString(xmlElement,USER_ID_KEY,userID);
		if (userIDLastNumericValue != 0){
			writeInt(xmlElement,USER_ID_LAST_NUMERIC_VALUE_KEY,userIDLastNumericValue);
		}
		if (participant != null)
			writeChild(xmlElement,context,PARTICIPANT_KEY,participant,false);
		if (partnerLinkType != null)
			writeChild(xmlElement,context,PARTNER_LINK_TYPE_KEY,partnerLinkType,false);
		if (myRole != null)
			writeChild(xmlElement,context,MY_ROLE_KEY,myRole,false);
		if (partnerRole != null)
			writeChild(xmlElement,context,PARTNER_ROLE_KEY,partnerRole,false);
		return(xmlElement);
	}
	
	/**
	 * Reads the superclass data, then the scalars and the collections. Each scalar read passes the
	 * current field as its default, so a missing key leaves the field as it was. Every value goes
	 * through its public setter, so loading fires change events and calls commitChange and
	 * registerChange like a user edit.
	 */
	@Override
	protected void loadChildren(XmlElement xmlElement,ReadContext context,ReadOptions options) throws IOException, ParseException
	{
	    super.loadChildren(xmlElement,context,options);
	    
		setQualityScore(readInt(xmlElement,QUALITY_SCORE_KEY,qualityScore));
		setQualityReason(readString(xmlElement,QUALITY_REASON_KEY,qualityReason));
	    {
	    	// A missing collection comes back as null and clears the list. Otherwise an empty list
	    	// is installed first and then filled with add, so the nodes reach the list through its
	    	// own add method and not through the per-element loop in assignComments.
	    	ModelNode2[] na	= readChildren(xmlElement,context,COMMENTS_KEY,(ModelNode2[]) null,true,options);
	    	
	    	if (na == null)
	    		setComments((CommentList)null);
	    	else{
    			int nl	= na.length;
    			
    			setComments(new CommentList());
    			for(int nx = 0; nx < nl; nx++)
    				comments.add(na[nx]);
	    	}
	    }
		setDocumentation(readString(xmlElement,DOCUMENTATION_KEY,documentation));
		setDocumentationPlain(readString(xmlElement,"documentation_plain",documentationPlain));
	    {
	    	ModelNode2[] na	= readChildren(xmlElement,context,VOICES_KEY,(ModelNode2[]) null,true,options);
	    	
	    	if (na == null)
	    		setVoices((VoiceList)null);
	    	else{
    			int nl	= na.length;
    			
    			setVoices(new VoiceList());
    			for(int nx = 0; nx < nl; nx++)
    				voices.add(na[nx]);
	    	}
	    }
	    {
	    	ModelNode2[] na	= readChildren(xmlElement,context,REFERENCES_KEY,(ModelNode2[]) null,true,options);
	    	
	    	if (na == null)
	    		setReferences((ReferenceList)null);
	    	else{
    			int nl	= na.length;
    			
    			setReferences(new ReferenceList());
    			for(int nx = 0; nx < nl; nx++)
    				references.add(na[nx]);
	    	}
	    }
		setTransitFrom(readString(xmlElement,TRANSIT_FROM_KEY,transitFrom));
		setTransitTo(readString(xmlElement,TRANSIT_TO_KEY,transitTo));
		// Unlike the other reads, author and creation time default to null. A file without these
		// keys therefore replaces the DefaultsProvider values set at construction with null.
		setPmAuthor(readString(xmlElement,PM_AUTHOR_KEY,(String)null));
		setPmCreateDateTime(readString(xmlElement,PM_CREATE_DATE_TIME_KEY,(String)null));
		setPmLastModified(readString(xmlElement,PM_LAST_MODIFIED_KEY,pmLastModified));
		setUserId(readString(xmlElement,USER_ID_KEY,userID));
		setUserIdLastNumericValue(readInt(xmlElement,USER_ID_LAST_NUMERIC_VALUE_KEY,userIDLastNumericValue));
	}
	
	/**
	 * Single element references are read after the superclass extras. Only a non-null result is
	 * applied, so a reference missing from the XML never clears a reference that is already set.
	 * The current field is passed to readChild as the fallback.
	 */
	@Override
	protected void loadExtras(XmlElement xmlElement,ReadContext context,ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(xmlElement,context,options);
		
		{
    		PmStatus elem	= (PmStatus)readChild(xmlElement,context,PM_STATUS_KEY,pmStatus,false,options);
    		
    		if (elem != null)
    			setPmStatus(elem);
    	}
		{
    		PmDifficulty elem	= (PmDifficulty)readChild(xmlElement,context,PM_DIFFICULTY_KEY,pmDifficulty,false,options);
    		
    		if (elem != null)
    			setPmDifficulty(elem);
    	}
		{
    		PmPriority elem	= (PmPriority)readChild(xmlElement,context,PM_PRIORITY_KEY,pmPriority,false,options);
    		
    		if (elem != null)
    			setPmPriority(elem);
    	}
		{
    		PmVersion elem	= (PmVersion)readChild(xmlElement,context,PM_VERSION_KEY,pmVersion,false,options);
    		
    		if (elem != null)
    			setPmVersion(elem);
    	}
		{
    		PmIteration elem	= (PmIteration)readChild(xmlElement,context,PM_ITERATION_KEY,pmIteration,false,options);
    		
    		if (elem != null)
    			setPmIteration(elem);
    	}
		{
    		PmPhase elem	= (PmPhase)readChild(xmlElement,context,PM_PHASE_KEY,pmPhase,false,options);
    		
    		if (elem != null)
    			setPmPhase(elem);
    	}
		{
    		PmDiscipline elem	= (PmDiscipline)readChild(xmlElement,context,PM_DISCIPLINE_KEY,pmDiscipline,false,options);
    		
    		if (elem != null)
    			setPmDiscipline(elem);
    	}
		{
    		BPParticipant elem	= (BPParticipant)readChild(xmlElement,context,PARTICIPANT_KEY,participant,false,options);
    		
    		if (elem != null)
    			setParticipant(elem);
    	}
		{
    		WorkItemLink elem	= (WorkItemLink)readChild(xmlElement,context,PARTNER_LINK_TYPE_KEY,partnerLinkType,false,options);
    		
    		if (elem != null)
    			setPartnerLinkType(elem);
    	}
		{
    		RoleElement elem	= (RoleElement)readChild(xmlElement,context,MY_ROLE_KEY,myRole,false,options);
    		
    		if (elem != null)
    			setMyRole(elem);
    	}
		{
    		RoleElement elem	= (RoleElement)readChild(xmlElement,context,PARTNER_ROLE_KEY,partnerRole,false,options);
    		
    		if (elem != null)
    			setPartnerRole(elem);
    	}
	}
	
	/**
	 * Returns true when this class handled the key. Otherwise it returns whatever the superclass
	 * reports.
	 */
	@Override
	public boolean setIntProperty(String strKey,int n)
	{
		if (QUALITY_SCORE_KEY.equals(strKey))
		{
			setQualityScore(n);
			return(true);
		}
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(strKey))
		{
			setUserIdLastNumericValue(n);
			return(true);
		}
		return(super.setIntProperty(strKey,n));
	}
	
	@Override
	public int getIntProperty(String strKey)
	{
		if (QUALITY_SCORE_KEY.equals(strKey))
			return(getQualityScore());
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(strKey))
			return(getUserIdLastNumericValue());
		return(super.getIntProperty(strKey));
	}
	
	/**
	 * Numbers come back as text via String.valueOf; an unset quality score, for example, gives
	 * "-1". The documentation key returns the plain form, not the HTML one.
	 */
	@Override
	public String getPropertyValue(String strKey)
	{
		if (QUALITY_SCORE_KEY.equals(strKey))
			return(String.valueOf(getQualityScore()));
		if (QUALITY_REASON_KEY.equals(strKey))
			return(getQualityReason());
		if (DOCUMENTATION_KEY.equals(strKey))
			return(getDocumentationPlain());
		if (TRANSIT_FROM_KEY.equals(strKey))
			return(getTransitFrom());
		if (TRANSIT_TO_KEY.equals(strKey))
			return(getTransitTo());
		if (PM_AUTHOR_KEY.equals(strKey))
			return(getPmAuthor());
		if (PM_CREATE_DATE_TIME_KEY.equals(strKey))
			return(getPmCreateDateTime());
		if (PM_LAST_MODIFIED_KEY.equals(strKey))
			return(getPmLastModified());
		if (USER_ID_KEY.equals(strKey))
			return(getUserId());
		if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(strKey))
			return(String.valueOf(getUserIdLastNumericValue()));
		return(super.getPropertyValue(strKey));
	}
	
	/**
	 * The documentation key here sets the plain text. The HTML form is set only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String strKey,String strValue)
	{
		if (QUALITY_REASON_KEY.equals(strKey))
		{
			setQualityReason(strValue);
			return(true);
		}
		if (DOCUMENTATION_KEY.equals(strKey))
		{
			setDocumentationPlain(strValue);
			return(true);
		}
		if (TRANSIT_FROM_KEY.equals(strKey))
		{
			setTransitFrom(strValue);
			return(true);
		}
		if (TRANSIT_TO_KEY.equals(strKey))
		{
			setTransitTo(strValue);
			return(true);
		}
		if (PM_AUTHOR_KEY.equals(strKey))
		{
			setPmAuthor(strValue);
			return(true);
		}
		if (PM_CREATE_DATE_TIME_KEY.equals(strKey))
		{
			setPmCreateDateTime(strValue);
			return(true);
		}
		if (PM_LAST_MODIFIED_KEY.equals(strKey))
		{
			setPmLastModified(strValue);
			return(true);
		}
		if (USER_ID_KEY.equals(strKey))
		{
			setUserId(strValue);
			return(true);
		}
		return(super.setStringProperty(strKey,strValue));
	}
	
	/**
	 * Wraps the incoming reference in a new typed list by casting it to ElementList3, so an
	 * argument of another type throws ClassCastException. null clears the collection.
	 */
	@Override
	public boolean setCollectionProperty(String strKey,ElementReference elementList)
	{
		if (COMMENTS_KEY.equals(strKey))
		{
			setComments((elementList == null ? (CommentList)null : new CommentList((ElementList3)elementList)));
			return(true);
		}
		if (VOICES_KEY.equals(strKey))
		{
			setVoices((elementList == null ? (VoiceList)null : new VoiceList((ElementList3)elementList)));
			return(true);
		}
		if (REFERENCES_KEY.equals(strKey))
		{
			setReferences((elementList == null ? (ReferenceList)null : new ReferenceList((ElementList3)elementList)));
			return(true);
		}
		return(super.setCollectionProperty(strKey,elementList));
	}
	
	@Override
	public ElementReference getCollectionProperty(String strKey)
	{
		if (COMMENTS_KEY.equals(strKey))
			return(getComments());
		if (VOICES_KEY.equals(strKey))
			return(getVoices());
		if (REFERENCES_KEY.equals(strKey))
			return(getReferences());
		return(super.getCollectionProperty(strKey));
	}
	
	/**
	 * Does the same as setCollectionProperty: the collection is replaced by a new list built from
	 * the argument, not added to.
	 */
	@Override
	public boolean addCollectionProperty(String strKey,ElementReference list)
	{
		if (COMMENTS_KEY.equals(strKey))
		{
			setComments(list == null ? (CommentList)null : new CommentList((ElementList3)list));
			return(true);
		}
		if (VOICES_KEY.equals(strKey))
		{
			setVoices(list == null ? (VoiceList)null : new VoiceList((ElementList3)list));
			return(true);
		}
		if (REFERENCES_KEY.equals(strKey))
		{
			setReferences(list == null ? (ReferenceList)null : new ReferenceList((ElementList3)list));
			return(true);
		}
		return(super.addCollectionProperty(strKey,list));
	}
	
	/**
	 * Goes through the public getters, so a collection that is still null is first replaced by an
	 * empty attached list and never comes back as null.
	 */
	@Override
	public ElementReference getListProperty(String strKey)
	{
		if (COMMENTS_KEY.equals(strKey))
			return(getComments());
		if (VOICES_KEY.equals(strKey))
			return(getVoices());
		if (REFERENCES_KEY.equals(strKey))
			return(getReferences());
		return(super.getListProperty(strKey));
	}
	
	/**
	 * Stores the factory for the three collection keys so that getProperty can hand it to the
	 * ElementCommand descriptors. Other keys go to the superclass.
	 */
	@Override
	public void onChange(String strKey,ElementFactory5 factory)
	{
		if (COMMENTS_KEY.equals(strKey))
		{
			commentsSlot = factory;
			return;
		}
		if (VOICES_KEY.equals(strKey))
		{
			voicesSlot = factory;
			return;
		}
		if (REFERENCES_KEY.equals(strKey))
		{
			referencesSlot = factory;
			return;
		}
		super.onChange(strKey,factory);
	}
	
	/**
	 * Returns true as soon as any element in references, voices or comments reports
	 * isOwnedByDiagram, checked in that order. It reads the fields directly rather than the
	 * getters, so a null collection is skipped and no empty list is created.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator iterator = references.iterator();
			
			while(iterator.hasNext())
			{
				ModelNode2 elem	= (ModelNode2)iterator.next();
				
				if (elem.isOwnedByDiagram())
					return(true);
			}
		}
		if (voices != null)
		{
			Iterator iterator = voices.iterator();
			
			while(iterator.hasNext())
			{
				ModelNode2 elem	= (ModelNode2)iterator.next();
				
				if (elem.isOwnedByDiagram())
					return(true);
			}
		}
		if (comments != null)
		{
			Iterator iterator = comments.iterator();
			
			while(iterator.hasNext())
			{
				ModelNode2 elem	= (ModelNode2)iterator.next();
				
				if (elem.isOwnedByDiagram())
					return(true);
			}
		}
		return(super.isLocalOnly());
	}
	
	/**
	 * Sets the HTML form of the documentation; setStringProperty with the same key sets the plain
	 * form.
	 */
	@Override
	public boolean setStringPropertyB(String strKey,String docu)
	{
		if (DOCUMENTATION_KEY.equals(strKey))
		{
			setDocumentation(docu);
			return(true);
		}
		return(super.setStringPropertyB(strKey,docu));
	}
	
	/**
	 * For documentation, bResolve chooses whether plain text is turned into HTML when no HTML form
	 * is stored (see getDocumentationResolved).
	 */
	@Override
	public String getStringPropertyFlag(String strKey,boolean bResolve)
	{
		if (DOCUMENTATION_KEY.equals(strKey))
			return(getDocumentationResolved(bResolve));
		return(super.getStringPropertyFlag(strKey,bResolve));
	}
	
	/**
	 * Casts the node to the field's type, so a node of the wrong class throws ClassCastException;
	 * null clears the reference and its binding.
	 */
	@Override
	public boolean setElementProperty(String strKey,ModelNode2 node)
	{
		if (PM_STATUS_KEY.equals(strKey))
		{
			setPmStatus((PmStatus)node);
			return(true);
		}
		if (PM_DIFFICULTY_KEY.equals(strKey))
		{
			setPmDifficulty((PmDifficulty)node);
			return(true);
		}
		if (PM_PRIORITY_KEY.equals(strKey))
		{
			setPmPriority((PmPriority)node);
			return(true);
		}
		if (PM_VERSION_KEY.equals(strKey))
		{
			setPmVersion((PmVersion)node);
			return(true);
		}
		if (PM_ITERATION_KEY.equals(strKey))
		{
			setPmIteration((PmIteration)node);
			return(true);
		}
		if (PM_PHASE_KEY.equals(strKey))
		{
			setPmPhase((PmPhase)node);
			return(true);
		}
		if (PM_DISCIPLINE_KEY.equals(strKey))
		{
			setPmDiscipline((PmDiscipline)node);
			return(true);
		}
		if (PARTICIPANT_KEY.equals(strKey))
		{
			setParticipant((BPParticipant)node);
			return(true);
		}
		if (PARTNER_LINK_TYPE_KEY.equals(strKey))
		{
			setPartnerLinkType((WorkItemLink)node);
			return(true);
		}
		if (MY_ROLE_KEY.equals(strKey))
		{
			setMyRole((RoleElement)node);
			return(true);
		}
		if (PARTNER_ROLE_KEY.equals(strKey))
		{
			setPartnerRole((RoleElement)node);
			return(true);
		}
		return(super.setElementProperty(strKey,node));
	}
	
	@Override
	public ModelNode2 getElementProperty(String strKey)
	{
		if (PM_STATUS_KEY.equals(strKey))
			return(getPmStatus());
		if (PM_DIFFICULTY_KEY.equals(strKey))
			return(getPmDifficulty());
		if (PM_PRIORITY_KEY.equals(strKey))
			return(getPmPriority());
		if (PM_VERSION_KEY.equals(strKey))
			return(getPmVersion());
		if (PM_ITERATION_KEY.equals(strKey))
			return(getPmIteration());
		if (PM_PHASE_KEY.equals(strKey))
			return(getPmPhase());
		if (PM_DISCIPLINE_KEY.equals(strKey))
			return(getPmDiscipline());
		if (PARTICIPANT_KEY.equals(strKey))
			return(getParticipant());
		if (PARTNER_LINK_TYPE_KEY.equals(strKey))
			return(getPartnerLinkType());
		if (MY_ROLE_KEY.equals(strKey))
			return(getMyRole());
		if (PARTNER_ROLE_KEY.equals(strKey))
			return(getPartnerRole());
		return(super.getElementProperty(strKey));
	}
	
	/**
	 * The test is null-safe and treats the same reference and equal strings as no change. With "a"
	 * stored and a different "a" object passed, the first test is true but equals is too, so
	 * nothing fires. Null to null fails the first test.
	 */
	public void setQualityReason(String x)
	{
		if (qualityReason != x &&
			(qualityReason == null ||
			 !qualityReason.equals(x)))
		{
			String strOldValue	= qualityReason;
		    
		    qualityReason = x;
		    
		    commitChange();
		    
		    fireChange(QUALITY_REASON_KEY,
		    		   strOldValue,
		    		   x);
		    registerChange();
		}
	}
	
	public String getQualityReason()
	{
		return(qualityReason);
	}
	
	/**
	 * Always marks the change: commitChange, a change event and registerChange run even when the
	 * list object is the same.
	 */
	public void setComments(CommentList newVal)
	{
		assignComments(newVal,true);
	}
	
	/**
	 * Never returns null: a missing list is created empty through ensureComments, which attaches
	 * it without firing a change event.
	 */
	public CommentList getComments()
	{
		return(ensureComments(true));
	}
	
	/**
	 * Replaces the field first, then detaches the old list: its elements lose the binding and the
	 * list is released. The new list's elements then gain the binding, are tracked again by their
	 * repository, and the list is attached under COMMENTS_KEY. bMark decides whether a change is
	 * committed, fired and registered; ensureComments passes false so that lazy creation stays
	 * silent.
	 */
	public void assignComments(CommentList newVal,boolean bMark)
	{
	    CommentList oldCommentList	= comments;
	    
	    comments = newVal;
	    // Old elements are unhooked only if a binding exists. An empty list never got one, because
	    // the binding is requested only for a non-empty list.
	    if (oldCommentList != null)
	    {
	    	if (commentsBinding != null)
	    	{
		    	ModelNode2[] na	= oldCommentList.getElements();
		    	int n			= (na == null ? 0 : na.length);
		    	
		    	for(int nx = 0; nx < n; nx++)
		    		na[nx].removeReferencedBy(commentsBinding);
	    	}
	    	oldCommentList.release();
	    }
	    if (newVal != null)
	    {
	    	ModelNode2[] na	= newVal.getElements();
	    	int n			= (na == null ? 0 : na.length);
	    	
	    	// Asks for the listener only when there are elements to register it on. An empty list
	    	// leaves commentsBinding as it was, possibly null.
	    	if (n > 0 && commentsBinding == null)
	    		commentsBinding = getReferenceProperty(COMMENTS_KEY);
	    	for(int nx = 0; nx < n; nx++)
	    	{
	    		na[nx].addReferencedBy(commentsBinding);
	    		{
	    			// For an element that belongs to a repository, its view subscriptions are
	    			// saved before track and setRepository run. The finally block clears the views
	    			// and adds each saved one back, even if track throws.
	    			ChangeTracker ct	= na[nx].getRepository();
	    			
	    			if (ct != null)
	    			{
		    			Subscription[] sa	= null;
		    			
		    			try
		    			{
		    				sa = na[nx].getModelViewArray();
		    				ct.track(na[nx],false);
		    				
		    				na[nx].setRepository(ct);
		    			}
		    			finally
		    			{
		    				if (sa != null)
		    				{
		    					na[nx].clearViewsNoCheck();
		    					for(int sx = 0; sx < sa.length; sx++)
		    						na[nx].addModelView(sa[sx]);
		    				}
		    			}
	    			}
	    		}
	    	}
	    	// Tells the list which owner and key it belongs to; this happens after every element
	    	// is bound.
	    	newVal.attach(this,COMMENTS_KEY,true);
	    }
	    else
	    	commentsBinding = null;
	    
	    if (bMark)
	    {
	    	commitChange();
		    fireChange(COMMENTS_KEY,oldCommentList,newVal);
	    	registerChange();
	    }
	}
	
	/**
	 * With bMark false the field comes back as it is, possibly null; with true a missing list is
	 * created and assigned without marking.
	 */
	protected CommentList ensureComments(boolean bMark)
	{
		if (bMark && comments == null)
			assignComments(new CommentList(),false);
		return(comments);
	}
	
	/**
	 * Besides the DOCUMENTATION_KEY event it fires an htmlDocumentation boolean change from false
	 * to true, in both this setter and setDocumentationPlain.
	 */
	public void setDocumentation(String x)
	{
		if (documentation != x &&
			(documentation == null ||
			 !documentation.equals(x)))
		{
			String strOldValue	= documentation;
		    
		    documentation = x;
		    
		    commitChange();
		    
		    fireChange(DOCUMENTATION_KEY,
		    		   strOldValue,
		    		   x);
		    registerChange();
			fireBoolChange("htmlDocumentation",
						   false,true);
		}
	}
	
	/**
	 * Always resolves, so plain text comes back converted to HTML when no HTML form is stored.
	 */
	public String getDocumentationText()
	{
		return(getDocumentationResolved(true));
	}
	
	/**
	 * The stored HTML wins. Otherwise plain text is returned, converted by TextUtils.toHtml only
	 * when bResolveLinks is true. For example, with no HTML and plain "x", false returns "x" and
	 * true returns the converted text.
	 */
	public String getDocumentationResolved(boolean bResolveLinks)
	{
		String strDocumentationHTML	= documentation;
		
		if (strDocumentationHTML != null)
			return(strDocumentationHTML);
		else
			if (bResolveLinks)
				return(TextUtils.toHtml(documentationPlain));
			else
				return(documentationPlain);
	}
	
	/**
	 * Fires under DOCUMENTATION_KEY, the same key as the HTML setter, so listeners cannot tell
	 * from the key which form changed.
	 */
	public void setDocumentationPlain(String plain)
	{
		if (documentationPlain != plain &&
			(documentationPlain == null ||
			 !documentationPlain.equals(plain)))
		{
			String strOldValue	= documentationPlain;
		    
		    documentationPlain = plain;
		    
		    commitChange();
		    
		    fireChange(DOCUMENTATION_KEY,
		    		   strOldValue,plain);
		    registerChange();
			fireBoolChange("htmlDocumentation",
						   false,true);
		}
	}
	
	public String getDocumentationPlain()
	{
		return(documentationPlain);
	}
	
	/**
	 * Always marks the change, the same as setComments.
	 */
	public void setVoices(VoiceList newVal)
	{
		assignVoices(newVal,true);
	}
	
	/**
	 * Never returns null; a missing list is created empty without firing a change event.
	 */
	public VoiceList getVoices()
	{
		return(ensureVoices(true));
	}
	
	/**
	 * Works exactly like assignComments: the old list is unbound and released, the new elements
	 * are bound and tracked again with their views kept, the list is attached under VOICES_KEY,
	 * and the change is marked only when bMark is true.
	 */
	public void assignVoices(VoiceList newVal,boolean bMark)
	{
	    VoiceList oldVoiceList	= voices;
	    
	    voices = newVal;
	    if (oldVoiceList != null)
	    {
	    	if (voicesBinding != null)
	    	{
		    	ModelNode2[] na	= oldVoiceList.getElements();
		    	int n			= (na == null ? 0 : na.length);
		    	
		    	for(int nx = 0; nx < n; nx++)
		    		na[nx].removeReferencedBy(voicesBinding);
	    	}
	    	oldVoiceList.release();
	    }
	    if (newVal != null)
	    {
	    	ModelNode2[] na	= newVal.getElements();
	    	int n			= (na == null ? 0 : na.length);
	    	
	    	// The listener is requested only for a non-empty list; an empty one leaves
	    	// voicesBinding as it was.
	    	if (n > 0 && voicesBinding == null)
	    		voicesBinding = getReferenceProperty(VOICES_KEY);
	    	for(int nx = 0; nx < n; nx++)
	    	{
	    		na[nx].addReferencedBy(voicesBinding);
	    		{
	    			ChangeTracker ct	= na[nx].getRepository();
	    			
	    			if (ct != null)
	    			{
		    			Subscription[] sa	= null;
		    			
		    			try
		    			{
		    				// Views are saved before tracking and restored in finally, as in
		    				// assignComments.
		    				sa = na[nx].getModelViewArray();
		    				ct.track(na[nx],false);
		    				
		    				na[nx].setRepository(ct);
		    			}
		    			finally
		    			{
		    				if (sa != null)
		    				{
		    					na[nx].clearViewsNoCheck();
		    					for(int sx = 0; sx < sa.length; sx++)
		    						na[nx].addModelView(sa[sx]);
		    				}
		    			}
	    			}
	    		}
	    	}
	    	newVal.attach(this,VOICES_KEY,true);
	    }
	    else
	    	voicesBinding = null;
	    
	    if (bMark)
	    {
	    	commitChange();
		    fireChange(VOICES_KEY,oldVoiceList,newVal);
	    	registerChange();
	    }
	}
	
	/**
	 * bMark false returns voices as it is, possibly null.
	 */
	protected VoiceList ensureVoices(boolean bMark)
	{
		if (bMark && voices == null)
			assignVoices(new VoiceList(),false);
		return(voices);
	}
	
	/**
	 * Always marks the change, the same as setComments.
	 */
	public void setReferences(ReferenceList newVal)
	{
		assignReferences(newVal,true);
	}
	
	/**
	 * Never returns null; the list is created lazily and without an event.
	 */
	public ReferenceList getReferences()
	{
		return(ensureReferences(true));
	}
	
	/**
	 * The same pattern as assignComments, under REFERENCES_KEY. isLocalOnly checks this list
	 * first.
	 */
	public void assignReferences(ReferenceList newVal,boolean bMark)
	{
	    ReferenceList oldReferenceList	= references;
	    
	    references = newVal;
	    if (oldReferenceList != null)
	    {
	    	if (referencesBinding != null)
	    	{
		    	ModelNode2[] na	= oldReferenceList.getElements();
		    	int n			= (na == null ? 0 : na.length);
		    	
		    	for(int nx = 0; nx < n; nx++)
		    		na[nx].removeReferencedBy(referencesBinding);
	    	}
	    	oldReferenceList.release();
	    }
	    if (newVal != null)
	    {
	    	ModelNode2[] na	= newVal.getElements();
	    	int n			= (na == null ? 0 : na.length);
	    	
	    	// An empty list gets no listener; referencesBinding stays as it was.
	    	if (n > 0 && referencesBinding == null)
	    		referencesBinding = getReferenceProperty(REFERENCES_KEY);
	    	for(int nx = 0; nx < n; nx++)
	    	{
	    		na[nx].addReferencedBy(referencesBinding);
	    		{
	    			ChangeTracker ct	= na[nx].getRepository();
	    			
	    			if (ct != null)
	    			{
		    			Subscription[] sa	= null;
		    			
		    			try
		    			{
		    				// The element's view subscriptions survive re-tracking because they
		    				// are restored in the finally block.
		    				sa = na[nx].getModelViewArray();
		    				ct.track(na[nx],false);
		    				
		    				na[nx].setRepository(ct);
		    			}
		    			finally
		    			{
		    				if (sa != null)
		    				{
		    					na[nx].clearViewsNoCheck();
		    					for(int sx = 0; sx < sa.length; sx++)
		    						na[nx].addModelView(sa[sx]);
		    				}
		    			}
	    			}
	    		}
	    	}
	    	newVal.attach(this,REFERENCES_KEY,true);
	    }
	    else
	    	referencesBinding = null;
	    
	    if (bMark)
	    {
	    	commitChange();
		    fireChange(REFERENCES_KEY,oldReferenceList,newVal);
	    	registerChange();
	    }
	}
	
	/**
	 * bMark false returns the field as it is, possibly null.
	 */
	protected ReferenceList ensureReferences(boolean bMark)
	{
		if (bMark && references == null)
			assignReferences(new ReferenceList(),false);
		return(references);
	}
	
	/**
	 * Null-safe string comparison: equal text or the same reference does nothing. Otherwise
	 * commit, fire, register.
	 */
	public void setTransitFrom(String x)
	{
		if (transitFrom != x &&
			(transitFrom == null ||
			 !transitFrom.equals(x)))
		{
			String strOldValue	= transitFrom;
		    
		    transitFrom = x;
		    
		    commitChange();
		    
		    fireChange(TRANSIT_FROM_KEY,
		    		   strOldValue,
		    		   x);
		    registerChange();
		}
	}
	
	public String getTransitFrom()
	{
		return(transitFrom);
	}
	
	/**
	 * The same change test and event order as setTransitFrom.
	 */
	public void setTransitTo(String x)
	{
		if (transitTo != x &&
			(transitTo == null ||
			 !transitTo.equals(x)))
		{
			String strOldValue	= transitTo;
		    
		    transitTo = x;
		    
		    commitChange();
		    
		    fireChange(TRANSIT_TO_KEY,
		    		   strOldValue,
		    		   x);
		    registerChange();
		}
	}
	
	public String getTransitTo()
	{
		return(transitTo);
	}
	
	/**
	 * Compares references, not equals, so only a different object counts as a change. The events
	 * fire before the bindings are moved: the old status loses the listener, the new one gains it,
	 * and the listener is created on first use and nulled when the status is cleared.
	 */
	public void setPmStatus(PmStatus pmstatus)
	{
	    if (pmStatus != pmstatus)
	    {
		    PmStatus oldPmStatus	= pmStatus;
		    
		    pmStatus = pmstatus;
		    
		    commitChange();
		    
		    fireChange(PM_STATUS_KEY,
		    		   oldPmStatus,
					   pmstatus);
			registerChange();
		    if (oldPmStatus != null)
		    	oldPmStatus.removeReferencedBy(pmStatusBinding);
			if (pmstatus != null)
			{
				if (pmStatusBinding == null)
					pmStatusBinding = new PmListener(this,PM_STATUS_KEY);
				pmstatus.addReferencedBy(pmStatusBinding);
			}
			else
				pmStatusBinding = null;
	    }
	}
	
	public PmStatus getPmStatus()
	{
	    return(pmStatus);
	}
	
	/**
	 * The same reference-and-binding pattern as setPmStatus, under PM_DIFFICULTY_KEY.
	 */
	public void setPmDifficulty(PmDifficulty pmdifficulty)
	{
	    if (pmDifficulty != pmdifficulty)
	    {
		    PmDifficulty oldPmDifficulty	= pmDifficulty;
		    
		    pmDifficulty = pmdifficulty;
		    
		    commitChange();
		    
		    fireChange(PM_DIFFICULTY_KEY,
		    		   oldPmDifficulty,
					   pmdifficulty);
			registerChange();
		    if (oldPmDifficulty != null)
		    	oldPmDifficulty.removeReferencedBy(pmDifficultyBinding);
			if (pmdifficulty != null)
			{
				if (pmDifficultyBinding == null)
					pmDifficultyBinding = new PmListener(this,PM_DIFFICULTY_KEY);
				pmdifficulty.addReferencedBy(pmDifficultyBinding);
			}
			else
				pmDifficultyBinding = null;
	    }
	}
	
	public PmDifficulty getPmDifficulty()
	{
	    return(pmDifficulty);
	}
	
	/**
	 * The same pattern as setPmStatus, under PM_PRIORITY_KEY.
	 */
	public void setPmPriority(PmPriority pmpriority)
	{
	    if (pmPriority != pmpriority)
	    {
		    PmPriority oldPmPriority	= pmPriority;
		    
		    pmPriority = pmpriority;
		    
		    commitChange();
		    
		    fireChange(PM_PRIORITY_KEY,
		    		   oldPmPriority,
					   pmpriority);
			registerChange();
		    if (oldPmPriority != null)
		    	oldPmPriority.removeReferencedBy(pmPriorityBinding);
			if (pmpriority != null)
			{
				if (pmPriorityBinding == null)
					pmPriorityBinding = new PmListener(this,PM_PRIORITY_KEY);
				pmpriority.addReferencedBy(pmPriorityBinding);
			}
			else
				pmPriorityBinding = null;
	    }
	}
	
	public PmPriority getPmPriority()
	{
	    return(pmPriority);
	}
	
	/**
	 * The same pattern as setPmStatus, under PM_VERSION_KEY.
	 */
	public void setPmVersion(PmVersion pmversion)
	{
	    if (pmVersion != pmversion)
	    {
		    PmVersion oldPmVersion	= pmVersion;
		    
		    pmVersion = pmversion;
		    
		    commitChange();
		    
		    fireChange(PM_VERSION_KEY,
		    		   oldPmVersion,
					   pmversion);
			registerChange();
		    if (oldPmVersion != null)
		    	oldPmVersion.removeReferencedBy(pmVersionBinding);
			if (pmversion != null)
			{
				if (pmVersionBinding == null)
					pmVersionBinding = new PmListener(this,PM_VERSION_KEY);
				pmversion.addReferencedBy(pmVersionBinding);
			}
			else
				pmVersionBinding = null;
	    }
	}
	
	public PmVersion getPmVersion()
	{
	    return(pmVersion);
	}
	
	/**
	 * The same pattern as setPmStatus, under PM_ITERATION_KEY.
	 */
	public void setPmIteration(PmIteration pmiteration)
	{
	    if (pmIteration != pmiteration)
	    {
		    PmIteration oldPmIteration	= pmIteration;
		    
		    pmIteration = pmiteration;
		    
		    commitChange();
		    
		    fireChange(PM_ITERATION_KEY,
		    		   oldPmIteration,
					   pmiteration);
			registerChange();
		    if (oldPmIteration != null)
		    	oldPmIteration.removeReferencedBy(pmIterationBinding);
			if (pmiteration != null)
			{
				if (pmIterationBinding == null)
					pmIterationBinding = new PmListener(this,PM_ITERATION_KEY);
				pmiteration.addReferencedBy(pmIterationBinding);
			}
			else
				pmIterationBinding = null;
	    }
	}
	
	public PmIteration getPmIteration()
	{
	    return(pmIteration);
	}
	
	/**
	 * The same pattern as setPmStatus, under PM_PHASE_KEY.
	 */
	public void setPmPhase(PmPhase pmphase)
	{
	    if (pmPhase != pmphase)
	    {
		    PmPhase oldPmPhase	= pmPhase;
		    
		    pmPhase = pmphase;
		    
		    commitChange();
		    
		    fireChange(PM_PHASE_KEY,
		    		   oldPmPhase,
					   pmphase);
			registerChange();
		    if (oldPmPhase != null)
		    	oldPmPhase.removeReferencedBy(pmPhaseBinding);
			if (pmphase != null)
			{
				if (pmPhaseBinding == null)
					pmPhaseBinding = new PmListener(this,PM_PHASE_KEY);
				pmphase.addReferencedBy(pmPhaseBinding);
			}
			else
				pmPhaseBinding = null;
	    }
	}
	
	public PmPhase getPmPhase()
	{
	    return(pmPhase);
	}
	
	/**
	 * The same pattern as setPmStatus, under PM_DISCIPLINE_KEY.
	 */
	public void setPmDiscipline(PmDiscipline pmdiscipline)
	{
	    if (pmDiscipline != pmdiscipline)
	    {
		    PmDiscipline oldPmDiscipline	= pmDiscipline;
		    
		    pmDiscipline = pmdiscipline;
		    
		    commitChange();
		    
		    fireChange(PM_DISCIPLINE_KEY,
		    		   oldPmDiscipline,
					   pmdiscipline);
			registerChange();
		    if (oldPmDiscipline != null)
		    	oldPmDiscipline.removeReferencedBy(pmDisciplineBinding);
			if (pmdiscipline != null)
			{
				if (pmDisciplineBinding == null)
					pmDisciplineBinding = new PmListener(this,PM_DISCIPLINE_KEY);
				pmdiscipline.addReferencedBy(pmDisciplineBinding);
			}
			else
				pmDisciplineBinding = null;
	    }
	}
	
	public PmDiscipline getPmDiscipline()
	{
	    return(pmDiscipline);
	}
	
	/**
	 * Null is accepted and kept; buildSaveStateInner still writes the author key afterwards.
	 */
	public void setPmAuthor(String x)
	{
		if (pmAuthor != x &&
			(pmAuthor == null ||
			 !pmAuthor.equals(x)))
		{
			String strOldValue	= pmAuthor;
		    
		    pmAuthor = x;
		    
		    commitChange();
		    
		    fireChange(PM_AUTHOR_KEY,
		    		   strOldValue,
		    		   x);
		    registerChange();
		}
	}
	
	public String getPmAuthor()
	{
		return(pmAuthor);
	}
	
	/**
	 * Null is accepted; loadChildren sets null here when the XML lacks the key.
	 */
	public void setPmCreateDateTime(String x)
	{
		if (pmCreateDateTime != x &&
			(pmCreateDateTime == null ||
			 !pmCreateDateTime.equals(x)))
		{
			String strOldValue	= pmCreateDateTime;
		    
		    pmCreateDateTime = x;
		    
		    commitChange();
		    
		    fireChange(PM_CREATE_DATE_TIME_KEY,
		    		   strOldValue,
		    		   x);
		    registerChange();
		}
	}
	
	public String getPmCreateDateTime()
	{
		return(pmCreateDateTime);
	}
	
	/**
	 * The change test is the same as the other string setters, but after firing this one does not
	 * call registerChange.
	 */
	public void setPmLastModified(String x)
	{
		if (pmLastModified != x &&
			(pmLastModified == null ||
			 !pmLastModified.equals(x)))
		{
			String strOldValue	= pmLastModified;
		    
		    pmLastModified = x;
		    
		    commitChange();
		    
		    fireChange(PM_LAST_MODIFIED_KEY,
		    		   strOldValue,
		    		   x);
		}
	}
	
	public String getPmLastModified()
	{
		return(pmLastModified);
	}
	
	/**
	 * After the change is registered, the element is passed to ElementIdManager.hasValidName; its
	 * result is not used here.
	 */
	public void setUserId(String x)
	{
		if (userID != x &&
			(userID == null ||
			 !userID.equals(x)))
		{
			String strOldValue	= userID;
		    
		    userID = x;
		    
		    commitChange();
		    fireChange(USER_ID_KEY,
		    		   strOldValue,
		    		   x);
		    registerChange();
		    ElementIdManager.getInstance().hasValidName(this);
		}
	}
	
	public String getUserId()
	{
		return(userID);
	}
	
	/**
	 * An equal value does nothing. Otherwise the int change event carries the old and new counts;
	 * for example 0 to 3 fires (0, 3), and the value is saved from then on because it is no longer
	 * 0.
	 */
	public void setUserIdLastNumericValue(int x)
	{
		if (userIDLastNumericValue != x)
		{
			int nOldValue	= userIDLastNumericValue;
		    
		    userIDLastNumericValue = x;
		    
		    commitChange();
		    fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY,
		    			  nOldValue,
		    			  x);
		    registerChange();
		}
	}
	
	public int getUserIdLastNumericValue()
	{
		return(userIDLastNumericValue);
	}
	
	/**
	 * The same reference-and-binding pattern as setPmStatus, with its own PmListener under
	 * PARTICIPANT_KEY.
	 */
	public void setParticipant(BPParticipant bpparticipant)
	{
	    if (participant != bpparticipant)
	    {
		    BPParticipant oldParticipant	= participant;
		    
		    participant = bpparticipant;
		    
		    commitChange();
		    
		    fireChange(PARTICIPANT_KEY,
		    		   oldParticipant,
					   bpparticipant);
			registerChange();
		    if (oldParticipant != null)
		    	oldParticipant.removeReferencedBy(participantBinding);
			if (bpparticipant != null)
			{
				if (participantBinding == null)
					participantBinding = new PmListener(this,PARTICIPANT_KEY);
				bpparticipant.addReferencedBy(participantBinding);
			}
			else
				participantBinding = null;
	    }
	}
	
	public BPParticipant getParticipant()
	{
	    return(participant);
	}
	
	/**
	 * The same pattern as setPmStatus, under PARTNER_LINK_TYPE_KEY.
	 */
	public void setPartnerLinkType(WorkItemLink bpelpartnerlinktype)
	{
	    if (partnerLinkType != bpelpartnerlinktype)
	    {
		    WorkItemLink oldPartnerLinkType	= partnerLinkType;
		    
		    partnerLinkType = bpelpartnerlinktype;
		    
		    commitChange();
		    
		    fireChange(PARTNER_LINK_TYPE_KEY,
		    		   oldPartnerLinkType,
					   bpelpartnerlinktype);
			registerChange();
		    if (oldPartnerLinkType != null)
		    	oldPartnerLinkType.removeReferencedBy(partnerLinkTypeBinding);
			if (bpelpartnerlinktype != null)
			{
				if (partnerLinkTypeBinding == null)
					partnerLinkTypeBinding = new PmListener(this,PARTNER_LINK_TYPE_KEY);
				bpelpartnerlinktype.addReferencedBy(partnerLinkTypeBinding);
			}
			else
				partnerLinkTypeBinding = null;
	    }
	}
	
	public WorkItemLink getPartnerLinkType()
	{
	    return(partnerLinkType);
	}
	
	/**
	 * myRole and partnerRole share the RoleElement type but keep separate bindings, so one element
	 * can be referenced under both keys.
	 */
	public void setMyRole(RoleElement bprole)
	{
	    if (myRole != bprole)
	    {
		    RoleElement oldMyRole	= myRole;
		    
		    myRole = bprole;
		    
		    commitChange();
		    
		    fireChange(MY_ROLE_KEY,
		    		   oldMyRole,
					   bprole);
			registerChange();
		    if (oldMyRole != null)
		    	oldMyRole.removeReferencedBy(myRoleBinding);
			if (bprole != null)
			{
				if (myRoleBinding == null)
					myRoleBinding = new PmListener(this,MY_ROLE_KEY);
				bprole.addReferencedBy(myRoleBinding);
			}
			else
				myRoleBinding = null;
	    }
	}
	
	public RoleElement getMyRole()
	{
	    return(myRole);
	}
	
	/**
	 * The same pattern as setMyRole, using partnerRoleBinding under PARTNER_ROLE_KEY.
	 */
	public void setPartnerRole(RoleElement bprole)
	{
	    if (partnerRole != bprole)
	    {
		    RoleElement oldPartnerRole	= partnerRole;
		    
		    partnerRole = bprole;
		    
		    commitChange();
		    
		    fireChange(PARTNER_ROLE_KEY,
		    		   oldPartnerRole,
					   bprole);
			registerChange();
		    if (oldPartnerRole != null)
		    	oldPartnerRole.removeReferencedBy(partnerRoleBinding);
			if (bprole != null)
			{
				if (partnerRoleBinding == null)
					partnerRoleBinding = new PmListener(this,PARTNER_ROLE_KEY);
				bprole.addReferencedBy(partnerRoleBinding);
			}
			else
				partnerRoleBinding = null;
	    }
	}
	
	public RoleElement getPartnerRole()
	{
	    return(partnerRole);
	}
}
