/*
 * Defines a model element that holds quality, documentation, transit, project-management and
 * user-ID values, plus three element lists: comments, voices and references. Each value can be
 * reached through typed getters and setters, and also through string-keyed generic accessors that
 * match on the slot-name constants and hand any other name to the superclass. Most setters that
 * change a value call commitChange, fire a change event with the old and new values, then call
 * registerChange. buildSaveStateInner writes only non-default values to an XmlElement;
 * loadChildren reads the plain values back, and loadExtras reads the seven PM element references.
 * The list and PM setters also keep listener links registered on the contained or referenced
 * elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Overrides the string-keyed hooks of ModelElement35; each override handles only this class's
 * slots and passes every other name to super, so slots defined higher up keep working.
 */
public class WorkItem41 extends ModelElement35 implements v.IAnalysisUsed {

    /**
     * These slot names are the keys for every generic accessor and the XML names used in save and
     * load, so changing one changes the saved format.
     */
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
    public static final String ANALYSIS_PROPERTY_NAME = "analysisPropertyName"; 


    /**
     * -1 marks the value as unset: buildSaveStateInner skips it and getProperty declares it as the
     * default.
     */
    private int qualityScore = -1;  
    private String qualityReason = null;  
    /**
     * Stays null until it is set or until getComments lazily installs an empty list; when null,
     * nothing is saved for this slot.
     */
    private CommentList comments = null;  
    /**
     * Listener registered on each comment element through addReferencedBy; getReferenceProperty
     * creates it lazily, and setComments drops it when the list becomes null.
     */
    private ChangeListener2 commentsLink;  
    /**
     * Factory supplied through onChange and passed to the ElementCommand descriptor that
     * getProperty builds for the comments slot.
     */
    private ElementFactory5 commentsRef;  
    /**
     * Formatted documentation; when it is non-null, renderDocumentation returns it in place of
     * documentationPlain.
     */
    private String documentation;  
    /**
     * The empty string is the default and is not saved; any other value, including null, is
     * written as documentation_plain.
     */
    private String documentationPlain = ""; 
    /**
     * Handled the same way as comments, with voicesLink and voicesRef as its listener and factory.
     */
    private VoiceList voices = null;  
    private ChangeListener2 voicesLink;  
    private ElementFactory5 voicesRef;  
    /**
     * Handled the same way as comments, with referencesLink and referencesRef as its listener and
     * factory.
     */
    private ReferenceList references = null;  
    private ChangeListener2 referencesLink;  
    private ElementFactory5 referencesRef;  
    private String transitFrom = null;  
    private String transitTo = null;  
    /**
     * Each PM reference below is paired with a link field that holds the PmListener registered on
     * the referenced element while it is set; the matching setter sets the link to null when the
     * reference is cleared.
     */
    private PmStatus pmStatus = null;  
    private ChangeListener2 pmStatusLink;  
    private PmDifficulty pmDifficulty = null;  
    private ChangeListener2 pmDifficultyLink;  
    private PmPriority pmPriority = null;  
    private ChangeListener2 pmPriorityLink;  
    private PmVersion pmVersion = null;  
    private ChangeListener2 pmVersionLink;  
    private PmIteration pmIteration = null;  
    private ChangeListener2 pmIterationLink;  
    private PmPhase pmPhase = null;  
    private ChangeListener2 pmPhaseLink;  
    private PmDiscipline pmDiscipline = null;  
    private ChangeListener2 pmDisciplineLink;  
    /**
     * Author and creation time are taken from DefaultsProvider when the element is constructed,
     * and buildSaveStateInner writes both whether or not they were changed.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();  
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();  
    private String pmLastModified = null;  
    private String userID = null;  
    /**
     * 0 marks the value as unset and is skipped on save.
     */
    private int userIDLastNumericValue = 0;  
    private String analysisPropertyName = null;  
	/**
	 * Creates the new model element of this type attaching it to the specified model context.
	 * @param context the model context to attach the new element to
	 */
    public WorkItem41(ElementType context) {
        super(context);
    } 
    /**
     * No-op when the value is unchanged; otherwise it stores the value, calls commitChange, fires
     * an int change and calls registerChange. Example: going from 5 to 7 fires (5, 7), and setting
     * 7 again fires nothing.
     */
    public void setQualityScore(int p) {

        if (qualityScore != p) { 
            int oldValue = qualityScore;
            this.qualityScore = p;
            commitChange();
            fireIntChange(QUALITY_SCORE, oldValue, p); 
            registerChange();
        }
    }
    public int getQualityScore() {
        return qualityScore;
    }
    @Override
    public PropertyDescriptor getProperty(String slotName) {
        if (QUALITY_SCORE.equals(slotName)) {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        }
        if (QUALITY_REASON.equals(slotName)) {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        }
        if (COMMENTS.equals(slotName)) {
            // commentsRef is null here until onChange has supplied a factory for this slot.
            return new ElementCommand(this, COMMENTS, "Comments", true, 
                                      new String[] { "Comment" }, 
                                      commentsRef);
        }
        if (DOCUMENTATION.equals(slotName)) {
            // A dedicated descriptor type is used here; reads and writes for this slot are split
            // between setStringProperty (plain text) and setStringPropertyB (formatted text).
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        }
        if (VOICES.equals(slotName)) {
            return new ElementCommand(this, VOICES, "Voices", true, 
                                      new String[] { "Voice" }, 
                                      voicesRef);
        }
        if (REFERENCES.equals(slotName)) {
            return new ElementCommand(this, REFERENCES, "References", true, 
                                      new String[] { "Reference" }, 
                                      referencesRef);
        }
        if (TRANSIT_FROM.equals(slotName)) {
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        }
        if (TRANSIT_TO.equals(slotName)) {
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        }
        if (PM_STATUS.equals(slotName)) {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, 
                                        new String[] { "PMStatus" });
        }
        if (PM_DIFFICULTY.equals(slotName)) {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, 
                                        new String[] { "PMDifficulty" });
        }
        if (PM_PRIORITY.equals(slotName)) {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, 
                                        new String[] { "PMPriority" });
        }
        if (PM_VERSION.equals(slotName)) {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, 
                                        new String[] { "PMVersion" });
        }
        if (PM_ITERATION.equals(slotName)) {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, 
                                        new String[] { "PMIteration" });
        }
        if (PM_PHASE.equals(slotName)) {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, 
                                        new String[] { "PMPhase" });
        }
        if (PM_DISCIPLINE.equals(slotName)) {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, 
                                        new String[] { "PMDiscipline" });
        }
        if (PM_AUTHOR.equals(slotName)) {
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME.equals(slotName)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED.equals(slotName)) {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        }
        if (USER_ID.equals(slotName)) {
            return new StringProperty(this, USER_ID, "User ID", true, null);
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(slotName)) {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        }
        if (ANALYSIS_PROPERTY_NAME.equals(slotName)) {
            return new StringProperty(this, ANALYSIS_PROPERTY_NAME, "Analysis Property Name", true, null);
        }
        
        // Any unmatched name, including null, goes to the superclass.
        return super.getProperty(slotName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String s) {

        if (COMMENTS.equals(s)) {
            if (commentsLink == null) {
                commentsLink = new CollectionListener(this, COMMENTS);
            }
            return commentsLink;
        }
        if (VOICES.equals(s)) {
            if (voicesLink == null) {
                voicesLink = new CollectionListener(this, VOICES);
            }
            return voicesLink;
        }
        if (REFERENCES.equals(s)) {
            if (referencesLink == null) {
                referencesLink = new CollectionListener(this, REFERENCES);
            }
            return referencesLink;
        }

        return super.getReferenceProperty(s);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx)
    throws IOException
    {
        // Starts from the superclass element and appends only values that differ from their
        // defaults; loadChildren and loadExtras read the same names back.
        XmlElement e = super.buildSaveStateInner(ctx);

        if (qualityScore != -1) {
            writeInt(e, QUALITY_SCORE, qualityScore);
        }
        if (qualityReason != null) {
            writeString(e, QUALITY_REASON, qualityReason);
        }
        if (comments != null) {
            // List children pass true as the last argument and the PM references below pass false;
            // readChildren and readChild use the same flags on load.
            writeChild(e, ctx, COMMENTS, comments, true);
        }
        if (documentation != null) {
            writeString(e, DOCUMENTATION, documentation);
        }
        // Written when the value is null or non-empty, so only the empty default is skipped.
        // Example: "" writes nothing, and "abc" writes documentation_plain with "abc".
        if (documentationPlain == null || !documentationPlain.equals("")) {
            // The XML name is a literal here rather than a constant; loadChildren reads the same
            // literal.
            writeString(e, "documentation_plain", documentationPlain); 
        }
        if (voices != null) {
            writeChild(e, ctx, VOICES, voices, true);
        }
        if (references != null) {
            writeChild(e, ctx, REFERENCES, references, true);
        }
        if (transitFrom != null) {
            writeString(e, TRANSIT_FROM, transitFrom);
        }
        if (transitTo != null) {
            writeString(e, TRANSIT_TO, transitTo);
        }
        if (pmStatus != null) {
            writeChild(e, ctx, PM_STATUS, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(e, ctx, PM_DIFFICULTY, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(e, ctx, PM_PRIORITY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(e, ctx, PM_VERSION, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(e, ctx, PM_ITERATION, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(e, ctx, PM_PHASE, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(e, ctx, PM_DISCIPLINE, pmDiscipline, false);
        }
        // Unlike the other strings, author and creation time are written with no null or default
        // check.
        writeString(e, PM_AUTHOR, pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(e, PM_LAST_MODIFIED, pmLastModified);
        }
        if (userID != null) {
            writeString(e, USER_ID, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
        }
        if (analysisPropertyName != null) {
            writeString(e, ANALYSIS_PROPERTY_NAME, analysisPropertyName);
        } 
        return e;
    }

    @Override
    protected void loadChildren(XmlElement self, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
        // Each plain value is read through its public setter, passing the current field value as
        // the default argument, so a change event fires only when the loaded value differs from
        // what is already held.
        super.loadChildren(self, ctx, opts);

        setQualityScore(readInt(self, QUALITY_SCORE, qualityScore));
        setQualityReason(readString(self, QUALITY_REASON, qualityReason));
        {
            // A null result means there is no comments entry, and the list is set to null.
            // Otherwise an empty CommentList is installed through setComments and then filled one
            // element at a time with add.
            ModelNode2[] a = readChildren(self, ctx, COMMENTS, (ModelNode2[])null, true, opts);
            if (a == null) {
                setComments(null);
            } else {
                int n = a.length;
        
                    setComments(new CommentList());
                for (int i = 0; i < n; i++) {
                    comments.add(a[i]);
                }
            }
        }
        setDocumentation(readString(self, DOCUMENTATION, documentation));
        // Uses the same literal name that buildSaveStateInner writes.
        setDocumentationPlain(readString(self, "documentation_plain", documentationPlain)); 
        {
            // Same null-or-fill handling as for comments.
            ModelNode2[] a = readChildren(self, ctx, VOICES, (ModelNode2[])null, true, opts);
            if (a == null) {
                setVoices(null);
            } else {
                int n = a.length;
        
                    setVoices(new VoiceList());
                for (int i = 0; i < n; i++) {
                    voices.add(a[i]);
                }
            }
        }
        {
            // Same null-or-fill handling as for comments.
            ModelNode2[] a = readChildren(self, ctx, REFERENCES, (ModelNode2[])null, true, opts);
            if (a == null) {
                setReferences(null);
            } else {
                int n = a.length;
        
                    setReferences(new ReferenceList());
                for (int i = 0; i < n; i++) {
                    references.add(a[i]);
                }
            }
        }
        setTransitFrom(readString(self, TRANSIT_FROM, transitFrom));
        setTransitTo(readString(self, TRANSIT_TO, transitTo));
        // Unlike the other reads, author and creation time pass null rather than the current field
        // as the default argument.
        setPmAuthor(readString(self, PM_AUTHOR, (String)null));
        setPmCreateDateTime(readString(self, PM_CREATE_DATE_TIME, (String)null));
        setPmLastModified(readString(self, PM_LAST_MODIFIED, pmLastModified));
        // setUserID also notifies ElementIdManager, so loading a user ID updates the manager as
        // well.
        setUserID(readString(self, USER_ID, userID));
        setUserIDLastNumericValue(readInt(self, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
        setAnalysisPropertyName(readString(self, ANALYSIS_PROPERTY_NAME, analysisPropertyName));

    }
    @Override
    protected void loadExtras(XmlElement self, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
        // PM references are read here, after the superclass's loadExtras, and not in loadChildren.
        // A null result leaves the current reference as it is instead of clearing it.
        super.loadExtras(self, ctx, opts);

        PmStatus pmStatusValue = (PmStatus)readChild(self, ctx, PM_STATUS, pmStatus, false, opts);
        if (pmStatusValue != null) {
            setPmStatus(pmStatusValue);
        }
        PmDifficulty pmDifficultyValue = (PmDifficulty)readChild(self, ctx, PM_DIFFICULTY, pmDifficulty, false, opts);
        if (pmDifficultyValue != null) {
            setPmDifficulty(pmDifficultyValue);
        }
        PmPriority pmPriorityValue = (PmPriority)readChild(self, ctx, PM_PRIORITY, pmPriority, false, opts);
        if (pmPriorityValue != null) {
            setPmPriority(pmPriorityValue);
        }
        PmVersion pmVersionValue = (PmVersion)readChild(self, ctx, PM_VERSION, pmVersion, false, opts);
        if (pmVersionValue != null) {
            setPmVersion(pmVersionValue);
        }
        PmIteration pmIterationValue = (PmIteration)readChild(self, ctx, PM_ITERATION, pmIteration, false, opts);
        if (pmIterationValue != null) {
            setPmIteration(pmIterationValue);
        }
        PmPhase pmPhaseValue = (PmPhase)readChild(self, ctx, PM_PHASE, pmPhase, false, opts);
        if (pmPhaseValue != null) {
            setPmPhase(pmPhaseValue);
        }
        PmDiscipline pmDisciplineValue = (PmDiscipline)readChild(self, ctx, PM_DISCIPLINE, pmDiscipline, false, opts);
        if (pmDisciplineValue != null) {
            setPmDiscipline(pmDisciplineValue);
        }

    } // loadExtras
    @Override
    public boolean setIntProperty(String slotName, int val) {
        if (QUALITY_SCORE.equals(slotName)) {
            this.setQualityScore(val);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(slotName)) {
            this.setUserIDLastNumericValue(val);
            return true;
        }
        return super.setIntProperty(slotName, val);
    }
    @Override
    public int getIntProperty(String slotName) {
        if (QUALITY_SCORE.equals(slotName)) {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(slotName)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(slotName);
    }
	
    @Override
    public String getPropertyValue(String slotName) {
        if (QUALITY_SCORE.equals(slotName)) {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(slotName)) {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(slotName)) {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(slotName)) {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(slotName)) {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(slotName)) {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(slotName)) {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(slotName)) {
            return getPmLastModified();
        }
        if (USER_ID.equals(slotName)) {
            return getUserID();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(slotName)) {
            return String.valueOf(getUserIDLastNumericValue());
        }
        if (ANALYSIS_PROPERTY_NAME.equals(slotName)) {
            return getAnalysisPropertyName();
        }
    	
        return super.getPropertyValue(slotName);
    }
	
    @Override
    public boolean setStringProperty(String slotName, String strValue) {
        if (QUALITY_REASON.equals(slotName)) {
            this.setQualityReason(strValue);
            return true; 
        }
        if (DOCUMENTATION.equals(slotName)) {
            this.setDocumentationPlain(strValue);
            return true; 
        }
        if (TRANSIT_FROM.equals(slotName)) {
            this.setTransitFrom(strValue);
            return true; 
        }
        if (TRANSIT_TO.equals(slotName)) {
            this.setTransitTo(strValue);
            return true; 
        }
        if (PM_AUTHOR.equals(slotName)) {
            this.setPmAuthor(strValue);
            return true; 
        }
        if (PM_CREATE_DATE_TIME.equals(slotName)) {
            this.setPmCreateDateTime(strValue);
            return true; 
        }
        if (PM_LAST_MODIFIED.equals(slotName)) {
            this.setPmLastModified(strValue);
            return true; 
        }
        if (USER_ID.equals(slotName)) {
            this.setUserID(strValue);
            return true; 
        }
        if (ANALYSIS_PROPERTY_NAME.equals(slotName)) {
            this.setAnalysisPropertyName(strValue);
            return true; 
        }    	
        return super.setStringProperty(slotName, strValue);
    }

    @Override
    public boolean setCollectionProperty(String slotName, ElementReference c) {
        if (COMMENTS.equals(slotName)) {
            this.setComments(c == null ? null : new CommentList((ElementList3)c));
            return true;
        }
        if (VOICES.equals(slotName)) {
            this.setVoices(c == null ? null : new VoiceList((ElementList3)c));
            return true;
        }
        if (REFERENCES.equals(slotName)) {
            this.setReferences(c == null ? null : new ReferenceList((ElementList3)c));
            return true;
        }
        return super.setCollectionProperty(slotName, c);
    }
    @Override
    public ElementReference getCollectionProperty(String slotName) {
        if (COMMENTS.equals(slotName)) {
            return this.getComments();
        }
        if (VOICES.equals(slotName)) {
            return this.getVoices();
        }
        if (REFERENCES.equals(slotName)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(slotName);
    }
    @Override
    public boolean addCollectionProperty(String slotName, ElementReference c) {
        if (COMMENTS.equals(slotName)) {
            setComments(c == null ? null : new CommentList((ElementList3)c));
            return true;
        }
        if (VOICES.equals(slotName)) {
            setVoices(c == null ? null : new VoiceList((ElementList3)c));
            return true;
        }
        if (REFERENCES.equals(slotName)) {
            setReferences(c == null ? null : new ReferenceList((ElementList3)c));
            return true;
        }
        return super.addCollectionProperty(slotName, c);
    }
    @Override
    public ElementReference getListProperty(String slotName) {
        if (COMMENTS.equals(slotName)) {
            return getComments();
        }
        if (VOICES.equals(slotName)) {
            return getVoices();
        }
        if (REFERENCES.equals(slotName)) {
            return getReferences();
        }
        return super.getListProperty(slotName);
    }
    @Override
    public void onChange(String slotName, ElementFactory5 provider) {
        if (COMMENTS.equals(slotName)) {
            commentsRef = provider;
            return;
        }
        if (VOICES.equals(slotName)) {
            voicesRef = provider;
            return;
        }
        if (REFERENCES.equals(slotName)) {
            referencesRef = provider;
            return;
        }
        super.onChange(slotName, provider);
    }
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                ModelNode2 t = (ModelNode2)iter.next();
                if (t.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                ModelNode2 t = (ModelNode2)iter.next();
                if (t.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                ModelNode2 t = (ModelNode2)iter.next();
                if (t.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }
    @Override
    public boolean setStringPropertyB(String slotName, String strValue) {
        if (DOCUMENTATION.equals(slotName)) {
            this.setDocumentation(strValue);
            return true; 
        }
        return super.setStringPropertyB(slotName, strValue);
    }
    @Override
    public String getStringPropertyFlag(String slotName, boolean shallow) {
        if (DOCUMENTATION.equals(slotName)) {
            return this.renderDocumentation(shallow);
        }
        return super.getStringPropertyFlag(slotName, shallow);
    }
    @Override
    public boolean setElementProperty(String slotName, ModelNode2 v) {
        if (PM_STATUS.equals(slotName)) {
            this.setPmStatus((PmStatus)v);
            return true; 
        }
        if (PM_DIFFICULTY.equals(slotName)) {
            this.setPmDifficulty((PmDifficulty)v);
            return true; 
        }
        if (PM_PRIORITY.equals(slotName)) {
            this.setPmPriority((PmPriority)v);
            return true; 
        }
        if (PM_VERSION.equals(slotName)) {
            this.setPmVersion((PmVersion)v);
            return true; 
        }
        if (PM_ITERATION.equals(slotName)) {
            this.setPmIteration((PmIteration)v);
            return true; 
        }
        if (PM_PHASE.equals(slotName)) {
            this.setPmPhase((PmPhase)v);
            return true; 
        }
        if (PM_DISCIPLINE.equals(slotName)) {
            this.setPmDiscipline((PmDiscipline)v);
            return true; 
        }
        return super.setElementProperty(slotName, v);
    }
    @Override
    public ModelNode2 getElementProperty(String slotName) {
        if (PM_STATUS.equals(slotName)) {
            return this.getPmStatus();
        }
        if (PM_DIFFICULTY.equals(slotName)) {
            return this.getPmDifficulty();
        }
        if (PM_PRIORITY.equals(slotName)) {
            return this.getPmPriority();
        }
        if (PM_VERSION.equals(slotName)) {
            return this.getPmVersion();
        }
        if (PM_ITERATION.equals(slotName)) {
            return this.getPmIteration();
        }
        if (PM_PHASE.equals(slotName)) {
            return this.getPmPhase();
        }
        if (PM_DISCIPLINE.equals(slotName)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(slotName);
    }
    /**
     * The != test is an identity shortcut and equals catches equal copies. null to null does
     * nothing, while null to "x" and "x" to null both fire.
     */
    public void setQualityReason(String p) { 
        if (qualityReason != p && (qualityReason == null || !qualityReason.equals(p))) {
            String oldValue = qualityReason;
            qualityReason = p;
            commitChange();
            fireChange(QUALITY_REASON, oldValue, p);
            registerChange();
        }
    }
	
    public String getQualityReason() {
        return qualityReason;
    }
    public void setComments(CommentList p) {
        setComments(p, true); 
    }
	
    /**
     * Never returns null: an empty list is installed lazily with fire set to false, so the first
     * read emits no change event.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }
	
    /**
     * Replaces the list and rewires its links: the old list's elements lose commentsLink and the
     * old list is released, the new list's elements gain the link, and the new list is attached to
     * this element under COMMENTS. Change events fire only when fire is true.
     */
    public void setComments(CommentList p, boolean fire) {
        CommentList oldValue = comments;
        comments = p;
        if (oldValue != null) {
            // Detaching is skipped when no link exists; with no link, none was added to the old
            // elements by this method.
            if (commentsLink != null) {
                ModelNode2[] t1 = oldValue.getElements();
                // A null array from getElements is treated as zero elements.
                int n1 = t1 == null ? 0 : t1.length;
                for (int i1 = 0; i1 < n1; i1++) {
                    t1[i1].removeReferencedBy(commentsLink);
                }
            }
            
            oldValue.release();
        }
        if (p != null) {
            ModelNode2[] t2 = p.getElements();
            int n2 = t2 == null ? 0 : t2.length;
            // The link is created only when there is at least one element to register, and
            // getReferenceProperty caches it for later calls.
            if (n2 > 0 && commentsLink == null) {
                commentsLink = getReferenceProperty(COMMENTS);
            }
            for (int i2 = 0; i2 < n2; i2++) {
            
                t2[i2].addReferencedBy(commentsLink);
                // For elements that report a direct repository, that repository tracks the element
                // and is set on it again; the element's model views are copied first so they can
                // be put back afterwards.
                ChangeTracker r2 = t2[i2].getDirectRepository();
                if (r2 != null) {
                    Subscription[] ts = null;
                    
                    try {
                        ts = t2[i2].getModelViewArray();
                        r2.track(t2[i2], false);
                        t2[i2].setRepository(r2);
                    } finally {
                        if (ts != null) {
                            // Restoring happens in finally, so the copied views are put back even
                            // if track or setRepository throws.
                            t2[i2].clearViewsNoCheck();
                            for (int ti = 0; ti < ts.length; ti++) {
                                t2[i2].addModelView(ts[ti]);
                            }
                            
                        }
                    }
                }
        
            }
            // An empty list is still attached here, even though no link is created for it.
            p.attach(this, COMMENTS, true);
            
            
        } else {
            // With no list, the link is dropped, and a later non-empty list gets a new one from
            // getReferenceProperty.
            commentsLink = null;
        }
        
        if (fire) {
            commitChange();
            fireChange(COMMENTS, oldValue, p);
            registerChange();
        }
    }
	
    /**
     * Returns the actual value being used to store elements of the <code>comments</code> association.
     * @param create flag defining whether to create the reference list if it isn't already initialized
     * @return the list of associated Comment elements
     */
    protected CommentList getOrCreateComments(boolean create) {
        // Passing false for create only returns the field, which may be null.
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }
	
    /**
     * After the documentation event, an htmlDocumentation boolean change from false to true is
     * fired on each effective change.
     */
    public void setDocumentation(String p) { 

        if (documentation != p && (documentation == null || !documentation.equals(p))) {
            String oldValue = documentation;
            documentation = p;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, p);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
	
    /**
     * Returns the formatted documentation, or the rendered plain documentation when none is set.
     */ 
    public String getDocumentationRendered() {
        return renderDocumentation(true);
    }
    
    /**
     * Formatted documentation is returned whenever it is non-null. Otherwise the plain text is
     * returned, passed through TextUtils.toHtml when b is true; for example, with documentation
     * null, plain "a<b" and b false, the result is "a<b" unchanged.
     */
    public String renderDocumentation(boolean b) {
        return documentation != null ? documentation : b ? TextUtils.toHtml(documentationPlain) : documentationPlain;
    }
    /**
     * Fires under the DOCUMENTATION name, as setDocumentation does, so listeners on that slot see
     * edits to either field, followed by the same htmlDocumentation event.
     */
    public void setDocumentationPlain(String p) {

        if (documentationPlain != p && (documentationPlain == null || !documentationPlain.equals(p))) {
            String oldValue = documentationPlain;
            documentationPlain = p;
            commitChange();
            fireChange(DOCUMENTATION, oldValue, p);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }
    public String getDocumentationPlain() {
        return documentationPlain;
    }
    public void setVoices(VoiceList p) {
        setVoices(p, true); 
    }
	
    /**
     * Never returns null; an empty list is installed silently on first read.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }
	
    /**
     * Same rewiring as setComments, applied to the voices list and voicesLink, with the list
     * attached under VOICES.
     */
    public void setVoices(VoiceList p, boolean fire) {
        VoiceList oldValue = voices;
        voices = p;
        if (oldValue != null) {
            if (voicesLink != null) {
                ModelNode2[] t1 = oldValue.getElements();
                int n1 = t1 == null ? 0 : t1.length;
                for (int i1 = 0; i1 < n1; i1++) {
                    t1[i1].removeReferencedBy(voicesLink);
                }
            }
            
            oldValue.release();
        }
        if (p != null) {
            ModelNode2[] t2 = p.getElements();
            int n2 = t2 == null ? 0 : t2.length;
            // The link is created only when there are elements to register.
            if (n2 > 0 && voicesLink == null) {
                voicesLink = getReferenceProperty(VOICES);
            }
            for (int i2 = 0; i2 < n2; i2++) {
            
                t2[i2].addReferencedBy(voicesLink);
                ChangeTracker r2 = t2[i2].getDirectRepository();
                if (r2 != null) {
                    Subscription[] ts = null;
                    
                    try {
                        ts = t2[i2].getModelViewArray();
                        // The model views copied just above are cleared and re-added in finally,
                        // whether or not these two calls succeed.
                        r2.track(t2[i2], false);
                        t2[i2].setRepository(r2);
                    } finally {
                        if (ts != null) {
                            t2[i2].clearViewsNoCheck();
                            for (int ti = 0; ti < ts.length; ti++) {
                                t2[i2].addModelView(ts[ti]);
                            }
                            
                        }
                    }
                }
        
            }
            p.attach(this, VOICES, true);
            
            
        } else {
            // Dropping the link means the next non-empty voices list gets a new listener.
            voicesLink = null;
        }
        
        if (fire) {
            commitChange();
            fireChange(VOICES, oldValue, p);
            registerChange();
        }
    }
	
    /**
     * Returns the actual value being used to store elements of the <code>voices</code> association.
     * @param create flag defining whether to create the reference list if it isn't already initialized
     * @return the list of associated Voice elements
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        // With create set to false this only returns the field, which may be null.
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }
	
    public void setReferences(ReferenceList p) {
        setReferences(p, true); 
    }
	
    /**
     * Never returns null; an empty list is installed silently on first read.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }
	
    /**
     * Same rewiring as setComments, applied to the references list and referencesLink, with the
     * list attached under REFERENCES.
     */
    public void setReferences(ReferenceList p, boolean fire) {
        ReferenceList oldValue = references;
        references = p;
        if (oldValue != null) {
            if (referencesLink != null) {
                ModelNode2[] t1 = oldValue.getElements();
                int n1 = t1 == null ? 0 : t1.length;
                for (int i1 = 0; i1 < n1; i1++) {
                    t1[i1].removeReferencedBy(referencesLink);
                }
            }
            
            oldValue.release();
        }
        if (p != null) {
            ModelNode2[] t2 = p.getElements();
            int n2 = t2 == null ? 0 : t2.length;
            // The link is created only when there are elements to register.
            if (n2 > 0 && referencesLink == null) {
                referencesLink = getReferenceProperty(REFERENCES);
            }
            for (int i2 = 0; i2 < n2; i2++) {
            
                t2[i2].addReferencedBy(referencesLink);
                ChangeTracker r2 = t2[i2].getDirectRepository();
                if (r2 != null) {
                    Subscription[] ts = null;
                    
                    try {
                        ts = t2[i2].getModelViewArray();
                        // The model views copied just above are cleared and re-added in finally,
                        // whether or not these two calls succeed.
                        r2.track(t2[i2], false);
                        t2[i2].setRepository(r2);
                    } finally {
                        if (ts != null) {
                            t2[i2].clearViewsNoCheck();
                            for (int ti = 0; ti < ts.length; ti++) {
                                t2[i2].addModelView(ts[ti]);
                            }
                            
                        }
                    }
                }
        
            }
            p.attach(this, REFERENCES, true);
            
            
        } else {
            // Dropping the link means the next non-empty references list gets a new listener.
            referencesLink = null;
        }
        
        if (fire) {
            commitChange();
            fireChange(REFERENCES, oldValue, p);
            registerChange();
        }
    }
	
    /**
     * Returns the actual value being used to store elements of the <code>references</code> association.
     * @param create flag defining whether to create the reference list if it isn't already initialized
     * @return the list of associated Reference elements
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        // With create set to false this only returns the field, which may be null.
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }
	
    /**
     * Uses the same null-aware comparison as setQualityReason.
     */
    public void setTransitFrom(String p) { 
        if (transitFrom != p && (transitFrom == null || !transitFrom.equals(p))) {
            String oldValue = transitFrom;
            transitFrom = p;
            commitChange();
            fireChange(TRANSIT_FROM, oldValue, p);
            registerChange();
        }
    }
	
    public String getTransitFrom() {
        return transitFrom;
    }
	
    public void setTransitTo(String p) { 
        if (transitTo != p && (transitTo == null || !transitTo.equals(p))) {
            String oldValue = transitTo;
            transitTo = p;
            commitChange();
            fireChange(TRANSIT_TO, oldValue, p);
            registerChange();
        }
    }
	
    public String getTransitTo() {
        return transitTo;
    }
	
    /**
     * Compares by identity only. The events fire before the link is moved: the old status loses
     * pmStatusLink, the new one gains it (a PmListener created on first use), and clearing the
     * reference discards the link.
     */
    public void setPmStatus(PmStatus p) { 
        if (this.pmStatus != p) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = p;
            commitChange();
            fireChange(PM_STATUS, oldValue, p); 
            registerChange();
            if (oldValue != null) {
                // Through this setter the link is non-null whenever a status is held, so this
                // removes the same listener that was added when oldValue was set.
                oldValue.removeReferencedBy(pmStatusLink);
            }
            if (p != null) {
                
                if (pmStatusLink == null) {
                    pmStatusLink = new PmListener(this, PM_STATUS);
                }
                
                p.addReferencedBy(pmStatusLink);
            } else {
                pmStatusLink = null;
            }
        }
    }
	
    public PmStatus getPmStatus() {
        return pmStatus;
    }
	
    /**
     * Same identity check and link handling as setPmStatus, using pmDifficultyLink.
     */
    public void setPmDifficulty(PmDifficulty p) { 
        if (this.pmDifficulty != p) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = p;
            commitChange();
            fireChange(PM_DIFFICULTY, oldValue, p); 
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyLink);
            }
            if (p != null) {
                
                if (pmDifficultyLink == null) {
                    pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
                }
                
                p.addReferencedBy(pmDifficultyLink);
            } else {
                pmDifficultyLink = null;
            }
        }
    }
	
    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }
	
    /**
     * Same identity check and link handling as setPmStatus, using pmPriorityLink.
     */
    public void setPmPriority(PmPriority p) { 
        if (this.pmPriority != p) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = p;
            commitChange();
            fireChange(PM_PRIORITY, oldValue, p); 
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityLink);
            }
            if (p != null) {
                
                if (pmPriorityLink == null) {
                    pmPriorityLink = new PmListener(this, PM_PRIORITY);
                }
                
                p.addReferencedBy(pmPriorityLink);
            } else {
                pmPriorityLink = null;
            }
        }
    }
	
    public PmPriority getPmPriority() {
        return pmPriority;
    }
	
    /**
     * Same identity check and link handling as setPmStatus, using pmVersionLink.
     */
    public void setPmVersion(PmVersion p) { 
        if (this.pmVersion != p) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = p;
            commitChange();
            fireChange(PM_VERSION, oldValue, p); 
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionLink);
            }
            if (p != null) {
                
                if (pmVersionLink == null) {
                    pmVersionLink = new PmListener(this, PM_VERSION);
                }
                
                p.addReferencedBy(pmVersionLink);
            } else {
                pmVersionLink = null;
            }
        }
    }
	
    public PmVersion getPmVersion() {
        return pmVersion;
    }
	
    /**
     * Same identity check and link handling as setPmStatus, using pmIterationLink.
     */
    public void setPmIteration(PmIteration p) { 
        if (this.pmIteration != p) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = p;
            commitChange();
            fireChange(PM_ITERATION, oldValue, p); 
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationLink);
            }
            if (p != null) {
                
                if (pmIterationLink == null) {
                    pmIterationLink = new PmListener(this, PM_ITERATION);
                }
                
                p.addReferencedBy(pmIterationLink);
            } else {
                pmIterationLink = null;
            }
        }
    }
	
    public PmIteration getPmIteration() {
        return pmIteration;
    }
	
    /**
     * Same identity check and link handling as setPmStatus, using pmPhaseLink.
     */
    public void setPmPhase(PmPhase p) { 
        if (this.pmPhase != p) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = p;
            commitChange();
            fireChange(PM_PHASE, oldValue, p); 
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseLink);
            }
            if (p != null) {
                
                if (pmPhaseLink == null) {
                    pmPhaseLink = new PmListener(this, PM_PHASE);
                }
                
                p.addReferencedBy(pmPhaseLink);
            } else {
                pmPhaseLink = null;
            }
        }
    }
	
    public PmPhase getPmPhase() {
        return pmPhase;
    }
	
    /**
     * Same identity check and link handling as setPmStatus, using pmDisciplineLink.
     */
    public void setPmDiscipline(PmDiscipline p) { 
        if (this.pmDiscipline != p) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = p;
            commitChange();
            fireChange(PM_DISCIPLINE, oldValue, p); 
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineLink);
            }
            if (p != null) {
                
                if (pmDisciplineLink == null) {
                    pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
                }
                
                p.addReferencedBy(pmDisciplineLink);
            } else {
                pmDisciplineLink = null;
            }
        }
    }
	
    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }
	
    /**
     * Can overwrite the DefaultsProvider author; loadChildren calls this with whatever readString
     * returns for the slot.
     */
    public void setPmAuthor(String p) { 
        if (pmAuthor != p && (pmAuthor == null || !pmAuthor.equals(p))) {
            String oldValue = pmAuthor;
            pmAuthor = p;
            commitChange();
            fireChange(PM_AUTHOR, oldValue, p);
            registerChange();
        }
    }
	
    public String getPmAuthor() {
        return pmAuthor;
    }
	
    /**
     * Can overwrite the DefaultsProvider creation time; loadChildren calls this with whatever
     * readString returns for the slot.
     */
    public void setPmCreateDateTime(String p) { 
        if (pmCreateDateTime != p && (pmCreateDateTime == null || !pmCreateDateTime.equals(p))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = p;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME, oldValue, p);
            registerChange();
        }
    }
	
    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }
	
    /**
     * Calls commitChange and fires the change, but unlike most setters here it does not call
     * registerChange afterwards.
     */
    public void setPmLastModified(String p) { 
        if (pmLastModified != p && (pmLastModified == null || !pmLastModified.equals(p))) {
            String oldValue = pmLastModified;
            pmLastModified = p;
            commitChange();
            fireChange(PM_LAST_MODIFIED, oldValue, p);
        }
    }
	
    public String getPmLastModified() {
        return pmLastModified;
    }
	
    /**
     * After the change event, ElementIdManager.updateCurrentUserId is called with this element, so
     * every effective user-ID change, including one made during loading, reaches the manager.
     */
    public void setUserID(String p) { 
        if (userID != p && (userID == null || !userID.equals(p))) {
            String oldValue = userID;
            userID = p;
            commitChange();
            fireChange(USER_ID, oldValue, p);
            registerChange();
            ElementIdManager.getInstance().updateCurrentUserId(this);
        }
    }
	
    public String getUserID() {
        return userID;
    }
	
    /**
     * No-op when the value is unchanged; for example, 0 to 3 fires (0, 3), and a later set to 0
     * makes the value unsaved again.
     */
    public void setUserIDLastNumericValue(int p) { 
        if (userIDLastNumericValue != p) {
            int oldValue = userIDLastNumericValue;
            this.userIDLastNumericValue = p;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, p); 
            registerChange();
        }
    }
	
    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }
	
    /**
     * Uses the same null-aware comparison as setQualityReason.
     */
    public void setAnalysisPropertyName(String p) { 
        if (analysisPropertyName != p && (analysisPropertyName == null || !analysisPropertyName.equals(p))) {
            String oldValue = analysisPropertyName;
            analysisPropertyName = p;
            commitChange();
            fireChange(ANALYSIS_PROPERTY_NAME, oldValue, p);
            registerChange();
        }
    }
	
    public String getAnalysisPropertyName() {
        return analysisPropertyName;
    }
	}
