/*
 * Holds a model node's stereotypes, tagged values, quality score, HTML and plain documentation,
 * comment, voice and reference lists, transit strings, PM attribute elements and user-ID fields.
 * Each one is reachable through typed getters and setters and through string-keyed generic
 * accessors, which match the KEY_ constants and pass unknown keys to the superclass. A setter
 * stores the value and then calls commitChange, fireChange and registerChange, and list and
 * element setters also move a per-key ChangeListener2 adapter from the old value to the new one.
 * buildSaveStateInner writes most fields only when they differ from their defaults, and
 * loadChildren and loadExtras read them back through the same setters, so loading fires change
 * events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Base model node carrying stereotypes, tagged values, documentation,
 * comments, voices, references and project-management attributes.
 */
public abstract class ModelNode extends ModelElement35 
{
	/**
	 * Property keys shared by the generic accessors, the getProperty descriptors, the reference
	 * adapters and the save and load helpers, which receive the same string as the entry name.
	 */
	public static final String KEY_STEREOTYPES = "stereotypes";
	public static final String KEY_TAGGED_VALUES = "taggedValues";
	public static final String KEY_QUALITY_SCORE = "qualityScore";
	public static final String KEY_QUALITY_REASON = "qualityReason";
	public static final String KEY_COMMENTS = "comments";
	public static final String KEY_DOCUMENTATION = "documentation";
	public static final String KEY_VOICES = "voices";
	public static final String KEY_REFERENCES = "references";
	public static final String KEY_TRANSIT_FROM = "transitFrom";
	public static final String KEY_TRANSIT_TO = "transitTo";
	public static final String KEY_PM_STATUS = "pmStatus";
	public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
	public static final String KEY_PM_PRIORITY = "pmPriority";
	public static final String KEY_PM_VERSION = "pmVersion";
	public static final String KEY_PM_ITERATION = "pmIteration";
	public static final String KEY_PM_PHASE = "pmPhase";
	public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
	public static final String KEY_PM_AUTHOR = "pmAuthor";
	public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
	public static final String KEY_USER_ID = "userID";
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	public static final String KEY_EXPAND_STATUS = "expandStatus";

	/** Sets a boolean property, as setBooleanProperty does. */
	public void setProperty(String name, boolean value) { setBooleanProperty(name, value); }

	/** Sets a string property, as setStringProperty does. */
	public void setProperty(String name, String value) { setStringProperty(name, value); }

	/** Sets an element property, as setElementProperty does. */
	public void setProperty(String name, ModelNode2 value) { setElementProperty(name, value); }

	/**
	 * Null until a setter or an auto-creating getter installs a list; buildSaveStateInner skips it
	 * while null.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Listener registered through addReferencedBy on each stereotype in the current list; created
	 * lazily by getReferenceProperty and cleared when the list is set to null.
	 */
	private ChangeListener2 stereotypesAdapter;
	/**
	 * Held as one element rather than a list of elements, so its adapter is registered on the list
	 * object itself.
	 */
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 marks an unset score: it is the descriptor default and the value buildSaveStateInner
	 * leaves out.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * Set only by onChange for the comments key and handed to the Comments descriptor in
	 * getProperty; null until onChange has run.
	 */
	private ElementFactory5 commentsRef;
	/**
	 * HTML form of the documentation; when null, getDocumentation falls back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, the one value buildSaveStateInner does not write; a null here is
	 * still written.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	/**
	 * Same role as commentsRef, for the voices key.
	 */
	private ElementFactory5 voicesRef;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	/**
	 * Same role as commentsRef, for the references key.
	 */
	private ElementFactory5 referencesRef;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each PM attribute is a child element compared by identity, with its own PmListener adapter
	 * in the field that follows it.
	 */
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
	 * Author and creation time come from DefaultsProvider when the node is built, so a new node
	 * carries them before any load.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 means no numeric value is recorded; it is the descriptor default and save leaves it out.
	 */
	private int userIDLastNumericValue = 0;
	private boolean expandStatus = false;

	/**
	 * Builds a node of the given element type and gives it the meta value "Node" once the
	 * superclass constructor has run.
	 */
	public ModelNode ( ElementType et)
	{
		super(et);
		setMetaValue("Node");
	}

	/**
	 * Replaces the stereotype list and fires change events.
	 */
	public void setStereotypes ( StereotypeList element)
	{
		setStereotypes(element, true);
	}

	/**
	 * Never returns null: a missing list is created empty without firing events.
	 */
	public StereotypeList getStereotypes ()
	{
		return getStereotypes(true);
	}

