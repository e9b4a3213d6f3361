/*
 * Defines an abstract model element that holds requirement-style attributes: a quality score and
 * reason, three child collections (comments, voices, references), rich and plain documentation,
 * seven PM enum links and a database column link, author and timestamp strings, a user id and a
 * width. Each attribute has a key constant, and string-keyed dispatch methods (getProperty, the
 * int, string, element and collection accessors) map those keys onto typed getters and setters,
 * passing any other key to the superclass. When a value really changes, a setter calls
 * commitChange, then fires a change event, and most then call registerChange. Collection setters
 * and link setters also move back-reference listeners so that referenced nodes point at this
 * element only while they are stored in its fields. buildSaveStateInner writes the non-default
 * values to XML, and loadChildren followed by loadExtras reads them back through the same setters,
 * so loading fires the usual change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses supply the element type, and inherit the key-based dispatch and save and load logic
 * for every attribute below. Each override handles its own keys and returns early, so only
 * unmatched keys reach the superclass.
 */
public abstract class AbstractRequirement2 extends ModelElement35
{

    
    /**
     * These keys name properties in the dispatch methods and also name the XML elements written
     * and read, so renaming one changes the saved file format.
     */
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
    public static final String columnKey = "column";
    public static final String widthKey = "width";
    /**
     * The value -1 marks an unset score. The descriptor default and the save test use the same -1,
     * so a new element writes no score element.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Stays null until it is set or first requested through getComments. The listener is the
     * back-reference hooked onto each child, and the adapter is whatever onChange stored for the
     * Comments command descriptor.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsAdapter;
    /**
     * A null documentation means no rich text is stored, and getDocumentation then falls back to
     * documentationPlain. The plain text starts as the empty string, which buildSaveStateInner
     * does not write.
     */
    private String documentation;
    private String documentationPlain = "";
    /**
     * Voices follow the same lazy-list and listener pattern as comments.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesAdapter;
    /**
     * References follow the same lazy-list and listener pattern as comments.
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesAdapter;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each PM link has its own listener. The listener is created on the first non-null assignment
     * and set back to null when the link is cleared, so it is non-null whenever the link is.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineListener;
    /**
     * Taken from the DefaultsProvider singleton when the element is constructed, so each new
     * element starts with the current default author and a create time. Save writes both values
     * every time.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * A value of 0 counts as the default, and save skips it.
     */
    private int userIdLastNumericValue = 0;
    /**
     * Holds the database column link. It is handled like the PM links, with a PmListener as its
     * back-reference.
     */
    private DBColumnElement column = null;
    private ChangeListener2 columnListener;
    /**
     * The default of 40 matches the descriptor default and the save test, so only a different
     * width is written.
     */
    private int width = 40;
    
    /**
     * Passes the element type to the superclass. All fields here keep their declared initial
     * values.
     */
    public AbstractRequirement2( ElementType type )
    {
        super( type );
    }

