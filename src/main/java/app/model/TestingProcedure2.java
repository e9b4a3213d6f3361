/*
 * Defines a model element that carries a quality score and reason, two forms of documentation,
 * transit strings, author and timestamp strings, a user ID with a numeric counter, three owned
 * element lists (comments, voices, references) and seven single project-management element
 * references. Every typed setter follows one sequence when the value really changes: store the new
 * value, commitChange, fire a change event, then registerChange. The string-keyed accessors such
 * as setStringProperty and getElementProperty route each key to those setters and hand unknown
 * keys to the superclass. buildSaveStateInner writes only values that differ from their defaults,
 * and loadChildren and loadExtras read them back through the same setters. The set*Internal
 * methods move referencedBy links from the old list's elements to the new list's elements through
 * one cached listener per list.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below handles only its own keys and passes any other key to ModelElement35, so
 * properties inherited from the superclass keep working through the same entry points.
 */
public class TestingProcedure2 extends ModelElement35 {
    /**
     * These key constants hold the same text as the string literals used in the dispatch methods,
     * the save code and the load code. Those methods compare against the literals rather than
     * these constants, so renaming a key means editing the literals as well.
     */
    public final static String qualityScoreKey = "qualityScore";
    public final static String qualityReasonKey = "qualityReason";
    public final static String commentsKey = "comments";
    public final static String documentationKey = "documentation";
    public final static String voicesKey = "voices";
    public final static String referencesKey = "references";
    public final static String transitFromKey = "transitFrom";
    public final static String transitToKey = "transitTo";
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
    public final static String userIDKey = "userID";
    public final static String userIDLastNumericValueKey = "userIDLastNumericValue";
    /**
     * A value of -1 means no score has been set. The constructor starts here, the save code skips
     * -1, and the property descriptor reports -1 as the default.
     */
    private int qualityScore;
    private String qualityReason;
    private CommentList comments;
    private VoiceList voices;
    private ReferenceList references;
    private String transitFrom;
    private String transitTo;
    private PmStatus pmStatus;
    private PmDifficulty pmDifficulty;
    private PmPriority pmPriority;
    private PmVersion pmVersion;
    private PmIteration pmIteration;
    private PmPhase pmPhase;
    private PmDiscipline pmDiscipline;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    private int userIDLastNumericValue;
    /**
     * documentation holds the rich form and stays null until it is set. documentationPlain holds
     * the plain-text form. renderDocumentation returns the rich form whenever it is non-null and
     * falls back to the plain text otherwise.
     */
    private String documentation;
    private String documentationPlain;
    /**
     * Each list listener is created lazily by getReferenceProperty and then cached. It is
     * registered on every element of its list with addReferencedBy. set*Internal resets it to null
     * when the list is cleared.
     */
    private ChangeListener2 commentsAdapter;
    private ChangeListener2 voicesAdapter;
    private ChangeListener2 referencesAdapter;
    /**
     * setPm* creates each of these PmListener instances when it receives its first non-null value.
     * The same instance is later used to remove the link from the old value, and the field is
     * reset to null when the reference is cleared.
     */
    private ChangeListener2 pmStatusAdapter;
    private ChangeListener2 pmDifficultyAdapter;
    private ChangeListener2 pmPriorityAdapter;
    private ChangeListener2 pmVersionAdapter;
    private ChangeListener2 pmIterationAdapter;
    private ChangeListener2 pmPhaseAdapter;
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * onChange stores these factories per list key and getProperty passes them to ElementCommand.
     * A factory stays null until onChange has been called for its key.
     */
    private ElementFactory5 commentsSource;
    private ElementFactory5 voicesSource;
    private ElementFactory5 referencesSource;

    /**
     * Starts every optional value at its default: null for references and most strings, -1 for the
     * score, 0 for the counter and an empty string for the plain documentation. The author and
     * creation time are stamped from the shared DefaultsProvider.
     */
    public TestingProcedure2(final ElementType t) {
        super(t);
        this.qualityScore = -1;
        this.qualityReason = null;
        this.comments = null;
        // The plain documentation starts as the empty string rather than null. buildSaveStateInner
        // treats exactly "" as nothing to save, so a fresh element writes no documentation_plain
        // entry.
        this.documentationPlain = "";
        this.voices = null;
        this.references = null;
        this.transitFrom = null;
        this.transitTo = null;
        this.pmStatus = null;
        this.pmDifficulty = null;
        this.pmPriority = null;
        this.pmVersion = null;
        this.pmIteration = null;
        this.pmPhase = null;
        this.pmDiscipline = null;
        // The author and creation time are read from DefaultsProvider once, when the element is
        // constructed. Loading from a file later replaces both through setPmAuthor and
        // setPmCreateDateTime.
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        this.userIDLastNumericValue = 0;
        // Sets the superclass meta value to a fixed text for every instance of this type.
        this.setMetaValue("TestingProcedureContainer");
    }

