/*
 * Adds to the base model element an integer quality score and reason, three owned element lists
 * (comments, voices, references), marked-up and plain documentation text, transit strings, seven
 * project-management element references, author and timestamp strings, and a user ID with a
 * numeric counter. Most setters run the same sequence: compare, assign, commitChange, fire a
 * change event, registerChange. The string-keyed accessors (getProperty, the set/get*Property
 * methods, onChange) dispatch on the KEY constants and pass any other id to the superclass.
 * buildSaveStateInner writes values that differ from their defaults to XML. loadChildren reads
 * back the scalars and lists, and loadExtras reads back the PM references, both going through the
 * same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element holding quality, documentation, comment, voice, reference and
 * project management properties.
 */

public class WorkItem44 extends ModelElement35 {

    /**
     * Holds 0xFFFFFFFF, which is -1 as an int. The same value is the descriptor default in
     * getProperty and is skipped on save, so it serves as the unset marker.
     */
    private int qualityScore = ( 0xFFFFFFFF );
    private String qualityReason = null;
    /**
     * Null until it is set or until getComments creates an empty list. buildSaveStateInner and
     * isLocalOnly read this field directly, so a null list is neither saved nor scanned.
     */
    private CommentList comments = null;
    /**
     * Listener handed to every element of the current comments list through addReferencedBy.
     * getReferenceProperty creates it on demand, and setComments drops it when the list is set to
     * null.
     */
    private ChangeListener2 commentsAdapter;
    /**
     * Factory passed into the comments descriptor built by getProperty. It stays null until
     * onChange supplies one for COMMENTS_KEY.
     */
    private ElementFactory5 commentsCallback;
    /**
     * Documentation text with markup. When it is non-null, getDocumentationHtml returns it in
     * preference to documentationPlain.
     */
    private String documentation;
    /**
     * Starts as the empty string, which is the value buildSaveStateInner treats as default and
     * omits.
     */
    private String documentationPlain = "";
    /**
     * The voices and references fields below follow the same list, listener and factory scheme as
     * comments.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesCallback;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesCallback;
    /**
     * Transit strings default to null, and null values are not saved.
     */
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each PM reference is paired with a PmListener adapter. The matching setter moves that
     * adapter from the old referenced node to the new one.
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
     * Taken from DefaultsProvider when the instance is built. loadChildren overwrites it, with
     * null if the saved data has no pmAuthor attribute.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Initialised from DefaultsProvider at construction. As with pmAuthor, loading data that lacks
     * this attribute sets it to null.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    /**
     * Null by default and skipped on save while null.
     */
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero is the default: it is not saved, and the int descriptor reports 0 as its default.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Creates model element.
     * 
     * @param info model context
     */
    public WorkItem44( ElementType info ) {
        // Only forwards the context to the base element; every field keeps its declared initial
        // value.
        super( info );
    }

    /** Name of quality score attribute. */
    public static final String QUALITY_SCORE_KEY = "qualityScore";

