/*
 * Holds a model element's requirement-style data on top of ModelElement35: a quality score and
 * reason, rich and plain documentation, three owned element lists (comments, voices, references),
 * seven single-element enum-like references, and string and int metadata. Each property can be
 * reached through typed setters and getters and also through string-keyed dispatch methods, each
 * of which handles its own names and passes every other name to the base class. Setters that see a
 * real change call commitChange and then fire a change event carrying the old and new values.
 * buildSaveStateInner writes non-default fields as XML after the base class's content.
 * loadChildren and loadExtras read those fields back through the same setters, so listeners and
 * events behave as they would for an edit.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Requirement3 extends ModelElement35 {
    /**
     * Property names for this class; each equals the literal string that the dispatch methods and
     * the XML reads and writes use for that property. The plain documentation is stored under its
     * own element name, documentation_plain, which has no constant here.
     */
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
    public static final String USER_ID_KEY = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
    public static final String ANALYSIS_MODEL_ADDRESS_KEY = "analysisModelAddress";
    
    /**
     * -1 marks an unset score: it is the constructor value, the descriptor default, and the one
     * value buildSaveStateInner skips.
     */
    private int qualityScore;
    private String qualityReason;
    /**
     * Owned list of comment elements; null until it is set, or until getComments() creates an
     * empty one on first access.
     */
    private CommentList comments;
    /**
     * Created on demand by getReferenceProperty and registered on each element of comments; reset
     * to null when the list is cleared to null.
     */
    private ChangeListener2 commentsListener;
    /**
     * Factory supplied through onChange and passed to the Comments descriptor in getProperty; null
     * until onChange is called for comments.
     */
    private ElementFactory5 commentsSource;
    /**
     * Rich documentation text; while it is null, resolveDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain documentation; it starts as an empty string, and an empty string is the one value the
     * save step leaves out.
     */
    private String documentationPlain;
    /**
     * The voices list here and the references list below follow the same rules as comments for
     * lazy creation, listeners and factories.
     */
    private VoiceList voices;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSource;
    private ReferenceList references;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesSource;
    private String transitFrom;
    private String transitTo;
    /**
     * Each of the seven single-element fields below is paired with a listener that its setter
     * creates when a value is set and drops when the value is cleared to null.
     */
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyListener;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityListener;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionListener;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationListener;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseListener;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineListener;
    /**
     * Author and creation time are seeded from DefaultsProvider at construction and are written on
     * every save.
     */
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    /**
     * 0 means unset, and save omits it.
     */
    private int userIDLastNumericValue;
    private String analysisModelAddress;
    
    /**
     * Leaves every optional field null, the score at -1 and the counter at 0, so a new instance
     * saves only pmAuthor and pmCreateDateTime on top of whatever the base class writes.
     */
    public Requirement3(ElementType elementType) {
        super(elementType);
        qualityScore = -1;
        qualityReason = null;
        comments = null;
        documentationPlain = "";
        voices = null;
        references = null;
        transitFrom = null;
        transitTo = null;
        pmStatus = null;
        pmDifficulty = null;
        pmPriority = null;
        pmVersion = null;
        pmIteration = null;
        pmPhase = null;
        pmDiscipline = null;
        // Both defaults are read from the shared DefaultsProvider instance when this object is
        // built, not when it is saved.
        pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        pmLastModified = null;
        userID = null;
        userIDLastNumericValue = 0;
        analysisModelAddress = null;
        setMetaValue("Model");
    }
    
    /**
     * The int comparison turns a repeated value into a no-op. Otherwise the old value is kept so
     * the int change event can report, for example, -1 to 7.
     */
    public void setQualityScore(int i) {
        if(qualityScore != i) {
            int score = qualityScore;
            qualityScore = i;
            // commitChange runs before the event is fired and registerChange runs after it; the
            // other setters use the same order.
            commitChange();
            fireIntChange("qualityScore", score, qualityScore);
            registerChange();
        }
    }
    
    public int getQualityScore() {
        return qualityScore;
    }
    
    /**
     * Builds a new descriptor on every call, with a display label, a flag of true, and a default
     * that matches what the constructor assigns (for example -1 for qualityScore, 0 for the
     * counter). Names not listed here go to the base class.
     */
    @Override
    public PropertyDescriptor getProperty(String s) {
        if("qualityScore".equals(s))
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        if("qualityReason".equals(s))
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        // The three list descriptors receive the factory stored by onChange, so they carry null
        // until onChange has supplied one for that name.
        if("comments".equals(s))
            return new ElementCommand(this, "comments", "Comments", true, new String[] {
                "Comment"
            }, commentsSource);
        if("documentation".equals(s))
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        if("voices".equals(s))
            return new ElementCommand(this, "voices", "Voices", true, new String[] {
                "Voice"
            }, voicesSource);
        if("references".equals(s))
            return new ElementCommand(this, "references", "References", true, new String[] {
                "Reference"
            }, referencesSource);
        if("transitFrom".equals(s))
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        if("transitTo".equals(s))
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        // Each enum-like descriptor gets a one-element array naming a type, the same shape the
        // list descriptors use to name their element type.
        if("pmStatus".equals(s))
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {
                "PMStatus"
            });
        if("pmDifficulty".equals(s))
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {
                "PMDifficulty"
            });
        if("pmPriority".equals(s))
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {
                "PMPriority"
            });
        if("pmVersion".equals(s))
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {
                "PMVersion"
            });
        if("pmIteration".equals(s))
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {
                "PMIteration"
            });
        if("pmPhase".equals(s))
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {
                "PMPhase"
            });
        if("pmDiscipline".equals(s))
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {
                "PMDiscipline"
            });
        // These defaults are looked up again on every call, so they can differ from the values
        // captured when this instance was built.
        if("pmAuthor".equals(s))
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if("pmCreateDateTime".equals(s))
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if("pmLastModified".equals(s))
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        if("userID".equals(s))
            return new StringProperty(this, "userID", "User ID", true, null);
        if("userIDLastNumericValue".equals(s))
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        if("analysisModelAddress".equals(s))
            return new StringProperty(this, "analysisModelAddress", "Analysis Model Address", true, null);
        else
            return super.getProperty(s);
    }
    
    /**
     * Creates each collection listener once and caches it in its field. Repeated calls, including
     * the ones from setComments, setVoices and setReferences, return the same object until a
     * setter clears the field.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String s) {
        if("comments".equals(s)) {
            if(commentsListener == null)
                commentsListener = new CollectionListener(this, "comments");
            return commentsListener;
        }
        if("voices".equals(s)) {
            if(voicesListener == null)
                voicesListener = new CollectionListener(this, "voices");
            return voicesListener;
        }
        if("references".equals(s)) {
            if(referencesListener == null)
                referencesListener = new CollectionListener(this, "references");
            return referencesListener;
        } else {
            return super.getReferenceProperty(s);
        }
    }
    
    /**
     * Writes this class's fields after the base class's content and skips each field at its unset
     * value (null, -1, 0, or an empty plain documentation). A field that was skipped is simply
     * absent from the XML on reload.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writecontext) throws IOException {
        XmlElement xmlelement = super.buildSaveStateInner(writecontext);
        if(qualityScore != -1)
            writeInt(xmlelement, "qualityScore", qualityScore);
        if(qualityReason != null)
            writeString(xmlelement, "qualityReason", qualityReason);
        if(comments != null)
            writeChild(xmlelement, writecontext, "comments", comments, true);
        if(documentation != null)
            writeString(xmlelement, "documentation", documentation);
        // Writes when the plain text is non-empty or null: for example, "" is skipped while
        // "draft" is written under documentation_plain.
        if(documentationPlain == null || !documentationPlain.equals(""))
            writeString(xmlelement, "documentation_plain", documentationPlain);
        if(voices != null)
            writeChild(xmlelement, writecontext, "voices", voices, true);
        if(references != null)
            writeChild(xmlelement, writecontext, "references", references, true);
        if(transitFrom != null)
            writeString(xmlelement, "transitFrom", transitFrom);
        if(transitTo != null)
            writeString(xmlelement, "transitTo", transitTo);
        // The enum-like children go out through writeChild with false as the last argument; the
        // three lists pass true.
        if(pmStatus != null)
            writeChild(xmlelement, writecontext, "pmStatus", pmStatus, false);
        if(pmDifficulty != null)
            writeChild(xmlelement, writecontext, "pmDifficulty", pmDifficulty, false);
        if(pmPriority != null)
            writeChild(xmlelement, writecontext, "pmPriority", pmPriority, false);
        if(pmVersion != null)
            writeChild(xmlelement, writecontext, "pmVersion", pmVersion, false);
        if(pmIteration != null)
            writeChild(xmlelement, writecontext, "pmIteration", pmIteration, false);
        if(pmPhase != null)
            writeChild(xmlelement, writecontext, "pmPhase", pmPhase, false);
        if(pmDiscipline != null)
            writeChild(xmlelement, writecontext, "pmDiscipline", pmDiscipline, false);
        // Author and creation time have no guard and are written unconditionally.
        writeString(xmlelement, "pmAuthor", pmAuthor);
        writeString(xmlelement, "pmCreateDateTime", pmCreateDateTime);
        if(pmLastModified != null)
            writeString(xmlelement, "pmLastModified", pmLastModified);
        if(userID != null)
            writeString(xmlelement, "userID", userID);
        if(userIDLastNumericValue != 0)
            writeInt(xmlelement, "userIDLastNumericValue", userIDLastNumericValue);
        if(analysisModelAddress != null)
            writeString(xmlelement, "analysisModelAddress", analysisModelAddress);
        return xmlelement;
    }
    
    /**
     * Reads fields in roughly the order they are written. Each value goes through its public
     * setter, so listeners and change events fire as for an edit. The seven enum-like children are
     * left to loadExtras.
     */
    @Override
    protected void loadChildren(XmlElement xmlelement, ReadContext readcontext, ReadOptions readoptions) throws IOException, ParseException {
        super.loadChildren(xmlelement, readcontext, readoptions);
        // The current value is passed as the fallback argument. When readInt returns it unchanged,
        // setQualityScore fires nothing because the value is equal.
        int i = readInt(xmlelement, "qualityScore", qualityScore);
        setQualityScore(i);
        String s = readString(xmlelement, "qualityReason", qualityReason);
        setQualityReason(s);
        // A null result clears the list. Otherwise setComments first installs an empty list, so
        // its per-element wiring loop runs over nothing, and the loaded nodes are then appended in
        // file order.
        ModelNode2 nodes[] = readChildren(xmlelement, readcontext, "comments", (ModelNode2[]) null, true, readoptions);
        if(nodes == null)
            setComments((CommentList) null);
        else {
            int j = nodes.length;
            setComments(new CommentList());
            for(int k = 0; k < j; k++)
                comments.add(nodes[k]);
        }
        s = readString(xmlelement, "documentation", documentation);
        setDocumentation(s);
        s = readString(xmlelement, "documentation_plain", documentationPlain);
        setDocumentationPlain(s);
        // Voices and then references are loaded with the same pattern as comments.
        nodes = readChildren(xmlelement, readcontext, "voices", (ModelNode2[]) null, true, readoptions);
        if(nodes == null)
            setVoices((VoiceList) null);
        else {
            int l = nodes.length;
            setVoices(new VoiceList());
            for(int i1 = 0; i1 < l; i1++)
                voices.add(nodes[i1]);
        }
        nodes = readChildren(xmlelement, readcontext, "references", (ModelNode2[]) null, true, readoptions);
        if(nodes == null)
            setReferences((ReferenceList) null);
        else {
            int j1 = nodes.length;
            setReferences(new ReferenceList());
            for(int k1 = 0; k1 < j1; k1++)
                references.add(nodes[k1]);
        }
        s = readString(xmlelement, "transitFrom", transitFrom);
        setTransitFrom(s);
        s = readString(xmlelement, "transitTo", transitTo);
        setTransitTo(s);
        // Unlike the other reads, author and creation time pass null rather than the current field
        // as the fallback argument.
        s = readString(xmlelement, "pmAuthor", (String) null);
        setPmAuthor(s);
        s = readString(xmlelement, "pmCreateDateTime", (String) null);
        setPmCreateDateTime(s);
        s = readString(xmlelement, "pmLastModified", pmLastModified);
        setPmLastModified(s);
        s = readString(xmlelement, "userID", userID);
        setUserID(s);
        // The counter uses its current value as the fallback, the same way qualityScore does.
        i = readInt(xmlelement, "userIDLastNumericValue", userIDLastNumericValue);
        setUserIDLastNumericValue(i);
        s = readString(xmlelement, "analysisModelAddress", analysisModelAddress);
        setAnalysisModelAddress(s);
    }
    
    /**
     * Reads the seven enum-like children, each with its current value as the fallback. A setter is
     * called only when the result is non-null, so this method never clears a value that is already
     * set.
     */
    @Override
    protected void loadExtras(XmlElement xmlelement, ReadContext readcontext, ReadOptions readoptions) throws IOException, ParseException {
        super.loadExtras(xmlelement, readcontext, readoptions);
        PmStatus pmstatus = (PmStatus) readChild(xmlelement, readcontext, "pmStatus", pmStatus, false, readoptions);
        if(pmstatus != null)
            setPmStatus(pmstatus);
        PmDifficulty pmdifficulty = (PmDifficulty) readChild(xmlelement, readcontext, "pmDifficulty", pmDifficulty, false, readoptions);
        if(pmdifficulty != null)
            setPmDifficulty(pmdifficulty);
        PmPriority pmpriority = (PmPriority) readChild(xmlelement, readcontext, "pmPriority", pmPriority, false, readoptions);
        if(pmpriority != null)
            setPmPriority(pmpriority);
        PmVersion pmversion = (PmVersion) readChild(xmlelement, readcontext, "pmVersion", pmVersion, false, readoptions);
        if(pmversion != null)
            setPmVersion(pmversion);
        PmIteration pmiteration = (PmIteration) readChild(xmlelement, readcontext, "pmIteration", pmIteration, false, readoptions);
        if(pmiteration != null)
            setPmIteration(pmiteration);
        PmPhase pmphase = (PmPhase) readChild(xmlelement, readcontext, "pmPhase", pmPhase, false, readoptions);
        if(pmphase != null)
            setPmPhase(pmphase);
        PmDiscipline pmdiscipline = (PmDiscipline) readChild(xmlelement, readcontext, "pmDiscipline", pmDiscipline, false, readoptions);
        if(pmdiscipline != null)
            setPmDiscipline(pmdiscipline);
    }
    
    /**
     * Only qualityScore and userIDLastNumericValue are int properties here; returning true tells
     * the caller the name was handled.
     */
    @Override
    public boolean setIntProperty(String s, int i) {
        if("qualityScore".equals(s)) {
            setQualityScore(i);
            return true;
        }
        if("userIDLastNumericValue".equals(s)) {
            setUserIDLastNumericValue(i);
            return true;
        } else {
            
            return super.setIntProperty(s, i);
        }
    }
    
    @Override
    public int getIntProperty(String s) {
        if("qualityScore".equals(s))
            return getQualityScore();
        if("userIDLastNumericValue".equals(s))
            return getUserIDLastNumericValue();
        else
            return super.getIntProperty(s);
    }
    
    /**
     * Converts the two ints with String.valueOf, so an unset score reads as "-1". The
     * documentation name returns the plain form, not the rich one.
     */
    @Override
    public String getPropertyValue(String s) {
        if("qualityScore".equals(s))
            return String.valueOf(getQualityScore());
        if("qualityReason".equals(s))
            return getQualityReason();
        if("documentation".equals(s))
            return getDocumentationPlain();
        if("transitFrom".equals(s))
            return getTransitFrom();
        if("transitTo".equals(s))
            return getTransitTo();
        if("pmAuthor".equals(s))
            return getPmAuthor();
        if("pmCreateDateTime".equals(s))
            return getPmCreateDateTime();
        if("pmLastModified".equals(s))
            return getPmLastModified();
        if("userID".equals(s))
            return getUserID();
        if("userIDLastNumericValue".equals(s))
            return String.valueOf(getUserIDLastNumericValue());
        if("analysisModelAddress".equals(s))
            return getAnalysisModelAddress();
        else
            return super.getPropertyValue(s);
    }
    
    /**
     * For documentation this writes the plain form; setStringPropertyB is the path that writes the
     * rich form.
     */
    @Override
    public boolean setStringProperty(String s, String s1) {
        if("qualityReason".equals(s)) {
            setQualityReason(s1);
            return true;
        }
        if("documentation".equals(s)) {
            setDocumentationPlain(s1);
            return true;
        }
        if("transitFrom".equals(s)) {
            setTransitFrom(s1);
            return true;
        }
        if("transitTo".equals(s)) {
            setTransitTo(s1);
            return true;
        }
        if("pmAuthor".equals(s)) {
            setPmAuthor(s1);
            return true;
        }
        if("pmCreateDateTime".equals(s)) {
            setPmCreateDateTime(s1);
            return true;
        }
        if("pmLastModified".equals(s)) {
            setPmLastModified(s1);
            return true;
        }
        if("userID".equals(s)) {
            setUserID(s1);
            return true;
        }
        if("analysisModelAddress".equals(s)) {
            setAnalysisModelAddress(s1);
            return true;
        } else {
            
            return super.setStringProperty(s, s1);
        }
    }
    
    /**
     * A non-null argument is cast to ElementList3 and wrapped in a new typed list built from it,
     * so any other ElementReference type throws ClassCastException. Null clears the list and its
     * listener.
     */
    @Override
    public boolean setCollectionProperty(String s, ElementReference collection) {
        if("comments".equals(s)) {
            setComments(collection != null ? new CommentList((ElementList3) collection) : null);
            return true;
        }
        if("voices".equals(s)) {
            setVoices(collection != null ? new VoiceList((ElementList3) collection) : null);
            return true;
        }
        if("references".equals(s)) {
            setReferences(collection != null ? new ReferenceList((ElementList3) collection) : null);
            return true;
        } else {
            
            return super.setCollectionProperty(s, collection);
        }
    }
    
    /**
     * Goes through the no-argument getters, which create and attach an empty list on first access,
     * so these three names never yield null here.
     */
    @Override
    public ElementReference getCollectionProperty(String s) {
        if("comments".equals(s))
            return getComments();
        if("voices".equals(s))
            return getVoices();
        if("references".equals(s))
            return getReferences();
        else
            return super.getCollectionProperty(s);
    }
    
    /**
     * Handles the three list names the same way setCollectionProperty does: the current list is
     * replaced with one built from the argument.
     */
    @Override
    public boolean addCollectionProperty(String s, ElementReference collection) {
        if("comments".equals(s)) {
            setComments(collection != null ? new CommentList((ElementList3) collection) : null);
            return true;
        }
        if("voices".equals(s)) {
            setVoices(collection != null ? new VoiceList((ElementList3) collection) : null);
            return true;
        }
        if("references".equals(s)) {
            setReferences(collection != null ? new ReferenceList((ElementList3) collection) : null);
            return true;
        } else {
    
            return super.addCollectionProperty(s, collection);
        }
    }
    
    /**
     * Same three names and same lazily creating getters as getCollectionProperty.
     */
    @Override
    public ElementReference getListProperty(String s) {
        if("comments".equals(s))
            return getComments();
        if("voices".equals(s))
            return getVoices();
        if("references".equals(s))
            return getReferences();
        else
            return super.getListProperty(s);
    }
    
    /**
     * Stores the factory for one of the three lists; getProperty later passes it to the matching
     * descriptor.
     */
    @Override
    public void onChange(String s, ElementFactory5 elementfactory) {
        if("comments".equals(s))
            commentsSource = elementfactory;
        else if("voices".equals(s))
            voicesSource = elementfactory;
        else if("references".equals(s))
            referencesSource = elementfactory;
        else
            super.onChange(s, elementfactory);
    }
    
    /**
     * Scans references, then voices, then comments, and returns true at the first element whose
     * isOwnedByDiagram reports true. Each element is cast to ModelElement35, so a list holding
     * anything else throws ClassCastException. Null lists are skipped, and the base class decides
     * only when no element qualifies.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if(references != null) {
            for(Iterator iterator = references.iterator(); iterator.hasNext();) {
                ModelElement35 modelelement = (ModelElement35)iterator.next();
                if(modelelement.isOwnedByDiagram())
                    return true;
            }

        }
        if(voices != null) {
            for(Iterator iterator1 = voices.iterator(); iterator1.hasNext();) {
                ModelElement35 modelelement1 = (ModelElement35)iterator1.next();
                if(modelelement1.isOwnedByDiagram())
                    return true;
            }

        }
        if(comments != null) {
            for(Iterator iterator2 = comments.iterator(); iterator2.hasNext();) {
                ModelElement35 modelelement2 = (ModelElement35)iterator2.next();
                if(modelelement2.isOwnedByDiagram())
                    return true;
            }

        }
        return super.isLocalOnly();
    }

    /**
     * This second string path sets the rich documentation, while setStringProperty sets the plain
     * one.
     */
    @Override
    public boolean setStringPropertyB(String s, String s1) {
        if("documentation".equals(s)) {
            setDocumentation(s1);
            return true;
        } else
            return super.setStringPropertyB(s, s1);
    }
    
    /**
     * Hands documentation to resolveDocumentation together with the caller's flag; other names go
     * to the base class.
     */
    @Override
    public String getStringPropertyFlag(String s, boolean flag) {
        if("documentation".equals(s))
            return resolveDocumentation(flag);
        else
            return super.getStringPropertyFlag(s, flag);
    }
    
    /**
     * Casts the node to the named field's type, so a node of another type throws
     * ClassCastException. Null passes the cast and clears the field along with its listener.
     */
    @Override
    public boolean setElementProperty(String s, ModelNode2 hierarchicalModelElement2) {
        if("pmStatus".equals(s)) {
            setPmStatus((PmStatus) hierarchicalModelElement2);
            return true;
        }
        if("pmDifficulty".equals(s)) {
            setPmDifficulty((PmDifficulty) hierarchicalModelElement2);
            return true;
        }
        if("pmPriority".equals(s)) {
            setPmPriority((PmPriority) hierarchicalModelElement2);
            return true;
        }
        if("pmVersion".equals(s)) {
            setPmVersion((PmVersion) hierarchicalModelElement2);
            return true;
        }
        if("pmIteration".equals(s)) {
            setPmIteration((PmIteration) hierarchicalModelElement2);
            return true;
        }
        if("pmPhase".equals(s)) {
            setPmPhase((PmPhase) hierarchicalModelElement2);
            return true;
        }
        if("pmDiscipline".equals(s)) {
            setPmDiscipline((PmDiscipline) hierarchicalModelElement2);
            return true;
        } else {
            
            return super.setElementProperty(s, hierarchicalModelElement2);
        }
    }
    
    /**
     * Returns the field as stored, possibly null; unlike the list getters, nothing is created
     * here.
     */
    @Override
    public ModelNode2 getElementProperty(String s) {
        if("pmStatus".equals(s))
            return getPmStatus();
        if("pmDifficulty".equals(s))
            return getPmDifficulty();
        if("pmPriority".equals(s))
            return getPmPriority();
        if("pmVersion".equals(s))
            return getPmVersion();
        if("pmIteration".equals(s))
            return getPmIteration();
        if("pmPhase".equals(s))
            return getPmPhase();
        if("pmDiscipline".equals(s))
            return getPmDiscipline();
        else
            return super.getElementProperty(s);
    }
    
    /**
     * The same reference or equal text is a no-op. For example, null to "x" changes because the
     * old value is null, and "x" to null changes because "x".equals(null) is false.
     */
    public void setQualityReason(String s) {
        if(qualityReason != s && (qualityReason == null || !qualityReason.equals(s))) {
            String s1 = qualityReason;
            qualityReason = s;
            commitChange();
            fireChange("qualityReason", s1, qualityReason);
            registerChange();
        }
    }
    
    public String getQualityReason() {
        return qualityReason;
    }
    
    /**
     * This public form fires change events; the two-argument form with false is used for the
     * silent lazy creation in getComments(boolean).
     */
    public void setComments(CommentList wbscomments) {
        setComments(wbscomments, true);
    }
    
    public CommentList getComments() {
        return getComments(true);
    }
    
    /**
     * Swaps the field first, then unhooks the old list's elements from the cached listener and
     * releases that list. Next it hooks each new element, re-tracks it, and attaches the new list
     * to this element under comments. Change events come last, and only when flag is true. Passing
     * null drops the listener, so a later non-empty list gets a fresh one from
     * getReferenceProperty.
     */
    public void setComments(CommentList wbscomments, boolean flag) {
        CommentList wbscomments1 = comments;
        comments = wbscomments;
        if(wbscomments1 != null) {
            if(commentsListener != null) {
                ModelNode2 hierarchicalModelElement2s[] = wbscomments1.getElements();
                // getElements may return null, which is treated as zero elements.
                int i = hierarchicalModelElement2s != null ? hierarchicalModelElement2s.length : 0;
                for(int j = 0; j < i; j++)
                    hierarchicalModelElement2s[j].removeReferencedBy(commentsListener);
                
            }
            // The old list is released even when no listener was registered, so any list that has
            // been replaced is let go.
            wbscomments1.release();
        }
        if(wbscomments != null) {
            ModelNode2 hierarchicalModelElement2s1[] = wbscomments.getElements();
            int k = hierarchicalModelElement2s1 != null ? hierarchicalModelElement2s1.length : 0;
            // The listener is fetched only when there is at least one element; for an empty list
            // it can stay null while the list is still attached.
            if(k > 0 && commentsListener == null)
                commentsListener = getReferenceProperty("comments");
            for(int l = 0; l < k; l++) {
                hierarchicalModelElement2s1[l].addReferencedBy(commentsListener);
                // Elements without a change tracker only get the listener and skip the re-tracking
                // below.
                ChangeTracker modelchangetracker = hierarchicalModelElement2s1[l].getChangeTracker();
                if(modelchangetracker != null) {
                    // re-register with the tracker, keeping the element's subscriptions
                    Subscription subscriptions[] = null;
                    try {
                        subscriptions = hierarchicalModelElement2s1[l].getModelViewArray();
                        modelchangetracker.track(hierarchicalModelElement2s1[l], false);
                        hierarchicalModelElement2s1[l].setChangeTracker(modelchangetracker);
                    }
                    finally {
                        // The finally block restores the saved subscriptions even if tracking
                        // throws. If getModelViewArray failed or returned null, subscriptions
                        // stays null and nothing is restored.
                        if(subscriptions != null) {
                            // Clearing first and then re-adding in array order rebuilds the
                            // element's views from the saved array.
                            hierarchicalModelElement2s1[l].clearViewsNoCheck();
                            for(int i1 = 0; i1 < subscriptions.length; i1++)
                                hierarchicalModelElement2s1[l].addModelView(subscriptions[i1]);
                            
                        }
                    }
                }
            }
            
            // attach also runs for empty lists, so a lazily created empty list is still bound to
            // this element under comments.
            wbscomments.attach(this, "comments", true);
        } else {
            commentsListener = null;
        }
        // With flag false, as in lazy creation, the lists are swapped without commitChange, events
        // or registerChange.
        if(flag) {
            commitChange();
            fireChange("comments", wbscomments1, wbscomments);
            registerChange();
        }
    }
    
    /**
     * When flag is true, creates, attaches and stores an empty list on first access, without any
     * event; with flag false it can return null.
     */
    protected CommentList getComments(boolean flag) {
        if(flag && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }
    
    /**
     * A rich-text change fires the documentation change and then a htmlDocumentation boolean
     * event.
     */
    public void setDocumentation(String s) {
        if(documentation != s && (documentation == null || !documentation.equals(s))) {
            String s1 = documentation;
            documentation = s;
            commitChange();
            fireChange("documentation", s1, documentation);
            registerChange();
            // The boolean event reports false to true whatever the previous state of either
            // documentation field.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    /**
     * Always asks for HTML, so the plain text is converted whenever no rich documentation exists.
     */
    public String getDocumentationText() {
        return resolveDocumentation(true);
    }
    
    // falls back to the plain documentation, converted when the flag is set
    public String resolveDocumentation(boolean flag) {
        // A non-null rich value wins even when it is empty: with documentation "" and plain
        // "notes", the result is "".
        if(documentation != null)
            return documentation;
        if(flag)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }
    
    /**
     * Fires under the same documentation name as setDocumentation, carrying the plain old and new
     * values, followed by the same htmlDocumentation event.
     */
    public void setDocumentationPlain(String s) {
        if(documentationPlain != s && (documentationPlain == null || !documentationPlain.equals(s))) {
            String s1 = documentationPlain;
            documentationPlain = s;
            commitChange();
            fireChange("documentation", s1, documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    
    public String getDocumentationPlain() {
        return documentationPlain;
    }
    
    /**
     * Same split between a public form and a silent form as setComments.
     */
    public void setVoices(VoiceList voicelist) {
        setVoices(voicelist, true);
    }
    
    public VoiceList getVoices() {
        return getVoices(true);
    }
    
    /**
     * Mirrors setComments step for step for the voices list and its listener.
     */
    public void setVoices(VoiceList voicelist, boolean flag) {
        VoiceList voicelist1 = voices;
        voices = voicelist;
        if(voicelist1 != null) {
            if(voicesListener != null) {
                ModelNode2 hierarchicalModelElement2s[] = voicelist1.getElements();
                int i = hierarchicalModelElement2s != null ? hierarchicalModelElement2s.length : 0;
                for(int j = 0; j < i; j++)
                    hierarchicalModelElement2s[j].removeReferencedBy(voicesListener);
                
            }
            voicelist1.release();
        }
        if(voicelist != null) {
            ModelNode2 hierarchicalModelElement2s1[] = voicelist.getElements();
            int k = hierarchicalModelElement2s1 != null ? hierarchicalModelElement2s1.length : 0;
            // As with comments, an empty list leaves voicesListener as it was.
            if(k > 0 && voicesListener == null)
                voicesListener = getReferenceProperty("voices");
            for(int l = 0; l < k; l++) {
                hierarchicalModelElement2s1[l].addReferencedBy(voicesListener);
                ChangeTracker modelchangetracker = hierarchicalModelElement2s1[l].getChangeTracker();
                if(modelchangetracker != null) {
                    Subscription subscriptions[] = null;
                    try {
                        subscriptions = hierarchicalModelElement2s1[l].getModelViewArray();
                        modelchangetracker.track(hierarchicalModelElement2s1[l], false);
                        hierarchicalModelElement2s1[l].setChangeTracker(modelchangetracker);
                    }
                    finally {
                        if(subscriptions != null) {
                            hierarchicalModelElement2s1[l].clearViewsNoCheck();
                            for(int i1 = 0; i1 < subscriptions.length; i1++)
                                hierarchicalModelElement2s1[l].addModelView(subscriptions[i1]);
                            
                        }
                    }
                }
            }
            
            voicelist.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }
        if(flag) {
            commitChange();
            fireChange("voices", voicelist1, voicelist);
            registerChange();
        }
    }
    
    /**
     * Creates the list lazily and silently, as getComments(boolean) does.
     */
    protected VoiceList getVoices(boolean flag) {
        if(flag && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }
    
    public void setReferences(ReferenceList referencelist) {
        setReferences(referencelist, true);
    }
    
    public ReferenceList getReferences() {
        return getReferences(true);
    }
    
    /**
     * Mirrors setComments for the references list; isLocalOnly scans this list first.
     */
    public void setReferences(ReferenceList referencelist, boolean flag) {
        ReferenceList referencelist1 = references;
        references = referencelist;
        if(referencelist1 != null) {
            if(referencesListener != null) {
                ModelNode2 hierarchicalModelElement2s[] = referencelist1.getElements();
                int i = hierarchicalModelElement2s != null ? hierarchicalModelElement2s.length : 0;
                for(int j = 0; j < i; j++)
                    hierarchicalModelElement2s[j].removeReferencedBy(referencesListener);
                
            }
            referencelist1.release();
        }
        if(referencelist != null) {
            ModelNode2 hierarchicalModelElement2s1[] = referencelist.getElements();
            int k = hierarchicalModelElement2s1 != null ? hierarchicalModelElement2s1.length : 0;
            if(k > 0 && referencesListener == null)
                referencesListener = getReferenceProperty("references");
            for(int l = 0; l < k; l++) {
                hierarchicalModelElement2s1[l].addReferencedBy(referencesListener);
                ChangeTracker modelchangetracker = hierarchicalModelElement2s1[l].getChangeTracker();
                if(modelchangetracker != null) {
                    Subscription subscriptions[] = null;
                    try {
                        subscriptions = hierarchicalModelElement2s1[l].getModelViewArray();
                        modelchangetracker.track(hierarchicalModelElement2s1[l], false);
                        hierarchicalModelElement2s1[l].setChangeTracker(modelchangetracker);
                    }
                    finally {
                        if(subscriptions != null) {
                            hierarchicalModelElement2s1[l].clearViewsNoCheck();
                            for(int i1 = 0; i1 < subscriptions.length; i1++)
                                hierarchicalModelElement2s1[l].addModelView(subscriptions[i1]);
                            
                        }
                    }
                }
            }
            
            referencelist.attach(this, "references", true);
        } else {
            referencesListener = null;
        }
        if(flag) {
            commitChange();
            fireChange("references", referencelist1, referencelist);
            registerChange();
        }
    }
    
    /**
     * Creates the list lazily and silently, as getComments(boolean) does.
     */
    protected ReferenceList getReferences(boolean flag) {
        if(flag && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }
    
    /**
     * Uses the same null-safe comparison as setQualityReason; null is the default and is left out
     * on save.
     */
    public void setTransitFrom(String s) {
        if(transitFrom != s && (transitFrom == null || !transitFrom.equals(s))) {
            String s1 = transitFrom;
            transitFrom = s;
            commitChange();
            fireChange("transitFrom", s1, transitFrom);
            registerChange();
        }
    }
    
    public String getTransitFrom() {
        return transitFrom;
    }
    
    /**
     * Uses the same null-safe comparison and the same event order as setTransitFrom.
     */
    public void setTransitTo(String s) {
        if(transitTo != s && (transitTo == null || !transitTo.equals(s))) {
            String s1 = transitTo;
            transitTo = s;
            commitChange();
            fireChange("transitTo", s1, transitTo);
            registerChange();
        }
    }
    
    public String getTransitTo() {
        return transitTo;
    }
    
    /**
     * Compares by identity only, so a different but equal object still counts as a change. Events
     * fire before the listener moves from the old value to the new one. Clearing to null also
     * discards the listener, and a later set creates a fresh PmListener.
     */
    public void setPmStatus(PmStatus hierarchicalModelElement3) {
        if(pmStatus != hierarchicalModelElement3) {
            PmStatus hierarchicalModelElement3_1 = pmStatus;
            pmStatus = hierarchicalModelElement3;
            commitChange();
            fireChange("pmStatus", hierarchicalModelElement3_1, hierarchicalModelElement3);
            registerChange();
            if(hierarchicalModelElement3_1 != null)
                hierarchicalModelElement3_1.removeReferencedBy(pmStatusListener);
            if(hierarchicalModelElement3 != null) {
                if(pmStatusListener == null)
                    pmStatusListener = new PmListener(this, "pmStatus");
                hierarchicalModelElement3.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }
    
    public PmStatus getPmStatus() {
        return pmStatus;
    }
    
    /**
     * Same identity check, event order and listener handling as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty hierarchicalModelElement3) {
        if(pmDifficulty != hierarchicalModelElement3) {
            PmDifficulty hierarchicalModelElement3_1 = pmDifficulty;
            pmDifficulty = hierarchicalModelElement3;
            commitChange();
            fireChange("pmDifficulty", hierarchicalModelElement3_1, hierarchicalModelElement3);
            registerChange();
            if(hierarchicalModelElement3_1 != null)
                hierarchicalModelElement3_1.removeReferencedBy(pmDifficultyListener);
            if(hierarchicalModelElement3 != null) {
                if(pmDifficultyListener == null)
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
                hierarchicalModelElement3.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }
    
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }
    
    /**
     * Same identity check, event order and listener handling as setPmStatus.
     */
    public void setPmPriority(PmPriority hierarchicalModelElement3) {
        if(pmPriority != hierarchicalModelElement3) {
            PmPriority hierarchicalModelElement3_1 = pmPriority;
            pmPriority = hierarchicalModelElement3;
            commitChange();
            fireChange("pmPriority", hierarchicalModelElement3_1, hierarchicalModelElement3);
            registerChange();
            if(hierarchicalModelElement3_1 != null)
                hierarchicalModelElement3_1.removeReferencedBy(pmPriorityListener);
            if(hierarchicalModelElement3 != null) {
                if(pmPriorityListener == null)
                    pmPriorityListener = new PmListener(this, "pmPriority");
                hierarchicalModelElement3.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }
    
    public PmPriority getPmPriority() {
        return pmPriority;
    }
    
    /**
     * Same identity check, event order and listener handling as setPmStatus.
     */
    public void setPmVersion(PmVersion hierarchicalModelElement3) {
        if(pmVersion != hierarchicalModelElement3) {
            PmVersion hierarchicalModelElement3_1 = pmVersion;
            pmVersion = hierarchicalModelElement3;
            commitChange();
            fireChange("pmVersion", hierarchicalModelElement3_1, hierarchicalModelElement3);
            registerChange();
            if(hierarchicalModelElement3_1 != null)
                hierarchicalModelElement3_1.removeReferencedBy(pmVersionListener);
            if(hierarchicalModelElement3 != null) {
                if(pmVersionListener == null)
                    pmVersionListener = new PmListener(this, "pmVersion");
                hierarchicalModelElement3.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }
    
    public PmVersion getPmVersion() {
        return pmVersion;
    }
    
    /**
     * Same identity check, event order and listener handling as setPmStatus.
     */
    public void setPmIteration(PmIteration hierarchicalModelElement3) {
        if(pmIteration != hierarchicalModelElement3) {
            PmIteration hierarchicalModelElement3_1 = pmIteration;
            pmIteration = hierarchicalModelElement3;
            commitChange();
            fireChange("pmIteration", hierarchicalModelElement3_1, hierarchicalModelElement3);
            registerChange();
            if(hierarchicalModelElement3_1 != null)
                hierarchicalModelElement3_1.removeReferencedBy(pmIterationListener);
            if(hierarchicalModelElement3 != null) {
                if(pmIterationListener == null)
                    pmIterationListener = new PmListener(this, "pmIteration");
                hierarchicalModelElement3.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }
    
    public PmIteration getPmIteration() {
        return pmIteration;
    }
    
    /**
     * Same identity check, event order and listener handling as setPmStatus.
     */
    public void setPmPhase(PmPhase hierarchicalModelElement3) {
        if(pmPhase != hierarchicalModelElement3) {
            PmPhase hierarchicalModelElement3_1 = pmPhase;
            pmPhase = hierarchicalModelElement3;
            commitChange();
            fireChange("pmPhase", hierarchicalModelElement3_1, hierarchicalModelElement3);
            registerChange();
            if(hierarchicalModelElement3_1 != null)
                hierarchicalModelElement3_1.removeReferencedBy(pmPhaseListener);
            if(hierarchicalModelElement3 != null) {
                if(pmPhaseListener == null)
                    pmPhaseListener = new PmListener(this, "pmPhase");
                hierarchicalModelElement3.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }
    
    public PmPhase getPmPhase() {
        return pmPhase;
    }
    
    /**
     * Same identity check, event order and listener handling as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline hierarchicalModelElement3) {
        if(pmDiscipline != hierarchicalModelElement3) {
            PmDiscipline hierarchicalModelElement3_1 = pmDiscipline;
            pmDiscipline = hierarchicalModelElement3;
            commitChange();
            fireChange("pmDiscipline", hierarchicalModelElement3_1, hierarchicalModelElement3);
            registerChange();
            if(hierarchicalModelElement3_1 != null)
                hierarchicalModelElement3_1.removeReferencedBy(pmDisciplineListener);
            if(hierarchicalModelElement3 != null) {
                if(pmDisciplineListener == null)
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
                hierarchicalModelElement3.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }
    
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }
    
    /**
     * Null-safe string setter; whatever value it holds, including null, is passed to writeString
     * on every save.
     */
    public void setPmAuthor(String s) {
        if(pmAuthor != s && (pmAuthor == null || !pmAuthor.equals(s))) {
            String s1 = pmAuthor;
            pmAuthor = s;
            commitChange();
            fireChange("pmAuthor", s1, pmAuthor);
            registerChange();
        }
    }
    
    public String getPmAuthor() {
        return pmAuthor;
    }
    
    /**
     * Null-safe string setter; like the author, its value is written on every save.
     */
    public void setPmCreateDateTime(String s) {
        if(pmCreateDateTime != s && (pmCreateDateTime == null || !pmCreateDateTime.equals(s))) {
            String s1 = pmCreateDateTime;
            pmCreateDateTime = s;
            commitChange();
            fireChange("pmCreateDateTime", s1, pmCreateDateTime);
            registerChange();
        }
    }
    
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }
    
    /**
     * Null-safe comparison; a null value is left out of the saved XML.
     */
    public void setPmLastModified(String s) {
        if(pmLastModified != s && (pmLastModified == null || !pmLastModified.equals(s))) {
            String s1 = pmLastModified;
            pmLastModified = s;
            commitChange();
            fireChange("pmLastModified", s1, pmLastModified);
        }
    }
    
    public String getPmLastModified() {
        return pmLastModified;
    }
    
    /**
     * After the usual events, asks the shared ElementIdManager to refresh this element. That
     * refresh happens only when the value actually differs.
     */
    public void setUserID(String s) {
        if(userID != s && (userID == null || !userID.equals(s))) {
            String s1 = userID;
            userID = s;
            commitChange();
            fireChange("userID", s1, userID);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }
    
    public String getUserID() {
        return userID;
    }
    
    /**
     * Integer counter that is 0 when unset; a change fires an int event with the old and new
     * values, for example 0 to 3.
     */
    public void setUserIDLastNumericValue(int i) {
        if(userIDLastNumericValue != i) {
            int j = userIDLastNumericValue;
            userIDLastNumericValue = i;
            commitChange();
            fireIntChange("userIDLastNumericValue", j, userIDLastNumericValue);
            registerChange();
        }
    }
    
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
    
    /**
     * Null-safe string setter; null is the default and is left out of the saved XML.
     */
    public void setAnalysisModelAddress(String s) {
        if(analysisModelAddress != s && (analysisModelAddress == null || !analysisModelAddress.equals(s))) {
            String s1 = analysisModelAddress;
            analysisModelAddress = s;
            commitChange();
            fireChange("analysisModelAddress", s1, analysisModelAddress);
            registerChange();
        }
    }
    
    public String getAnalysisModelAddress() {
        return analysisModelAddress;
    }
}
