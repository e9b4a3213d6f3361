/*
 * Holds one sequence element's data: a quality score and reason, comment, voice and reference
 * lists, rich and plain documentation, transit endpoints, seven pm element links, author and
 * timestamp strings, and a user ID with its last numeric value. Most setters follow the same path:
 * compare, store, commitChange, fire a change event, then registerChange. The string-keyed
 * accessors route each property name to its typed setter or getter and hand any other name to the
 * superclass. buildSaveStateInner writes fields that differ from their unset value to XML.
 * loadChildren and loadExtras read them back through the setters, so loading also fires change
 * events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each override below checks its own property names first and defers to super for any other name,
 * so a name handled here hides any superclass handling of that same name.
 */
public class SequenceItem extends ModelElement implements v.IActionTypeSequence {
    /**
     * These key strings match the property and XML attribute names, but the methods below spell
     * the same strings inline rather than using the constants. Renaming a constant alone therefore
     * changes neither lookups nor saved attributes. The documentation_plain attribute has no
     * constant.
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
    /**
     * -1 marks an unset score. getProperty reports -1 as the default and buildSaveStateInner omits
     * the attribute at -1, so a saved -1 and a missing attribute load the same way.
     */
    private int qualityScore = -1;

    /**
     * Field initializers, including pmAuthor and pmCreateDateTime from DefaultsProvider, run after
     * super(elementType) and before setMetaValue tags the element as "Sequence".
     */
    public SequenceItem(ElementType elementType) {
        super(elementType);
        setMetaValue("Sequence");
    }

