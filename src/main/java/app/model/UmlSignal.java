/*
 * Represents a UML signal as a model element, holding its flags, visibility, stereotypes, tagged
 * values, quality score, comments, documentation, voices, references, transit strings,
 * project-management attributes and user ID. String-keyed generic accessors (getProperty,
 * set/get…Property, getElementRef) route each key to a typed setter or getter. Each of those
 * setters stores the value, then calls commitChange, fires a change event named by the same key
 * and calls registerChange. Lists and referenced elements are linked back to this signal through
 * per-field listeners that are created lazily and dropped when the field is cleared.
 * buildSaveStateInner writes the state to XML and leaves most defaults out; loadChildren and
 * loadExtras read it back through the same setters, so loading also fires events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class UmlSignal extends ModelElement
{
	/**
	 * The keys below are used as property names in getProperty, as XML names in save and load, and
	 * as the property names of change events, so renaming one changes all three.
	 */
	public static final String ABSTRACT = "abstract";
	public static final String LEAF = "leaf";
	
	public static final String VISIBILITY = "visibility";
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

	private boolean abstractFlag = false;
	private boolean leafFlag = false;
	private Visibility visibility =  Visibility.UNSPECIFIED  ;
	/**
	 * Each list or element field is paired with a ChangeListener2 registered on the items it
	 * holds. Its setter unregisters that listener from the old items and registers it on the new
	 * ones, and sets it to null when the field becomes null.
	 */
	private StereotypeList stereotypes = null;
		private ChangeListener2 stereotypesFeature;  
	private TaggedValueList taggedValues = null;
		private ChangeListener2 taggedValuesFeature;  
	/**
	 * -1 is the unset value: buildSaveStateInner skips it and the getProperty descriptor uses it
	 * as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
		private ChangeListener2 commentsFeature; 
		/**
		 * Filled only by onChange and passed to the ElementCommand built in getProperty; it stays
		 * null until onChange is called for comments.
		 */
		private ElementFactory5 commentsDescriptor;
	private String documentation;
	/**
	 * Starts empty rather than null. The save writes it only when it is non-empty or null, so an
	 * element with no plain documentation stores nothing for it.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
		private ChangeListener2 voicesFeature; 
		private ElementFactory5 voicesDescriptor;
	private ReferenceList references = null;
		private ChangeListener2 referencesFeature; 
		private ElementFactory5 referencesDescriptor;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
		private ChangeListener2 pmStatusFeature;  
	private PmDifficulty pmDifficulty = null;
		private ChangeListener2 pmDifficultyFeature;  
	private PmPriority pmPriority = null;
		private ChangeListener2 pmPriorityFeature;  
	private PmVersion pmVersion = null;
		private ChangeListener2 pmVersionFeature;  
	private PmIteration pmIteration = null;
		private ChangeListener2 pmIterationFeature;  
	private PmPhase pmPhase = null;
		private ChangeListener2 pmPhaseFeature;  
	private PmDiscipline pmDiscipline = null;
		private ChangeListener2 pmDisciplineFeature;  
	/**
	 * Author and creation time come from DefaultsProvider when the object is built. They are
	 * always saved, and on load they are replaced by the stored value or by null.
	 */
	private String pmAuthor	= DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime	= DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;  
	private String userId = null; 
		
	/**
	 * 0 is the unset value and is left out of the save, in the same way as qualityScore's -1.
	 */
	private int userIdLastNumericValue = 0;  

	public UmlSignal(ElementType elementType)
	{
		super(elementType);
		// Sets the meta value of every instance to "Signal", whatever ElementType the constructor
		// is given.
		setMetaValue("Signal");
	}


	/**

	Set whether this signal is abstract (cannot be instantiated as such).

	 *@param value The new abstract flag.
	 */
	public void setAbstract(boolean value)
	{
		// Runs only on a real change. It commits before firing the event and registers afterwards,
		// so listeners see the new value already stored.
		if (abstractFlag != value) {
			boolean oldValue = abstractFlag;
			abstractFlag = value;
			commitChange();
			fireBoolChange(ABSTRACT, oldValue, value);
			registerChange();
		}
	}

	/**

	 *@return true if this signal is abstract
	*/
	public boolean isAbstract() {
		return abstractFlag;
	}


	/**
	 * Builds a new descriptor on each call for the keys handled here and passes any other key to
	 * the superclass. Asking for STEREOTYPES also creates an empty stereotype list as a side
	 * effect.
	 */
	@Override
	public PropertyDescriptor getProperty(String propertyName)
	{
		
		if (ABSTRACT.equals(propertyName)) {
			return new BooleanPropertyDescriptor(this, ABSTRACT, "Abstract", true, false);
		}
		if (LEAF.equals(propertyName)) {
			return new BooleanPropertyDescriptor(this, LEAF, "Leaf", true, false);
		}
		if (VISIBILITY.equals(propertyName)) {
			// The choices are display names and "Unspecified" is the default. Reads and writes go
			// through getStringProperty and setEnumProperty, which convert with Visibility.getName
			// and Visibility.fromName.
			return new EnumDescriptor(this,VISIBILITY, "Visibility", false, "Unspecified", new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
		}
		if (STEREOTYPES.equals(propertyName)) {
			// getStereotypesOrCreate(true) creates and attaches an empty list without firing a
			// change event when none exists yet.
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"},getStereotypesOrCreate( true));
		}
		if (TAGGED_VALUES.equals(propertyName)) {
			return new TaggedValuesDescriptor(this, TAGGED_VALUES,  "Tagged Values",  true, new String[] {"TaggedValueContainer"}, false);
		}
		if (QUALITY_SCORE.equals(propertyName)) {
			return new IntProperty(this, QUALITY_SCORE,  "Quality Score",  true, -1);
		}
		if (QUALITY_REASON.equals(propertyName)) {
			return new StringProperty(this, QUALITY_REASON,  "Quality Reason",  true, null);
		}
		if (COMMENTS.equals(propertyName)) {
			// commentsDescriptor may still be null here if onChange has not yet supplied one; the
			// same holds for voices and references below.
			return new ElementCommand(this, COMMENTS,  "Comments",  true, new String[] {"Comment"}, commentsDescriptor);
		}
		if (DOCUMENTATION.equals(propertyName)) {
			return new DocumentationProperty(this, DOCUMENTATION,  "Documentation",  true, null);
		}
		if (VOICES.equals(propertyName)) {
			return new ElementCommand(this, VOICES,  "Voices",  true, new String[] {"Voice"}, voicesDescriptor);
		}
		if (REFERENCES.equals(propertyName)) {
			return new ElementCommand(this, REFERENCES,  "References",  true, new String[] {"Reference"}, referencesDescriptor);
		}
		if (TRANSIT_FROM.equals(propertyName)) {
			return new StringProperty(this, TRANSIT_FROM,  "Transit From",  true, null);
		}
		if (TRANSIT_TO.equals(propertyName)) {
			return new StringProperty(this, TRANSIT_TO,  "Transit To",  true, null);
		}
		if (PM_STATUS.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_STATUS,  "Pm Status",  true, new String[] {"PMStatus"});
		}
		if (PM_DIFFICULTY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY,  "Pm Difficulty",  true, new String[] {"PMDifficulty"});
		}
		if (PM_PRIORITY.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_PRIORITY,  "Pm Priority",  true, new String[] {"PMPriority"});
		}
		if (PM_VERSION.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_VERSION,  "Pm Version",  true, new String[] {"PMVersion"});
		}
		if (PM_ITERATION.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_ITERATION,  "Pm Iteration",  true, new String[] {"PMIteration"});
		}
		if (PM_PHASE.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_PHASE,  "Pm Phase",  true, new String[] {"PMPhase"});
		}
		if (PM_DISCIPLINE.equals(propertyName)) {
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE,  "Pm Discipline",  true, new String[] {"PMDiscipline"});
		}
		if (PM_AUTHOR.equals(propertyName)) {
			return new StringProperty(this, PM_AUTHOR,  "Pm Author",  true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (PM_CREATE_DATE_TIME.equals(propertyName)) {
			return new StringProperty(this, PM_CREATE_DATE_TIME,  "Pm Create Date Time",  true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (PM_LAST_MODIFIED.equals(propertyName)) {
			return new StringProperty(this, PM_LAST_MODIFIED,  "Pm Last Modified",  true, null);
		}		
		if (USER_ID.equals(propertyName)) {
			return new StringProperty(this, USER_ID,  "User ID",  true, null);
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE,  "User IDLast Numeric Value",  true, 0);
		}
		return super.getProperty(propertyName);
	}

	/**
	 * Creates each collection listener on first request and caches it in its field. The setters
	 * unregister old items with that same cached instance, so it must not be replaced while items
	 * still hold it.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String feature)
	{
		if (STEREOTYPES.equals(feature)) {
			if (stereotypesFeature == null) {
				stereotypesFeature = new StereotypeListener(this, "stereotypes");
			}
			return stereotypesFeature;
		}
		if (COMMENTS.equals(feature)) {
			if (commentsFeature == null) {
				commentsFeature = new CollectionListener(this, "comments");
			}
			return commentsFeature;
		}
		if (VOICES.equals(feature)) {
			if (voicesFeature == null) {
				voicesFeature = new CollectionListener(this, "voices");
			}
			return voicesFeature;
		}
		if (REFERENCES.equals(feature)) {
			if (referencesFeature == null) {
				referencesFeature = new CollectionListener(this, "references");
			}
			return referencesFeature;
		}
		return super.getReferenceProperty(feature);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext stack) throws IOException {
		// The superclass content comes first, and this element's attributes and children are added
		// to the same XmlElement.
		XmlElement result = super.buildSaveStateInner(stack);
		// Boolean flags are written only when true; loadChildren passes the current value as the
		// default, so a missing flag leaves the value unchanged.
		if (abstractFlag) {
            writeBoolean(result, ABSTRACT, abstractFlag);
        }

		if (leafFlag) {
            writeBoolean(result, LEAF, leafFlag);
        }

		// Visibility is left out when it is UNSPECIFIED. A null value would be written as -1,
		// which loadExtras reads back as null and turns into UNSPECIFIED. Any other value is
		// written as its code.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) {
			writeInt(result, VISIBILITY, visibility == null ? -1 : visibility.code);
		}

		// Stereotypes are written with false as the last writeChild argument and the other lists
		// with true; loadExtras and loadChildren read them back with the matching flag.
		if (stereotypes != null) {
            writeChild(result, stack, STEREOTYPES, stereotypes, false);
        }

		if (taggedValues != null) {
            writeChild(result, stack, TAGGED_VALUES, taggedValues, true);
        }

		if (qualityScore != -1) {
            writeInt(result, QUALITY_SCORE, qualityScore);
        }

		if (qualityReason != null) {
            writeString(result, QUALITY_REASON, qualityReason);
        }

		if (comments != null) {
            writeChild(result, stack, COMMENTS, comments, true);
        }

		// The HTML documentation and its plain form are stored separately, the plain one under the
		// literal key "documentation_plain" rather than a constant.
		if (documentation != null) {
			writeString(result, DOCUMENTATION, documentation);
		}

		// Written whenever it is not "", including when it is null.
		if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(result, "documentation_plain", documentationPlain);
        }

		if (voices != null) {
            writeChild(result, stack, VOICES, voices, true);
        }

		if (references != null) {
            writeChild(result, stack, REFERENCES, references, true);
        }

		
		if (transitFrom != null) {
            writeString(result, TRANSIT_FROM, transitFrom);
        }

		if (transitTo != null) {
            writeString(result, TRANSIT_TO, transitTo);
        }

		// Each project-management element is written as a child only when one is set; loadExtras
		// replaces the field only when a child is found.
		if (pmStatus != null) {
            writeChild(result, stack, PM_STATUS, pmStatus, false);
        }

		if (pmDifficulty != null) {
            writeChild(result, stack, PM_DIFFICULTY, pmDifficulty, false);
        }

		if (pmPriority != null) {
            writeChild(result, stack, PM_PRIORITY, pmPriority, false);
        }

		if (pmVersion != null) {
            writeChild(result, stack, PM_VERSION, pmVersion, false);
        }

		if (pmIteration != null) {
            writeChild(result, stack, PM_ITERATION, pmIteration, false);
        }

		if (pmPhase != null) {
            writeChild(result, stack, PM_PHASE, pmPhase, false);
        }

		if (pmDiscipline != null) {
            writeChild(result, stack, PM_DISCIPLINE, pmDiscipline, false);
        }
			// Author and creation time are written with no null check, unlike the neighbouring
			// optional fields.
			writeString(result, PM_AUTHOR, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME, pmCreateDateTime);

		if (pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED, pmLastModified);
        }
		
		if (userId != null) {
            writeString(result, USER_ID, userId);
        }
		
		// Left out when 0, so a stored 0 and a missing value load the same way.
		if (userIdLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }
		
		return result;
	}

	@Override
	protected void loadChildren(XmlElement spec, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		// Most reads below pass the current field value as the default, so a missing attribute
		// keeps that value but still goes through the setter, which fires nothing when the value
		// is unchanged.
		super.loadChildren(spec, reader, options);

		setAbstract(readBoolean(spec, ABSTRACT, abstractFlag));

		setLeaf(readBoolean(spec, LEAF, leafFlag));

		// The existing tagged value list is passed in; the field is replaced only when readChild
		// returns a node.
		TaggedValueList taggedValuesNode = (TaggedValueList) readChild(spec, reader, TAGGED_VALUES, taggedValues, true, options);
		if (taggedValuesNode != null) {
            setTaggedValues(taggedValuesNode);
        }

		setQualityScore(readInt(spec, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(spec, QUALITY_REASON, qualityReason));

		// The default here is null, not the current list. When there is no comments child the list
		// is cleared to null, and any existing list is released by setComments.
		ModelNode2[] commentsNode = readChildren(spec, reader, COMMENTS, null, true, options);
		if (commentsNode == null) {
            setComments((CommentList) null);
        } else {
			int commentsLen = commentsNode.length;
			// setComments is given an empty list, so its per-item referencing and tracking loop
			// has nothing to do. The loaded nodes are then added one by one through the list's own
			// add.
			setComments(new CommentList());
			for (int i=0;i<commentsLen;i++){
				comments.add(commentsNode[i]);
			}
		}
		setDocumentation(readString(spec, DOCUMENTATION, documentation));
		// The plain text is read under the same literal key the save uses.
		setDocumentationPlain(readString(spec, "documentation_plain", documentationPlain));

		
		// Voices and references load the same way as comments: missing means null, and present
		// means a new list filled after it is set.
		ModelNode2[] voicesNode = readChildren(spec, reader, VOICES, null, true, options);
		if (voicesNode == null) {
            setVoices((VoiceList) null);
        } else {
			int voicesLen = voicesNode.length;
			setVoices(new VoiceList());
			for (int i=0; i < voicesLen; i++){
				voices.add(voicesNode[i]);
			}
		}

		ModelNode2[] referencesNode = readChildren(spec, reader, REFERENCES, null, true, options);
		if (referencesNode == null) {
            setReferences((ReferenceList) null);
        } else {
			int referencesLen = referencesNode.length;
			setReferences(new ReferenceList());
			for (int i=0; i < referencesLen; i++){
				references.add(referencesNode[i]);
			}
		}
		
		
		setTransitFrom(readString(spec, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(spec, TRANSIT_TO, transitTo));		
		// These two pass null, not the current value, as the default. A file without them sets
		// author and creation time to null and replaces the DefaultsProvider values from the
		// constructor.
		setPmAuthor(readString(spec, PM_AUTHOR, (String)null)); 
		setPmCreateDateTime(readString(spec, PM_CREATE_DATE_TIME, (String)null)); 
		setPmLastModified(readString(spec, PM_LAST_MODIFIED, pmLastModified)); 
		setUserId(readString(spec, USER_ID, userId)); 			
		setUserIdLastNumericValue(readInt(spec, USER_ID_LAST_NUMERIC_VALUE,userIdLastNumericValue)); 
	}

	@Override
	protected void loadExtras(XmlElement spec, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(spec, reader, options);

		// -1 is the value meaning the attribute is missing. Example: with no visibility attribute
		// readInt returns -1, setVisibility(null) runs, and the field becomes UNSPECIFIED. Any
		// other number is cast to char before the code lookup.
		int vInt = readInt(spec, VISIBILITY, -1);
		if (vInt == -1) {
            setVisibility((Visibility) null);
        } else {
			setVisibility( Visibility.fromCode((char) vInt ));
		}

		// Stereotypes are read with false as the flag, matching the save. A missing child clears
		// the list to null; otherwise a fresh StereotypeListImpl owned by this element is set and
		// filled.
		ModelNode2[] stereotypesNode = readChildren(spec, reader, STEREOTYPES, null, false, options);
		if (stereotypesNode == null) {
            setStereotypes((StereotypeList) null);
        } else {
			int stereotypesLen = stereotypesNode.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i=0; i < stereotypesLen; i++) {
				stereotypes.add(stereotypesNode[i]);
			}
		}

		// The current value is the default passed to readChild, and the setter is called only for
		// a non-null result, so a missing child never clears the field.
		PmStatus pmStatusNode = (PmStatus) readChild(spec, reader, PM_STATUS, pmStatus, false, options);
		if (pmStatusNode != null) {
            setPmStatus(pmStatusNode);
        }

		PmDifficulty pmDifficultyNode = (PmDifficulty) readChild(spec, reader, PM_DIFFICULTY, pmDifficulty, false, options);
		if (pmDifficultyNode != null) {
            setPmDifficulty(pmDifficultyNode);
        }

		PmPriority pmPriorityNode = (PmPriority) readChild(spec, reader, PM_PRIORITY, pmPriority, false, options);
		if (pmPriorityNode != null) {
            setPmPriority(pmPriorityNode);
        }

		PmVersion pmVersionNode = (PmVersion) readChild(spec, reader, PM_VERSION, pmVersion, false, options);
		if (pmVersionNode != null) {
            setPmVersion(pmVersionNode);
        }

		PmIteration pmIterationNode = (PmIteration) readChild(spec, reader, PM_ITERATION, pmIteration, false, options);
		if (pmIterationNode != null) {
            setPmIteration(pmIterationNode);
        }

		PmPhase pmPhaseNode = (PmPhase) readChild(spec, reader, PM_PHASE, pmPhase, false, options);
		if (pmPhaseNode != null) {
            setPmPhase(pmPhaseNode);
        }

		PmDiscipline pmDisciplineNode = (PmDiscipline) readChild(spec, reader, PM_DISCIPLINE, pmDiscipline, false, options);
		if (pmDisciplineNode != null) {
            setPmDiscipline(pmDisciplineNode);
        }

	}
	
	/**
	 * Returns true for the keys handled here and passes any other key to the superclass; the same
	 * pattern holds for the other generic accessors below.
	 */
	@Override
	public boolean setBooleanProperty(String propertyName, boolean value)
	{
		if (ABSTRACT.equals(propertyName)) {
			setAbstract(value);
			return true;
		}
		if (LEAF.equals(propertyName)) {
			setLeaf(value);
			return true;
		}
		return super.setBooleanProperty(propertyName, value);
	}

	@Override
	public boolean isBooleanFlag(String propertyName)
	{
		if (ABSTRACT.equals(propertyName)) {
			return isAbstract();
		}
		if (LEAF.equals(propertyName)) {
			return isLeaf();
		}
		return super.isBooleanFlag(propertyName);
	}


	@Override
	public String getPropertyValue(String propertyName)
	{
		// Booleans are returned as "true" or "false".
		if (ABSTRACT.equals(propertyName) ) {
			return String.valueOf(isAbstract());
		}
		if (LEAF.equals(propertyName) ) {
			return String.valueOf(isLeaf());
		}		

		if (VISIBILITY.equals(propertyName)) {
			Visibility v = getVisibility();
			// Returns String.valueOf of the Visibility object itself, whereas getStringProperty
			// below returns getName; the two strings can differ.
			return v == null ? null : String.valueOf(v);
		}
		if (QUALITY_SCORE.equals(propertyName)) {
			return String.valueOf(getQualityScore());
		}
		if (QUALITY_REASON.equals(propertyName)) {
			return getQualityReason();
		}

		// Reading DOCUMENTATION through this generic path gives the plain text, never the HTML
		// field.
		if (DOCUMENTATION.equals(propertyName)) {
			return getDocumentationPlain();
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


	@Override
	public boolean setEnumProperty(String propertyName, String value)
	{
		if (VISIBILITY.equals(propertyName)) {
			// The enum editor gives a display name, which is converted with fromName before it
			// reaches the setter.
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(propertyName, value);
	}

	@Override
	public String getStringProperty(String propertyName)
	{
		if (VISIBILITY.equals(propertyName)) {
			Visibility v = getVisibility();
			return v == null ? null : v.getName();
		}
		return super.getStringProperty(propertyName);
	}

	@Override
	public boolean setCollectionProperty(String propertyName, ElementReference value)
	{
		if (STEREOTYPES.equals(propertyName)) {
			// Stereotypes always get a new StereotypeListImpl wrapping the cast value. The other
			// three lists turn a null value into clearing the field.
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		if (COMMENTS.equals(propertyName)) {
			setComments(value == null ? null : new CommentList( (ElementList3) value) );
			return true;
		}
		if (VOICES.equals(propertyName)) {
			setVoices(value == null ? null : new VoiceList( (ElementList3) value) );
			return true;
		}
		if (REFERENCES.equals(propertyName)) {
			setReferences(value == null ? null : new ReferenceList( (ElementList3) value) );
			return true;
		}		
		return super.setCollectionProperty(propertyName, value);
	}

	@Override
	public ElementReference getCollectionProperty(String propertyName) {
		if (STEREOTYPES.equals(propertyName)) {
			return getStereotypes();
		}
		if (COMMENTS.equals(propertyName)) {
			return getComments();
		}
		if (VOICES.equals(propertyName)) {
			return getVoices();
		}
		if (REFERENCES.equals(propertyName)) {
			return getReferences();
		}		
		return super.getCollectionProperty(propertyName);
	}


	/**
	 * Each value is cast to the field's type, so passing an element of the wrong kind throws
	 * ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String propertyName, ModelNode2 value)
	{
		if (TAGGED_VALUES.equals(propertyName)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		if (PM_STATUS.equals(propertyName)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if (PM_DIFFICULTY.equals(propertyName)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if (PM_PRIORITY.equals(propertyName)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if (PM_VERSION.equals(propertyName)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if (PM_ITERATION.equals(propertyName)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if (PM_PHASE.equals(propertyName)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if (PM_DISCIPLINE.equals(propertyName)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(propertyName, value);
	}

	@Override
	public ModelNode2 getElementProperty(String propertyName)
	{
		if (TAGGED_VALUES.equals(propertyName)) {
			return getTaggedValues();
		}
		if (PM_STATUS.equals(propertyName)) {
			return getPmStatus();
		}
		if (PM_DIFFICULTY.equals(propertyName)) {
			return getPmDifficulty();
		}
		if (PM_PRIORITY.equals(propertyName)) {
			return getPmPriority();
		}
		if (PM_VERSION.equals(propertyName)) {
			return getPmVersion();
		}
		if (PM_ITERATION.equals(propertyName)) {
			return getPmIteration();
		}
		if (PM_PHASE.equals(propertyName)) {
			return getPmPhase();
		}
		if (PM_DISCIPLINE.equals(propertyName)) {
			return getPmDiscipline();
		}
		return super.getElementProperty(propertyName);
	}

	/**
	 * For tagged values, "add" replaces the whole list, as setElementProperty does.
	 */
	@Override
	public boolean addElementProperty(String propertyName, ModelNode2 value){
		if (TAGGED_VALUES.equals(propertyName)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		}
		return super.addElementProperty(propertyName, value);
	}

	@Override
	public ModelNode2 getElementRef( String name)
	{
		if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		}
		return super.getElementRef( name);
	}
	/**
	 * Returns true as soon as any element in references, voices or comments, or the tagged value
	 * list itself, is owned by a diagram. Otherwise the superclass decides. An empty or null list
	 * contributes nothing.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (this.references != null){
			for (Iterator iter = this.references.iterator(); iter.hasNext();){
				// Each list item is cast to ModelElement35; an item of another type would throw
				// ClassCastException.
				ModelElement35 element = (ModelElement35) iter.next();
				if (element.isOwnedByDiagram() == true){
					return true;
				}
			}
		}
		if (this.voices != null){
			for (Iterator iter = this.voices.iterator(); iter.hasNext();){
				ModelElement35 element = (ModelElement35) iter.next();
				if (element.isOwnedByDiagram() == true){
					return true;
				}
			}
		}
		if (this.comments != null){
			for (Iterator iter = this.comments.iterator(); iter.hasNext();){
				ModelElement35 element = (ModelElement35) iter.next();
				if (element.isOwnedByDiagram() == true){
					return true;
				}
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram() == true){
			return true;
		}
		return super.isLocalOnly();
	}
	
	/**
	 * Quality score and the last numeric ID value are the only int keys handled here.
	 */
	@Override
	public boolean setIntProperty(String propertyName, int value)
	{
		if (QUALITY_SCORE.equals(propertyName)) {
			setQualityScore(value);
			return true;
		}
		if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(propertyName, value);
	}

	@Override
 	public int getIntProperty(String propertyName)
	{
		 if (QUALITY_SCORE.equals(propertyName)) {
			 return getQualityScore();
		 }
		 if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
			 return getUserIdLastNumericValue();
		 }
		 return super.getIntProperty(propertyName);
	 }

	@Override
 	 public boolean setStringProperty(String propertyName, String value)
 	 {
 		if (QUALITY_REASON.equals(propertyName)) {
			setQualityReason(value);
			return true;
		}
 		// A string written to DOCUMENTATION goes to the plain text; HTML arrives through
 		// setStringPropertyB instead.
 		if (DOCUMENTATION.equals(propertyName)) {
			setDocumentationPlain(value);
			return true;
		}
		if (TRANSIT_FROM.equals(propertyName)) {
			setTransitFrom(value);
			return true;
		}
		if (TRANSIT_TO.equals(propertyName)) {
			setTransitTo(value);
			return true;
		}		
		if (PM_AUTHOR.equals(propertyName)) {
			setPmAuthor(value);
			return true;
		}
		if (PM_CREATE_DATE_TIME.equals(propertyName)) {
			setPmCreateDateTime(value);
			return true;
		}
		if (PM_LAST_MODIFIED.equals(propertyName)) {
			setPmLastModified(value);
			return true;
		}			
		if (USER_ID.equals(propertyName)) {
			setUserId(value);
			return true;
		}		
		return super.setStringProperty(propertyName, value);
 	}
	/**
	 * Like setCollectionProperty it replaces the whole list rather than appending, and it does not
	 * handle stereotypes, which fall through to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String propertyKind, ElementReference value)
	{
		if (COMMENTS.equals(propertyKind)) {
			setComments(value == null ? null : new CommentList( (ElementList3) value) );
			return true;
		}
		if (VOICES.equals(propertyKind)) {
			setVoices(value == null ? null : new VoiceList( (ElementList3) value) );
			return true;
		}
		if (REFERENCES.equals(propertyKind)) {
			setReferences(value == null ? null : new ReferenceList( (ElementList3) value) );
			return true;
		}
		return super.addCollectionProperty(propertyKind, value);
	}

	@Override
	public ElementReference getListProperty(String propertyKind){

		if (COMMENTS.equals(propertyKind)) {
			return getComments();
		}	
		if (VOICES.equals(propertyKind)) {
			return getVoices();
		}  
		if (REFERENCES.equals(propertyKind)) {
			return getReferences();
		}  
		return super.getListProperty(propertyKind);
	}
	
	
	/**
	 * Only stores the factory for later getProperty calls; it fires no event and does not commit.
	 */
	@Override
	public void onChange( String propertyKind, ElementFactory5 descriptor)
	{
		if (COMMENTS.equals(propertyKind)) {
			commentsDescriptor = descriptor;
			return;
		}
		if (VOICES.equals(propertyKind)) {
			voicesDescriptor = descriptor;
			return;
		}
		if (REFERENCES.equals(propertyKind)) {
			referencesDescriptor = descriptor;
			return;
		}
		super.onChange(propertyKind, descriptor);
	}

	// Sets the formatted (HTML) value of a string property
	@Override
	public boolean setStringPropertyB(String propertyKind, String propertyValue)
	{
		if (DOCUMENTATION.equals(propertyKind)) {
			setDocumentation(propertyValue);
			return true;
		}
		return super.setStringPropertyB(propertyKind, propertyValue);
	}
	
	@Override
	public String getStringPropertyFlag(String propertyKind, boolean expectHtml)
	{
		// Delegates to getDocumentationText, so a stored HTML text is returned even when
		// expectHtml is false.
		if (DOCUMENTATION.equals(propertyKind)) {
			return getDocumentationText(expectHtml);
		}
		return super.getStringPropertyFlag(propertyKind, expectHtml);
	}

	public void setLeaf(boolean value)
	{
		if (leafFlag != value) {
			boolean oldValue = leafFlag;
			leafFlag = value;
			commitChange();
			fireBoolChange(LEAF, oldValue, value);
			registerChange();
		}
	}


	public boolean isLeaf()
	{
		return leafFlag;
	}



	public void setVisibility(Visibility value)
	{
		// Null is turned into UNSPECIFIED, so this setter never leaves the field null. There is no
		// equality check, so the event fires even when the value is the same.
		if (value == null) {
            value =  Visibility.UNSPECIFIED  ;
        }
		Visibility oldValue = visibility;
		visibility = value;
		commitChange();
		fireChange(VISIBILITY, oldValue.getName(), value.getName());
		registerChange();
	}

	public Visibility getVisibility() {
		return visibility;
	}



	public void setStereotypes(StereotypeList value)
	{
		// The one-argument form always commits and notifies; the two-argument form lets lazy
		// creation skip that.
		setStereotypes(value, true);
	}

	public StereotypeList getStereotypes() {
		// Never returns null, because a missing list is created first.
		return getStereotypesOrCreate(true);
	}

	/**
	 * Stores the new list first, then detaches the old one: its items drop stereotypesFeature and
	 * the list is released. Next the new items are registered and the list is attached to this
	 * element. Events are sent last, and only when doCommitAndNotify is true.
	 */
	public void setStereotypes(StereotypeList value, boolean doCommitAndNotify)
	{
		StereotypeList oldValue = stereotypes;
		stereotypes = value;
		if (oldValue != null) {
			if (stereotypesFeature != null) {
				ModelNode2[] items = oldValue.getElements();
				int length = items == null ? 0 : items.length;
				for (int i=0; i<length; i++) {
					items[i].removeReferencedBy(stereotypesFeature);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int itemCount = items == null ? 0 : items.length;
			// The listener is fetched through getReferenceProperty only when the new list has at
			// least one item. An empty list keeps whatever listener already exists, which may be
			// null.
			if (itemCount > 0 && stereotypesFeature == null) {
				stereotypesFeature = getReferenceProperty(STEREOTYPES);
			}
			for (int k=0; k<itemCount; k++) {
				items[k].addReferencedBy(stereotypesFeature);
			}
			// Stereotypes are attached with false as the last argument, while comments, voices and
			// references use true.
			value.attach(this, STEREOTYPES, false);
		}
		else {
			// Clearing the list also drops the cached listener, so the next non-empty list gets a
			// fresh one from getReferenceProperty.
			stereotypesFeature = null;
		}
		if (doCommitAndNotify) {
			commitChange();
			fireChange(STEREOTYPES, oldValue, value);
			registerChange();
		}
	}

	protected StereotypeList getStereotypesOrCreate(boolean canCreate)
	{
		// With canCreate false this may return null. Otherwise the field is filled with an empty
		// list before it is returned.
		if (!canCreate || stereotypes != null) {
            return stereotypes;

        }
		// false skips commit and events, so a getter that creates the list does not appear as a
		// user change.
		setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}



	public void setTaggedValues(TaggedValueList value)
	{
		// Compares by reference, so a different but equal list still counts as a change.
		if (taggedValues != value) {
			TaggedValueList oldValue = taggedValues;
			taggedValues = value;
			commitChange();
			// Unlike the collection setters, the event fires before the old element's listener is
			// removed and the new one added.
			fireChange(TAGGED_VALUES, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(taggedValuesFeature);
			}
			if (value != null) {
				if (taggedValuesFeature == null) {
					// The TaggedValueListener is created here rather than in getReferenceProperty,
					// and it is reused across later replacements while the field stays non-null.
					taggedValuesFeature = new TaggedValueListener(this, TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValuesFeature);
				// The new list is tracked, not as owner, by the repository it already reports as
				// its direct one, and that repository is set on it; with no repository nothing is
				// tracked.
				boolean repository = false;
				ChangeTracker repo = value.getDirectRepository();
				if (repo != null) {
					repo.track(value, repository);
					value.setRepository(repo);
				}
			}
			else {
				taggedValuesFeature = null;
			}
		}
	}

	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}



	public void setQualityScore(int value)
	{
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, value);
			registerChange();
		}
	}


	public int getQualityScore()
	{
		return qualityScore;
	}




	public void setQualityReason(String value)
	{
		// Skips identical references and equal strings. Example: "a" and a separate "a" instance
		// are not the same reference, but equals is true, so nothing fires; null to null stops at
		// the first test.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, value);
			registerChange();
		}
	}


	public String getQualityReason()
	{
		return qualityReason;
	}


	public void setComments(CommentList value)
	{
		setComments(value, true);
	}

	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	/**
	 * Same detach-then-attach order as setStereotypes, with one addition: each new item that has a
	 * direct repository is tracked there, not as owner.
	 */
	public void setComments(CommentList value, boolean doCommitAndNotify)
	{
		CommentList oldList = comments;
		comments = value;
		if (oldList != null) {
			if (commentsFeature != null) {
				ModelNode2[] items = oldList.getElements();
				int length = items == null ? 0 : items.length;
				for (int i=0; i<length; i++) {
					items[i].removeReferencedBy(commentsFeature);
				}
			}
			oldList.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int len = items == null ? 0 : items.length;
			// As with stereotypes, the listener is obtained only when there is at least one item.
			if (len > 0 && commentsFeature == null) {
				commentsFeature = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < len; i++) {
				items[i].addReferencedBy(commentsFeature);
				ChangeTracker tracker = items[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						// The item's model views are read before tracking. The finally block
						// clears them and adds back exactly that list, so tracking cannot change
						// an item's views even if track or setRepository throws.
						subscriptions = items[i].getModelViewArray();
						boolean asOwner = false;
						tracker.track(items[i], asOwner);
						items[i].setRepository(tracker);
					}
					finally {
						if (subscriptions != null) {
							items[i].clearViewsNoCheck();
							for (int m = 0; m < subscriptions.length; m++) {
								items[i].addModelView(subscriptions[m]);
							}
						}
					}
				}
			}
			// Attached only after every item has been registered and tracked.
			value.attach(this, COMMENTS, true);
		}
		else {
			commentsFeature = null;
		}
		if (doCommitAndNotify) {
			commitChange();
			fireChange(COMMENTS, oldList, value);
			registerChange();
		}
	}

	protected CommentList getCommentsOrCreate(boolean canCreate)
	{
		if (!canCreate || comments != null) {
            return comments;

        }
		// Created without commit or event, as for stereotypes.
		setComments(new CommentList(), false);
		return comments;
	}



	public void setDocumentation(String value)
	{
		// Sets the HTML documentation. Both this setter and setDocumentationPlain fire under the
		// same DOCUMENTATION key, so listeners cannot tell from the name which one changed.
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String old = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			// An extra "htmlDocumentation" event from false to true is fired on every change,
			// whichever form was set.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationHtml() {
		return getDocumentationText(true);
	}

	/**
	 * A non-null HTML field wins whatever expectHtml is. Otherwise the plain text is returned,
	 * converted with TextUtils.toHtml when HTML is expected. Example: with the HTML field null and
	 * plain "x", a false flag gives "x" and a true flag gives TextUtils.toHtml("x").
	 */
	public String getDocumentationText(boolean expectHtml)
	{
		if (documentation != null) {
            return documentation;
        }
		return expectHtml ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}




	public void setDocumentationPlain(String value)
	{
		// The equality rule matches setQualityReason; setting "" here means the next save omits
		// the plain documentation.
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String old = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}




	public void setVoices(VoiceList value)
	{
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	/**
	 * Same steps as setComments, applied to voices with their own listener and the VOICES key.
	 */
	public void setVoices(VoiceList value, boolean doCommitAndNotify)
	{
		VoiceList oldList = voices;
		voices = value;
		if (oldList != null) {
			if (voicesFeature != null) {
				ModelNode2[] items = oldList.getElements();
				int length = items == null ? 0 : items.length;
				for (int i=0; i<length; i++) {
					items[i].removeReferencedBy(voicesFeature);
				}
			}
			oldList.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int len = items == null ? 0 : items.length;
			if (len > 0 && voicesFeature == null) {
				voicesFeature = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < len; i++) {
				items[i].addReferencedBy(voicesFeature);
				ChangeTracker tracker = items[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = items[i].getModelViewArray();
						boolean asOwner = false;
						tracker.track(items[i], asOwner);
						items[i].setRepository(tracker);
					}
					finally {
						if (subscriptions != null) {
							items[i].clearViewsNoCheck();
							for (int m = 0; m < subscriptions.length; m++) {
								items[i].addModelView(subscriptions[m]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES, true);
		}
		else {
			voicesFeature = null;
		}
		if (doCommitAndNotify) {
			commitChange();
			fireChange(VOICES, oldList, value);
			registerChange();
		}
	}

	protected VoiceList getVoicesOrCreate(boolean canCreate)
	{
		if (!canCreate || voices != null) {
            return voices;

        }
		setVoices(new VoiceList(), false);
		return voices;
	}



	public void setReferences(ReferenceList value)
	{
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	/**
	 * Same steps as setComments, applied to references with their own listener and the REFERENCES
	 * key.
	 */
	public void setReferences(ReferenceList value, boolean doCommitAndNotify)
	{
		ReferenceList oldList = references;
		references = value;
		if (oldList != null) {
			if (referencesFeature != null) {
				ModelNode2[] items = oldList.getElements();
				int length = items == null ? 0 : items.length;
				for (int i=0; i<length; i++) {
					items[i].removeReferencedBy(referencesFeature);
				}
			}
			oldList.release();
		}
		if (value != null) {
			ModelNode2[] items = value.getElements();
			int len = items == null ? 0 : items.length;
			if (len > 0 && referencesFeature == null) {
				referencesFeature = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < len; i++) {
				items[i].addReferencedBy(referencesFeature);
				ChangeTracker tracker = items[i].getDirectRepository();
				if (tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = items[i].getModelViewArray();
						boolean asOwner = false;
						tracker.track(items[i], asOwner);
						items[i].setRepository(tracker);
					}
					finally {
						if (subscriptions != null) {
							items[i].clearViewsNoCheck();
							for (int m = 0; m < subscriptions.length; m++) {
								items[i].addModelView(subscriptions[m]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES, true);
		}
		else {
			referencesFeature = null;
		}
		if (doCommitAndNotify) {
			commitChange();
			fireChange(REFERENCES, oldList, value);
			registerChange();
		}
	}

	protected ReferenceList getReferencesOrCreate(boolean canCreate)
	{
		if (!canCreate || references != null) {
            return references;

        }
		setReferences(new ReferenceList(), false);
		return references;
	}



	public void setTransitFrom(String value)
	{
		// The usual string rule: no event when the value is the same reference or an equal string.
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, old, value);
			registerChange();
		}
	}


	public String getTransitFrom()
	{
		return transitFrom;
	}



	public void setTransitTo(String value)
	{
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, old, value);
			registerChange();
		}
	}


	public String getTransitTo()
	{
		return transitTo;
	}



	public void setPmStatus(PmStatus value)
	{
		// All seven project-management setters share this shape: a reference check, then commit,
		// event and register, then the PmListener is moved from the old element to the new one.
		// The listener is created on first use and dropped when the field is set to null.
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusFeature);
			}
			if (value != null) {
				if (pmStatusFeature == null) {
					pmStatusFeature = new PmListener(this, PM_STATUS);
				}
				value.addReferencedBy(pmStatusFeature);
			}
			else {
				pmStatusFeature = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}



	public void setPmDifficulty(PmDifficulty value)
	{
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyFeature);
			}
			if (value != null) {
				if (pmDifficultyFeature == null) {
					pmDifficultyFeature = new PmListener(this, PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyFeature);
			}
			else {
				pmDifficultyFeature = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}



	public void setPmPriority(PmPriority value)
	{
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityFeature);
			}
			if (value != null) {
				if (pmPriorityFeature == null) {
					pmPriorityFeature = new PmListener(this, PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityFeature);
			}
			else {
				pmPriorityFeature = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}



	public void setPmVersion(PmVersion value)
	{
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionFeature);
			}
			if (value != null) {
				if (pmVersionFeature == null) {
					pmVersionFeature = new PmListener(this, PM_VERSION);
				}
				value.addReferencedBy(pmVersionFeature);
			}
			else {
				pmVersionFeature = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}



	public void setPmIteration(PmIteration value)
	{
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationFeature);
			}
			if (value != null) {
				if (pmIterationFeature == null) {
					pmIterationFeature = new PmListener(this, PM_ITERATION);
				}
				value.addReferencedBy(pmIterationFeature);
			}
			else {
				pmIterationFeature = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}



	public void setPmPhase(PmPhase value)
	{
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseFeature);
			}
			if (value != null) {
				if (pmPhaseFeature == null) {
					pmPhaseFeature = new PmListener(this, PM_PHASE);
				}
				value.addReferencedBy(pmPhaseFeature);
			}
			else {
				pmPhaseFeature = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}



	public void setPmDiscipline(PmDiscipline value)
	{
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, value);
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineFeature);
			}
			if (value != null) {
				if (pmDisciplineFeature == null) {
					pmDisciplineFeature = new PmListener(this, PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineFeature);
			}
			else {
				pmDisciplineFeature = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}



	public void setPmAuthor(String value)
	{
		// Author may become null, for example when loadChildren finds no stored author.
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
			String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, old, value);
			registerChange();
		}
	}


	public String getPmAuthor()
	{
		return pmAuthor;
	}



	public void setPmCreateDateTime(String value)
	{
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, old, value);
			registerChange();
		}
	}


	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}



	public void setPmLastModified(String value)
	{
		// This setter commits and fires the PM_LAST_MODIFIED event when the value changes.
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
			String old = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, old, value);
		}
	}


	public String getPmLastModified()
	{
		return pmLastModified;
	}



	public void setUserId(String value)
	{
		if (userId != value && (userId == null || !userId.equals(value))) {
			String old = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID, old, value);
			registerChange();
			// After a change to the user ID, the singleton ElementIdManager is asked to check this
			// element's name.
			ElementIdManager.getInstance().hasValidName(this);
		}
	}


	public String getUserId()
	{
		return userId;
	}



	public void setUserIdLastNumericValue(int value)
	{
		// Only a different int fires; the new value is stored before listeners are notified.
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
			registerChange();
		}
	}


	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}


	
}
