/*
 * Holds a task's settings as scalar, list and single-reference properties, each addressed by a
 * string key that is also its XML name and its change-event name. Generic key-based methods such
 * as setStringProperty, getPropertyValue and setElementProperty pass each key to a typed setter or
 * getter, and anything unmatched goes to the superclass. Most setters compare old and new, store
 * the value, then call commitChange, fire a change event and call registerChange. The three lists
 * (comments, voices, references) go through replace methods that move a shared CollectionListener
 * binding from the old elements to the new ones. Saving writes only non-default values;
 * loadChildren reads scalars and lists, and loadExtras then reads the seven pm references.
 */
package app.model;

import java.util.Iterator;

public class TaskDefinition extends ModelElement35
 {

	/**
	 * These key strings serve three roles at once: property names in the dispatch methods, child
	 * element names in buildSaveStateInner and loadChildren, and the event names passed to
	 * fireChange, so renaming one changes the saved format.
	 */
	public static final String recurrenceConditionKey = "recurrenceCondition";
	public static final String scriptKey = "script";
	public static final String iterationKey = "iteration";
	public static final String asynchronousKey = "asynchronous";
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
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	public static final String targetKey = "target";
	/**
	 * A null string means unset, and buildSaveStateInner skips null strings, so they never reach
	 * the saved form.
	 */
	private String recurrenceCondition = null;
	private String script = null;
	private boolean iteration = false;
	private boolean asynchronous = false;
	/**
	 * -1 is the unset value; it matches the IntPropertyDescriptor default and is the one value
	 * buildSaveStateInner does not write.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Stays null until getComments builds an empty list or a setter assigns one;
	 * getCommentsLazy(false) can still return null.
	 */
	private CommentList comments = null;
	/**
	 * Back-link object added to each comment element through addReferencedBy; it is created on
	 * demand by getReferenceProperty and reset to null when the list is cleared.
	 */
	private ChangeListener2 commentsBinding;
	/**
	 * Creator stored by onChange and handed to the Comments ElementCommand descriptor; null until
	 * onChange is called with commentsKey.
	 */
	private ElementFactory5 commentsListener;
	/**
	 * Rich documentation text; when null, getDocumentationText falls back to documentationPlain,
	 * which starts as "" and is saved under documentation + "_plain" only when it is not "".
	 */
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesListener;
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesListener;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each pm reference has a matching binding that is created when a non-null value is first set
	 * and dropped when the value is set to null.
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
	 * Author and creation time are taken from DefaultsProvider when the object is built, and
	 * buildSaveStateInner writes both even when they are null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the unset value here; it is written only when non-zero and matches the
	 * IntPropertyDescriptor default.
	 */
	private int userIdLastNumericValue = 0;
	private String target = null;

	public TaskDefinition(ElementType elementType )
	{
		super( elementType );
		// Every new instance gets this meta value before any property is set or loaded.
		setMetaValue("Terminate");
	}

	public void setRecurrenceCondition( String value )
	{
		// The identity test skips the same instance and the case where both are null; the equals
		// test then skips equal content, so "a" replacing an equal "a" fires nothing, while null
		// replacing "a" passes because recurrenceCondition is not null and equals(null) is false.
		if ( recurrenceCondition != value && ( recurrenceCondition == null || !recurrenceCondition.equals( value ) ) )
		{
			String oldValue = recurrenceCondition;
			recurrenceCondition = value;
			// The field is assigned before the event fires, so listeners reading the getter
			// already see the new value; the other string setters use the same order.
			commitChange();
			fireChange( recurrenceConditionKey, oldValue, value );
			registerChange();
		}
	}

	public String getRecurrenceCondition()
	{
		return recurrenceCondition;
	}

	// -- begin property support

	@Override
	public PropertyDescriptor getProperty(String key)
	{
		if ( recurrenceConditionKey.equals( key ) )
		{
		    return new StringProperty( this, recurrenceConditionKey,"Recurrence Condition" , true, null );
		}
		else if ( scriptKey.equals( key ) )
		{
		    return new StringProperty( this, scriptKey,"Script" , true, null );
		}
		else if ( iterationKey.equals( key ) )
		{
		    return new BooleanPropertyDescriptor( this, iterationKey,"Iteration" , true, false );
		}
		else if ( asynchronousKey.equals( key ) )
		{
		    return new BooleanPropertyDescriptor( this, asynchronousKey,"Asynchronous" , true, false );
		}
		else if ( qualityScoreKey.equals( key ) )
		{
		    return new IntPropertyDescriptor( this, qualityScoreKey,"Quality Score" , true, -1 );
		}
		else if ( qualityReasonKey.equals( key ) )
		{
		    return new StringProperty( this, qualityReasonKey,"Quality Reason" , true, null );
		}
		else if ( commentsKey.equals( key ) )
		{
		    // Passes whatever commentsListener holds now; a descriptor built before onChange
		    // registered a creator keeps null.
		    return new ElementCommand( this, commentsKey,"Comments" , true, new String[]{"Comment"}, commentsListener );
		}
		else if ( documentationKey.equals( key ) )
		{
		    return new DocumentationProperty( this, documentationKey,"Documentation" , true, null );
		}
		else if ( voicesKey.equals( key ) )
		{
		    return new ElementCommand( this, voicesKey,"Voices" , true, new String[]{"Voice"}, voicesListener );
		}
		else if ( referencesKey.equals( key ) )
		{
		    return new ElementCommand( this, referencesKey,"References" , true, new String[]{"Reference"}, referencesListener );
		}
		else if ( transitFromKey.equals( key ) )
		{
		    return new StringProperty( this, transitFromKey,"Transit From" , true, null );
		}
		else if ( transitToKey.equals( key ) )
		{
		    return new StringProperty( this, transitToKey,"Transit To" , true, null );
		}
		else if ( pmStatusKey.equals( key ) )
		{
		    return new EnumPropertyDescriptor( this, pmStatusKey,"Pm Status" , true, new String[]{"PMStatus"} );
		}
		else if ( pmDifficultyKey.equals( key ) )
		{
		    return new EnumPropertyDescriptor( this, pmDifficultyKey,"Pm Difficulty" , true, new String[]{"PMDifficulty"} );
		}
		else if ( pmPriorityKey.equals( key ) )
		{
		    return new EnumPropertyDescriptor( this, pmPriorityKey,"Pm Priority" , true, new String[]{"PMPriority"} );
		}
		else if ( pmVersionKey.equals( key ) )
		{
		    return new EnumPropertyDescriptor( this, pmVersionKey,"Pm Version" , true, new String[]{"PMVersion"} );
		}
		else if ( pmIterationKey.equals( key ) )
		{
		    return new EnumPropertyDescriptor( this, pmIterationKey,"Pm Iteration" , true, new String[]{"PMIteration"} );
		}
		else if ( pmPhaseKey.equals( key ) )
		{
		    return new EnumPropertyDescriptor( this, pmPhaseKey,"Pm Phase" , true, new String[]{"PMPhase"} );
		}
		else if ( pmDisciplineKey.equals( key ) )
		{
		    return new EnumPropertyDescriptor( this, pmDisciplineKey,"Pm Discipline" , true, new String[]{"PMDiscipline"} );
		}
		else if ( pmAuthorKey.equals( key ) )
		{
		    // Asks DefaultsProvider again on each call instead of reading pmAuthor, so this
		    // default can differ from the value the field got at construction.
		    return new StringProperty( this, pmAuthorKey,"Pm Author" , true, DefaultsProvider.getInstance().getDefaultAuthor() );
		}
		else if ( pmCreateDateTimeKey.equals( key ) )
		{
		    return new StringProperty( this, pmCreateDateTimeKey,"Pm Create Date Time" , true, DefaultsProvider.getInstance().getCreateDateTime() );
		}
		else if ( pmLastModifiedKey.equals( key ) )
		{
		    return new StringProperty( this, pmLastModifiedKey,"Pm Last Modified" , true, null );
		}
		else if ( userIdKey.equals( key ) )
		{
		    return new StringProperty( this, userIdKey,"User ID" , true, null );
		}
		else if ( userIdLastNumericValueKey.equals( key ) )
		{
		    return new IntPropertyDescriptor( this, userIdLastNumericValueKey,"User IDLast Numeric Value" , true, 0 );
		}
		else if ( targetKey.equals( key ) )
		{
		    return new StringProperty( this, targetKey,"Target" , true, null );
		}
		// Keys not matched above are resolved by the superclass, so a key that shadows an
		// inherited one would hide it.
		return super.getProperty( key );
	}
	// -- end property support

	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if ( commentsKey.equals( key ) )
		{
			if ( commentsBinding == null )
				commentsBinding = new CollectionListener( this, commentsKey );
			return commentsBinding;
		}
		else if ( voicesKey.equals( key ) )
		{
			if ( voicesBinding == null )
				voicesBinding = new CollectionListener( this, voicesKey );
			return voicesBinding;
		}
		else if ( referencesKey.equals( key ) )
		{
			if ( referencesBinding == null )
				referencesBinding = new CollectionListener( this, referencesKey );
			return referencesBinding;
		}
		return super.getReferenceProperty( key );
	}

	// -- begin I/O elements
	@Override
	protected XmlElement buildSaveStateInner(WriteContext wctx)
			throws java.io.IOException
	{
		// Starts from the superclass element and appends this class's children to it, so inherited
		// properties are written first.
		XmlElement e = super.buildSaveStateInner( wctx );
		if ( recurrenceCondition != null )
			writeString( e, recurrenceConditionKey, recurrenceCondition );
		if ( script != null )
			writeString( e, scriptKey, script );
		// Booleans are written only when true; on load, a missing element leaves the field's
		// current value, which is false on a new instance.
		if ( iteration )
		writeBoolean( e, iterationKey, iteration );
		if ( asynchronous )
		writeBoolean( e, asynchronousKey, asynchronous );
		if ( qualityScore != -1 )
			writeInt( e, qualityScoreKey, qualityScore );
		if ( qualityReason != null )
			writeString( e, qualityReasonKey, qualityReason );
		if ( comments != null )
		{
			// Even an empty non-null list is written, so it reloads as an empty list rather than
			// null.
			writeChild( e, wctx, commentsKey, comments, true );
		}
		if ( documentation != null )
			writeString( e, documentationKey, documentation );
		// Written unless documentationPlain is exactly "": an empty string is skipped, while null
		// or any text is written.
		if ( documentationPlain == null || !documentationPlain.equals( "" ) )
			writeString( e, documentationKey + "_plain", documentationPlain );
		if ( voices != null )
		{
			writeChild( e, wctx, voicesKey, voices, true );
		}
		if ( references != null )
		{
			writeChild( e, wctx, referencesKey, references, true );
		}
		if ( transitFrom != null )
			writeString( e, transitFromKey, transitFrom );
		if ( transitTo != null )
			writeString( e, transitToKey, transitTo );
		// The pm references are written as child elements, but with false as the last writeChild
		// argument, whereas the lists pass true.
		if ( pmStatus != null )
		writeChild( e, wctx, pmStatusKey, pmStatus, false );
		if ( pmDifficulty != null )
		writeChild( e, wctx, pmDifficultyKey, pmDifficulty, false );
		if ( pmPriority != null )
		writeChild( e, wctx, pmPriorityKey, pmPriority, false );
		if ( pmVersion != null )
		writeChild( e, wctx, pmVersionKey, pmVersion, false );
		if ( pmIteration != null )
		writeChild( e, wctx, pmIterationKey, pmIteration, false );
		if ( pmPhase != null )
		writeChild( e, wctx, pmPhaseKey, pmPhase, false );
		if ( pmDiscipline != null )
		writeChild( e, wctx, pmDisciplineKey, pmDiscipline, false );
		// Written with no null check, unlike the other strings.
		writeString( e, pmAuthorKey, pmAuthor );
		writeString( e, pmCreateDateTimeKey, pmCreateDateTime );
		if ( pmLastModified != null )
			writeString( e, pmLastModifiedKey, pmLastModified );
		if ( userId != null )
			writeString( e, userIdKey, userId );
		// A value of 0 is skipped, and on load the missing element keeps the current field, which
		// is 0 on a new instance.
		if ( userIdLastNumericValue != 0 )
		writeInt( e, userIdLastNumericValueKey, userIdLastNumericValue );
		if ( target != null )
			writeString( e, targetKey, target );
		return e;
	}

	/**
	 * Each scalar read passes the current field as its fallback, so an absent element keeps the
	 * existing value; values arrive through the setters, so changed values fire events during
	 * load.
	 */
	@Override
	protected void loadChildren(XmlElement e, ReadContext rctx, ReadOptions ropt)
			throws java.io.IOException, ParseException
	{
		super.loadChildren( e, rctx, ropt );
		setRecurrenceCondition( readString( e, recurrenceConditionKey, recurrenceCondition ) );
		setScript( readString( e, scriptKey, script ) );
		setIteration( readBoolean( e, iterationKey, iteration ) );
		setAsynchronous( readBoolean( e, asynchronousKey, asynchronous ) );
		setQualityScore( readInt( e, qualityScoreKey, qualityScore ) );
		setQualityReason( readString( e, qualityReasonKey, qualityReason ) );
		// A null result from readChildren clears the list to null; a non-null array, even an empty
		// one, yields a fresh list.
		ModelNode2[] comentI = readChildren( e, rctx, commentsKey, (ModelNode2[])null, true, ropt );
		if ( comentI == null )
			setComments( (CommentList)null );
		else
		{
			int ct = comentI.length;
			// The empty list is installed through setComments first, then filled through the
			// comments field, so elements are added to a list that is already attached to this
			// element.
			setComments( new CommentList() );
			for ( int i = 0; i < ct; i++ )
			{
				comments.add( comentI[ i ] );
			}
		}
		setDocumentation( readString( e, documentationKey, documentation ) );
		// Both documentation forms are read back: the rich text under documentationKey and the
		// plain text under the "_plain" suffix.
		setDocumentationPlain( readString( e, documentationKey + "_plain", documentationPlain ) );
		// Voice
		ModelNode2[] voiceI = readChildren( e, rctx, voicesKey, (ModelNode2[])null, true, ropt );
		if ( voiceI == null )
			setVoices( (VoiceList)null );
		else
		{
			int ct = voiceI.length;
			setVoices( new VoiceList() );
			for ( int i = 0; i < ct; i++ )
			{
				voices.add( voiceI[ i ] );
			}
		}
		// Reference
		ModelNode2[] referenceI = readChildren( e, rctx, referencesKey, (ModelNode2[])null, true, ropt );
		if ( referenceI == null )
			setReferences( (ReferenceList)null );
		else
		{
			int ct = referenceI.length;
			setReferences( new ReferenceList() );
			for ( int i = 0; i < ct; i++ )
			{
				references.add( referenceI[ i ] );
			}
		}
		setTransitFrom( readString( e, transitFromKey, transitFrom ) );
		setTransitTo( readString( e, transitToKey, transitTo ) );
		// Author and creation time pass null as the fallback instead of the current field, unlike
		// the other reads, so the constructor's DefaultsProvider values are not used as the
		// fallback.
		setPmAuthor( readString( e, pmAuthorKey, (String)null ) );
		setPmCreateDateTime( readString( e, pmCreateDateTimeKey, (String)null ) );
		setPmLastModified( readString( e, pmLastModifiedKey, pmLastModified ) );
		setUserId(readString(e,userIdKey,userId));
		setUserIdLastNumericValue(readInt(e,userIdLastNumericValueKey,userIdLastNumericValue));
		setTarget( readString( e, targetKey, target ) );
	}

	/**
	 * Reads the pm references in a pass that follows the superclass's extras; a null result from
	 * readChild leaves the current reference untouched, so unlike the lists a missing element
	 * never clears it.
	 */
	@Override
	protected void loadExtras(XmlElement e, ReadContext rctx, ReadOptions ropt)
			throws java.io.IOException, ParseException
	{
		super.loadExtras( e, rctx, ropt );
		{
			// Each block keeps its local inside its own braces; the cast assumes readChild returns
			// the matching pm type.
			PmStatus pmStatusRef = (PmStatus)readChild( e, rctx, pmStatusKey, pmStatus, false, ropt );
			if ( pmStatusRef != null )
				setPmStatus( pmStatusRef );
		}
		{
			PmDifficulty pmDifficultyRef = (PmDifficulty)readChild( e, rctx, pmDifficultyKey, pmDifficulty, false, ropt );
			if ( pmDifficultyRef != null )
				setPmDifficulty( pmDifficultyRef );
		}
		{
			PmPriority pmPriorityRef = (PmPriority)readChild( e, rctx, pmPriorityKey, pmPriority, false, ropt );
			if ( pmPriorityRef != null )
				setPmPriority( pmPriorityRef );
		}
		{
			PmVersion pmVersionRef = (PmVersion)readChild( e, rctx, pmVersionKey, pmVersion, false, ropt );
			if ( pmVersionRef != null )
				setPmVersion( pmVersionRef );
		}
		{
			PmIteration pmIterationRef = (PmIteration)readChild( e, rctx, pmIterationKey, pmIteration, false, ropt );
			if ( pmIterationRef != null )
				setPmIteration( pmIterationRef );
		}
		{
			PmPhase pmPhaseRef = (PmPhase)readChild( e, rctx, pmPhaseKey, pmPhase, false, ropt );
			if ( pmPhaseRef != null )
				setPmPhase( pmPhaseRef );
		}
		{
			PmDiscipline pmDisciplineRef = (PmDiscipline)readChild( e, rctx, pmDisciplineKey, pmDiscipline, false, ropt );
			if ( pmDisciplineRef != null )
				setPmDiscipline( pmDisciplineRef );
		}
	}
	// -- end I/O elements

	// -- begin property implementation

	@Override
	public boolean setStringProperty(String key, String value)
	{
		if ( recurrenceConditionKey.equals( key ) )
		{
			setRecurrenceCondition( value );
			return true;
		}
		else if ( scriptKey.equals( key ) )
		{
			setScript( value );
			return true;
		}
		else if ( qualityReasonKey.equals( key ) )
		{
			setQualityReason( value );
			return true;
		}
		else if ( documentationKey.equals( key ) )
		{
			setDocumentationPlain( value );
			return true;
		}
		else if ( transitFromKey.equals( key ) )
		{
			setTransitFrom( value );
			return true;
		}
		else if ( transitToKey.equals( key ) )
		{
			setTransitTo( value );
			return true;
		}
		else if ( pmAuthorKey.equals( key ) )
		{
			setPmAuthor( value );
			return true;
		}
		else if ( pmCreateDateTimeKey.equals( key ) )
		{
			setPmCreateDateTime( value );
			return true;
		}
		else if ( pmLastModifiedKey.equals( key ) )
		{
			setPmLastModified( value );
			return true;
		}
		else if ( userIdKey.equals( key ) )
		{
			setUserId( value );
			return true;
		}
		else if ( targetKey.equals( key ) )
		{
			setTarget( value );
			return true;
		}
		return super.setStringProperty( key, value );
	}

	/**
	 * Booleans and ints are turned into text with String.valueOf, so an unset quality score gives
	 * "-1" and an unset iteration gives "false"; the documentation key returns the plain text, not
	 * the rich text.
	 */
	@Override
	public String getPropertyValue(String key)
	{
		if ( recurrenceConditionKey.equals( key ) )
		{
			return getRecurrenceCondition();
		}
		else if ( scriptKey.equals( key ) )
		{
			return getScript();
		}
		else if ( iterationKey.equals( key ) )
		{
			return String.valueOf( isIteration() );
		}
		else if ( asynchronousKey.equals( key ) )
		{
			return String.valueOf( isAsynchronous() );
		}
		else if ( qualityScoreKey.equals( key ) )
		{
			return String.valueOf( getQualityScore() );
		}
		else if ( qualityReasonKey.equals( key ) )
		{
			return getQualityReason();
		}
		else if ( documentationKey.equals( key ) )
		{
			return getDocumentationPlain();
		}
		else if ( transitFromKey.equals( key ) )
		{
			return getTransitFrom();
		}
		else if ( transitToKey.equals( key ) )
		{
			return getTransitTo();
		}
		else if ( pmAuthorKey.equals( key ) )
		{
			return getPmAuthor();
		}
		else if ( pmCreateDateTimeKey.equals( key ) )
		{
			return getPmCreateDateTime();
		}
		else if ( pmLastModifiedKey.equals( key ) )
		{
			return getPmLastModified();
		}
		else if ( userIdKey.equals( key ) )
		{
			return getUserId();
		}
		else if ( userIdLastNumericValueKey.equals( key ) )
		{
			return String.valueOf( getUserIdLastNumericValue() );
		}
		else if ( targetKey.equals( key ) )
		{
			return getTarget();
		}
		return super.getPropertyValue( key );
	}

	/**
	 * Handles only the two boolean keys; any other key goes to the superclass.
	 */
	@Override
	public boolean setBooleanProperty(String key, boolean value)
	{
		if ( iterationKey.equals( key ) )
		{
			setIteration( value );
			return true;
		}
		else if ( asynchronousKey.equals( key ) )
		{
			setAsynchronous( value );
			return true;
		}
		return super.setBooleanProperty( key, value );
	}

	/**
	 * Reads the same two flags that setBooleanProperty writes.
	 */
	@Override
	public boolean isBooleanFlag(String key)
	{
		if ( iterationKey.equals( key ) )
		{
			return isIteration();
		}
		else if ( asynchronousKey.equals( key ) )
		{
			return isAsynchronous();
		}
		return super.isBooleanFlag( key );
	}

	/**
	 * Accepts any int with no range check, so a quality score of -1 sent here makes it unset
	 * again.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if ( qualityScoreKey.equals( key ) )
		{
			setQualityScore( value );
			return true;
		}
		else if ( userIdLastNumericValueKey.equals( key ) )
		{
			setUserIdLastNumericValue( value );
			return true;
		}
		return super.setIntProperty( key, value );
	}

	@Override
	public int getIntProperty(String key)
	{
		if ( qualityScoreKey.equals( key ) )
		{
			return getQualityScore();
		}
		else if ( userIdLastNumericValueKey.equals( key ) )
		{
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty( key );
	}

	/**
	 * Wraps the given reference in a new typed list by casting it to ElementList3, so a value of
	 * another type throws ClassCastException; null clears the list through the setter.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value)
	{
		if ( commentsKey.equals( key ) )
		{
			setComments( value == null ? null : new CommentList( (ElementList3)value ) );
			return true;
		}
		else if ( voicesKey.equals( key ) )
		{
			setVoices( value == null ? null : new VoiceList( (ElementList3)value ) );
			return true;
		}
		else if ( referencesKey.equals( key ) )
		{
			setReferences( value == null ? null : new ReferenceList( (ElementList3)value ) );
			return true;
		}
		return super.setCollectionProperty( key, value );
	}

	/**
	 * Goes through the public getters, which build an empty list when none exists, so these three
	 * keys never return null here.
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if ( commentsKey.equals( key ) )
		{
			return getComments();
		}
		else if ( voicesKey.equals( key ) )
		{
			return getVoices();
		}
		else if ( referencesKey.equals( key ) )
		{
			return getReferences();
		}
		return super.getCollectionProperty( key );
	}

	/**
	 * Same as setCollectionProperty: the whole list is replaced by a copy of the value rather than
	 * appended to.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value)
	{
		if ( commentsKey.equals( key ) )
		{
			setComments( value == null ? null : new CommentList( (ElementList3)value ) );
			return true;
		}
		else if ( voicesKey.equals( key ) )
		{
			setVoices( value == null ? null : new VoiceList( (ElementList3)value ) );
			return true;
		}
		else if ( referencesKey.equals( key ) )
		{
			setReferences( value == null ? null : new ReferenceList( (ElementList3)value ) );
			return true;
		}
		return super.addCollectionProperty( key, value );
	}

	/**
	 * Same lookup as getCollectionProperty, including building an empty list when the field is
	 * null.
	 */
	@Override
	public ElementReference getListProperty(String key)
	{
		if ( commentsKey.equals( key ) )
		{
			return getComments();
		}
		else if ( voicesKey.equals( key ) )
		{
			return getVoices();
		}
		else if ( referencesKey.equals( key ) )
		{
			return getReferences();
		}
		return super.getListProperty( key );
	}

	/**
	 * Stores the creator that getProperty later gives to each list's ElementCommand; keys not
	 * matched here go to the superclass.
	 */
	@Override
	public void onChange(String key, ElementFactory5 creator)
	{
		if ( commentsKey.equals( key ) )
		{
			commentsListener = creator;
		}
		else if ( voicesKey.equals( key ) )
		{
			voicesListener = creator;
		}
		else if ( referencesKey.equals( key ) )
		{
			referencesListener = creator;
		}
		else super.onChange( key, creator );
	}

	/**
	 * Returns true as soon as any element of references, voices or comments, checked in that
	 * order, is owned by a diagram. It reads the fields directly, so no lazy list gets created,
	 * and it casts each element to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if ( references != null )
		{
			Iterator iter = references.iterator();
			while ( iter.hasNext() )
			{
				if ( ( (ModelElement35)iter.next() ).isOwnedByDiagram() )
					return true;
			}
		}
		if ( voices != null )
		{
			Iterator iter = voices.iterator();
			while ( iter.hasNext() )
			{
				if ( ( (ModelElement35)iter.next() ).isOwnedByDiagram() )
					return true;
			}
		}
		if ( comments != null )
		{
			Iterator iter = comments.iterator();
			while ( iter.hasNext() )
			{
				if ( ( (ModelElement35)iter.next() ).isOwnedByDiagram() )
					return true;
			}
		}
		return super.isLocalOnly();
	}
	// -- end property implementation

	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		if ( documentationKey.equals( key ) )
		{
			setDocumentation( value );
			return true;
		}
		return super.setStringPropertyB( key, value );
	}

	/**
	 * For the documentation key, rich documentation wins whenever it is non-null, whatever asHtml
	 * is; see getDocumentationText.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean asHtml)
	{
		if ( documentationKey.equals( key ) )
		{
			return getDocumentationText( asHtml );
		}
		return super.getStringPropertyFlag( key, asHtml );
	}

	/**
	 * Casts the node to the pm type that matches the key, so a mismatched node throws
	 * ClassCastException; passing null clears the reference.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value)
	{
		if ( pmStatusKey.equals( key ) )
		{
			setPmStatus( (PmStatus)value );
			return true;
		}
		else if ( pmDifficultyKey.equals( key ) )
		{
			setPmDifficulty( (PmDifficulty)value );
			return true;
		}
		else if ( pmPriorityKey.equals( key ) )
		{
			setPmPriority( (PmPriority)value );
			return true;
		}
		else if ( pmVersionKey.equals( key ) )
		{
			setPmVersion( (PmVersion)value );
			return true;
		}
		else if ( pmIterationKey.equals( key ) )
		{
			setPmIteration( (PmIteration)value );
			return true;
		}
		else if ( pmPhaseKey.equals( key ) )
		{
			setPmPhase( (PmPhase)value );
			return true;
		}
		else if ( pmDisciplineKey.equals( key ) )
		{
			setPmDiscipline( (PmDiscipline)value );
			return true;
		}
		return super.setElementProperty( key, value );
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if ( pmStatusKey.equals( key ) )
		{
			return getPmStatus();
		}
		else if ( pmDifficultyKey.equals( key ) )
		{
			return getPmDifficulty();
		}
		else if ( pmPriorityKey.equals( key ) )
		{
			return getPmPriority();
		}
		else if ( pmVersionKey.equals( key ) )
		{
			return getPmVersion();
		}
		else if ( pmIterationKey.equals( key ) )
		{
			return getPmIteration();
		}
		else if ( pmPhaseKey.equals( key ) )
		{
			return getPmPhase();
		}
		else if ( pmDisciplineKey.equals( key ) )
		{
			return getPmDiscipline();
		}
		return super.getElementProperty( key );
	}

	// property accessors

	public void setScript( String value )
	{
		// Same null-aware comparison as setRecurrenceCondition: no event when the old and new
		// values are equal or both null.
		if ( script != value && ( script == null || !script.equals( value ) ) )
		{
			String oldValue = script;
			script = value;
			commitChange();
			fireChange( scriptKey, oldValue, value );
			registerChange();
		}
	}

	public String getScript()
	{
		return script;
	}

	public void setIteration( boolean value )
	{
		// Primitives compare by value, so setting the current value again fires nothing.
		if ( iteration != value )
		{
			boolean oldValue = iteration;
			iteration = value;
			commitChange();
			fireBoolChange( iterationKey, oldValue, value );
			registerChange();
		}
	}

	public boolean isIteration()
	{
		return iteration;
	}

	public void setAsynchronous( boolean value )
	{
		if ( asynchronous != value )
		{
			boolean oldValue = asynchronous;
			asynchronous = value;
			commitChange();
			fireBoolChange( asynchronousKey, oldValue, value );
			registerChange();
		}
	}

	public boolean isAsynchronous()
	{
		return asynchronous;
	}

	public void setQualityScore( int value )
	{
		if ( qualityScore != value )
		{
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange( qualityScoreKey, oldValue, value );
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public void setQualityReason( String value )
	{
		if ( qualityReason != value && ( qualityReason == null || !qualityReason.equals( value ) ) )
		{
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange( qualityReasonKey, oldValue, value );
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments( CommentList value )
	{
		// Public path: replaces the list and records the change with commit, event and
		// registerChange.
		replaceComments( value, true );
	}

	public CommentList getComments()
	{
		// Never returns null: the first call on an unset list builds an empty one through
		// replaceComments with callCommit false, so no change event or registration happens.
		return getCommentsLazy( true );
	}

	/**
	 * Assigns the field first, then unlinks every old element from commentsBinding and releases
	 * the old list, then links every new element and re-registers it with its change tracker, and
	 * finally attaches the list to this element under commentsKey. callCommit false lets the lazy
	 * getter install an empty list without recording a change.
	 */
	public void replaceComments( CommentList value, boolean callCommit )
	{
		CommentList oldValue = comments;
		comments = value;
		if ( oldValue != null )
		{
			if ( commentsBinding != null )
			{
				ModelNode2 objects[] = oldValue.getElements();
				// getElements may return null, which is treated as zero elements.
				int count = objects == null ? 0 : objects.length;
				for ( int j = 0; j < count; j++ )
				{
					objects[ j ].removeReferencedBy( commentsBinding );
				}
			}
			oldValue.release();
		}
		if ( value != null )
		{
			ModelNode2 objects[] = value.getElements();
			int count = objects == null ? 0 : objects.length;
			// An empty list leaves the binding unset; it is created only once there is an element
			// to link.
			if ( count > 0 && commentsBinding == null )
				commentsBinding = getReferenceProperty( commentsKey );
			for ( int j = 0; j < count; j++ )
			{
				objects[ j ].addReferencedBy( commentsBinding );
				ChangeTracker tracker = objects[ j ].getChangeTracker();
				if ( tracker != null )
				{
					// re-attach the node to its tracker, keeping its current subscriptions
					Subscription[] subs = null;
					// The element's subscriptions are captured before track runs and are restored
					// in the finally block even if track or setChangeTracker throws; restoring
					// clears the views and re-adds each subscription in its original order. If
					// getModelViewArray itself throws, subs stays null and nothing is restored.
					try
					{
						subs = objects[ j ].getModelViewArray();
						tracker.track( objects[ j ], false);
						objects[ j ].setChangeTracker( tracker );
					}
					finally
					{
						if ( subs != null )
						{
							objects[ j ].clearViewsNoCheck();
							for ( int k = 0; k < subs.length; k++ )
							{
								objects[ j ].addModelView( subs[ k ] );
							}
						}
					}
				}
			}
			// The list is attached only after its elements are linked and re-tracked.
			value.attach( this, commentsKey, true );
		}
		else commentsBinding = null;
		if ( callCommit )
		{
			commitChange();
			fireChange( commentsKey, oldValue, value );
			registerChange();
		}
	}

	/**
	 * With build false this can return null; with build true an unset list is replaced by an empty
	 * one silently.
	 */
	protected CommentList getCommentsLazy( boolean build )
	{
		if ( build && comments == null )
			replaceComments( new CommentList(), false );
		return comments;
	}

	public void setDocumentation( String value )
	{
		// Besides the documentation event, this fires an htmlDocumentation boolean event from
		// false to true on every real change, whether or not the new value is null.
		if ( documentation != value && ( documentation == null || !documentation.equals( value ) ) )
		{
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange( documentationKey, oldValue, value );
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	public String getDocumentationHtml()
	{
		return getDocumentationText( true );
	}

	/**
	 * Rich documentation is returned as is whenever it is non-null, even when plain text is
	 * requested. Otherwise the plain text is returned: through TextUtils.toHtml when asHtml is
	 * true, unchanged when false.
	 */
	public String getDocumentationText( boolean asHtml )
	{
		if ( documentation != null )
		{
			return documentation;
		}
		else if ( asHtml )
			return TextUtils.toHtml( documentationPlain );
		else return documentationPlain;
	}

	public void setDocumentationPlain( String value )
	{
		// Fires under the same documentationKey as setDocumentation, so listeners cannot tell from
		// the key alone which of the two fields changed.
		if ( documentationPlain != value && ( documentationPlain == null || !documentationPlain.equals( value ) ) )
		{
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange( documentationKey, oldValue, value );
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices( VoiceList value )
	{
		// Public path for voices: replaces the list and records the change.
		replaceVoices( value, true );
	}

	public VoiceList getVoices()
	{
		// Never returns null; an unset list is replaced by an empty one without firing events.
		return getVoicesLazy( true );
	}

	/**
	 * Same steps as replaceComments, applied to voices and voicesBinding: unlink old elements,
	 * release the old list, link and re-track new elements, attach, then optionally commit and
	 * fire.
	 */
	public void replaceVoices( VoiceList value, boolean callCommit )
	{
		VoiceList oldValue = voices;
		voices = value;
		if ( oldValue != null )
		{
			if ( voicesBinding != null )
			{
				ModelNode2 objects[] = oldValue.getElements();
				int count = objects == null ? 0 : objects.length;
				for ( int j = 0; j < count; j++ )
				{
					objects[ j ].removeReferencedBy( voicesBinding );
				}
			}
			oldValue.release();
		}
		if ( value != null )
		{
			ModelNode2 objects[] = value.getElements();
			int count = objects == null ? 0 : objects.length;
			if ( count > 0 && voicesBinding == null )
				voicesBinding = getReferenceProperty( voicesKey );
			for ( int j = 0; j < count; j++ )
			{
				objects[ j ].addReferencedBy( voicesBinding );
				ChangeTracker tracker = objects[ j ].getChangeTracker();
				if ( tracker != null )
				{
					// Subscriptions are saved before re-tracking and restored in finally, as in
					// replaceComments.
					Subscription[] subs = null;
					try
					{
						subs = objects[ j ].getModelViewArray();
						tracker.track( objects[ j ], false);
						objects[ j ].setChangeTracker( tracker );
					}
					finally
					{
						if ( subs != null )
						{
							objects[ j ].clearViewsNoCheck();
							for ( int k = 0; k < subs.length; k++ )
							{
								objects[ j ].addModelView( subs[ k ] );
							}
						}
					}
				}
			}
			value.attach( this, voicesKey, true );
		}
		else voicesBinding = null;
		if ( callCommit )
		{
			commitChange();
			fireChange( voicesKey, oldValue, value );
			registerChange();
		}
	}

	/**
	 * build false may return null; build true installs an empty list without a change event.
	 */
	protected VoiceList getVoicesLazy( boolean build )
	{
		if ( build && voices == null )
			replaceVoices( new VoiceList(), false );
		return voices;
	}

	public void setReferences( ReferenceList value )
	{
		// Public path for references: replaces the list and records the change.
		replaceReferences( value, true );
	}

	public ReferenceList getReferences()
	{
		return getReferencesLazy( true );
	}

	/**
	 * Same steps as replaceComments, applied to references and referencesBinding, including the
	 * save and restore of each element's subscriptions around tracker.track.
	 */
	public void replaceReferences( ReferenceList value, boolean callCommit )
	{
		ReferenceList oldValue = references;
		references = value;
		if ( oldValue != null )
		{
			if ( referencesBinding != null )
			{
				ModelNode2 objects[] = oldValue.getElements();
				int count = objects == null ? 0 : objects.length;
				for ( int j = 0; j < count; j++ )
				{
					objects[ j ].removeReferencedBy( referencesBinding );
				}
			}
			oldValue.release();
		}
		if ( value != null )
		{
			ModelNode2 objects[] = value.getElements();
			int count = objects == null ? 0 : objects.length;
			if ( count > 0 && referencesBinding == null )
				referencesBinding = getReferenceProperty( referencesKey );
			for ( int j = 0; j < count; j++ )
			{
				objects[ j ].addReferencedBy( referencesBinding );
				ChangeTracker tracker = objects[ j ].getChangeTracker();
				if ( tracker != null )
				{
					Subscription[] subs = null;
					try
					{
						subs = objects[ j ].getModelViewArray();
						tracker.track( objects[ j ], false);
						objects[ j ].setChangeTracker( tracker );
					}
					finally
					{
						if ( subs != null )
						{
							objects[ j ].clearViewsNoCheck();
							for ( int k = 0; k < subs.length; k++ )
							{
								objects[ j ].addModelView( subs[ k ] );
							}
						}
					}
				}
			}
			value.attach( this, referencesKey, true );
		}
		else referencesBinding = null;
		if ( callCommit )
		{
			commitChange();
			fireChange( referencesKey, oldValue, value );
			registerChange();
		}
	}

	/**
	 * build false may return null; build true installs an empty list without a change event.
	 */
	protected ReferenceList getReferencesLazy( boolean build )
	{
		if ( build && references == null )
			replaceReferences( new ReferenceList(), false );
		return references;
	}

	public void setTransitFrom( String value )
	{
		// Same null-aware equality check as the other string setters.
		if ( transitFrom != value && ( transitFrom == null || !transitFrom.equals( value ) ) )
		{
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange( transitFromKey, oldValue, value );
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo( String value )
	{
		if ( transitTo != value && ( transitTo == null || !transitTo.equals( value ) ) )
		{
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange( transitToKey, oldValue, value );
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Compares by identity only. After the events, the old value is unlinked from pmStatusBinding
	 * and the new one linked to it; the binding is created on the first non-null value and reused
	 * after that, and setting null drops it.
	 */
	public void setPmStatus( PmStatus value )
	{
		if ( pmStatus != value )
		{
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange( pmStatusKey, oldValue, value );
			registerChange();
			if ( oldValue != null )
				oldValue.removeReferencedBy( pmStatusBinding );
			if ( value != null )
			{
				if ( pmStatusBinding == null )
					pmStatusBinding = new PmListener( this, pmStatusKey );
				value.addReferencedBy( pmStatusBinding );
			}
			else pmStatusBinding = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same identity comparison and binding handover as setPmStatus, using pmDifficultyBinding.
	 */
	public void setPmDifficulty( PmDifficulty value )
	{
		if ( pmDifficulty != value )
		{
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange( pmDifficultyKey, oldValue, value );
			registerChange();
			if ( oldValue != null )
				oldValue.removeReferencedBy( pmDifficultyBinding );
			if ( value != null )
			{
				if ( pmDifficultyBinding == null )
					pmDifficultyBinding = new PmListener( this, pmDifficultyKey );
				value.addReferencedBy( pmDifficultyBinding );
			}
			else pmDifficultyBinding = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Same identity comparison and binding handover as setPmStatus, using pmPriorityBinding.
	 */
	public void setPmPriority( PmPriority value )
	{
		if ( pmPriority != value )
		{
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange( pmPriorityKey, oldValue, value );
			registerChange();
			if ( oldValue != null )
				oldValue.removeReferencedBy( pmPriorityBinding );
			if ( value != null )
			{
				if ( pmPriorityBinding == null )
					pmPriorityBinding = new PmListener( this, pmPriorityKey );
				value.addReferencedBy( pmPriorityBinding );
			}
			else pmPriorityBinding = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Same identity comparison and binding handover as setPmStatus, using pmVersionBinding.
	 */
	public void setPmVersion( PmVersion value )
	{
		if ( pmVersion != value )
		{
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange( pmVersionKey, oldValue, value );
			registerChange();
			if ( oldValue != null )
				oldValue.removeReferencedBy( pmVersionBinding );
			if ( value != null )
			{
				if ( pmVersionBinding == null )
					pmVersionBinding = new PmListener( this, pmVersionKey );
				value.addReferencedBy( pmVersionBinding );
			}
			else pmVersionBinding = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Same identity comparison and binding handover as setPmStatus, using pmIterationBinding.
	 */
	public void setPmIteration( PmIteration value )
	{
		if ( pmIteration != value )
		{
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange( pmIterationKey, oldValue, value );
			registerChange();
			if ( oldValue != null )
				oldValue.removeReferencedBy( pmIterationBinding );
			if ( value != null )
			{
				if ( pmIterationBinding == null )
					pmIterationBinding = new PmListener( this, pmIterationKey );
				value.addReferencedBy( pmIterationBinding );
			}
			else pmIterationBinding = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Same identity comparison and binding handover as setPmStatus, using pmPhaseBinding.
	 */
	public void setPmPhase( PmPhase value )
	{
		if ( pmPhase != value )
		{
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange( pmPhaseKey, oldValue, value );
			registerChange();
			if ( oldValue != null )
				oldValue.removeReferencedBy( pmPhaseBinding );
			if ( value != null )
			{
				if ( pmPhaseBinding == null )
					pmPhaseBinding = new PmListener( this, pmPhaseKey );
				value.addReferencedBy( pmPhaseBinding );
			}
			else pmPhaseBinding = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Same identity comparison and binding handover as setPmStatus, using pmDisciplineBinding.
	 */
	public void setPmDiscipline( PmDiscipline value )
	{
		if ( pmDiscipline != value )
		{
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange( pmDisciplineKey, oldValue, value );
			registerChange();
			if ( oldValue != null )
				oldValue.removeReferencedBy( pmDisciplineBinding );
			if ( value != null )
			{
				if ( pmDisciplineBinding == null )
					pmDisciplineBinding = new PmListener( this, pmDisciplineKey );
				value.addReferencedBy( pmDisciplineBinding );
			}
			else pmDisciplineBinding = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	public void setPmAuthor( String value )
	{
		// Null is accepted; buildSaveStateInner still writes this field even when it is null.
		if ( pmAuthor != value && ( pmAuthor == null || !pmAuthor.equals( value ) ) )
		{
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange( pmAuthorKey, oldValue, value );
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	public void setPmCreateDateTime( String value )
	{
		// Null is accepted and is written on save like pmAuthor.
		if ( pmCreateDateTime != value && ( pmCreateDateTime == null || !pmCreateDateTime.equals( value ) ) )
		{
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange( pmCreateDateTimeKey, oldValue, value );
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	public void setPmLastModified( String value )
	{
		if ( pmLastModified != value && ( pmLastModified == null || !pmLastModified.equals( value ) ) )
		{
			String oldValue = pmLastModified;
			pmLastModified = value;
			// Commits and fires the event but, unlike the other setters, does not call
			// registerChange afterwards.
			commitChange();
			fireChange( pmLastModifiedKey, oldValue, value );
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	public void setUserId( String value )
	{
		if ( userId != value && ( userId == null || !userId.equals( value ) ) )
		{
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange( userIdKey, oldValue, value );
			registerChange();
			// After the events, ElementIdManager is asked to refresh this element so it reflects
			// the new id.
			ElementIdManager.getInstance().refreshElement( this );
		}
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserIdLastNumericValue( int value )
	{
		// Any int is stored; 0 counts as unset for saving.
		if ( userIdLastNumericValue != value )
		{
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange( userIdLastNumericValueKey, oldValue, value );
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return userIdLastNumericValue;
	}

	public void setTarget( String value )
	{
		// Same null-aware equality check as the other string setters; an unchanged target fires
		// nothing.
		if ( target != value && ( target == null || !target.equals( value ) ) )
		{
			String oldValue = target;
			target = value;
			commitChange();
			fireChange( targetKey, oldValue, value );
			registerChange();
		}

	}

	public String getTarget()
	{
		return target;
	}

}