    /**
     * Ints compare by value, so setting the same score again fires nothing. On a real change the
     * order is: store, commitChange, fireIntChange with the old and new values, then
     * registerChange.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldValue = this.qualityScore;
            this.qualityScore = qualityScore;
            this.commitChange();
            this.fireIntChange("qualityScore", oldValue, qualityScore);
            this.registerChange();
        }

    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on every call; nothing is cached. Each descriptor carries the key, a
     * display label, a true flag and a default that matches the field's start value: -1 for the
     * score and 0 for userIDLastNumericValue. The three list descriptors receive the factory
     * stored by onChange, which stays null until onChange has run for that name.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if ("qualityScore".equals(name)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(name)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String)null);
        } else if ("comments".equals(name)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, this.commentsSource);
        } else if ("documentation".equals(name)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, (String)null);
        } else if ("voices".equals(name)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, this.voicesSource);
        } else if ("references".equals(name)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, this.referencesSource);
        } else if ("transitFrom".equals(name)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String)null);
        } else if ("transitTo".equals(name)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String)null);
        } else if ("pmStatus".equals(name)) {
            // Each pm descriptor gets a single type name, PMStatus here, in a one-element array,
            // and no default value.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(name)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(name)) {
            // The default is read again from DefaultsProvider on each getProperty call, not taken
            // from this item's pmAuthor field. The same applies to the create date on the next
            // branch.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(name)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(name)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String)null);
        } else if ("userID".equals(name)) {
            return new StringProperty(this, "userID", "User ID", true, (String)null);
        } else {
            // This is the final name check; any name not matched above goes to the superclass.
            return "userIDLastNumericValue".equals(name) ? new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0) : super.getProperty(name);
        }
    }

    /**
     * Keeps one CollectionListener per list in the matching binding field and creates it on first
     * request. The list setters fetch it from here to register on every node of a non-empty list.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String name) {
        if ("comments".equals(name)) {
            if (this.commentsBinding == null) {
                this.commentsBinding = new CollectionListener(this, "comments");
            }
            return this.commentsBinding;
        } else if ("voices".equals(name)) {
            if (this.voicesBinding == null) {
                this.voicesBinding = new CollectionListener(this, "voices");
            }
            return this.voicesBinding;
        } else if ("references".equals(name)) {
            if (this.referencesBinding == null) {
                this.referencesBinding = new CollectionListener(this, "references");
            }
            return this.referencesBinding;
        } else {
            return super.getReferenceProperty(name);
        }
    }

    /**
     * Calls the superclass first, so its content comes before these fields. Afterwards only values
     * that differ from their unset state are written: -1 for the score, 0 for
     * userIDLastNumericValue and null for the other fields.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement result = super.buildSaveStateInner(writeContext);
        if (this.qualityScore != -1) {
            this.writeInt(result, "qualityScore", this.qualityScore);
        }

        if (this.qualityReason != null) {
            this.writeString(result, "qualityReason", this.qualityReason);
        }

        if (this.comments != null) {
            // Lists are written as children with true as the last argument, while the pm elements
            // below pass false. The flag goes straight to writeChild.
            this.writeChild(result, writeContext, "comments", this.comments, true);
        }

        if (this.documentation != null) {
            this.writeString(result, "documentation", this.documentation);
        }

        // The plain text is skipped only when it equals the empty string, which is its start
        // value. A null plain text still reaches writeString.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(result, "documentation_plain", this.documentationPlain);
        }

        if (this.voices != null) {
            this.writeChild(result, writeContext, "voices", this.voices, true);
        }

        if (this.references != null) {
            this.writeChild(result, writeContext, "references", this.references, true);
        }

        if (this.transitFrom != null) {
            this.writeString(result, "transitFrom", this.transitFrom);
        }

        if (this.transitTo != null) {
            this.writeString(result, "transitTo", this.transitTo);
        }

        if (this.pmStatus != null) {
            this.writeChild(result, writeContext, "pmStatus", this.pmStatus, false);
        }

        if (this.pmDifficulty != null) {
            this.writeChild(result, writeContext, "pmDifficulty", this.pmDifficulty, false);
        }

        if (this.pmPriority != null) {
            this.writeChild(result, writeContext, "pmPriority", this.pmPriority, false);
        }

        if (this.pmVersion != null) {
            this.writeChild(result, writeContext, "pmVersion", this.pmVersion, false);
        }

        if (this.pmIteration != null) {
            this.writeChild(result, writeContext, "pmIteration", this.pmIteration, false);
        }

        if (this.pmPhase != null) {
            this.writeChild(result, writeContext, "pmPhase", this.pmPhase, false);
        }

        if (this.pmDiscipline != null) {
            this.writeChild(result, writeContext, "pmDiscipline", this.pmDiscipline, false);
        }

        // pmAuthor and pmCreateDateTime have no null check, unlike the other strings, so both
        // attributes are written on every save.
        this.writeString(result, "pmAuthor", this.pmAuthor);
        this.writeString(result, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(result, "pmLastModified", this.pmLastModified);
        }

        if (this.userId != null) {
            this.writeString(result, "userID", this.userId);
        }

        if (this.userIdLastNumericValue != 0) {
            this.writeInt(result, "userIDLastNumericValue", this.userIdLastNumericValue);
        }

        return result;
    }

    /**
     * Each attribute is read with the current field as the fallback, so a missing attribute leaves
     * that field unchanged. Every value passes through its setter, which fires events only when
     * the value really differs.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(elem, context, options);
        // For example, with no qualityScore attribute readInt returns the current -1, and
        // setQualityScore(-1) returns without firing.
        this.setQualityScore(this.readInt(elem, "qualityScore", this.qualityScore));
        this.setQualityReason(this.readString(elem, "qualityReason", this.qualityReason));
        // A missing comments child gives null and clears the list. Otherwise a new CommentList is
        // installed through setComments first, and the nodes are added to it afterwards with add,
        // so they are not in the array that setComments walked.
        ModelNode2[] commentNodes = this.readChildren(elem, context, "comments", (ModelNode2[]) null, true, options);
        if (commentNodes == null) {
            this.setComments((CommentList)null);
        } else {
            int commentCount = commentNodes.length;
            this.setComments(new CommentList());

            for(int i = 0; i < commentCount; ++i) {
                this.comments.add(commentNodes[i]);
            }
        }

        // Rich and plain documentation are read separately. Both setters fire under the
        // "documentation" name, so one load can fire that event twice.
        this.setDocumentation(this.readString(elem, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(elem, "documentation_plain", this.documentationPlain));
        // Voices follow the same null-or-rebuild pattern as comments.
        ModelNode2[] voiceNodes = this.readChildren(elem, context, "voices", (ModelNode2[]) null, true, options);
        if (voiceNodes == null) {
            this.setVoices((VoiceList)null);
        } else {
            int voiceCount = voiceNodes.length;
            this.setVoices(new VoiceList());

            for(int i = 0; i < voiceCount; ++i) {
                this.voices.add(voiceNodes[i]);
            }
        }

        // References follow the same null-or-rebuild pattern as comments.
        ModelNode2[] referenceNodes = this.readChildren(elem, context, "references", (ModelNode2[]) null, true, options);
        if (referenceNodes == null) {
            this.setReferences((ReferenceList)null);
        } else {
            int referenceCount = referenceNodes.length;
            this.setReferences(new ReferenceList());

            for(int i = 0; i < referenceCount; ++i) {
                this.references.add(referenceNodes[i]);
            }
        }

        this.setTransitFrom(this.readString(elem, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(elem, "transitTo", this.transitTo));
        // These two fall back to null instead of the current field. A file without the attribute
        // therefore replaces the DefaultsProvider value set at construction with null.
        this.setPmAuthor(this.readString(elem, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(elem, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(elem, "pmLastModified", this.pmLastModified));
        this.setUserId(this.readString(elem, "userID", this.userId));
        this.setUserIdLastNumericValue(this.readInt(elem, "userIDLastNumericValue", this.userIdLastNumericValue));
    }

    /**
     * Reads the seven pm element children, casting each to its pm type. A null result keeps the
     * current value, so, unlike the lists, a missing child never clears a link. Non-null values go
     * through the setters, which also move the PmListener.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(elem, context, options);
        PmStatus status = (PmStatus)this.readChild(elem, context, "pmStatus", this.pmStatus, false, options);
        if (status != null) {
            this.setPmStatus(status);
        }

        PmDifficulty difficulty = (PmDifficulty)this.readChild(elem, context, "pmDifficulty", this.pmDifficulty, false, options);
        if (difficulty != null) {
            this.setPmDifficulty(difficulty);
        }

        PmPriority priority = (PmPriority)this.readChild(elem, context, "pmPriority", this.pmPriority, false, options);
        if (priority != null) {
            this.setPmPriority(priority);
        }

        PmVersion version = (PmVersion)this.readChild(elem, context, "pmVersion", this.pmVersion, false, options);
        if (version != null) {
            this.setPmVersion(version);
        }

        PmIteration iteration = (PmIteration)this.readChild(elem, context, "pmIteration", this.pmIteration, false, options);
        if (iteration != null) {
            this.setPmIteration(iteration);
        }

        PmPhase phase = (PmPhase)this.readChild(elem, context, "pmPhase", this.pmPhase, false, options);
        if (phase != null) {
            this.setPmPhase(phase);
        }

        PmDiscipline discipline = (PmDiscipline)this.readChild(elem, context, "pmDiscipline", this.pmDiscipline, false, options);
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }

    }

    /**
     * Handles the two int-valued keys and returns true when the name was handled here; for any
     * other name it returns whatever the superclass returns.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if ("qualityScore".equals(name)) {
            this.setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(name)) {
            this.setUserIdLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(name, value);
        }
    }

    /**
     * Returns the stored int for either key, so an unset score reads as -1.
     */
    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return this.getQualityScore();
        } else {
            return "userIDLastNumericValue".equals(name) ? this.getUserIdLastNumericValue() : super.getIntProperty(name);
        }
    }

    /**
     * Ints are turned into decimal strings, so an unset score gives "-1". The "documentation" key
     * returns the plain text, not the rich documentation and not rendered HTML.
     */
    @Override
    public String getPropertyValue(String name) {
        if ("qualityScore".equals(name)) {
            return String.valueOf(this.getQualityScore());
        } else if ("qualityReason".equals(name)) {
            return this.getQualityReason();
        } else if ("documentation".equals(name)) {
            return this.getDocumentationPlain();
        } else if ("transitFrom".equals(name)) {
            return this.getTransitFrom();
        } else if ("transitTo".equals(name)) {
            return this.getTransitTo();
        } else if ("pmAuthor".equals(name)) {
            return this.getPmAuthor();
        } else if ("pmCreateDateTime".equals(name)) {
            return this.getPmCreateDateTime();
        } else if ("pmLastModified".equals(name)) {
            return this.getPmLastModified();
        } else if ("userID".equals(name)) {
            return this.getUserId();
        } else {
            return "userIDLastNumericValue".equals(name) ? String.valueOf(this.getUserIdLastNumericValue()) : super.getPropertyValue(name);
        }
    }

    /**
     * The "documentation" key writes the plain text here. setStringPropertyB is the path that
     * writes the rich documentation under the same key.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if ("qualityReason".equals(name)) {
            this.setQualityReason(value);
            return true;
        } else if ("documentation".equals(name)) {
            this.setDocumentationPlain(value);
            return true;
        } else if ("transitFrom".equals(name)) {
            this.setTransitFrom(value);
            return true;
        } else if ("transitTo".equals(name)) {
            this.setTransitTo(value);
            return true;
        } else if ("pmAuthor".equals(name)) {
            this.setPmAuthor(value);
            return true;
        } else if ("pmCreateDateTime".equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if ("pmLastModified".equals(name)) {
            this.setPmLastModified(value);
            return true;
        } else if ("userID".equals(name)) {
            this.setUserId(value);
            return true;
        } else {
            return super.setStringProperty(name, value);
        }
    }

    /**
     * Replaces the whole list. null clears it; any other value is cast to ElementList3, which
     * throws ClassCastException for other types, and is passed to the list type's constructor. The
     * result goes through the notifying setter, which unhooks and releases the old list.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(name)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.setCollectionProperty(name, value);
        }
    }

    /**
     * Reads through the public getters, which create an empty list on demand. For these three
     * names the result is never null, even when no list was set or loaded.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if ("comments".equals(name)) {
            return this.getComments();
        } else if ("voices".equals(name)) {
            return this.getVoices();
        } else {
            return "references".equals(name) ? this.getReferences() : super.getCollectionProperty(name);
        }
    }

    /**
     * For these three names it behaves exactly like setCollectionProperty: the existing list is
     * replaced, not extended.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            this.setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        } else if ("voices".equals(name)) {
            this.setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        } else if ("references".equals(name)) {
            this.setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        } else {
            return super.addCollectionProperty(name, value);
        }
    }

    /**
     * Uses the same mapping as getCollectionProperty, including creating an empty list on demand.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if ("comments".equals(name)) {
            return this.getComments();
        } else if ("voices".equals(name)) {
            return this.getVoices();
        } else {
            return "references".equals(name) ? this.getReferences() : super.getListProperty(name);
        }
    }

    /**
     * Stores the factory for one list property. getProperty passes it to each ElementCommand it
     * builds afterwards, so a change here affects only descriptors created later.
     */
    @Override
    public void onChange(String name, ElementFactory5 source) {
        if ("comments".equals(name)) {
            this.commentsSource = source;
        } else if ("voices".equals(name)) {
            this.voicesSource = source;
        } else if ("references".equals(name)) {
            this.referencesSource = source;
        } else {
            super.onChange(name, source);
        }

    }

    /**
     * Returns true as soon as any element of references, voices or comments, checked in that
     * order, reports isOwnedByDiagram. Each element is cast to ModelElement35. The fields are read
     * directly, so a null list is skipped without creating an empty one. Only when nothing matches
     * does the superclass decide.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator referenceIterator = this.references.iterator();

            while(referenceIterator.hasNext()) {
                if (((ModelElement35)referenceIterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.voices != null) {
            Iterator voiceIterator = this.voices.iterator();

            while(voiceIterator.hasNext()) {
                if (((ModelElement35)voiceIterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        if (this.comments != null) {
            Iterator commentIterator = this.comments.iterator();

            while(commentIterator.hasNext()) {
                if (((ModelElement35)commentIterator.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }

        return super.isLocalOnly();
    }

    /**
     * Sets the rich documentation, whereas setStringProperty with the same key sets the plain
     * text.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if ("documentation".equals(name)) {
            this.setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(name, value);
        }
    }

    /**
     * For "documentation" the flag selects HTML output, through renderDocumentation; other names
     * go to the superclass with the flag unchanged.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean input) {
        return "documentation".equals(name) ? this.renderDocumentation(input) : super.getStringPropertyFlag(name, input);
    }

    /**
     * Each cast throws ClassCastException if value is another node type. A null value passes the
     * cast and clears that link.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 value) {
        if ("pmStatus".equals(name)) {
            this.setPmStatus((PmStatus)value);
            return true;
        } else if ("pmDifficulty".equals(name)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        } else if ("pmPriority".equals(name)) {
            this.setPmPriority((PmPriority)value);
            return true;
        } else if ("pmVersion".equals(name)) {
            this.setPmVersion((PmVersion)value);
            return true;
        } else if ("pmIteration".equals(name)) {
            this.setPmIteration((PmIteration)value);
            return true;
        } else if ("pmPhase".equals(name)) {
            this.setPmPhase((PmPhase)value);
            return true;
        } else if ("pmDiscipline".equals(name)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        } else {
            return super.setElementProperty(name, value);
        }
    }

    /**
     * Returns the linked pm element, or null when none is set.
     */
    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("pmStatus".equals(name)) {
            return this.getPmStatus();
        } else if ("pmDifficulty".equals(name)) {
            return this.getPmDifficulty();
        } else if ("pmPriority".equals(name)) {
            return this.getPmPriority();
        } else if ("pmVersion".equals(name)) {
            return this.getPmVersion();
        } else if ("pmIteration".equals(name)) {
            return this.getPmIteration();
        } else if ("pmPhase".equals(name)) {
            return this.getPmPhase();
        } else {
            return "pmDiscipline".equals(name) ? this.getPmDiscipline() : super.getElementProperty(name);
        }
    }

    /**
     * null means no reason is set, and the attribute is saved only when the value is non-null.
     */
    private String qualityReason = null;

    /**
     * Skips the update when the references are the same or the strings are equal; checking the old
     * value for null first keeps equals from being called on null. Example: old null, new "x"
     * fires. Old "x" and a distinct but equal "x" passes the first test, fails the equals test and
     * does nothing.
     */
    public void setQualityReason(String qualityReason) {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldValue = this.qualityReason;
            this.qualityReason = qualityReason;
            this.commitChange();
            this.fireChange("qualityReason", (Object)oldValue, (Object)qualityReason);
            this.registerChange();
        }

    }

    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Holds the list itself, the listener registered on each of its nodes, and the factory from
     * onChange used by the descriptors.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsBinding;
    private ElementFactory5 commentsSource;

    /**
     * This one-argument form always notifies.
     */
    public void setComments(CommentList comments) {
        this.setComments(comments, true);
    }

    /**
     * Never returns null: a missing list is created on first read without firing a change event.
     */
    public CommentList getComments() {
        return this.getOrCreateComments(true);
    }

    /**
     * Swaps lists in order: store the new list, unhook the old nodes from the listener and release
     * the old list, hook each new node and re-track it with its repository, then attach the new
     * list to this item under "comments". Events fire only when notify is true.
     */
    public void setComments(CommentList comments, boolean notify) {
        CommentList oldComments = this.comments;
        this.comments = comments;
        // Old nodes are unhooked only when a listener exists. A null getElements array counts as
        // zero nodes.
        if (oldComments != null) {
            if (this.commentsBinding != null) {
                ModelNode2[] oldNodes = oldComments.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldNodes[i].removeReferencedBy(this.commentsBinding);
                }
            }

            oldComments.release();
        }

        if (comments != null) {
            ModelNode2[] nodes = comments.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The listener is fetched only when there is at least one node to hook. Example: for a
            // list of five comments, count is 5, so getReferenceProperty supplies the listener
            // before the loop hooks all five. An empty list leaves it null.
            if (count > 0 && this.commentsBinding == null) {
                this.commentsBinding = this.getReferenceProperty("comments");
            }

            for(int i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(this.commentsBinding);
                // A node with no direct repository is only hooked. A node with one is tracked
                // again and given the same repository.
                ChangeTracker repository = nodes[i].getDirectRepository();
                if (repository != null) {
                    // Re-register the node with its repository, then restore its views.
                    Subscription[] views = null;

                    // The node's views are read first and restored in finally. Once they have been
                    // read, the node ends up with the same views in the same order, even if track
                    // or setRepository throws.
                    try {
                        views = nodes[i].getModelViewArray();
                        repository.track(nodes[i], false);
                        nodes[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            for(int j = 0; j < views.length; ++j) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            // attach runs after every node is hooked, with this item as owner and the property
            // name, and it also runs for an empty list.
            comments.attach(this, "comments", true);
        } else {
            // Clearing the list drops the listener too, so the next non-empty list gets a new one
            // from getReferenceProperty.
            this.commentsBinding = null;
        }

        // getOrCreateComments passes false here, so creating an empty list during a read fires no
        // events.
        if (notify) {
            this.commitChange();
            this.fireChange("comments", (Object)oldComments, (Object)comments);
            this.registerChange();
        }

    }

    /**
     * With create set to false this is a plain read that can return null.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && this.comments == null) {
            this.setComments(new CommentList(), false);
        }

        return this.comments;
    }

    /**
     * documentation holds the rich text and wins when rendering. documentationPlain starts as the
     * empty string, not null.
     */
    private String documentation = null;
    private String documentationPlain = "";

    /**
     * After the usual change event it also fires htmlDocumentation as a false-to-true boolean
     * change. This happens on every real change, including a change to null.
     */
    public void setDocumentation(String documentation) {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldValue = this.documentation;
            this.documentation = documentation;
            this.commitChange();
            this.fireChange("documentation", (Object)oldValue, (Object)documentation);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getRenderedDocumentation() {
        return this.renderDocumentation(true);
    }

    /**
     * Example: with documentation null and plain text "a<b", html true sends the plain text
     * through TextUtils.toHtml, while html false returns "a<b" unchanged. Non-null rich
     * documentation is returned as is for either flag.
     */
    public String renderDocumentation(boolean html) {
        if (this.documentation != null) {
            return this.documentation;
        } else {
            return html ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
        }
    }

    /**
     * Fires under the same "documentation" name as setDocumentation, followed by the
     * htmlDocumentation event, so listeners cannot tell the two texts apart by event name.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String oldValue = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            this.commitChange();
            this.fireChange("documentation", (Object)oldValue, (Object)documentationPlain);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }

    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Holds the voices list with its node listener and the factory from onChange.
     */
    private VoiceList voices = null;
    private ChangeListener2 voicesBinding;
    private ElementFactory5 voicesSource;

    public void setVoices(VoiceList voices) {
        this.setVoices(voices, true);
    }

    /**
     * Like getComments, this creates an empty list silently when none exists.
     */
    public VoiceList getVoices() {
        return this.getOrCreateVoices(true);
    }

    /**
     * Follows the same swap sequence as setComments, applied to the voices list and its listener.
     */
    public void setVoices(VoiceList voices, boolean notify) {
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if (oldVoices != null) {
            if (this.voicesBinding != null) {
                ModelNode2[] oldNodes = oldVoices.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldNodes[i].removeReferencedBy(this.voicesBinding);
                }
            }

            oldVoices.release();
        }

        if (voices != null) {
            ModelNode2[] nodes = voices.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // As with comments, the listener is created only when the new list has nodes.
            if (count > 0 && this.voicesBinding == null) {
                this.voicesBinding = this.getReferenceProperty("voices");
            }

            for(int i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(this.voicesBinding);
                ChangeTracker repository = nodes[i].getDirectRepository();
                if (repository != null) {
                    // Re-register the node with its repository, then restore its views.
                    Subscription[] views = null;

                    // Views are read, then restored in finally, around re-tracking, as in
                    // setComments.
                    try {
                        views = nodes[i].getModelViewArray();
                        repository.track(nodes[i], false);
                        nodes[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            for(int j = 0; j < views.length; ++j) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            voices.attach(this, "voices", true);
        } else {
            // Clearing the voices list drops its listener.
            this.voicesBinding = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("voices", (Object)oldVoices, (Object)voices);
            this.registerChange();
        }

    }

    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }

        return this.voices;
    }

    /**
     * Holds the references list with its node listener and the factory from onChange.
     */
    private ReferenceList references = null;
    private ChangeListener2 referencesBinding;
    private ElementFactory5 referencesSource;

    public void setReferences(ReferenceList references) {
        this.setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return this.getOrCreateReferences(true);
    }

    /**
     * Follows the same swap sequence as setComments; isLocalOnly checks these nodes first.
     */
    public void setReferences(ReferenceList references, boolean notify) {
        ReferenceList oldReferences = this.references;
        this.references = references;
        if (oldReferences != null) {
            if (this.referencesBinding != null) {
                ModelNode2[] oldNodes = oldReferences.getElements();
                int oldCount = oldNodes == null ? 0 : oldNodes.length;

                for(int i = 0; i < oldCount; ++i) {
                    oldNodes[i].removeReferencedBy(this.referencesBinding);
                }
            }

            oldReferences.release();
        }

        if (references != null) {
            ModelNode2[] nodes = references.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // As with comments, the listener is created only when the new list has nodes.
            if (count > 0 && this.referencesBinding == null) {
                this.referencesBinding = this.getReferenceProperty("references");
            }

            for(int i = 0; i < count; ++i) {
                nodes[i].addReferencedBy(this.referencesBinding);
                ChangeTracker repository = nodes[i].getDirectRepository();
                if (repository != null) {
                    // Re-register the node with its repository, then restore its views.
                    Subscription[] views = null;

                    // Views are read, then restored in finally, around re-tracking.
                    try {
                        views = nodes[i].getModelViewArray();
                        repository.track(nodes[i], false);
                        nodes[i].setRepository(repository);
                    } finally {
                        if (views != null) {
                            nodes[i].clearViewsNoCheck();
                            for(int j = 0; j < views.length; ++j) {
                                nodes[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }

            references.attach(this, "references", true);
        } else {
            this.referencesBinding = null;
        }

        if (notify) {
            this.commitChange();
            this.fireChange("references", (Object)oldReferences, (Object)references);
            this.registerChange();
        }

    }

    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }

        return this.references;
    }

    /**
     * The transit endpoints are plain strings, not links; null means unset and is not saved.
     */
    private String transitFrom = null;

    public void setTransitFrom(String transitFrom) {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;
            this.commitChange();
            this.fireChange("transitFrom", (Object)oldValue, (Object)transitFrom);
            this.registerChange();
        }

    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    private String transitTo = null;

    public void setTransitTo(String transitTo) {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldValue = this.transitTo;
            this.transitTo = transitTo;
            this.commitChange();
            this.fireChange("transitTo", (Object)oldValue, (Object)transitTo);
            this.registerChange();
        }

    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Holds the linked status element and the PmListener registered on it while it is linked.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusBinding;

    /**
     * Compares by reference, so an equal but distinct instance still counts as a change. The
     * change event fires before the listener moves: the old element is unhooked, the new one is
     * hooked, the listener is created on first use and dropped when the link is cleared.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if (this.pmStatus != pmStatus) {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;
            this.commitChange();
            this.fireChange("pmStatus", (Object)oldValue, (Object)pmStatus);
            this.registerChange();
            // The listener field is non-null whenever an old value exists, because every non-null
            // assignment sets it and only a null assignment clears it.
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmStatusBinding);
            }

            if (pmStatus != null) {
                if (this.pmStatusBinding == null) {
                    this.pmStatusBinding = new PmListener(this, "pmStatus");
                }

                pmStatus.addReferencedBy(this.pmStatusBinding);
            } else {
                this.pmStatusBinding = null;
            }
        }

    }

    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyBinding;

    /**
     * Uses the same reference-compare and listener hand-over as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            this.commitChange();
            this.fireChange("pmDifficulty", (Object)oldValue, (Object)pmDifficulty);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDifficultyBinding);
            }

            if (pmDifficulty != null) {
                if (this.pmDifficultyBinding == null) {
                    this.pmDifficultyBinding = new PmListener(this, "pmDifficulty");
                }

                pmDifficulty.addReferencedBy(this.pmDifficultyBinding);
            } else {
                this.pmDifficultyBinding = null;
            }
        }

    }

    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityBinding;

    /**
     * Uses the same reference-compare and listener hand-over as setPmStatus.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if (this.pmPriority != pmPriority) {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;
            this.commitChange();
            this.fireChange("pmPriority", (Object)oldValue, (Object)pmPriority);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPriorityBinding);
            }

            if (pmPriority != null) {
                if (this.pmPriorityBinding == null) {
                    this.pmPriorityBinding = new PmListener(this, "pmPriority");
                }

                pmPriority.addReferencedBy(this.pmPriorityBinding);
            } else {
                this.pmPriorityBinding = null;
            }
        }

    }

    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionBinding;

    /**
     * Uses the same reference-compare and listener hand-over as setPmStatus.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if (this.pmVersion != pmVersion) {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;
            this.commitChange();
            this.fireChange("pmVersion", (Object)oldValue, (Object)pmVersion);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmVersionBinding);
            }

            if (pmVersion != null) {
                if (this.pmVersionBinding == null) {
                    this.pmVersionBinding = new PmListener(this, "pmVersion");
                }

                pmVersion.addReferencedBy(this.pmVersionBinding);
            } else {
                this.pmVersionBinding = null;
            }
        }

    }

    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationBinding;

    /**
     * Uses the same reference-compare and listener hand-over as setPmStatus.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if (this.pmIteration != pmIteration) {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;
            this.commitChange();
            this.fireChange("pmIteration", (Object)oldValue, (Object)pmIteration);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmIterationBinding);
            }

            if (pmIteration != null) {
                if (this.pmIterationBinding == null) {
                    this.pmIterationBinding = new PmListener(this, "pmIteration");
                }

                pmIteration.addReferencedBy(this.pmIterationBinding);
            } else {
                this.pmIterationBinding = null;
            }
        }

    }

    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseBinding;

    /**
     * Uses the same reference-compare and listener hand-over as setPmStatus.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if (this.pmPhase != pmPhase) {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;
            this.commitChange();
            this.fireChange("pmPhase", (Object)oldValue, (Object)pmPhase);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmPhaseBinding);
            }

            if (pmPhase != null) {
                if (this.pmPhaseBinding == null) {
                    this.pmPhaseBinding = new PmListener(this, "pmPhase");
                }

                pmPhase.addReferencedBy(this.pmPhaseBinding);
            } else {
                this.pmPhaseBinding = null;
            }
        }

    }

    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineBinding;

    /**
     * Uses the same reference-compare and listener hand-over as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            this.commitChange();
            this.fireChange("pmDiscipline", (Object)oldValue, (Object)pmDiscipline);
            this.registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(this.pmDisciplineBinding);
            }

            if (pmDiscipline != null) {
                if (this.pmDisciplineBinding == null) {
                    this.pmDisciplineBinding = new PmListener(this, "pmDiscipline");
                }

                pmDiscipline.addReferencedBy(this.pmDisciplineBinding);
            } else {
                this.pmDisciplineBinding = null;
            }
        }

    }

    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Set from DefaultsProvider when the item is built. It is saved even when null, and it becomes
     * null on load when the file lacks the attribute.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    public void setPmAuthor(String pmAuthor) {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            this.commitChange();
            this.fireChange("pmAuthor", (Object)oldValue, (Object)pmAuthor);
            this.registerChange();
        }

    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Set from DefaultsProvider when the item is built. It follows the same save and load rules as
     * pmAuthor.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    public void setPmCreateDateTime(String pmCreateDateTime) {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            this.commitChange();
            this.fireChange("pmCreateDateTime", (Object)oldValue, (Object)pmCreateDateTime);
            this.registerChange();
        }

    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * null means not set, and the value is saved only when non-null.
     */
    private String pmLastModified = null;

    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            this.commitChange();
            this.fireChange("pmLastModified", (Object)oldValue, (Object)pmLastModified);
        }

    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    private String userId = null;

    /**
     * After the change event, ElementIdManager.refreshElement is called with this item, so a user
     * ID change reaches that manager within the same call.
     */
    public void setUserId(String userId) {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId))) {
            String oldValue = this.userId;
            this.userId = userId;
            this.commitChange();
            this.fireChange("userID", (Object)oldValue, (Object)userId);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }

    }

    public String getUserId() {
        return this.userId;
    }

    /**
     * 0 is the unset value: it is the descriptor default, and the attribute is not written when
     * the value is 0.
     */
    private int userIdLastNumericValue = 0;

    /**
     * Compares ints by value; on a change it stores, commits, fires an int change under
     * "userIDLastNumericValue" and then registers.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue) {
        if (this.userIdLastNumericValue != userIdLastNumericValue) {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldValue, userIdLastNumericValue);
            this.registerChange();
        }

    }

    public int getUserIdLastNumericValue() {
        return this.userIdLastNumericValue;
    }
}
