/*
 * Abstract base for work-item model elements that adds quality, documentation, scheduling,
 * authorship and identity attributes to ModelElement35. Each attribute has a typed setter that
 * skips unchanged values, then calls commitChange, fires a change event and calls registerChange.
 * The name-keyed methods (property descriptors and the int, string, element and collection get/set
 * methods) route a key constant to those typed accessors and hand any other key to the superclass.
 * Comments, voices and references are owned lists whose elements get a CollectionListener
 * back-reference; the seven Pm* values and the column are single references tied back through a
 * PmListener. Saving writes only non-default values into an XmlElement. Loading is split between
 * loadChildren, for scalars and owned lists, and loadExtras, for the single references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Key constants double as XML tag names in the save and load methods and as event names in
 * fireChange, so renaming one changes both the stored format and what listeners receive.
 */
public abstract class AbstractWorkItem8 extends ModelElement35 {
    public static final String QUALITY_SCORE_KEY  = "qualityScore";
    public static final String QUALITY_REASON_KEY  = "qualityReason";
    public static final String COMMENTS_KEY  = "comments";
    public static final String DOCUMENTATION_KEY  = "documentation";
    public static final String VOICES_KEY  = "voices";
    public static final String REFERENCES_KEY  = "references";
    public static final String TRANSIT_FROM_KEY  = "transitFrom";
    public static final String TRANSIT_TO_KEY  = "transitTo";
    public static final String PM_STATUS_KEY  = "pmStatus";
    public static final String PM_DIFFICULTY_KEY  = "pmDifficulty";
    public static final String PM_PRIORITY_KEY  = "pmPriority";
    public static final String PM_VERSION_KEY  = "pmVersion";
    public static final String PM_ITERATION_KEY  = "pmIteration";
    public static final String PM_PHASE_KEY  = "pmPhase";
    public static final String PM_DISCIPLINE_KEY  = "pmDiscipline";
    public static final String PM_AUTHOR_KEY  = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME_KEY  = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED_KEY  = "pmLastModified";
    public static final String USER_ID_KEY  = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY  = "userIDLastNumericValue";
    public static final String ORDER_KEY  = "order";
    public static final int INDEX_NONE  = 0;
    public static final int INDEX_FIRST  = 1;
    public static final int INDEX_SECOND  = 2;
    public static final String COLUMN_KEY  = "column";

    /**
     * The value -1 marks an unset score. The save skips it and the IntPropertyDescriptor for this
     * key declares -1 as its default.
     */
    private   int qualityScore  =  - 1;
    private String qualityReason  =  null;
    /**
     * Stays null until set, loaded or first read through getComments, which creates an empty list
     * on demand.
     */
    private CommentList comments  =  null;
/**
 * Back-reference handed to every element of the comments list. It is created lazily and set to
 * null when the list is replaced by null.
 */
private   ChangeListener2 commentsLink;
/**
 * Factory passed to the comments ElementCommand in getProperty. It is set only through onChange
 * and stays null until then.
 */
private   ElementFactory5 commentsMeta;
    private String documentation;
    /**
     * Starts as an empty string rather than null, so a new element does not write
     * documentation_plain on save.
     */
    private   String documentationPlain  =  "";
    private VoiceList voices  =  null;
private   ChangeListener2 voicesLink;
private   ElementFactory5 voicesMeta;
    private ReferenceList references  =  null;
private   ChangeListener2 referencesLink;
private   ElementFactory5 referencesMeta;
    private String transitFrom  =  null;
    private String transitTo  =  null;
    private PmStatus pmStatus  =  null;
private   ChangeListener2 pmStatusLink;
    private PmDifficulty pmDifficulty  =  null;
private   ChangeListener2 pmDifficultyLink;
    private PmPriority pmPriority  =  null;
private   ChangeListener2 pmPriorityLink;
    private PmVersion pmVersion  =  null;
private   ChangeListener2 pmVersionLink;
    private PmIteration pmIteration  =  null;
private   ChangeListener2 pmIterationLink;
    private PmPhase pmPhase  =  null;
private   ChangeListener2 pmPhaseLink;
    private PmDiscipline pmDiscipline  =  null;
private   ChangeListener2 pmDisciplineLink;
    /**
     * Author and creation time are filled in from DefaultsProvider when the object is built. They
     * are the only string fields the save writes without a null check.
     */
    private String pmAuthor  =  DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime  =  DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified  =  null;
    private String userId  =  null;
    private   int userIdLastNumericValue  =  0;
    private   int order  =  0;
    /**
     * Single reference to a column element. Like the Pm* fields, it is tied back through a
     * PmListener kept in columnLink.
     */
    private DBColumnElement column  =  null;
private   ChangeListener2 columnLink;

    public AbstractWorkItem8(ElementType elementType){
        super(elementType);
    }


    /**
     * Fires only on a real change. For example, setting 5 twice fires one int event for 5 and
     * nothing for the second call.
     */
    public void setQualityScore(int value){
      if (qualityScore != value) {
        int oldValue = qualityScore;
        qualityScore = value;
        commitChange();
        fireIntChange(QUALITY_SCORE_KEY, oldValue, value);
        registerChange();
      }
    }



    public int getQualityScore(){
        return this.qualityScore;
    }




