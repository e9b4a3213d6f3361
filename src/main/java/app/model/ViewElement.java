/*
 * Stores the per-view properties of a model element and exposes them by string name: a quality
 * score and reason, rich and plain documentation, three child lists, transit strings, seven
 * project-management references, and id fields. Most setters follow one sequence: skip an
 * unchanged value, store the new one, call commitChange, fire a change event, then call
 * registerChange. Each list and each pm reference is linked to its contents through a listener
 * that is created when first needed. Saving writes only non-default values to an XmlElement.
 * Loading is split between loadChildren, for scalars and lists, and loadExtras, for the pm
 * references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each name-based accessor below handles its own keys first and passes any other name to the
 * superclass, so a key this class does not know never fails here.
 */
public class ViewElement extends ModelElementBase {
    /**
     * Key names for the properties below. The methods use equal string literals rather than these
     * constants, so renaming a key means changing the constant and every literal together. The
     * save key documentation_plain has no constant.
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
    public static final String ANALYSIS_VIEW_ID_KEY = "analysisViewId";
    /**
     * Minus one is the unset value: buildSaveStateInner skips the score at -1, and the int
     * descriptor reports -1 as its default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * The child lists start null and are created on first read through their get methods. Each
     * list has a listener that is linked to its elements and an element factory that arrives
     * through onChange.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsMeta;
    /**
     * Documentation has two forms. The rich field is null until set, while the plain field starts
     * as the empty string. getDocumentationResolved prefers the rich field whenever it is
     * non-null.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesMeta;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesMeta;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each pm reference is paired with a listener. The listener is registered on the referenced
     * object while the reference is set and is dropped when the reference goes back to null.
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
     * Author and creation time are filled from the DefaultsProvider singleton when the element is
     * constructed. Unlike the other fields, they are written on save without any default check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * Zero counts as unset for saving, which matches the default of the int descriptor.
     */
    private int userIDLastNumericValue = 0;
    private String analysisViewId = null;

    /**
     * Once the superclass has been built with the given type, the meta value is set to View.
     */
    public ViewElement(ElementType elementType) {
        super(elementType);
        setMetaValue("View");
    }

    /**
     * This int setter shows the pattern the other setters share. An equal value does nothing.
     * Otherwise the field is stored before commitChange, the old and new values go out in the
     * change event, and registerChange runs last. Because of this, a load that passes back the
     * unchanged value fires nothing.
     */
    public void setQualityScore(int i) {
        if (this.qualityScore != i) {
            int oldScore = this.qualityScore;
            this.qualityScore = i;
            this.commitChange();
            this.fireIntChange("qualityScore", oldScore, i);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a fresh descriptor on every call, giving the key, a display label, a true flag and a
     * default. List keys also carry their allowed child type and the element factory stored by
     * onChange, which is null until onChange has run for that key.
     */
    @Override
    public PropertyDescriptor getProperty(String string) {
        if ("qualityScore".equals(string)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(string)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(string)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsMeta);
        }
        if ("documentation".equals(string)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(string)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesMeta);
        }
        if ("references".equals(string)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesMeta);
        }
        if ("transitFrom".equals(string)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(string)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(string)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        }
        if ("pmDifficulty".equals(string)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        }
        if ("pmPriority".equals(string)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        }
        if ("pmVersion".equals(string)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        }
        if ("pmIteration".equals(string)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        }
        if ("pmPhase".equals(string)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        }
        if ("pmDiscipline".equals(string)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        }
        // The descriptor default is fetched from DefaultsProvider again on each call rather than
        // read from the field.
        if ("pmAuthor".equals(string)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(string)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(string)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(string)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(string)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("analysisViewId".equals(string)) {
            return new StringProperty(this, "analysisViewId", "Analysis View Id", true, null);
        }
        return super.getProperty(string);
    }

