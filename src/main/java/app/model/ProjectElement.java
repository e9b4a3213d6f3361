/*
 * Abstract model-element base that adds project-level properties: an import flag and location,
 * quality data, documentation text, stereotype, comment, voice and reference lists, tagged values,
 * seven PM values and several id and schema strings. Each property has a private field and a
 * setter that skips no-op writes and otherwise wraps the change in commitChange, a change event
 * and registerChange. The generic by-id accessors (getPropertyValue, setStringProperty,
 * setElementProperty and the rest) route string ids to those setters and pass unknown ids to the
 * superclass. The four list properties share one pattern: a listener cached per list is registered
 * on each child with addReferencedBy and removed when the list is replaced, and the getter creates
 * an empty list silently on first use. buildSaveStateInner writes values into an XmlElement,
 * mostly skipping defaults, and loadChildren plus loadExtras read them back through the same
 * setters, so loading raises the usual change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class ProjectElement extends ModelElement {

    /**
     * Property ids used by getProperty, the by-id accessors and change events, and as attribute or
     * child names by buildSaveStateInner and the load methods.
     */
    public static final String IMPORT = "import";
    public static final String IMPORT_LOCATION = "importLocation";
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
    public static final String XSD_ID = "xsdId";
    public static final String SCHEMA_LOCATION = "schemaLocation";

    /**
     * Backs the IMPORT flag. It is false by default and is written on save only while true.
     */
    private boolean checkedInField = false;
    /**
     * Backs IMPORT_LOCATION (see getImportLocation). Null means no location, and then nothing is
     * saved.
     */
    private String checkingField = null;

    /**
     * Only a real change fires. The old value is kept for the event, and commitChange,
     * fireBoolChange and registerChange run in that order, the same sequence most setters here
     * use.
     */
    public void setImport( boolean flag) {
        if( checkedInField != flag) {
            boolean old = checkedInField;
            checkedInField = flag;
            commitChange();
            fireBoolChange( IMPORT, old, flag);
            registerChange();
        }
    }

    public boolean isImport() {
        return checkedInField;
    }

    /**
     * Created lazily by obtainStereotypes. The paired binding is the listener each contained
     * element is registered with, and it is reset to null when the list is cleared.
     */
    private StereotypeList stereotypeContainer = null;
    private ChangeListener2 stereotypeBinding;
    private TaggedValueList taggedValueContainer = null;
    private ChangeListener2 taggedValueBinding;
    /**
     * -1 marks no score. It is the descriptor default and the one value buildSaveStateInner leaves
     * out.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList commentList = null;
    private ChangeListener2 commentBinding;
    /**
     * Factories handed in through onChange and passed to the ElementCommand descriptors built by
     * getProperty. Each is null until onChange supplies one.
     */
    private ElementFactory5 commentsProperty;
    /**
     * HTML form, null while only plain text exists. documentationPlain starts empty and is what
     * getPropertyValue reports for DOCUMENTATION.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voiceList = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesProperty;
    private ReferenceList referenceList = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesProperty;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Both PM defaults are taken from DefaultsProvider once per instance at construction.
     * getProperty makes the same calls for its descriptor defaults.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is the unset value, and buildSaveStateInner does not write it.
     */
    private int userIdLastNumericValue = 0;
    private String xsdIdValue = null;
    /**
     * Empty string is the default. It is saved when null or non-empty.
     */
    private String schemaLocation = "";


    /**
     * Passes the element type straight to ModelElement. Every field here starts at its declared
     * default.
     */
    public ProjectElement( ElementType elementType) {
        super(elementType);
    }

    /**
     * Builds a new descriptor on every call for each id this class owns and falls back to the
     * superclass for others. Asking for STEREOTYPES has a side effect: obtainStereotypes(true)
     * silently creates an empty list if none exists. The COMMENTS, VOICES and REFERENCES commands
     * receive whatever factory onChange last stored, which is null if onChange has not run for
     * that id.
     */
    @Override
    public PropertyDescriptor getProperty( String id) {
        if ( IMPORT.equals( id)) {
            return new BooleanPropertyDescriptor( this, IMPORT, "Import", true, false);
        } else if ( IMPORT_LOCATION.equals( id)) {
            return new StringProperty( this, IMPORT_LOCATION, "Import Location", true, null);
        } else if ( STEREOTYPES.equals( id)) {
            return new ProxyValueHolder( this, STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, obtainStereotypes(true));
        } else if ( TAGGED_VALUES.equals( id)) {
            return new TaggedValuesDescriptor( this, TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if ( QUALITY_SCORE.equals( id)) {
            return new IntPropertyDescriptor( this, QUALITY_SCORE, "Quality Score", true, -1);
        } else if ( QUALITY_REASON.equals( id)) {
            return new StringProperty( this, QUALITY_REASON, "Quality Reason", true, null);
        } else if ( COMMENTS.equals( id)) {
            return new ElementCommand( this, COMMENTS, "Comments", true, new String[]{"Comment"}, commentsProperty);
        } else if ( DOCUMENTATION.equals( id)) {
            return new DocumentationProperty( this, DOCUMENTATION, "Documentation", true, null);
        } else if ( VOICES.equals( id)) {
            return new ElementCommand( this, VOICES, "Voices", true, new String[]{"Voice"}, voicesProperty);
        } else if ( REFERENCES.equals( id)) {
            return new ElementCommand( this, REFERENCES, "References", true, new String[]{"Reference"}, referencesProperty);
        } else if ( TRANSIT_FROM.equals( id)) {
            return new StringProperty( this, TRANSIT_FROM, "Transit From", true, null);
        } else if ( TRANSIT_TO.equals( id)) {
            return new StringProperty( this, TRANSIT_TO, "Transit To", true, null);
        } else if ( PM_STATUS.equals( id)) {
            return new EnumPropertyDescriptor( this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
        } else if ( PM_DIFFICULTY.equals( id)) {
            return new EnumPropertyDescriptor( this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ( PM_PRIORITY.equals( id)) {
            return new EnumPropertyDescriptor( this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
        } else if ( PM_VERSION.equals( id)) {
            return new EnumPropertyDescriptor( this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
        } else if ( PM_ITERATION.equals( id)) {
            return new EnumPropertyDescriptor( this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ( PM_PHASE.equals( id)) {
            return new EnumPropertyDescriptor( this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
        } else if ( PM_DISCIPLINE.equals( id)) {
            return new EnumPropertyDescriptor( this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ( PM_AUTHOR.equals( id)) {
            // These defaults are read from DefaultsProvider at call time and match the field
            // initialisers.
            return new StringProperty( this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ( PM_CREATE_DATE_TIME.equals( id)) {
            return new StringProperty( this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ( PM_LAST_MODIFIED.equals( id)) {
            return new StringProperty( this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        } else if ( USER_ID.equals( id)) {
            return new StringProperty( this, USER_ID, "User ID", true, null);
        } else if ( USER_ID_LAST_NUMERIC_VALUE.equals( id)) {
            return new IntPropertyDescriptor( this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        } else if ( XSD_ID.equals( id)) {
            return new StringProperty( this, XSD_ID, "Xsd Id", true, null);
        } else if ( SCHEMA_LOCATION.equals( id)) {
            return new StringProperty( this, SCHEMA_LOCATION, "Schema Location", true, "");
        }
        return super.getProperty( id);
    }

    /**
     * Returns the cached listener for each list id, creating it on first request. The assignment
     * inside the return stores it, so later calls and the list setters reuse one instance per
     * list. Other ids go to the superclass.
     */
    @Override
	public ChangeListener2 getReferenceProperty( String id) {
		if ( STEREOTYPES.equals( id)) {
			return stereotypeBinding = (stereotypeBinding == null)
				? new StereotypeListener( this, STEREOTYPES)
				: stereotypeBinding;
		} else if ( COMMENTS.equals( id)) {
			return commentBinding = (commentBinding == null)
				? new CollectionListener( this, COMMENTS)
				: commentBinding;
		} else if ( VOICES.equals( id)) {
			return voicesBinding = (voicesBinding == null)
				? new CollectionListener( this, VOICES)
				: voicesBinding;
		} else if ( REFERENCES.equals( id)) {
			return referencesBinding = (referencesBinding == null)
				? new CollectionListener( this, REFERENCES)
				: referencesBinding;
		}
		return super.getReferenceProperty( id);
	}

	/**
	 * Adds this class's values to the element the superclass built. Most values are skipped when
	 * they equal their defaults (false, null, -1, 0 or an empty string). Lists are written
	 * whenever their field is non-null, even when empty. The PM author and creation time are
	 * written unconditionally.
	 */
	@Override
	protected XmlElement buildSaveStateInner( WriteContext writer) throws IOException {
		final XmlElement elem = super.buildSaveStateInner( writer);
		if ( isImport()) writeBoolean( elem, IMPORT, checkedInField);
		if ( getImportLocation() != null) writeString( elem, IMPORT_LOCATION, checkingField);
		if ( stereotypeContainer != null) writeChild( elem, writer, STEREOTYPES, stereotypeContainer, false);
		if ( taggedValueContainer != null) writeChild( elem, writer, TAGGED_VALUES, taggedValueContainer, true);
		if ( getQualityScore() != -1) writeInt( elem, QUALITY_SCORE, qualityScore);
		if ( getQualityReason() != null) writeString( elem, QUALITY_REASON, qualityReason);
		if ( commentList != null) writeChild( elem, writer, COMMENTS, commentList, true);
		if ( documentation != null) writeString( elem, DOCUMENTATION, documentation);
		// Plain text goes under its own attribute name, documentation_plain, which has no
		// constant. It is skipped only when exactly empty, so a null value still reaches
		// writeString.
		if ( documentationPlain == null || !documentationPlain.equals( "")) writeString( elem, "documentation_plain", documentationPlain);
		if ( voiceList != null) writeChild( elem, writer, VOICES, voiceList, true);
		if ( referenceList != null) writeChild( elem, writer, REFERENCES, referenceList, true);
		if ( getTransitFrom() != null) writeString( elem, TRANSIT_FROM, transitFrom);
		if ( getTransitTo() != null) writeString( elem, TRANSIT_TO, transitTo);
		if ( getPmStatus() != null) writeChild( elem, writer, PM_STATUS, pmStatus, false);
		if ( getPmDifficulty() != null) writeChild( elem, writer, PM_DIFFICULTY, pmDifficulty, false);
		if ( getPmPriority() != null) writeChild( elem, writer, PM_PRIORITY, pmPriority, false);
		if ( getPmVersion() != null) writeChild( elem, writer, PM_VERSION, pmVersion, false);
		if ( getPmIteration() != null) writeChild( elem, writer, PM_ITERATION, pmIteration, false);
		if ( getPmPhase() != null) writeChild( elem, writer, PM_PHASE, pmPhase, false);
		if ( getPmDiscipline() != null) writeChild( elem, writer, PM_DISCIPLINE, pmDiscipline, false);
		writeString( elem, PM_AUTHOR, getPmAuthor());
		writeString( elem, PM_CREATE_DATE_TIME, getPmCreateDateTime());
		if ( getPmLastModified() != null) writeString( elem, PM_LAST_MODIFIED, getPmLastModified());
		if ( getUserId() != null) writeString( elem, USER_ID, getUserId());
		if ( getUserIdLastNumericValue() != 0) writeInt( elem, USER_ID_LAST_NUMERIC_VALUE, getUserIdLastNumericValue());
		if ( getXsdId() != null) writeString( elem, XSD_ID, getXsdId());
		// Same rule as the plain documentation: only the empty-string default is left out.
		if ( getSchemaLocation() == null || !getSchemaLocation().equals( "")) writeString( elem, SCHEMA_LOCATION, getSchemaLocation());
		return elem;
	}

	/**
	 * Restores scalar values, tagged values and the comment, voice and reference lists through the
	 * public setters. Each restored value therefore raises change events and registerChange, just
	 * as a user edit would. Most reads pass the current value as their fallback.
	 */
	@Override
	protected void loadChildren( XmlElement elem, ReadContext reader, ReadOptions opts)
		throws IOException, ParseException
	{
		super.loadChildren( elem, reader, opts);
		setImport( readBoolean( elem, IMPORT, isImport()));
		setImportLocation( readString( elem, IMPORT_LOCATION, getImportLocation()));
		// Tagged values are replaced only when readChild returns a list. A null result keeps the
		// existing container.
		final TaggedValueList taggedValues = (TaggedValueList)readChild( elem, reader, TAGGED_VALUES, taggedValueContainer, true,	opts);
		if ( taggedValues != null) setTaggedValues( taggedValues);
		setQualityScore( readInt( elem, QUALITY_SCORE, getQualityScore()));
		setQualityReason( readString( elem, QUALITY_REASON, getQualityReason()));
		// A null result clears the comments. Otherwise a fresh list is installed and filled.
		// Inside the loop, obtainComments(true) just returns the list set the line before, so it
		// never creates a second one.
		ModelNode2[] comments = readChildren( elem, reader, COMMENTS, (ModelNode2[])null, true, opts);
		if ( comments == null) {
			setComments( (CommentList)null);
		} else {
			int cn = comments.length;
			setComments( new CommentList());
			for ( int ci=0; ci < cn; ci++) {
				final CommentList ob = obtainComments( true);
				ob.add( comments[ci]);
			}
		}
		setDocumentation( readString( elem, DOCUMENTATION, documentation));
		setDocumentationPlain( readString( elem, "documentation_plain", getDocumentationPlain()));
		// Same replace-and-fill pattern as the comments, for voices.
		ModelNode2[] voices = readChildren( elem, reader, VOICES, (ModelNode2[])null, true, opts);
		if ( voices == null) {
			setVoices( (VoiceList)null);
		} else {
			int cn = voices.length;
			setVoices( new VoiceList());
			for ( int ci=0; ci < cn; ci++) {
				final VoiceList ob = obtainVoices( true);
				ob.add( voices[ci]);
			}
		}
		// Same replace-and-fill pattern, for references.
		ModelNode2[] refs = readChildren( elem, reader, REFERENCES, (ModelNode2[])null, true, opts);
		if ( refs == null) {
			setReferences( (ReferenceList)null);
		} else {
			int cn = refs.length;
			setReferences( new ReferenceList());
			for ( int ci=0; ci < cn; ci++) {
				final ReferenceList ob = obtainReferences( true);
				ob.add( refs[ci]);
			}
		}
		setTransitFrom( readString( elem, TRANSIT_FROM, getTransitFrom()));
		setTransitTo( readString( elem, TRANSIT_TO, getTransitTo()));
		// Unlike the surrounding reads, author and creation time pass null rather than the current
		// value as the fallback.
		setPmAuthor( readString( elem, PM_AUTHOR, (String)null));
		setPmCreateDateTime( readString( elem, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified( readString( elem, PM_LAST_MODIFIED, getPmLastModified()));
		setUserId( readString( elem, USER_ID, getUserId()));
		setUserIdLastNumericValue( readInt( elem, USER_ID_LAST_NUMERIC_VALUE, getUserIdLastNumericValue()));
		setXsdId( readString( elem, XSD_ID, getXsdId()));
		setSchemaLocation( readString( elem, SCHEMA_LOCATION, getSchemaLocation()));
	}

	/**
	 * Reads the stereotypes and the seven PM values after the superclass's extras. Each PM value
	 * is assigned only when readChild returns one, so a missing child leaves the current value in
	 * place.
	 */
	@Override
	protected void loadExtras( XmlElement elem, ReadContext reader, ReadOptions opts)
		throws IOException, ParseException
	{
		super.loadExtras( elem, reader, opts);
		ModelNode2[] stereotypes = readChildren( elem, reader, STEREOTYPES, (ModelNode2[])null, false, opts);
		// A missing stereotype child clears the list. Otherwise a new StereotypeListImpl owned by
		// this element is installed and filled item by item.
		if ( stereotypes == null) {
			setStereotypes( (StereotypeList)null);
		} else {
			int cn = stereotypes.length;
			setStereotypes( new StereotypeListImpl( this));
			for ( int ci=0; ci < cn; ci++) {
				StereotypeList container = obtainStereotypes( true);
				container.add( stereotypes[ci]);
			}
		}
		final PmStatus pmStatus = ( PmStatus)readChild( elem, reader, PM_STATUS, this.pmStatus, false, opts);
		if ( pmStatus != null) setPmStatus( pmStatus);
		final PmDifficulty pmDifficulty = ( PmDifficulty)readChild( elem, reader, PM_DIFFICULTY, this.pmDifficulty, false, opts);
		if ( pmDifficulty != null) setPmDifficulty( pmDifficulty);
		final PmPriority pmPriority = ( PmPriority)readChild( elem, reader, PM_PRIORITY, this.pmPriority, false, opts);
		if ( pmPriority != null) setPmPriority( pmPriority);
		final PmVersion pmVersion = ( PmVersion)readChild( elem, reader, PM_VERSION, this.pmVersion, false, opts);
		if ( pmVersion != null) setPmVersion( pmVersion);
		final PmIteration pmIteration = ( PmIteration)readChild( elem, reader, PM_ITERATION, this.pmIteration, false, opts);
		if ( pmIteration != null) setPmIteration( pmIteration);
		final PmPhase pmPhase = ( PmPhase)readChild( elem, reader, PM_PHASE, this.pmPhase, false, opts);
		if ( pmPhase != null) setPmPhase( pmPhase);
		final PmDiscipline pmDiscipline = ( PmDiscipline)readChild( elem, reader, PM_DISCIPLINE, this.pmDiscipline, false, opts);
		if ( pmDiscipline != null) setPmDiscipline( pmDiscipline);
	}


	/**
	 * IMPORT is the only boolean this class owns. Returning true tells the caller the id was
	 * handled; other ids are delegated.
	 */
	@Override
	public boolean setBooleanProperty( String id, boolean value)
	{
		if ( IMPORT.equals( id)) {
			setImport( value);
			return true;
		}
		return super.setBooleanProperty( id, value);
	}


	@Override
	public boolean isBooleanFlag( String id)
	{
		if ( IMPORT.equals( id)) {
			return isImport();
		}
		return super.isBooleanFlag( id);
	}


	/**
	 * Returns text for scalar ids, with numbers converted by String.valueOf, so an unset quality
	 * score reads as "-1". DOCUMENTATION reports the plain text, not the HTML, which comes from
	 * getStringPropertyFlag. Lists, tagged values and PM values are not covered here and go to the
	 * superclass.
	 */
	@Override
	public String getPropertyValue( String id)
	{
		if ( IMPORT.equals( id)) {
			return String.valueOf( isImport());
		} else if ( IMPORT_LOCATION.equals( id)) {
			return getImportLocation();
		} else if ( QUALITY_SCORE.equals( id)) {
			return String.valueOf( getQualityScore());
		} else if ( QUALITY_REASON.equals( id)) {
			return getQualityReason();
		} else if ( DOCUMENTATION.equals( id)) {
			return getDocumentationPlain();
		} else if ( TRANSIT_FROM.equals( id)) {
			return getTransitFrom();
		} else if ( TRANSIT_TO.equals( id)) {
			return getTransitTo();
		} else if ( PM_AUTHOR.equals( id)) {
			return getPmAuthor();
		} else if ( PM_CREATE_DATE_TIME.equals( id)) {
			return getPmCreateDateTime();
		} else if ( PM_LAST_MODIFIED.equals( id)) {
			return getPmLastModified();
		} else if ( USER_ID.equals( id)) {
			return getUserId();
		} else if ( USER_ID_LAST_NUMERIC_VALUE.equals( id)) {
			return String.valueOf( getUserIdLastNumericValue());
		} else if ( XSD_ID.equals( id)) {
			return getXsdId();
		} else if ( SCHEMA_LOCATION.equals( id)) {
			return getSchemaLocation();
		}
		return super.getPropertyValue( id);
	}


	/**
	 * String writes for the scalar ids. DOCUMENTATION here sets the plain text, while
	 * setStringPropertyB sets the HTML. The two int ids are handled by setIntProperty instead.
	 */
	@Override
	public boolean setStringProperty( String id, String value)
	{
		if ( IMPORT_LOCATION.equals( id)) {
			setImportLocation( value);
			return true;
		} else if ( QUALITY_REASON.equals( id)) {
			setQualityReason( value);
			return true;
		} else if ( DOCUMENTATION.equals( id)) {
			setDocumentationPlain( value);
			return true;
		} else if ( TRANSIT_FROM.equals( id)) {
			setTransitFrom( value);
			return true;
		} else if ( TRANSIT_TO.equals( id)) {
			setTransitTo( value);
			return true;
		} else if ( PM_AUTHOR.equals( id)) {
			setPmAuthor( value);
			return true;
		} else if ( PM_CREATE_DATE_TIME.equals( id)) {
			setPmCreateDateTime( value);
			return true;
		} else if ( PM_LAST_MODIFIED.equals( id)) {
			setPmLastModified( value);
			return true;
		} else if ( USER_ID.equals( id)) {
			setUserId( value);
			return true;
		} else if ( XSD_ID.equals( id)) {
			setXsdId( value);
			return true;
		} else if ( SCHEMA_LOCATION.equals( id)) {
			setSchemaLocation( value);
			return true;
		}
		return super.setStringProperty( id, value);
	}


	/**
	 * Wraps the incoming reference as the matching list type and installs it with notification.
	 * STEREOTYPES always gets a new StereotypeListImpl, also for a null reference, while the other
	 * three turn a null reference into a null list.
	 */
	@Override
	public boolean setCollectionProperty( String id, ElementReference reference)
	{
		if ( STEREOTYPES.equals( id)) {
			setStereotypes( new StereotypeListImpl( this, (ElementList3)reference));
			return true;
		} else if ( COMMENTS.equals( id)) {
			setComments( reference == null ? null : new CommentList( (ElementList3)reference));
			return true;
		} else if ( VOICES.equals( id)) {
			setVoices( reference == null ? null : new VoiceList( (ElementList3)reference));
			return true;
		} else if ( REFERENCES.equals( id)) {
			setReferences( reference == null ? null : new ReferenceList( (ElementList3)reference));
			return true;
		}
		return super.setCollectionProperty( id, reference);
	}


	/**
	 * Goes through the public getters, so each call creates an empty list if none exists yet. The
	 * result for these four ids is therefore never null.
	 */
	@Override
	public ElementReference getCollectionProperty( String id)
	{
		if ( STEREOTYPES.equals( id)) {
			return getStereotypes();
		} else if ( COMMENTS.equals( id)) {
			return getComments();
		} else if ( VOICES.equals( id)) {
			return getVoices();
		} else if ( REFERENCES.equals( id)) {
			return getReferences();
		}
		return super.getCollectionProperty( id);
	}


	/**
	 * Single-valued children. The cast must match the id or a ClassCastException is thrown, and
	 * null clears the value.
	 */
	@Override
	public boolean setElementProperty( String id, ModelNode2 value)
	{
		if ( TAGGED_VALUES.equals( id)) {
			setTaggedValues( (TaggedValueList)value);
			return true;
		} else if ( PM_STATUS.equals( id)) {
			setPmStatus( (PmStatus)value);
			return true;
		} else if ( PM_DIFFICULTY.equals( id)) {
			setPmDifficulty( (PmDifficulty)value);
			return true;
		} else if ( PM_PRIORITY.equals( id)) {
			setPmPriority( (PmPriority)value);
			return true;
		} else if ( PM_VERSION.equals( id)) {
			setPmVersion( (PmVersion)value);
			return true;
		} else if ( PM_ITERATION.equals( id)) {
			setPmIteration( (PmIteration)value);
			return true;
		} else if ( PM_PHASE.equals( id)) {
			setPmPhase( (PmPhase)value);
			return true;
		} else if ( PM_DISCIPLINE.equals( id)) {
			setPmDiscipline( (PmDiscipline)value);
			return true;
		}
		return super.setElementProperty( id, value);
	}


	@Override
	public ModelNode2 getElementProperty( String id)
	{
		if ( TAGGED_VALUES.equals( id)) {
			return getTaggedValues();
		} else if ( PM_STATUS.equals( id)) {
			return getPmStatus();
		} else if ( PM_DIFFICULTY.equals( id)) {
			return getPmDifficulty();
		} else if ( PM_PRIORITY.equals( id)) {
			return getPmPriority();
		} else if ( PM_VERSION.equals( id)) {
			return getPmVersion();
		} else if ( PM_ITERATION.equals( id)) {
			return getPmIteration();
		} else if ( PM_PHASE.equals( id)) {
			return getPmPhase();
		} else if ( PM_DISCIPLINE.equals( id)) {
			return getPmDiscipline();
		}
		return super.getElementProperty( id);
	}


	/**
	 * For tagged values, an add replaces the whole container, the same as setElementProperty.
	 */
	@Override
	public boolean addElementProperty( String id, ModelNode2 value)
	{
		if ( TAGGED_VALUES.equals( id)) {
			setTaggedValues( (TaggedValueList)value);
			return true;
		}
		return super.addElementProperty( id, value);
	}


	/**
	 * Same lookup as getElementProperty, limited to tagged values.
	 */
	@Override
	public ModelNode2 getElementRef( String id)
	{
		if ( TAGGED_VALUES.equals( id)) {
			return getTaggedValues();
		}
		return super.getElementRef( id);
	}


	/**
	 * The element counts as local-only as soon as one reference, voice or comment (checked in that
	 * order), or the tagged value container itself, is owned by a diagram. Only when none is does
	 * the superclass decide. Each list item is cast to ModelElement35, so the lists must hold that
	 * type. The fields are read directly, so no empty lists are created here.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if ( referenceList != null) {
			for ( Iterator i=referenceList.iterator(); i.hasNext();) {
				ModelElement35 me = (ModelElement35)i.next();
				if ( me.isOwnedByDiagram()) return true;
			}
		}
		if ( voiceList != null) {
			for ( Iterator i=voiceList.iterator(); i.hasNext();) {
				ModelElement35 me = (ModelElement35)i.next();
				if ( me.isOwnedByDiagram()) return true;
			}
		}
		if ( commentList != null) {
			for ( Iterator i=commentList.iterator(); i.hasNext();) {
				ModelElement35 me = (ModelElement35)i.next();
				if ( me.isOwnedByDiagram()) return true;
			}
		}
		if ( taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}


	/**
	 * QUALITY_SCORE and USER_ID_LAST_NUMERIC_VALUE are the two int properties. getIntProperty
	 * covers the same two ids on the read side.
	 */
	@Override
	public boolean setIntProperty( String id, int value)
	{
		if ( QUALITY_SCORE.equals( id)) {
			setQualityScore( value);
			return true;
		} else if ( USER_ID_LAST_NUMERIC_VALUE.equals( id)) {
			setUserIdLastNumericValue( value);
			return true;
		}
		return super.setIntProperty( id, value);
	}


	@Override
	public int getIntProperty( String id)
	{
		if ( QUALITY_SCORE.equals( id)) {
			return getQualityScore();
		} else if ( USER_ID_LAST_NUMERIC_VALUE.equals( id)) {
			return getUserIdLastNumericValue();
		}
		return super.getIntProperty( id);
	}


	/**
	 * Behaves like setCollectionProperty for the three lists: the incoming values replace the list
	 * rather than being appended. Stereotypes are not accepted here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty( String id, ElementReference values)
	{
		if ( COMMENTS.equals( id)) {
			setComments( values == null ? null : new CommentList( (ElementList3)values));
			return true;
		} else if ( VOICES.equals( id)) {
			setVoices( values == null ? null : new VoiceList( (ElementList3)values));
			return true;
		} else if ( REFERENCES.equals( id)) {
			setReferences( values == null ? null : new ReferenceList( (ElementList3)values));
			return true;
		}
		return super.addCollectionProperty( id, values);
	}


	/**
	 * Same as getCollectionProperty without stereotypes, and it likewise creates empty lists on
	 * demand.
	 */
	@Override
	public ElementReference getListProperty( String id)
	{
		if ( COMMENTS.equals( id)) {
			return getComments();
		} else if ( VOICES.equals( id)) {
			return getVoices();
		} else if ( REFERENCES.equals( id)) {
			return getReferences();
		}
		return super.getListProperty( id);
	}


	/**
	 * Stores the factory for a list id, and getProperty passes it to the next ElementCommand built
	 * for that id. Other ids go to the superclass.
	 */
	@Override
	public void onChange( String id, ElementFactory5 factory)
	{
		if ( COMMENTS.equals( id)) {
			commentsProperty = factory;
		} else if ( VOICES.equals( id)) {
			voicesProperty = factory;
		} else if ( REFERENCES.equals( id)) {
			referencesProperty = factory;
		} else {
			super.onChange( id, factory);
		}
	}


	/**
	 * DOCUMENTATION here sets the HTML form; setStringProperty sets the plain form.
	 */
	@Override
	public boolean setStringPropertyB( String id, String value)
	{
		if ( DOCUMENTATION.equals( id)) {
			setDocumentation( value);
			return true;
		}
		return super.setStringPropertyB( id, value);
	}


	/**
	 * flag is passed through as the hyperlink switch of getDocumentationHtml.
	 */
	@Override
	public String getStringPropertyFlag( String id, boolean flag)
	{
		if ( DOCUMENTATION.equals( id)) {
			return getDocumentationHtml( flag);
		}
		return super.getStringPropertyFlag( id, flag);
	}

	/**
	 * Skips the write when the reference is the same or the strings are equal. With a null current
	 * value, any non-null value counts as a change, and null to null does not. For example, "a" to
	 * another equal "a" fires nothing, while "a" to null fires once.
	 */
	public void setImportLocation( String value) {
        if ( checkingField != value && ( checkingField == null || !checkingField.equals( value))) {
            String old = checkingField;
            checkingField = value;
            commitChange();
            fireChange( IMPORT_LOCATION, old, value);
            registerChange();
        }
	}

	public java.lang.String getImportLocation() {
		return checkingField;
	}

	/**
	 * Notifying form. The silent form, setStereotypes(value, false), is what obtainStereotypes
	 * uses for lazy creation.
	 */
	public void setStereotypes( StereotypeList value) {
		setStereotypes( value, true);
	}

	/**
	 * Never returns null: if no list exists, an empty one is installed without an event.
	 */
	public StereotypeList getStereotypes() {
		return obtainStereotypes( true);
	}

	/** The repository that owns the element (ChangeTracker.owns); null while it is in none. */
	public ChangeTracker getOwner() {
		return getRepository();
	}

	/** The project of the repository the element is kept in; null while it is in none. */
	public UmlProject getProject() {
		return getRepository() == null ? null : getRepository().getProject();
	}

	/**
	 * Swaps the list and moves the listener registrations. Each element of the old list is
	 * unregistered from stereotypeBinding and the old list is released; then each element of the
	 * new list is registered and the list is attached to this element. The field is assigned
	 * before the old list is cleaned up. Passing null drops the binding, so the next non-empty
	 * list gets a fresh listener from getReferenceProperty. With notify false nothing is fired.
	 */
	public void setStereotypes( StereotypeList value, boolean notify) {
		final StereotypeList old = stereotypeContainer;
		stereotypeContainer = value;
		if ( old != null) {
			if ( stereotypeBinding != null) {
				final ModelNode2[] children = old.getElements();
				// getElements may return null, which is treated as an empty list.
				final int count = children == null ? 0 : children.length;
				for ( int index=0; index < count; ++index) {
					children[index].removeReferencedBy( stereotypeBinding);
				}
			}
			old.release();
		}
		if ( value != null) {
			final ModelNode2[] children = value.getElements();
			final int count = children == null ? 0 : children.length;
			// The binding is fetched only when there is at least one element to register.
			if ( count > 0 && stereotypeBinding == null)
				stereotypeBinding = getReferenceProperty( STEREOTYPES);
			for ( int index=0; index < count; ++index) {
				children[index].addReferencedBy( stereotypeBinding);
			}
			value.attach( this, STEREOTYPES, false);
		} else {
			stereotypeBinding = null;
		}
		if ( notify) {
			commitChange();
			fireChange( STEREOTYPES, old, value);
			registerChange();
		}
	}

	/**
	 * With create false this is a plain read and may return null. With create true, an empty
	 * StereotypeListImpl is installed silently first.
	 */
	protected StereotypeList obtainStereotypes( boolean create) {
		if ( create && stereotypeContainer == null)
			setStereotypes( new StereotypeListImpl( this), false);
		return stereotypeContainer;
	}

	/**
	 * Compares by reference, so passing the same container again does nothing. The change event
	 * fires before the listener moves from the old container to the new one.
	 */
	public void setTaggedValues( TaggedValueList values) {
		if ( taggedValueContainer != values) {
			final TaggedValueList old = taggedValueContainer;
			taggedValueContainer = values;
			commitChange();
			fireChange( TAGGED_VALUES, old, values);
			registerChange();
			if ( old != null) {
				old.removeReferencedBy( taggedValueBinding);
			}
			if ( values != null) {
				if ( taggedValueBinding == null)
					taggedValueBinding = new TaggedValueListener( this, TAGGED_VALUES);
				values.addReferencedBy( taggedValueBinding);
				// Reapplies the container's own tracker: the container is tracked again and the
				// tracker is set back on it. A container without a tracker is left as is.
				ChangeTracker tracker = values.getChangeTracker();
				if ( tracker != null) {
					tracker.track( values, false);
					values.setChangeTracker( tracker);
				}
			} else {
				taggedValueBinding = null;
			}
		}
	}

	/**
	 * May return null; unlike the list getters, this never creates a container.
	 */
	public TaggedValueList getTaggedValues() {
		return taggedValueContainer;
	}

	/**
	 * Any int is accepted; -1 is treated elsewhere as no score.
	 */
	public void setQualityScore( int score) {
		if ( qualityScore != score) {
			int old = qualityScore;
			qualityScore = score;
			commitChange();
			fireIntChange( QUALITY_SCORE, old, score);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	public void setQualityReason( String value) {
		if ( qualityReason != value && ( qualityReason == null || !qualityReason.equals( value))) {
			String old = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange( QUALITY_REASON, old, value);
			registerChange();
		}
	}

	public java.lang.String getQualityReason() {
		return qualityReason;
	}

	public void setComments( CommentList list) {
		setComments( list, true);
	}

	/**
	 * Never returns null, for the same reason as getStereotypes.
	 */
	public CommentList getComments() {
		return obtainComments( true);
	}

	/**
	 * Same swap as setStereotypes(StereotypeList, boolean), with one extra step per new element:
	 * an element that already has a change tracker is tracked again by it.
	 */
	public void setComments( CommentList list, boolean notify) {
		final CommentList old = commentList;
		commentList = list;
		if ( old != null) {
			if ( commentBinding != null) {
				final ModelNode2[] children = old.getElements();
				final int count = children == null ? 0 : children.length;
				for ( int index=0; index < count; ++index) {
					children[index].removeReferencedBy( commentBinding);
				}
			}
			old.release();
		}
		if ( list != null) {
			final ModelNode2[] children = list.getElements();
			final int count = children == null ? 0 : children.length;
			if ( count > 0 && commentBinding == null)
				commentBinding = getReferenceProperty( COMMENTS);
			for ( int index=0; index < count; ++index) {
				children[index].addReferencedBy( commentBinding);
				ChangeTracker tracker = children[index].getChangeTracker();
				if ( tracker != null) {
					// the child's subscriptions are restored after the tracker update
					Subscription[] subscriptions = null;
					// The view snapshot is taken before tracking. The finally block clears the
					// element's views and re-adds that snapshot even if track or setChangeTracker
					// throws. If getModelViewArray itself throws, the snapshot stays null and the
					// views are not touched.
					try {
						subscriptions = children[index].getModelViewArray();
						tracker.track( children[index], false);
						children[index].setChangeTracker( tracker);
					} finally {
						if ( subscriptions != null) {
							children[index].clearViewsNoCheck();
							for ( int siindex=0; siindex < subscriptions.length; ++siindex) {
								children[index].addModelView( subscriptions[siindex]);
							}
						}
					}
				}
			}
			list.attach( this, COMMENTS, true);
		} else {
			commentBinding = null;
		}
		if ( notify) {
			commitChange();
			fireChange( COMMENTS, old, list);
			registerChange();
		}
	}

	/**
	 * Lazy creation without events, as in obtainStereotypes.
	 */
	protected CommentList obtainComments( boolean create) {
		if ( create && commentList == null)
			setComments( new CommentList(), false);
		return commentList;
	}

	/**
	 * Fires the DOCUMENTATION change and then an htmlDocumentation event, which always reports
	 * false to true regardless of the actual content.
	 */
	public void setDocumentation( String html) {
		if ( documentation != html && ( documentation == null || !documentation.equals( html))) {
			final String old = documentation;
			documentation = html;
			commitChange();
			fireChange( DOCUMENTATION, old, html);
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true);
		}
	}

	/**
	 * Shorthand for getDocumentationHtml(true).
	 */
	public java.lang.String getDocumentationHtml() {
		return getDocumentationHtml( true);
	}

	/**
	 * Stored HTML takes priority. Otherwise the plain text is returned unchanged, or converted
	 * with TextUtils.toHtml when hyperlink is true. For example, with documentation null,
	 * getDocumentationHtml(false) returns documentationPlain as is.
	 */
	public java.lang.String getDocumentationHtml( boolean hyperlink) {
		if ( documentation != null) return documentation;
		return hyperlink ? TextUtils.toHtml( documentationPlain) : documentationPlain;
	}

	/**
	 * Fires under the same DOCUMENTATION id as setDocumentation, so the two forms share one event
	 * id. It leaves the HTML field alone, so getDocumentationHtml keeps returning stored HTML over
	 * new plain text.
	 */
	public void setDocumentationPlain( java.lang.String plain) {
		if ( documentationPlain != plain && ( documentationPlain == null || !documentationPlain.equals( plain))) {
			final String old = documentationPlain;
			documentationPlain = plain;
			commitChange();
			fireChange( DOCUMENTATION, old, plain);
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true);
		}
	}

	/**
	 * Starts as the empty string, never null unless a caller sets it so.
	 */
	public java.lang.String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices( VoiceList list) {
		setVoices( list, true);
	}

	/**
	 * Never returns null, for the same reason as getStereotypes.
	 */
	public VoiceList getVoices() {
		return obtainVoices( true);
	}

	/**
	 * Same swap, re-tracking and view-restoring steps as setComments(CommentList, boolean),
	 * applied to the voices list and its binding.
	 */
	public void setVoices( VoiceList list, boolean notify) {
		final VoiceList old = voiceList;
		voiceList = list;
		if ( old != null) {
			if ( voicesBinding != null) {
				final ModelNode2[] children = old.getElements();
				final int count = children == null ? 0 : children.length;
				for ( int index=0; index < count; ++index) {
					children[index].removeReferencedBy( voicesBinding);
				}
			}
			old.release();
		}
		if ( list != null) {
			final ModelNode2[] children = list.getElements();
			final int count = children == null ? 0 : children.length;
			if ( count > 0 && voicesBinding == null)
				voicesBinding = getReferenceProperty( VOICES);
			for ( int index=0; index < count; ++index) {
				children[index].addReferencedBy( voicesBinding);
				ChangeTracker tracker = children[index].getChangeTracker();
				if ( tracker != null) {
					// the child's subscriptions are restored after the tracker update
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[index].getModelViewArray();
						tracker.track( children[index], false);
						children[index].setChangeTracker( tracker);
					} finally {
						if ( subscriptions != null) {
							children[index].clearViewsNoCheck();
							for ( int siindex=0; siindex < subscriptions.length; ++siindex) {
								children[index].addModelView( subscriptions[siindex]);
							}
						}
					}
				}
			}
			list.attach( this, VOICES, true);
		} else {
			voicesBinding = null;
		}
		if ( notify) {
			commitChange();
			fireChange( VOICES, old, list);
			registerChange();
		}
	}

	/**
	 * Lazy creation without events, as in obtainStereotypes.
	 */
	protected VoiceList obtainVoices( boolean create) {
		if ( create && voiceList == null)
			setVoices( new VoiceList(), false);
		return voiceList;
	}

	public void setReferences( ReferenceList list) {
		setReferences( list, true);
	}

	/**
	 * Never returns null, for the same reason as getStereotypes.
	 */
	public ReferenceList getReferences() {
		return obtainReferences( true);
	}

	/**
	 * Same swap, re-tracking and view-restoring steps as setComments(CommentList, boolean),
	 * applied to the references list and its binding.
	 */
	public void setReferences( ReferenceList list, boolean notify) {
		final ReferenceList old = referenceList;
		referenceList = list;
		if ( old != null) {
			if ( referencesBinding != null) {
				final ModelNode2[] children = old.getElements();
				final int count = children == null ? 0 : children.length;
				for ( int index=0; index < count; ++index) {
					children[index].removeReferencedBy( referencesBinding);
				}
			}
			old.release();
		}
		if ( list != null) {
			final ModelNode2[] children = list.getElements();
			final int count = children == null ? 0 : children.length;
			if ( count > 0 && referencesBinding == null)
				referencesBinding = getReferenceProperty( REFERENCES);
			for ( int index=0; index < count; ++index) {
				children[index].addReferencedBy( referencesBinding);
				ChangeTracker tracker = children[index].getChangeTracker();
				if ( tracker != null) {
					// the child's subscriptions are restored after the tracker update
					Subscription[] subscriptions = null;
					try {
						subscriptions = children[index].getModelViewArray();
						tracker.track( children[index], false);
						children[index].setChangeTracker( tracker);
					} finally {
						if ( subscriptions != null) {
							children[index].clearViewsNoCheck();
							for ( int siindex=0; siindex < subscriptions.length; ++siindex) {
								children[index].addModelView( subscriptions[siindex]);
							}
						}
					}
				}
			}
			list.attach( this, REFERENCES, true);
		} else {
			referencesBinding = null;
		}
		if ( notify) {
			commitChange();
			fireChange( REFERENCES, old, list);
			registerChange();
		}
	}

	/**
	 * Lazy creation without events, as in obtainStereotypes.
	 */
	protected ReferenceList obtainReferences( boolean create) {
		if ( create && referenceList == null)
			setReferences( new ReferenceList(), false);
		return referenceList;
	}

	/**
	 * Same null-safe equality guard as setImportLocation.
	 */
	public void setTransitFrom( String value) {
		if ( transitFrom != value && ( transitFrom == null || !transitFrom.equals( value))) {
			String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange( TRANSIT_FROM, old, value);
			registerChange();
		}
	}

	public java.lang.String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Same null-safe equality guard as setImportLocation.
	 */
	public void setTransitTo( String value) {
		if ( transitTo != value && ( transitTo == null || !transitTo.equals( value))) {
			String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange( TRANSIT_TO, old, value);
			registerChange();
		}
	}

	public java.lang.String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by reference, so an equal but distinct PmStatus object still counts as a change.
	 * After the event, the PmListener moves from the old value to the new one. Clearing the value
	 * drops the listener, so a later value gets a new one.
	 */
	public void setPmStatus( PmStatus status) {
		if ( pmStatus != status) {
			PmStatus old = pmStatus;
			pmStatus = status;
			commitChange();
			fireChange( PM_STATUS, old, status);
			registerChange();
			if ( old != null) {
				old.removeReferencedBy( pmStatusBinding);
			}
			if ( status != null) {
				if ( pmStatusBinding == null)
					pmStatusBinding = new PmListener( this, PM_STATUS);
				status.addReferencedBy( pmStatusBinding);
			} else {
				pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same reference-compare and listener-move steps as setPmStatus.
	 */
	public void setPmDifficulty( PmDifficulty difficulty) {
		if ( pmDifficulty != difficulty) {
			PmDifficulty old = pmDifficulty;
			pmDifficulty = difficulty;
			commitChange();
			fireChange( PM_DIFFICULTY, old, difficulty);
			registerChange();
			if ( old != null) {
				old.removeReferencedBy( pmDifficultyBinding);
			}
			if ( difficulty != null) {
				if ( pmDifficultyBinding == null)
					pmDifficultyBinding = new PmListener( this, PM_DIFFICULTY);
				difficulty.addReferencedBy( pmDifficultyBinding);
			} else {
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same reference-compare and listener-move steps as setPmStatus.
	 */
	public void setPmPriority( PmPriority priority) {
		if ( pmPriority != priority) {
			PmPriority old = pmPriority;
			pmPriority = priority;
			commitChange();
			fireChange( PM_PRIORITY, old, priority);
			registerChange();
			if ( old != null) {
				old.removeReferencedBy( pmPriorityBinding);
			}
			if ( priority != null) {
				if ( pmPriorityBinding == null)
					pmPriorityBinding = new PmListener( this, PM_PRIORITY);
				priority.addReferencedBy( pmPriorityBinding);
			} else {
				pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same reference-compare and listener-move steps as setPmStatus.
	 */
	public void setPmVersion( PmVersion version) {
		if ( pmVersion != version) {
			PmVersion old = pmVersion;
			pmVersion = version;
			commitChange();
			fireChange( PM_VERSION, old, version);
			registerChange();
			if ( old != null) {
				old.removeReferencedBy( pmVersionBinding);
			}
			if ( version != null) {
				if ( pmVersionBinding == null)
					pmVersionBinding = new PmListener( this, PM_VERSION);
				version.addReferencedBy( pmVersionBinding);
			} else {
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same reference-compare and listener-move steps as setPmStatus.
	 */
	public void setPmIteration( PmIteration iteration) {
		if ( pmIteration != iteration) {
			PmIteration old = pmIteration;
			pmIteration = iteration;
			commitChange();
			fireChange( PM_ITERATION, old, iteration);
			registerChange();
			if ( old != null) {
				old.removeReferencedBy( pmIterationBinding);
			}
			if ( iteration != null) {
				if ( pmIterationBinding == null)
					pmIterationBinding = new PmListener( this, PM_ITERATION);
				iteration.addReferencedBy( pmIterationBinding);
			} else {
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same reference-compare and listener-move steps as setPmStatus.
	 */
	public void setPmPhase( PmPhase phase) {
		if ( pmPhase != phase) {
			PmPhase old = pmPhase;
			pmPhase = phase;
			commitChange();
			fireChange( PM_PHASE, old, phase);
			registerChange();
			if ( old != null) {
				old.removeReferencedBy( pmPhaseBinding);
			}
			if ( phase != null) {
				if ( pmPhaseBinding == null)
					pmPhaseBinding = new PmListener( this, PM_PHASE);
				phase.addReferencedBy( pmPhaseBinding);
			} else {
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same reference-compare and listener-move steps as setPmStatus.
	 */
	public void setPmDiscipline( PmDiscipline discipline) {
		if ( pmDiscipline != discipline) {
			PmDiscipline old = pmDiscipline;
			pmDiscipline = discipline;
			commitChange();
			fireChange( PM_DISCIPLINE, old, discipline);
			registerChange();
			if ( old != null) {
				old.removeReferencedBy( pmDisciplineBinding);
			}
			if ( discipline != null) {
				if ( pmDisciplineBinding == null)
					pmDisciplineBinding = new PmListener( this, PM_DISCIPLINE);
				discipline.addReferencedBy( pmDisciplineBinding);
			} else {
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Same null-safe equality guard as setImportLocation. loadChildren calls this with whatever
	 * readString returns for the null fallback.
	 */
	public void setPmAuthor( String value) {
		if ( pmAuthor != value && ( pmAuthor == null || !pmAuthor.equals( value))) {
			String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange( PM_AUTHOR, old, value);
			registerChange();
		}
	}

	public java.lang.String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Same guard. Like the author, the value is always written on save.
	 */
	public void setPmCreateDateTime( String value) {
		if ( pmCreateDateTime != value && ( pmCreateDateTime == null || !pmCreateDateTime.equals( value))) {
			String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange( PM_CREATE_DATE_TIME, old, value);
			registerChange();
		}
	}

	public java.lang.String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified( String value) {
		if ( pmLastModified != value && ( pmLastModified == null || !pmLastModified.equals( value))) {
			String old = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange( PM_LAST_MODIFIED, old, value);
		}
	}

	public java.lang.String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the usual change sequence, ElementIdManager.refreshElement is told about this element.
	 * This runs only when the id really changes.
	 */
	public void setUserId( String value) {
		if ( userId != value && ( userId == null || !userId.equals( value))) {
			String old = userId;
			userId = value;
			commitChange();
			fireChange( USER_ID, old, value);
			registerChange();

            ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public java.lang.String getUserId() {
		return userId;
	}

	/**
	 * Plain int comparison; an int change event fires only when the value differs.
	 */
	public void setUserIdLastNumericValue( int value) {
		if ( userIdLastNumericValue != value) {
			int old = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireIntChange( USER_ID_LAST_NUMERIC_VALUE, old, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * Same null-safe equality guard as setImportLocation.
	 */
	public void setXsdId( String value) {
		if ( xsdIdValue != value && ( xsdIdValue == null || !xsdIdValue.equals( value))) {
			String old = xsdIdValue;
			xsdIdValue = value;
			commitChange();
			fireChange( XSD_ID, old, value);
			registerChange();
		}
	}

	public java.lang.String getXsdId() {
		return xsdIdValue;
	}

	/**
	 * Same guard. An empty string and null are distinct values, so switching between them fires a
	 * change, and only the empty string is skipped on save.
	 */
	public void setSchemaLocation( String value) {
		if ( schemaLocation != value && ( schemaLocation == null || !schemaLocation.equals( value))) {
			String old = schemaLocation;
			schemaLocation = value;
			commitChange();
			fireChange( SCHEMA_LOCATION, old, value);
			registerChange();
		}
	}

	public java.lang.String getSchemaLocation() {
		return schemaLocation;
	}

}