	/**
	 * When callEvents is false, the caller must handle the change events.
	 */
	public void setStereotypes ( StereotypeList element, boolean callEvents)
	{
		// The field is swapped before the adapters move and before any event, so a listener that
		// reads the property back sees the new list.
		StereotypeList oldValue = stereotypes;
		stereotypes = element;
		
		if ( oldValue != null )
		{
			// The adapter exists only if one was registered earlier, so detaching is skipped when
			// there is none; the old list is released either way.
			if ( stereotypesAdapter != null )
			{
				ModelNode2 [] elements = oldValue.getElements();
				// A null array from getElements counts as zero elements.
				int elementCount = (elements == null ? 0 : elements.length);
				
				for ( int i = 0; i < elementCount; i++ )
				{
					elements[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			
			oldValue.release();
		}
		
		if ( element != null )
		{
			ModelNode2 [] elements = element.getElements();
			int elementCount = (elements == null ? 0 : elements.length);
			
			// The adapter is made only when there is at least one element to register it on, so an
			// empty list leaves it null and the loop below runs zero times.
			if ( elementCount > 0 && stereotypesAdapter == null )
			{
				// getReferenceProperty creates the StereotypeListener and caches it in
				// stereotypesAdapter itself, so this stores the same instance.
				stereotypesAdapter = getReferenceProperty(KEY_STEREOTYPES);
			}
			
			for ( int i = 0; i < elementCount; i++ )
			{
				elements[i].addReferencedBy(stereotypesAdapter);
			}
			
			// Attaches the list to this node under the stereotypes key; stereotypes pass false
			// here, while comments, voices and references pass true.
			element.attach(this, KEY_STEREOTYPES, false);
		}
		else
		{
			// Dropping the adapter means the next non-empty list gets a new one.
			stereotypesAdapter = null;
		}
		
		// When false, the list is still swapped and the adapters are moved, but commitChange,
		// fireChange and registerChange are left to the caller.
		if ( callEvents )
		{
			commitChange();
			fireChange(KEY_STEREOTYPES, oldValue, element);
			registerChange();
		}
	}

	/**
	 * With autoCreate, a null list is replaced by an empty StereotypeListImpl owned by this node,
	 * and passing false keeps this lazy creation from firing change events.
	 */
	protected StereotypeList getStereotypes(boolean autoCreate)
	{
		if ( autoCreate && stereotypes == null )
		{
			setStereotypes(
				new StereotypeListImpl(this),
				false);
		}
		
		return stereotypes;
	}

	@Override
	public PropertyDescriptor getProperty(String propertyName)
	{
		// Builds a new descriptor on each call from a label, a flag, allowed type names and a
		// default or source. The stereotypes descriptor forces list creation through
		// getStereotypes(true), and the comment, voice and reference descriptors get whatever
		// ElementFactory5 onChange last stored, which may be null.
		if ( KEY_STEREOTYPES.equals(propertyName) )
			return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypes(true));
		else if ( KEY_TAGGED_VALUES.equals(propertyName) )
			return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
		else if ( KEY_QUALITY_SCORE.equals(propertyName) )
			return new IntProperty(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
		else if ( KEY_QUALITY_REASON.equals(propertyName) )
			return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
		else if ( KEY_COMMENTS.equals(propertyName) )
			return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" }, commentsRef);
		else if ( KEY_DOCUMENTATION.equals(propertyName) )
			return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
		else if ( KEY_VOICES.equals(propertyName) )
			return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, voicesRef);
		else if ( KEY_REFERENCES.equals(propertyName) )
			return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] { "Reference" }, referencesRef);
		else if ( KEY_TRANSIT_FROM.equals(propertyName) )
			return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
		else if ( KEY_TRANSIT_TO.equals(propertyName) )
			return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
		else if ( KEY_PM_STATUS.equals(propertyName) )
			return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
		else if ( KEY_PM_DIFFICULTY.equals(propertyName) )
			return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		else if ( KEY_PM_PRIORITY.equals(propertyName) )
			return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
		else if ( KEY_PM_VERSION.equals(propertyName) )
			return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
		else if ( KEY_PM_ITERATION.equals(propertyName) )
			return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
		else if ( KEY_PM_PHASE.equals(propertyName) )
			return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
		else if ( KEY_PM_DISCIPLINE.equals(propertyName) )
			return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
		else if ( KEY_PM_AUTHOR.equals(propertyName) )
			return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if ( KEY_PM_CREATE_DATE_TIME.equals(propertyName) )
			return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if ( KEY_PM_LAST_MODIFIED.equals(propertyName) )
			return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
		else if ( KEY_USER_ID.equals(propertyName) )
			return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
		else if ( KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName) )
			return new IntProperty(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
		else if ( KEY_EXPAND_STATUS.equals(propertyName) )
			return new BooleanPropertyDescriptor(this, KEY_EXPAND_STATUS, "Expand Status", true, false);
		
		// Any key not matched above goes to the superclass, so the keys here shadow same-named
		// superclass properties.
		return super.getProperty(propertyName);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) 
	{
		// Each list key gets one lazily created listener cached in its adapter field, so repeated
		// calls return the same object and removeReferencedBy can later find what addReferencedBy
		// registered.
		if ( KEY_STEREOTYPES.equals(propertyName) )
		{
			if ( stereotypesAdapter == null )
				stereotypesAdapter = new StereotypeListener(this, KEY_STEREOTYPES);
			
			return stereotypesAdapter;
		}
		else if ( KEY_COMMENTS.equals(propertyName) )
		{
			if ( commentsAdapter == null )
				commentsAdapter = new CollectionListener(this, KEY_COMMENTS);
			
			return commentsAdapter;
		}
		else if ( KEY_VOICES.equals(propertyName) )
		{
			if ( voicesAdapter == null )
				voicesAdapter = new CollectionListener(this, KEY_VOICES);
			
			return voicesAdapter;
		}
		else if ( KEY_REFERENCES.equals(propertyName) )
		{
			if ( referencesAdapter == null )
				referencesAdapter = new CollectionListener(this, KEY_REFERENCES);
			
			return referencesAdapter;
		}

		return super.getReferenceProperty(propertyName);
	}