    /**
     * Returns the listener for a list key, creating it on the first request and caching it in its
     * field, so repeated calls return the same object. The list setters call this when a non-empty
     * list arrives and no listener exists yet.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String string) {
        if ("comments".equals(string)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, "comments");
            }
            return this.commentsListener;
        }
        if ("voices".equals(string)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, "voices");
            }
            return this.voicesListener;
        }
        if ("references".equals(string)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, "references");
            }
            return this.referencesListener;
        }
        return super.getReferenceProperty(string);
    }

    /**
     * Adds this class's values to the element built by the superclass, skipping each one that sits
     * at its default: a score of -1, a numeric value of 0, and null strings, lists and references.
     * Lists are written with a true flag and pm references with false. loadChildren and loadExtras
     * pass the same flags when reading them back.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement xmlElement = super.buildSaveStateInner(writeContext);
        if (this.qualityScore != -1) {
            this.writeInt(xmlElement, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(xmlElement, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            this.writeChild(xmlElement, writeContext, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            this.writeString(xmlElement, "documentation", this.documentation);
        }
        // Plain documentation is skipped only when it is exactly the empty string; a null value
        // still reaches writeString. For example, plain text Hello is written, but the initial
        // empty value is not.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(xmlElement, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            this.writeChild(xmlElement, writeContext, "voices", this.voices, true);
        }
        if (this.references != null) {
            this.writeChild(xmlElement, writeContext, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            this.writeString(xmlElement, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(xmlElement, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            this.writeChild(xmlElement, writeContext, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(xmlElement, writeContext, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(xmlElement, writeContext, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(xmlElement, writeContext, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(xmlElement, writeContext, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(xmlElement, writeContext, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(xmlElement, writeContext, "pmDiscipline", this.pmDiscipline, false);
        }
        // There is no default check here, so these two are written even when they are null.
        this.writeString(xmlElement, "pmAuthor", this.pmAuthor);
        this.writeString(xmlElement, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(xmlElement, "pmLastModified", this.pmLastModified);
        }
        if (this.userID != null) {
            this.writeString(xmlElement, "userID", this.userID);
        }
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(xmlElement, "userIDLastNumericValue", this.userIDLastNumericValue);
        }
        if (this.analysisViewId != null) {
            this.writeString(xmlElement, "analysisViewId", this.analysisViewId);
        }
        return xmlElement;
    }

    /**
     * Reads back what buildSaveStateInner wrote. Each scalar passes its current value as the
     * fallback, so an absent attribute goes through its setter as an equal value and changes
     * nothing. The lists are rebuilt from scratch, and the pm references are left to loadExtras.
     */
    @Override
    protected void loadChildren(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xmlElement, readContext, readOptions);
        this.setQualityScore(this.readInt(xmlElement, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(xmlElement, "qualityReason", this.qualityReason));
        // A null result clears the list. Otherwise a new empty list is installed first, so the
        // setter's per-element loop has nothing to link, and the nodes then enter one by one
        // through the list's own add.
        ModelNode2[] modelNodeArray = this.readChildren(xmlElement, readContext, "comments", (ModelNode2[]) null, true, readOptions);
        if (modelNodeArray == null) {
            this.setComments((CommentList)null);
        } else {
            int n = modelNodeArray.length;
            this.setComments(new CommentList());
            for (int i = 0; i < n; ++i) {
                this.comments.add(modelNodeArray[i]);
            }
        }
        // The two documentation forms are read back independently, and each setter fires its own
        // event only when the value differs.
        this.setDocumentation(this.readString(xmlElement, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(xmlElement, "documentation_plain", this.documentationPlain));
        // Voices and references are rebuilt with the same steps as comments.
        modelNodeArray = this.readChildren(xmlElement, readContext, "voices", (ModelNode2[]) null, true, readOptions);
        if (modelNodeArray == null) {
            this.setVoices((VoiceList)null);
        } else {
            int n = modelNodeArray.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < n; ++i) {
                this.voices.add(modelNodeArray[i]);
            }
        }
        modelNodeArray = this.readChildren(xmlElement, readContext, "references", (ModelNode2[]) null, true, readOptions);
        if (modelNodeArray == null) {
            this.setReferences((ReferenceList)null);
        } else {
            int n = modelNodeArray.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < n; ++i) {
                this.references.add(modelNodeArray[i]);
            }
        }
        this.setTransitFrom(this.readString(xmlElement, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(xmlElement, "transitTo", this.transitTo));
        // Unlike the other fields, these two pass null as the fallback instead of their current
        // value.
        this.setPmAuthor(this.readString(xmlElement, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(xmlElement, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(xmlElement, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(xmlElement, "userID", this.userID));
        this.setUserIDLastNumericValue(this.readInt(xmlElement, "userIDLastNumericValue", this.userIDLastNumericValue));
        this.setAnalysisViewId(this.readString(xmlElement, "analysisViewId", this.analysisViewId));
    }

    /**
     * Reads the seven pm references, each with its current value as the fallback, and applies only
     * non-null results, so a null read never clears a reference that is already set. The setters
     * compare by identity, so receiving the same object back fires nothing.
     */
    @Override
    protected void loadExtras(XmlElement xmlElement, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xmlElement, readContext, readOptions);
        PmStatus pmStatus = (PmStatus)this.readChild(xmlElement, readContext, "pmStatus", this.pmStatus, false, readOptions);
        if (pmStatus != null) {
            this.setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty)this.readChild(xmlElement, readContext, "pmDifficulty", this.pmDifficulty, false, readOptions);
        if (pmDifficulty != null) {
            this.setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority)this.readChild(xmlElement, readContext, "pmPriority", this.pmPriority, false, readOptions);
        if (pmPriority != null) {
            this.setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion)this.readChild(xmlElement, readContext, "pmVersion", this.pmVersion, false, readOptions);
        if (pmVersion != null) {
            this.setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration)this.readChild(xmlElement, readContext, "pmIteration", this.pmIteration, false, readOptions);
        if (pmIteration != null) {
            this.setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase)this.readChild(xmlElement, readContext, "pmPhase", this.pmPhase, false, readOptions);
        if (pmPhase != null) {
            this.setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline)this.readChild(xmlElement, readContext, "pmDiscipline", this.pmDiscipline, false, readOptions);
        if (pmDiscipline != null) {
            this.setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Sends the two int keys to their setters and returns true for them; any other key is answered
     * by the superclass.
     */
    @Override
    public boolean setIntProperty(String string, int n) {
        if ("qualityScore".equals(string)) {
            this.setQualityScore(n);
            return true;
        }
        if ("userIDLastNumericValue".equals(string)) {
            this.setUserIDLastNumericValue(n);
            return true;
        }
        return super.setIntProperty(string, n);
    }

    /**
     * Returns the two int values as stored; any other key goes to the superclass.
     */
    @Override
    public int getIntProperty(String string) {
        if ("qualityScore".equals(string)) {
            return this.getQualityScore();
        }
        if ("userIDLastNumericValue".equals(string)) {
            return this.getUserIDLastNumericValue();
        }
        return super.getIntProperty(string);
    }

    /**
     * Gives the text form of each scalar property. The ints are rendered with String.valueOf, so
     * an unset score reads as -1. The documentation key returns the plain form, not the rich one.
     */
    @Override
    public String getPropertyValue(String string) {
        if ("qualityScore".equals(string)) {
            return String.valueOf(this.getQualityScore());
        }
        if ("qualityReason".equals(string)) {
            return this.getQualityReason();
        }
        if ("documentation".equals(string)) {
            return this.getDocumentationPlain();
        }
        if ("transitFrom".equals(string)) {
            return this.getTransitFrom();
        }
        if ("transitTo".equals(string)) {
            return this.getTransitTo();
        }
        if ("pmAuthor".equals(string)) {
            return this.getPmAuthor();
        }
        if ("pmCreateDateTime".equals(string)) {
            return this.getPmCreateDateTime();
        }
        if ("pmLastModified".equals(string)) {
            return this.getPmLastModified();
        }
        if ("userID".equals(string)) {
            return this.getUserID();
        }
        if ("userIDLastNumericValue".equals(string)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        if ("analysisViewId".equals(string)) {
            return this.getAnalysisViewId();
        }
        return super.getPropertyValue(string);
    }

    /**
     * Under the documentation key this writes the plain field. setStringPropertyB is the path that
     * writes the rich field under the same key.
     */
    @Override
    public boolean setStringProperty(String string, String string2) {
        if ("qualityReason".equals(string)) {
            this.setQualityReason(string2);
            return true;
        }
        if ("documentation".equals(string)) {
            this.setDocumentationPlain(string2);
            return true;
        }
        if ("transitFrom".equals(string)) {
            this.setTransitFrom(string2);
            return true;
        }
        if ("transitTo".equals(string)) {
            this.setTransitTo(string2);
            return true;
        }
        if ("pmAuthor".equals(string)) {
            this.setPmAuthor(string2);
            return true;
        }
        if ("pmCreateDateTime".equals(string)) {
            this.setPmCreateDateTime(string2);
            return true;
        }
        if ("pmLastModified".equals(string)) {
            this.setPmLastModified(string2);
            return true;
        }
        if ("userID".equals(string)) {
            this.setUserID(string2);
            return true;
        }
        if ("analysisViewId".equals(string)) {
            this.setAnalysisViewId(string2);
            return true;
        }
        return super.setStringProperty(string, string2);
    }

    /**
     * Replaces the whole list. A null reference clears it. Otherwise the reference is cast to
     * ElementList3 and passed to the constructor of the matching list type, so a reference of
     * another class throws ClassCastException.
     */
    @Override
    public boolean addCollectionProperty(String string, ElementReference elementReference) {
        if ("comments".equals(string)) {
            this.setComments(elementReference == null ? null : new CommentList((ElementList3)elementReference));
            return true;
        }
        if ("voices".equals(string)) {
            this.setVoices(elementReference == null ? null : new VoiceList((ElementList3)elementReference));
            return true;
        }
        if ("references".equals(string)) {
            this.setReferences(elementReference == null ? null : new ReferenceList((ElementList3)elementReference));
            return true;
        }
        return super.addCollectionProperty(string, elementReference);
    }

    /**
     * Goes through the get methods, which install an empty list when none exists, so for the three
     * list keys the result is never null.
     */
    @Override
    public ElementReference getListProperty(String string) {
        if ("comments".equals(string)) {
            return this.getComments();
        }
        if ("voices".equals(string)) {
            return this.getVoices();
        }
        if ("references".equals(string)) {
            return this.getReferences();
        }
        return super.getListProperty(string);
    }

    /**
     * Handles the three list keys exactly as addCollectionProperty does.
     */
    @Override
    public boolean setCollectionProperty(String string, ElementReference elementReference) {
        if ("comments".equals(string)) {
            this.setComments(elementReference == null ? null : new CommentList((ElementList3)elementReference));
            return true;
        }
        if ("voices".equals(string)) {
            this.setVoices(elementReference == null ? null : new VoiceList((ElementList3)elementReference));
            return true;
        }
        if ("references".equals(string)) {
            this.setReferences(elementReference == null ? null : new ReferenceList((ElementList3)elementReference));
            return true;
        }
        return super.setCollectionProperty(string, elementReference);
    }

    /**
     * Gives the same results as getListProperty for the three list keys.
     */
    @Override
    public ElementReference getCollectionProperty(String string) {
        if ("comments".equals(string)) {
            return this.getComments();
        }
        if ("voices".equals(string)) {
            return this.getVoices();
        }
        if ("references".equals(string)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(string);
    }

    /**
     * Stores the element factory for a list key; getProperty later passes it to that list's
     * ElementCommand.
     */
    @Override
    public void onChange(String string, ElementFactory5 elementFactory) {
        if ("comments".equals(string)) {
            this.commentsMeta = elementFactory;
            return;
        }
        if ("voices".equals(string)) {
            this.voicesMeta = elementFactory;
            return;
        }
        if ("references".equals(string)) {
            this.referencesMeta = elementFactory;
            return;
        }
        super.onChange(string, elementFactory);
    }

    /**
     * Returns true as soon as any element in references, then voices, then comments is owned by a
     * diagram; otherwise the superclass decides. The fields are read directly, so a list that was
     * never created is skipped rather than created.
     */
    @Override
    protected boolean isLocalOnly() {
        Iterator iterator;
        if (this.references != null) {
            iterator = this.references.iterator();
            while (iterator.hasNext()) {
                ModelElement element = (ModelElement)iterator.next();
                if (!element.isOwnedByDiagram()) continue;
                return true;
            }
        }
        if (this.voices != null) {
            iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                ModelElement element = (ModelElement)iterator.next();
                if (!element.isOwnedByDiagram()) continue;
                return true;
            }
        }
        if (this.comments != null) {
            iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                ModelElement element = (ModelElement)iterator.next();
                if (!element.isOwnedByDiagram()) continue;
                return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Writes the rich documentation field, while setStringProperty writes the plain one under the
     * same key name.
     */
    @Override
    public boolean setStringPropertyB(String string, String string2) {
        if ("documentation".equals(string)) {
            this.setDocumentation(string2);
            return true;
        }
        return super.setStringPropertyB(string, string2);
    }

    /**
     * With the flag set, rich documentation comes back as is and plain text is converted to HTML;
     * without the flag, the plain text comes back raw.
     */
    @Override
    public String getStringPropertyFlag(String string, boolean b) {
        if ("documentation".equals(string)) {
            return this.getDocumentationResolved(b);
        }
        return super.getStringPropertyFlag(string, b);
    }

    /**
     * Casts the node to the pm type that matches the key, so a node of the wrong class throws
     * ClassCastException. A null node clears the reference.
     */
    @Override
    public boolean setElementProperty(String string, ModelNode2 modelNode) {
        if ("pmStatus".equals(string)) {
            this.setPmStatus((PmStatus)modelNode);
            return true;
        }
        if ("pmDifficulty".equals(string)) {
            this.setPmDifficulty((PmDifficulty)modelNode);
            return true;
        }
        if ("pmPriority".equals(string)) {
            this.setPmPriority((PmPriority)modelNode);
            return true;
        }
        if ("pmVersion".equals(string)) {
            this.setPmVersion((PmVersion)modelNode);
            return true;
        }
        if ("pmIteration".equals(string)) {
            this.setPmIteration((PmIteration)modelNode);
            return true;
        }
        if ("pmPhase".equals(string)) {
            this.setPmPhase((PmPhase)modelNode);
            return true;
        }
        if ("pmDiscipline".equals(string)) {
            this.setPmDiscipline((PmDiscipline)modelNode);
            return true;
        }
        return super.setElementProperty(string, modelNode);
    }

    /**
     * Returns the stored pm reference, which is null while unset.
     */
    @Override
    public ModelNode2 getElementProperty(String string) {
        if ("pmStatus".equals(string)) {
            return this.getPmStatus();
        }
        if ("pmDifficulty".equals(string)) {
            return this.getPmDifficulty();
        }
        if ("pmPriority".equals(string)) {
            return this.getPmPriority();
        }
        if ("pmVersion".equals(string)) {
            return this.getPmVersion();
        }
        if ("pmIteration".equals(string)) {
            return this.getPmIteration();
        }
        if ("pmPhase".equals(string)) {
            return this.getPmPhase();
        }
        if ("pmDiscipline".equals(string)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(string);
    }

    /**
     * String setters compare by identity first and then with equals, which handles null: null to
     * null does nothing, while null to a value or a value to null counts as a change.
     */
    public void setQualityReason(String string) {
        if (this.qualityReason != string && (this.qualityReason == null || !this.qualityReason.equals(string))) {
            String oldReason = this.qualityReason;
            this.qualityReason = string;
            this.commitChange();
            this.fireChange("qualityReason", oldReason, string);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * The one-argument list setters always commit, fire and register. The two-argument form lets
     * the lazy getters install a list silently.
     */
    public void setComments(CommentList commentList) {
        this.setComments(commentList, true);
    }

    /**
     * Creates an empty list on first call, so it never returns null; see getCommentsOrCreate.
     */
    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * Swaps in the new list before touching either side. The old list's elements are unlinked from
     * the listener and the old list is released. The new list's elements are linked to the
     * listener, which is fetched on demand when there is at least one element, and the list is
     * then attached under the comments key. A null list drops the listener, so the next non-empty
     * list gets a new one from getReferenceProperty.
     */
    public void setComments(CommentList children, boolean bl) {
        ModelNode2[] modelNodeArray;
        int n;
        int n2;
        CommentList commentList = this.comments;
        this.comments = children;
        if (commentList != null) {
            if (this.commentsListener != null) {
                modelNodeArray = commentList.getElements();
                n = modelNodeArray != null ? modelNodeArray.length : 0;
                for (n2 = 0; n2 < n; ++n2) {
                    modelNodeArray[n2].removeReferencedBy(this.commentsListener);
                }
            }
            commentList.release();
        }
        if (children != null) {
            modelNodeArray = children.getElements();
            n = modelNodeArray != null ? modelNodeArray.length : 0;
            if (n > 0 && this.commentsListener == null) {
                this.commentsListener = this.getReferenceProperty("comments");
            }
            for (n2 = 0; n2 < n; ++n2) {
                modelNodeArray[n2].addReferencedBy(this.commentsListener);
                // An element with a direct repository is tracked by that repository and has it set
                // again. Its view subscriptions are captured first and, once captured, restored in
                // the finally block even if tracking throws. Elements without a repository only
                // get the listener.
                ChangeTracker changeTracker = modelNodeArray[n2].getDirectRepository();
                if (changeTracker == null) continue;
                Subscription[] subscriptionArray = null;
                try {
                    subscriptionArray = modelNodeArray[n2].getModelViewArray();
                    changeTracker.track(modelNodeArray[n2], false);
                    modelNodeArray[n2].setRepository(changeTracker);
                }
                finally {
                    if (subscriptionArray != null) {
                        modelNodeArray[n2].clearViewsNoCheck();
                        for (int i = 0; i < subscriptionArray.length; ++i) {
                            modelNodeArray[n2].addModelView(subscriptionArray[i]);
                        }
                    }
                }
            }
            children.attach(this, "comments", true);
        } else {
            this.commentsListener = null;
        }
        // When bl is false there is no commit, event or registration. getCommentsOrCreate relies
        // on this, so reading an absent list creates it without a change event.
        if (bl) {
            this.commitChange();
            this.fireChange("comments", commentList, children);
            this.registerChange();
        }
    }

    /**
     * Example: on a new element comments is null, so getComments calls setComments(new
     * CommentList(), false) and returns that empty list without any event; later calls return the
     * same list. With bl false, a null list stays null.
     */
    protected CommentList getCommentsOrCreate(boolean bl) {
        if (bl && this.comments == null) {
            this.setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * After registerChange, an htmlDocumentation event from false to true follows the
     * documentation event.
     */
    public void setDocumentation(String string) {
        if (this.documentation != string && (this.documentation == null || !this.documentation.equals(string))) {
            String oldDocumentation = this.documentation;
            this.documentation = string;
            this.commitChange();
            this.fireChange("documentation", oldDocumentation, string);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Shortcut that always asks for the HTML form.
     */
    public String getDocumentationResolved() {
        return this.getDocumentationResolved(true);
    }

    /**
     * Example: with documentation null and plain text a<b, the flagged call returns
     * TextUtils.toHtml of a<b, and the unflagged call returns a<b unchanged. Once documentation is
     * set to any non-null string, that string wins in both cases.
     */
    public String getDocumentationResolved(boolean bl) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (bl) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the documentation key, the same key setDocumentation uses, so listeners on that
     * key hear about edits to either form; an htmlDocumentation event follows as well.
     */
    public void setDocumentationPlain(String string) {
        if (this.documentationPlain != string && (this.documentationPlain == null || !this.documentationPlain.equals(string))) {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = string;
            this.commitChange();
            this.fireChange("documentation", oldDocumentationPlain, string);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    public void setVoices(VoiceList voiceList) {
        this.setVoices(voiceList, true);
    }

    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Runs the same sequence as setComments(CommentList, boolean) on the voices list, its listener
     * and the voices key.
     */
    public void setVoices(VoiceList voiceList, boolean bl) {
        ModelNode2[] modelNodeArray;
        int n;
        int n2;
        VoiceList voiceList2 = this.voices;
        this.voices = voiceList;
        if (voiceList2 != null) {
            if (this.voicesListener != null) {
                modelNodeArray = voiceList2.getElements();
                n = modelNodeArray != null ? modelNodeArray.length : 0;
                for (n2 = 0; n2 < n; ++n2) {
                    modelNodeArray[n2].removeReferencedBy(this.voicesListener);
                }
            }
            voiceList2.release();
        }
        if (voiceList != null) {
            modelNodeArray = voiceList.getElements();
            n = modelNodeArray != null ? modelNodeArray.length : 0;
            if (n > 0 && this.voicesListener == null) {
                this.voicesListener = this.getReferenceProperty("voices");
            }
            for (n2 = 0; n2 < n; ++n2) {
                modelNodeArray[n2].addReferencedBy(this.voicesListener);
                ChangeTracker changeTracker = modelNodeArray[n2].getDirectRepository();
                if (changeTracker == null) continue;
                Subscription[] subscriptionArray = null;
                try {
                    subscriptionArray = modelNodeArray[n2].getModelViewArray();
                    changeTracker.track(modelNodeArray[n2], false);
                    modelNodeArray[n2].setRepository(changeTracker);
                }
                finally {
                    if (subscriptionArray != null) {
                        modelNodeArray[n2].clearViewsNoCheck();
                        for (int i = 0; i < subscriptionArray.length; ++i) {
                            modelNodeArray[n2].addModelView(subscriptionArray[i]);
                        }
                    }
                }
            }
            voiceList.attach(this, "voices", true);
        } else {
            this.voicesListener = null;
        }
        if (bl) {
            this.commitChange();
            this.fireChange("voices", voiceList2, voiceList);
            this.registerChange();
        }
    }

    /**
     * When bl is true and no voices list exists, installs an empty one without a change event.
     */
    protected VoiceList getVoicesOrCreate(boolean bl) {
        if (bl && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    public void setReferences(ReferenceList referenceList) {
        this.setReferences(referenceList, true);
    }

    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Runs the same sequence as setComments(CommentList, boolean) for references; isLocalOnly
     * walks this list first.
     */
    public void setReferences(ReferenceList referenceList, boolean bl) {
        ModelNode2[] modelNodeArray;
        int n;
        int n2;
        ReferenceList referenceList2 = this.references;
        this.references = referenceList;
        if (referenceList2 != null) {
            if (this.referencesListener != null) {
                modelNodeArray = referenceList2.getElements();
                n = modelNodeArray != null ? modelNodeArray.length : 0;
                for (n2 = 0; n2 < n; ++n2) {
                    modelNodeArray[n2].removeReferencedBy(this.referencesListener);
                }
            }
            referenceList2.release();
        }
        if (referenceList != null) {
            modelNodeArray = referenceList.getElements();
            n = modelNodeArray != null ? modelNodeArray.length : 0;
            if (n > 0 && this.referencesListener == null) {
                this.referencesListener = this.getReferenceProperty("references");
            }
            for (n2 = 0; n2 < n; ++n2) {
                modelNodeArray[n2].addReferencedBy(this.referencesListener);
                ChangeTracker changeTracker = modelNodeArray[n2].getDirectRepository();
                if (changeTracker == null) continue;
                Subscription[] subscriptionArray = null;
                try {
                    subscriptionArray = modelNodeArray[n2].getModelViewArray();
                    changeTracker.track(modelNodeArray[n2], false);
                    modelNodeArray[n2].setRepository(changeTracker);
                }
                finally {
                    if (subscriptionArray != null) {
                        modelNodeArray[n2].clearViewsNoCheck();
                        for (int i = 0; i < subscriptionArray.length; ++i) {
                            modelNodeArray[n2].addModelView(subscriptionArray[i]);
                        }
                    }
                }
            }
            referenceList.attach(this, "references", true);
        } else {
            this.referencesListener = null;
        }
        if (bl) {
            this.commitChange();
            this.fireChange("references", referenceList2, referenceList);
            this.registerChange();
        }
    }

    /**
     * When bl is true and no references list exists, installs an empty one without a change event.
     */
    protected ReferenceList getReferencesOrCreate(boolean bl) {
        if (bl && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Plain string setter with the same identity-then-equals check as setQualityReason.
     */
    public void setTransitFrom(String string) {
        if (this.transitFrom != string && (this.transitFrom == null || !this.transitFrom.equals(string))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = string;
            this.commitChange();
            this.fireChange("transitFrom", oldTransitFrom, string);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    public void setTransitTo(String string) {
        if (this.transitTo != string && (this.transitTo == null || !this.transitTo.equals(string))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = string;
            this.commitChange();
            this.fireChange("transitTo", oldTransitTo, string);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * The change is committed and announced before any listener bookkeeping. The check is by
     * identity, so an equal but distinct object still counts as a change.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus oldStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            this.commitChange();
            this.fireChange("pmStatus", oldStatus, pmStatus);
            this.registerChange();
            // The old object is unlinked using the listener still held from the previous value,
            // which is the one that was registered on it.
            if (oldStatus != null) {
                oldStatus.removeReferencedBy(this.pmStatusListener);
            }
            // The new object is linked to a listener created on demand. Clearing to null drops the
            // listener, so a later value gets a fresh PmListener.
            if (pmStatus != null) {
                if (this.pmStatusListener == null) {
                    this.pmStatusListener = new PmListener(this, "pmStatus");
                }
                pmStatus.addReferencedBy(this.pmStatusListener);
            } else {
                this.pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Follows the same steps as setPmStatus, as do the other pm setters below.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            this.commitChange();
            this.fireChange("pmDifficulty", oldDifficulty, pmDifficulty);
            this.registerChange();
            if (oldDifficulty != null) {
                oldDifficulty.removeReferencedBy(this.pmDifficultyListener);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyListener == null) {
                    this.pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyListener);
            } else {
                this.pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority oldPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            this.commitChange();
            this.fireChange("pmPriority", oldPriority, pmPriority);
            this.registerChange();
            if (oldPriority != null) {
                oldPriority.removeReferencedBy(this.pmPriorityListener);
            }
            if (pmPriority != null) {
                if (this.pmPriorityListener == null) {
                    this.pmPriorityListener = new PmListener(this, "pmPriority");
                }
                pmPriority.addReferencedBy(this.pmPriorityListener);
            } else {
                this.pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion oldVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            this.commitChange();
            this.fireChange("pmVersion", oldVersion, pmVersion);
            this.registerChange();
            if (oldVersion != null) {
                oldVersion.removeReferencedBy(this.pmVersionListener);
            }
            if (pmVersion != null) {
                if (this.pmVersionListener == null) {
                    this.pmVersionListener = new PmListener(this, "pmVersion");
                }
                pmVersion.addReferencedBy(this.pmVersionListener);
            } else {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration oldIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            this.commitChange();
            this.fireChange("pmIteration", oldIteration, pmIteration);
            this.registerChange();
            if (oldIteration != null) {
                oldIteration.removeReferencedBy(this.pmIterationListener);
            }
            if (pmIteration != null) {
                if (this.pmIterationListener == null) {
                    this.pmIterationListener = new PmListener(this, "pmIteration");
                }
                pmIteration.addReferencedBy(this.pmIterationListener);
            } else {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase oldPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            this.commitChange();
            this.fireChange("pmPhase", oldPhase, pmPhase);
            this.registerChange();
            if (oldPhase != null) {
                oldPhase.removeReferencedBy(this.pmPhaseListener);
            }
            if (pmPhase != null) {
                if (this.pmPhaseListener == null) {
                    this.pmPhaseListener = new PmListener(this, "pmPhase");
                }
                pmPhase.addReferencedBy(this.pmPhaseListener);
            } else {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            this.commitChange();
            this.fireChange("pmDiscipline", oldDiscipline, pmDiscipline);
            this.registerChange();
            if (oldDiscipline != null) {
                oldDiscipline.removeReferencedBy(this.pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineListener == null) {
                    this.pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineListener);
            } else {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Any string, including null, is accepted, and the value is saved whether or not it is null.
     */
    public void setPmAuthor(String string) {
        if (this.pmAuthor != string && (this.pmAuthor == null || !this.pmAuthor.equals(string))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = string;
            this.commitChange();
            this.fireChange("pmAuthor", oldPmAuthor, string);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    public void setPmCreateDateTime(String string) {
        if (this.pmCreateDateTime != string && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(string))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = string;
            this.commitChange();
            this.fireChange("pmCreateDateTime", oldPmCreateDateTime, string);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    public void setPmLastModified(String string) {
        if (this.pmLastModified != string && (this.pmLastModified == null || !this.pmLastModified.equals(string))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = string;
            this.commitChange();
            this.fireChange("pmLastModified", oldPmLastModified, string);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual change steps, ElementIdManager is asked to refresh this element, so the
     * manager sees the new id only after the field and events are updated.
     */
    public void setUserID(String string) {
        if (this.userID != string && (this.userID == null || !this.userID.equals(string))) {
            String oldUserID = this.userID;
            this.userID = string;
            this.commitChange();
            this.fireChange("userID", oldUserID, string);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Int setter with the same sequence as setQualityScore; 0 is the unset value that save skips.
     */
    public void setUserIDLastNumericValue(int n) {
        if (this.userIDLastNumericValue != n) {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = n;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldUserIDLastNumericValue, n);
            this.registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    /**
     * Follows the same string-setter steps as setTransitFrom for the analysis view id.
     */
    public void setAnalysisViewId(String string) {
        if (this.analysisViewId != string && (this.analysisViewId == null || !this.analysisViewId.equals(string))) {
            String oldAnalysisViewId = this.analysisViewId;
            this.analysisViewId = string;
            this.commitChange();
            this.fireChange("analysisViewId", oldAnalysisViewId, string);
            this.registerChange();
        }
    }

    public String getAnalysisViewId() {
        return this.analysisViewId;
    }
}
