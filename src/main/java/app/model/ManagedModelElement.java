/*
 * Holds quality, documentation, project-management and database-link metadata on a model element,
 * and exposes each value both through typed getters and setters and through generic key-based
 * property methods that fall back to the superclass for unknown keys. Every setter follows one
 * order: it skips unchanged values, assigns the field, calls commitChange, fires a change event
 * and then registerChange. Reference setters also move a back-reference listener from the old
 * target to the new one. The three lists (comments, voices, references) are created lazily by
 * their getters and keep a per-list listener on each member node. buildSaveStateInner writes only
 * values that differ from their defaults; loadChildren reads attributes and lists, and loadExtras
 * reads the single references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ManagedModelElement extends AbstractModelElement {

    /**
     * Each key is used as the generic property name, the XML element name in buildSaveStateInner
     * and loadChildren, and the event name passed to fireChange. Renaming one therefore changes
     * the saved format, and values saved under the old name would no longer be read back.
     */
    public static final String qualityScoreKey = "qualityScore";  // NOI18N
    public static final String qualityReasonKey = "qualityReason";  // NOI18N
    public static final String commentsKey = "comments";  // NOI18N
    public static final String documentationKey = "documentation";  // NOI18N

    public static final String voicesKey = "voices";  // NOI18N
    public static final String referencesKey = "references";  // NOI18N
    public static final String transitFromKey = "transitFrom";  // NOI18N
    public static final String transitToKey = "transitTo";  // NOI18N
    public static final String pmStatusKey = "pmStatus";  // NOI18N
    public static final String pmDifficultyKey = "pmDifficulty";  // NOI18N
    public static final String pmPriorityKey = "pmPriority";  // NOI18N
    public static final String pmVersionKey = "pmVersion";  // NOI18N
    public static final String pmIterationKey = "pmIteration";  // NOI18N
    public static final String pmPhaseKey = "pmPhase";  // NOI18N
    public static final String pmDisciplineKey = "pmDiscipline";  // NOI18N
    public static final String pmAuthorKey = "pmAuthor";  // NOI18N
    public static final String pmCreateDateTimeKey = "pmCreateDateTime";  // NOI18N
    public static final String pmLastModifiedKey = "pmLastModified";  // NOI18N
    public static final String userIDKey = "userID";  // NOI18N
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";  // NOI18N
    public static final String dbcolumnKey = "dbcolumn";  // NOI18N
    public static final String dbTableKey = "dbTable";  // NOI18N
    
    /**
     * -1 marks an unset score: buildSaveStateInner skips writing it, and getProperty declares -1
     * as the descriptor default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null until a getter, loader or setter installs a list. A null list is not saved at all,
     * while an empty list is still written by buildSaveStateInner, so calling getComments on a
     * fresh element changes what gets saved.
     */
    private CommentList comments = null;
    /**
     * Created lazily by getReferenceProperty and registered through addReferencedBy on every node
     * in the current comments list; setCommentsList removes this same instance from the nodes of a
     * replaced list.
     */
    private ChangeListener2 commentsListener;
    /**
     * Set only by onChange for the comments key and handed to the ElementCommand built in
     * getProperty, so it stays null until onChange has run for that key.
     */
    private ElementFactory5 commentsHolder;
    /**
     * HTML documentation; when non-null, resolveDocumentation returns it in preference to the
     * plain text.
     */
    private String documentation;
    /**
     * Plain text documentation.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesHolder;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesHolder;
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
     * Filled from DefaultsProvider when the element is constructed, and always written on save;
     * loadChildren reads it with a null default, so loading XML without this element leaves the
     * field null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Creation time taken from DefaultsProvider at construction; like pmAuthor, it is always saved
     * and is replaced by null on load when the XML lacks it.
     */
    private String pmCreateDateTime= DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the default; buildSaveStateInner omits it and getProperty declares 0 as the descriptor
     * default.
     */
    private int userIDLastNumericValue = 0;
    /**
     * Single reference kept in step with dbcolumnListener by setDbcolumn; saved and loaded through
     * writeChild and readChild as a non-list child.
     */
    private DBColumnElement dbcolumn = null;
    private ChangeListener2 dbcolumnListener;
    /**
     * Single reference managed like dbcolumn, with its own listener in dbTableListener.
     */
    private DbTableRef dbTable = null;
    private ChangeListener2 dbTableListener;
    
    /**
     * The element type is passed straight to AbstractModelElement; every field here starts at its
     * declared default, including the author and creation time taken from DefaultsProvider.
     */
    public ManagedModelElement(ElementType type) {
        super(type);
    }

    /**
     * An equal value returns early, so no event is fired and no change is committed; otherwise the
     * old value is kept so that the int event carries both values, for example -1 to 7 on the
     * first score.
     */
    public void setQualityScore(int qualityScore) {
        if (this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(ManagedModelElement.qualityScoreKey, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return this.qualityScore;
    }

    /**
     * Builds a new descriptor on every call, keyed by the field name and giving its display label,
     * a true flag and a default or an allowed type name. Keys not matched here go to the
     * superclass, which returns its own descriptor or whatever it does for unknown names.
     */
    @Override
    public PropertyDescriptor getProperty(String fieldName) {
        if (ManagedModelElement.qualityScoreKey.equals(fieldName)) {
            return new IntPropertyDescriptor(this, ManagedModelElement.qualityScoreKey, "Quality Score", true, -1);
        } 
        if (ManagedModelElement.qualityReasonKey.equals(fieldName)) {
            return new StringProperty(this, ManagedModelElement.qualityReasonKey, "Quality Reason", true, null);
        } 
        if (ManagedModelElement.commentsKey.equals(fieldName)) {
            // The list descriptors take the holder recorded by onChange, which is null until
            // onChange has been called for this key.
            return new ElementCommand(this, ManagedModelElement.commentsKey, "Comments", true, new String[] { "Comment"  }, commentsHolder);
        } 
        if (ManagedModelElement.documentationKey.equals(fieldName)) {
            // Documentation gets its own DocumentationProperty type instead of StringProperty, in
            // line with the separate plain and HTML setters used by setStringProperty and
            // setStringPropertyB.
            return new DocumentationProperty(this, ManagedModelElement.documentationKey, "Documentation", true, null);
        } 
        if (ManagedModelElement.voicesKey.equals(fieldName)) {
            return new ElementCommand(this, ManagedModelElement.voicesKey, "Voices", true, new String[] { "Voice"  }, voicesHolder);
        } 
        if (ManagedModelElement.referencesKey.equals(fieldName)) {
            return new ElementCommand(this, ManagedModelElement.referencesKey, "References", true, new String[] { "Reference"  }, referencesHolder);
        } 
        if (ManagedModelElement.transitFromKey.equals(fieldName)) {
            return new StringProperty(this, ManagedModelElement.transitFromKey, "Transit From", true, null);
        } 
        if (ManagedModelElement.transitToKey.equals(fieldName)) {
            return new StringProperty(this, ManagedModelElement.transitToKey, "Transit To", true, null);
        } 
        if (ManagedModelElement.pmStatusKey.equals(fieldName)) {
            // Enum-style descriptors name the allowed element type as a single string, here
            // PMStatus; setElementProperty later casts the chosen node to the matching Java type.
            return new EnumPropertyDescriptor(this, ManagedModelElement.pmStatusKey, "Pm Status", true, new String[] { "PMStatus"  });
        } 
        if (ManagedModelElement.pmDifficultyKey.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, ManagedModelElement.pmDifficultyKey, "Pm Difficulty", true, new String[] { "PMDifficulty"  });
        } 
        if (ManagedModelElement.pmPriorityKey.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, ManagedModelElement.pmPriorityKey, "Pm Priority", true, new String[] { "PMPriority"  });
        } 
        if (ManagedModelElement.pmVersionKey.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, ManagedModelElement.pmVersionKey, "Pm Version", true, new String[] { "PMVersion"  });
        } 
        if (ManagedModelElement.pmIterationKey.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, ManagedModelElement.pmIterationKey, "Pm Iteration", true, new String[] { "PMIteration"  });
        } 
        if (ManagedModelElement.pmPhaseKey.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, ManagedModelElement.pmPhaseKey, "Pm Phase", true, new String[] { "PMPhase"  });
        } 
        if (ManagedModelElement.pmDisciplineKey.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, ManagedModelElement.pmDisciplineKey, "Pm Discipline", true, new String[] { "PMDiscipline"  });
        } 
        if (ManagedModelElement.pmAuthorKey.equals(fieldName)) {
            // The default author is queried from DefaultsProvider each time a descriptor is built,
            // not taken from the field, so it follows the provider's current value.
            return new StringProperty(this, ManagedModelElement.pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } 
        if (ManagedModelElement.pmCreateDateTimeKey.equals(fieldName)) {
            return new StringProperty(this, ManagedModelElement.pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } 
        if (ManagedModelElement.pmLastModifiedKey.equals(fieldName)) {
            return new StringProperty(this, ManagedModelElement.pmLastModifiedKey, "Pm Last Modified", true, null);
        } 
        if (ManagedModelElement.userIDKey.equals(fieldName)) {
            return new StringProperty(this, ManagedModelElement.userIDKey, "User ID", true, null);
        } 
        if (ManagedModelElement.userIDLastNumericValueKey.equals(fieldName)) {
            return new IntPropertyDescriptor(this, ManagedModelElement.userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        } 
        if (ManagedModelElement.dbcolumnKey.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, ManagedModelElement.dbcolumnKey, "Dbcolumn", true, new String[] { "DBColumn"  });
        } 
        if (ManagedModelElement.dbTableKey.equals(fieldName)) {
            return new EnumPropertyDescriptor(this, ManagedModelElement.dbTableKey, "Db Table", true, new String[] { "DBTable"  });
        } 
        // Unknown keys go to the superclass.
        return super.getProperty(fieldName);
    }

    /**
     * Creates at most one CollectionListener per list key and caches it in the field, so repeated
     * calls return the same instance. setCommentsList and its siblings depend on that identity
     * when they later remove the listener from old nodes.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String fieldName) {
        if (ManagedModelElement.commentsKey.equals(fieldName)) {
            if (this.commentsListener == null) {
                this.commentsListener = new CollectionListener(this, ManagedModelElement.commentsKey);
            }
            return this.commentsListener;
        } 
        if (ManagedModelElement.voicesKey.equals(fieldName)) {
            if (this.voicesListener == null) {
                this.voicesListener = new CollectionListener(this, ManagedModelElement.voicesKey);
            }
            return this.voicesListener;
        } 
        if (ManagedModelElement.referencesKey.equals(fieldName)) {
            if (this.referencesListener == null) {
                this.referencesListener = new CollectionListener(this, ManagedModelElement.referencesKey);
            }
            return this.referencesListener;
        } 
        // Keys other than the three lists go to the superclass.
        return super.getReferenceProperty(fieldName);
    }

    /**
     * Starts from the element built by the superclass and appends this class's values in a fixed
     * order. Each value is skipped when it equals its default, apart from the author and creation
     * time, which are always written.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement xel = super.buildSaveStateInner(context);
        if (this.qualityScore != -1) {
            writeInt(xel, ManagedModelElement.qualityScoreKey, this.qualityScore);
        } 
        if (this.qualityReason != null) {
            writeString(xel, ManagedModelElement.qualityReasonKey, this.qualityReason);
        } 
        if (this.comments != null) {
            // Lists are written with the final flag set to true and single references with it set
            // to false, matching the flags readChildren and readChild use when loading.
            writeChild(xel, context, ManagedModelElement.commentsKey, this.comments, true);
        } 
        if (this.documentation != null) {
            writeString(xel, ManagedModelElement.documentationKey, this.documentation);
        } 
        // The plain text goes under a separate documentation_plain name; it is skipped only when
        // it equals the empty-string initial value, so a null value is still passed to
        // writeString.
        if (this.documentationPlain == null || ! this.documentationPlain.equals("")) {
            writeString(xel, "documentation_plain", this.documentationPlain);
        } 
        if (this.voices != null) {
            writeChild(xel, context, ManagedModelElement.voicesKey, this.voices, true);
        } 
        if (this.references != null) {
            writeChild(xel, context, ManagedModelElement.referencesKey, this.references, true);
        } 
        if (this.transitFrom != null) {
            writeString(xel, ManagedModelElement.transitFromKey, this.transitFrom);
        } 
        if (this.transitTo != null) {
            writeString(xel, ManagedModelElement.transitToKey, this.transitTo);
        } 
        if (this.pmStatus != null) {
            writeChild(xel, context, ManagedModelElement.pmStatusKey, this.pmStatus, false);
        } 
        if (this.pmDifficulty != null) {
            writeChild(xel, context, ManagedModelElement.pmDifficultyKey, this.pmDifficulty, false);
        } 
        if (this.pmPriority != null) {
            writeChild(xel, context, ManagedModelElement.pmPriorityKey, this.pmPriority, false);
        } 
        if (this.pmVersion != null) {
            writeChild(xel, context, ManagedModelElement.pmVersionKey, this.pmVersion, false);
        } 
        if (this.pmIteration != null) {
            writeChild(xel, context, ManagedModelElement.pmIterationKey, this.pmIteration, false);
        } 
        if (this.pmPhase != null) {
            writeChild(xel, context, ManagedModelElement.pmPhaseKey, this.pmPhase, false);
        } 
        if (this.pmDiscipline != null) {
            writeChild(xel, context, ManagedModelElement.pmDisciplineKey, this.pmDiscipline, false);
        } 
        // Written without a null check, so a null author or creation time reaches writeString as
        // null.
        writeString(xel, ManagedModelElement.pmAuthorKey, this.pmAuthor);
        writeString(xel, ManagedModelElement.pmCreateDateTimeKey, this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            writeString(xel, ManagedModelElement.pmLastModifiedKey, this.pmLastModified);
        } 
        if (this.userID != null) {
            writeString(xel, ManagedModelElement.userIDKey, this.userID);
        } 
        // 0 is omitted because it is both the field's initial value and the default used when
        // reading it back.
        if (this.userIDLastNumericValue != 0) {
            writeInt(xel, ManagedModelElement.userIDLastNumericValueKey, this.userIDLastNumericValue);
        } 
        if (this.dbcolumn != null) {
            writeChild(xel, context, ManagedModelElement.dbcolumnKey, this.dbcolumn, false);
        } 
        if (this.dbTable != null) {
            writeChild(xel, context, ManagedModelElement.dbTableKey, this.dbTable, false);
        } 
        return xel;
    }

    /**
     * Runs the superclass load first, then reads each attribute with the current field value as
     * the default, so a missing element leaves that field unchanged, because the setter sees an
     * equal value and does nothing. Lists are read with a null default, so a missing list element
     * clears any existing list.
     */
    @Override
    protected void loadChildren(final XmlElement xel, final ReadContext xr, final ReadOptions options) throws IOException , ParseException {
        super.loadChildren(xel, xr, options);
        setQualityScore(readInt(xel, ManagedModelElement.qualityScoreKey, this.qualityScore));
        setQualityReason(readString(xel, ManagedModelElement.qualityReasonKey, this.qualityReason));
        // Null means the comments element was absent, which releases any current list; a present
        // element yields a fresh list that is installed empty.
        final ModelNode2[] commentsNodes = readChildren(xel, xr, ManagedModelElement.commentsKey, (ModelNode2[]) null, true, options);
        if (commentsNodes == null) {
            setComments((CommentList) null);
        } else {
            final int length = commentsNodes.length;
            // The list is installed while still empty, so setCommentsList registers no per-node
            // listeners at this point; the nodes are then appended through the list's own add.
            setComments(new CommentList());
            for (int $idx = 0; $idx < length; $idx++) {
                this.comments.add(commentsNodes[$idx]);
            }
        }
        setDocumentation(readString(xel, ManagedModelElement.documentationKey, this.documentation));
        // Read back under the same documentation_plain name that buildSaveStateInner uses.
        setDocumentationPlain(readString(xel, "documentation_plain", this.documentationPlain));
        final ModelNode2[] voicesNodes = readChildren(xel, xr, ManagedModelElement.voicesKey, (ModelNode2[]) null, true, options);
        if (voicesNodes == null) {
            setVoices((VoiceList) null);
        } else {
            final int length = voicesNodes.length;
            setVoices(new VoiceList());
            for (int $idx = 0; $idx < length; $idx++) {
                this.voices.add(voicesNodes[$idx]);
            }
        }
        final ModelNode2[] referencesNodes = readChildren(xel, xr, ManagedModelElement.referencesKey, (ModelNode2[]) null, true, options);
        if (referencesNodes == null) {
            setReferences((ReferenceList) null);
        } else {
            final int length = referencesNodes.length;
            setReferences(new ReferenceList());
            for (int $idx = 0; $idx < length; $idx++) {
                this.references.add(referencesNodes[$idx]);
            }
        }
        setTransitFrom(readString(xel, ManagedModelElement.transitFromKey, this.transitFrom));
        setTransitTo(readString(xel, ManagedModelElement.transitToKey, this.transitTo));
        // Uses null rather than the current value as the default, so an absent author or creation
        // time replaces the construction-time default with null.
        setPmAuthor(readString(xel, ManagedModelElement.pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(xel, ManagedModelElement.pmCreateDateTimeKey, (String) null));

        setPmLastModified(readString(xel, ManagedModelElement.pmLastModifiedKey, this.pmLastModified));
        setUserID(readString(xel, ManagedModelElement.userIDKey, this.userID));
        // Uses the current value as the default, so a file without this element keeps 0 or
        // whatever was set before loading.
        setUserIDLastNumericValue(readInt(xel, ManagedModelElement.userIDLastNumericValueKey, this.userIDLastNumericValue));
    }

    /**
     * Reads the single references after the superclass extras. Unlike loadChildren, a result of
     * null never clears the field, because each setter is called only when readChild returns an
     * object.
     */
    @Override
    protected void loadExtras(final XmlElement xel, final ReadContext xr, final ReadOptions options) throws IOException , ParseException {
        super.loadExtras(xel, xr, options);
        // readChild gets the current reference as its default and its result is cast to the
        // field's type, so a child of another type would fail here with a ClassCastException.
        final PmStatus pmStatus = (PmStatus) readChild(xel, xr, ManagedModelElement.pmStatusKey, this.pmStatus, false, options);
        if (pmStatus != null) {
            setPmStatus(pmStatus);
        }
        final PmDifficulty pmDifficulty = (PmDifficulty) readChild(xel, xr, ManagedModelElement.pmDifficultyKey, this.pmDifficulty, false, options);
        if (pmDifficulty != null) {
            setPmDifficulty(pmDifficulty);
        }
        final PmPriority pmPriority = (PmPriority) readChild(xel, xr, ManagedModelElement.pmPriorityKey, this.pmPriority, false, options);
        if (pmPriority != null) {
            setPmPriority(pmPriority);
        }
        final PmVersion pmVersion = (PmVersion) readChild(xel, xr, ManagedModelElement.pmVersionKey, this.pmVersion, false, options);
        if (pmVersion != null) {
            setPmVersion(pmVersion);
        }
        final PmIteration pmIteration = (PmIteration) readChild(xel, xr, ManagedModelElement.pmIterationKey, this.pmIteration, false, options);
        if (pmIteration != null) {
            setPmIteration(pmIteration);
        }
        final PmPhase pmPhase = (PmPhase) readChild(xel, xr, ManagedModelElement.pmPhaseKey, this.pmPhase, false, options);
        if (pmPhase != null) {
            setPmPhase(pmPhase);
        }
        final PmDiscipline pmDiscipline = (PmDiscipline) readChild(xel, xr, ManagedModelElement.pmDisciplineKey, this.pmDiscipline, false, options);
        if (pmDiscipline != null) {
            setPmDiscipline(pmDiscipline);
        }
        final DBColumnElement dbcolumn = (DBColumnElement) readChild(xel, xr, ManagedModelElement.dbcolumnKey, this.dbcolumn, false, options);
        if (dbcolumn != null) {
            setDbcolumn(dbcolumn);
        }
        final DbTableRef dbTable = (DbTableRef) readChild(xel, xr, ManagedModelElement.dbTableKey, this.dbTable, false, options);
        if (dbTable != null) {
            setDbTable(dbTable);
        }
    }

    /**
     * Returns true when the key belongs to one of this class's two int fields; other keys are left
     * to the superclass to handle or reject.
     */
    @Override
    public boolean setIntProperty(String fieldName, int newValue) {
        if (ManagedModelElement.qualityScoreKey.equals(fieldName)) {
            setQualityScore(newValue);
            return true;
        } 
        if (ManagedModelElement.userIDLastNumericValueKey.equals(fieldName)) {
            setUserIDLastNumericValue(newValue);
            return true;
        } 
        return super.setIntProperty(fieldName, newValue);
    }

    @Override
    public int getIntProperty(String fieldName) {
        if (ManagedModelElement.qualityScoreKey.equals(fieldName)) {
            return getQualityScore();
        } 
        if (ManagedModelElement.userIDLastNumericValueKey.equals(fieldName)) {
            return getUserIDLastNumericValue();
        } 
        return super.getIntProperty(fieldName);
    }

    /**
     * Returns each value as text. The ints are converted with String.valueOf, so an unset score
     * gives "-1". The documentation key returns the plain text, never the HTML.
     */
    @Override
    public String getPropertyValue(String fieldName) {
        if (ManagedModelElement.qualityScoreKey.equals(fieldName)) {
            return String.valueOf(getQualityScore());
        } 
        if (ManagedModelElement.qualityReasonKey.equals(fieldName)) {
            return getQualityReason();
        } 
        if (ManagedModelElement.documentationKey.equals(fieldName)) {
            // Returns documentationPlain as is, even when HTML documentation is set.
            return this.getDocumentationPlain();
        } 
        if (ManagedModelElement.transitFromKey.equals(fieldName)) {
            return getTransitFrom();
        } 
        if (ManagedModelElement.transitToKey.equals(fieldName)) {
            return getTransitTo();
        } 
        if (ManagedModelElement.pmAuthorKey.equals(fieldName)) {
            return getPmAuthor();
        } 
        if (ManagedModelElement.pmCreateDateTimeKey.equals(fieldName)) {
            return getPmCreateDateTime();
        } 
        if (ManagedModelElement.pmLastModifiedKey.equals(fieldName)) {
            return getPmLastModified();
        } 
        if (ManagedModelElement.userIDKey.equals(fieldName)) {
            return getUserID();
        } 
        if (ManagedModelElement.userIDLastNumericValueKey.equals(fieldName)) {
            return String.valueOf(getUserIDLastNumericValue());
        } 
        return super.getPropertyValue(fieldName);
    }

    /**
     * The documentation key writes the plain text; setStringPropertyB is the path that sets the
     * HTML documentation under the same key.
     */
    @Override
    public boolean setStringProperty(String fieldName, String newValue) {
        if (ManagedModelElement.qualityReasonKey.equals(fieldName)) {
            setQualityReason(newValue);
            return true;
        } 
        if (ManagedModelElement.documentationKey.equals(fieldName)) {
            setDocumentationPlain(newValue);
            return true;
        } 
        if (ManagedModelElement.transitFromKey.equals(fieldName)) {
            setTransitFrom(newValue);
            return true;
        } 
        if (ManagedModelElement.transitToKey.equals(fieldName)) {
            setTransitTo(newValue);
            return true;
        } 
        if (ManagedModelElement.pmAuthorKey.equals(fieldName)) {
            setPmAuthor(newValue);
            return true;
        } 
        if (ManagedModelElement.pmCreateDateTimeKey.equals(fieldName)) {
            setPmCreateDateTime(newValue);
            return true;
        } 
        if (ManagedModelElement.pmLastModifiedKey.equals(fieldName)) {
            setPmLastModified(newValue);
            return true;
        } 
        if (ManagedModelElement.userIDKey.equals(fieldName)) {
            setUserID(newValue);
            return true;
        } 
        return super.setStringProperty(fieldName, newValue);
    }

    /**
     * Each non-null value is cast to ElementList3 and copied into a new typed list, so a value of
     * another type throws a ClassCastException; null clears the list and releases the old one.
     */
    @Override
    public boolean setCollectionProperty(String fieldName, ElementReference newValue) {
        if (ManagedModelElement.commentsKey.equals(fieldName)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        } 
        if (ManagedModelElement.voicesKey.equals(fieldName)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        } 
        if (ManagedModelElement.referencesKey.equals(fieldName)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        } 
        return super.setCollectionProperty(fieldName, newValue);
    }

    @Override
    public ElementReference getCollectionProperty(String fieldName) {
        if (ManagedModelElement.commentsKey.equals(fieldName)) {
            return getComments();
        } 
        if (ManagedModelElement.voicesKey.equals(fieldName)) {
            return getVoices();
        } 
        if (ManagedModelElement.referencesKey.equals(fieldName)) {
            return getReferences();
        } 
        return super.getCollectionProperty(fieldName);
    }

    /**
     * Handles these keys exactly as setCollectionProperty does: the given list replaces the
     * current one rather than being appended to it.
     */
    @Override
    public boolean addCollectionProperty(String fieldName, ElementReference newValue) {
        if (ManagedModelElement.commentsKey.equals(fieldName)) {
            setComments(newValue == null ? null : new CommentList((ElementList3) newValue));
            return true;
        } 
        if (ManagedModelElement.voicesKey.equals(fieldName)) {
            setVoices(newValue == null ? null : new VoiceList((ElementList3) newValue));
            return true;
        } 
        if (ManagedModelElement.referencesKey.equals(fieldName)) {
            setReferences(newValue == null ? null : new ReferenceList((ElementList3) newValue));
            return true;
        } 
        return super.addCollectionProperty(fieldName, newValue);
    }

    /**
     * Returns the same lists as getCollectionProperty; through the typed getters both create an
     * empty list when none exists.
     */
    @Override
    public ElementReference getListProperty(String fieldName) {
        if (ManagedModelElement.commentsKey.equals(fieldName)) {
            return getComments();
        } 
        if (ManagedModelElement.voicesKey.equals(fieldName)) {
            return getVoices();
        } 
        if (ManagedModelElement.referencesKey.equals(fieldName)) {
            return getReferences();
        } 
        return super.getListProperty(fieldName);
    }

    /**
     * Stores the holder that getProperty later passes to ElementCommand for the matching list;
     * keys outside the three lists go to the superclass.
     */
    @Override
    public void onChange(String fieldName, ElementFactory5 holder) {
        if (ManagedModelElement.commentsKey.equals(fieldName)) {
            commentsHolder = holder;
            return;
        } 
        if (ManagedModelElement.voicesKey.equals(fieldName)) {
            voicesHolder = holder;
            return;
        } 
        if (ManagedModelElement.referencesKey.equals(fieldName)) {
            referencesHolder = holder;
            return;
        } 
        super.onChange(fieldName, holder);
    }

    /**
     * Returns true as soon as any member of references, voices or comments reports
     * isOwnedByDiagram, checking in that order; otherwise the superclass decides. It reads the
     * fields directly, so unlike the getters it never creates an empty list.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                // Each list member is cast to ModelElement35, so the lists are expected to hold
                // only that type.
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                } 
            }
        } 
        if (this.voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                } 
            }
        } 
        if (this.comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram()) {
                    return true;
                } 
            }
        } 
        return super.isLocalOnly();
    }



    /**
     * Sets the HTML documentation, as opposed to setStringProperty, which sets the plain text for
     * the same key.
     */
    @Override
    public boolean setStringPropertyB(String fieldName, String newValue) {
        if (ManagedModelElement.documentationKey.equals(fieldName)) {
            setDocumentation(newValue);
            return true;
        } 
        return super.setStringPropertyB(fieldName, newValue);
    }

    /**
     * For the documentation key, returns HTML when present; otherwise the plain text, converted by
     * TextUtils.toHtml when resolve is true.
     */
    @Override
    public String getStringPropertyFlag(String fieldName, boolean resolve) {
        if (ManagedModelElement.documentationKey.equals(fieldName)) {
            return resolveDocumentation(resolve);
        } 
        return super.getStringPropertyFlag(fieldName, resolve);
    }

    /**
     * Casts the node to the field's type before calling the typed setter, so a node of the wrong
     * type throws a ClassCastException here; null clears the reference and drops its listener.
     */
    @Override
    public boolean setElementProperty(String fieldName, ModelNode2 newValue) {
        if (ManagedModelElement.pmStatusKey.equals(fieldName)) {
            setPmStatus((PmStatus) newValue);
            return true;
        } 
        if (ManagedModelElement.pmDifficultyKey.equals(fieldName)) {
            setPmDifficulty((PmDifficulty) newValue);
            return true;
        } 
        if (ManagedModelElement.pmPriorityKey.equals(fieldName)) {
            setPmPriority((PmPriority) newValue);
            return true;
        } 
        if (ManagedModelElement.pmVersionKey.equals(fieldName)) {
            setPmVersion((PmVersion) newValue);
            return true;
        } 
        if (ManagedModelElement.pmIterationKey.equals(fieldName)) {
            setPmIteration((PmIteration) newValue);
            return true;
        } 
        if (ManagedModelElement.pmPhaseKey.equals(fieldName)) {
            setPmPhase((PmPhase) newValue);
            return true;
        } 
        if (ManagedModelElement.pmDisciplineKey.equals(fieldName)) {
            setPmDiscipline((PmDiscipline) newValue);
            return true;
        } 
        if (ManagedModelElement.dbcolumnKey.equals(fieldName)) {
            setDbcolumn((DBColumnElement) newValue);
            return true;
        } 
        if (ManagedModelElement.dbTableKey.equals(fieldName)) {
            setDbTable((DbTableRef) newValue);
            return true;
        } 
        return super.setElementProperty(fieldName, newValue);
    }

    /**
     * Returns the stored reference without creating anything, so it may be null.
     */
    @Override
    public ModelNode2 getElementProperty(String fieldName) {
        if (ManagedModelElement.pmStatusKey.equals(fieldName)) {
            return getPmStatus();
        } 
        if (ManagedModelElement.pmDifficultyKey.equals(fieldName)) {
            return getPmDifficulty();
        } 
        if (ManagedModelElement.pmPriorityKey.equals(fieldName)) {
            return getPmPriority();
        } 
        if (ManagedModelElement.pmVersionKey.equals(fieldName)) {
            return getPmVersion();
        } 
        if (ManagedModelElement.pmIterationKey.equals(fieldName)) {
            return getPmIteration();
        } 
        if (ManagedModelElement.pmPhaseKey.equals(fieldName)) {
            return getPmPhase();
        } 
        if (ManagedModelElement.pmDisciplineKey.equals(fieldName)) {
            return getPmDiscipline();
        } 
        if (ManagedModelElement.dbcolumnKey.equals(fieldName)) {
            return getDbcolumn();
        } 
        if (ManagedModelElement.dbTableKey.equals(fieldName)) {
            return getDbTable();
        } 
        return super.getElementProperty(fieldName);
    }

    /**
     * Sets the <pre>qualityReason</pre> attribute.
     */
    public void setQualityReason(String qualityReason) {
        // The identity check catches two nulls or the same instance; equals handles equal but
        // distinct strings. For example, null to "x" fires, "x" to a new "x" does nothing, and "x"
        // to null fires because "x".equals(null) is false.
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(ManagedModelElement.qualityReasonKey, oldQualityReason, qualityReason);
            registerChange();
        } 
    }

    /**
     * Gets the <pre>qualityReason</pre> attribute.
     */
    public String getQualityReason() {
        return this.qualityReason;
    }

    /**
     * Sets the <pre>comments</pre> reference.
     */
    public void setComments(CommentList comments) {
        setCommentsList(comments, true);
    }

    /**
     * Gets the <pre>comments</pre> reference list.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Sets or replaces the list for the <pre>comments</pre> reference. 
     * Optionally fires events.
     */
    public void setCommentsList(CommentList comments, boolean fire) {
        CommentList keep = this.comments;
        this.comments = comments;
        if (keep != null) {
            // With no listener there is nothing to remove from the old nodes, but the old list is
            // still released.
            if (commentsListener != null) {
                ModelNode2[] nodes = keep.getElements();
                int node;
                // A null element array counts as zero nodes, so an empty list skips the loop.
                int ncount = nodes == null?0:nodes.length;
                for (node = 0; node < ncount; node++) {
                    nodes[node].removeReferencedBy(commentsListener);
                }
            }
            keep.release();
        } 
        if (comments != null) {
            ModelNode2[] nodes = comments.getElements();
            int node;
            int ncount = nodes == null?0:nodes.length;
            // The listener is created only when there is at least one node to register it on, so
            // an empty list leaves it null.
            if (ncount > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty(ManagedModelElement.commentsKey);
            } 
            for (node = 0; node < ncount; node++) {
                nodes[node].addReferencedBy(commentsListener);
                // tracker may not have been initialised
                ChangeTracker tracker = nodes[node].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // protect subscriptions
                        subscriptions = nodes[node].getModelViewArray();
                        tracker.track(nodes[node], false);
                        nodes[node].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[node].clearViewsNoCheck();
                            for (int s = 0; s < subscriptions.length; s++) {
                                nodes[node].addModelView(subscriptions[s]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this element under the comments key only after all of its
            // nodes carry the listener.
            comments.attach(this, ManagedModelElement.commentsKey, true);
        } else {
            // Dropping the listener together with the list means the next non-empty list gets a
            // fresh listener through getReferenceProperty.
            commentsListener = null;
        }       
        if (fire) {
            commitChange();
            // The event carries the previous list, which has already been released above, and the
            // new list.
            fireChange(ManagedModelElement.commentsKey, keep, comments);
            registerChange();
        }
    }

    /**
     * With createList false this returns the current list, which may be null; with true it
     * installs an empty list without firing an event.
     */
    protected CommentList ensureComments(boolean createList) {
        if (createList && comments == null) {
            setCommentsList(new CommentList (), false);
        } 
        return this.comments;
    }

    /**
     * Gets the <pre>documentation</pre> attribute. When using this method, HTML documentation is returned
     * if present, otherwise plain text documentation.
     * @return the documentation
     * @see #getDocumentationPlain() 
     */
    public String getDocumentationText() {
        // Same as resolveDocumentation(true): HTML when set, otherwise the plain text converted by
        // TextUtils.toHtml.
        return this.resolveDocumentation(true);
    }

    /**
     * The HTML field wins whenever it is non-null, even if it is empty. For example, with
     * documentation null and plain text "a<b", passing true returns TextUtils.toHtml("a<b") and
     * passing false returns "a<b" unchanged.
     */
    public String resolveDocumentation(boolean processReferences) {
        if (documentation != null) {
            return documentation;
        } else if (processReferences) {
            return TextUtils.toHtml(documentationPlain);
        } else { // returns the unprocessed text
            return documentationPlain;
        }
    }    
    
    /**
     * Sets the <pre>documentation</pre> attribute.
    */
    public void setDocumentation(String documentation) {
        // Uses the same null-aware comparison as setQualityReason. After the usual events it also
        // fires a boolean change on htmlDocumentation, always from false to true, whatever the new
        // value is.
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(ManagedModelElement.documentationKey, oldDocumentation, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        } 
    }    

    /**
     * Sets the <pre>documentation_plain</pre> attribute.
     */
    public void setDocumentationPlain(String doc) {
        // Fires under the same documentation key as setDocumentation, so listeners cannot tell
        // from the key which of the two texts changed; it also sends the same htmlDocumentation
        // false-to-true event.
        if (this.documentationPlain != doc && (this.documentationPlain == null || !this.documentationPlain.equals(doc))) {
            String old = this.documentationPlain;
            this.documentationPlain = doc;
            commitChange();
            fireChange(ManagedModelElement.documentationKey, old, doc);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        } 
    }    
    
    /**
     * Gets the <pre>documentation</pre> attribute.
     * @return the documentation
     * @see #getDocumentationText() 
     */
    public String getDocumentationPlain() {
        return this.documentationPlain;
    }
    
    /**
     * Sets the <pre>voices</pre> reference.
     */
    public void setVoices(VoiceList voices) {
        // Like setComments, always fires, even when the same list instance is passed again.
        setVoicesList(voices, true);
    }

    /**
     * Gets the <pre>voices</pre> reference list.
     */
    public VoiceList getVoices() {
        // Never returns null; creates an empty voices list without an event when none exists.
        return ensureVoices(true);
    }

    /**
     * Sets or replaces the list for the <pre>voices</pre> reference. 
     * Optionally fires events.
     */
    public void setVoicesList(VoiceList voices, boolean fire) {
        VoiceList keep = this.voices;
        this.voices = voices;
        if (keep != null) {
            if (voicesListener != null) {
                ModelNode2[] nodes = keep.getElements();
                int node;
                int ncount = nodes == null?0:nodes.length;
                for (node = 0; node < ncount; node++) {
                    nodes[node].removeReferencedBy(voicesListener);
                }
            }
            keep.release();
        } 
        if (voices != null) {
            ModelNode2[] nodes = voices.getElements();
            int node;
            int ncount = nodes == null?0:nodes.length;
            // As with comments, the listener is created only once there is a node to register it
            // on.
            if (ncount > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(ManagedModelElement.voicesKey);
            } 
            for (node = 0; node < ncount; node++) {
                nodes[node].addReferencedBy(voicesListener);
                // tracker may not have been initialised
                ChangeTracker tracker = nodes[node].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // protect subscriptions
                        subscriptions = nodes[node].getModelViewArray();
                        tracker.track(nodes[node], false);
                        nodes[node].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[node].clearViewsNoCheck();
                            for (int s = 0; s < subscriptions.length; s++) {
                                nodes[node].addModelView(subscriptions[s]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, ManagedModelElement.voicesKey, true);
        } else {
            // Cleared with the list so that a later non-empty list gets a fresh listener.
            voicesListener = null;
        }       
        if (fire) {
            commitChange();
            fireChange(ManagedModelElement.voicesKey, keep, voices);
            registerChange();
        }
    }

    /**
     * With createList false the result may be null; with true an empty list is installed silently.
     */
    protected VoiceList ensureVoices(boolean createList) {
        if (createList && voices == null) {
            setVoicesList(new VoiceList (), false);
        } 
        return this.voices;
    }

    /**
     * Sets the <pre>references</pre> reference.
     */
    public void setReferences(ReferenceList references) {
        setReferencesList(references, true);
    }

    /**
     * Gets the <pre>references</pre> reference list.
     */
    public ReferenceList getReferences() {
        // Never returns null; an empty references list is created silently when none exists.
        return ensureReferences(true);
    }

    /**
     * Sets or replaces the list for the <pre>references</pre> reference. 
     * Optionally fires events.
     */
    public void setReferencesList(ReferenceList references, boolean fire) {
        ReferenceList keep = this.references;
        this.references = references;
        if (keep != null) {
            if (referencesListener != null) {
                ModelNode2[] nodes = keep.getElements();
                int node;
                int ncount = nodes == null?0:nodes.length;
                for (node = 0; node < ncount; node++) {
                    nodes[node].removeReferencedBy(referencesListener);
                }
            }
            keep.release();
        } 
        if (references != null) {
            ModelNode2[] nodes = references.getElements();
            int node;
            int ncount = nodes == null?0:nodes.length;
            // The listener is created lazily, and only when the new list has at least one node.
            if (ncount > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty(ManagedModelElement.referencesKey);
            } 
            for (node = 0; node < ncount; node++) {
                nodes[node].addReferencedBy(referencesListener);
                // tracker may not have been initialised
                ChangeTracker tracker = nodes[node].getChangeTracker();
                if (tracker != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // protect subscriptions
                        subscriptions = nodes[node].getModelViewArray();
                        tracker.track(nodes[node], false);
                        nodes[node].setChangeTracker(tracker);
                    } finally {
                        if (subscriptions != null) {
                            nodes[node].clearViewsNoCheck();
                            for (int s = 0; s < subscriptions.length; s++) {
                                nodes[node].addModelView(subscriptions[s]);
                            }
                        }
                    }
                }
            }
            references.attach(this, ManagedModelElement.referencesKey, true);
        } else {
            // Cleared with the list so that a later non-empty list gets a fresh listener.
            referencesListener = null;
        }       
        if (fire) {
            commitChange();
            fireChange(ManagedModelElement.referencesKey, keep, references);
            registerChange();
        }
    }

    /**
     * With createList false the result may be null; with true an empty list is installed silently.
     */
    protected ReferenceList ensureReferences(boolean createList) {
        if (createList && references == null) {
            setReferencesList(new ReferenceList (), false);
        } 
        return this.references;
    }

    /**
     * Sets the <pre>transitFrom</pre> attribute.
     */
    public void setTransitFrom(String transitFrom) {
        // Null-aware comparison as in setQualityReason; an equal value fires nothing.
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(ManagedModelElement.transitFromKey, oldTransitFrom, transitFrom);
            registerChange();
        } 
    }

    /**
     * Gets the <pre>transitFrom</pre> attribute.
     */
    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Sets the <pre>transitTo</pre> attribute.
     */
    public void setTransitTo(String transitTo) {
        // Null-aware comparison as in setQualityReason; an equal value fires nothing.
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(ManagedModelElement.transitToKey, oldTransitTo, transitTo);
            registerChange();
        } 
    }

    /**
     * Gets the <pre>transitTo</pre> attribute.
     */
    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Sets the <pre>pmStatus</pre> reference.
     */
    public void setPmStatus(PmStatus pmStatus) {
        // References are compared by identity only, so a distinct but equal object still counts as
        // a change. The event fires before the listener moves from the old target to the new one.
        if (this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(ManagedModelElement.pmStatusKey, oldPmStatus, pmStatus);
            registerChange();
            if (oldPmStatus != null) {
                // When the old status was set, the listener is non-null because it was created
                // when that status was assigned, and it is removed from the old target here.
                oldPmStatus.removeReferencedBy(pmStatusListener);
            } 
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    // One PmListener per field is created on first use and then reused for later
                    // targets until the reference is set to null.
                    pmStatusListener = new PmListener(this, ManagedModelElement.pmStatusKey);
                } 
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                // Setting null drops the listener, so the next non-null status gets a new
                // PmListener.
                pmStatusListener = null;
            }
        } 
    }

    /**
     * Gets the <pre>pmStatus</pre> reference.
     */
    public PmStatus getPmStatus() {
        return this.pmStatus;
    }

    /**
     * Sets the <pre>pmDifficulty</pre> reference.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        // Same identity-based pattern as setPmStatus, using pmDifficultyListener.
        if (this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(ManagedModelElement.pmDifficultyKey, oldPmDifficulty, pmDifficulty);
            registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
            } 
            if (pmDifficulty != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, ManagedModelElement.pmDifficultyKey);
                } 
                pmDifficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        } 
    }

    /**
     * Gets the <pre>pmDifficulty</pre> reference.
     */
    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }

    /**
     * Sets the <pre>pmPriority</pre> reference.
     */
    public void setPmPriority(PmPriority pmPriority) {
        // Same identity-based pattern as setPmStatus, using pmPriorityListener.
        if (this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(ManagedModelElement.pmPriorityKey, oldPmPriority, pmPriority);
            registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityListener);
            } 
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, ManagedModelElement.pmPriorityKey);
                } 
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        } 
    }

    /**
     * Gets the <pre>pmPriority</pre> reference.
     */
    public PmPriority getPmPriority() {
        return this.pmPriority;
    }

    /**
     * Sets the <pre>pmVersion</pre> reference.
     */
    public void setPmVersion(PmVersion pmVersion) {
        // Same identity-based pattern as setPmStatus, using pmVersionListener.
        if (this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(ManagedModelElement.pmVersionKey, oldPmVersion, pmVersion);
            registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionListener);
            } 
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, ManagedModelElement.pmVersionKey);
                } 
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        } 
    }

    /**
     * Gets the <pre>pmVersion</pre> reference.
     */
    public PmVersion getPmVersion() {
        return this.pmVersion;
    }

    /**
     * Sets the <pre>pmIteration</pre> reference.
     */
    public void setPmIteration(PmIteration pmIteration) {
        // Same identity-based pattern as setPmStatus, using pmIterationListener.
        if (this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(ManagedModelElement.pmIterationKey, oldPmIteration, pmIteration);
            registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationListener);
            } 
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, ManagedModelElement.pmIterationKey);
                } 
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        } 
    }

    /**
     * Gets the <pre>pmIteration</pre> reference.
     */
    public PmIteration getPmIteration() {
        return this.pmIteration;
    }

    /**
     * Sets the <pre>pmPhase</pre> reference.
     */
    public void setPmPhase(PmPhase pmPhase) {
        // Same identity-based pattern as setPmStatus, using pmPhaseListener.
        if (this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(ManagedModelElement.pmPhaseKey, oldPmPhase, pmPhase);
            registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseListener);
            } 
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, ManagedModelElement.pmPhaseKey);
                } 
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        } 
    }

    /**
     * Gets the <pre>pmPhase</pre> reference.
     */
    public PmPhase getPmPhase() {
        return this.pmPhase;
    }

    /**
     * Sets the <pre>pmDiscipline</pre> reference.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        // Same identity-based pattern as setPmStatus, using pmDisciplineListener.
        if (this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(ManagedModelElement.pmDisciplineKey, oldPmDiscipline, pmDiscipline);
            registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            } 
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, ManagedModelElement.pmDisciplineKey );
                } 
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        } 
    }

    /**
     * Gets the <pre>pmDiscipline</pre> reference.
     */
    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }

    /**
     * Sets the <pre>pmAuthor</pre> attribute.
     */
    public void setPmAuthor(String pmAuthor) {
        // Null-aware comparison; a null author is allowed and is still passed to writeString on
        // save.
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(ManagedModelElement.pmAuthorKey, oldPmAuthor, pmAuthor);
            registerChange();
        } 
    }

    /**
     * Gets the <pre>pmAuthor</pre> attribute.
     */
    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Sets the <pre>pmCreateDateTime</pre> attribute.
     */
    public void setPmCreateDateTime(String pmCreateDateTime) {
        // Null-aware comparison; loadChildren calls this with null when the XML has no creation
        // time.
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(ManagedModelElement.pmCreateDateTimeKey, oldPmCreateDateTime, pmCreateDateTime);
            registerChange();
        } 
    }

    /**
     * Gets the <pre>pmCreateDateTime</pre> attribute.
     */
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Sets the <pre>pmLastModified</pre> attribute.
     */
    public void setPmLastModified(String pmLastModified) {
        // Compares like the other string setters and calls commitChange and fireChange, but
        // registerChange is not called here.
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(ManagedModelElement.pmLastModifiedKey, oldPmLastModified, pmLastModified);
        } 
    }

    /**
     * Gets the <pre>pmLastModified</pre> attribute.
     */
    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * Sets the <pre>userID</pre> attribute.
     */
    public void setUserID(String userID) {
        // Null-aware comparison; after the usual events, ElementIdManager is asked to refresh this
        // element so that it sees the new ID.
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(ManagedModelElement.userIDKey, oldUserID, userID);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        } 
    }

    /**
     * Gets the <pre>userID</pre> attribute.
     */
    public String getUserID() {
        return this.userID;
    }

    /**
     * Sets the <pre>userIDLastNumericValue</pre> attribute.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        // Plain int comparison; an equal value returns without events, and the int event carries
        // both the old and new numbers.
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            commitChange();
            fireIntChange(ManagedModelElement.userIDLastNumericValueKey, oldUserIDLastNumericValue, userIDLastNumericValue);
            registerChange();
        } 
    }

    /**
     * Gets the <pre>userIDLastNumericValue</pre> attribute.
     */
    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    /**
     * Sets the <pre>dbcolumn</pre> reference.
     */
    public void setDbcolumn(DBColumnElement dbcolumn) {
        // Same identity-based pattern as the project-management references, also using a
        // PmListener, stored in dbcolumnListener.
        if (this.dbcolumn != dbcolumn) {
            DBColumnElement oldDbcolumn = this.dbcolumn;
            this.dbcolumn = dbcolumn;
            commitChange();
            fireChange(ManagedModelElement.dbcolumnKey, oldDbcolumn, dbcolumn);
            registerChange();
            if (oldDbcolumn != null) {
                oldDbcolumn.removeReferencedBy(dbcolumnListener);
            } 
            if (dbcolumn != null) {
                if (dbcolumnListener == null) {
                    dbcolumnListener = new PmListener(this, ManagedModelElement.dbcolumnKey );
                } 
                dbcolumn.addReferencedBy(dbcolumnListener);
            } else {
                dbcolumnListener = null;
            }
        } 
    }

    /**
     * Gets the <pre>dbcolumn</pre> reference.
     */
    public DBColumnElement getDbcolumn() {
        return this.dbcolumn;
    }

    /**
     * Sets the <pre>dbTable</pre> reference.
     */
    public void setDbTable(DbTableRef dbTable) {
        // Same identity-based pattern, with a PmListener stored in dbTableListener and dropped
        // when the reference becomes null.
        if (this.dbTable != dbTable) {
            DbTableRef oldDbTable = this.dbTable;
            this.dbTable = dbTable;
            commitChange();
            fireChange(ManagedModelElement.dbTableKey, oldDbTable, dbTable);
            registerChange();
            if (oldDbTable != null) {
                oldDbTable.removeReferencedBy(dbTableListener);
            } 
            if (dbTable != null) {
                if (dbTableListener == null) {
                    dbTableListener = new PmListener(this, ManagedModelElement.dbTableKey );
                } 
                dbTable.addReferencedBy(dbTableListener);
            } else {
                dbTableListener = null;
            }
        } 
    }

    /**
     * Gets the <pre>dbTable</pre> reference.
     */
    public DbTableRef getDbTable() {
        return this.dbTable;
    }
}
