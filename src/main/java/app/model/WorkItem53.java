/*
 * A model element carries quality, documentation, project-management and identity data, plus three
 * owned lists of comments, voices and references. Each value has a typed getter and setter that
 * skips unchanged values and otherwise runs commitChange, a fire*Change event and, with one
 * exception, registerChange. Generic dispatchers (getProperty, set/get*Property, onChange) map the
 * string constants at the end to those accessors and fall through to ModelElement35 for any other
 * name. buildSaveStateInner writes the values as XML children named by the same constants.
 * loadChildren and loadExtras read them back through the setters, so a load raises the same change
 * events as an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem53 extends ModelElement35
{
    /**
     * Passes the element type to the superclass, then gives the element a fixed initial label
     * through setLabel.
     */
    public WorkItem53(ElementType eType)
    {
        super(eType);
        setLabel( "Error" );
    }

    /**
     * Compares ints directly. A real change commits, fires an int change carrying the old and new
     * score, then registers it; setting the current value does nothing.
     */
    public void setScore( int score )
    {
        // Without this check a load that reads back the current score would still fire an event
        // and mark the element changed.
        if (this.score != score)
        {
            int old = this.score;
            this.score = score;
            commitChange();
            fireIntChange( QUALITY_SCORE, old, score );
            registerChange();
        }
    }
    public int getScore()
    {
        return score;
    }
    /**
     * -1 means no score: buildSaveStateInner omits the tag for it, and the score descriptor also
     * uses -1 as its default.
     */
    private int score = -1;
    /**
     * Builds a fresh descriptor on each call, keyed by the constant name with a display title. The
     * fourth argument is true for every name handled here, and the last is a default value, an
     * enum list or a factory link depending on the descriptor type.
     */
    public PropertyDescriptor getProperty( String propertyName )
    {
        if (QUALITY_SCORE.equals( propertyName ))               return new IntPropertyDescriptor( this, QUALITY_SCORE, "Quality Score", true, -1 );
        if (QUALITY_REASON.equals( propertyName ))              return new StringProperty( this, QUALITY_REASON, "Quality Reason", true, null );
        // The collection descriptors receive the link that onChange stored for that list. Before
        // onChange has run for COMMENTS, VOICES or REFERENCES, the link passed here is null.
        if (COMMENTS.equals( propertyName ))                    return new ElementCommand( this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsLink );
        if (DOCUMENTATION.equals( propertyName ))               return new DocumentationProperty( this, DOCUMENTATION, "Documentation", true, null );
        if (VOICES.equals( propertyName ))                      return new ElementCommand( this, VOICES, "Voices", true, new String[]{"Voice"}, voicesLink );
        if (REFERENCES.equals( propertyName ))                  return new ElementCommand( this, REFERENCES, "References", true, new String[]{"Reference"}, referencesLink );
        if (TRANSIT_FROM.equals( propertyName ))                return new StringProperty( this, TRANSIT_FROM, "Transit From", true, null );
        if (TRANSIT_TO.equals( propertyName ))                  return new StringProperty( this, TRANSIT_TO, "Transit To", true, null );
        if (PM_STATUS.equals( propertyName ))                   return new EnumPropertyDescriptor( this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"} );
        if (PM_DIFFICULTY.equals( propertyName ))               return new EnumPropertyDescriptor( this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"} );
        if (PM_PRIORITY.equals( propertyName ))                 return new EnumPropertyDescriptor( this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"} );
        if (PM_VERSION.equals( propertyName ))                  return new EnumPropertyDescriptor( this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"} );
        if (PM_ITERATION.equals( propertyName ))                return new EnumPropertyDescriptor( this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"} );
        if (PM_PHASE.equals( propertyName ))                    return new EnumPropertyDescriptor( this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"} );
        if (PM_DISCIPLINE.equals( propertyName ))               return new EnumPropertyDescriptor( this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"} );
        // The author and create-time defaults are asked of the DefaultsProvider singleton when the
        // descriptor is built, the same source the field initialisers use.
        if (PM_AUTHOR.equals( propertyName ))                   return new StringProperty( this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor() );
        if (PM_CREATE_DATE_TIME.equals( propertyName ))         return new StringProperty( this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime() );
        if (PM_LAST_MODIFIED.equals( propertyName ))            return new StringProperty( this, PM_LAST_MODIFIED, "Pm Last Modified", true, null );
        if (USER_ID.equals( propertyName ))                     return new StringProperty( this, USER_ID, "User ID", true, null );
        if (USER_ID_LAST_NUMERIC_VALUE.equals( propertyName ))  return new IntPropertyDescriptor( this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0 );
        if (STRUCTURE.equals( propertyName ))                   return new EnumPropertyDescriptor( this, STRUCTURE, "Structure", true, new String[]{"BPItemDefinition"} );
        // Names not handled here are passed to the superclass, so it answers for inherited
        // properties.
        return super.getProperty(propertyName);
    }
    /**
     * Hands out one CollectionListener per list property, created on first request and then
     * reused. The list setters call this to get the listener they register on list elements, so
     * both always use the same object.
     */
    public ChangeListener2 getReferenceProperty(String propName)
    {
        if (COMMENTS.equals( propName ))
        {
            // The cached instance matters: elements are unlinked later by passing this same
            // listener to removeReferencedBy.
            if (commentsHandler == null) commentsHandler = new CollectionListener( this, propName );
            return commentsHandler;
        }
        if (VOICES.equals( propName ))
        {
            if (voicesHandler == null) voicesHandler = new CollectionListener( this, propName );
            return voicesHandler;
        }
        if (REFERENCES.equals( propName ))
        {
            if (referencesHandler == null) referencesHandler = new CollectionListener( this, propName );
            return referencesHandler;
        }
        return super.getReferenceProperty(propName);
    }
    /**
     * Adds this class's values to the XML built by the superclass. Most values are written only
     * when set, so the loaders fall back to their defaults when a tag is missing.
     */
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
        XmlElement xe = super.buildSaveStateInner( context );
        // A score of -1, the initial value, is left out. On load readInt then returns the current
        // score, which stays -1.
        if (score != -1)
            writeInt( xe, QUALITY_SCORE, score );
        if (qualityReason != null)
            writeString( xe, QUALITY_REASON, qualityReason );
        // For the three lists the final argument is true. Single references such as pmStatus and
        // structure pass false, matching what loadChildren and loadExtras pass when reading them
        // back.
        if (comments != null)
            writeChild( xe, context, COMMENTS, comments, true );
        if (documentation != null)
            writeString( xe, DOCUMENTATION, documentation );
        if (plainDocumentation == null || !plainDocumentation.equals( "" ))
            writeString( xe, DOCUMENTATION + "_plain", plainDocumentation );
        if (voices != null)
            writeChild( xe, context, VOICES, voices, true );
        if (references != null)
            writeChild( xe, context, REFERENCES, references, true );
        if (transitFrom != null)
            writeString( xe, TRANSIT_FROM, transitFrom );
        if (transitTo != null)
            writeString( xe, TRANSIT_TO, transitTo );
        // Each project-management reference is written only when one is assigned. loadExtras reads
        // them back with readChild.
        if (pmStatus != null) writeChild( xe, context, PM_STATUS, pmStatus, false );
        if (pmDifficulty != null) writeChild( xe, context, PM_DIFFICULTY, pmDifficulty, false );
        if (pmPriority != null) writeChild( xe, context, PM_PRIORITY, pmPriority, false );
        if (pmVersion != null) writeChild( xe, context, PM_VERSION, pmVersion, false );
        if (pmIteration != null) writeChild( xe, context, PM_ITERATION, pmIteration, false );
        if (pmPhase != null) writeChild( xe, context, PM_PHASE, pmPhase, false );
        if (pmDiscipline != null) writeChild( xe, context, PM_DISCIPLINE, pmDiscipline, false );
        // Author and create time are written unconditionally, even when null. On load,
        // loadChildren reads both with a null default.
        writeString( xe, PM_AUTHOR, pmAuthor );
        writeString( xe, PM_CREATE_DATE_TIME, pmCreateDateTime );
        if (pmLastModified != null)
            writeString( xe, PM_LAST_MODIFIED, pmLastModified );
        if (userID != null)
            writeString( xe, USER_ID, userID );
        // 0, the initial value, is left out, just as -1 is for the score.
        if (userIDLastNumericValue != 0)
            writeInt( xe, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue );
        if (structure != null)
            writeChild( xe, context, STRUCTURE, structure, false );
        return xe;
    }
    /**
     * Reads values after the superclass has loaded its own. Scalars use the current field value as
     * the readString or readInt default, so a missing tag leaves the field as it is. Each goes
     * through its setter, so a real difference fires a change event.
     */
    protected void loadChildren( XmlElement xe, ReadContext reader, ReadOptions options ) throws IOException, ParseException
    {
        super.loadChildren( xe, reader, options );
        setScore( readInt( xe, QUALITY_SCORE, score ) );
        setQualityReason( readString( xe, QUALITY_REASON, qualityReason ) );
        {
            // A null array stands for no COMMENTS tag and clears the list. Otherwise the nodes are
            // copied into a new list, in the order readChildren returned them.
            ModelNode2[] v = readChildren( xe, reader, COMMENTS, (ModelNode2[])null, true, options );
            if (v == null) setComments( (CommentList)null );
            else
            {
                int k, l;
                l = v.length;
                // The empty list is installed first and then filled through the field. For
                // example, three nodes give one setComments change event followed by three add
                // calls on the installed list.
                setComments( new CommentList() );
                for (k = 0; k < l; ++k) comments.add( v[k] );
            }
        }
        // The HTML and plain documentation are stored under two tags: DOCUMENTATION and the same
        // name with the suffix _plain.
        setDocumentation( readString( xe, DOCUMENTATION, documentation ) );
        setPlainDocumentation( readString( xe, DOCUMENTATION + "_plain", plainDocumentation ) );
        {
            ModelNode2[] v = readChildren( xe, reader, VOICES, (ModelNode2[])null, true, options );
            if (v == null) setVoices( (VoiceList)null );
            else
            {
                int k, l;
                l = v.length;
                setVoices( new VoiceList() );
                for (k = 0; k < l; ++k) voices.add( v[k] );
            }
        }
        {
            ModelNode2[] v = readChildren( xe, reader, REFERENCES, (ModelNode2[])null, true, options );
            if (v == null) setReferences( (ReferenceList)null );
            else
            {
                int k, l;
                l = v.length;
                setReferences( new ReferenceList() );
                for (k = 0; k < l; ++k) references.add( v[k] );
            }
        }
        setTransitFrom( readString( xe, TRANSIT_FROM, transitFrom ) );
        setTransitTo( readString( xe, TRANSIT_TO, transitTo ) );
        // Unlike the other strings, author and create time default to null. A file without these
        // tags therefore clears the values the field initialisers took from DefaultsProvider.
        setPmAuthor( readString( xe, PM_AUTHOR, (String)null ) );
        setPmCreateDateTime( readString( xe, PM_CREATE_DATE_TIME, (String)null ) );
        setPmLastModified( readString( xe, PM_LAST_MODIFIED, pmLastModified ) );
        setUserID( readString( xe, USER_ID, userID ) );
        // The enum-like references and structure are not read here; loadExtras reads them.
        setUserIDLastNumericValue( readInt( xe, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue ) );
    }
    /**
     * Reads the single element references after the superclass's extras. Each readChild gets the
     * current field as its default and is cast to the expected type. The setter runs only on a
     * non-null result, so a missing tag never clears an assigned reference.
     */
    protected void loadExtras( XmlElement xe, ReadContext reader, ReadOptions options ) throws IOException, ParseException
    {
        super.loadExtras( xe, reader, options );
        {
            // The cast requires readChild to return a PmStatus for this tag; any other type throws
            // ClassCastException.
            PmStatus o = (PmStatus)readChild( xe, reader, PM_STATUS, pmStatus, false, options );
            if (o != null) setPmStatus( o );
        }
        {
            PmDifficulty o = (PmDifficulty)readChild( xe, reader, PM_DIFFICULTY, pmDifficulty, false, options );
            if (o != null) setPmDifficulty( o );
        }
        {
            PmPriority o = (PmPriority)readChild( xe, reader, PM_PRIORITY, pmPriority, false, options );
            if (o != null) setPmPriority( o );
        }
        {
            PmVersion o = (PmVersion)readChild( xe, reader, PM_VERSION, pmVersion, false, options );
            if (o != null) setPmVersion( o );
        }
        {
            PmIteration o = (PmIteration)readChild( xe, reader, PM_ITERATION, pmIteration, false, options );
            if (o != null) setPmIteration( o );
        }
        {
            PmPhase o = (PmPhase)readChild( xe, reader, PM_PHASE, pmPhase, false, options );
            if (o != null) setPmPhase( o );
        }
        {
            PmDiscipline o = (PmDiscipline)readChild( xe, reader, PM_DISCIPLINE, pmDiscipline, false, options );
            if (o != null) setPmDiscipline( o );
        }
        {
            ItemSubject o = (ItemSubject)readChild( xe, reader, STRUCTURE, structure, false, options );
            if (o != null) setStructure( o );
        }
    }
    /**
     * Returns true when the name is handled here. Only the score and the user ID counter are int
     * properties at this level.
     */
    public boolean setIntProperty(String propName, int value)
    {
        if (QUALITY_SCORE.equals( propName ))
        {
            setScore( value );
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals( propName ))
        {
            setUserIDLastNumericValue( value );
            return true;
        }
        return super.setIntProperty( propName, value );
    }
    /**
     * Reads the same two int properties that setIntProperty writes; other names go to the
     * superclass.
     */
    public int getIntProperty(String propName)
    {
        if (QUALITY_SCORE.equals( propName ))
        {
            return getScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals( propName ))
        {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty( propName );
    }
    /**
     * Gives string forms for generic display. Ints are converted with String.valueOf, so the unset
     * score appears as "-1".
     */
    public String getPropertyValue(String propName)
    {
        if (QUALITY_SCORE.equals( propName ))
        {
            return String.valueOf( getScore() );
        }
        if (QUALITY_REASON.equals( propName ))
        {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals( propName ))
        {
            // The generic DOCUMENTATION value is the plain text. The HTML form is reached through
            // getStringPropertyFlag instead.
            return getPlainDocumentation();
        }
        if (TRANSIT_FROM.equals( propName ))
        {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals( propName ))
        {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals( propName ))
        {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals( propName ))
        {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals( propName ))
        {
            return getPmLastModified();
        }
        if (USER_ID.equals( propName ))
        {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals( propName ))
        {
            return String.valueOf( getUserIDLastNumericValue() );
        }
        return super.getPropertyValue( propName );
    }
    /**
     * Generic string writes. DOCUMENTATION goes to the plain text here, while setStringPropertyB
     * writes the HTML form.
     */
    public boolean setStringProperty(String propName, String value)
    {
        if (QUALITY_REASON.equals( propName ))
        {
            setQualityReason( value );
            return true;
        }
        if (DOCUMENTATION.equals( propName ))
        {
            setPlainDocumentation( value );
            return true;
        }
        if (TRANSIT_FROM.equals( propName ))
        {
            setTransitFrom( value );
            return true;
        }
        if (TRANSIT_TO.equals( propName ))
        {
            setTransitTo( value );
            return true;
        }
        if (PM_AUTHOR.equals( propName ))
        {
            setPmAuthor( value );
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals( propName ))
        {
            setPmCreateDateTime( value );
            return true;
        }
        if (PM_LAST_MODIFIED.equals( propName ))
        {
            setPmLastModified( value );
            return true;
        }
        if (USER_ID.equals( propName ))
        {
            setUserID( value );
            return true;
        }
        return super.setStringProperty( propName, value );
    }
    /**
     * Copies the given reference into a new typed list and installs it through the normal list
     * setter, so the change notification fires. The cast to ElementList3 throws for any other
     * reference type.
     */
    public boolean setCollectionProperty(String propName, ElementReference value)
    {
        if (COMMENTS.equals( propName ))
        {
            // Null clears the list, which also drops the list's listener inside setComments.
            setComments( value == null ? null : new CommentList( (ElementList3)value ) );
            return true;
        }
        if (VOICES.equals( propName ))
        {
            setVoices( value == null ? null : new VoiceList( (ElementList3)value ) );
            return true;
        }
        if (REFERENCES.equals( propName ))
        {
            setReferences( value == null ? null : new ReferenceList( (ElementList3)value ) );
            return true;
        }
        return super.setCollectionProperty( propName, value );
    }
    /**
     * Uses the public getters, which create and install an empty list when none exists, so these
     * names never yield null here.
     */
    public ElementReference getCollectionProperty(String propName)
    {
        if (COMMENTS.equals( propName ))
            return getComments();
        if (VOICES.equals( propName ))
            return getVoices();
        if (REFERENCES.equals( propName ))
            return getReferences();
        return super.getCollectionProperty( propName );
    }
    /**
     * Builds a new typed list from value and passes it to the list setter, the same way
     * setCollectionProperty does.
     */
    public boolean addCollectionProperty(String propName, ElementReference value)
    {
        if (COMMENTS.equals( propName ))
        {
            setComments( value == null ? null : new CommentList( (ElementList3)value ) );
            return true;
        }
        if (VOICES.equals( propName ))
        {
            setVoices( value == null ? null : new VoiceList( (ElementList3)value ) );
            return true;
        }
        if (REFERENCES.equals( propName ))
        {
            setReferences( value == null ? null : new ReferenceList( (ElementList3)value ) );
            return true;
        }
        return super.addCollectionProperty( propName, value );
    }
    /**
     * Returns the same lists as getCollectionProperty, including the lazy creation of an empty
     * list.
     */
    public ElementReference getListProperty(String propName)
    {
        if (COMMENTS.equals( propName ))
            return getComments();
        if (VOICES.equals( propName ))
            return getVoices();
        if (REFERENCES.equals( propName ))
            return getReferences();
        return super.getListProperty( propName );
    }
    /**
     * Stores the factory link for a list property. getProperty later passes this link to that
     * list's ElementCommand descriptor.
     */
    public void onChange(String propName, ElementFactory5 link)
    {
        if (COMMENTS.equals( propName ))
        {
            commentsLink = link;
            return;
        }
        if (VOICES.equals( propName ))
        {
            voicesLink = link;
            return;
        }
        if (REFERENCES.equals( propName ))
        {
            referencesLink = link;
            return;
        }
        super.onChange( propName, link );
    }
    /**
     * Reports true as soon as any element in references, voices or comments is owned by a diagram;
     * otherwise the superclass decides. The fields are read directly, so absent lists are skipped
     * and no empty list is created.
     */
    protected boolean isLocalOnly()
    {
        if (references != null)
        {
            // Each element is cast to ModelElement35; an element of another type throws
            // ClassCastException.
            Iterator it = references.iterator();
            while (it.hasNext())
                if (((ModelElement35)it.next()).isOwnedByDiagram())
                    return true;
        }
        if (voices != null)
        {
            Iterator it = voices.iterator();
            while (it.hasNext())
                if (((ModelElement35)it.next()).isOwnedByDiagram())
                    return true;
        }
        if (comments != null)
        {
            Iterator it = comments.iterator();
            while (it.hasNext())
                if (((ModelElement35)it.next()).isOwnedByDiagram())
                    return true;
        }
        return super.isLocalOnly();
    }
    /**
     * This variant sets the HTML documentation, where setStringProperty sets the plain text.
     */
    public boolean setStringPropertyB(String propName, String value)
    {
        if (DOCUMENTATION.equals( propName ))
        {
            setDocumentation( value );
            return true;
        }
        return super.setStringPropertyB( propName, value );
    }
    /**
     * Passes htmlOut through to getDocumentation, so callers choose HTML or plain output for
     * DOCUMENTATION.
     */
    public String getStringPropertyFlag(String propName, boolean htmlOut)
    {
        if (DOCUMENTATION.equals( propName ))
        {
            return getDocumentation( htmlOut );
        }
        return super.getStringPropertyFlag( propName, htmlOut );
    }
    /**
     * Casts value to the type each reference expects; a mismatched type throws ClassCastException.
     * A null value passes the cast and clears the reference through its setter.
     */
    public boolean setElementProperty(String propName, ModelNode2 value)
    {
        if (PM_STATUS.equals( propName ))
        {
            setPmStatus( (PmStatus)value );
            return true;
        }
        if (PM_DIFFICULTY.equals( propName ))
        {
            setPmDifficulty( (PmDifficulty)value );
            return true;
        }
        if (PM_PRIORITY.equals( propName ))
        {
            setPmPriority( (PmPriority)value );
            return true;
        }
        if (PM_VERSION.equals( propName ))
        {
            setPmVersion( (PmVersion)value );
            return true;
        }
        if (PM_ITERATION.equals( propName ))
        {
            setPmIteration( (PmIteration)value );
            return true;
        }
        if (PM_PHASE.equals( propName ))
        {
            setPmPhase( (PmPhase)value );
            return true;
        }
        if (PM_DISCIPLINE.equals( propName ))
        {
            setPmDiscipline( (PmDiscipline)value );
            return true;
        }
        if (STRUCTURE.equals( propName ))
        {
            setStructure( (ItemSubject)value );
            return true;
        }
        return super.setElementProperty( propName, value );
    }
    /**
     * Returns the reference fields directly. Unlike the list getters, nothing is created here, so
     * an unassigned reference yields null.
     */
    public ModelNode2 getElementProperty(String propName)
    {
        if (PM_STATUS.equals( propName ))
        {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals( propName ))
        {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals( propName ))
        {
            return getPmPriority();
        }
        if (PM_VERSION.equals( propName ))
        {
            return getPmVersion();
        }
        if (PM_ITERATION.equals( propName ))
        {
            return getPmIteration();
        }
        if (PM_PHASE.equals( propName ))
        {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals( propName ))
        {
            return getPmDiscipline();
        }
        if (STRUCTURE.equals( propName ))
        {
            return getStructure();
        }
        return super.getElementProperty( propName );
    }

    /**
     * Null-safe comparison: the identity check covers two nulls and the same instance, and equals
     * runs only when the current value is non-null.
     */
    public void setQualityReason( String qualityReason )
    {
        if (this.qualityReason == qualityReason || this.qualityReason != null && this.qualityReason.equals( qualityReason )) return;
        String old = this.qualityReason;
        this.qualityReason = qualityReason;
        commitChange();
        fireChange( QUALITY_REASON, old, qualityReason );
        registerChange();
    }
    public String getQualityReason()
    {
        return qualityReason;
    }
    /**
     * Null means no reason recorded; it is not saved then.
     */
    private String qualityReason = null;
    public void setComments( CommentList l )
    {
        setComments( l, true );
    }
    /**
     * Never returns null: on first access ensureComments installs an empty list without firing a
     * change event.
     */
    public CommentList getComments()
    {
        return ensureComments( true );
    }
    /**
     * Replaces the comments list and keeps back-references consistent. Elements of the old list
     * stop naming this element's listener, and the old list is released. Elements of the new list
     * gain the listener and are re-tracked by their repository. The list is then attached to this
     * element, and b decides whether a change is reported.
     */
    public void setComments( CommentList l, boolean b )
    {
        CommentList old = this.comments;
        this.comments = l;
        // The field is swapped before the cleanup, so code reached from release or the listener
        // calls already sees the new list.
        if (old != null)
        {
            // Old elements are unlinked only if a listener was ever created. A list that only ever
            // held no elements never got one.
            if (commentsHandler != null)
            {
                ModelNode2[] arr = old.getElements();
                int k, j;
                j = arr == null ? 0 : arr.length;
                for (k = 0; k < j; ++k) arr[k].removeReferencedBy( commentsHandler );
            }
            old.release();
        }
        // A null list clears the listener reference, so a later non-empty list makes
        // getReferenceProperty build a new one.
        if (l != null)
        {
            ModelNode2[] arr = l.getElements();
            int k, j;
            j = arr == null ? 0 : arr.length;
            // The listener is created only when there are elements to register it on. An empty
            // list gets attached with no listener in place.
            if (j > 0 && commentsHandler == null)
                commentsHandler = getReferenceProperty( COMMENTS );
            for (k = 0; k < j; ++k)
            {
                arr[k].addReferencedBy( commentsHandler );
                // Only elements that have a direct repository are re-tracked; the others keep just
                // the back-reference.
                ChangeTracker tracker = arr[k].getDirectRepository();
                if (tracker != null)
                {
                    // re-attach to the repository, keeping the element's views
                    Subscription[] sub = null;
                    // tracker.track and setRepository may remove the element's model views. The
                    // views are captured first and restored in finally, so an exception here still
                    // leaves the element with its original views.
                    try
                    {
                        sub = arr[k].getModelViewArray();
                        tracker.track( arr[k], false );
                        arr[k].setRepository( tracker );
                    }
                    finally
                    {
                        // Clearing before adding back prevents duplicate entries for views that
                        // survived the re-tracking.
                        if (sub != null)
                        {
                            arr[k].clearViewsNoCheck();
                            for (int m = 0; m < sub.length; ++m)
                                arr[k].addModelView( sub[m] );
                        }
                    }
                }
            }
            // The list's elements are registered before the list is attached to this element under
            // COMMENTS.
            l.attach( this, COMMENTS, true );
        }
        else commentsHandler = null;
        // Passing false skips commit, event and registration; ensureComments relies on this to
        // install an empty list silently.
        if (b)
        {
            commitChange();
            fireChange( COMMENTS, old, l );
            registerChange();
        }
    }
    /**
     * Lazily creates an empty list when b is true and none exists. With b false it just returns
     * the field, which may be null.
     */
    protected CommentList ensureComments( boolean b )
    {
        if (b && comments == null) setComments( new CommentList(), false );
        return comments;
    }
    private CommentList comments = null;
    /**
     * Listener registered on every element of the comments list; null whenever the list is null.
     */
    private ChangeListener2 commentsHandler;
    /**
     * Factory link stored by onChange and handed to the comments descriptor.
     */
    private ElementFactory5 commentsLink;
    /**
     * Sets the HTML form. After the usual change cycle it also fires an htmlDocumentation boolean
     * change from false to true, as setPlainDocumentation does.
     */
    public void setDocumentation( String documentation )
    {
        if (this.documentation == documentation || this.documentation != null && this.documentation.equals( documentation )) return;
        String old = this.documentation;
        this.documentation = documentation;
        commitChange();
        fireChange( DOCUMENTATION, old, documentation );
        registerChange();
        fireBoolChange( "htmlDocumentation", false, true );
    }
    public String getDocumentation()
    {
        return getDocumentation( true );
    }
    /**
     * The HTML field takes precedence whenever it is non-null. Otherwise the plain text is
     * returned, converted by TextUtils.toHtml when html is true. For example, with documentation
     * null and plain text "a", true gives toHtml("a") and false gives "a".
     */
    public String getDocumentation( boolean html )
    {
        return documentation != null ? documentation : html ? TextUtils.toHtml( plainDocumentation ) : plainDocumentation;
    }
    /**
     * Fires its change under the same DOCUMENTATION name as the HTML setter, so listeners see one
     * documentation property whichever form changed.
     */
    public void setPlainDocumentation( String plainDocumentation )
    {
        if (this.plainDocumentation == plainDocumentation || this.plainDocumentation != null && this.plainDocumentation.equals( plainDocumentation )) return;
        String old = this.plainDocumentation;
        this.plainDocumentation = plainDocumentation;
        commitChange();
        fireChange( DOCUMENTATION, old, plainDocumentation );
        registerChange();
        fireBoolChange( "htmlDocumentation", false, true );
    }
    public String getPlainDocumentation()
    {
        return plainDocumentation;
    }
    private String documentation;
    /**
     * Starts as an empty string, not null, while the HTML form starts as null, so getDocumentation
     * begins from the plain branch.
     */
    private String plainDocumentation = "";
    public void setVoices( VoiceList l )
    {
        setVoices( l, true );
    }
    public VoiceList getVoices()
    {
        return ensureVoices( true );
    }
    /**
     * Same flow as setComments for the voices list: unlink and release the old list, register and
     * re-track the new elements, attach under VOICES, and report the change only when b is true.
     */
    public void setVoices( VoiceList l, boolean b )
    {
        VoiceList old = this.voices;
        this.voices = l;
        if (old != null)
        {
            if (voicesHandler != null)
            {
                ModelNode2[] arr = old.getElements();
                int k, j;
                j = arr == null ? 0 : arr.length;
                for (k = 0; k < j; ++k) arr[k].removeReferencedBy( voicesHandler );
            }
            old.release();
        }
        if (l != null)
        {
            ModelNode2[] arr = l.getElements();
            int k, j;
            j = arr == null ? 0 : arr.length;
            // As with comments, the listener is created only when the new list has at least one
            // element.
            if (j > 0 && voicesHandler == null)
                voicesHandler = getReferenceProperty( VOICES );
            for (k = 0; k < j; ++k)
            {
                arr[k].addReferencedBy( voicesHandler );
                ChangeTracker tracker = arr[k].getDirectRepository();
                if (tracker != null)
                {
                    // re-attach to the repository, keeping the element's views
                    Subscription[] sub = null;
                    try
                    {
                        // The views are captured before re-tracking and restored in finally,
                        // whether or not track or setRepository throws.
                        sub = arr[k].getModelViewArray();
                        tracker.track( arr[k], false );
                        arr[k].setRepository( tracker );
                    }
                    finally
                    {
                        if (sub != null)
                        {
                            arr[k].clearViewsNoCheck();
                            for (int m = 0; m < sub.length; ++m)
                                arr[k].addModelView( sub[m] );
                        }
                    }
                }
            }
            l.attach( this, VOICES, true );
        }
        else voicesHandler = null;
        if (b)
        {
            commitChange();
            fireChange( VOICES, old, l );
            registerChange();
        }
    }
    /**
     * Installs an empty voices list without an event when b is true and none exists; getVoices
     * always passes true.
     */
    protected VoiceList ensureVoices( boolean b )
    {
        if (b && voices == null) setVoices( new VoiceList(), false );
        return voices;
    }
    private VoiceList voices = null;
    private ChangeListener2 voicesHandler;
    private ElementFactory5 voicesLink;
    public void setReferences( ReferenceList l )
    {
        setReferences( l, true );
    }
    public ReferenceList getReferences()
    {
        return ensureReferences( true );
    }
    /**
     * Same flow as setComments for the references list, attaching under REFERENCES. isLocalOnly
     * inspects these elements first.
     */
    public void setReferences( ReferenceList l, boolean b )
    {
        ReferenceList old = this.references;
        this.references = l;
        if (old != null)
        {
            if (referencesHandler != null)
            {
                ModelNode2[] arr = old.getElements();
                int k, j;
                j = arr == null ? 0 : arr.length;
                for (k = 0; k < j; ++k) arr[k].removeReferencedBy( referencesHandler );
            }
            old.release();
        }
        if (l != null)
        {
            ModelNode2[] arr = l.getElements();
            int k, j;
            j = arr == null ? 0 : arr.length;
            if (j > 0 && referencesHandler == null)
                referencesHandler = getReferenceProperty( REFERENCES );
            for (k = 0; k < j; ++k)
            {
                arr[k].addReferencedBy( referencesHandler );
                ChangeTracker tracker = arr[k].getDirectRepository();
                if (tracker != null)
                {
                    // re-attach to the repository, keeping the element's views
                    Subscription[] sub = null;
                    try
                    {
                        // The views are captured before tracker.track and restored in finally, so
                        // the element keeps its views.
                        sub = arr[k].getModelViewArray();
                        tracker.track( arr[k], false );
                        arr[k].setRepository( tracker );
                    }
                    finally
                    {
                        if (sub != null)
                        {
                            arr[k].clearViewsNoCheck();
                            for (int m = 0; m < sub.length; ++m)
                                arr[k].addModelView( sub[m] );
                        }
                    }
                }
            }
            l.attach( this, REFERENCES, true );
        }
        else referencesHandler = null;
        if (b)
        {
            commitChange();
            fireChange( REFERENCES, old, l );
            registerChange();
        }
    }
    /**
     * With b true this never returns null, since a missing list is created silently.
     */
    protected ReferenceList ensureReferences( boolean b )
    {
        if (b && references == null) setReferences( new ReferenceList(), false );
        return references;
    }
    private ReferenceList references = null;
    private ChangeListener2 referencesHandler;
    private ElementFactory5 referencesLink;
    /**
     * Same null-safe change cycle as the other string setters. transitFrom and transitTo are
     * independent, and neither setter checks the other.
     */
    public void setTransitFrom( String transitFrom )
    {
        if (this.transitFrom == transitFrom || this.transitFrom != null && this.transitFrom.equals( transitFrom )) return;
        String old = this.transitFrom;
        this.transitFrom = transitFrom;
        commitChange();
        fireChange( TRANSIT_FROM, old, transitFrom );
        registerChange();
    }
    public String getTransitFrom()
    {
        return transitFrom;
    }
    private String transitFrom = null;
    public void setTransitTo( String transitTo )
    {
        if (this.transitTo == transitTo || this.transitTo != null && this.transitTo.equals( transitTo )) return;
        String old = this.transitTo;
        this.transitTo = transitTo;
        commitChange();
        fireChange( TRANSIT_TO, old, transitTo );
        registerChange();
    }
    public String getTransitTo()
    {
        return transitTo;
    }
    private String transitTo = null;
    /**
     * Identity comparison only. The change is committed and fired before the back-reference moves
     * from the old element to the new one.
     */
    public void setPmStatus( PmStatus element )
    {
        if (pmStatus == element) return;
        PmStatus old = pmStatus;
        pmStatus = element;
        commitChange();
        fireChange( PM_STATUS, old, element );
        registerChange();
        // The old element is unlinked with the listener it was linked with, before that listener
        // is replaced or cleared.
        if (old != null) old.removeReferencedBy( pmStatusHandler );
        if (element != null)
        {
            // One listener per reference property is created lazily, reused across later
            // assignments, and dropped when the reference is set to null.
            if (pmStatusHandler == null)
                pmStatusHandler = new PmListener( this, PM_STATUS );
            element.addReferencedBy( pmStatusHandler );
        }
        else pmStatusHandler = null;
    }
    public PmStatus getPmStatus()
    {
        return pmStatus;
    }
    /**
     * Assigned through setPmStatus or loadExtras; saved only when non-null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusHandler;
    /**
     * Same pattern as setPmStatus: identity check, change cycle, then the listener moves from the
     * old element to the new one.
     */
    public void setPmDifficulty( PmDifficulty element )
    {
        if (pmDifficulty == element) return;
        PmDifficulty old = pmDifficulty;
        pmDifficulty = element;
        commitChange();
        fireChange( PM_DIFFICULTY, old, element );
        registerChange();
        if (old != null) old.removeReferencedBy( pmDifficultyHandler );
        if (element != null)
        {
            if (pmDifficultyHandler == null)
                pmDifficultyHandler = new PmListener( this, PM_DIFFICULTY );
            element.addReferencedBy( pmDifficultyHandler );
        }
        else pmDifficultyHandler = null;
    }
    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyHandler;
    /**
     * Same pattern as setPmStatus, using the PM_PRIORITY name for the event and the listener.
     */
    public void setPmPriority( PmPriority element )
    {
        if (pmPriority == element) return;
        PmPriority old = pmPriority;
        pmPriority = element;
        commitChange();
        fireChange( PM_PRIORITY, old, element );
        registerChange();
        if (old != null) old.removeReferencedBy( pmPriorityHandler );
        if (element != null)
        {
            if (pmPriorityHandler == null)
                pmPriorityHandler = new PmListener( this, PM_PRIORITY );
            element.addReferencedBy( pmPriorityHandler );
        }
        else pmPriorityHandler = null;
    }
    public PmPriority getPmPriority()
    {
        return pmPriority;
    }
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityHandler;
    /**
     * Same pattern as setPmStatus, using the PM_VERSION name.
     */
    public void setPmVersion( PmVersion element )
    {
        if (pmVersion == element) return;
        PmVersion old = pmVersion;
        pmVersion = element;
        commitChange();
        fireChange( PM_VERSION, old, element );
        registerChange();
        if (old != null) old.removeReferencedBy( pmVersionHandler );
        if (element != null)
        {
            if (pmVersionHandler == null)
                pmVersionHandler = new PmListener( this, PM_VERSION );
            element.addReferencedBy( pmVersionHandler );
        }
        else pmVersionHandler = null;
    }
    public PmVersion getPmVersion()
    {
        return pmVersion;
    }
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionHandler;
    /**
     * Same pattern as setPmStatus, using the PM_ITERATION name.
     */
    public void setPmIteration( PmIteration element )
    {
        if (pmIteration == element) return;
        PmIteration old = pmIteration;
        pmIteration = element;
        commitChange();
        fireChange( PM_ITERATION, old, element );
        registerChange();
        if (old != null) old.removeReferencedBy( pmIterationHandler );
        if (element != null)
        {
            if (pmIterationHandler == null)
                pmIterationHandler = new PmListener( this, PM_ITERATION );
            element.addReferencedBy( pmIterationHandler );
        }
        else pmIterationHandler = null;
    }
    public PmIteration getPmIteration()
    {
        return pmIteration;
    }
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationHandler;
    /**
     * Same pattern as setPmStatus, using the PM_PHASE name.
     */
    public void setPmPhase( PmPhase element )
    {
        if (pmPhase == element) return;
        PmPhase old = pmPhase;
        pmPhase = element;
        commitChange();
        fireChange( PM_PHASE, old, element );
        registerChange();
        if (old != null) old.removeReferencedBy( pmPhaseHandler );
        if (element != null)
        {
            if (pmPhaseHandler == null)
                pmPhaseHandler = new PmListener( this, PM_PHASE );
            element.addReferencedBy( pmPhaseHandler );
        }
        else pmPhaseHandler = null;
    }
    public PmPhase getPmPhase()
    {
        return pmPhase;
    }
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseHandler;
    /**
     * Same pattern as setPmStatus, using the PM_DISCIPLINE name.
     */
    public void setPmDiscipline( PmDiscipline element )
    {
        if (pmDiscipline == element) return;
        PmDiscipline old = pmDiscipline;
        pmDiscipline = element;
        commitChange();
        fireChange( PM_DISCIPLINE, old, element );
        registerChange();
        if (old != null) old.removeReferencedBy( pmDisciplineHandler );
        if (element != null)
        {
            if (pmDisciplineHandler == null)
                pmDisciplineHandler = new PmListener( this, PM_DISCIPLINE );
            element.addReferencedBy( pmDisciplineHandler );
        }
        else pmDisciplineHandler = null;
    }
    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineHandler;
    /**
     * Null-safe string setter. Null is allowed and is still written on save, since the author tag
     * has no guard.
     */
    public void setPmAuthor( String pmAuthor )
    {
        if (this.pmAuthor == pmAuthor || this.pmAuthor != null && this.pmAuthor.equals( pmAuthor )) return;
        String old = this.pmAuthor;
        this.pmAuthor = pmAuthor;
        commitChange();
        fireChange( PM_AUTHOR, old, pmAuthor );
        registerChange();
    }
    public String getPmAuthor()
    {
        return pmAuthor;
    }
    /**
     * The initial author comes from the DefaultsProvider singleton when the instance is
     * constructed.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    public void setPmCreateDateTime( String pmCreateDateTime )
    {
        if (this.pmCreateDateTime == pmCreateDateTime || this.pmCreateDateTime != null && this.pmCreateDateTime.equals( pmCreateDateTime )) return;
        String old = this.pmCreateDateTime;
        this.pmCreateDateTime = pmCreateDateTime;
        commitChange();
        fireChange( PM_CREATE_DATE_TIME, old, pmCreateDateTime );
        registerChange();
    }
    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }
    /**
     * The create time is taken when the instance is constructed and stays until changed or
     * overwritten by a load.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Commits and fires the change event like the other setters; registerChange is not called
     * here.
     */
    public void setPmLastModified( String pmLastModified )
    {
        if (this.pmLastModified == pmLastModified || this.pmLastModified != null && this.pmLastModified.equals( pmLastModified )) return;
        String old = this.pmLastModified;
        this.pmLastModified = pmLastModified;
        commitChange();
        fireChange( PM_LAST_MODIFIED, old, pmLastModified );
    }
    public String getPmLastModified()
    {
        return pmLastModified;
    }
    private String pmLastModified = null;
    /**
     * After the change cycle, ElementIdManager is told to refresh this element so its view of the
     * user ID stays current.
     */
    public void setUserID( String userID )
    {
        if (this.userID == userID || this.userID != null && this.userID.equals( userID )) return;
        String old = this.userID;
        this.userID = userID;
        commitChange();
        fireChange( USER_ID, old, userID );
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }
    public String getUserID()
    {
        return userID;
    }
    private String userID = null;
    /**
     * Plain int comparison; 0 is the unset value and is omitted on save.
     */
    public void setUserIDLastNumericValue( int userIDLastNumericValue )
    {
        if (this.userIDLastNumericValue == userIDLastNumericValue) return;
        int old = this.userIDLastNumericValue;
        this.userIDLastNumericValue = userIDLastNumericValue;
        commitChange();
        fireIntChange( USER_ID_LAST_NUMERIC_VALUE, old, userIDLastNumericValue );
        registerChange();
    }
    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }
    private int userIDLastNumericValue = 0;
    /**
     * Same pattern as the project-management setters, using the STRUCTURE name; the listener is
     * also a PmListener.
     */
    public void setStructure( ItemSubject element )
    {
        if (structure == element) return;
        ItemSubject old = structure;
        structure = element;
        commitChange();
        fireChange( STRUCTURE, old, element );
        registerChange();
        if (old != null) old.removeReferencedBy( structureHandler );
        if (element != null)
        {
            if (structureHandler == null)
                structureHandler = new PmListener( this, STRUCTURE );
            element.addReferencedBy( structureHandler );
        }
        else structureHandler = null;
    }
    public ItemSubject getStructure()
    {
        return structure;
    }
    private ItemSubject structure = null;
    private ChangeListener2 structureHandler;
    /**
     * These names act as property keys for dispatch, event names and XML tag names, so renaming
     * one changes the saved format.
     */
    public static final String QUALITY_SCORE               = "qualityScore";
    public static final String QUALITY_REASON              = "qualityReason";
    public static final String COMMENTS                   = "comments";
    public static final String DOCUMENTATION               = "documentation";
    public static final String VOICES                      = "voices";
    public static final String REFERENCES                  = "references";
    public static final String TRANSIT_FROM                = "transitFrom";
    public static final String TRANSIT_TO                  = "transitTo";
    public static final String PM_STATUS                   = "pmStatus";
    public static final String PM_DIFFICULTY               = "pmDifficulty";
    public static final String PM_PRIORITY                 = "pmPriority";
    public static final String PM_VERSION                  = "pmVersion";
    public static final String PM_ITERATION                = "pmIteration";
    public static final String PM_PHASE                    = "pmPhase";
    public static final String PM_DISCIPLINE               = "pmDiscipline";
    public static final String PM_AUTHOR                   = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME         = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED            = "pmLastModified";
    public static final String USER_ID                     = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE  = "userIDLastNumericValue";
    public static final String STRUCTURE                   = "structure";
}