    /**
     * Equal values are ignored, so setting 5 twice fires only one event. The order is
     * commitChange, then fireIntChange with the old and new score, then registerChange.
     */
    public void setQualityScore( int newQualityScore )
    {
        if( qualityScore != newQualityScore )
        {
            int oldQualityScore = qualityScore;
            qualityScore = newQualityScore;
            commitChange();
            fireIntChange( qualityScoreKey, oldQualityScore, newQualityScore );
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call. The defaults given here (-1, 0, 40, and the
     * DefaultsProvider author and create time) match the field initialisers. The three collection
     * keys get an ElementCommand that carries the adapter field as it is at call time, which is
     * null until onChange has stored one. The PM and column keys get enum descriptors that list a
     * single type name.
     */
    @Override
    public PropertyDescriptor getProperty( String key )
    {
        if( qualityScoreKey.equals( key ) )
            return new IntPropertyDescriptor( this, qualityScoreKey, "Quality Score", true, -1 );
        if( qualityReasonKey.equals( key ) )
            return new StringProperty( this, qualityReasonKey, "Quality Reason", true, null );
        if( commentsKey.equals( key ) )
            return new ElementCommand( this, commentsKey,"Comments", true, new String[]{"Comment"}, commentsAdapter );
        if( documentationKey.equals( key ) )
            return new DocumentationProperty( this, documentationKey, "Documentation", true, null );
        if( voicesKey.equals( key ) )
            return new ElementCommand( this, voicesKey,"Voices", true, new String[]{"Voice"}, voicesAdapter );
        if( referencesKey.equals( key ) )
            return new ElementCommand( this, referencesKey,"References", true, new String[]{"Reference"}, referencesAdapter );
        if( transitFromKey.equals( key ) )
            return new StringProperty( this, transitFromKey, "Transit From", true, null );
        if( transitToKey.equals( key ) )
            return new StringProperty( this, transitToKey, "Transit To", true, null );
        if( pmStatusKey.equals( key ) )
            return new EnumPropertyDescriptor( this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"} );
        if( pmDifficultyKey.equals( key ) )
            return new EnumPropertyDescriptor( this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"} );
        if( pmPriorityKey.equals( key ) )
            return new EnumPropertyDescriptor( this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"} );
        if( pmVersionKey.equals( key ) )
            return new EnumPropertyDescriptor( this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"} );
        if( pmIterationKey.equals( key ) )
            return new EnumPropertyDescriptor( this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"} );
        if( pmPhaseKey.equals( key ) )
            return new EnumPropertyDescriptor( this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"} );
        if( pmDisciplineKey.equals( key ) )
            return new EnumPropertyDescriptor( this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"} );
        if( pmAuthorKey.equals( key ) )
            return new StringProperty( this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if( pmCreateDateTimeKey.equals( key ) )
            return new StringProperty( this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
        if( pmLastModifiedKey.equals( key ) )
            return new StringProperty( this, pmLastModifiedKey, "Pm Last Modified", true, null );
        if( userIdKey.equals( key ) )
            return new StringProperty( this, userIdKey, "User ID", true, null );
        if( userIdLastNumericValueKey.equals( key ) )
            return new IntPropertyDescriptor( this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0 );
        if( columnKey.equals( key ) )
            return new EnumPropertyDescriptor( this, columnKey,"Column", true, new String[]{"DBColumn"} );
        // This else belongs only to the width test. Every earlier match has already returned, so
        // any unmatched key still reaches the superclass.
        if( widthKey.equals( key ) )
            return new IntPropertyDescriptor( this, widthKey, "Width", true, 40 );
        else
            return super.getProperty( key );
    }

    /**
     * Creates each collection listener lazily and caches it in its field. The same instance is
     * later passed to both addReferencedBy and removeReferencedBy, which lets removal find the
     * registration. Only the three collection keys are handled here; the PM and column listeners
     * are created inside their setters.
     */
    @Override
    public ChangeListener2 getReferenceProperty( String key )
    {
        if( commentsKey.equals( key ) )
        {
            if( commentsListener == null )
            {
                commentsListener = new CollectionListener( this, commentsKey );
            }
            return commentsListener;
        }
        if( voicesKey.equals( key ) )
        {
            if( voicesListener == null )
            {
                voicesListener = new CollectionListener( this, voicesKey );
            }
            return voicesListener;
        }
        if( referencesKey.equals( key ) )
        {
            if( referencesListener == null )
            {
                referencesListener = new CollectionListener( this, referencesKey );
            }
            return referencesListener;
        }
        else
            return super.getReferenceProperty( key );
    }

    /**
     * Adds this class's attributes to the element built by the superclass and skips values equal
     * to their defaults. For example, a width of 40 writes nothing, while 60 writes a width child.
     * The collections pass true as the last writeChild argument and the single-element links pass
     * false, the same flags used by readChildren and readChild when loading.
     */
    @Override
    protected XmlElement buildSaveStateInner( WriteContext context ) throws IOException
    {
        XmlElement e = super.buildSaveStateInner( context );
        if( qualityScore != -1 )
        {
            writeInt( e, qualityScoreKey, qualityScore );
        }
        if( qualityReason != null )
        {
            writeString( e, qualityReasonKey, qualityReason );
        }
        if( comments != null )
        {
            writeChild( e, context, commentsKey, comments, true );
        }
        if( documentation != null )
        {
            writeString( e, documentationKey, documentation );
        }
        // Plain text is written under the literal name documentation_plain when it is null or
        // non-empty, so only the default empty string is skipped.
        if( documentationPlain == null ||
            ! documentationPlain.equals( "" ) )
        {
            writeString( e, "documentation_plain", documentationPlain );
        }
        if( voices != null )
        {
            writeChild( e, context, voicesKey, voices, true );
        }
        if( references != null )
        {
            writeChild( e, context, referencesKey, references, true );
        }
        if( transitFrom != null )
        {
            writeString( e, transitFromKey, transitFrom );
        }
        if( transitTo != null )
        {
            writeString( e, transitToKey, transitTo );
        }
        if( pmStatus != null )
        {
            writeChild( e, context, pmStatusKey, pmStatus, false );
        }
        if( pmDifficulty != null )
        {
            writeChild( e, context, pmDifficultyKey, pmDifficulty, false );
        }
        if( pmPriority != null )
        {
            writeChild( e, context, pmPriorityKey, pmPriority, false );
        }
        if( pmVersion != null )
        {
            writeChild( e, context, pmVersionKey, pmVersion, false );
        }
        if( pmIteration != null )
        {
            writeChild( e, context, pmIterationKey, pmIteration, false );
        }
        if( pmPhase != null )
        {
            writeChild( e, context, pmPhaseKey, pmPhase, false );
        }
        if( pmDiscipline != null )
        {
            writeChild( e, context, pmDisciplineKey, pmDiscipline, false );
        }
        // Author and create time are written without any test, even when null.
        writeString( e, pmAuthorKey, pmAuthor );
        writeString( e, pmCreateDateTimeKey, pmCreateDateTime );
        if( pmLastModified != null )
        {
            writeString( e, pmLastModifiedKey, pmLastModified );
        }
        if( userId != null )
        {
            writeString( e, userIdKey, userId );
        }
        if( userIdLastNumericValue != 0 )
        {
            writeInt( e, userIdLastNumericValueKey, userIdLastNumericValue );
        }
        if( column != null )
        {
            writeChild( e, context, columnKey, column, false );
        }
        if( width != 40 )
        {
            writeInt( e, widthKey, width );
        }
        return e;
    }

    /**
     * Reads the scalar attributes and the three collections, all through the public setters, so
     * each loaded value that differs fires a change event. Most reads pass the current field as
     * the default, so an absent element leaves that field as it was. The PM and column links are
     * read later, in loadExtras.
     */
    @Override
    protected void loadChildren( XmlElement e, ReadContext context, ReadOptions options ) throws IOException, ParseException
    {
        super.loadChildren( e, context, options );
        setQualityScore( readInt( e, qualityScoreKey, qualityScore ) );
        setQualityReason( readString( e, qualityReasonKey, qualityReason ) );
        // A null array means the comments element is absent and clears the list, while an empty
        // array yields an empty list. The new list is empty when setComments runs, so that
        // method's per-child loop does nothing here and the nodes enter afterwards through
        // comments.add.
        ModelNode2[] commentsNodes = readChildren( e, context, commentsKey, null, true, options );
        if( commentsNodes == null )
        {
            setComments( (CommentList)null );
        }
        else
        {
            int commentsCount = commentsNodes.length;
            setComments( new CommentList() );
            for( int i = 0; i < commentsCount; i++ )
            {
                comments.add( commentsNodes[ i ] );
            }
        }
        // The rich and plain documentation texts are read separately, each with its current value
        // as the default.
        setDocumentation(  readString( e, documentationKey, documentation ) );
        setDocumentationPlain( readString( e, "documentation_plain", documentationPlain ) );
        // Voices are loaded with the same null-versus-empty handling as comments.
        ModelNode2[] votersNodes = readChildren( e, context, voicesKey, null, true, options );
        if( votersNodes == null )
        {
            setVoices( (VoiceList)null );
        }
        else
        {
            int votersCount = votersNodes.length;
            setVoices( new VoiceList() );
            for( int i = 0; i < votersCount; i++ )
            {
                voices.add( votersNodes[ i ] );
            }
        }
        // References are loaded with the same null-versus-empty handling as comments.
        ModelNode2[] referencesNodes = readChildren( e, context, referencesKey, null, true, options );
        if( referencesNodes == null )
        {
            setReferences( (ReferenceList)null );
        }
        else
        {
            int referencesCount = referencesNodes.length;
            setReferences( new ReferenceList() );
            for( int i = 0; i < referencesCount; i++ )
            {
                references.add( referencesNodes[ i ] );
            }
        }
        setTransitFrom( readString( e, transitFromKey, transitFrom ) );
        setTransitTo( readString( e, transitToKey, transitTo ) );
        // Author and create time pass null as the default, not the current value. A file without
        // these elements therefore sets them to null, replacing the values from construction.
        setPmAuthor( readString( e, pmAuthorKey, null ) );
        setPmCreateDateTime( readString( e, pmCreateDateTimeKey, null ) );
        setPmLastModified( readString( e, pmLastModifiedKey, pmLastModified ) );
        setUserId( readString( e, userIdKey, userId ) );
        setUserIdLastNumericValue( readInt( e, userIdLastNumericValueKey, userIdLastNumericValue ) );
        setWidth( readInt( e, widthKey, width ) );
    }

    /**
     * Reads the PM and column links. Each link is set only when readChild returns non-null, so a
     * null result keeps the current link instead of clearing it. readChild gets the current field
     * as its default argument.
     */
    @Override
    protected void loadExtras( XmlElement e, ReadContext context, ReadOptions options ) throws IOException, ParseException
    {
        super.loadExtras( e, context, options );
        PmStatus newPmStatus = (PmStatus)readChild( e, context, pmStatusKey, pmStatus, false, options );
        if( newPmStatus != null )
        {
            setPmStatus( newPmStatus );
        }
        PmDifficulty newPmDifficulty = (PmDifficulty)readChild( e, context, pmDifficultyKey, pmDifficulty, false, options );
        if( newPmDifficulty != null )
        {
            setPmDifficulty( newPmDifficulty );
        }
        PmPriority newPmPriority = (PmPriority)readChild( e, context, pmPriorityKey, pmPriority, false, options );
        if( newPmPriority != null )
        {
            setPmPriority( newPmPriority );
        }
        PmVersion newPmVersion = (PmVersion)readChild( e, context, pmVersionKey, pmVersion, false, options );
        if( newPmVersion != null )
        {
            setPmVersion( newPmVersion );
        }
        PmIteration newPmIteration = (PmIteration)readChild( e, context, pmIterationKey, pmIteration, false, options );
        if( newPmIteration != null )
        {
            setPmIteration( newPmIteration );
        }
        PmPhase newPmPhase = (PmPhase)readChild( e, context, pmPhaseKey, pmPhase, false, options );
        if( newPmPhase != null )
        {
            setPmPhase( newPmPhase );
        }
        PmDiscipline newPmDiscipline = (PmDiscipline)readChild( e, context, pmDisciplineKey, pmDiscipline, false, options );
        if( newPmDiscipline != null )
        {
            setPmDiscipline( newPmDiscipline );
        }
        DBColumnElement newColumn = (DBColumnElement)readChild( e, context, columnKey, column, false, options );
        if( newColumn != null )
        {
            setColumn( newColumn );
        }
    }

    /**
     * Returns true when the key belongs to this class and its setter ran. Other keys go to the
     * superclass, and its result is returned unchanged.
     */
    @Override
    public boolean setIntProperty( String key, int value )
    {
        if( qualityScoreKey.equals( key ) )
        {
            setQualityScore( value );
            return true;
        }
        if( userIdLastNumericValueKey.equals( key ) )
        {
            setUserIdLastNumericValue( value );
            return true;
        }
        if (widthKey.equals (key))
        {
            setWidth (value);
            return true;
        }
        else
            return super.setIntProperty( key, value );
    }

    /**
     * Covers the three int attributes. Other keys go to the superclass.
     */
    @Override
    public int getIntProperty( String key )
    {
        if( qualityScoreKey.equals( key ) )
            return getQualityScore();
        if( userIdLastNumericValueKey.equals( key ) )
            return getUserIdLastNumericValue();
        if (widthKey.equals (key))
            return getWidth();
        else
            return super.getIntProperty( key );
    }

    /**
     * Returns text forms: int values go through String.valueOf, so the default score gives "-1".
     * The documentation key returns the plain text, not the rich documentation field.
     */
    @Override
    public String getPropertyValue( String key )
    {
        if( qualityScoreKey.equals( key ) )
            return String.valueOf( getQualityScore() );
        if( qualityReasonKey.equals( key ) )
            return getQualityReason();
        if( documentationKey.equals( key ) )
            return getDocumentationPlain();
        if( transitFromKey.equals( key ) )
            return getTransitFrom();
        if( transitToKey.equals( key ) )
            return getTransitTo();
        if( pmAuthorKey.equals( key ) )
            return getPmAuthor();
        if( pmCreateDateTimeKey.equals( key ) )
            return getPmCreateDateTime();
        if( pmLastModifiedKey.equals( key ) )
            return getPmLastModified();
        if( userIdKey.equals( key ) )
            return getUserId();
        if( userIdLastNumericValueKey.equals( key ) )
            return String.valueOf( getUserIdLastNumericValue() );
        if (widthKey.equals (key))
            return String.valueOf( getWidth() );
        else
            return super.getPropertyValue( key );
    }

    /**
     * Here the documentation key writes documentationPlain. setStringPropertyB is the path that
     * writes the rich documentation field, so the two entry points for the same key change
     * different fields.
     */
    @Override
    public boolean setStringProperty( String key, String value )
    {
        if( qualityReasonKey.equals( key ) )
        {
            setQualityReason( value );
            return true;
        }
        if( documentationKey.equals( key ) )
        {
            setDocumentationPlain( value );
            return true;
        }
        if( transitFromKey.equals( key ) )
        {
            setTransitFrom( value );
            return true;
        }
        if( transitToKey.equals( key ) )
        {
            setTransitTo( value );
            return true;
        }
        if( pmAuthorKey.equals( key ) )
        {
            setPmAuthor( value );
            return true;
        }
        if( pmCreateDateTimeKey.equals( key ) )
        {
            setPmCreateDateTime( value );
            return true;
        }
        if( pmLastModifiedKey.equals( key ) )
        {
            setPmLastModified( value );
            return true;
        }
        if( userIdKey.equals( key ) )
        {
            setUserId( value );
            return true;
        }
        else
            return super.setStringProperty( key, value );
    }

    /**
     * Replaces a whole collection with a new typed list built from value, or clears it when value
     * is null. A non-null value must be an ElementList3, or the cast throws ClassCastException.
     * The setter then fires the change events.
     */
    @Override
    public boolean setCollectionProperty( String key, ElementReference value )
    {
        if( commentsKey.equals( key ) )
        {
            setComments( value == null ? null : new CommentList( (ElementList3)value ) );
            return true;
        }
        if( voicesKey.equals( key ) )
        {
            setVoices( value == null ? null : new VoiceList( (ElementList3)value ) );
            return true;
        }
        if( referencesKey.equals( key ) )
        {
            setReferences( value == null ? null : new ReferenceList( (ElementList3)value ) );
            return true;
        }
        else
            return super.setCollectionProperty( key, value );
    }

    /**
     * Goes through the getters, which create an empty list on first request, so these three keys
     * never return null here.
     */
    @Override
    public ElementReference getCollectionProperty( String key )
    {
        if( commentsKey.equals( key ) )
            return getComments();
        if( voicesKey.equals( key ) )
            return getVoices();
        if( referencesKey.equals( key ) )
            return getReferences();
        else
            return super.getCollectionProperty( key );
    }

    /**
     * For these three keys it does the same as setCollectionProperty: the collection is replaced
     * by a new list built from value, not extended.
     */
    @Override
    public boolean addCollectionProperty( String key, ElementReference value )
    {
        if( commentsKey.equals( key ) )
        {
            setComments( value == null ? null : new CommentList( (ElementList3)value ) );
            return true;
        }
        if( voicesKey.equals( key ) )
        {
            setVoices( value == null ? null : new VoiceList( (ElementList3)value ) );
            return true;
        }
        if( referencesKey.equals( key ) )
        {
            setReferences( value == null ? null : new ReferenceList( (ElementList3)value ) );
            return true;
        }
        else
            return super.addCollectionProperty( key, value );
    }

    /**
     * Uses the same getters as getCollectionProperty, so it also creates empty lists on demand.
     */
    @Override
    public ElementReference getListProperty( String key )
    {
        if( commentsKey.equals( key ) )
            return getComments();
        if( voicesKey.equals( key ) )
            return getVoices();
        if( referencesKey.equals( key ) )
            return getReferences();
        else
            return super.getListProperty( key );
    }

    /**
     * Stores the adapter for a collection key. getProperty reads it only when it builds an
     * ElementCommand, so descriptors built earlier keep the adapter they were given.
     */
    @Override
    public void onChange( String key, ElementFactory5 listener )
    {
        if( commentsKey.equals( key ) )
        {
            commentsAdapter = listener;
            return;
        }
        if( voicesKey.equals( key ) )
        {
            voicesAdapter = listener;
            return;
        }
        if( referencesKey.equals( key ) )
        {
            referencesAdapter = listener;
            return;
        }
        else
            super.onChange( key, listener );
    }

    /**
     * Returns true as soon as any item in references, voices or comments, checked in that order,
     * reports isOwnedByDiagram. Null collections are skipped. Otherwise the superclass decides. It
     * reads the fields directly, so unlike the getters it never creates empty lists.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if( references != null )
        {
            Iterator iter = references.iterator();
            while( iter.hasNext() )
            {
                ModelNode2 item = (ModelNode2)iter.next();
                if( item.isOwnedByDiagram() )
                {
                    return true;
                }
            }
        }
        if( voices != null )
        {
            Iterator iter = voices.iterator();
            while( iter.hasNext() )
            {
                ModelNode2 item = (ModelNode2)iter.next();
                if( item.isOwnedByDiagram() )
                {
                    return true;
                }
            }
        }
        if( comments != null )
        {
            Iterator iter = comments.iterator();
            while( iter.hasNext() )
            {
                ModelNode2 item = (ModelNode2)iter.next();
                if( item.isOwnedByDiagram() )
                {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * The documentation key writes the rich documentation field here. setStringProperty writes the
     * plain text instead.
     */
    @Override
    public boolean setStringPropertyB( String key, String value )
    {
        if( documentationKey.equals( key ) )
        {
            setDocumentation( value );
            return true;
        }
        else
            return super.setStringPropertyB( key, value );
    }

    /**
     * Sends the documentation key to getDocumentation, where the flag decides whether fallback
     * plain text is converted to HTML.
     */
    @Override
    public String getStringPropertyFlag( String property, boolean flag )
    {
        if( documentationKey.equals( property ) )
            return getDocumentation( flag );
        else
            return super.getStringPropertyFlag( property, flag );
    }

    /**
     * Casts value to the link type for the key. A node of another type throws ClassCastException,
     * and null clears the link through the setter.
     */
    @Override
    public boolean setElementProperty( String key, ModelNode2 value )
    {
        if( pmStatusKey.equals( key ) )
        {
            setPmStatus( (PmStatus)value );
            return true;
        }
        if( pmDifficultyKey.equals( key ) )
        {
            setPmDifficulty( (PmDifficulty)value );
            return true;
        }
        if( pmPriorityKey.equals( key ) )
        {
            setPmPriority( (PmPriority)value );
            return true;
        }
        if( pmVersionKey.equals( key ) )
        {
            setPmVersion( (PmVersion)value );
            return true;
        }
        if( pmIterationKey.equals( key ) )
        {
            setPmIteration( (PmIteration)value );
            return true;
        }
        if( pmPhaseKey.equals( key ) )
        {
            setPmPhase( (PmPhase)value );
            return true;
        }
        if( pmDisciplineKey.equals( key ) )
        {
            setPmDiscipline( (PmDiscipline)value );
            return true;
        }
        if( columnKey.equals( key ) )
        {
            setColumn( (DBColumnElement)value );
            return true;
        }
        else
            return super.setElementProperty( key, value );
    }

    /**
     * Returns the stored link for each PM key and the column key, possibly null. Other keys go to
     * the superclass.
     */
    @Override
    public ModelNode2 getElementProperty( String key )
    {
        if( pmStatusKey.equals( key ) )
            return getPmStatus();
        if( pmDifficultyKey.equals( key ) )
            return getPmDifficulty();
        if( pmPriorityKey.equals( key ) )
            return getPmPriority();
        if( pmVersionKey.equals( key ) )
            return getPmVersion();
        if( pmIterationKey.equals( key ) )
            return getPmIteration();
        if( pmPhaseKey.equals( key ) )
            return getPmPhase();
        if( pmDisciplineKey.equals( key ) )
            return getPmDiscipline();
        if( columnKey.equals( key ) )
            return getColumn();
        else
            return super.getElementProperty( key );
    }

    /**
     * The reference test is a fast path and also covers two nulls. Otherwise equals decides, and a
     * null old value counts as different. For example, null to "x" and "x" to null both fire,
     * while "x" to a separate but equal "x" does not.
     */
    public void setQualityReason( String newQualityReason )
    {
        if( qualityReason != newQualityReason &&
            ( qualityReason == null ||
            ! qualityReason.equals( newQualityReason ) ) )
        {
            String oldQualityReason = qualityReason;
            qualityReason = newQualityReason;
            commitChange();
            fireChange( qualityReasonKey, oldQualityReason, newQualityReason );
            registerChange();
            
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * The public form always fires change events.
     */
    public void setComments( CommentList source )
    {
        setComments( source, true );
    }

    /**
     * On first call this installs an empty list through ensureComments without firing events, so
     * callers never get null.
     */
    public CommentList getComments()
    {
        return ensureComments( true );
    }

    /**
     * Swaps the field first, then detaches the old list, hooks up the new list's children,
     * attaches the new list, and fires events only when fireEvent is true. Passing the current
     * list again still runs every step: its children are unhooked and the list is released before
     * it is hooked up again.
     */
    public void setComments( CommentList source, boolean fireEvent )
    {
        CommentList oldValue = comments;
        comments = source;
        if( oldValue != null )
        {
            // Back-references are removed only if a listener exists. The old list is released in
            // either case.
            if( commentsListener != null )
            {
                ModelNode2[] oldChildren = oldValue.getElements();
                int oldChildrenSize = oldChildren == null ? 0 : oldChildren.length;
                for( int i = 0; i < oldChildrenSize; i++ )
                {
                    oldChildren[ i ].removeReferencedBy( commentsListener );
                }
            }
            oldValue.release();
        }
        if( source != null )
        {
            ModelNode2[] newChildren = source.getElements();
            int newChildrenSize = newChildren == null ? 0 : newChildren.length;
            // A listener is obtained only when the new list has children. For an empty list the
            // field keeps its value, which may be null.
            if( newChildrenSize > 0 &&
                commentsListener == null )
            {
                commentsListener = getReferenceProperty( commentsKey );
            }
            for( int i = 0; i < newChildrenSize; i++ )
            {
                newChildren[ i ].addReferencedBy( commentsListener );
                // Children that have a repository are tracked again and bound to it. Their view
                // subscriptions are captured first and, in the finally block, cleared and added
                // back, so each child ends with the views it had before, even if track or
                // setRepository throws.
                ChangeTracker repo = newChildren[ i ].getDirectRepository();
                if( repo != null )
                {
                    Subscription[] views = null;
                    try
                    {
                        views = newChildren[ i ].getModelViewArray();
                        repo.track( newChildren[ i ], false );
                        newChildren[ i ].setRepository( repo );
                    }
                    finally
                    {
                        if( views != null )
                        {
                            newChildren[ i ].clearViewsNoCheck();
                            for( int viewIdx = 0; viewIdx < views.length; viewIdx++ )
                            {
                                newChildren[ i ].addModelView( views[ viewIdx ] );
                            }
                        }
                    }
                }
            }
            // Attaches the list to this element under the comments key once all its current
            // children are hooked up.
            source.attach( this, commentsKey, true );
        }
        else
        {
            // With no list, the cached listener is dropped, and getReferenceProperty creates a new
            // one the next time it is needed.
            this.commentsListener = null;
        }
        // ensureComments passes false, so creating an empty list on demand fires no change and
        // registers nothing.
        if( fireEvent )
        {
            commitChange();
            fireChange( commentsKey, oldValue, source );
            registerChange();
        }
    }

    /**
     * With setValue false it only reads the field and may return null.
     */
    protected CommentList ensureComments( boolean setValue )
    {
        if( setValue && comments == null )
        {
            setComments( new CommentList(), false );
        }
        return comments;
    }

    /**
     * Uses the same equality rule as setQualityReason. After the usual change sequence it also
     * fires a boolean change for htmlDocumentation, because getHtmlDocumentation's result depends
     * on this field.
     */
    public void setDocumentation( String newDocumentation )
    {
        if( documentation != newDocumentation &&
            ( documentation == null ||
            ! documentation.equals( newDocumentation ) ) )
        {
            String oldDocumentation = documentation;
            documentation = newDocumentation;
            commitChange();
            fireChange( documentationKey, oldDocumentation, newDocumentation );
            registerChange();

            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    /**
     * Returns the rich documentation if it is set, otherwise the plain text converted by
     * TextUtils.toHtml.
     */
    public String getHtmlDocumentation()
    {
        return getDocumentation( true );
    }

    /**
     * A non-null documentation is returned unchanged whatever converted says. The flag only
     * decides whether the plain fallback goes through TextUtils.toHtml.
     */
    public String getDocumentation( boolean converted )
    {
        String converter = this.documentation;
        if( converter == null )
        {
            converter = this.documentationPlain;
            if( converted )
            {
                converter = TextUtils.toHtml( converter );
            }
        }
        return converter;
    }

    /**
     * Fires its change under documentationKey, the same key setDocumentation uses, plus the
     * htmlDocumentation change. Observers therefore cannot tell from the key which of the two
     * texts changed.
     */
    public void setDocumentationPlain( String newDocumentationPlain )
    {
        if( documentationPlain != newDocumentationPlain &&
            ( documentationPlain == null ||
            ! documentationPlain.equals( newDocumentationPlain ) ) )
        {
            String oldDocumentationPlain = documentationPlain;
            documentationPlain = newDocumentationPlain;
            commitChange();
            fireChange( documentationKey, oldDocumentationPlain, newDocumentationPlain );
            registerChange();

            fireBoolChange( "htmlDocumentation", false, true );
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * The public form always fires change events.
     */
    public void setVoices( VoiceList source )
    {
        setVoices( source, true );
    }

    /**
     * Creates an empty voice list silently on first request.
     */
    public VoiceList getVoices()
    {
        return ensureVoices( true );
    }

    /**
     * Follows the same steps as setComments(CommentList, boolean), using the voices listener and
     * key: unhook the old children and release the old list, hook up the new children while
     * keeping their views, attach the list, then fire events if asked.
     */
    public void setVoices( VoiceList source, boolean fireEvent )
    {
        VoiceList oldValue = voices;
        voices = source;
        if( oldValue != null )
        {
            if( voicesListener != null )
            {
                ModelNode2[] oldChildren = oldValue.getElements();
                int oldChildrenSize = oldChildren == null ? 0 : oldChildren.length;
                for( int i = 0; i < oldChildrenSize; i++ )
                {
                    oldChildren[ i ].removeReferencedBy( voicesListener );
                }
            }
            oldValue.release();
        }
        if( source != null )
        {
            ModelNode2[] newChildren = source.getElements();
            int newChildrenSize = newChildren == null ? 0 : newChildren.length;
            // As for comments, a listener is obtained only when there is at least one voice to
            // register it on.
            if( newChildrenSize > 0 &&
                voicesListener == null )
            {
                voicesListener = getReferenceProperty( voicesKey );
            }
            for( int i = 0; i < newChildrenSize; i++ )
            {
                newChildren[ i ].addReferencedBy( voicesListener );
                // Repository tracking keeps each voice's model views through the same capture,
                // clear and add-back sequence as for comments.
                ChangeTracker repo = newChildren[ i ].getDirectRepository();
                if( repo != null )
                {
                    Subscription[] views = null;
                    try
                    {
                        views = newChildren[ i ].getModelViewArray();
                        repo.track( newChildren[ i ], false );
                        newChildren[ i ].setRepository( repo );
                    }
                    finally
                    {
                        if( views != null )
                        {
                            newChildren[ i ].clearViewsNoCheck();
                            for( int viewIdx = 0; viewIdx < views.length; viewIdx++ )
                            {
                                newChildren[ i ].addModelView( views[ viewIdx ] );
                            }
                        }
                    }
                }
            }
            source.attach( this, voicesKey, true );
        }
        else
        {
            this.voicesListener = null;
        }
        if( fireEvent )
        {
            commitChange();
            fireChange( voicesKey, oldValue, source );
            registerChange();
        }
    }

    /**
     * With setValue false it may return null. With true it installs an empty list without events.
     */
    protected VoiceList ensureVoices( boolean setValue )
    {
        if( setValue && voices == null )
        {
            setVoices( new VoiceList(), false );
        }
        return voices;
    }

    /**
     * The public form always fires change events.
     */
    public void setReferences( ReferenceList source )
    {
        setReferences( source, true );
    }

    /**
     * Creates an empty reference list silently on first request.
     */
    public ReferenceList getReferences()
    {
        return ensureReferences( true );
    }

    /**
     * Same steps as setComments(CommentList, boolean), using the references listener and key.
     * isLocalOnly later scans this list.
     */
    public void setReferences( ReferenceList source, boolean fireEvent )
    {
        ReferenceList oldValue = references;
        references = source;
        if( oldValue != null )
        {
            if( referencesListener != null )
            {
                ModelNode2[] oldChildren = oldValue.getElements();
                int oldChildrenSize = oldChildren == null ? 0 : oldChildren.length;
                for( int i = 0; i < oldChildrenSize; i++ )
                {
                    oldChildren[ i ].removeReferencedBy( referencesListener );
                }
            }
            oldValue.release();
        }
        if( source != null )
        {
            ModelNode2[] newChildren = source.getElements();
            int newChildrenSize = newChildren == null ? 0 : newChildren.length;
            // As for comments, a listener is obtained only when there is at least one reference to
            // register it on.
            if( newChildrenSize > 0 &&
                referencesListener == null )
            {
                referencesListener = getReferenceProperty( referencesKey );
            }
            for( int i = 0; i < newChildrenSize; i++ )
            {
                newChildren[ i ].addReferencedBy( referencesListener );
                // Each reference that has a repository is tracked again, with its model views kept
                // through the finally block.
                ChangeTracker repo = newChildren[ i ].getDirectRepository();
                if( repo != null )
                {
                    Subscription[] views = null;
                    try
                    {
                        views = newChildren[ i ].getModelViewArray();
                        repo.track( newChildren[ i ], false );
                        newChildren[ i ].setRepository( repo );
                    }
                    finally
                    {
                        if( views != null )
                        {
                            newChildren[ i ].clearViewsNoCheck();
                            for( int viewIdx = 0; viewIdx < views.length; viewIdx++ )
                            {
                                newChildren[ i ].addModelView( views[ viewIdx ] );
                            }
                        }
                    }
                }
            }
            source.attach( this, referencesKey, true );
        }
        else
        {
            this.referencesListener = null;
        }
        if( fireEvent )
        {
            commitChange();
            fireChange( referencesKey, oldValue, source );
            registerChange();
        }
    }

    /**
     * With setValue false it may return null. With true it installs an empty list without events.
     */
    protected ReferenceList ensureReferences( boolean setValue )
    {
        if( setValue && references == null )
        {
            setReferences( new ReferenceList(), false );
        }
        return references;
    }

    /**
     * Uses the same null-aware equality rule as setQualityReason, and the usual commit, fire and
     * register order.
     */
    public void setTransitFrom( String newTransitFrom )
    {
        if( transitFrom != newTransitFrom &&
            ( transitFrom == null ||
            ! transitFrom.equals( newTransitFrom ) ) )
        {
            String oldTransitFrom = transitFrom;
            transitFrom = newTransitFrom;
            commitChange();
            fireChange( transitFromKey, oldTransitFrom, newTransitFrom );
            registerChange();
            
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Uses the same null-aware equality rule and change sequence as setTransitFrom.
     */
    public void setTransitTo( String newTransitTo )
    {
        if( transitTo != newTransitTo &&
            ( transitTo == null ||
            ! transitTo.equals( newTransitTo ) ) )
        {
            String oldTransitTo = transitTo;
            transitTo = newTransitTo;
            commitChange();
            fireChange( transitToKey, oldTransitTo, newTransitTo );
            registerChange();
            
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Compares by identity, so a distinct but equal status object still counts as a change. The
     * change event is fired before the back-reference listener moves from the old status to the
     * new one. One listener instance is reused across non-null values and dropped when the link is
     * cleared.
     */
    public void setPmStatus( PmStatus source )
    {
        if( pmStatus != source )
        {
            PmStatus oldValue = pmStatus;
            pmStatus = source;
            commitChange();
            fireChange( pmStatusKey, oldValue, source );
            registerChange();
            if( oldValue != null )
            {
                // If the old value is non-null, the listener is non-null too, because this setter
                // creates the listener whenever it stores a non-null value.
                oldValue.removeReferencedBy( pmStatusListener );
            }
            if( source != null )
            {
                if( pmStatusListener == null )
                {
                    pmStatusListener = new PmListener( this, pmStatusKey );
                }
                source.addReferencedBy( pmStatusListener );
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

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the difficulty
     * link.
     */
    public void setPmDifficulty( PmDifficulty source )
    {
        if( pmDifficulty != source )
        {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = source;
            commitChange();
            fireChange( pmDifficultyKey, oldValue, source );
            registerChange();
            if( oldValue != null )
            {
                oldValue.removeReferencedBy( pmDifficultyListener );
            }
            if( source != null )
            {
                if( pmDifficultyListener == null )
                {
                    pmDifficultyListener = new PmListener( this, pmDifficultyKey );
                }
                source.addReferencedBy( pmDifficultyListener );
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

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the priority link.
     */
    public void setPmPriority( PmPriority source )
    {
        if( pmPriority != source )
        {
            PmPriority oldValue = pmPriority;
            pmPriority = source;
            commitChange();
            fireChange( pmPriorityKey, oldValue, source );
            registerChange();
            if( oldValue != null )
            {
                oldValue.removeReferencedBy( pmPriorityListener );
            }
            if( source != null )
            {
                if( pmPriorityListener == null )
                {
                    pmPriorityListener = new PmListener( this, pmPriorityKey );
                }
                source.addReferencedBy( pmPriorityListener );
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

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the version link.
     */
    public void setPmVersion( PmVersion source )
    {
        if( pmVersion != source )
        {
            PmVersion oldValue = pmVersion;
            pmVersion = source;
            commitChange();
            fireChange( pmVersionKey, oldValue, source );
            registerChange();
            if( oldValue != null )
            {
                oldValue.removeReferencedBy( pmVersionListener );
            }
            if( source != null )
            {
                if( pmVersionListener == null )
                {
                    pmVersionListener = new PmListener( this, pmVersionKey );
                }
                source.addReferencedBy( pmVersionListener );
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

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the iteration
     * link.
     */
    public void setPmIteration( PmIteration source )
    {
        if( pmIteration != source )
        {
            PmIteration oldValue = pmIteration;
            pmIteration = source;
            commitChange();
            fireChange( pmIterationKey, oldValue, source );
            registerChange();
            if( oldValue != null )
            {
                oldValue.removeReferencedBy( pmIterationListener );
            }
            if( source != null )
            {
                if( pmIterationListener == null )
                {
                    pmIterationListener = new PmListener( this, pmIterationKey );
                }
                source.addReferencedBy( pmIterationListener );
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

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the phase link.
     */
    public void setPmPhase( PmPhase source )
    {
        if( pmPhase != source )
        {
            PmPhase oldValue = pmPhase;
            pmPhase = source;
            commitChange();
            fireChange( pmPhaseKey, oldValue, source );
            registerChange();
            if( oldValue != null )
            {
                oldValue.removeReferencedBy( pmPhaseListener );
            }
            if( source != null )
            {
                if( pmPhaseListener == null )
                {
                    pmPhaseListener = new PmListener( this, pmPhaseKey );
                }
                source.addReferencedBy( pmPhaseListener );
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

    /**
     * Same identity test, event order and listener handling as setPmStatus, for the discipline
     * link.
     */
    public void setPmDiscipline( PmDiscipline source )
    {
        if( pmDiscipline != source )
        {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = source;
            commitChange();
            fireChange( pmDisciplineKey, oldValue, source );
            registerChange();
            if( oldValue != null )
            {
                oldValue.removeReferencedBy( pmDisciplineListener );
            }
            if( source != null )
            {
                if( pmDisciplineListener == null )
                {
                    pmDisciplineListener = new PmListener( this, pmDisciplineKey );
                }
                source.addReferencedBy( pmDisciplineListener );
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
     * Uses the null-aware equality rule. Null is accepted, and loading passes null when the file
     * has no author element.
     */
    public void setPmAuthor( String newPmAuthor )
    {
        if( pmAuthor != newPmAuthor &&
            ( pmAuthor == null ||
            ! pmAuthor.equals( newPmAuthor ) ) )
        {
            String oldPmAuthor = pmAuthor;
            pmAuthor = newPmAuthor;
            commitChange();
            fireChange( pmAuthorKey, oldPmAuthor, newPmAuthor );
            registerChange();

        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Uses the null-aware equality rule. Null is accepted, and loading passes null when the file
     * has no create-time element.
     */
    public void setPmCreateDateTime( String newPmCreateDateTime )
    {
        if( pmCreateDateTime != newPmCreateDateTime &&
            ( pmCreateDateTime == null ||
            ! pmCreateDateTime.equals( newPmCreateDateTime ) ) )
        {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            fireChange( pmCreateDateTimeKey, oldPmCreateDateTime, newPmCreateDateTime );
            registerChange();

        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Uses the null-aware equality rule. The value is stored as a string with no format check.
     */
    public void setPmLastModified( String newPmLastModified )
    {
        if( pmLastModified != newPmLastModified &&
            ( pmLastModified == null ||
            ! pmLastModified.equals( newPmLastModified ) ) )
        {
            String oldPmLastModified = pmLastModified;
            pmLastModified = newPmLastModified;
            commitChange();
            fireChange( pmLastModifiedKey, oldPmLastModified, newPmLastModified );
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the change sequence, asks the ElementIdManager singleton to refresh this element.
     * Because of the equality test, this happens only when the id actually changes.
     */
    public void setUserId( String newUserId )
    {
        if( userId != newUserId &&
            ( userId == null ||
            ! userId.equals( newUserId ) ) )
        {
            String oldUserId = userId;
            userId = newUserId;
            commitChange();
            fireChange( userIdKey, oldUserId, newUserId );
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Equal values are ignored. The value 0 is the default and is left out on save.
     */
    public void setUserIdLastNumericValue( int newUserIdLastNumericValue )
    {
        if( userIdLastNumericValue != newUserIdLastNumericValue )
        {
            int oldUserIdLastNumericValue = userIdLastNumericValue;
            userIdLastNumericValue = newUserIdLastNumericValue;
            commitChange();
            fireIntChange( userIdLastNumericValueKey, oldUserIdLastNumericValue, newUserIdLastNumericValue );
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    /**
     * Same identity test and listener handling as the PM setters, and it also uses a PmListener as
     * the column's back-reference.
     */
    public void setColumn( DBColumnElement source )
    {
        if( column != source )
        {
            DBColumnElement oldValue = column;
            column = source;
            commitChange();
            fireChange( columnKey, oldValue, source );
            registerChange();
            if( oldValue != null )
            {
                oldValue.removeReferencedBy( columnListener );
            }
            if( source != null )
            {
                if( columnListener == null )
                {
                    columnListener = new PmListener( this, columnKey );
                }
                source.addReferencedBy( columnListener );
            }
            else
            {
                columnListener = null;
            }
        }
    }

    public DBColumnElement getColumn()
    {
        return column;
    }

    /**
     * Equal values are ignored. Any width other than 40 is written on save, and setIntProperty and
     * getIntProperty reach this value through widthKey.
     */
    public void setWidth( int newWidth )
    {
        if( width != newWidth )
        {
            int oldWidth = width;
            width = newWidth;
            commitChange();
            fireIntChange( widthKey, oldWidth, newWidth );
            registerChange();
        }
    }

    public int getWidth()
    {
        return width;
    }
    
}