    /**
     * Builds a fresh descriptor on each call, pairing the key with a display label, a flag and a
     * default or allowed type name. For the three list keys it also passes the factory last
     * delivered through onChange. Order and column pass false where the other keys pass true.
     */
    public PropertyDescriptor getProperty(String name){
        if ((QUALITY_SCORE_KEY. equals(name))){
            return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
        }
        if ((QUALITY_REASON_KEY. equals(name))){
            return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
        }
        if ((COMMENTS_KEY. equals(name))){
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsMeta);
        }
        if ((DOCUMENTATION_KEY. equals(name))){
            return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
        }
        if ((VOICES_KEY. equals(name))){
            return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesMeta);
        }
        if ((REFERENCES_KEY. equals(name))){
            return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesMeta);
        }
        if ((TRANSIT_FROM_KEY. equals(name))){
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
        }
        if ((TRANSIT_TO_KEY. equals(name))){
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
        }
        if ((PM_STATUS_KEY. equals(name))){
            return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
        }
        if ((PM_DIFFICULTY_KEY. equals(name))){
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        if ((PM_PRIORITY_KEY. equals(name))){
            return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
        }
        if ((PM_VERSION_KEY. equals(name))){
            return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
        }
        if ((PM_ITERATION_KEY. equals(name))){
            return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
        }
        if ((PM_PHASE_KEY. equals(name))){
            return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
        }
        if ((PM_DISCIPLINE_KEY. equals(name))){
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        if ((PM_AUTHOR_KEY. equals(name))){
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ((PM_CREATE_DATE_TIME_KEY. equals(name))){
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ((PM_LAST_MODIFIED_KEY. equals(name))){
            return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
        }
        if ((USER_ID_KEY. equals(name))){
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        if ((USER_ID_LAST_NUMERIC_VALUE_KEY. equals(name))){
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
        }
        if ((ORDER_KEY. equals(name))){
            return new IntPropertyDescriptor(this, ORDER_KEY, "Order", false, 0);
        }
        if ((COLUMN_KEY. equals(name))){
            return new EnumPropertyDescriptor(this, COLUMN_KEY, "Column", false, new String[] {"DBColumnDomain"});
        }
        return super.getProperty(name);
    }

    /**
     * Caches one CollectionListener per owned list, so repeated calls for the same key return the
     * same object. setXxxInternal relies on this when it needs a link for new elements.
     */
    public ChangeListener2 getReferenceProperty(String key){
        if (COMMENTS_KEY. equals(key)){
            if ((commentsLink == null)){
                commentsLink = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsLink;
        }
        if (VOICES_KEY. equals(key)){
            if ((voicesLink == null)){
                voicesLink = new CollectionListener(this, VOICES_KEY);
            }
            return voicesLink;
        }
        if (REFERENCES_KEY. equals(key)){
            if ((referencesLink == null)){
                referencesLink = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesLink;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Builds on the superclass record and adds only values that differ from their field defaults.
     * Scalars are written as attributes and lists or references as child elements. The last
     * argument to writeChild is true for the owned lists and false for the single references.
     */
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException{
        XmlElement rec = super.buildSaveStateInner(context);
        if ((qualityScore != -1)){
            writeInt(rec, QUALITY_SCORE_KEY, qualityScore);
        }
        if ((qualityReason != null)){
            writeString(rec, QUALITY_REASON_KEY, qualityReason);
        }
        // Tests the field, not getComments, because the getter would create an empty list. An
        // empty list that already exists (for example, one made by an earlier getter call) is
        // still written, since the test is for null, not emptiness.
        if ((comments != null)){
            writeChild(rec, context, COMMENTS_KEY, comments, true);
        }
        if ((documentation != null)){
            writeString(rec, DOCUMENTATION_KEY, documentation);
        }
        // Writes the plain text when it is null or non-empty. Only the empty string, which is the
        // field default, is left out.
        if ((documentationPlain == null) || !documentationPlain.equals("")){
            writeString(rec, "documentation_plain", documentationPlain);
        }
        if ((voices != null)){
            writeChild(rec, context, VOICES_KEY, voices, true);
        }
        if ((references != null)){
            writeChild(rec, context, REFERENCES_KEY, references, true);
        }
        if ((transitFrom != null)){
            writeString(rec, TRANSIT_FROM_KEY, transitFrom);
        }
        if ((transitTo != null)){
            writeString(rec, TRANSIT_TO_KEY, transitTo);
        }
        if ((pmStatus != null)){
            writeChild(rec, context, PM_STATUS_KEY, pmStatus, false);
        }
        if ((pmDifficulty != null)){
            writeChild(rec, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
        }
        if ((pmPriority != null)){
            writeChild(rec, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if ((pmVersion != null)){
            writeChild(rec, context, PM_VERSION_KEY, pmVersion, false);
        }
        if ((pmIteration != null)){
            writeChild(rec, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if ((pmPhase != null)){
            writeChild(rec, context, PM_PHASE_KEY, pmPhase, false);
        }
        if ((pmDiscipline != null)){
            writeChild(rec, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
        }
        // Always written, even when null, because no default check guards these two keys.
        writeString(rec, PM_AUTHOR_KEY, pmAuthor);
        writeString(rec, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if ((pmLastModified != null)){
            writeString(rec, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if ((userId != null)){
            writeString(rec, USER_ID_KEY, userId);
        }
        if ((userIdLastNumericValue != 0)){
            writeInt(rec, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue);
        }
        if ((order != 0)){
            writeInt(rec, ORDER_KEY, order);
        }
        if ((column != null)){
            writeChild(rec, context, COLUMN_KEY, column, false);
        }
        return rec;
    }

    /**
     * Reads each scalar with the current field as the fallback and applies it through the public
     * setter, so a value that differs from the current one fires a change event during load.
     */
    protected void loadChildren(XmlElement rec, ReadContext reader, ReadOptions opts) throws IOException, ParseException{
        super.loadChildren(rec, reader, opts);
        setQualityScore(readInt(rec, QUALITY_SCORE_KEY, qualityScore));
        setQualityReason(readString(rec, QUALITY_REASON_KEY, qualityReason));
        // Reads the raw child nodes. A null result clears the list, and otherwise a new list is
        // installed before the nodes are added one by one.
        ModelNode2[] tmpcomments = readChildren(rec, reader, COMMENTS_KEY, (ModelNode2[]) null, true, opts);
        if ((tmpcomments == null)){
            setComments((CommentList) null);
        }else {
            int len = tmpcomments.length;
            // The empty list goes through setComments first, so it is attached and events fire
            // before any element is added with comments.add.
            setComments(new CommentList());
            for (int i = 0; (i < len); i++) {
                comments.add(tmpcomments[i]);
            }

        }
        setDocumentation(readString(rec, DOCUMENTATION_KEY, documentation));
        setDocumentationPlain(readString(rec, "documentation_plain", documentationPlain));
        ModelNode2[] tmpvoices = readChildren(rec, reader, VOICES_KEY, (ModelNode2[]) null, true, opts);
        if ((tmpvoices == null)){
            setVoices((VoiceList) null);
        }else {
            int len = tmpvoices.length;
            setVoices(new VoiceList());
            for (int i = 0; (i < len); i++) {
                voices.add(tmpvoices[i]);
            }

        }
        ModelNode2[] tmpreferences = readChildren(rec, reader, REFERENCES_KEY, (ModelNode2[]) null, true, opts);
        if ((tmpreferences == null)){
            setReferences((ReferenceList) null);
        }else {
            int len = tmpreferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; (i < len); i++) {
                references.add(tmpreferences[i]);
            }

        }
        setTransitFrom(readString(rec, TRANSIT_FROM_KEY, transitFrom));
        setTransitTo(readString(rec, TRANSIT_TO_KEY, transitTo));
        // Author and creation time fall back to null rather than the current field, unlike the
        // neighbouring reads.
        setPmAuthor(readString(rec, PM_AUTHOR_KEY, (String) null));
        setPmCreateDateTime(readString(rec, PM_CREATE_DATE_TIME_KEY, (String) null));
        setPmLastModified(readString(rec, PM_LAST_MODIFIED_KEY, pmLastModified));
        setUserId(readString(rec, USER_ID_KEY, userId));
        setUserIdLastNumericValue(readInt(rec, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
        setOrder(readInt(rec, ORDER_KEY, order));
    }

    /**
     * Resolves the single-valued references separately from loadChildren. Each one is applied only
     * when readChild returns non-null, so a missing or unresolved entry leaves the current value
     * untouched.
     */
    protected void loadExtras(XmlElement rec, ReadContext reader, ReadOptions opts) throws IOException, ParseException{
        super.loadExtras(rec, reader, opts);
        PmStatus refpmStatus = (PmStatus) readChild(rec, reader, PM_STATUS_KEY, pmStatus, false, opts);
        if ((refpmStatus != null)){
            setPmStatus(refpmStatus);
        }
        PmDifficulty refpmDifficulty = (PmDifficulty) readChild(rec, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, opts);
        if ((refpmDifficulty != null)){
            setPmDifficulty(refpmDifficulty);
        }
        PmPriority refpmPriority = (PmPriority) readChild(rec, reader, PM_PRIORITY_KEY, pmPriority, false, opts);
        if ((refpmPriority != null)){
            setPmPriority(refpmPriority);
        }
        PmVersion refpmVersion = (PmVersion) readChild(rec, reader, PM_VERSION_KEY, pmVersion, false, opts);
        if ((refpmVersion != null)){
            setPmVersion(refpmVersion);
        }
        PmIteration refpmIteration = (PmIteration) readChild(rec, reader, PM_ITERATION_KEY, pmIteration, false, opts);
        if ((refpmIteration != null)){
            setPmIteration(refpmIteration);
        }
        PmPhase refpmPhase = (PmPhase) readChild(rec, reader, PM_PHASE_KEY, pmPhase, false, opts);
        if ((refpmPhase != null)){
            setPmPhase(refpmPhase);
        }
        PmDiscipline refpmDiscipline = (PmDiscipline) readChild(rec, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, opts);
        if ((refpmDiscipline != null)){
            setPmDiscipline(refpmDiscipline);
        }
        DBColumnElement refcolumn = (DBColumnElement) readChild(rec, reader, COLUMN_KEY, column, false, opts);
        if ((refcolumn != null)){
            setColumn(refcolumn);
        }
    }

    /**
     * Returns true when the key belongs to this class. Any other key is handed to the superclass,
     * whose result is returned.
     */
    public boolean setIntProperty(String name, int value){
        if (QUALITY_SCORE_KEY. equals(name)){
            setQualityScore(value);
            return true;
        }else if (USER_ID_LAST_NUMERIC_VALUE_KEY. equals(name)){
            setUserIdLastNumericValue(value);
            return true;
        }else if (ORDER_KEY. equals(name)){
            setOrder(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    public int getIntProperty(String name){
        if (QUALITY_SCORE_KEY. equals(name)){
            return getQualityScore();
        }else if (USER_ID_LAST_NUMERIC_VALUE_KEY. equals(name)){
            return getUserIdLastNumericValue();
        }else if (ORDER_KEY. equals(name)){
            return getOrder();
        }
        return super.getIntProperty(name);
    }

    /**
     * Converts ints to text with String.valueOf. For documentation it returns the plain form, not
     * the HTML field.
     */
    public String getPropertyValue(String name){
        if (QUALITY_SCORE_KEY. equals(name)){
            return String.valueOf(getQualityScore());
        }else if (QUALITY_REASON_KEY. equals(name)){
            return getQualityReason();
        }else if (DOCUMENTATION_KEY. equals(name)){
            // Gives the raw plain text, so a caller that needs the rendered form should use
            // getStringPropertyFlag.
            return getDocumentationPlain();
        }else if (TRANSIT_FROM_KEY. equals(name)){
            return getTransitFrom();
        }else if (TRANSIT_TO_KEY. equals(name)){
            return getTransitTo();
        }else if (PM_AUTHOR_KEY. equals(name)){
            return getPmAuthor();
        }else if (PM_CREATE_DATE_TIME_KEY. equals(name)){
            return getPmCreateDateTime();
        }else if (PM_LAST_MODIFIED_KEY. equals(name)){
            return getPmLastModified();
        }else if (USER_ID_KEY. equals(name)){
            return getUserId();
        }else if (USER_ID_LAST_NUMERIC_VALUE_KEY. equals(name)){
            return String.valueOf(getUserIdLastNumericValue());
        }else if (ORDER_KEY. equals(name)){
            return String.valueOf(getOrder());
        }
        return super.getPropertyValue(name);
    }

    /**
     * Setting documentation through this generic path writes the plain form. The HTML field is set
     * only through setStringPropertyB.
     */
    public boolean setStringProperty(String name, String value){
        if (QUALITY_REASON_KEY. equals(name)){
            setQualityReason(value);
            return true;
        }else if (DOCUMENTATION_KEY. equals(name)){
            setDocumentationPlain(value);
            return true;
        }else if (TRANSIT_FROM_KEY. equals(name)){
            setTransitFrom(value);
            return true;
        }else if (TRANSIT_TO_KEY. equals(name)){
            setTransitTo(value);
            return true;
        }else if (PM_AUTHOR_KEY. equals(name)){
            setPmAuthor(value);
            return true;
        }else if (PM_CREATE_DATE_TIME_KEY. equals(name)){
            setPmCreateDateTime(value);
            return true;
        }else if (PM_LAST_MODIFIED_KEY. equals(name)){
            setPmLastModified(value);
            return true;
        }else if (USER_ID_KEY. equals(name)){
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Replaces the whole list by wrapping the incoming value in a new typed list. A value that is
     * not an ElementList3 fails with ClassCastException, and null clears the list.
     */
    public boolean setCollectionProperty(String name, ElementReference value){
        if (COMMENTS_KEY. equals(name)){
            setComments(value == null?(CommentList) null: new CommentList((ElementList3) value));
            return true;
        }else if (VOICES_KEY. equals(name)){
            setVoices(value == null?(VoiceList) null: new VoiceList((ElementList3) value));
            return true;
        }else if (REFERENCES_KEY. equals(name)){
            setReferences(value == null?(ReferenceList) null: new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    /**
     * The getters create an empty list on demand, so none of these three keys returns null from
     * here.
     */
    public ElementReference getCollectionProperty(String name){
        if (COMMENTS_KEY. equals(name)){
            return getComments();
        }
        if (VOICES_KEY. equals(name)){
            return getVoices();
        }
        if (REFERENCES_KEY. equals(name)){
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Behaves exactly like setCollectionProperty: the given value replaces the existing list
     * instead of being appended to it.
     */
    public boolean addCollectionProperty(String name, ElementReference value){
        if (COMMENTS_KEY. equals(name)){
            setComments(value == null?(CommentList) null: new CommentList((ElementList3) value));
            return true;
        }else if (VOICES_KEY. equals(name)){
            setVoices(value == null?(VoiceList) null: new VoiceList((ElementList3) value));
            return true;
        }else if (REFERENCES_KEY. equals(name)){
            setReferences(value == null?(ReferenceList) null: new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    public ElementReference getListProperty(String name){
        if (COMMENTS_KEY. equals(name)){
            return getComments();
        }
        if (VOICES_KEY. equals(name)){
            return getVoices();
        }
        if (REFERENCES_KEY. equals(name)){
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Stores the factory that getProperty later passes to the matching ElementCommand. Keys not
     * handled here go to the superclass.
     */
    public void onChange(String name, ElementFactory5 value){
        if (COMMENTS_KEY. equals(name)){
            this.commentsMeta = value;
        }else if (VOICES_KEY. equals(name)){
            this.voicesMeta = value;
        }else if (REFERENCES_KEY. equals(name)){
            this.referencesMeta = value;
        }else {
            super.onChange(name, value);
        }
    }

    /**
     * Returns true as soon as any element in references, voices or comments reports
     * isOwnedByDiagram. It reads the fields directly so that checking does not create empty lists,
     * and only when none match does it ask the superclass.
     */
    protected boolean isLocalOnly(){
        if ((references != null)){
            Iterator iter = references. iterator();
            while (iter. hasNext()) {
                // Each list element is cast to ModelElement35, so a list holding any other node
                // type fails here with ClassCastException.
                ModelElement35 e = (ModelElement35) iter. next();
                if (e. isOwnedByDiagram()){
                    return true;
                }
            }

        }
        if ((voices != null)){
            Iterator iter = voices. iterator();
            while (iter. hasNext()) {
                ModelElement35 e = (ModelElement35) iter. next();
                if (e. isOwnedByDiagram()){
                    return true;
                }
            }

        }
        if ((comments != null)){
            Iterator iter = comments. iterator();
            while (iter. hasNext()) {
                ModelElement35 e = (ModelElement35) iter. next();
                if (e. isOwnedByDiagram()){
                    return true;
                }
            }

        }
        return super. isLocalOnly();
    }

    /**
     * The only generic path that sets the HTML documentation field. setStringProperty sets the
     * plain form instead.
     */
    public boolean setStringPropertyB(String name, String value){
        if (DOCUMENTATION_KEY. equals(name)){
            setDocumentation(value);
            return true;
        }
        return super. setStringPropertyB(name, value);
    }

    public String getStringPropertyFlag(String name, boolean evaluateExpr){
        if (DOCUMENTATION_KEY. equals(name)){
            return resolveDocumentation(evaluateExpr);
        }
        return super. getStringPropertyFlag(name, evaluateExpr);
    }

    /**
     * Casts the node to the field's type, so passing, for example, a PmPhase under the status key
     * fails with ClassCastException. Null clears the reference.
     */
    public boolean setElementProperty(String name, ModelNode2 value){
        if (PM_STATUS_KEY. equals(name)){
            setPmStatus((PmStatus) value);
            return true;
        }else if (PM_DIFFICULTY_KEY. equals(name)){
            setPmDifficulty((PmDifficulty) value);
            return true;
        }else if (PM_PRIORITY_KEY. equals(name)){
            setPmPriority((PmPriority) value);
            return true;
        }else if (PM_VERSION_KEY. equals(name)){
            setPmVersion((PmVersion) value);
            return true;
        }else if (PM_ITERATION_KEY. equals(name)){
            setPmIteration((PmIteration) value);
            return true;
        }else if (PM_PHASE_KEY. equals(name)){
            setPmPhase((PmPhase) value);
            return true;
        }else if (PM_DISCIPLINE_KEY. equals(name)){
            setPmDiscipline((PmDiscipline) value);
            return true;
        }else if (COLUMN_KEY. equals(name)){
            setColumn((DBColumnElement) value);
            return true;
        }
        return super.setElementProperty(name, value);
    }

    public ModelNode2 getElementProperty(String name){
        if (PM_STATUS_KEY. equals(name)){
            return getPmStatus();
        }else if (PM_DIFFICULTY_KEY. equals(name)){
            return getPmDifficulty();
        }else if (PM_PRIORITY_KEY. equals(name)){
            return getPmPriority();
        }else if (PM_VERSION_KEY. equals(name)){
            return getPmVersion();
        }else if (PM_ITERATION_KEY. equals(name)){
            return getPmIteration();
        }else if (PM_PHASE_KEY. equals(name)){
            return getPmPhase();
        }else if (PM_DISCIPLINE_KEY. equals(name)){
            return getPmDiscipline();
        }else if (COLUMN_KEY. equals(name)){
            return getColumn();
        }
        return super.getElementProperty(name);
    }




    public void setQualityReason(String value){
      // Compares by identity first, then by equals, so null to null fires nothing while null to
      // "x" or "x" to null fires one event.
      if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
        String oldValue = qualityReason;
        qualityReason = value;
        commitChange();
        fireChange(QUALITY_REASON_KEY, oldValue, value);
        registerChange();
      }
    }



    public String getQualityReason(){
        return this.qualityReason;
    }

    public void setComments(CommentList value){
        setCommentsInternal(value, true);
    }



    public CommentList getComments(){
        // Never returns null: a missing list is created here without firing any event.
        return getOrCreateComments(true);
    }

    /**
     * Swaps in the new list and moves back-references and repository tracking. The event step at
     * the end runs only when fireEvents is true.
     */
    public void setCommentsInternal(CommentList value, boolean fireEvents){

      CommentList oldValue = comments;
      comments = value;
      // Old elements drop their back-reference only if a link was ever made. The old list is then
      // released whether or not a link exists.
      if (oldValue != null) {
          if ((commentsLink != null)){
              ModelNode2[] nodes = oldValue.getElements();
              final int count = (nodes == null)? 0: nodes.length;
              for (int i = 0;(i < count);i ++){
                  nodes[i].removeReferencedBy(commentsLink);
              } 
          }
          oldValue.release();
      }
      if (value != null) {
          ModelNode2[] nodes = value.getElements();
          final int count = (nodes == null)? 0: nodes.length;
          // The link is created only when the new list has at least one element. An empty list
          // leaves commentsLink as it was, and later additions rely on getReferenceProperty to
          // supply it.
          if ((count > 0) && (commentsLink == null)){
              commentsLink = getReferenceProperty("comments");
          }
          for (int j = 0;(j < count);j ++){
              nodes[j].addReferencedBy(commentsLink);
              // For an element that already has a repository, its views are saved, the element is
              // re-tracked and its repository set again, then the saved views are restored in the
              // finally block. This happens even if track throws, so registered views survive.
              final ChangeTracker rep = nodes[j].getDirectRepository();
              if (rep != null) {
                  Subscription[] views = null;
                  try {
                      views = nodes[j].getModelViewArray();
                      rep.track(nodes[j], false);
                      nodes[j].setRepository(rep);
                  }finally {
                      if (views != null) {
                          nodes[j].clearViewsNoCheck();
                          for (int k = 0, klen = views.length;(k < klen);k ++){
                              nodes[j].addModelView(views[k]);
                          } 
                      }
                  }
              }
          } 
          // Binds the list to this element under the comments key so that later changes to the
          // list can be traced back to this owner.
          value.attach(this, "comments", true);
      }else {
          // Clearing the link on a null list means the next non-empty list gets a fresh listener
          // from getReferenceProperty.
          commentsLink = null;
      }
        if (fireEvents) {
          commitChange();
           fireChange(COMMENTS_KEY, oldValue, value);
          registerChange();
        }
    }

    /**
     * With create false it is a plain read that may return null. With true, the list is made
     * silently through setCommentsInternal with events off.
     */
    protected CommentList getOrCreateComments(boolean create){
        if ((create) && (comments == null)){
            setCommentsInternal(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Fires the documentation change and then an htmlDocumentation flag change from false to true.
     * setDocumentationPlain fires the same pair under the same key.
     */
    public void setDocumentation(String value){
      if (documentation != value && (documentation == null || !documentation.equals(value))) {
        String oldValue = documentation;
        documentation = value;
        commitChange();
        fireChange(DOCUMENTATION_KEY, oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
      }
    }



    /**
     * Always asks for the evaluated form, so plain text is turned into HTML when the HTML field is
     * null.
     */
    public String getEffectiveDocumentation(){
        return resolveDocumentation(true);
    }

    /**
     * Prefers the HTML field whenever it is non-null. Otherwise, with documentation null and plain
     * text present, true returns TextUtils.toHtml of the plain text and false returns the plain
     * text as stored.
     */
    public String resolveDocumentation(boolean evaluateExpr){
        if ((documentation != null)){
            return documentation;
        }else if (evaluateExpr){
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String value){
      if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
        String oldValue = documentationPlain;
        documentationPlain = value;
        commitChange();
        fireChange(DOCUMENTATION_KEY, oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
      }
    }



    public String getDocumentationPlain(){
        return this.documentationPlain;
    }

    public void setVoices(VoiceList value){
        setVoicesInternal(value, true);
    }



    public VoiceList getVoices(){
        return getOrCreateVoices(true);
    }

    /**
     * Same swap as setCommentsInternal, using voicesLink, VoiceList and the voices key: unlink and
     * release the old list, link and re-track the new elements, attach, then fire events only if
     * asked.
     */
    public void setVoicesInternal(VoiceList value, boolean fireEvents){

      VoiceList oldValue = voices;
      voices = value;
      if (oldValue != null) {
          if ((voicesLink != null)){
              ModelNode2[] nodes = oldValue.getElements();
              final int count = (nodes == null)? 0: nodes.length;
              for (int i = 0;(i < count);i ++){
                  nodes[i].removeReferencedBy(voicesLink);
              } 
          }
          oldValue.release();
      }
      if (value != null) {
          ModelNode2[] nodes = value.getElements();
          final int count = (nodes == null)? 0: nodes.length;
          // As for comments, a link is made only when the new list holds at least one element.
          if ((count > 0) && (voicesLink == null)){
              voicesLink = getReferenceProperty("voices");
          }
          for (int j = 0;(j < count);j ++){
              nodes[j].addReferencedBy(voicesLink);
              // Re-tracking with a saved and restored view list keeps each element's views intact
              // across the repository call.
              final ChangeTracker rep = nodes[j].getDirectRepository();
              if (rep != null) {
                  Subscription[] views = null;
                  try {
                      views = nodes[j].getModelViewArray();
                      rep.track(nodes[j], false);
                      nodes[j].setRepository(rep);
                  }finally {
                      if (views != null) {
                          nodes[j].clearViewsNoCheck();
                          for (int k = 0, klen = views.length;(k < klen);k ++){
                              nodes[j].addModelView(views[k]);
                          } 
                      }
                  }
              }
          } 
          value.attach(this, "voices", true);
      }else {
          voicesLink = null;
      }
        if (fireEvents) {
          commitChange();
           fireChange(VOICES_KEY, oldValue, value);
          registerChange();
        }
    }

    /**
     * Creates the list without firing events. getVoices depends on this to avoid a change notice
     * from a plain read.
     */
    protected VoiceList getOrCreateVoices(boolean create){
        if ((create) && (voices == null)){
            setVoicesInternal(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList value){
        setReferencesInternal(value, true);
    }



    public ReferenceList getReferences(){
        return getOrCreateReferences(true);
    }

    /**
     * Same swap as the other two lists, using referencesLink and the references key.
     */
    public void setReferencesInternal(ReferenceList value, boolean fireEvents){

      ReferenceList oldValue = references;
      references = value;
      if (oldValue != null) {
          if ((referencesLink != null)){
              ModelNode2[] nodes = oldValue.getElements();
              final int count = (nodes == null)? 0: nodes.length;
              for (int i = 0;(i < count);i ++){
                  nodes[i].removeReferencedBy(referencesLink);
              } 
          }
          oldValue.release();
      }
      if (value != null) {
          ModelNode2[] nodes = value.getElements();
          final int count = (nodes == null)? 0: nodes.length;
          // As for comments, the link is created only if the new list is non-empty.
          if ((count > 0) && (referencesLink == null)){
              referencesLink = getReferenceProperty("references");
          }
          for (int j = 0;(j < count);j ++){
              nodes[j].addReferencedBy(referencesLink);
              // Elements without a direct repository skip re-tracking and only gain the
              // back-reference.
              final ChangeTracker rep = nodes[j].getDirectRepository();
              if (rep != null) {
                  Subscription[] views = null;
                  try {
                      views = nodes[j].getModelViewArray();
                      rep.track(nodes[j], false);
                      nodes[j].setRepository(rep);
                  }finally {
                      if (views != null) {
                          nodes[j].clearViewsNoCheck();
                          for (int k = 0, klen = views.length;(k < klen);k ++){
                              nodes[j].addModelView(views[k]);
                          } 
                      }
                  }
              }
          } 
          value.attach(this, "references", true);
      }else {
          referencesLink = null;
      }
        if (fireEvents) {
          commitChange();
           fireChange(REFERENCES_KEY, oldValue, value);
          registerChange();
        }
    }

    /**
     * Lazy creation without events, matching the comments and voices helpers.
     */
    protected ReferenceList getOrCreateReferences(boolean create){
        if ((create) && (references == null)){
            setReferencesInternal(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value){
      if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
        String oldValue = transitFrom;
        transitFrom = value;
        commitChange();
        fireChange(TRANSIT_FROM_KEY, oldValue, value);
        registerChange();
      }
    }



    public String getTransitFrom(){
        return transitFrom;
    }

      public void setTransitTo(String value){
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
          String oldValue = transitTo;
          transitTo = value;
          commitChange();
          fireChange(TRANSIT_TO_KEY, oldValue, value);
          registerChange();
        }
      }



      public String getTransitTo(){
          return transitTo;
      }

      /**
       * Compares by identity, not equals, so a different but equal object still counts as a
       * change. The event fires before the back-reference moves: the old value is unlinked, then
       * the new one is linked through a lazily created PmListener.
       */
      public void setPmStatus(PmStatus value){
          if (pmStatus != value){
              PmStatus oldValue = pmStatus;
              pmStatus = value;
              commitChange();
              fireChange(PM_STATUS_KEY, oldValue, value);
              registerChange();
              if ((oldValue != null)){
                  // Removing happens before adding, which allows the same link object to move from
                  // the old value to the new one.
                  oldValue.removeReferencedBy(pmStatusLink);
              }
              if ((value != null)){
                  if ((pmStatusLink == null)){
                      pmStatusLink = new PmListener(this, PM_STATUS_KEY);
                  }
                  value.addReferencedBy(pmStatusLink);
              }else {
                  // A null value drops the link, so the next non-null value gets a new PmListener.
                  pmStatusLink = null;
              }
          }
      }



      public PmStatus getPmStatus(){
          return pmStatus;
      }

      /**
       * Same identity-based swap and relinking as setPmStatus, using pmDifficultyLink.
       */
      public void setPmDifficulty(PmDifficulty value){
          if (pmDifficulty != value){
              PmDifficulty oldValue = pmDifficulty;
              pmDifficulty = value;
              commitChange();
              fireChange(PM_DIFFICULTY_KEY, oldValue, value);
              registerChange();
              if ((oldValue != null)){
                  oldValue.removeReferencedBy(pmDifficultyLink);
              }
              if ((value != null)){
                  if ((pmDifficultyLink == null)){
                      pmDifficultyLink = new PmListener(this, PM_DIFFICULTY_KEY);
                  }
                  value.addReferencedBy(pmDifficultyLink);
              }else {
                  pmDifficultyLink = null;
              }
          }
      }



      public PmDifficulty getPmDifficulty(){
          return pmDifficulty;
      }

      /**
       * Same identity-based swap and relinking as setPmStatus, using pmPriorityLink.
       */
      public void setPmPriority(PmPriority value){
          if (pmPriority != value){
              PmPriority oldValue = pmPriority;
              pmPriority = value;
              commitChange();
              fireChange(PM_PRIORITY_KEY, oldValue, value);
              registerChange();
              if ((oldValue != null)){
                  oldValue.removeReferencedBy(pmPriorityLink);
              }
              if ((value != null)){
                  if ((pmPriorityLink == null)){
                      pmPriorityLink = new PmListener(this, PM_PRIORITY_KEY);
                  }
                  value.addReferencedBy(pmPriorityLink);
              }else {
                  pmPriorityLink = null;
              }
          }
      }



      public PmPriority getPmPriority(){
          return pmPriority;
      }

      /**
       * Same identity-based swap and relinking as setPmStatus, using pmVersionLink.
       */
      public void setPmVersion(PmVersion value){
          if (pmVersion != value){
              PmVersion oldValue = pmVersion;
              pmVersion = value;
              commitChange();
              fireChange(PM_VERSION_KEY, oldValue, value);
              registerChange();
              if ((oldValue != null)){
                  oldValue.removeReferencedBy(pmVersionLink);
              }
              if ((value != null)){
                  if ((pmVersionLink == null)){
                      pmVersionLink = new PmListener(this, PM_VERSION_KEY);
                  }
                  value.addReferencedBy(pmVersionLink);
              }else {
                  pmVersionLink = null;
              }
          }
      }



      public PmVersion getPmVersion(){
          return pmVersion;
      }

      /**
       * Same identity-based swap and relinking as setPmStatus, using pmIterationLink.
       */
      public void setPmIteration(PmIteration value){
          if (pmIteration != value){
              PmIteration oldValue = pmIteration;
              pmIteration = value;
              commitChange();
              fireChange(PM_ITERATION_KEY, oldValue, value);
              registerChange();
              if ((oldValue != null)){
                  oldValue.removeReferencedBy(pmIterationLink);
              }
              if ((value != null)){
                  if ((pmIterationLink == null)){
                      pmIterationLink = new PmListener(this, PM_ITERATION_KEY);
                  }
                  value.addReferencedBy(pmIterationLink);
              }else {
                  pmIterationLink = null;
              }
          }
      }



      public PmIteration getPmIteration(){
          return pmIteration;
      }

      /**
       * Same identity-based swap and relinking as setPmStatus, using pmPhaseLink.
       */
      public void setPmPhase(PmPhase value){
          if (pmPhase != value){
              PmPhase oldValue = pmPhase;
              pmPhase = value;
              commitChange();
              fireChange(PM_PHASE_KEY, oldValue, value);
              registerChange();
              if ((oldValue != null)){
                  oldValue.removeReferencedBy(pmPhaseLink);
              }
              if ((value != null)){
                  if ((pmPhaseLink == null)){
                      pmPhaseLink = new PmListener(this, PM_PHASE_KEY);
                  }
                  value.addReferencedBy(pmPhaseLink);
              }else {
                  pmPhaseLink = null;
              }
          }
      }



      public PmPhase getPmPhase(){
          return pmPhase;
      }

      /**
       * Same identity-based swap and relinking as setPmStatus, using pmDisciplineLink.
       */
      public void setPmDiscipline(PmDiscipline value){
          if (pmDiscipline != value){
              PmDiscipline oldValue = pmDiscipline;
              pmDiscipline = value;
              commitChange();
              fireChange(PM_DISCIPLINE_KEY, oldValue, value);
              registerChange();
              if ((oldValue != null)){
                  oldValue.removeReferencedBy(pmDisciplineLink);
              }
              if ((value != null)){
                  if ((pmDisciplineLink == null)){
                      pmDisciplineLink = new PmListener(this, PM_DISCIPLINE_KEY);
                  }
                  value.addReferencedBy(pmDisciplineLink);
              }else {
                  pmDisciplineLink = null;
              }
          }
      }



      public PmDiscipline getPmDiscipline(){
          return pmDiscipline;
      }

      /**
       * Null-aware string comparison as in setQualityReason, so loading a record without an author
       * clears a default author and fires an event.
       */
      public void setPmAuthor(String value){
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
          String oldValue = pmAuthor;
          pmAuthor = value;
          commitChange();
          fireChange(PM_AUTHOR_KEY, oldValue, value);
          registerChange();
        }
      }



      public String getPmAuthor(){
          return pmAuthor;
      }

      public void setPmCreateDateTime(String value){
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
          String oldValue = pmCreateDateTime;
          pmCreateDateTime = value;
          commitChange();
          fireChange(PM_CREATE_DATE_TIME_KEY, oldValue, value);
          registerChange();
        }
      }



      public String getPmCreateDateTime(){
          return pmCreateDateTime;
      }

      /**
       * Calls commitChange and fires the change but does not call registerChange, unlike the other
       * setters.
       */
      public void setPmLastModified(String value){
        if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
          String oldValue = pmLastModified;
          pmLastModified = value;
          commitChange();
          fireChange(PM_LAST_MODIFIED_KEY, oldValue, value);
        }
      }



      public String getPmLastModified(){
          return pmLastModified;
      }

      /**
       * After the change event, ElementIdManager is given this element so it can update its
       * current user id from the new value.
       */
      public void setUserId(String value){
        if (userId != value && (userId == null || !userId.equals(value))) {
          String oldValue = userId;
          userId = value;
          commitChange();
          fireChange(USER_ID_KEY, oldValue, value);
          registerChange();
          ElementIdManager.getInstance().updateCurrentUserId(this);
        }
      }



      public String getUserId(){
          return userId;
      }

      /**
       * Int change fires only when the value differs. Zero is the default and is left out of the
       * save.
       */
      public void setUserIdLastNumericValue(int value){
        if (userIdLastNumericValue != value) {
          int oldValue = userIdLastNumericValue;
          userIdLastNumericValue = value;
          commitChange();
          fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
          registerChange();
        }
      }



      public int getUserIdLastNumericValue(){
          return this.userIdLastNumericValue;
      }

      /**
       * Order has no element-type cast or link. It is a plain int, with 0 as both the default and
       * the value the save omits.
       */
      public void setOrder(int value){
        if (order != value) {
          int oldValue = order;
          order = value;
          commitChange();
          fireIntChange(ORDER_KEY, oldValue, value);
          registerChange();
        }
      }



      public int getOrder(){
          return this.order;
      }

      /**
       * Uses the same identity check and PmListener relinking as the Pm* setters, keyed by the
       * column constant.
       */
      public void setColumn(DBColumnElement value){
          if (column != value){
              DBColumnElement oldValue = column;
              column = value;
              commitChange();
              fireChange(COLUMN_KEY, oldValue, value);
              registerChange();
              if ((oldValue != null)){
                  oldValue.removeReferencedBy(columnLink);
              }
              if ((value != null)){
                  if ((columnLink == null)){
                      columnLink = new PmListener(this, COLUMN_KEY);
                  }
                  value.addReferencedBy(columnLink);
              }else {
                  columnLink = null;
              }
          }
      }



      public DBColumnElement getColumn(){
          return column;
      }



}
