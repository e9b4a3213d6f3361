/*
 * Adds a large set of extra attributes to a model element: stereotypes, tagged values, a quality
 * score and reason, comments, HTML and plain documentation, voices, references, transit endpoints,
 * seven PM classification values, PM author and timestamps, and a user ID. Generic keyed accessors
 * such as getProperty, getStringProperty and setElementProperty match the key against the *_KEY
 * constants and hand any other key to the superclass. Each setter follows the same order: store
 * the value, commitChange, fireChange, then registerChange. Listeners attached to child nodes are
 * created lazily and dropped when their value becomes null. buildSaveStateInner and the two load
 * methods map the same keys to XML.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectElement7 extends RelationshipContainer {
    /**
     * Stays null until getStereotypesOrCreate(true), ensureRelationships, a load or a collection
     * set fills it, so direct readers must handle null.
     */
    private StereotypeList stereotypes = null;
    /**
     * Shared by every node in the current stereotype list through addReferencedBy; setStereotypes
     * detaches it from the old items before attaching it to the new ones.
     */
    private ChangeListener2 stereotypesListener;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesListener;
    /**
     * -1 marks "no score": getProperty reports -1 as the default, and buildSaveStateInner writes
     * the score only when it differs from -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    /**
     * Element types for the comments list, stored by onChange and passed to the Comments
     * descriptor in getProperty; null until onChange has run for COMMENTS_KEY.
     */
    private ElementFactory5 commentsType;
    private String documentation;
    /**
     * Starts as an empty string rather than null, so getDocumentationText returns "" (or its HTML
     * form) when no documentation of either kind has been set.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesType;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesType;
    private String transitFrom = null;
    private String transitTo = null;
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
     * Filled from DefaultsProvider when the instance is constructed, so each new element starts
     * with an author and a creation time without any setter call.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero is the default: it is written to XML only when non-zero, and getProperty reports 0 as
     * its default.
     */
    private int userIdLastNumericValue = 0;
    /**
     * These strings serve as property ids for the keyed accessors, as XML child and attribute
     * names in save and load, and as event names in fireChange.
     */
    public static final String STEREOTYPES_KEY = "stereotypes";
    public static final String TAGGED_VALUES_KEY = "taggedValues";
    public static final String QUALITY_SCORE_KEY = "qualityScore";
    public static final String QUALITY_REASON_KEY = "qualityReason";
    public static final String COMMENTS_KEY = "comments";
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
    /**
     * The stored name uses the capitalised "ID", while the accessor methods are spelled getUserId
     * and setUserId.
     */
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

    public ProjectElement7(ElementType modelContext) {
        super(modelContext);
    }
    /**
     * Delegates with beginChange true, so outside callers always get commitChange, a change event
     * and registerChange.
     */
    public void setStereotypes(StereotypeList stereotypeList) {
        setStereotypes(stereotypeList, true);
    }

    /**
     * Creates an empty stereotype list on first use and returns it, so the result is never null
     * when creation succeeds; getCollectionProperty uses this for STEREOTYPES_KEY.
     */
    public StereotypeList ensureRelationships() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Swaps in a new stereotype list, moving the shared listener from the old items to the new
     * ones. Passing beginChange false skips the change event, which the lazy creation path relies
     * on.
     */
    public void setStereotypes(StereotypeList stereotypeList,
            boolean beginChange)  {
        // The old list is captured before the field is overwritten so it can be detached, cleared
        // and reported as the old value in the event.
        final StereotypeList prevStereotypeList = this.stereotypes;
        this.stereotypes = stereotypeList;
        if(prevStereotypeList != null) {
            if(stereotypesListener != null) {
                ModelNode2[] items = prevStereotypeList.getItems();
                int itemCount = items == null ? 0 : items.length;
                for(int idx = 0; idx < itemCount; ++idx) {
                    ModelNode2 node = items[idx];
                    node.removeReferencedBy(stereotypesListener);
                }
            }

            // The old stereotype list is emptied with clear(), whereas the comment, voice and
            // reference setters call release() on their old lists.
            prevStereotypeList.clear();
        }
        if(stereotypeList != null) {
            ModelNode2[] items = stereotypeList.getItems();
            int itemCount = items == null ? 0 : items.length;
            // The listener is fetched only when the new list has items, so assigning an empty list
            // may leave stereotypesListener null until a later call finds items.
            if(itemCount > 0 && stereotypesListener == null) {
                stereotypesListener =
                    getReferenceProperty(STEREOTYPES_KEY);
            }
            for(int idx = 0; idx < itemCount; ++idx) {
                ModelNode2 node = items[idx];
                node.addReferencedBy(stereotypesListener);
            }

            // Attached with false, unlike the comment, voice and reference lists, which pass true;
            // stereotype items are also not handed to a ChangeTracker here.
            stereotypeList.attach(this, STEREOTYPES_KEY, false);
        } else {
            stereotypesListener = null;
        }

        // With beginChange false the field and listeners are still updated, but no commit, event
        // or registration happens; getStereotypesOrCreate uses this to create a list without an
        // event.
        if(beginChange) {
            commitChange();
            fireChange(STEREOTYPES_KEY, prevStereotypeList,
                stereotypeList);
            registerChange();
        }
    
    }    
    /**
     * Lazily creates an empty StereotypeListImpl owned by this element. With create false it only
     * returns the current field, which may be null.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if (create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }




    /**
     * Builds a fresh descriptor for each known key on every call; the descriptor carries the key,
     * a display label, a flag and a default or type list. Unknown keys fall through to the
     * superclass.
     */
    public PropertyDescriptor getProperty(
        String propertyId) {

        if(STEREOTYPES_KEY.equals(propertyId)) {
            // Building this descriptor forces the stereotype list into existence, so asking for
            // its descriptor has the side effect of creating an empty list.
            return new ProxyValueHolder(this,
                STEREOTYPES_KEY, "Stereotypes", false,
                new String[] { "Stereotype" },
                getStereotypesOrCreate(true));
        }
        if(TAGGED_VALUES_KEY.equals(propertyId)) {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY,
                "Tagged Values", true,
                new String[] { "TaggedValueContainer" }, false);
        }
        // The default of -1 here matches the "no score" sentinel that buildSaveStateInner leaves
        // out of the XML.
        if(QUALITY_SCORE_KEY.equals(propertyId)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,
                "Quality Score", true, -1);
        }


        if(QUALITY_REASON_KEY.equals(propertyId)) {
            return new StringProperty(this, QUALITY_REASON_KEY,
                "Quality Reason", true, null);
        }


        // commentsType is whatever onChange last stored for COMMENTS_KEY, and it is null before
        // that; voices and references follow the same pattern with their own fields.
        if(COMMENTS_KEY.equals(propertyId)) {
            return new ElementCommand(this, COMMENTS_KEY,
                "Comments", true, new String[] { "Comment" },
                commentsType );
        }



        if(DOCUMENTATION_KEY.equals(propertyId)) {
            return new DocumentationProperty(this,
                DOCUMENTATION_KEY, "Documentation", true, null);
        }

        if(VOICES_KEY.equals(propertyId)) {
            return new ElementCommand(this, VOICES_KEY,
                "Voices", true, new String[] { "Voice" }, voicesType);
        }


        if(REFERENCES_KEY.equals(propertyId)) {
            return new ElementCommand(this, REFERENCES_KEY,
                "References", true, new String[] { "Reference" },
                referencesType );
        }


        if(TRANSIT_FROM_KEY.equals(propertyId)) {
            return new StringProperty(this, TRANSIT_FROM_KEY,
                "Transit From", true, null);
        }

        if(TRANSIT_TO_KEY.equals(propertyId)) {
            return new StringProperty(this, TRANSIT_TO_KEY,
                "Transit To", true, null);
        }

      
         
        if(PM_STATUS_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY,
                "Pm Status", true, new String[] { "PMStatus" } );
        }



        if(PM_DIFFICULTY_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY,
                "Pm Difficulty", true, new String[] { "PMDifficulty" } );
        }



        if(PM_PRIORITY_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY,
                "Pm Priority", true, new String[] { "PMPriority" } );
        }



        if(PM_VERSION_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY,
                "Pm Version", true, new String[] { "PMVersion" } );
        }



        if(PM_ITERATION_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY,
                "Pm Iteration", true, new String[] { "PMIteration" } );
        }



        if(PM_PHASE_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY,
                "Pm Phase", true, new String[] { "PMPhase" } );
        }



        if(PM_DISCIPLINE_KEY.equals(propertyId)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY,
                "Pm Discipline", true, new String[] { "PMDiscipline" } );
        }


        // The default author and creation time are read from DefaultsProvider on each call, so
        // they reflect the provider's values at call time rather than this element's stored ones.
        if(PM_AUTHOR_KEY.equals(propertyId)) {
            return new StringProperty(this, PM_AUTHOR_KEY,
                "Pm Author", true,
                DefaultsProvider.getInstance().getDefaultAuthor());
        }



        if(PM_CREATE_DATE_TIME_KEY.equals(propertyId)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
                "Pm Create Date Time", true,
                DefaultsProvider.getInstance().getCreateDateTime() );
        }



        if(PM_LAST_MODIFIED_KEY.equals(propertyId)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY,
                "Pm Last Modified", true, null);
        }


        if(USER_ID_KEY.equals(propertyId)) {
            return new StringProperty(this, USER_ID_KEY,
                "User ID", true, null);
        }


        if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propertyId)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
                "User IDLast Numeric Value", true, 0);
        }






        return super.getProperty(propertyId);
    }


    /**
     * Returns the listener for a reference-holding key, creating and caching it on first request.
     * The set methods call this to obtain listeners, so each key keeps one listener for as long as
     * its field stays non-null.
     */
    public ChangeListener2 getReferenceProperty(String propertyId) {

        // Stereotypes use a StereotypeListener, while comments, voices and references each get a
        // CollectionListener bound to their own key.
        if(STEREOTYPES_KEY.equals(propertyId)) {
            if(stereotypesListener == null) {
                stereotypesListener =
                    new StereotypeListener(this,
                        STEREOTYPES_KEY);
            }
            return stereotypesListener;
        }


        if(COMMENTS_KEY.equals(propertyId)) {
            if(commentsListener == null) {
                commentsListener =
                    new CollectionListener(this,
                        COMMENTS_KEY);
            }
            return commentsListener;
        }

        if(VOICES_KEY.equals(propertyId)) {
            if(voicesListener == null) {
                voicesListener =
                    new CollectionListener(this,
                        VOICES_KEY);
            }
            return voicesListener;
        }


        if(REFERENCES_KEY.equals(propertyId)) {
            if(referencesListener == null) {
                referencesListener =
                    new CollectionListener(this,
                        REFERENCES_KEY);
            }
            return referencesListener;
        }





        return super.getReferenceProperty(propertyId);
    }

   /**
    * Extends the superclass XML with this element's values, writing each optional value only when
    * it differs from its default. For example, a score of -1, a null reason and an empty plain
    * documentation string all produce no output.
    */
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement result = super.buildSaveStateInner(context);

        // The last argument is false for stereotypes and the PM values, and true for tagged
        // values, comments, voices and references.
        if(stereotypes != null) {
            writeChild(result, context, STEREOTYPES_KEY,
                stereotypes, false);
        }

        if(taggedValues != null) {
            writeChild(result, context, TAGGED_VALUES_KEY,
                taggedValues, true);
        }

        if(qualityScore != -1) {
            writeInt(result, QUALITY_SCORE_KEY, qualityScore);
        }

        if(qualityReason != null) {
            writeString(result, QUALITY_REASON_KEY, qualityReason);
        }

        if(comments != null) {
            writeChild(result, context, COMMENTS_KEY,
                comments, true);
        }

        if(documentation != null) {
            writeString(result, DOCUMENTATION_KEY, documentation);
        }
        // The plain text is skipped only when it equals the empty-string default; a null value is
        // still passed to writeString.
        if(documentationPlain == null || !documentationPlain.equals("")) {
            writeString(result, "documentation_plain",
                documentationPlain);
        }

        if(voices != null) {
            writeChild(result, context, VOICES_KEY,
                voices, true);
        }

        if(references != null) {
            writeChild(result, context, REFERENCES_KEY,
                references, true);
        }

        if(transitFrom != null) {
            writeString(result, TRANSIT_FROM_KEY, transitFrom);
        }

        if(transitTo != null) {
            writeString(result, TRANSIT_TO_KEY, transitTo);
        }

        if(pmStatus != null) {
            writeChild(result, context, PM_STATUS_KEY,
                pmStatus, false);
        }

        if(pmDifficulty != null) {
            writeChild(result, context, PM_DIFFICULTY_KEY,
                pmDifficulty, false);
        }

        if(pmPriority != null) {
            writeChild(result, context, PM_PRIORITY_KEY,
                pmPriority, false);
        }

        if(pmVersion != null) {
            writeChild(result, context, PM_VERSION_KEY,
                pmVersion, false);
        }

        if(pmIteration != null) {
            writeChild(result, context, PM_ITERATION_KEY,
                pmIteration, false);
        }

        if(pmPhase != null) {
            writeChild(result, context, PM_PHASE_KEY,
                pmPhase, false);
        }

        if(pmDiscipline != null) {
            writeChild(result, context, PM_DISCIPLINE_KEY,
                pmDiscipline, false);
        }

        {
            // Author and creation time are written unconditionally, even when null, unlike every
            // other string value here.
            writeString(result, PM_AUTHOR_KEY, pmAuthor);
        }

        {
            writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        }

        if(pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified);
        }

        if(userId != null) {
            writeString(result, USER_ID_KEY, userId);
        }

        // Zero is treated as unset and is not written, so when the value is loaded back, readInt
        // falls back to the current field value.
        if(userIdLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY,
                userIdLastNumericValue);
        }


        return result;
    }
    /**
     * Reads tagged values, quality, comments, documentation, voices, references, transit values,
     * PM author and timestamps, and the user ID. Each value goes through its public setter, so
     * every value that actually changes fires a change event. Stereotypes and PM values are read
     * in loadExtras instead.
     */
    protected void loadProperties(XmlElement element,
        ReadContext context, ReadOptions options) 
        throws IOException, ParseException {
        super.loadProperties(element, context, options);










        {
            // The current list is passed to readChild, and the result replaces it only when
            // non-null, so a missing element leaves the existing tagged values untouched.
            TaggedValueList newValue = (TaggedValueList)
                readChild(element, context, TAGGED_VALUES_KEY,
                    taggedValues, true, options);
            if(newValue != null) {
                setTaggedValues(newValue);
            }
        }

        {
            // The current value is used as the default, so when no value is stored the setter
            // receives the same value and fires no event.
            int newValue = readInt(element,
                QUALITY_SCORE_KEY, qualityScore);
            setQualityScore(newValue);
        }

        {
            String newValue = readString(
                element, QUALITY_REASON_KEY, qualityReason); 
            setQualityReason(newValue);
        }
        {
            // A null array clears the comments. Otherwise a fresh CommentList is installed first
            // and then filled, so the listener wiring in setComments runs on an empty list and the
            // items are added afterwards through comments.add.
            ModelNode2[] array = readChildren(element,
                context, COMMENTS_KEY, (ModelNode2[])null,
                true, options);
            if(array == null) {
                setComments((CommentList)null);
            } else {
                int len = array.length;
                setComments(new CommentList());
                for(int i = 0; i < len; ++i) {
                    comments.add(array[i]);
                }
            }
        }

        {
            // Both forms are loaded: the HTML text under DOCUMENTATION_KEY and the plain text
            // under "documentation_plain", each through its own setter, so both may fire
            // DOCUMENTATION_KEY events.
            String newValue = readString(
                element, DOCUMENTATION_KEY, documentation); 
            setDocumentation(newValue);
            newValue = readString(
                    element, "documentation_plain", documentationPlain); 
            setDocumentationPlain(newValue);
        }
        {
            ModelNode2[] array = readChildren(element,
                context, VOICES_KEY, (ModelNode2[])null,
                true, options);
            if(array == null) {
                setVoices((VoiceList)null);
            } else {
                int len = array.length;
                setVoices(new VoiceList());
                for(int i = 0; i < len; ++i) {
                    voices.add(array[i]);
                }
            }
        }
 
        {
            ModelNode2[] array = readChildren(element,
                context, REFERENCES_KEY, (ModelNode2[])null,
                true, options);
            if(array == null) {
                setReferences((ReferenceList)null);
            } else {
                int len = array.length;
                setReferences(new ReferenceList());
                for(int i = 0; i < len; ++i) {
                    references.add(array[i]);
                }
            }
        }



        {
            String newValue = readString(
                element, TRANSIT_FROM_KEY, transitFrom); 
            setTransitFrom(newValue);
        }

        {
            String newValue = readString(
                element, TRANSIT_TO_KEY, transitTo); 
            setTransitTo(newValue);
        }
          
        {
            // Unlike the other strings, author and creation time use null rather than the current
            // field as the default, so a file without them may replace the constructor defaults
            // with null.
            String newValue = readString(
                element, PM_AUTHOR_KEY, (String)null); 
            setPmAuthor(newValue);
        }

        {
            String newValue = readString(
                element, PM_CREATE_DATE_TIME_KEY, (String)null); 
            setPmCreateDateTime(newValue);
        }

        {
            String newValue = readString(
                element, PM_LAST_MODIFIED_KEY, pmLastModified); 
            setPmLastModified(newValue);
        }

        {
            String newValue = readString(
                element, USER_ID_KEY, userId); 
            setUserId(newValue);
        }

        {
            int newValue = readInt(element,
                USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
            setUserIdLastNumericValue(newValue);
        }



    }

    /**
     * Reads the stereotypes and the seven PM values, which buildSaveStateInner writes with the
     * false flag. A missing PM element keeps the current value, because the setter runs only on a
     * non-null result.
     */
    protected void loadExtras(XmlElement element,
        ReadContext context, ReadOptions options) 
        throws IOException, ParseException {
        super.loadExtras(element, context, options);

        // A null result clears stereotypes through the one-argument setter. Otherwise a new
        // StereotypeListImpl owned by this element is installed and the children are added one by
        // one.
        ModelNode2[] children = readChildren(element, context,
             STEREOTYPES_KEY, (ModelNode2[])null, false, options);
        if(children == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int length = children.length;
            setStereotypes(new StereotypeListImpl(this));
            for(int idx = 0; idx < length; ++idx) {
                stereotypes.add(children[idx]);
            }
        }


        PmStatus newValue = (PmStatus)
            readChild(element, context, PM_STATUS_KEY,
                pmStatus, false, options);
        if(newValue != null) {
            setPmStatus(newValue);
        }


        PmDifficulty newValue1 = (PmDifficulty)
            readChild(element, context, PM_DIFFICULTY_KEY,
                pmDifficulty, false, options);
        if(newValue1 != null) {
            setPmDifficulty(newValue1);
        }


        PmPriority newValue2 = (PmPriority)
            readChild(element, context, PM_PRIORITY_KEY,
                pmPriority, false, options);
        if(newValue2 != null) {
            setPmPriority(newValue2);
        }


        PmVersion newValue3 = (PmVersion)
            readChild(element, context, PM_VERSION_KEY,
                pmVersion, false, options);
        if(newValue3 != null) {
            setPmVersion(newValue3);
        }


        PmIteration newValue4 = (PmIteration)
            readChild(element, context, PM_ITERATION_KEY,
                pmIteration, false, options);
        if(newValue4 != null) {
            setPmIteration(newValue4);
        }


        PmPhase newValue5 = (PmPhase)
            readChild(element, context, PM_PHASE_KEY,
                pmPhase, false, options);
        if(newValue5 != null) {
            setPmPhase(newValue5);
        }


        PmDiscipline newValue6 = (PmDiscipline)
            readChild(element, context, PM_DISCIPLINE_KEY,
                pmDiscipline, false, options);
        if(newValue6 != null) {
            setPmDiscipline(newValue6);
        }






    }




    /**
     * Replaces a reference collection from a generic ElementReference by wrapping it in the
     * matching list type, which must be an ElementList3 given the cast. It returns true when the
     * key was handled here.
     */
    public boolean setCollectionProperty(String id,
        ElementReference list) {

        // Stereotypes are always wrapped, even when list is null, so this path never sets the
        // stereotypes field to null; the other three keys map a null list to null.
        if(STEREOTYPES_KEY.equals(id)) {
            setStereotypes(new StereotypeListImpl(this,
                (ElementList3)list));
            return true;
        }

        if(COMMENTS_KEY.equals(id)) {
            setComments(list == null ? null
                : new CommentList((ElementList3)list));
            return true;
        }

        if(VOICES_KEY.equals(id)) {
            setVoices(list == null ? null
                : new VoiceList((ElementList3)list));
            return true;
        }


        if(REFERENCES_KEY.equals(id)) {
            setReferences(list == null ? null
                : new ReferenceList((ElementList3)list));
            return true;
        }







        return super.setCollectionProperty(id, list);
    }

    /**
     * All four keys go through creating getters, so the result for them is a list that exists,
     * which may be empty, rather than null.
     */
    public ElementReference getCollectionProperty(String key) {
        if(STEREOTYPES_KEY.equals(key)) {
            return ensureRelationships();
        }


        if(COMMENTS_KEY.equals(key)) {
            return getComments();
        }

        if(VOICES_KEY.equals(key)) {
            return getVoices();
        }


        if(REFERENCES_KEY.equals(key)) {
            return getReferences();
        }





        return super.getCollectionProperty(key);
    }

    /**
     * Single-element properties: the element is cast to the type the key implies, so a wrong type
     * raises ClassCastException before the setter runs.
     */
    public boolean setElementProperty(String propKey,
        ModelNode2 element) {
        if(TAGGED_VALUES_KEY.equals(propKey)) {
            setTaggedValues((TaggedValueList)element);
            return true;
        }

        if(PM_STATUS_KEY.equals(propKey)) {
            setPmStatus((PmStatus)element);
            return true;
        }

        if(PM_DIFFICULTY_KEY.equals(propKey)) {
            setPmDifficulty((PmDifficulty)element);
            return true;
        }

        if(PM_PRIORITY_KEY.equals(propKey)) {
            setPmPriority((PmPriority)element);
            return true;
        }

        if(PM_VERSION_KEY.equals(propKey)) {
            setPmVersion((PmVersion)element);
            return true;
        }

        if(PM_ITERATION_KEY.equals(propKey)) {
            setPmIteration((PmIteration)element);
            return true;
        }

        if(PM_PHASE_KEY.equals(propKey)) {
            setPmPhase((PmPhase)element);
            return true;
        }

        if(PM_DISCIPLINE_KEY.equals(propKey)) {
            setPmDiscipline((PmDiscipline)element);
            return true;
        }





        return super.setElementProperty(propKey, element);
    }

    public ModelNode2 getElementProperty(String propKey) {
        if(TAGGED_VALUES_KEY.equals(propKey)) {
            return getTaggedValues();
        }
        if(PM_STATUS_KEY.equals(propKey)) {
            return getPmStatus();
        }
        if(PM_DIFFICULTY_KEY.equals(propKey)) {
            return getPmDifficulty();
        }
        if(PM_PRIORITY_KEY.equals(propKey)) {
            return getPmPriority();
        }
        if(PM_VERSION_KEY.equals(propKey)) {
            return getPmVersion();
        }
        if(PM_ITERATION_KEY.equals(propKey)) {
            return getPmIteration();
        }
        if(PM_PHASE_KEY.equals(propKey)) {
            return getPmPhase();
        }
        if(PM_DISCIPLINE_KEY.equals(propKey)) {
            return getPmDiscipline();
        }






        return super.getElementProperty(propKey);
    }


    /**
     * For tagged values "add" replaces the whole list, exactly as setElementProperty does.
     */
    public boolean addElementProperty(String propKey,
        ModelNode2 element) {
        if(TAGGED_VALUES_KEY.equals(propKey)) {
            setTaggedValues((TaggedValueList)element);
            return true;
        }



        return super.addElementProperty(propKey, element);
    }

    
    public ModelNode2 getElementRef(String propKey) {
        if(TAGGED_VALUES_KEY.equals(propKey)) {
            return getTaggedValues();
        }

        return super.getElementRef(propKey);
    }
    /**
     * Reports true when any item in references, voices or comments, or the tagged value list
     * itself, is owned by a diagram. Each collection item is cast to ModelElement35, and the first
     * match returns immediately. Only when none match does the superclass decide.
     */
    protected boolean isLocalOnly() {

        if(references != null) {
	        Iterator iterator = references.iterator();
	        while(iterator.hasNext()) {
	            if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
	                return true;
	            }
	        }
        }
        if(voices != null) {
	        Iterator iterator = voices.iterator();
	        while(iterator.hasNext()) {
	            if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
	                return true;
	            }
	        }
        }
        if(comments != null) {
	        Iterator iterator = comments.iterator();
	        while(iterator.hasNext()) {
	            if(((ModelElement35)iterator.next()).isOwnedByDiagram()) {
	                return true;
	            }
	        }
        }
        // Tagged values are checked as one object rather than item by item, unlike the three
        // collections above.
        if(taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }



        return super.isLocalOnly();
    }
    public boolean setIntProperty(String key, int value) {
        if(QUALITY_SCORE_KEY.equals(key)) {
            setQualityScore(value);
            return true;
        }


        if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            setUserIdLastNumericValue(value);
            return true;
        }




        return super.setIntProperty(key, value);
    }
    public int getIntProperty(String key) {
        if(QUALITY_SCORE_KEY.equals(key)) {
            return getQualityScore();
        }


        if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return getUserIdLastNumericValue();
        }




        return super.getIntProperty(key);
    }
    /**
     * The integer values are returned as decimal text, for example -1 for an unset quality score.
     * DOCUMENTATION_KEY returns the plain text, not the HTML form.
     */
    public String getStringProperty(String key) {
        if(QUALITY_SCORE_KEY.equals(key)) {
            return String.valueOf(getQualityScore());
        }


        if(QUALITY_REASON_KEY.equals(key)) {
            return getQualityReason();
        }

        if(DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationPlain();
        }

 

        if(TRANSIT_FROM_KEY.equals(key)) {
            return getTransitFrom();
        }

        if(TRANSIT_TO_KEY.equals(key)) {
            return getTransitTo();
        }

        if(PM_AUTHOR_KEY.equals(key)) {
            return getPmAuthor();
        }

        if(PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return getPmCreateDateTime();
        }

        if(PM_LAST_MODIFIED_KEY.equals(key)) {
            return getPmLastModified();
        }

        if(USER_ID_KEY.equals(key)) {
            return getUserId();
        }


        if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return String.valueOf(getUserIdLastNumericValue());
        }




        return super.getStringProperty(key);
    }
    /**
     * QUALITY_SCORE_KEY and USER_ID_LAST_NUMERIC_VALUE_KEY are not handled here and fall to the
     * superclass. DOCUMENTATION_KEY writes the plain text, while setStringPropertyB writes the
     * HTML form.
     */
    public boolean setStringProperty(String key, String value) {


        if(QUALITY_REASON_KEY.equals(key)) {
            setQualityReason(value);
            return true;
        }

        if(DOCUMENTATION_KEY.equals(key)) {
            setDocumentationPlain(value);
            return true;
        }



        if(TRANSIT_FROM_KEY.equals(key)) {
            setTransitFrom(value);
            return true;
        }

        if(TRANSIT_TO_KEY.equals(key)) {
            setTransitTo(value);
            return true;
        }

        if(PM_AUTHOR_KEY.equals(key)) {
            setPmAuthor(value);
            return true;
        }

        if(PM_CREATE_DATE_TIME_KEY.equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }

        if(PM_LAST_MODIFIED_KEY.equals(key)) {
            setPmLastModified(value);
            return true;
        }

        if(USER_ID_KEY.equals(key)) {
            setUserId(value);
            return true;
        }




        return super.setStringProperty(key, value);
    }
 
    /**
     * Same replacement behaviour as setCollectionProperty, but stereotypes are not handled and go
     * to the superclass.
     */
    public boolean addCollectionProperty(String key,
        ElementReference value) {



        if(COMMENTS_KEY.equals(key)) {
            setComments(value == null ? null
                : new CommentList((ElementList3)value));
            return true;
        }

        if(VOICES_KEY.equals(key)) {
            setVoices(value == null ? null
                : new VoiceList((ElementList3)value));
            return true;
        }


        if(REFERENCES_KEY.equals(key)) {
            setReferences(value == null ? null
                : new ReferenceList((ElementList3)value));
            return true;
        }




 
        return super.addCollectionProperty(key, value);
    }

    public ElementReference getListProperty(String key) {




        if(COMMENTS_KEY.equals(key)) {
            return getComments();
        }

        if(VOICES_KEY.equals(key)) {
            return getVoices();
        }


        if(REFERENCES_KEY.equals(key)) {
            return getReferences();
        }




 
        return super.getListProperty(key);
    }
    /**
     * Stores the element-type holder for a collection key so that later getProperty calls can pass
     * it to that collection's descriptor; other keys go to the superclass.
     */
    public void onChange(String propKey,
        ElementFactory5 listHolder) {




        if(COMMENTS_KEY.equals(propKey)) {
            commentsType = listHolder;
            return;
        }

        if(VOICES_KEY.equals(propKey)) {
            voicesType = listHolder;
            return;
        }


        if(REFERENCES_KEY.equals(propKey)) {
            referencesType = listHolder;
            return;
        }




        super.onChange(propKey, listHolder);
    }
    /**
     * The HTML documentation path: this sets the documentation field, whereas setStringProperty
     * sets documentationPlain.
     */
    public boolean setStringPropertyB(
        String propKey, String value) {

        if(DOCUMENTATION_KEY.equals(propKey)) {
            setDocumentation(value);
            return true;
        }






        return super.setStringPropertyB(propKey, value);
    }

    /**
     * addMissingProperty is passed through to getDocumentationText, which decides whether plain
     * text is converted to HTML when no HTML documentation exists.
     */
    public String getStringPropertyFlag(String propKey,
        boolean addMissingProperty) {

        if(DOCUMENTATION_KEY.equals(propKey)) {
            return getDocumentationText(addMissingProperty);
        }






        return super.getStringPropertyFlag(propKey,
            addMissingProperty);
    }

    /**
     * Compares by reference, so a different list object with the same content still counts as a
     * change. The event fires before the listener is moved from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList taggedValues1) {
        if(taggedValues != taggedValues1) {
            final TaggedValueList oldValue = taggedValues;
            taggedValues = taggedValues1;
            commitChange();
            fireChange(TAGGED_VALUES_KEY,
                oldValue, taggedValues1);
            registerChange();
            // The old list loses the listener even if it is null at this point; when the new value
            // is non-null, the listener is created first if needed.
            if(oldValue != null) {
                oldValue.removeReferencedBy(
                    taggedValuesListener);
            }
            if(taggedValues1 != null) {
                if(taggedValuesListener == null) {
                    taggedValuesListener =
                        new TaggedValueListener(this,
                            TAGGED_VALUES_KEY);
                }
                taggedValues1.addReferencedBy(
                    taggedValuesListener);
                {
                
                // When the new list reports a ChangeTracker, it is tracked and given that
                // repository, so later edits to it are recorded by the same tracker.
                ChangeTracker repository =
                    taggedValues1.getDirectRepository();
                if(repository != null) {
                    repository.track(taggedValues1, false);
                    taggedValues1.setRepository(repository);
                }
                }
            } else {
                taggedValuesListener = null;
            }
        }
    }
    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }
    /**
     * Setting the current value is a no-op, with no event. fireIntChange carries the old and new
     * ints, for example -1 to 80 the first time a score is set.
     */
    public void setQualityScore(int qualityScore1) {
        if(qualityScore != qualityScore1) {
            final int oldValue = qualityScore;
            qualityScore = qualityScore1;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY,
                oldValue, qualityScore1);
            registerChange();
        }
    }
    public int getQualityScore() {
        return qualityScore;
    }
    /**
     * The first test catches identical references, including both being null, and the second
     * catches equal strings. An event therefore fires only for a real change, such as null to "x"
     * or "x" to null.
     */
    public void setQualityReason(String qualityReason1) {
        if(qualityReason != qualityReason1 &&
            (qualityReason == null || !qualityReason.equals(
                qualityReason1))) {
            final String oldValue = qualityReason;
            qualityReason = qualityReason1;
            commitChange();
            fireChange(QUALITY_REASON_KEY,
                (Object)oldValue, (Object)qualityReason1);
            registerChange();
        }
    }
    public String getQualityReason() {
        return qualityReason;
    }
    public void setComments(CommentList comments1) {
        setComments(comments1, true);
    }
    /**
     * Creates an empty list on first access without firing an event, so callers get a non-null
     * list.
     */
    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }
    /**
     * Moves the comment listener from the old items to the new ones and attaches each new item to
     * its own ChangeTracker. The list is then attached to this element, and an event fires when
     * beginChange is true.
     */
    public void setComments(CommentList comments1,
            boolean beginChange)  {
        final CommentList prevCommentList = this.comments;
        this.comments = comments1;
        if(prevCommentList != null) {
            if(commentsListener != null) {
                ModelNode2[] items = prevCommentList.getElements();
                int itemCount = items == null ? 0 : items.length;
                for(int idx = 0; idx < itemCount; ++idx) {
                    ModelNode2 node = items[idx];
                    node.removeReferencedBy(commentsListener);
                }
            }

            prevCommentList.release();
        }
        if(comments1 != null) {
            ModelNode2[] items = comments1.getElements();
            int itemCount = items == null ? 0 : items.length;
            // The listener is fetched only when items exist, so an empty list leaves
            // commentsListener as it was, possibly null.
            if(itemCount > 0 && commentsListener == null) {
                commentsListener =
                    getReferenceProperty(COMMENTS_KEY);
            }
            for(int idx = 0; idx < itemCount; ++idx) {
                ModelNode2 node = items[idx];
                node.addReferencedBy(commentsListener);
                ChangeTracker repository =
                    node.getDirectRepository();
                if(repository != null) {
                    // The node's views are captured before track and setRepository. The finally
                    // block clears the views and re-adds the saved ones, so the node ends with the
                    // same views even if either call throws; if reading the views failed, nothing
                    // is restored.
                    Subscription[] views = null;
                    try {
                        views = node.getModelViewArray();
                        repository.track(node, false);
                        node.setRepository(repository);
                    } finally {
                        if(views != null) {
                            node.clearViewsNoCheck();
                            for(int vIdx = 0; vIdx < views.length; ++vIdx) {
                                node.addModelView(views[vIdx]);
                            }
                        }
                    }
                }

            }

            // Called after every item has been wired, so attach sees nodes that already carry the
            // listener and the repository.
            comments1.attach(this, COMMENTS_KEY, true);
        } else {
            commentsListener = null;
        }

        if(beginChange) {
            commitChange();
            fireChange(COMMENTS_KEY, prevCommentList,
                comments1);
            registerChange();
        }
    
    }    
    /**
     * Uses beginChange false, so creating the list on first access does not produce an undoable
     * change or event.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }
    /**
     * Sets the HTML documentation. After the normal change event it fires a separate
     * "htmlDocumentation" boolean event from false to true.
     */
    public void setDocumentation(String documentation1) {



        if(documentation != documentation1 &&
            (documentation == null || !documentation.equals(
                documentation1))) {
            String oldValue = documentation;
            documentation = documentation1;
            commitChange();
            fireChange(DOCUMENTATION_KEY,
                (Object)oldValue, (Object)documentation1);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    public String getDocumentation() {
        return getDocumentationText(true);
    }

    /**
     * HTML text wins when present. Otherwise the plain text is returned as is, or converted with
     * TextUtils.toHtml when addMissingProperty is true. For example, with documentation null and
     * plain "" the result is toHtml("") or "".
     */
    public String getDocumentationText(boolean addMissingProperty) {
        if(documentation != null) {
            return documentation;
        }
        if(addMissingProperty) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under DOCUMENTATION_KEY, the same key as the HTML setter, so listeners cannot tell
     * from the key alone which form changed. It also fires the "htmlDocumentation" event.
     */
    public void setDocumentationPlain(String arg) {
        if(documentationPlain != arg &&
                (documentationPlain == null ||
                !documentationPlain.equals(arg))) {
            final String oldValue = documentationPlain;
            documentationPlain = arg;
            commitChange();
            fireChange(DOCUMENTATION_KEY, (Object)oldValue,
                    (Object)arg);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }
 
    /**
     * Voices follow the comment wiring exactly, with their own listener, key and lazily created
     * VoiceList.
     */
    public void setVoices(VoiceList voices1) {
        setVoices(voices1, true);
    }
    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }
    /**
     * Same sequence as setComments: detach and release the old list, wire the listener and
     * repository on each new item, restore its views, attach the list, then fire an event if
     * beginChange is true.
     */
    public void setVoices(VoiceList voices1,
            boolean beginChange)  {
        final VoiceList prevVoiceList = this.voices;
        this.voices = voices1;
        if(prevVoiceList != null) {
            if(voicesListener != null) {
                ModelNode2[] items = prevVoiceList.getElements();
                int itemCount = items == null ? 0 : items.length;
                for(int idx = 0; idx < itemCount; ++idx) {
                    ModelNode2 node = items[idx];
                    node.removeReferencedBy(voicesListener);
                }
            }

            prevVoiceList.release();
        }
        if(voices1 != null) {
            ModelNode2[] items = voices1.getElements();
            int itemCount = items == null ? 0 : items.length;
            if(itemCount > 0 && voicesListener == null) {
                voicesListener =
                    getReferenceProperty(VOICES_KEY);
            }
            for(int idx = 0; idx < itemCount; ++idx) {
                ModelNode2 node = items[idx];
                node.addReferencedBy(voicesListener);
                ChangeTracker repository =
                    node.getDirectRepository();
                if(repository != null) {
                    Subscription[] views = null;
                    try {
                        views = node.getModelViewArray();
                        repository.track(node, false);
                        node.setRepository(repository);
                    } finally {
                        if(views != null) {
                            node.clearViewsNoCheck();
                            for(int vIdx = 0; vIdx < views.length; ++vIdx) {
                                node.addModelView(views[vIdx]);
                            }
                        }
                    }
                }

            }

            voices1.attach(this, VOICES_KEY, true);
        } else {
            voicesListener = null;
        }

        if(beginChange) {
            commitChange();
            fireChange(VOICES_KEY, prevVoiceList,
                voices1);
            registerChange();
        }
    
    }    
    protected VoiceList getVoicesOrCreate(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }
    public void setReferences(ReferenceList references1) {
        setReferences(references1, true);
    }
    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }
    /**
     * Same sequence as setComments and setVoices, applied to references with referencesListener
     * and REFERENCES_KEY.
     */
    public void setReferences(ReferenceList references1,
            boolean beginChange)  {
        final ReferenceList prevReferenceList = this.references;
        this.references = references1;
        if(prevReferenceList != null) {
            if(referencesListener != null) {
                ModelNode2[] items = prevReferenceList.getElements();
                int itemCount = items == null ? 0 : items.length;
                for(int idx = 0; idx < itemCount; ++idx) {
                    ModelNode2 node = items[idx];
                    node.removeReferencedBy(referencesListener);
                }
            }

            prevReferenceList.release();
        }
        if(references1 != null) {
            ModelNode2[] items = references1.getElements();
            int itemCount = items == null ? 0 : items.length;
            if(itemCount > 0 && referencesListener == null) {
                referencesListener =
                    getReferenceProperty(REFERENCES_KEY);
            }
            for(int idx = 0; idx < itemCount; ++idx) {
                ModelNode2 node = items[idx];
                node.addReferencedBy(referencesListener);
                ChangeTracker repository =
                    node.getDirectRepository();
                if(repository != null) {
                    Subscription[] views = null;
                    try {
                        views = node.getModelViewArray();
                        repository.track(node, false);
                        node.setRepository(repository);
                    } finally {
                        if(views != null) {
                            node.clearViewsNoCheck();
                            for(int vIdx = 0; vIdx < views.length; ++vIdx) {
                                node.addModelView(views[vIdx]);
                            }
                        }
                    }
                }

            }

            references1.attach(this, REFERENCES_KEY, true);
        } else {
            referencesListener = null;
        }

        if(beginChange) {
            commitChange();
            fireChange(REFERENCES_KEY, prevReferenceList,
                references1);
            registerChange();
        }
    
    }    
    /**
     * Uses beginChange false, so getReferences can return a new empty list without firing an
     * event.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Transit endpoints use the same null-safe string comparison as the other string setters, so
     * setting an equal value fires nothing.
     */
    public void setTransitFrom(String transitFrom1) {
        if(transitFrom != transitFrom1 &&
            (transitFrom == null || !transitFrom.equals(
                transitFrom1))) {
            String oldValue = transitFrom;
            transitFrom = transitFrom1;
            commitChange();
            fireChange(TRANSIT_FROM_KEY,
                (Object)oldValue, (Object)transitFrom1);
            registerChange();
        }
    }
    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String transitTo1) {
        if(transitTo != transitTo1 &&
            (transitTo == null || !transitTo.equals(
                transitTo1))) {
            String oldValue = transitTo;
            transitTo = transitTo1;
            commitChange();
            fireChange(TRANSIT_TO_KEY,
                (Object)oldValue, (Object)transitTo1);
            registerChange();
        }
    }
    public String getTransitTo() {
        return transitTo;
    }


    /**
     * Compares by reference, so only a different object counts as a change. After the event, the
     * shared PmListener moves from the old value to the new one and is dropped when the new value
     * is null. The other six PM setters repeat this pattern.
     */
    public void setPmStatus(PmStatus pmStatus1) {
        if(pmStatus != pmStatus1) {
            final PmStatus oldValue = pmStatus;
            pmStatus = pmStatus1;
            commitChange();
            fireChange(PM_STATUS_KEY,
                oldValue, pmStatus1);
            registerChange();
            // removeReferencedBy runs with the current listener, which is non-null whenever the
            // old value was set through this method.
            if(oldValue != null) {
                oldValue.removeReferencedBy(
                    pmStatusListener);
            }
            if(pmStatus1 != null) {
                if(pmStatusListener == null) {
                    pmStatusListener =
                        new PmListener(this,
                        PM_STATUS_KEY);
                }
                pmStatus1.addReferencedBy(
                    pmStatusListener);

            } else {
                pmStatusListener = null;
            }
        }
    }
    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty pmDifficulty1) {
        if(pmDifficulty != pmDifficulty1) {
            final PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = pmDifficulty1;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY,
                oldValue, pmDifficulty1);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(
                    pmDifficultyListener);
            }
            if(pmDifficulty1 != null) {
                if(pmDifficultyListener == null) {
                    pmDifficultyListener =
                        new PmListener(this,
                        PM_DIFFICULTY_KEY);
                }
                pmDifficulty1.addReferencedBy(
                    pmDifficultyListener);

            } else {
                pmDifficultyListener = null;
            }
        }
    }
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority1) {
        if(pmPriority != pmPriority1) {
            final PmPriority oldValue = pmPriority;
            pmPriority = pmPriority1;
            commitChange();
            fireChange(PM_PRIORITY_KEY,
                oldValue, pmPriority1);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(
                    pmPriorityListener);
            }
            if(pmPriority1 != null) {
                if(pmPriorityListener == null) {
                    pmPriorityListener =
                        new PmListener(this,
                        PM_PRIORITY_KEY);
                }
                pmPriority1.addReferencedBy(
                    pmPriorityListener);

            } else {
                pmPriorityListener = null;
            }
        }
    }
    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion1) {
        if(pmVersion != pmVersion1) {
            final PmVersion oldValue = pmVersion;
            pmVersion = pmVersion1;
            commitChange();
            fireChange(PM_VERSION_KEY,
                oldValue, pmVersion1);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(
                    pmVersionListener);
            }
            if(pmVersion1 != null) {
                if(pmVersionListener == null) {
                    pmVersionListener =
                        new PmListener(this,
                        PM_VERSION_KEY);
                }
                pmVersion1.addReferencedBy(
                    pmVersionListener);

            } else {
                pmVersionListener = null;
            }
        }
    }
    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration1) {
        if(pmIteration != pmIteration1) {
            final PmIteration oldValue = pmIteration;
            pmIteration = pmIteration1;
            commitChange();
            fireChange(PM_ITERATION_KEY,
                oldValue, pmIteration1);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(
                    pmIterationListener);
            }
            if(pmIteration1 != null) {
                if(pmIterationListener == null) {
                    pmIterationListener =
                        new PmListener(this,
                        PM_ITERATION_KEY);
                }
                pmIteration1.addReferencedBy(
                    pmIterationListener);

            } else {
                pmIterationListener = null;
            }
        }
    }
    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase1) {
        if(pmPhase != pmPhase1) {
            final PmPhase oldValue = pmPhase;
            pmPhase = pmPhase1;
            commitChange();
            fireChange(PM_PHASE_KEY,
                oldValue, pmPhase1);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(
                    pmPhaseListener);
            }
            if(pmPhase1 != null) {
                if(pmPhaseListener == null) {
                    pmPhaseListener =
                        new PmListener(this,
                        PM_PHASE_KEY);
                }
                pmPhase1.addReferencedBy(
                    pmPhaseListener);

            } else {
                pmPhaseListener = null;
            }
        }
    }
    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline1) {
        if(pmDiscipline != pmDiscipline1) {
            final PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = pmDiscipline1;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY,
                oldValue, pmDiscipline1);
            registerChange();
            if(oldValue != null) {
                oldValue.removeReferencedBy(
                    pmDisciplineListener);
            }
            if(pmDiscipline1 != null) {
                if(pmDisciplineListener == null) {
                    pmDisciplineListener =
                        new PmListener(this,
                        PM_DISCIPLINE_KEY);
                }
                pmDiscipline1.addReferencedBy(
                    pmDisciplineListener);

            } else {
                pmDisciplineListener = null;
            }
        }
    }
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * A null author counts as a change from a non-null one and fires an event; buildSaveStateInner
     * still writes it, since the author is saved unconditionally.
     */
    public void setPmAuthor(String pmAuthor1) {
        if(pmAuthor != pmAuthor1 &&
            (pmAuthor == null || !pmAuthor.equals(
                pmAuthor1))) {
            String oldValue = pmAuthor;
            pmAuthor = pmAuthor1;
            commitChange();
            fireChange(PM_AUTHOR_KEY,
                (Object)oldValue, (Object)pmAuthor1);
            registerChange();
        }
    }
    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String pmCreateDateTime1) {
        if(pmCreateDateTime != pmCreateDateTime1 &&
            (pmCreateDateTime == null || !pmCreateDateTime.equals(
                pmCreateDateTime1))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = pmCreateDateTime1;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY,
                (Object)oldValue, (Object)pmCreateDateTime1);
            registerChange();
        }
    }
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Compares strings the same null-safe way as the other string setters, then calls commitChange
     * and fireChange.
     */
    public void setPmLastModified(String pmLastModified1) {
        if(pmLastModified != pmLastModified1 &&
            (pmLastModified == null || !pmLastModified.equals(
                pmLastModified1))) {
            String oldValue = pmLastModified;
            pmLastModified = pmLastModified1;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY,
                (Object)oldValue, (Object)pmLastModified1);
        }
    }
    public String getPmLastModified() {
        return pmLastModified;
    }

    /**
     * After the usual commit, event and registration, the element is passed to
     * ElementIdManager.refreshElement, so the new user ID reaches that manager only when the value
     * really changed.
     */
    public void setUserId(String userId1) {
        if(userId != userId1 &&
            (userId == null || !userId.equals(
                userId1))) {
            String oldValue = userId;
            userId = userId1;
            commitChange();
            fireChange(USER_ID_KEY,
                (Object)oldValue, (Object)userId1);
            registerChange();
                ElementIdManager.getInstance().refreshElement(this);
        }
    }
    public String getUserId() {
        return userId;
    }


    /**
     * Compared as a plain int, so only a different number fires an event; writing 0 leaves nothing
     * in the XML on the next save.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue1) {
        if(userIdLastNumericValue != userIdLastNumericValue1) {
            final int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = userIdLastNumericValue1;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY,
                oldValue, userIdLastNumericValue1);
            registerChange();
        }
    }
    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }




}