	// _begin Load And Save_

	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
	{
		// Superclass content is written first, then this class's fields are appended in a fixed
		// order.
		XmlElement result = super.buildSaveStateInner(writeContext);

		// Stereotypes are written with false as the last argument, while tagged values, comments,
		// voices and references pass true.
		if ( stereotypes != null )
			writeChild(result, writeContext, KEY_STEREOTYPES, stereotypes, false);

		if ( taggedValues != null )
			writeChild(result, writeContext, KEY_TAGGED_VALUES, taggedValues, true);
		
		// A score of -1 is not written, so a node that never had a score saves no score entry.
		if ( qualityScore != -1 )
			writeInt(result, KEY_QUALITY_SCORE, qualityScore);
		
		if ( qualityReason != null )
			writeString(result, KEY_QUALITY_REASON, qualityReason);
		
		if ( comments != null )
			writeChild(result, writeContext, KEY_COMMENTS, comments, true);
		
		if ( documentation != null )
			writeString(result, KEY_DOCUMENTATION, documentation);
		
		// Only the empty string is skipped: "" writes nothing, while "abc" or null is written
		// under the literal name documentation_plain, which loadChildren reads back under the same
		// name.
		if ( documentationPlain == null || !documentationPlain.equals("") )
			writeString(result, "documentation_plain", documentationPlain);
		
		if ( voices != null )
			writeChild(result, writeContext, KEY_VOICES, voices, true);
		
		if ( references != null )
			writeChild(result, writeContext, KEY_REFERENCES, references, true);
		
		if ( transitFrom != null )
			writeString(result, KEY_TRANSIT_FROM, transitFrom);
		
		if ( transitTo != null )
			writeString(result, KEY_TRANSIT_TO, transitTo);
		
		if ( pmStatus != null )
			writeChild(result, writeContext, KEY_PM_STATUS, pmStatus, false);
		
		if ( pmDifficulty != null )
			writeChild(result, writeContext, KEY_PM_DIFFICULTY, pmDifficulty, false);
		
		if ( pmPriority != null )
			writeChild(result, writeContext, KEY_PM_PRIORITY, pmPriority, false);
		
		if ( pmVersion != null )
			writeChild(result, writeContext, KEY_PM_VERSION, pmVersion, false);
		
		if ( pmIteration != null )
			writeChild(result, writeContext, KEY_PM_ITERATION, pmIteration, false);
		
		if ( pmPhase != null )
			writeChild(result, writeContext, KEY_PM_PHASE, pmPhase, false);
		
		if ( pmDiscipline != null )
			writeChild(result, writeContext, KEY_PM_DISCIPLINE, pmDiscipline, false);
		
		// Author and creation time are always saved.
		writeString(result, KEY_PM_AUTHOR, pmAuthor);
		
		// Written unconditionally, like the author above, even when the value is null.
		writeString(result, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
		
		if ( pmLastModified != null )
			writeString(result, KEY_PM_LAST_MODIFIED, pmLastModified);
		
		if ( userID != null )
			writeString(result, KEY_USER_ID, userID);
		
		// A value of 0 is left out, matching the default that loadChildren falls back to.
		if ( userIDLastNumericValue != 0 )
			writeInt(result, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		
		// Only true is written; false is the field's starting value.
		if ( expandStatus != false )
			writeBoolean(result, KEY_EXPAND_STATUS, expandStatus);
		
		return result;
	}

	@Override
	protected void loadChildren(
		XmlElement xSource,
		ReadContext reader,
		ReadOptions options)
			throws IOException, ParseException
	{
		// Reads the simple fields and the comment, voice and reference lists, while stereotypes
		// and PM elements are read in loadExtras. Each value goes through its public setter, so
		// loading fires the same events as an edit. The current field value serves as the default,
		// so a missing entry leaves that field unchanged, except for author and creation time.
		super.loadChildren(xSource, reader, options);

		ModelNode2 el = null;

		// A missing tagged-values child leaves the current list in place rather than clearing it.
		if ( (el = readChild(xSource, reader, KEY_TAGGED_VALUES, taggedValues, true, options)) != null )
			setTaggedValues((TaggedValueList)el);
		
		setQualityScore(readInt(xSource, KEY_QUALITY_SCORE, qualityScore));
		setQualityReason(readString(xSource, KEY_QUALITY_REASON, qualityReason));
		
		// A null result means there is no comments entry, and the comment list is then cleared;
		// otherwise a new list is installed and filled.
		ModelNode2[] generic = readChildren(xSource, reader, KEY_COMMENTS, (ModelNode2[])null, true, options);

		if ( generic == null )
		{
			setComments((CommentList)null);
		}
		else
		{
			int len = generic.length;
			// The list is empty when it is installed, so setComments registers no adapter or
			// tracker on any element; the loaded elements are added afterwards through the list's
			// own add.
			setComments(new CommentList());

			for ( int i = 0; i < len; i++ )
				comments.add(generic[i]);
		}
		
		setDocumentation(readString(xSource, KEY_DOCUMENTATION, documentation));
		setDocumentationPlain(readString(xSource, "documentation_plain", documentationPlain));
		
		generic = readChildren(xSource, reader, KEY_VOICES, (ModelNode2[])null, true, options);

		if ( generic == null )
		{
			setVoices((VoiceList)null);
		}
		else
		{
			int len = generic.length;
			// Same steps as for comments: install an empty VoiceList, then add each loaded
			// element.
			setVoices(new VoiceList());

			for ( int i = 0; i < len; i++ )
				voices.add(generic[i]);
		}
		
		generic = readChildren(xSource, reader, KEY_REFERENCES, (ModelNode2[])null, true, options);

		if ( generic == null )
		{
			setReferences((ReferenceList)null);
		}
		else
		{
			int len = generic.length;
			// Same steps as for comments: install an empty ReferenceList, then add each loaded
			// element.
			setReferences(new ReferenceList());

			for ( int i = 0; i < len; i++ )
				references.add(generic[i]);
		}
		
		setTransitFrom(readString(xSource, KEY_TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xSource, KEY_TRANSIT_TO, transitTo));
		// Author and creation time default to null instead of the current value, so a source
		// without these entries replaces the constructor's defaults with null.
		setPmAuthor(readString(xSource, KEY_PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(xSource, KEY_PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(xSource, KEY_PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(xSource, KEY_USER_ID, userID));
		// An absent entry keeps the current value, e.g. 0 on a new node.
		setUserIDLastNumericValue(readInt(xSource, KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
		setExpandStatus(readBoolean(xSource, KEY_EXPAND_STATUS, expandStatus));
	}

	@Override
	protected void loadExtras(
		XmlElement xSource,
		ReadContext reader,
		ReadOptions options)
			throws IOException, ParseException
	{
		// Reads the stereotype list and the PM attribute elements after the superclass extras.
		super.loadExtras(xSource, reader, options);

		ModelNode2 el = null;

		// Reads stereotypes with false as the flag, matching the false used when they are written.
		ModelNode2[] generic = readChildren(xSource, reader, KEY_STEREOTYPES, (ModelNode2[])null, false, options);

		if ( generic == null )
		{
			setStereotypes((StereotypeList)null);
		}
		else
		{
			int len = generic.length;
			// A new StereotypeListImpl owned by this node is installed empty and then filled
			// through addElement.
			setStereotypes(new StereotypeListImpl(this));

			for ( int i = 0; i < len; i++ )
				stereotypes.addElement(generic[i]);
		}
		
		// As with tagged values, a missing PM child keeps the current element rather than clearing
		// it.
		if ( (el = readChild(xSource, reader, KEY_PM_STATUS, pmStatus, false, options)) != null )
			setPmStatus((PmStatus)el);
		
		if ( (el = readChild(xSource, reader, KEY_PM_DIFFICULTY, pmDifficulty, false, options)) != null )
			setPmDifficulty((PmDifficulty)el);
		
		if ( (el = readChild(xSource, reader, KEY_PM_PRIORITY, pmPriority, false, options)) != null )
			setPmPriority((PmPriority)el);
		
		if ( (el = readChild(xSource, reader, KEY_PM_VERSION, pmVersion, false, options)) != null )
			setPmVersion((PmVersion)el);
		
		if ( (el = readChild(xSource, reader, KEY_PM_ITERATION, pmIteration, false, options)) != null )
			setPmIteration((PmIteration)el);
		
		if ( (el = readChild(xSource, reader, KEY_PM_PHASE, pmPhase, false, options)) != null )
			setPmPhase((PmPhase)el);
		
		if ( (el = readChild(xSource, reader, KEY_PM_DISCIPLINE, pmDiscipline, false, options)) != null )
			setPmDiscipline((PmDiscipline)el);
	}

	// _end Load And Save_

	
	// _begin Collection methods_
	
	@Override
	public boolean setCollectionProperty(
		String propertyName, ElementReference elements )
	{
		// Returns true for the keys handled here and the superclass result otherwise. A null
		// collection clears comments, voices or references, while stereotypes always get a new
		// StereotypeListImpl built from elements, whether or not elements is null.
		boolean result = true;
		
		if ( KEY_STEREOTYPES.equals(propertyName) )
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3)elements));
		}
		else if ( KEY_COMMENTS.equals(propertyName) )
		{
			setComments((elements == null ? null : new CommentList((ElementList3)elements)));
		}
		else if ( KEY_VOICES.equals(propertyName) )
		{
			setVoices((elements == null ? null : new VoiceList((ElementList3)elements)));
		}
		else if ( KEY_REFERENCES.equals(propertyName) )
		{
			setReferences((elements == null ? null : new ReferenceList((ElementList3)elements)));
		}
		else
			result = super.setCollectionProperty(propertyName, elements);
		
		return result;
	}
	
	@Override
	public ElementReference getCollectionProperty(String propertyName)
	{
		// Uses the auto-creating getters, so asking for a list here creates an empty one if none
		// exists.
		if ( KEY_STEREOTYPES.equals(propertyName) )
			return getStereotypes();
		else if ( KEY_COMMENTS.equals(propertyName) )
			return getComments();
		else if ( KEY_VOICES.equals(propertyName) )
			return getVoices();
		else if ( KEY_REFERENCES.equals(propertyName) )
			return getReferences();
		else
			return super.getCollectionProperty(propertyName);
	}
	
	// _end Collection methods_
	
	
	// _begin Element methods_
	
	@Override
	public boolean setElementProperty(
		String propertyName, ModelNode2 element)
	{
		// Casts without checking, so an element of the wrong type for its key throws
		// ClassCastException, and null passes the cast and clears the value.
		boolean result = true;
		
		if ( KEY_TAGGED_VALUES.equals(propertyName) )
		{
			setTaggedValues((TaggedValueList)element);
		}
		else if ( KEY_PM_STATUS.equals(propertyName) )
		{
			setPmStatus((PmStatus)element);
		}
		else if ( KEY_PM_DIFFICULTY.equals(propertyName) )
		{
			setPmDifficulty((PmDifficulty)element);
		}
		else if ( KEY_PM_PRIORITY.equals(propertyName) )
		{
			setPmPriority((PmPriority)element);
		}
		else if ( KEY_PM_VERSION.equals(propertyName) )
		{
			setPmVersion((PmVersion)element);
		}
		else if ( KEY_PM_ITERATION.equals(propertyName) )
		{
			setPmIteration((PmIteration)element);
		}
		else if ( KEY_PM_PHASE.equals(propertyName) )
		{
			setPmPhase((PmPhase)element);
		}
		else if ( KEY_PM_DISCIPLINE.equals(propertyName) )
		{
			setPmDiscipline((PmDiscipline)element);
		}
		else
			result = super.setElementProperty(propertyName, element);
		
		return result;
	}
	
	@Override
	public ModelNode2 getElementProperty(String propertyName)
	{
		if ( KEY_TAGGED_VALUES.equals(propertyName) )
			return getTaggedValues();
		else if ( KEY_PM_STATUS.equals(propertyName) )
			return getPmStatus();
		else if ( KEY_PM_DIFFICULTY.equals(propertyName) )
			return getPmDifficulty();
		else if ( KEY_PM_PRIORITY.equals(propertyName) )
			return getPmPriority();
		else if ( KEY_PM_VERSION.equals(propertyName) )
			return getPmVersion();
		else if ( KEY_PM_ITERATION.equals(propertyName) )
			return getPmIteration();
		else if ( KEY_PM_PHASE.equals(propertyName) )
			return getPmPhase();
		else if ( KEY_PM_DISCIPLINE.equals(propertyName) )
			return getPmDiscipline();
		else
			return super.getElementProperty(propertyName);
	}
	
	@Override
	public boolean addElementProperty(
		String propertyName, ModelNode2 element)
	{
		boolean result = true;
		
		// For tagged values, adding replaces the whole list, as setElementProperty does.
		if ( KEY_TAGGED_VALUES.equals(propertyName) )
			setTaggedValues((TaggedValueList)element);
		else
			result = super.addElementProperty(propertyName, element);
		
		return result;
	}
	
	@Override
	public ModelNode2 getElementRef(String propertyName)
	{
		// Tagged values are the only element reference resolved here; every other key goes to the
		// superclass.
		if ( KEY_TAGGED_VALUES.equals(propertyName) )
			return getTaggedValues();
		else
			return super.getElementRef(propertyName);
	}
	
	// _end Element methods_
	
	
	/**
	 * Returns true as soon as a reference, voice, comment or the tagged
	 * values report local-only content.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		// Reads the fields directly, so null lists are skipped without being auto-created. Each
		// list element is cast to ModelElement35, and the first one whose isOwnedByDiagram is true
		// returns true at once.
		if ( references != null )
		{
			for (Iterator iter = references.iterator(); iter.hasNext();) 
			{
				ModelElement35 element = (ModelElement35)iter.next();
				
				if ( element.isOwnedByDiagram() )
					return true;
			}
		}
		
		if ( voices != null )
		{
			for (Iterator iter = voices.iterator(); iter.hasNext();) 
			{
				ModelElement35 element = (ModelElement35)iter.next();
				
				if ( element.isOwnedByDiagram() )
					return true;
			}
		}
		
		if ( comments != null )
		{
			for (Iterator iter = comments.iterator(); iter.hasNext();) 
			{
				ModelElement35 element = (ModelElement35)iter.next();
				
				if ( element.isOwnedByDiagram() )
					return true;
			}
		}
		
		// Tagged values are checked as a single element, not per entry.
		if ( taggedValues != null )
		{
			if ( taggedValues.isOwnedByDiagram() )
				return true;
		}
		
		// Only when nothing here reports diagram ownership does the superclass decide.
		return super.isLocalOnly();
	}
	
	// Property methods
	
	@Override
	public boolean setIntProperty(String propertyName, int value)
	{
		// Handles the two int keys and passes the rest to the superclass.
		boolean result = true;
		
		if ( KEY_QUALITY_SCORE.equals(propertyName) )
			setQualityScore(value);
		else if ( KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName) )
			setUserIDLastNumericValue(value);
		else
			result = super.setIntProperty(propertyName, value);
		
		return result;
	}

	@Override
	public int getIntProperty(String propertyName)
	{
		if ( KEY_QUALITY_SCORE.equals(propertyName) )
			return getQualityScore();
		else if ( KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName) )
			return getUserIDLastNumericValue();
		else
			return super.getIntProperty(propertyName);
	}
	
	@Override
	public String getPropertyValue(String propertyName)
	{
		// Turns int and boolean values into text with String.valueOf, so an unset quality score
		// yields "-1"; the documentation key returns the plain text, not the HTML.
		if ( KEY_QUALITY_SCORE.equals(propertyName) )
			return String.valueOf(getQualityScore());
		else if ( KEY_QUALITY_REASON.equals(propertyName) )
			return getQualityReason();
		else if ( KEY_DOCUMENTATION.equals(propertyName) )
			return getDocumentationPlain();
		else if ( KEY_TRANSIT_FROM.equals(propertyName) )
			return getTransitFrom();
		else if ( KEY_TRANSIT_TO.equals(propertyName) )
			return getTransitTo();
		else if ( KEY_PM_AUTHOR.equals(propertyName) )
			return getPmAuthor();
		else if ( KEY_PM_CREATE_DATE_TIME.equals(propertyName) )
			return getPmCreateDateTime();
		else if ( KEY_PM_LAST_MODIFIED.equals(propertyName) )
			return getPmLastModified();
		else if ( KEY_USER_ID.equals(propertyName) )
			return getUserID();
		else if ( KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName) )
			return String.valueOf(getUserIDLastNumericValue());
		else if ( KEY_EXPAND_STATUS.equals(propertyName) )
			return String.valueOf(getExpandStatus());
		else
			return super.getPropertyValue(propertyName);
	}
	
	@Override
	public boolean setStringProperty(String key, String value)
	{
		boolean result = true;
		
		// The documentation key goes to setDocumentationPlain; setStringPropertyB is the path that
		// sets the HTML form.
		if ( KEY_QUALITY_REASON.equals(key) )
			setQualityReason(value);
		else if ( KEY_DOCUMENTATION.equals(key) )
			setDocumentationPlain(value);
		else if ( KEY_TRANSIT_FROM.equals(key) )
			setTransitFrom(value);
		else if ( KEY_TRANSIT_TO.equals(key) )
			setTransitTo(value);
		else if ( KEY_PM_AUTHOR.equals(key) )
			setPmAuthor(value);
		else if ( KEY_PM_CREATE_DATE_TIME.equals(key) )
			setPmCreateDateTime(value);
		else if ( KEY_PM_LAST_MODIFIED.equals(key) )
			setPmLastModified(value);
		else if ( KEY_USER_ID.equals(key) )
			setUserID(value);
		else
			result = super.setStringProperty(key, value);
		
		return result;
	}
	
	@Override
	public boolean addCollectionProperty(
		String propertyName, ElementReference elements )
	{
		boolean result = true;
		
		// Replaces rather than appends: a new list is built from elements, as in
		// setCollectionProperty, and stereotypes fall through to the superclass here.
		if ( KEY_COMMENTS.equals(propertyName) )
		{
			setComments((elements == null ? null : new CommentList((ElementList3)elements)));
		}
		else if ( KEY_VOICES.equals(propertyName) )
		{
			setVoices((elements == null ? null : new VoiceList((ElementList3)elements)));
		}
		else if ( KEY_REFERENCES.equals(propertyName) )
		{
			setReferences((elements == null ? null : new ReferenceList((ElementList3)elements)));
		}
		else
			result = super.addCollectionProperty(propertyName, elements);
		
		return result;
	}
	
	@Override
	public ElementReference getListProperty(String propertyName)
	{
		// Goes through the auto-creating getters, so the result is never null for these three
		// keys.
		if ( KEY_COMMENTS.equals(propertyName) )
			return getComments();
		else if ( KEY_VOICES.equals(propertyName) )
			return getVoices();
		else if ( KEY_REFERENCES.equals(propertyName) )
			return getReferences();
		else
			return super.getListProperty(propertyName);
	}
	
	/**
	 * @param owner One of the list holders.
	 * @param propertyName
	 */
	@Override
	public void onChange(String propertyName, ElementFactory5 owner)
	{
		// Stores the ElementFactory5 given for each list key; getProperty hands it to the matching
		// ElementCommand descriptor.
		if ( KEY_COMMENTS.equals(propertyName) )
			commentsRef = owner;
		else if ( KEY_VOICES.equals(propertyName) )
			voicesRef = owner;
		else if ( KEY_REFERENCES.equals(propertyName) )
			referencesRef = owner;
		else
			super.onChange(propertyName, owner);
	}
	
	// _begin Additional methods_
	
	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		boolean result = true;
		
		// Documentation passed here goes to the HTML field, not the plain text.
		if ( KEY_DOCUMENTATION.equals(key) )
			setDocumentation(value);
		else
			result = super.setStringPropertyB(key, value);
		
		return result;
	}
	
	@Override
	public String getStringPropertyFlag(String key, boolean resolved)
	{
		// With resolved true and no HTML stored, the plain text is converted to HTML; with false
		// it comes back as stored.
		if ( KEY_DOCUMENTATION.equals(key) )
			return getDocumentation(resolved);
		else
			return super.getStringPropertyFlag(key, resolved);
	}
	
	@Override
	public boolean setBooleanProperty(String key, boolean value)
	{
		boolean result = true;
		
		// Expand status is the only boolean key handled here.
		if ( KEY_EXPAND_STATUS.equals(key) )
		{
			setExpandStatus(value);
		}
		else
		{
			result = super.setBooleanProperty(key, value);
		}
		
		return result;
	}
	
	@Override
	public boolean isBooleanFlag(String key)
	{
		boolean result = false;
		
		// Defaults to false until a branch sets the result, and any other key is answered by the
		// superclass.
		if ( KEY_EXPAND_STATUS.equals(key) )
		{
			result = getExpandStatus();
		}
		else
		{
			result = super.isBooleanFlag(key);
		}
		
		return result;
	}
	
	// _end Additional methods_
	
	
	public void setTaggedValues ( TaggedValueList element)
	{
	      // Compares by identity, so setting the same list instance does nothing. Events fire
	      // before the adapter moves, and the adapter is registered on the list object rather than
	      // on each entry.
	      if( taggedValues != element )
	      {
	            TaggedValueList taggedValuesOld = taggedValues;
	            taggedValues = element;
	            commitChange();
	            fireChange( KEY_TAGGED_VALUES, taggedValuesOld, element );
	            registerChange();
	            
	            // Process taggedValues (begin) //
	            
				if ( taggedValuesOld != null )
					taggedValuesOld.removeReferencedBy(taggedValuesAdapter);
				
				// The TaggedValueListener is created once and reused for each new list until the
				// value is set to null.
				if ( element != null )
				{
					if ( taggedValuesAdapter == null )
						taggedValuesAdapter = new TaggedValueListener(this, KEY_TAGGED_VALUES);
					
					element.addReferencedBy(taggedValuesAdapter);
					
					// Handle a change tracker.
				      ChangeTracker tracker = element.getChangeTracker();
				      
				      // A list that already has a tracker is tracked by it again with false, and
				      // the same tracker is then set back on the list.
				      if ( tracker != null )
				      {
						tracker.track(element, false);
						element.setChangeTracker(tracker);
				      }
				}
				else
				{
					// With no list, the adapter is dropped and a new one is made for the next
					// list.
					taggedValuesAdapter = null;
				}
				
				// Process taggedValues (end) //
	      }
	}
	public TaggedValueList getTaggedValues ()
	{
	      return taggedValues;
	}
	public void setQualityScore ( int element)
	{
	      // Only a real change fires; the int event carries old and new values, e.g. -1 then 80.
	      if( qualityScore != element )
	      {
	            int qualityScoreOld = qualityScore;
	            qualityScore = element;
	            commitChange();
	            fireIntChange( KEY_QUALITY_SCORE, qualityScoreOld, element );
	            registerChange();
	            
	      }
	}
	public int getQualityScore ()
	{
	      return qualityScore;
	}
	public void setQualityReason ( String element)
	{
	      // Skipped when both are the same reference or equal strings: null to null fails the
	      // first test, null to "x" passes both, and "x" to null passes as well because
	      // "x".equals(null) is false.
	      if( qualityReason != element && (qualityReason == null || !qualityReason.equals(element)) )
	      {
	            String qualityReasonOld = qualityReason;
	            qualityReason = element;
	            commitChange();
	            fireChange( KEY_QUALITY_REASON, qualityReasonOld, element );
	            registerChange();
	            
	      }
	}
	public String getQualityReason ()
	{
	      return qualityReason;
	}
	
	/**
	 * Replaces the comment list and fires change events.
	 */
	public void setComments ( CommentList element)
	{
		setComments(element, true);
	}
	
	/**
	 * Never returns null; a missing list is created empty without events.
	 */
	public CommentList getComments ()
	{
		return getComments(true);
	}
	
	/**
	 * When callEvents is false, the caller must handle the change events.
	 */
	public void setComments ( CommentList element, boolean callEvents)
	{
		// Follows the same swap, detach, release and attach order as setStereotypes, and also
		// re-tracks each new element that has a change tracker.
		CommentList commentsOld = comments;
		comments = element;
		
		if ( commentsOld != null )
		{
			if ( commentsAdapter != null )
			{
				ModelNode2 [] elements = commentsOld.getElements();
				int elementCount = (elements == null ? 0 : elements.length);
				
				for ( int i = 0; i < elementCount; i++ )
				{
					elements[i].removeReferencedBy(commentsAdapter);
				}
			}
			
			commentsOld.release();
		}
		
		if ( element != null )
		{
			ModelNode2 [] elements = element.getElements();
			int elementCount = (elements == null ? 0 : elements.length);
			
			// As with stereotypes, the adapter is created only when there are elements to register
			// it on.
			if ( elementCount > 0 && commentsAdapter == null )
			{
				commentsAdapter = getReferenceProperty(KEY_COMMENTS);
			}
			
			for ( int i = 0; i < elementCount; i++ )
			{
				elements[i].addReferencedBy(commentsAdapter);
				
				// Process change tracker //
				
			      ChangeTracker tracker = elements[i].getChangeTracker();
			      
			      // The element's model views are saved first, then track and setChangeTracker
			      // run, and the finally block clears the views and re-adds them in their saved
			      // order, so the restore also runs when track throws.
			      if ( tracker != null )
			      {
		    	  	Subscription [] listeners = null;

			    	  	try
			    	  	{
						listeners = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
					    	elements[i].setChangeTracker(tracker);
			    	  	}
			    	  	finally
			    	  	{
			    	  		if ( listeners != null )
			    	  		{
			    	  			elements[i].clearViewsNoCheck();
			    	  			
			    	  			for ( int j = 0; j < listeners.length; j++ )
			    	  				elements[i].addModelView(listeners[j]);
			    	  		}
			    	  	}
			      }
				
				// Process change tracker (end) //
			}
			
			// Attached with true, unlike stereotypes.
			element.attach(this, KEY_COMMENTS, true);
		}
		else
		{
			commentsAdapter = null;
		}
		
		if ( callEvents )
		{
			commitChange();
			fireChange(KEY_COMMENTS, commentsOld, element);
			registerChange();
		}
	}
	
	/**
	 * With autoCreate, a null field gets an empty CommentList installed without events.
	 */
	protected CommentList getComments ( boolean autoCreate )
	{
		if ( autoCreate && comments == null )
			setComments(new CommentList(), false);
		
		return comments;
	}

	public void setDocumentation ( String element)
	{
	      // Uses the same equality rule as setQualityReason; each real change also fires
	      // htmlDocumentation going from false to true.
	      if( documentation != element && (documentation == null || !documentation.equals(element)) )
	      {
	            String documentationOld = documentation;
	            documentation = element;
	            commitChange();
	            fireChange( KEY_DOCUMENTATION, documentationOld, element );
	            registerChange();
	            
			fireBoolChange("htmlDocumentation", false, true);
	      }
	}
	
	public String getDocumentation()
	{
	      return getDocumentation(true);
	}
	
	/**
	 * Stored HTML wins; otherwise the plain text is returned, run through TextUtils.toHtml when
	 * resolve is true, e.g. HTML null and plain "a" with resolve false gives "a".
	 */
	public String getDocumentation(boolean resolve)
	{
		if ( documentation != null )
			return documentation;
		
		if ( resolve )
		      return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}
	
	/**
	 * Fires under KEY_DOCUMENTATION as well, so listeners see one key for both forms, plus the
	 * same htmlDocumentation event.
	 */
	public void setDocumentationPlain ( String element)
	{
	      if( documentationPlain != element && (documentationPlain == null || !documentationPlain.equals(element)) )
	      {
	            String documentationPlainOld = documentationPlain;
	            documentationPlain = element;
	            commitChange();
	            fireChange( KEY_DOCUMENTATION, documentationPlainOld, element );
	            registerChange();
	            
			fireBoolChange("htmlDocumentation", false, true);
	      }
	}
	public String getDocumentationPlain ()
	{
	      return documentationPlain;
	}
	
	/**
	 * Replaces the voice list and fires change events.
	 */
	public void setVoices ( VoiceList element)
	{
		setVoices(element, true);
	}
	
	public VoiceList getVoices ()
	{
		return getVoices(true);
	}
	
	/**
	 * When callEvents is false, the caller must handle the change events.
	 */
	public void setVoices ( VoiceList element, boolean callEvents)
	{
		// Same sequence as setComments, with its own adapter and the voices key.
		VoiceList voicesOld = voices;
		voices = element;
		
		if ( voicesOld != null )
		{
			if ( voicesAdapter != null )
			{
				ModelNode2 [] elements = voicesOld.getElements();
				int elementCount = (elements == null ? 0 : elements.length);
				
				for ( int i = 0; i < elementCount; i++ )
				{
					elements[i].removeReferencedBy(voicesAdapter);
				}
			}
			
			voicesOld.release();
		}
		
		if ( element != null )
		{
			ModelNode2 [] elements = element.getElements();
			int elementCount = (elements == null ? 0 : elements.length);
			
			if ( elementCount > 0 && voicesAdapter == null )
			{
				voicesAdapter = getReferenceProperty(KEY_VOICES);
			}
			
			for ( int i = 0; i < elementCount; i++ )
			{
				elements[i].addReferencedBy(voicesAdapter);
				
				// Process change tracker //
				
			      ChangeTracker tracker = elements[i].getChangeTracker();
			      
			      // Views are saved and restored around tracking, as in setComments.
			      if ( tracker != null )
			      {
		    	  	Subscription [] listeners = null;

			    	  	try
			    	  	{
						listeners = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
					    	elements[i].setChangeTracker(tracker);
			    	  	}
			    	  	finally
			    	  	{
			    	  		if ( listeners != null )
			    	  		{
			    	  			elements[i].clearViewsNoCheck();
			    	  			
			    	  			for ( int j = 0; j < listeners.length; j++ )
			    	  				elements[i].addModelView(listeners[j]);
			    	  		}
			    	  	}
			      }
				
				// Process change tracker (end) //
			}
			
			element.attach(this, KEY_VOICES, true);
		}
		else
		{
			voicesAdapter = null;
		}
		
		if ( callEvents )
		{
			commitChange();
			fireChange(KEY_VOICES, voicesOld, element);
			registerChange();
		}
	}
	
	/**
	 * Lazily installs an empty VoiceList without events when autoCreate is true.
	 */
	protected VoiceList getVoices ( boolean autoCreate )
	{
		if ( autoCreate && voices == null )
			setVoices(new VoiceList(), false);
		
		return voices;
	}
	
	/**
	 * Replaces the reference list and fires change events.
	 */
	public void setReferences ( ReferenceList element)
	{
		setReferences(element, true);
	}
	
	public ReferenceList getReferences ()
	{
		return getReferences(true);
	}
	
	/**
	 * When callEvents is false, the caller must handle the change events.
	 */
	public void setReferences ( ReferenceList element, boolean callEvents)
	{
		// Same sequence as setComments, with its own adapter and the references key.
		ReferenceList referencesOld = references;
		references = element;
		
		if ( referencesOld != null )
		{
			if ( referencesAdapter != null )
			{
				ModelNode2 [] elements = referencesOld.getElements();
				int elementCount = (elements == null ? 0 : elements.length);
				
				for ( int i = 0; i < elementCount; i++ )
				{
					elements[i].removeReferencedBy(referencesAdapter);
				}
			}
			
			referencesOld.release();
		}
		
		if ( element != null )
		{
			ModelNode2 [] elements = element.getElements();
			int elementCount = (elements == null ? 0 : elements.length);
			
			if ( elementCount > 0 && referencesAdapter == null )
			{
				referencesAdapter = getReferenceProperty(KEY_REFERENCES);
			}
			
			for ( int i = 0; i < elementCount; i++ )
			{
				elements[i].addReferencedBy(referencesAdapter);
				
				// Process change tracker //
				
			      ChangeTracker tracker = elements[i].getChangeTracker();
			      
			      // Views are saved and restored around tracking, as in setComments.
			      if ( tracker != null )
			      {
		    	  	Subscription [] listeners = null;

			    	  	try
			    	  	{
						listeners = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
					    	elements[i].setChangeTracker(tracker);
			    	  	}
			    	  	finally
			    	  	{
			    	  		if ( listeners != null )
			    	  		{
			    	  			elements[i].clearViewsNoCheck();
			    	  			
			    	  			for ( int j = 0; j < listeners.length; j++ )
			    	  				elements[i].addModelView(listeners[j]);
			    	  		}
			    	  	}
			      }
				
				// Process change tracker (end) //
			}
			
			element.attach(this, KEY_REFERENCES, true);
		}
		else
		{
			referencesAdapter = null;
		}
		
		if ( callEvents )
		{
			commitChange();
			fireChange(KEY_REFERENCES, referencesOld, element);
			registerChange();
		}
	}
	
	/**
	 * Lazily installs an empty ReferenceList without events when autoCreate is true.
	 */
	protected ReferenceList getReferences ( boolean autoCreate )
	{
		if ( autoCreate && references == null )
			setReferences(new ReferenceList(), false);
		
		return references;
	}
	
	public void setTransitFrom ( String element)
	{
	      // Same null-safe equality rule as setQualityReason.
	      if( transitFrom != element && (transitFrom == null || !transitFrom.equals(element)) )
	      {
	            String transitFromOld = transitFrom;
	            transitFrom = element;
	            commitChange();
	            fireChange( KEY_TRANSIT_FROM, transitFromOld, element );
	            registerChange();
	            
	      }
	}
	public String getTransitFrom ()
	{
	      return transitFrom;
	}
	public void setTransitTo ( String element)
	{
	      // Same null-safe equality rule as setQualityReason.
	      if( transitTo != element && (transitTo == null || !transitTo.equals(element)) )
	      {
	            String transitToOld = transitTo;
	            transitTo = element;
	            commitChange();
	            fireChange( KEY_TRANSIT_TO, transitToOld, element );
	            registerChange();
	            
	      }
	}
	public String getTransitTo ()
	{
	      return transitTo;
	}
	public void setPmStatus ( PmStatus element)
	{
	      // The PM setters compare by identity and fire events before the adapter moves to the new
	      // element. Each key has its own PmListener.
	      if( pmStatus != element )
	      {
	            PmStatus pmStatusOld = pmStatus;
	            pmStatus = element;
	            commitChange();
	            fireChange( KEY_PM_STATUS, pmStatusOld, element );
	            registerChange();
	            
	            // Process pmStatus (begin) //
	            
				if ( pmStatusOld != null )
					pmStatusOld.removeReferencedBy(pmStatusAdapter);
				
				// The PmListener is built here directly rather than through getReferenceProperty,
				// which does not handle PM keys.
				if ( element != null )
				{
					if ( pmStatusAdapter == null )
						pmStatusAdapter = new PmListener(this, KEY_PM_STATUS);
					
					element.addReferencedBy(pmStatusAdapter);
				}
				else
				{
					pmStatusAdapter = null;
				}
				
				// Process pmStatus (end) //
	      }
	}
	public PmStatus getPmStatus ()
	{
	      return pmStatus;
	}
	public void setPmDifficulty ( PmDifficulty element)
	{
	      // Same identity check, event order and adapter handling as setPmStatus, under the
	      // difficulty key.
	      if( pmDifficulty != element )
	      {
	            PmDifficulty pmDifficultyOld = pmDifficulty;
	            pmDifficulty = element;
	            commitChange();
	            fireChange( KEY_PM_DIFFICULTY, pmDifficultyOld, element );
	            registerChange();
	            
	            // Process pmDifficulty (begin) //
	            
				if ( pmDifficultyOld != null )
					pmDifficultyOld.removeReferencedBy(pmDifficultyAdapter);
				
				if ( element != null )
				{
					if ( pmDifficultyAdapter == null )
						pmDifficultyAdapter = new PmListener(this, KEY_PM_DIFFICULTY);
					
					element.addReferencedBy(pmDifficultyAdapter);
				}
				else
				{
					pmDifficultyAdapter = null;
				}
				
				// Process pmDifficulty (end) //
	      }
	}
	public PmDifficulty getPmDifficulty ()
	{
	      return pmDifficulty;
	}
	public void setPmPriority ( PmPriority element)
	{
	      // Same pattern as setPmStatus, under the priority key.
	      if( pmPriority != element )
	      {
	            PmPriority pmPriorityOld = pmPriority;
	            pmPriority = element;
	            commitChange();
	            fireChange( KEY_PM_PRIORITY, pmPriorityOld, element );
	            registerChange();
	            
	            // Process pmPriority (begin) //
	            
				if ( pmPriorityOld != null )
					pmPriorityOld.removeReferencedBy(pmPriorityAdapter);
				
				if ( element != null )
				{
					if ( pmPriorityAdapter == null )
						pmPriorityAdapter = new PmListener(this, KEY_PM_PRIORITY);
					
					element.addReferencedBy(pmPriorityAdapter);
				}
				else
				{
					pmPriorityAdapter = null;
				}
				
				// Process pmPriority (end) //
	      }
	}
	public PmPriority getPmPriority ()
	{
	      return pmPriority;
	}
	public void setPmVersion ( PmVersion element)
	{
	      // Same pattern as setPmStatus, under the version key.
	      if( pmVersion != element )
	      {
	            PmVersion pmVersionOld = pmVersion;
	            pmVersion = element;
	            commitChange();
	            fireChange( KEY_PM_VERSION, pmVersionOld, element );
	            registerChange();
	            
	            // Process pmVersion (begin) //
	            
				if ( pmVersionOld != null )
					pmVersionOld.removeReferencedBy(pmVersionAdapter);
				
				if ( element != null )
				{
					if ( pmVersionAdapter == null )
						pmVersionAdapter = new PmListener(this, KEY_PM_VERSION);
					
					element.addReferencedBy(pmVersionAdapter);
				}
				else
				{
					pmVersionAdapter = null;
				}
				
				// Process pmVersion (end) //
	      }
	}
	public PmVersion getPmVersion ()
	{
	      return pmVersion;
	}
	public void setPmIteration ( PmIteration element)
	{
	      // Same pattern as setPmStatus, under the iteration key.
	      if( pmIteration != element )
	      {
	            PmIteration pmIterationOld = pmIteration;
	            pmIteration = element;
	            commitChange();
	            fireChange( KEY_PM_ITERATION, pmIterationOld, element );
	            registerChange();
	            
	            // Process pmIteration (begin) //
	            
				if ( pmIterationOld != null )
					pmIterationOld.removeReferencedBy(pmIterationAdapter);
				
				if ( element != null )
				{
					if ( pmIterationAdapter == null )
						pmIterationAdapter = new PmListener(this, KEY_PM_ITERATION);
					
					element.addReferencedBy(pmIterationAdapter);
				}
				else
				{
					pmIterationAdapter = null;
				}
				
				// Process pmIteration (end) //
	      }
	}
	public PmIteration getPmIteration ()
	{
	      return pmIteration;
	}
	public void setPmPhase ( PmPhase element)
	{
	      // Same pattern as setPmStatus, under the phase key.
	      if( pmPhase != element )
	      {
	            PmPhase pmPhaseOld = pmPhase;
	            pmPhase = element;
	            commitChange();
	            fireChange( KEY_PM_PHASE, pmPhaseOld, element );
	            registerChange();
	            
	            // Process pmPhase (begin) //
	            
				if ( pmPhaseOld != null )
					pmPhaseOld.removeReferencedBy(pmPhaseAdapter);
				
				if ( element != null )
				{
					if ( pmPhaseAdapter == null )
						pmPhaseAdapter = new PmListener(this, KEY_PM_PHASE);
					
					element.addReferencedBy(pmPhaseAdapter);
				}
				else
				{
					pmPhaseAdapter = null;
				}
				
				// Process pmPhase (end) //
	      }
	}
	public PmPhase getPmPhase ()
	{
	      return pmPhase;
	}
	public void setPmDiscipline ( PmDiscipline element)
	{
	      // Same pattern as setPmStatus, under the discipline key.
	      if( pmDiscipline != element )
	      {
	            PmDiscipline pmDisciplineOld = pmDiscipline;
	            pmDiscipline = element;
	            commitChange();
	            fireChange( KEY_PM_DISCIPLINE, pmDisciplineOld, element );
	            registerChange();
	            
	            // Process pmDiscipline (begin) //
	            
				if ( pmDisciplineOld != null )
					pmDisciplineOld.removeReferencedBy(pmDisciplineAdapter);
				
				if ( element != null )
				{
					if ( pmDisciplineAdapter == null )
						pmDisciplineAdapter = new PmListener(this, KEY_PM_DISCIPLINE);
					
					element.addReferencedBy(pmDisciplineAdapter);
				}
				else
				{
					pmDisciplineAdapter = null;
				}
				
				// Process pmDiscipline (end) //
	      }
	}
	public PmDiscipline getPmDiscipline ()
	{
	      return pmDiscipline;
	}
	public void setPmAuthor ( String element)
	{
	      // Same null-safe equality rule as the other string setters; loading may set null here.
	      if( pmAuthor != element && (pmAuthor == null || !pmAuthor.equals(element)) )
	      {
	            String pmAuthorOld = pmAuthor;
	            pmAuthor = element;
	            commitChange();
	            fireChange( KEY_PM_AUTHOR, pmAuthorOld, element );
	            registerChange();
	            
	      }
	}
	public String getPmAuthor ()
	{
	      return pmAuthor;
	}
	public void setPmCreateDateTime ( String element)
	{
	      // Same null-safe equality rule; loading may replace the constructor default with null.
	      if( pmCreateDateTime != element && (pmCreateDateTime == null || !pmCreateDateTime.equals(element)) )
	      {
	            String pmCreateDateTimeOld = pmCreateDateTime;
	            pmCreateDateTime = element;
	            commitChange();
	            fireChange( KEY_PM_CREATE_DATE_TIME, pmCreateDateTimeOld, element );
	            registerChange();
	            
	      }
	}
	public String getPmCreateDateTime ()
	{
	      return pmCreateDateTime;
	}
	public void setPmLastModified ( String element)
	{
	      // Same null-safe equality rule as the other string setters.
	      if( pmLastModified != element && (pmLastModified == null || !pmLastModified.equals(element)) )
	      {
	            String pmLastModifiedOld = pmLastModified;
	            pmLastModified = element;
	            commitChange();
	            fireChange( KEY_PM_LAST_MODIFIED, pmLastModifiedOld, element );
	      }
	}
	public String getPmLastModified ()
	{
	      return pmLastModified;
	}
	public void setUserID ( String element)
	{
	      // Only a real change reaches ElementIdManager.refreshElement, which is called with this
	      // node after the change events.
	      if( userID != element && (userID == null || !userID.equals(element)) )
	      {
	            String userIDOld = userID;
	            userID = element;
	            commitChange();
	            fireChange( KEY_USER_ID, userIDOld, element );
		      registerChange();
	            
    			ElementIdManager.getInstance().refreshElement(this);
	      }
	}
	public String getUserID ()
	{
	      return userID;
	}
	public void setUserIDLastNumericValue ( int element)
	{
	      // Fires an int change event only when the value differs.
	      if( userIDLastNumericValue != element )
	      {
	            int userIDLastNumericValueOld = userIDLastNumericValue;
	            userIDLastNumericValue = element;
	            commitChange();
	            fireIntChange( KEY_USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValueOld, element );
	            registerChange();
	            
	      }
	}
	public int getUserIDLastNumericValue ()
	{
	      return userIDLastNumericValue;
	}
	public void setExpandStatus ( boolean element)
	{
	      // Fires a boolean change event only when the value flips.
	      if( expandStatus != element )
	      {
	            boolean expandStatusOld = expandStatus;
	            expandStatus = element;
	            commitChange();
	            fireBoolChange( KEY_EXPAND_STATUS, expandStatusOld, element );
	            registerChange();
	            
	      }
	}
	public boolean getExpandStatus ()
	{
	      return expandStatus;
	}

}