    /**
     * Does nothing when the new score equals the current one, so repeated calls fire no events.
     * Example: going from 5 to 7 commits, fires an int change from 5 to 7 and registers the
     * change; calling with 7 again has no effect.
     */
    public void setQualityScore(final int qualityScore) {
        if (this.qualityScore != qualityScore) {
            final int old = this.qualityScore;
            this.qualityScore = qualityScore;
            this.commitChange();
            this.fireIntChange("qualityScore", old, qualityScore);
            this.registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on every call rather than caching one. Each scalar descriptor gets
     * the key, a display label, true, and a default that matches the constructor's initial value.
     * The author and creation-time defaults are read fresh from DefaultsProvider on each call.
     */
    @Override
    public PropertyDescriptor getProperty(final String field) {
        if ("qualityScore".equals(field)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if ("qualityReason".equals(field)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if ("comments".equals(field)) {
            // List descriptors carry the accepted element type name and the factory registered
            // through onChange. That factory is null if onChange has not yet been called for
            // "comments".
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsSource);
        }
        if ("documentation".equals(field)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(field)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesSource);
        }
        if ("references".equals(field)) {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesSource);
        }
        if ("transitFrom".equals(field)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(field)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(field)) {
            // Each project-management reference is described by an EnumPropertyDescriptor that
            // names its single accepted type, such as "PMStatus".
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if ("pmDifficulty".equals(field)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if ("pmPriority".equals(field)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if ("pmVersion".equals(field)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if ("pmIteration".equals(field)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if ("pmPhase".equals(field)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if ("pmDiscipline".equals(field)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if ("pmAuthor".equals(field)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(field)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(field)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(field)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(field)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        // Keys that are not handled here, including any key inherited from the superclass, are
        // resolved by ModelElement35.
        return super.getProperty(field);
    }

    /**
     * Returns the same cached CollectionListener for a list on every call. This matters because
     * the adapter passed to removeReferencedBy must be the same instance that was earlier passed
     * to addReferencedBy. Other keys go to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(final String that) {
        if ("comments".equals(that)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, "comments");
            }
            return this.commentsAdapter;
        }
        if ("voices".equals(that)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, "voices");
            }
            return this.voicesAdapter;
        }
        if ("references".equals(that)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, "references");
            }
            return this.referencesAdapter;
        }
        return super.getReferenceProperty(that);
    }

    /**
     * Adds this class's values to the XML element produced by the superclass. Each optional value
     * is written only when it differs from its default, so a minimal element produces a small
     * save.
     */
    @Override
    protected XmlElement buildSaveStateInner(final WriteContext writeContext) throws IOException {
        final XmlElement xmlElement = super.buildSaveStateInner(writeContext);
        // The -1 sentinel is never saved. On load, readInt falls back to the current value, which
        // is -1 on a freshly constructed element.
        if (this.qualityScore != -1) {
            this.writeInt(xmlElement, "qualityScore", this.qualityScore);
        }
        if (this.qualityReason != null) {
            this.writeString(xmlElement, "qualityReason", this.qualityReason);
        }
        if (this.comments != null) {
            // Owned lists are written as child elements with the final flag set to true. The
            // project-management references below pass false, and the load code reads each group
            // with the same flag.
            this.writeChild(xmlElement, writeContext, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            this.writeString(xmlElement, "documentation", this.documentation);
        }
        // Only the exact empty string is skipped. A null plain documentation still reaches
        // writeString, because the null check comes first and short-circuits the equals call.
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
        // The author and creation time are written unconditionally. loadChildren reads them with a
        // null default instead of the current value, so if an entry were absent, loading would
        // clear the stamped value.
        this.writeString(xmlElement, "pmAuthor", this.pmAuthor);
        this.writeString(xmlElement, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(xmlElement, "pmLastModified", this.pmLastModified);
        }
        if (this.userID != null) {
            this.writeString(xmlElement, "userID", this.userID);
        }
        // 0 is the default counter value and is not written. Any other value, including a negative
        // one, is saved.
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(xmlElement, "userIDLastNumericValue", this.userIDLastNumericValue);
        }
        return xmlElement;
    }

    /**
     * Scalar values are read with the current field value as their default, so an absent entry
     * leaves the constructor's value in place. Every value passes through its setter, so the usual
     * change events fire while loading. The project-management references are not read here;
     * loadExtras reads them.
     */
    @Override
    protected void loadChildren(final XmlElement xmlElement, final ReadContext xmlReader, final ReadOptions readOptions) throws IOException, ParseException {
        super.loadChildren(xmlElement, xmlReader, readOptions);
        this.setQualityScore(this.readInt(xmlElement, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(xmlElement, "qualityReason", this.qualityReason));
        // A null result clears the comments list. Otherwise an empty CommentList is installed
        // first and the loaded nodes are added to it one by one. Because the list is empty when it
        // is installed, setCommentsInternal wires no referencedBy links for these nodes itself;
        // they join the list only after it has been attached.
        final ModelNode2[] commentNodes = readChildren(xmlElement, xmlReader, "comments", (ModelNode2[])null, true, readOptions);
        if (commentNodes == null) {
            this.setComments((CommentList)null);
        }
        else {
            final int length = commentNodes.length;
            this.setComments(new CommentList());
            for (int i = 0; i < length; ++i) {
                this.comments.add(commentNodes[i]);
            }
        }
        // The rich documentation is applied before the plain documentation. Both setters fire
        // under the same "documentation" event name, so listeners can receive two events for one
        // load.
        this.setDocumentation(this.readString(xmlElement, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(xmlElement, "documentation_plain", this.documentationPlain));
        // Voices are loaded with the same install-empty-then-add steps as the comments above.
        final ModelNode2[] voiceNodes = readChildren(xmlElement, xmlReader, "voices", (ModelNode2[])null, true, readOptions);
        if (voiceNodes == null) {
            this.setVoices((VoiceList)null);
        }
        else {
            final int length2 = voiceNodes.length;
            this.setVoices(new VoiceList());
            for (int l = 0; l < length2; ++l) {
                this.voices.add(voiceNodes[l]);
            }
        }
        // References are loaded the same way as the comments and voices.
        final ModelNode2[] referenceNodes = readChildren(xmlElement, xmlReader, "references", (ModelNode2[])null, true, readOptions);
        if (referenceNodes == null) {
            this.setReferences((ReferenceList)null);
        }
        else {
            final int length3 = referenceNodes.length;
            this.setReferences(new ReferenceList());
            for (int n5 = 0; n5 < length3; ++n5) {
                this.references.add(referenceNodes[n5]);
            }
        }
        this.setTransitFrom(this.readString(xmlElement, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(xmlElement, "transitTo", this.transitTo));
        // Unlike the neighbouring fields, the author and creation time use a null default. A file
        // without these entries therefore sets both to null and discards the values stamped by the
        // constructor.
        this.setPmAuthor(this.readString(xmlElement, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(xmlElement, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(xmlElement, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(xmlElement, "userID", this.userID));
        this.setUserIDLastNumericValue(this.readInt(xmlElement, "userIDLastNumericValue", this.userIDLastNumericValue));
    }

    /**
     * Runs as a separate pass after the superclass extras. Each of the seven references is applied
     * only when readChild returns non-null, so a null result leaves the current value unchanged.
     * The setters compare by identity, so getting back the same instance fires nothing.
     */
    @Override
    protected void loadExtras(final XmlElement xmlElement, final ReadContext xmlReader, final ReadOptions readOptions) throws IOException, ParseException {
        super.loadExtras(xmlElement, xmlReader, readOptions);
        final PmStatus pmStatus = (PmStatus)this.readChild(xmlElement, xmlReader, "pmStatus", this.pmStatus, false, readOptions);
        if (pmStatus != null) {
            this.setPmStatus(pmStatus);
        }
        final PmDifficulty pmDifficulty = (PmDifficulty)this.readChild(xmlElement, xmlReader, "pmDifficulty", this.pmDifficulty, false, readOptions);
        if (pmDifficulty != null) {
            this.setPmDifficulty(pmDifficulty);
        }
        final PmPriority pmPriority = (PmPriority)this.readChild(xmlElement, xmlReader, "pmPriority", this.pmPriority, false, readOptions);
        if (pmPriority != null) {
            this.setPmPriority(pmPriority);
        }
        final PmVersion pmVersion = (PmVersion)this.readChild(xmlElement, xmlReader, "pmVersion", this.pmVersion, false, readOptions);
        if (pmVersion != null) {
            this.setPmVersion(pmVersion);
        }
        final PmIteration pmIteration = (PmIteration)this.readChild(xmlElement, xmlReader, "pmIteration", this.pmIteration, false, readOptions);
        if (pmIteration != null) {
            this.setPmIteration(pmIteration);
        }
        final PmPhase pmPhase = (PmPhase)this.readChild(xmlElement, xmlReader, "pmPhase", this.pmPhase, false, readOptions);
        if (pmPhase != null) {
            this.setPmPhase(pmPhase);
        }
        final PmDiscipline pmDiscipline = (PmDiscipline)this.readChild(xmlElement, xmlReader, "pmDiscipline", this.pmDiscipline, false, readOptions);
        if (pmDiscipline != null) {
            this.setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * The second parameter carries the value for whichever key matches, not only the counter. The
     * method returns true when this class handled the key and otherwise returns the superclass's
     * answer.
     */
    @Override
    public boolean setIntProperty(final String s, final int userIDLastNumericValue) {
        if ("qualityScore".equals(s)) {
            this.setQualityScore(userIDLastNumericValue);
            return true;
        }
        if ("userIDLastNumericValue".equals(s)) {
            this.setUserIDLastNumericValue(userIDLastNumericValue);
            return true;
        }
        return super.setIntProperty(s, userIDLastNumericValue);
    }

    /**
     * Only the two int-valued keys are answered here. Every other key falls through to the
     * superclass.
     */
    @Override
    public int getIntProperty(final String s) {
        if ("qualityScore".equals(s)) {
            return this.getQualityScore();
        }
        if ("userIDLastNumericValue".equals(s)) {
            return this.getUserIDLastNumericValue();
        }
        return super.getIntProperty(s);
    }

    /**
     * Converts int values to text with String.valueOf; for example, an unset score gives "-1". The
     * "documentation" key returns the plain form, not the rich one. The lists and the
     * project-management references are not answered here and fall through to the superclass.
     */
    @Override
    public String getPropertyValue(final String s) {
        if ("qualityScore".equals(s)) {
            return String.valueOf(this.getQualityScore());
        }
        if ("qualityReason".equals(s)) {
            return this.getQualityReason();
        }
        // The plain field is returned directly even when rich documentation is set. Use
        // getStringPropertyFlag to get the form that renderDocumentation picks.
        if ("documentation".equals(s)) {
            return this.getDocumentationPlain();
        }
        if ("transitFrom".equals(s)) {
            return this.getTransitFrom();
        }
        if ("transitTo".equals(s)) {
            return this.getTransitTo();
        }
        if ("pmAuthor".equals(s)) {
            return this.getPmAuthor();
        }
        if ("pmCreateDateTime".equals(s)) {
            return this.getPmCreateDateTime();
        }
        if ("pmLastModified".equals(s)) {
            return this.getPmLastModified();
        }
        if ("userID".equals(s)) {
            return this.getUserID();
        }
        if ("userIDLastNumericValue".equals(s)) {
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        return super.getPropertyValue(s);
    }

    /**
     * For "documentation" this writes the plain form; the rich form is set only through
     * setStringPropertyB. The counter and score are not handled here, so they reach the superclass
     * instead.
     */
    @Override
    public boolean setStringProperty(final String s, final String s2) {
        if ("qualityReason".equals(s)) {
            this.setQualityReason(s2);
            return true;
        }
        if ("documentation".equals(s)) {
            this.setDocumentationPlain(s2);
            return true;
        }
        if ("transitFrom".equals(s)) {
            this.setTransitFrom(s2);
            return true;
        }
        if ("transitTo".equals(s)) {
            this.setTransitTo(s2);
            return true;
        }
        if ("pmAuthor".equals(s)) {
            this.setPmAuthor(s2);
            return true;
        }
        if ("pmCreateDateTime".equals(s)) {
            this.setPmCreateDateTime(s2);
            return true;
        }
        if ("pmLastModified".equals(s)) {
            this.setPmLastModified(s2);
            return true;
        }
        if ("userID".equals(s)) {
            this.setUserID(s2);
            return true;
        }
        return super.setStringProperty(s, s2);
    }

    /**
     * Wraps the given reference in a new typed list after casting it to ElementList3, which throws
     * ClassCastException for any other type. A null argument clears the list. The setter fires the
     * change event.
     */
    @Override
    public boolean setCollectionProperty(final String s, final ElementReference list) {
        if ("comments".equals(s)) {
            this.setComments((list == null) ? null : new CommentList((ElementList3)list));
            return true;
        }
        if ("voices".equals(s)) {
            this.setVoices((list == null) ? null : new VoiceList((ElementList3)list));
            return true;
        }
        if ("references".equals(s)) {
            this.setReferences((list == null) ? null : new ReferenceList((ElementList3)list));
            return true;
        }
        return super.setCollectionProperty(s, list);
    }

    @Override
    public ElementReference getCollectionProperty(final String s) {
        if ("comments".equals(s)) {
            return this.getComments();
        }
        if ("voices".equals(s)) {
            return this.getVoices();
        }
        if ("references".equals(s)) {
            return this.getReferences();
        }
        return super.getCollectionProperty(s);
    }

    /**
     * Behaves exactly like setCollectionProperty. The incoming list replaces the current one
     * instead of being appended to it.
     */
    @Override
    public boolean addCollectionProperty(final String s, final ElementReference list) {
        if ("comments".equals(s)) {
            this.setComments((list == null) ? null : new CommentList((ElementList3)list));
            return true;
        }
        if ("voices".equals(s)) {
            this.setVoices((list == null) ? null : new VoiceList((ElementList3)list));
            return true;
        }
        if ("references".equals(s)) {
            this.setReferences((list == null) ? null : new ReferenceList((ElementList3)list));
            return true;
        }
        return super.addCollectionProperty(s, list);
    }

    /**
     * Goes through the getters, which create and attach an empty list when the field is null. As a
     * result, these three keys never return null here, and the lazily created list fires no change
     * event.
     */
    @Override
    public ElementReference getListProperty(final String s) {
        if ("comments".equals(s)) {
            return this.getComments();
        }
        if ("voices".equals(s)) {
            return this.getVoices();
        }
        if ("references".equals(s)) {
            return this.getReferences();
        }
        return super.getListProperty(s);
    }

    /**
     * Records the factory that getProperty later hands to each list's ElementCommand. A later call
     * for the same key replaces the stored factory.
     */
    @Override
    public void onChange(final String s, final ElementFactory5 listHolder) {
        if ("comments".equals(s)) {
            this.commentsSource = listHolder;
            return;
        }
        if ("voices".equals(s)) {
            this.voicesSource = listHolder;
            return;
        }
        if ("references".equals(s)) {
            this.referencesSource = listHolder;
            return;
        }
        super.onChange(s, listHolder);
    }

    /**
     * Returns true as soon as any element in references, voices or comments, checked in that
     * order, reports isOwnedByDiagram. Only when none does is the superclass answer used. It reads
     * the fields directly rather than through the getters, so calling it never creates an empty
     * list.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            final Iterator iterator = this.references.iterator();
            while (iterator.hasNext()) {
                // Each list element is cast to ModelElement35, so every element stored in these
                // lists must be of that type, or the check throws.
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            final Iterator iterator = this.voices.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            final Iterator iterator = this.comments.iterator();
            while (iterator.hasNext()) {
                if (((ModelElement35)iterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * This is the only path by which the rich documentation field is set through a generic key.
     */
    @Override
    public boolean setStringPropertyB(final String s, final String documentation) {
        if ("documentation".equals(s)) {
            this.setDocumentation(documentation);
            return true;
        }
        return super.setStringPropertyB(s, documentation);
    }

    /**
     * The boolean is passed to renderDocumentation. It only affects the case where no rich
     * documentation is set, where it chooses between HTML-converted and raw plain text.
     */
    @Override
    public String getStringPropertyFlag(final String s, final boolean b) {
        if ("documentation".equals(s)) {
            return this.renderDocumentation(b);
        }
        return super.getStringPropertyFlag(s, b);
    }

    /**
     * Casts the node to the type required by the key, so a node of the wrong type throws
     * ClassCastException. A null node clears the reference and drops its listener.
     */
    @Override
    public boolean setElementProperty(final String s, final ModelNode2 modelNode2) {
        if ("pmStatus".equals(s)) {
            this.setPmStatus((PmStatus)modelNode2);
            return true;
        }
        if ("pmDifficulty".equals(s)) {
            this.setPmDifficulty((PmDifficulty)modelNode2);
            return true;
        }
        if ("pmPriority".equals(s)) {
            this.setPmPriority((PmPriority)modelNode2);
            return true;
        }
        if ("pmVersion".equals(s)) {
            this.setPmVersion((PmVersion)modelNode2);
            return true;
        }
        if ("pmIteration".equals(s)) {
            this.setPmIteration((PmIteration)modelNode2);
            return true;
        }
        if ("pmPhase".equals(s)) {
            this.setPmPhase((PmPhase)modelNode2);
            return true;
        }
        if ("pmDiscipline".equals(s)) {
            this.setPmDiscipline((PmDiscipline)modelNode2);
            return true;
        }
        return super.setElementProperty(s, modelNode2);
    }

    /**
     * Returns the stored reference, or null when it is unset. Other keys are answered by the
     * superclass.
     */
    @Override
    public ModelNode2 getElementProperty(final String s) {
        if ("pmStatus".equals(s)) {
            return this.getPmStatus();
        }
        if ("pmDifficulty".equals(s)) {
            return this.getPmDifficulty();
        }
        if ("pmPriority".equals(s)) {
            return this.getPmPriority();
        }
        if ("pmVersion".equals(s)) {
            return this.getPmVersion();
        }
        if ("pmIteration".equals(s)) {
            return this.getPmIteration();
        }
        if ("pmPhase".equals(s)) {
            return this.getPmPhase();
        }
        if ("pmDiscipline".equals(s)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(s);
    }

    /**
     * The identity test handles the case where both values are null. The equals call handles the
     * rest. For example, going from "x" to null fires, because "x".equals(null) is false, and
     * going from null to "x" fires through the null check.
     */
    public void setQualityReason(final String qualityReason) {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            final String qualityReason2 = this.qualityReason;
            this.qualityReason = qualityReason;
            this.commitChange();
            this.fireChange("qualityReason", qualityReason2, qualityReason);
            this.registerChange();
        }
    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * The public setter always fires a change. Internal callers that need a silent swap use
     * setCommentsInternal with false.
     */
    public void setComments(final CommentList commentList) {
        this.setCommentsInternal(commentList, true);
    }

    /**
     * Never returns null. If no list exists yet, it silently creates and attaches an empty one.
     */
    public CommentList getComments() {
        return this.getCommentsOrCreate(true);
    }

    /**
     * The field is swapped first. Then the old elements' referencedBy links are removed and the
     * old list is released. Next the new elements are linked and the new list is attached. Events
     * fire last, and only when b is true.
     */
    public void setCommentsInternal(final CommentList list, final boolean b) {
        final CommentList comments = this.comments;
        this.comments = list;
        // Unlinking happens only if an adapter exists. A null element array from getElements is
        // treated as zero elements.
        if (comments != null) {
            if (this.commentsAdapter != null) {
                final ModelNode2[] oldNodes = comments.getElements();
                int length;
                if (oldNodes == null) {
                    length = 0;
                }
                else {
                    length = oldNodes.length;
                }
                for (int n = 0; n < length; ++n) {
                    oldNodes[n].removeReferencedBy(this.commentsAdapter);
                }
            }
            // The old list is released after its elements have been unlinked, so the unlinking
            // still sees the elements.
            comments.release();
        }
        if (list != null) {
            final ModelNode2[] newNodes = list.getElements();
            int length2;
            if (newNodes == null) {
                length2 = 0;
            }
            else {
                length2 = newNodes.length;
            }
            // A listener is obtained only when the new list has elements. For an empty list the
            // adapter field keeps whatever value it already had, which may be null, and the
            // linking loop does not run.
            if (length2 > 0 && this.commentsAdapter == null) {
                this.commentsAdapter = this.getReferenceProperty("comments");
            }
            for (int i = 0; i < length2; ++i) {
                newNodes[i].addReferencedBy(this.commentsAdapter);
                // If a node has a direct repository, its model views are copied before the
                // repository re-tracks the node and is reassigned to it. The finally block clears
                // the views and re-adds the copied ones, so the views are restored even if track
                // or setRepository throws. If getModelViewArray itself throws, the copy is null
                // and nothing is restored.
                final ChangeTracker directRepository = newNodes[i].getDirectRepository();
                if (directRepository != null) {
                    Subscription[] array = null;
                    try {
                        array = newNodes[i].getModelViewArray();
                        directRepository.track(newNodes[i], false);
                        newNodes[i].setRepository(directRepository);
                    }
                    finally {
                        if (array != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < array.length; ++j) {
                                newNodes[i].addModelView(array[j]);
                            }
                        }
                    }
                }
            }
            // Attaches the new list to this element under the "comments" key, whether or not the
            // list has any elements.
            list.attach(this, "comments", true);
        }
        else {
            // Clearing the list also drops the listener, so the next non-empty list gets a fresh
            // one through getReferenceProperty.
            this.commentsAdapter = null;
        }
        // With b false, which getCommentsOrCreate uses, the field changes without commitChange,
        // without an event and without registerChange.
        if (b) {
            this.commitChange();
            this.fireChange("comments", comments, list);
            this.registerChange();
        }
    }

    /**
     * When b is false this only reads the field and can return null. When b is true it creates and
     * returns an empty list if none exists.
     */
    protected CommentList getCommentsOrCreate(final boolean b) {
        if (b && this.comments == null) {
            this.setCommentsInternal(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Besides the usual event sequence, this fires a boolean "htmlDocumentation" change from false
     * to true after registerChange, whatever the text contains.
     */
    public void setDocumentation(final String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            final String documentation2 = this.documentation;
            this.documentation = documentation;
            this.commitChange();
            this.fireChange("documentation", documentation2, documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationHtml() {
        return this.renderDocumentation(true);
    }

    /**
     * Whenever rich documentation is non-null it is returned as is, and the flag is ignored.
     * Otherwise the flag chooses between TextUtils.toHtml of the plain text and the plain text
     * itself.
     */
    public String renderDocumentation(final boolean b) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (b) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Uses the same null-safe comparison as setDocumentation and fires under the same
     * "documentation" event name, followed by the same "htmlDocumentation" change.
     */
    public void setDocumentationPlain(final String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            final String documentationPlain2 = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            this.commitChange();
            this.fireChange("documentation", documentationPlain2, documentationPlain);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Always fires the change. It delegates to the internal setter with b set to true.
     */
    public void setVoices(final VoiceList list) {
        this.setVoicesInternal(list, true);
    }

    /**
     * Like getComments, this creates an empty list silently when none exists.
     */
    public VoiceList getVoices() {
        return this.getVoicesOrCreate(true);
    }

    /**
     * Uses the same unlink, release, link and attach sequence as setCommentsInternal, with
     * voicesAdapter and the "voices" key.
     */
    public void setVoicesInternal(final VoiceList list, final boolean b) {
        final VoiceList voices = this.voices;
        this.voices = list;
        if (voices != null) {
            if (this.voicesAdapter != null) {
                final ModelNode2[] oldNodes = voices.getElements();
                int length;
                if (oldNodes == null) {
                    length = 0;
                }
                else {
                    length = oldNodes.length;
                }
                for (int n = 0; n < length; ++n) {
                    oldNodes[n].removeReferencedBy(this.voicesAdapter);
                }
            }
            voices.release();
        }
        if (list != null) {
            final ModelNode2[] newNodes = list.getElements();
            int length2;
            if (newNodes == null) {
                length2 = 0;
            }
            else {
                length2 = newNodes.length;
            }
            // The listener is created only for a non-empty list, and is obtained through
            // getReferenceProperty so that the cached instance is reused.
            if (length2 > 0 && this.voicesAdapter == null) {
                this.voicesAdapter = this.getReferenceProperty("voices");
            }
            for (int i = 0; i < length2; ++i) {
                newNodes[i].addReferencedBy(this.voicesAdapter);
                final ChangeTracker directRepository = newNodes[i].getDirectRepository();
                // Copies the node's views, re-tracks the node, and restores the views in finally,
                // in the same way as for comments.
                if (directRepository != null) {
                    Subscription[] array = null;
                    try {
                        array = newNodes[i].getModelViewArray();
                        directRepository.track(newNodes[i], false);
                        newNodes[i].setRepository(directRepository);
                    }
                    finally {
                        if (array != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < array.length; ++j) {
                                newNodes[i].addModelView(array[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, "voices", true);
        }
        else {
            this.voicesAdapter = null;
        }
        if (b) {
            this.commitChange();
            this.fireChange("voices", voices, list);
            this.registerChange();
        }
    }

    /**
     * Returns null when b is false and no voices list exists yet.
     */
    protected VoiceList getVoicesOrCreate(final boolean b) {
        if (b && this.voices == null) {
            this.setVoicesInternal(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Always fires the change. It delegates to setReferencesInternal with b set to true.
     */
    public void setReferences(final ReferenceList list) {
        this.setReferencesInternal(list, true);
    }

    public ReferenceList getReferences() {
        return this.getReferencesOrCreate(true);
    }

    /**
     * Uses the same sequence as setCommentsInternal, with referencesAdapter and the "references"
     * key.
     */
    public void setReferencesInternal(final ReferenceList list, final boolean b) {
        final ReferenceList references = this.references;
        this.references = list;
        if (references != null) {
            if (this.referencesAdapter != null) {
                final ModelNode2[] oldNodes = references.getElements();
                int length;
                if (oldNodes == null) {
                    length = 0;
                }
                else {
                    length = oldNodes.length;
                }
                for (int n = 0; n < length; ++n) {
                    oldNodes[n].removeReferencedBy(this.referencesAdapter);
                }
            }
            references.release();
        }
        if (list != null) {
            final ModelNode2[] newNodes = list.getElements();
            int length2;
            if (newNodes == null) {
                length2 = 0;
            }
            else {
                length2 = newNodes.length;
            }
            // As with the other lists, an empty list neither creates nor replaces the listener.
            if (length2 > 0 && this.referencesAdapter == null) {
                this.referencesAdapter = this.getReferenceProperty("references");
            }
            for (int i = 0; i < length2; ++i) {
                newNodes[i].addReferencedBy(this.referencesAdapter);
                final ChangeTracker directRepository = newNodes[i].getDirectRepository();
                // Re-tracks each node that has a direct repository while keeping its copied views,
                // as for comments.
                if (directRepository != null) {
                    Subscription[] array = null;
                    try {
                        array = newNodes[i].getModelViewArray();
                        directRepository.track(newNodes[i], false);
                        newNodes[i].setRepository(directRepository);
                    }
                    finally {
                        if (array != null) {
                            newNodes[i].clearViewsNoCheck();
                            for (int j = 0; j < array.length; ++j) {
                                newNodes[i].addModelView(array[j]);
                            }
                        }
                    }
                }
            }
            list.attach(this, "references", true);
        }
        else {
            this.referencesAdapter = null;
        }
        if (b) {
            this.commitChange();
            this.fireChange("references", references, list);
            this.registerChange();
        }
    }

    /**
     * Used by getReferences with b true, so that call never returns null.
     */
    protected ReferenceList getReferencesOrCreate(final boolean b) {
        if (b && this.references == null) {
            this.setReferencesInternal(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * The null-safe comparison fires for null-to-value and value-to-null changes, and stays silent
     * when both values are null or equal.
     */
    public void setTransitFrom(final String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            final String transitFrom2 = this.transitFrom;
            this.transitFrom = transitFrom;
            this.commitChange();
            this.fireChange("transitFrom", transitFrom2, transitFrom);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Follows the same comparison and event sequence as setTransitFrom.
     */
    public void setTransitTo(final String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            final String transitTo2 = this.transitTo;
            this.transitTo = transitTo;
            this.commitChange();
            this.fireChange("transitTo", transitTo2, transitTo);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares only by identity, so two distinct but equal instances still count as a change.
     * Events fire before the referencedBy links move. The old value is unlinked with the current
     * listener, a listener is created on first use for the new value, and a null value drops the
     * listener so that a later value gets a fresh one.
     */
    public void setPmStatus(final PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            final PmStatus pmStatus2 = this.pmStatus;
            this.pmStatus = pmStatus;
            this.commitChange();
            this.fireChange("pmStatus", pmStatus2, pmStatus);
            this.registerChange();
            if (pmStatus2 != null) {
                // This must run before the listener field is reset below. Otherwise the old value
                // would keep a link that could no longer be removed through this element.
                pmStatus2.removeReferencedBy(this.pmStatusAdapter);
            }
            if (pmStatus != null) {
                if (this.pmStatusAdapter == null) {
                    this.pmStatusAdapter = new PmListener(this, "pmStatus");
                }
                pmStatus.addReferencedBy(this.pmStatusAdapter);
            }
            else {
                this.pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Uses the same identity check, event order and listener handling as setPmStatus.
     */
    public void setPmDifficulty(final PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            final PmDifficulty pmDifficulty2 = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            this.commitChange();
            this.fireChange("pmDifficulty", pmDifficulty2, pmDifficulty);
            this.registerChange();
            if (pmDifficulty2 != null) {
                pmDifficulty2.removeReferencedBy(this.pmDifficultyAdapter);
            }
            if (pmDifficulty != null) {
                if (this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
            }
            else {
                this.pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Uses the same pattern as setPmStatus, with pmPriorityAdapter.
     */
    public void setPmPriority(final PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            final PmPriority pmPriority2 = this.pmPriority;
            this.pmPriority = pmPriority;
            this.commitChange();
            this.fireChange("pmPriority", pmPriority2, pmPriority);
            this.registerChange();
            if (pmPriority2 != null) {
                pmPriority2.removeReferencedBy(this.pmPriorityAdapter);
            }
            if (pmPriority != null) {
                if (this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, "pmPriority");
                }
                pmPriority.addReferencedBy(this.pmPriorityAdapter);
            }
            else {
                this.pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Uses the same pattern as setPmStatus, with pmVersionAdapter.
     */
    public void setPmVersion(final PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            final PmVersion pmVersion2 = this.pmVersion;
            this.pmVersion = pmVersion;
            this.commitChange();
            this.fireChange("pmVersion", pmVersion2, pmVersion);
            this.registerChange();
            if (pmVersion2 != null) {
                pmVersion2.removeReferencedBy(this.pmVersionAdapter);
            }
            if (pmVersion != null) {
                if (this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, "pmVersion");
                }
                pmVersion.addReferencedBy(this.pmVersionAdapter);
            }
            else {
                this.pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Uses the same pattern as setPmStatus, with pmIterationAdapter.
     */
    public void setPmIteration(final PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            final PmIteration pmIteration2 = this.pmIteration;
            this.pmIteration = pmIteration;
            this.commitChange();
            this.fireChange("pmIteration", pmIteration2, pmIteration);
            this.registerChange();
            if (pmIteration2 != null) {
                pmIteration2.removeReferencedBy(this.pmIterationAdapter);
            }
            if (pmIteration != null) {
                if (this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, "pmIteration");
                }
                pmIteration.addReferencedBy(this.pmIterationAdapter);
            }
            else {
                this.pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Uses the same pattern as setPmStatus, with pmPhaseAdapter.
     */
    public void setPmPhase(final PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            final PmPhase pmPhase2 = this.pmPhase;
            this.pmPhase = pmPhase;
            this.commitChange();
            this.fireChange("pmPhase", pmPhase2, pmPhase);
            this.registerChange();
            if (pmPhase2 != null) {
                pmPhase2.removeReferencedBy(this.pmPhaseAdapter);
            }
            if (pmPhase != null) {
                if (this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, "pmPhase");
                }
                pmPhase.addReferencedBy(this.pmPhaseAdapter);
            }
            else {
                this.pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Uses the same pattern as setPmStatus, with pmDisciplineAdapter.
     */
    public void setPmDiscipline(final PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            final PmDiscipline pmDiscipline2 = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            this.commitChange();
            this.fireChange("pmDiscipline", pmDiscipline2, pmDiscipline);
            this.registerChange();
            if (pmDiscipline2 != null) {
                pmDiscipline2.removeReferencedBy(this.pmDisciplineAdapter);
            }
            if (pmDiscipline != null) {
                if (this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
            }
            else {
                this.pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Uses the null-safe comparison. A null author is accepted here and is still written on save.
     */
    public void setPmAuthor(final String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            final String pmAuthor2 = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            this.commitChange();
            this.fireChange("pmAuthor", pmAuthor2, pmAuthor);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Stores the creation time as an opaque string and never parses it.
     */
    public void setPmCreateDateTime(final String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            final String pmCreateDateTime2 = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", pmCreateDateTime2, pmCreateDateTime);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Unlike the other setters in this class, this one fires the change without calling
     * registerChange afterwards.
     */
    public void setPmLastModified(final String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            final String pmLastModified2 = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            this.commitChange();
            this.fireChange("pmLastModified", pmLastModified2, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual event sequence, it asks ElementIdManager to refresh this element so that the
     * manager sees the new user ID.
     */
    public void setUserID(final String userID) {
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            final String userID2 = this.userID;
            this.userID = userID;
            this.commitChange();
            this.fireChange("userID", userID2, userID);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Compares plain ints and fires an int change with the old and new values. Unlike setUserID,
     * it does not notify ElementIdManager.
     */
    public void setUserIDLastNumericValue(final int n) {
        if (this.userIDLastNumericValue != n) {
            final int userIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = n;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", userIDLastNumericValue, n);
            this.registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }
}