    /**
     * Sets the integer quality score property of this node.
     * 
     * @param qualityScore int
     */
    public void setQualityScore( int qualityScore ) {
        // A repeated value is ignored, so no event fires and no change is recorded.
        if ( this.qualityScore != qualityScore ) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            // commitChange runs before the event and registerChange after it, the same order used
            // by the other setters of this class.
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
            registerChange();
        }
    }
    
    /**
     * Gets the integer quality score property of this model node.
     *  
     * @return int
     */
    public int getQualityScore() {
        return this.qualityScore;
    }
    
    /**
     * Builds a new descriptor on each call for the matching key. The last argument is the default
     * value, or the type-name list for the PM enumerations. Collection descriptors also receive
     * the factory stored by onChange. Unknown ids are resolved by the superclass.
     */
    @Override
    public PropertyDescriptor getProperty( String propertyID ) {
        if ( QUALITY_SCORE_KEY.equals(propertyID) ) {
            // The default 0xFFFFFFFF matches the qualityScore field initializer and the skip test
            // in buildSaveStateInner.
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, ( 0xFFFFFFFF ));
        }
        else if ( QUALITY_REASON_KEY.equals(propertyID) ) {
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        else if ( COMMENTS_KEY.equals(propertyID) ) {
            // commentsCallback may still be null here if onChange has not yet been called for
            // COMMENTS_KEY.
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsCallback );
        }
        else if ( DOCUMENTATION_KEY.equals(propertyID) ) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        else if ( VOICES_KEY.equals(propertyID) ) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesCallback );
        }
        else if ( REFERENCES_KEY.equals(propertyID) ) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesCallback );
        }
        else if ( TRANSIT_FROM_KEY.equals(propertyID) ) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        else if ( TRANSIT_TO_KEY.equals(propertyID) ) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        else if ( PM_STATUS_KEY.equals(propertyID) ) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
        }
        else if ( PM_DIFFICULTY_KEY.equals(propertyID) ) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        else if ( PM_PRIORITY_KEY.equals(propertyID) ) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
        }
        else if ( PM_VERSION_KEY.equals(propertyID) ) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
        }
        else if ( PM_ITERATION_KEY.equals(propertyID) ) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        else if ( PM_PHASE_KEY.equals(propertyID) ) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
        }
        else if ( PM_DISCIPLINE_KEY.equals(propertyID) ) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        else if ( PM_AUTHOR_KEY.equals(propertyID) ) {
            // The default is fetched from DefaultsProvider again on each call, not taken from the
            // value the field received at construction.
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if ( PM_CREATE_DATE_TIME_KEY.equals(propertyID) ) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if ( PM_LAST_MODIFIED_KEY.equals(propertyID) ) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        else if ( USER_ID_KEY.equals(propertyID) ) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyID) ) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        else {
            return super.getProperty(propertyID);
        }
    }

    /**
     * Returns the listener for a collection key, creating and caching it on the first request.
     * setComments, setVoices and setReferences call this to get the adapter they hand to list
     * elements. Other ids are resolved by the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty( String propertyID ) {
        if ( COMMENTS_KEY.equals(propertyID) ) {
            if ( commentsAdapter == null ) {
                commentsAdapter = new CollectionListener(this, COMMENTS_KEY );
            }
            return commentsAdapter;
        }
        else if ( VOICES_KEY.equals(propertyID) ) {
            if ( voicesAdapter == null ) {
                voicesAdapter = new CollectionListener(this, VOICES_KEY );
            }
            return voicesAdapter;
        }
        else if ( REFERENCES_KEY.equals(propertyID) ) {
            if ( referencesAdapter == null ) {
                referencesAdapter = new CollectionListener(this, REFERENCES_KEY );
            }
            return referencesAdapter;
        }
        else {
            return super.getReferenceProperty(propertyID);
        }
    }

    /**
     * Starts from the superclass element and adds one entry per property whose value differs from
     * its default. A freshly built node therefore writes only the base data plus pmAuthor and
     * pmCreateDateTime.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException {
        XmlElement result = super.buildSaveStateInner(wc);
        // Example: a score of 5 is written. A score of -1 is left out, and on load the field then
        // keeps its current value.
        if (qualityScore != ( 0xFFFFFFFF ) ) {
            writeInt(result, QUALITY_SCORE_KEY, qualityScore );
        }
        if (qualityReason != null) {
            writeString(result, QUALITY_REASON_KEY, qualityReason );
        }
        if (comments != null) {
            // Lists are written with the flag true and the PM references below with false.
            // loadChildren and loadExtras pass the same flags when reading.
            writeChild(result, wc, COMMENTS_KEY, comments, true );
        }
        if (documentation != null) {
            writeString(result, DOCUMENTATION_KEY, documentation );
        }
        // Written when null or non-empty: null differs from the empty-string default, so it must
        // be saved, while an empty string is skipped. Example: "" is omitted and "x" is written
        // under the literal key documentation_plain.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(result, "documentation_plain", documentationPlain );
        }
        if (voices != null) {
            writeChild(result, wc, VOICES_KEY, voices, true );
        }
        if (references != null) {
            writeChild(result, wc, REFERENCES_KEY, references, true );
        }
        if (transitFrom != null) {
            writeString(result, TRANSIT_FROM_KEY, transitFrom );
        }
        if (transitTo != null) {
            writeString(result, TRANSIT_TO_KEY, transitTo );
        }
        if (pmStatus != null) {
            writeChild(result, wc, PM_STATUS_KEY, pmStatus, false );
        }
        if (pmDifficulty != null) {
            writeChild(result, wc, PM_DIFFICULTY_KEY, pmDifficulty, false );
        }
        if (pmPriority != null) {
            writeChild(result, wc, PM_PRIORITY_KEY, pmPriority, false );
        }
        if (pmVersion != null) {
            writeChild(result, wc, PM_VERSION_KEY, pmVersion, false );
        }
        if (pmIteration != null) {
            writeChild(result, wc, PM_ITERATION_KEY, pmIteration, false );
        }
        if (pmPhase != null) {
            writeChild(result, wc, PM_PHASE_KEY, pmPhase, false );
        }
        if (pmDiscipline != null) {
            writeChild(result, wc, PM_DISCIPLINE_KEY, pmDiscipline, false );
        }
        // These two are written without a null check. loadChildren reads them with a null
        // fallback, so omitting them would clear the fields on load.
        writeString(result, PM_AUTHOR_KEY, pmAuthor );
        writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime );
        if (pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified );
        }
        if (userID != null) {
            writeString(result, USER_ID_KEY, userID );
        }
        // 0 is omitted, and loadChildren then keeps the current counter value.
        if (userIDLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue );
        }
        return result;
    }

    /**
     * Reads the scalar attributes and the three lists. Each read uses the current field as its
     * fallback, so a missing attribute leaves the value unchanged. The exceptions are pmAuthor and
     * pmCreateDateTime, whose fallback is null. Every value goes through the public setter, so a
     * restored value that differs fires the same events as an edit.
     */
    @Override
    protected void loadChildren(XmlElement idTable, ReadContext info, ReadOptions options) throws IOException, ParseException {
        super.loadChildren( idTable, info, options );
        // With the current value as fallback, a missing attribute feeds the same number back and
        // the equality check in setQualityScore suppresses any event.
        setQualityScore( readInt(idTable, QUALITY_SCORE_KEY, qualityScore ) );
        setQualityReason( readString(idTable, QUALITY_REASON_KEY, qualityReason ) );

        // A null result means the list is absent and clears the field. Otherwise a fresh list is
        // installed first and the elements are appended one by one.
        ModelNode2[] child1 = readChildren(idTable, info, COMMENTS_KEY, (ModelNode2[])null, true, options );
        if (child1 == null) setComments(null);
        else {
            int n = child1.length;
            // setComments runs on the still-empty list, so its per-element adapter and repository
            // loop has nothing to do. The elements enter afterwards through comments.add.
            setComments(new CommentList());
            for ( int i = 0; i < n; i++) {
                comments.add( child1[i] );
            }
        }

        setDocumentation( readString(idTable, DOCUMENTATION_KEY, documentation ) );
        // Uses the literal key documentation_plain, matching buildSaveStateInner.
        // DOCUMENTATION_KEY carries the marked-up text.
        setDocumentationPlain( readString(idTable, "documentation_plain", documentationPlain ) );

        // Voices are restored the same way as comments: null clears the field, otherwise a new
        // list is filled element by element.
        ModelNode2[] child3 = readChildren(idTable, info, VOICES_KEY, (ModelNode2[])null, true, options );
        if (child3 == null) setVoices(null);
        else {
            int n = child3.length;
            setVoices(new VoiceList());
            for ( int i = 0; i < n; i++) {
                voices.add( child3[i] );
            }
        }

        // References are restored the same way as comments.
        ModelNode2[] child4 = readChildren(idTable, info, REFERENCES_KEY, (ModelNode2[])null, true, options );
        if (child4 == null) setReferences(null);
        else {
            int n = child4.length;
            setReferences(new ReferenceList());
            for ( int i = 0; i < n; i++) {
                references.add( child4[i] );
            }
        }

        setTransitFrom( readString(idTable, TRANSIT_FROM_KEY, transitFrom ) );
        setTransitTo( readString(idTable, TRANSIT_TO_KEY, transitTo ) );
        // The null fallback means saved data without pmAuthor ends with a null author, not the
        // DefaultsProvider value set at construction.
        setPmAuthor( readString(idTable, PM_AUTHOR_KEY, (String) null ) );
        setPmCreateDateTime( readString(idTable, PM_CREATE_DATE_TIME_KEY, (String) null ) );
        setPmLastModified( readString(idTable, PM_LAST_MODIFIED_KEY, pmLastModified ) );
        setUserID( readString(idTable, USER_ID_KEY, userID ) );
        // A missing counter attribute keeps the current value; one that is present goes through
        // setUserIDLastNumericValue and fires only if it differs.
        setUserIDLastNumericValue( readInt(idTable, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue ) );
    }

    /**
     * Restores the seven PM references with the flag false. Unlike the lists in loadChildren, a
     * null read keeps the current reference instead of clearing it.
     */
    @Override
    protected void loadExtras(XmlElement idTable, ReadContext info, ReadOptions options) throws IOException, ParseException {
        super.loadExtras( idTable, info, options );
        // readChild receives the current reference as its starting value, and the cast assumes the
        // stored child has the property's type.
        PmStatus child0 = (PmStatus )readChild(idTable, info, PM_STATUS_KEY, pmStatus, false, options );
        if (child0 != null) setPmStatus( child0 );
        PmDifficulty child1 = (PmDifficulty )readChild(idTable, info, PM_DIFFICULTY_KEY, pmDifficulty, false, options );
        if (child1 != null) setPmDifficulty( child1 );
        PmPriority child2 = (PmPriority )readChild(idTable, info, PM_PRIORITY_KEY, pmPriority, false, options );
        if (child2 != null) setPmPriority( child2 );
        PmVersion child3 = (PmVersion )readChild(idTable, info, PM_VERSION_KEY, pmVersion, false, options );
        if (child3 != null) setPmVersion( child3 );
        PmIteration child4 = (PmIteration )readChild(idTable, info, PM_ITERATION_KEY, pmIteration, false, options );
        if (child4 != null) setPmIteration( child4 );
        PmPhase child5 = (PmPhase )readChild(idTable, info, PM_PHASE_KEY, pmPhase, false, options );
        if (child5 != null) setPmPhase( child5 );
        PmDiscipline child6 = (PmDiscipline )readChild(idTable, info, PM_DISCIPLINE_KEY, pmDiscipline, false, options );
        if (child6 != null) setPmDiscipline( child6 );
    }

    /**
     * Returns true when the id is one of the two int keys handled here, telling the caller the
     * value was consumed. Any other id goes to the superclass.
     */
    @Override
    public boolean setIntProperty( String id, int value ) {
		if ( QUALITY_SCORE_KEY.equals(id) ) {
            setQualityScore(value);
            return true;
        }
        else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id) ) {
            setUserIDLastNumericValue(value);
            return true;
        }
        else {
            return super.setIntProperty(id, value);
        }
    }

    /**
     * Serves the same two int keys as setIntProperty. Other ids are answered by the superclass.
     */
    @Override
    public int getIntProperty( String id ) {
		if ( QUALITY_SCORE_KEY.equals(id) ) {
            return getQualityScore();
        }
        else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id) ) {
            return getUserIDLastNumericValue();
        }
        else {
            return super.getIntProperty(id);
        }
    }

    /**
     * Returns each scalar property as text, with int values turned into decimal strings, so an
     * unset quality score reads as "-1". For DOCUMENTATION_KEY it returns the plain text, not the
     * marked-up documentation field.
     */
    @Override
    public String getPropertyValue( String id ) {
		if ( QUALITY_SCORE_KEY.equals(id) ) {
            return String.valueOf( getQualityScore() );
        }
        else if ( QUALITY_REASON_KEY.equals(id) ) {
            return getQualityReason();
        }
        else if ( DOCUMENTATION_KEY.equals(id) ) {
            return getDocumentationPlain();
        }
        else if ( TRANSIT_FROM_KEY.equals(id) ) {
            return getTransitFrom();
        }
        else if ( TRANSIT_TO_KEY.equals(id) ) {
            return getTransitTo();
        }
        else if ( PM_AUTHOR_KEY.equals(id) ) {
            return getPmAuthor();
        }
        else if ( PM_CREATE_DATE_TIME_KEY.equals(id) ) {
            return getPmCreateDateTime();
        }
        else if ( PM_LAST_MODIFIED_KEY.equals(id) ) {
            return getPmLastModified();
        }
        else if ( USER_ID_KEY.equals(id) ) {
            return getUserID();
        }
        else if ( USER_ID_LAST_NUMERIC_VALUE_KEY.equals(id) ) {
            return String.valueOf( getUserIDLastNumericValue() );
        }
        else {
            return super.getPropertyValue(id);
        }
    }

    /**
     * For DOCUMENTATION_KEY this writes documentationPlain. The marked-up field is set only
     * through setStringPropertyB.
     */
    @Override
    public boolean setStringProperty( String id, String value ) {
		if ( QUALITY_REASON_KEY.equals(id) ) {
            setQualityReason(value);
            return true;
        }
        else if ( DOCUMENTATION_KEY.equals(id) ) {
            setDocumentationPlain(value);
            return true;
        }
        else if ( TRANSIT_FROM_KEY.equals(id) ) {
            setTransitFrom(value);
            return true;
        }
        else if ( TRANSIT_TO_KEY.equals(id) ) {
            setTransitTo(value);
            return true;
        }
        else if ( PM_AUTHOR_KEY.equals(id) ) {
            setPmAuthor(value);
            return true;
        }
        else if ( PM_CREATE_DATE_TIME_KEY.equals(id) ) {
            setPmCreateDateTime(value);
            return true;
        }
        else if ( PM_LAST_MODIFIED_KEY.equals(id) ) {
            setPmLastModified(value);
            return true;
        }
        else if ( USER_ID_KEY.equals(id) ) {
            setUserID(value);
            return true;
        }
        else {
            return super.setStringProperty(id, value);
        }
    }

    /**
     * Wraps value in a new typed list by casting it to ElementList3, so a value of another type
     * raises ClassCastException. Null clears the property.
     */
    @Override
    public boolean setCollectionProperty( String id, ElementReference value ) {
		if ( COMMENTS_KEY.equals(id) ) {
            setComments( value == null ? null : new CommentList( (ElementList3 )value ) );
            return true;
        }
        else if ( VOICES_KEY.equals(id) ) {
            setVoices( value == null ? null : new VoiceList( (ElementList3 )value ) );
            return true;
        }
        else if ( REFERENCES_KEY.equals(id) ) {
            setReferences( value == null ? null : new ReferenceList( (ElementList3 )value ) );
            return true;
        }
        else {
            return super.setCollectionProperty(id, value);
        }
    }

    /**
     * Uses the lazy getters, so a known key never returns null: an absent list is created empty
     * without a change event.
     */
    @Override
    public ElementReference getCollectionProperty( String id ) {
		if ( COMMENTS_KEY.equals(id) ) {
            return getComments();
        }
        else if ( VOICES_KEY.equals(id) ) {
            return getVoices();
        }
        else if ( REFERENCES_KEY.equals(id) ) {
            return getReferences();
        }
        else {
            return super.getCollectionProperty(id);
        }
    }
    
    /**
     * Performs the same replacement as setCollectionProperty: a new list is built from value and
     * installed in place of the current one, not merged into it.
     */
    @Override
    public boolean addCollectionProperty( String id, ElementReference value ) {
		if ( COMMENTS_KEY.equals(id) ) {
			setComments( value == null ? null : new CommentList( (ElementList3 )value ) );
			return true;
		}
		else if ( VOICES_KEY.equals(id) ) {
			setVoices( value == null ? null : new VoiceList( (ElementList3 )value ) );
			return true;
		}
		else if ( REFERENCES_KEY.equals(id) ) {
			setReferences( value == null ? null : new ReferenceList( (ElementList3 )value ) );
			return true;
		}
		else {
			return super.addCollectionProperty(id, value);
		}
	}

    /**
     * Returns the same objects as getCollectionProperty for the three list keys, including the
     * lazy creation of an empty list.
     */
    @Override
    public ElementReference getListProperty( String id ) {
		if ( COMMENTS_KEY.equals(id) ) {
            return getComments();
        }
        else if ( VOICES_KEY.equals(id) ) {
            return getVoices();
        }
        else if ( REFERENCES_KEY.equals(id) ) {
            return getReferences();
        }
        else {
            return super.getListProperty(id);
        }
    }

    /**
     * Stores the factory for a list key. getProperty passes it into descriptors built afterwards,
     * so descriptors built before this call hold a null factory.
     */
    @Override
    public void onChange( String id, ElementFactory5 fact ) {
		if ( COMMENTS_KEY.equals(id) ) {
            commentsCallback = fact;
        }
        else if ( VOICES_KEY.equals(id) ) {
            voicesCallback = fact;
        }
        else if ( REFERENCES_KEY.equals(id) ) {
            referencesCallback = fact;
        }
        else {
            super.onChange(id, fact);
        }
    }

    /**
     * Returns true as soon as any element of references, voices or comments, checked in that
     * order, is owned by a diagram. Only when none is does it defer to the superclass. The fields
     * are read directly, so no empty list is created.
     */
    @Override
    protected boolean isLocalOnly() {
        if ( references != null ) {
            for ( Iterator<ModelElement35> i = references.iterator(); i.hasNext(); ) {
                if ( i.next().isOwnedByDiagram() ) {
                    return true;
                }
            }
        }
        if ( voices != null ) {
            for ( Iterator<ModelElement35> i = voices.iterator(); i.hasNext(); ) {
                if ( i.next().isOwnedByDiagram() ) {
                    return true;
                }
            }
        }
        if ( comments != null ) {
            for ( Iterator<ModelElement35> i = comments.iterator(); i.hasNext(); ) {
                if ( i.next().isOwnedByDiagram() ) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }   

    /**
     * Targets the marked-up documentation field, whereas setStringProperty writes the plain text.
     */
    @Override
    public boolean setStringPropertyB( String id, String value ) {
		if ( DOCUMENTATION_KEY.equals(id) ) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB( id, value );
    }

    /**
     * convert is passed as keepHtmlTags: true returns converted HTML when only plain text exists,
     * false returns the plain text unchanged.
     */
    @Override
    public String getStringPropertyFlag( String id, boolean convert ) {
		if ( DOCUMENTATION_KEY.equals(id) ) {
            return getDocumentationHtml(convert);
        }
        return super.getStringPropertyFlag(id, convert);
    }

    /**
     * Casts value to the type belonging to the PM key, so a node of another type raises
     * ClassCastException. Null clears the reference.
     */
    @Override
    public boolean setElementProperty( String id, ModelNode2 value ) {
		if ( PM_STATUS_KEY.equals(id) ) {
            setPmStatus( (PmStatus )value );
            return true;
        }
        else if ( PM_DIFFICULTY_KEY.equals(id) ) {
            setPmDifficulty( (PmDifficulty )value );
            return true;
        }
        else if ( PM_PRIORITY_KEY.equals(id) ) {
            setPmPriority( (PmPriority )value );
            return true;
        }
        else if ( PM_VERSION_KEY.equals(id) ) {
            setPmVersion( (PmVersion )value );
            return true;
        }
        else if ( PM_ITERATION_KEY.equals(id) ) {
            setPmIteration( (PmIteration )value );
            return true;
        }
        else if ( PM_PHASE_KEY.equals(id) ) {
            setPmPhase( (PmPhase )value );
            return true;
        }
        else if ( PM_DISCIPLINE_KEY.equals(id) ) {
            setPmDiscipline( (PmDiscipline )value );
            return true;
        }
        else {
            return super.setElementProperty(id, value);
        }
    }

    /**
     * Returns the stored reference for a PM key, which may be null. Other ids go to the
     * superclass.
     */
    @Override
    public ModelNode2 getElementProperty( String id ) {
		if ( PM_STATUS_KEY.equals(id) ) {
            return getPmStatus();
        }
        else if ( PM_DIFFICULTY_KEY.equals(id) ) {
            return getPmDifficulty();
        }
        else if ( PM_PRIORITY_KEY.equals(id) ) {
            return getPmPriority();
        }
        else if ( PM_VERSION_KEY.equals(id) ) {
            return getPmVersion();
        }
        else if ( PM_ITERATION_KEY.equals(id) ) {
            return getPmIteration();
        }
        else if ( PM_PHASE_KEY.equals(id) ) {
            return getPmPhase();
        }
        else if ( PM_DISCIPLINE_KEY.equals(id) ) {
            return getPmDiscipline();
        }
        else {
            return super.getElementProperty(id);
        }
    }


	/** Name of quality reason attribute. */
	public static final String QUALITY_REASON_KEY = "qualityReason";
	
	/**
	 * Sets the String quality reason property of this node.
	 * 
	 * @param qualityReason String
	 */
	public void setQualityReason( String qualityReason ) {
		// Identity is checked first, then equals, so two nulls or the same instance count as
		// unchanged. Null to text and text to null both count as changes.
		if ( this.qualityReason != qualityReason &&
			 (this.qualityReason == null || !this.qualityReason.equals(qualityReason)) ) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON_KEY, oldQualityReason, qualityReason);
			registerChange();
		}
	}
	
	/**
	 * Gets the String quality reason property of this model node.
	 *  
	 * @return String
	 */
	public String getQualityReason() {
		return this.qualityReason;
	}

	/** Name of comments attribute. */
	public static final String COMMENTS_KEY = "comments";
	
	/**
	 * Sets the CommentList comments property of this node.
	 * 
	 * @param comments CommentList
	 */
	public void setComments( CommentList comments ) {
	    // Passes fire as true, so every call emits a comments change event.
	    setComments(comments, true);
	}
	
	/**
	 * Gets the CommentList comments property of this model node,
	 * creating an empty list when none is set.
	 * 
	 *  @return CommentList 
 	 */
	public CommentList getComments() {
        // Never returns null: a missing list is created by lazyComments without firing an event.
        return lazyComments( true );
	}

	/**
	 * Sets the CommentList comments property of this node.
	 * 
	 * @param comments CommentList
	 * @param fire boolean
	 */
	public void setComments( CommentList comments, boolean fire ) {
	    // The field is assigned before the old list is processed, so code reached from release or
	    // attach already sees the new list.
	    CommentList oldComments = this.comments;
        this.comments = comments;
		if (oldComments != null) {
			// Removal needs the adapter that was handed to the elements; when none exists the loop
			// is skipped.
			if (commentsAdapter != null) {
				ModelNode2[] items = oldComments.getElements();
				// A null array from getElements is treated as zero elements.
				int count = items == null ? 0 : items.length;
                for ( int j = 0; j < count; j++ ) {
					items[j].removeReferencedBy(commentsAdapter);
				}
			}
			oldComments.release();
		}
		if (comments != null) {
			ModelNode2[] items = comments.getElements();
			int count = items == null ? 0 : items.length;
            // The adapter is created only when the list has at least one element, so an empty list
            // leaves it null.
            if ( count > 0 && commentsAdapter == null ) {
                commentsAdapter = getReferenceProperty( COMMENTS_KEY );
            }
            for ( int j = 0; j < count; j++ ) {
                items[j].addReferencedBy(commentsAdapter);
                ChangeTracker tracker1 = items[j].getDirectRepository();
                if ( tracker1 != null ) {
                	// The views are captured before track and setRepository run, so the element
                	// can be restored to the same views even if registration throws.
                	Subscription[] subscriptions = null;
                	try {
                		subscriptions = items[j].getModelViewArray();
                		tracker1.track(items[j], false);
                		items[j].setRepository(tracker1);
					} finally {
						// re-attach the views that were present before registration
						if ( subscriptions != null ) {
							items[j].clearViewsNoCheck();
							for ( int i = 0; i < subscriptions.length; ++i ) {
								items[j].addModelView(subscriptions[i]);
							}
						}
					}
				}
			}
			// Attaching happens only after every element has been given the adapter and
			// registered.
			comments.attach(this, COMMENTS_KEY, true );
		}
		else {
			// Clearing the list also drops the adapter, so the next non-empty list gets a fresh
			// one from getReferenceProperty.
			commentsAdapter = null;
		}
		// lazyComments passes false here, so creating the default empty list neither commits nor
		// fires.
		if ( fire ) {
			commitChange();
            fireChange( COMMENTS_KEY, oldComments, comments );
			registerChange();
		}
	}

	/**
	 * Lazily initializes the CommentList comments property of this node.
	 * 
	 * @param create boolean
	 * @return CommentList
	 */
	protected CommentList lazyComments( boolean create ) {
	    // Creates the list only when asked to and when it is absent. With create false it just
	    // returns the current field, which may be null.
	    if ( create && comments == null ) {
	        setComments( new CommentList(), false );
	    }
	    return comments;
	}

	/** Name of documentation attribute. */
	public static final String DOCUMENTATION_KEY = "documentation";
	
	/**
	 * Sets the String documentation property of this node.
	 * 
	 * @param documentation String
	 */
	
	public void setDocumentation( String documentation ) {
		// Besides the DOCUMENTATION_KEY event, it fires an htmlDocumentation flag change from
		// false to true after registerChange.
		if ( this.documentation != documentation &&
			 (this.documentation == null || !this.documentation.equals(documentation)) ) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION_KEY, oldDocumentation, documentation);
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}
	
	/**
	 * Gets the String documentation property of this model node.
	 *  
	 * @return String
	 */
	
	public String getDocumentation() {
	    // Delegates with keepHtmlTags true, so when no marked-up text exists it returns
	    // documentationPlain converted by TextUtils.toHtml.
	    return getDocumentationHtml(true);
	}
	
	/**
	 * Example: with documentation null and documentationPlain "notes", the result is
	 * TextUtils.toHtml("notes") when keepHtmlTags is true and "notes" when false. Any non-null
	 * documentation is returned as it is in both cases.
	 */
	public String getDocumentationHtml( boolean keepHtmlTags ) {
	    if (documentation != null) return documentation;
	    else return keepHtmlTags ? TextUtils.toHtml(documentationPlain) : documentationPlain;
	}	

	/**
	 * Sets the String documentation plain property of this node.
	 * 
	 * @param documentationPlain String
	 */
	
	public void setDocumentationPlain( String documentationPlain ) {
		// Fires under DOCUMENTATION_KEY rather than a key of its own, so documentation listeners
		// also see plain-text edits. The htmlDocumentation event follows, as in setDocumentation.
		if ( this.documentationPlain != documentationPlain &&
			 (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)) ) {
			String oldDocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(DOCUMENTATION_KEY, oldDocumentationPlain, documentationPlain);
			registerChange();
			fireBoolChange( "htmlDocumentation", false, true );
		}
	}
	
	/**
	 * Gets the String documentation plain property of this model node.
	 * 
	 * @return String
	 */
	
	public String getDocumentationPlain() {
	    return documentationPlain;
	}	
	
	/** Name of voices attribute. */
	public static final String VOICES_KEY = "voices";
	
	/**
	 * Sets the VoiceList voices property of this node.
	 * 
	 * @param voices VoiceList
	 */
	public void setVoices( VoiceList voices ) {
	    // Passes fire as true, so every call emits a voices change event.
	    setVoices(voices, true);
	}
	
	/**
	 * Gets the VoiceList voices property of this model node,
	 * creating an empty list when none is set.
	 * 
	 *  @return VoiceList 
 	 */
	public VoiceList getVoices() {
        // Never returns null; lazyVoices creates a missing list silently.
        return lazyVoices( true );
	}

	/**
	 * Sets the VoiceList voices property of this node.
	 * 
	 * @param voices VoiceList
	 * @param fire boolean
	 */
	public void setVoices( VoiceList voices, boolean fire ) {
	    VoiceList oldVoices = this.voices;
        this.voices = voices;
		if (oldVoices != null) {
			if (voicesAdapter != null) {
				ModelNode2[] items = oldVoices.getElements();
				int count = items == null ? 0 : items.length;
                for ( int j = 0; j < count; j++ ) {
					items[j].removeReferencedBy(voicesAdapter);
				}
			}
			oldVoices.release();
		}
		if (voices != null) {
			ModelNode2[] items = voices.getElements();
			int count = items == null ? 0 : items.length;
            // As with comments, an empty voices list leaves the adapter uncreated.
            if ( count > 0 && voicesAdapter == null ) {
                voicesAdapter = getReferenceProperty( VOICES_KEY );
            }
            for ( int j = 0; j < count; j++ ) {
                items[j].addReferencedBy(voicesAdapter);
                ChangeTracker tracker1 = items[j].getDirectRepository();
                if ( tracker1 != null ) {
                	Subscription[] subscriptions = null;
                	try {
                		subscriptions = items[j].getModelViewArray();
                		tracker1.track(items[j], false);
                		items[j].setRepository(tracker1);
					} finally {
						// re-attach the views that were present before registration
						if ( subscriptions != null ) {
							items[j].clearViewsNoCheck();
							for ( int i = 0; i < subscriptions.length; ++i ) {
								items[j].addModelView(subscriptions[i]);
							}
						}
					}
				}
			}
			voices.attach(this, VOICES_KEY, true );
		}
		else {
			// Dropping the adapter lets a later non-empty list obtain a new one.
			voicesAdapter = null;
		}
		if ( fire ) {
			commitChange();
            fireChange( VOICES_KEY, oldVoices, voices );
			registerChange();
		}
	}

	/**
	 * Lazily initializes the VoiceList voices property of this node.
	 * 
	 * @param create boolean
	 * @return VoiceList
	 */
	protected VoiceList lazyVoices( boolean create ) {
	    // Creation uses fire false, so no event accompanies the default empty list.
	    if ( create && voices == null ) {
	        setVoices( new VoiceList(), false );
	    }
	    return voices;
	}

	/** Name of references attribute. */
	public static final String REFERENCES_KEY = "references";
	
	/**
	 * Sets the ReferenceList references property of this node.
	 * 
	 * @param references ReferenceList
	 */
	public void setReferences( ReferenceList references ) {
	    // Passes fire as true, so every call emits a references change event.
	    setReferences(references, true);
	}
	
	/**
	 * Gets the ReferenceList references property of this model node,
	 * creating an empty list when none is set.
	 * 
	 *  @return ReferenceList 
 	 */
	public ReferenceList getReferences() {
        // Never returns null; lazyReferences creates a missing list silently.
        return lazyReferences( true );
	}

	/**
	 * Sets the ReferenceList references property of this node.
	 * 
	 * @param references ReferenceList
	 * @param fire boolean
	 */
	public void setReferences( ReferenceList references, boolean fire ) {
	    ReferenceList oldReferences = this.references;
        this.references = references;
		if (oldReferences != null) {
			if (referencesAdapter != null) {
				ModelNode2[] items = oldReferences.getElements();
				int count = items == null ? 0 : items.length;
                for ( int j = 0; j < count; j++ ) {
					items[j].removeReferencedBy(referencesAdapter);
				}
			}
			oldReferences.release();
		}
		if (references != null) {
			ModelNode2[] items = references.getElements();
			int count = items == null ? 0 : items.length;
            // The references adapter is also created only for a non-empty list.
            if ( count > 0 && referencesAdapter == null ) {
                referencesAdapter = getReferenceProperty( REFERENCES_KEY );
            }
            for ( int j = 0; j < count; j++ ) {
                items[j].addReferencedBy(referencesAdapter);
                ChangeTracker tracker1 = items[j].getDirectRepository();
                if ( tracker1 != null ) {
                	Subscription[] subscriptions = null;
                	try {
                		subscriptions = items[j].getModelViewArray();
                		tracker1.track(items[j], false);
                		items[j].setRepository(tracker1);
					} finally {
						// re-attach the views that were present before registration
						if ( subscriptions != null ) {
							items[j].clearViewsNoCheck();
							for ( int i = 0; i < subscriptions.length; ++i ) {
								items[j].addModelView(subscriptions[i]);
							}
						}
					}
				}
			}
			references.attach(this, REFERENCES_KEY, true );
		}
		else {
			referencesAdapter = null;
		}
		if ( fire ) {
			commitChange();
            fireChange( REFERENCES_KEY, oldReferences, references );
			registerChange();
		}
	}

	/**
	 * Lazily initializes the ReferenceList references property of this node.
	 * 
	 * @param create boolean
	 * @return ReferenceList
	 */
	protected ReferenceList lazyReferences( boolean create ) {
	    // Creation uses fire false, so no event accompanies the default empty list.
	    if ( create && references == null ) {
	        setReferences( new ReferenceList(), false );
	    }
	    return references;
	}

	/** Name of transit from attribute. */
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	
	/**
	 * Sets the String transit from property of this node.
	 * 
	 * @param transitFrom String
	 */
	public void setTransitFrom( String transitFrom ) {
		// Null-safe comparison as in setQualityReason, so only a real change fires.
		if ( this.transitFrom != transitFrom &&
			 (this.transitFrom == null || !this.transitFrom.equals(transitFrom)) ) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, oldTransitFrom, transitFrom);
			registerChange();
		}
	}
	
	/**
	 * Gets the String transit from property of this model node.
	 *  
	 * @return String
	 */
	public String getTransitFrom() {
		return this.transitFrom;
	}

	/** Name of transit to attribute. */
	public static final String TRANSIT_TO_KEY = "transitTo";
	
	/**
	 * Sets the String transit to property of this node.
	 * 
	 * @param transitTo String
	 */
	public void setTransitTo( String transitTo ) {
		// Null-safe comparison as in setQualityReason, so only a real change fires.
		if ( this.transitTo != transitTo &&
			 (this.transitTo == null || !this.transitTo.equals(transitTo)) ) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO_KEY, oldTransitTo, transitTo);
			registerChange();
		}
	}
	
	/**
	 * Gets the String transit to property of this model node.
	 *  
	 * @return String
	 */
	public String getTransitTo() {
		return this.transitTo;
	}

	/** Name of pm status attribute. */
	public static final String PM_STATUS_KEY = "pmStatus";
	
	/**
	 * Sets the PmStatus pm status property of this node.
	 * 
	 * @param pmStatus PmStatus
	 */
	public void setPmStatus( PmStatus pmStatus ) {
		// Compares by identity only. The events fire before the adapter moves: the old status
		// loses pmStatusAdapter, and the new one gains it, creating it on first use. Clearing the
		// status to null drops the adapter.
		if ( this.pmStatus != pmStatus ) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(PM_STATUS_KEY, oldPmStatus, pmStatus);
			registerChange();
			if ( oldPmStatus != null ) {
				// Runs before the new value is checked, so the old node is released even when the
				// status is cleared.
				oldPmStatus.removeReferencedBy( pmStatusAdapter );
			}
			if ( pmStatus != null ) {
				if ( pmStatusAdapter == null ) {
					pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
				}
				pmStatus.addReferencedBy( pmStatusAdapter );
			}
			else {
				pmStatusAdapter = null;
			}
		}
	}
	
	/**
	 * Gets the PmStatus pm status property of this model node.
	 *  
	 * @return PmStatus
	 */
	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/** Name of pm difficulty attribute. */
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	
	/**
	 * Sets the PmDifficulty pm difficulty property of this node.
	 * 
	 * @param pmDifficulty PmDifficulty
	 */
	public void setPmDifficulty( PmDifficulty pmDifficulty ) {
		// Same identity check and adapter handover as setPmStatus, using pmDifficultyAdapter.
		if ( this.pmDifficulty != pmDifficulty ) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
			registerChange();
			if ( oldPmDifficulty != null ) {
				oldPmDifficulty.removeReferencedBy( pmDifficultyAdapter );
			}
			if ( pmDifficulty != null ) {
				if ( pmDifficultyAdapter == null ) {
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
				}
				pmDifficulty.addReferencedBy( pmDifficultyAdapter );
			}
			else {
				pmDifficultyAdapter = null;
			}
		}
	}
	
	/**
	 * Gets the PmDifficulty pm difficulty property of this model node.
	 *  
	 * @return PmDifficulty
	 */
	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/** Name of pm priority attribute. */
	public static final String PM_PRIORITY_KEY = "pmPriority";
	
	/**
	 * Sets the PmPriority pm priority property of this node.
	 * 
	 * @param pmPriority PmPriority
	 */
	public void setPmPriority( PmPriority pmPriority ) {
		// Same identity check and adapter handover as setPmStatus, using pmPriorityAdapter.
		if ( this.pmPriority != pmPriority ) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldPmPriority, pmPriority);
			registerChange();
			if ( oldPmPriority != null ) {
				oldPmPriority.removeReferencedBy( pmPriorityAdapter );
			}
			if ( pmPriority != null ) {
				if ( pmPriorityAdapter == null ) {
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
				}
				pmPriority.addReferencedBy( pmPriorityAdapter );
			}
			else {
				pmPriorityAdapter = null;
			}
		}
	}
	
	/**
	 * Gets the PmPriority pm priority property of this model node.
	 *  
	 * @return PmPriority
	 */
	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/** Name of pm version attribute. */
	public static final String PM_VERSION_KEY = "pmVersion";
	
	/**
	 * Sets the PmVersion pm version property of this node.
	 * 
	 * @param pmVersion PmVersion
	 */
	public void setPmVersion( PmVersion pmVersion ) {
		// Same identity check and adapter handover as setPmStatus, using pmVersionAdapter.
		if ( this.pmVersion != pmVersion ) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION_KEY, oldPmVersion, pmVersion);
			registerChange();
			if ( oldPmVersion != null ) {
				oldPmVersion.removeReferencedBy( pmVersionAdapter );
			}
			if ( pmVersion != null ) {
				if ( pmVersionAdapter == null ) {
					pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
				}
				pmVersion.addReferencedBy( pmVersionAdapter );
			}
			else {
				pmVersionAdapter = null;
			}
		}
	}
	
	/**
	 * Gets the PmVersion pm version property of this model node.
	 *  
	 * @return PmVersion
	 */
	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/** Name of pm iteration attribute. */
	public static final String PM_ITERATION_KEY = "pmIteration";
	
	/**
	 * Sets the PmIteration pm iteration property of this node.
	 * 
	 * @param pmIteration PmIteration
	 */
	public void setPmIteration( PmIteration pmIteration ) {
		// Same identity check and adapter handover as setPmStatus, using pmIterationAdapter.
		if ( this.pmIteration != pmIteration ) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldPmIteration, pmIteration);
			registerChange();
			if ( oldPmIteration != null ) {
				oldPmIteration.removeReferencedBy( pmIterationAdapter );
			}
			if ( pmIteration != null ) {
				if ( pmIterationAdapter == null ) {
					pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
				}
				pmIteration.addReferencedBy( pmIterationAdapter );
			}
			else {
				pmIterationAdapter = null;
			}
		}
	}
	
	/**
	 * Gets the PmIteration pm iteration property of this model node.
	 *  
	 * @return PmIteration
	 */
	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/** Name of pm phase attribute. */
	public static final String PM_PHASE_KEY = "pmPhase";
	
	/**
	 * Sets the PmPhase pm phase property of this node.
	 * 
	 * @param pmPhase PmPhase
	 */
	public void setPmPhase( PmPhase pmPhase ) {
		// Same identity check and adapter handover as setPmStatus, using pmPhaseAdapter.
		if ( this.pmPhase != pmPhase ) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE_KEY, oldPmPhase, pmPhase);
			registerChange();
			if ( oldPmPhase != null ) {
				oldPmPhase.removeReferencedBy( pmPhaseAdapter );
			}
			if ( pmPhase != null ) {
				if ( pmPhaseAdapter == null ) {
					pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
				}
				pmPhase.addReferencedBy( pmPhaseAdapter );
			}
			else {
				pmPhaseAdapter = null;
			}
		}
	}
	
	/**
	 * Gets the PmPhase pm phase property of this model node.
	 *  
	 * @return PmPhase
	 */
	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/** Name of pm discipline attribute. */
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	
	/**
	 * Sets the PmDiscipline pm discipline property of this node.
	 * 
	 * @param pmDiscipline PmDiscipline
	 */
	public void setPmDiscipline( PmDiscipline pmDiscipline ) {
		// Same identity check and adapter handover as setPmStatus, using pmDisciplineAdapter.
		if ( this.pmDiscipline != pmDiscipline ) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
			registerChange();
			if ( oldPmDiscipline != null ) {
				oldPmDiscipline.removeReferencedBy( pmDisciplineAdapter );
			}
			if ( pmDiscipline != null ) {
				if ( pmDisciplineAdapter == null ) {
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
				}
				pmDiscipline.addReferencedBy( pmDisciplineAdapter );
			}
			else {
				pmDisciplineAdapter = null;
			}
		}
	}
	
	/**
	 * Gets the PmDiscipline pm discipline property of this model node.
	 *  
	 * @return PmDiscipline
	 */
	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/** Name of pm author attribute. */
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	
	/**
	 * Sets the String pm author property of this node.
	 * 
	 * @param pmAuthor String
	 */
	public void setPmAuthor( String pmAuthor ) {
		// Null-safe comparison as in setQualityReason. Null is accepted, which is how loadChildren
		// clears the author when the attribute is missing.
		if ( this.pmAuthor != pmAuthor &&
			 (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)) ) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR_KEY, oldPmAuthor, pmAuthor);
			registerChange();
		}
	}
	
	/**
	 * Gets the String pm author property of this model node.
	 *  
	 * @return String
	 */
	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/** Name of pm create date time attribute. */
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	
	/**
	 * Sets the String pm create date time property of this node.
	 * 
	 * @param pmCreateDateTime String
	 */
	public void setPmCreateDateTime( String pmCreateDateTime ) {
		// Null-safe comparison as in setQualityReason. loadChildren may pass null here when the
		// attribute is missing.
		if ( this.pmCreateDateTime != pmCreateDateTime &&
			 (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)) ) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTime);
			registerChange();
		}
	}
	
	/**
	 * Gets the String pm create date time property of this model node.
	 *  
	 * @return String
	 */
	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/** Name of pm last modified attribute. */
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	
	/**
	 * Sets the String pm last modified property of this node.
	 * 
	 * @param pmLastModified String
	 */
	public void setPmLastModified( String pmLastModified ) {
		// Unlike the other setters, this one ends after the event with no registerChange call.
		if ( this.pmLastModified != pmLastModified &&
			 (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)) ) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModified);
		}
	}
	
	/**
	 * Gets the String pm last modified property of this model node.
	 *  
	 * @return String
	 */
	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/** Name of user ID attribute. */
	public static final String USER_ID_KEY = "userID";
	
	/**
	 * Sets the String user ID property of this node.
	 * 
	 * @param userID String
	 */
	public void setUserID( String userID ) {
		// After the usual change sequence it passes this node to
		// ElementIdManager.updateCurrentUserId. A differing value restored by loadChildren
		// triggers that call too.
		if ( this.userID != userID &&
			 (this.userID == null || !this.userID.equals(userID)) ) {
			String oldUserID = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(USER_ID_KEY, oldUserID, userID);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}
	
	/**
	 * Gets the String user ID property of this model node.
	 *  
	 * @return String
	 */
	public String getUserID() {
		return this.userID;
	}

	/** Name of user IDLast Numeric Value attribute. */
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	
	/**
	 * Sets the integer user IDLast Numeric Value property of this node.
	 * 
	 * @param userIDLastNumericValue int
	 */
	public void setUserIDLastNumericValue( int userIDLastNumericValue ) {
		// Plain int comparison: only a different value commits, fires and registers.
		if ( this.userIDLastNumericValue != userIDLastNumericValue ) {
			int oldUserIDLastNumericValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIDLastNumericValue, userIDLastNumericValue);
			registerChange();
		}
	}
	
	/**
	 * Gets the integer user IDLast Numeric Value property of this model node.
	 *  
	 * @return int
	 */
	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

}
