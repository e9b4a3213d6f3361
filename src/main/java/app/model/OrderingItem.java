/*
 * Represents an ordering element of the model that holds a quality score and reason, documentation
 * kept both as a rich value and as plain text, three owned collections (comments, voices,
 * references), seven project-management single references, and author, date and user-ID strings.
 * Generic string-keyed accessors such as setStringProperty or getElementProperty dispatch by
 * property name to the typed setters and getters. Each public setter that changes a value calls
 * commitChange and fires a named change event. buildSaveStateInner writes non-default values into
 * an XmlElement, and loadChildren and loadExtras read them back through the same setters, so
 * loading raises the usual change events. Collections and project-management values link back to
 * this element through listeners registered on the referenced nodes.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every dispatch method below handles only this class's own property names and passes any other
 * name to the ModelElement35 implementation, so a new property needs a branch in each dispatcher
 * that applies to it.
 */
public class OrderingItem extends ModelElement35 {
    /**
     * The KEY_ constants hold the same strings that the methods below spell out as literals, so
     * renaming a property means changing both the constant and every literal.
     */
    public static final String KEY_QUALITY_SCORE = "qualityScore";
    public static final String KEY_QUALITY_REASON = "qualityReason";
    public static final String KEY_COMMENTS = "comments";
    public static final String KEY_DOCUMENTATION = "documentation";
    public static final String KEY_VOICES = "voices";
    public static final String KEY_REFERENCES = "references";
    public static final String KEY_TRANSIT_FROM = "transitFrom";
    public static final String KEY_TRANSIT_TO = "transitTo";
    public static final String KEY_PM_STATUS = "pmStatus";
    public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
    public static final String KEY_PM_PRIORITY = "pmPriority";
    public static final String KEY_PM_VERSION = "pmVersion";
    public static final String KEY_PM_ITERATION = "pmIteration";
    public static final String KEY_PM_PHASE = "pmPhase";
    public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
    public static final String KEY_PM_AUTHOR = "pmAuthor";
    public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
    /**
     * The property name is userID with capital letters even though the field and accessors say
     * userId; saving, loading and the dispatchers all use the capitalised form.
     */
    public static final String KEY_USER_ID = "userID";
    public static final String KEY_USER_ID_NUMERIC_VALUE = "userIDLastNumericValue";


    /**
     * A score of -1 means unset: it matches the default in the qualityScore descriptor and is the
     * value buildSaveStateInner leaves out.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * The three collections stay null until they are set, loaded or first read through their
     * getters; each has a lazily created listener and a factory source supplied by onChange.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsSource;
    private String documentation;
    /**
     * Plain documentation starts as the empty string rather than null, and the empty string is the
     * value skipped when saving.
     */
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each project-management value is paired with a listener field that, under the setter logic,
     * is non-null exactly when the value is non-null.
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
     * Author and creation time are filled from the DefaultsProvider singleton when the object is
     * constructed, and buildSaveStateInner writes both without a guard.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero means unset and is not written on save.
     */
    private int userIdNumericValue = 0;

    /**
     * Only the element type goes to the superclass; the meta value is fixed to Ordering for every
     * instance.
     */
    public OrderingItem(ElementType elemType) {
        super(elemType);
        setMetaValue("Ordering");
    }

    /**
     * Compares by int value, so setting the current score does nothing and fires no event;
     * otherwise the change is committed, announced as an int change with old and new values, and
     * registered.
     */
    public void setQualityScore(int value) {
        if (qualityScore != value) {
            int oldValue = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", oldValue, value);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    @Override
    public PropertyDescriptor getProperty(String attr) {
        // Each branch builds a fresh descriptor on every call, passing a display label, the
        // editable flag true and a default; the defaults mirror the field initializers, for
        // example -1 for qualityScore and 0 for userIDLastNumericValue.
        if ("qualityScore".equals(attr)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(attr)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, (String) null);
        } else if ("comments".equals(attr)) {
            // Collection commands receive whatever factory source onChange last stored for that
            // name, so if onChange has not yet been called the command gets null.
            return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsSource);
        } else if ("documentation".equals(attr)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(attr)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesSource);
        } else if ("references".equals(attr)) {
            return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesSource);
        } else if ("transitFrom".equals(attr)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, (String) null);
        } else if ("transitTo".equals(attr)) {
            return new StringProperty(this, "transitTo", "Transit To", true, (String) null);
        } else if ("pmStatus".equals(attr)) {
            // Enum-valued project-management properties name their allowed type in a one-element
            // array, such as PMStatus for pmStatus.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
        } else if ("pmDifficulty".equals(attr)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if ("pmPriority".equals(attr)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
        } else if ("pmVersion".equals(attr)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
        } else if ("pmIteration".equals(attr)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
        } else if ("pmPhase".equals(attr)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
        } else if ("pmDiscipline".equals(attr)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if ("pmAuthor".equals(attr)) {
            // The default is fetched from DefaultsProvider again on each call, separately from the
            // field initializer, so it reflects the provider's answer at that moment.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(attr)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(attr)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, (String) null);
        } else if ("userID".equals(attr)) {
            return new StringProperty(this, "userID", "User ID", true, (String) null);
        } else if ("userIDLastNumericValue".equals(attr)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        return super.getProperty(attr);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String prop) {
        // Listeners for the three collections are created on first request and then reused, so
        // callers and the list setters share one instance per collection until a null list clears
        // it.
        if ("comments".equals(prop)) {
            if (commentsListener == null) {
                commentsListener = new CollectionListener(this, "comments");
            }
            return commentsListener;
        }
        if ("voices".equals(prop)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, "voices");
            }
            return voicesListener;
        }
        if ("references".equals(prop)) {
            if (referencesListener == null) {
                referencesListener = new CollectionListener(this, "references");
            }
            return referencesListener;
        }
        return super.getReferenceProperty(prop);
    }

    /**
     * Starts from the element the superclass builds, adds this class's entries to it, and returns
     * that same element.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement result = super.buildSaveStateInner(ctx);
        // Each optional value is written only when it differs from its default: -1 for the score,
        // null for strings and collections, and 0 for the numeric user-ID value.
        if (qualityScore != -1) writeInt(result, "qualityScore", qualityScore);
        if (qualityReason != null) writeString(result, "qualityReason", qualityReason);
        // Collections pass true to writeChild, while the single project-management values below
        // pass false; the two groups differ only in that flag.
        if (comments != null)
            writeChild(result, ctx, "comments", comments, true);
        if (documentation != null) writeString(result, "documentation", documentation);
        // Plain documentation is saved under documentation_plain whenever it is anything other
        // than the empty string, so a null value is also passed to writeString.
        if (documentationPlain == null || !documentationPlain.equals("")) writeString(result, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(result, ctx, "voices", voices, true);
        if (references != null)
            writeChild(result, ctx, "references", references, true);
        if (transitFrom != null) writeString(result, "transitFrom", transitFrom);
        if (transitTo != null) writeString(result, "transitTo", transitTo);
        if (pmStatus != null)
            writeChild(result, ctx, "pmStatus", pmStatus, false);
        if (pmDifficulty != null)
            writeChild(result, ctx, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null)
            writeChild(result, ctx, "pmPriority", pmPriority, false);
        if (pmVersion != null)
            writeChild(result, ctx, "pmVersion", pmVersion, false);
        if (pmIteration != null)
            writeChild(result, ctx, "pmIteration", pmIteration, false);
        if (pmPhase != null)
            writeChild(result, ctx, "pmPhase", pmPhase, false);
        if (pmDiscipline != null)
            writeChild(result, ctx, "pmDiscipline", pmDiscipline, false);
        // Author and creation time have no guard and are written even when null.
        writeString(result, "pmAuthor", pmAuthor);
        writeString(result, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null) writeString(result, "pmLastModified", pmLastModified);
        if (userId != null) writeString(result, "userID", userId);
        if (userIdNumericValue != 0) writeInt(result, "userIDLastNumericValue", userIdNumericValue);
        return result;
    }

    /**
     * Superclass children are loaded first, then this class's scalars and collections; the single
     * project-management references are read separately in loadExtras.
     */
    @Override
    protected void loadChildren(XmlElement source, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(source, ctx, options);
        // Each scalar read passes the current field value as the fallback and goes through its
        // setter, which fires no event when the value read equals the current one.
        setQualityScore(readInt(source, "qualityScore", qualityScore));
        setQualityReason(readString(source, "qualityReason", qualityReason));
        {
            {
                // The collection is read as an array of nodes; a null result makes the property
                // null rather than an empty list.
                ModelNode2[] readChildren = readChildren(source, ctx, "comments", (ModelNode2[]) null, true, options);
                {
                    if (readChildren == null) {
                        setComments((CommentList) null);
                    } else {
                        final int readCount = readChildren.length;
                        // An empty list is installed first, with a change event, and the nodes
                        // read are then appended directly through comments.add in their stored
                        // order.
                        setComments(new CommentList());
                        for (int readIndex = 0; readIndex < readCount; readIndex++) {
                            comments.add(readChildren[readIndex]);
                        }
                    }
                }
            }
        }
        // Rich and plain documentation are read independently, and both setters fire under the
        // name documentation.
        setDocumentation(readString(source, "documentation", documentation));
        setDocumentationPlain(readString(source, "documentation_plain", documentationPlain));
        {
            {
                // Voices follow the same rule as comments: a null array clears the list, and
                // anything else yields a fresh list filled in order.
                ModelNode2[] readChildren = readChildren(source, ctx, "voices", (ModelNode2[]) null, true, options);
                {
                    if (readChildren == null) {
                        setVoices((VoiceList) null);
                    } else {
                        final int readCount = readChildren.length;
                        setVoices(new VoiceList());
                        for (int readIndex = 0; readIndex < readCount; readIndex++) {
                            voices.add(readChildren[readIndex]);
                        }
                    }
                }
            }
        }
        {
            {
                ModelNode2[] readChildren = readChildren(source, ctx, "references", (ModelNode2[]) null, true, options);
                {
                    if (readChildren == null) {
                        setReferences((ReferenceList) null);
                    } else {
                        final int readCount = readChildren.length;
                        setReferences(new ReferenceList());
                        for (int readIndex = 0; readIndex < readCount; readIndex++) {
                            references.add(readChildren[readIndex]);
                        }
                    }
                }
            }
        }
        setTransitFrom(readString(source, "transitFrom", transitFrom));
        setTransitTo(readString(source, "transitTo", transitTo));
        // Unlike the other strings, author and creation time are read with null as the fallback
        // instead of the current value, so the constructor defaults are not used as the fallback
        // here.
        setPmAuthor(readString(source, "pmAuthor", (String) null));
        setPmCreateDateTime(readString(source, "pmCreateDateTime", (String) null));
        setPmLastModified(readString(source, "pmLastModified", pmLastModified));
        setUserId(readString(source, "userID", userId));
        setUserIdNumericValue(readInt(source, "userIDLastNumericValue", userIdNumericValue));
    }

    /**
     * Runs the superclass extras first and then reads the seven single project-management
     * references.
     */
    @Override
    protected void loadExtras(XmlElement source, ReadContext ctx, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(source, ctx, options);
        {
            {
                // Each reference is read with its current value as the default and assigned only
                // when the result is non-null, so a null result never clears an existing value.
                ModelNode2 isEntity = readChild(source, ctx, "pmStatus", pmStatus, false, options);
                if (isEntity != null) {
                    {
                        // The cast assumes readChild returned the type that matches this key; a
                        // different node type would throw ClassCastException.
                        setPmStatus((PmStatus) isEntity);
                    }
                }
            }
        }
        {
            {
                // The remaining project-management values repeat the same
                // read-then-assign-if-non-null pattern with their own types.
                ModelNode2 isEntity = readChild(source, ctx, "pmDifficulty", pmDifficulty, false, options);
                if (isEntity != null) {
                    {
                        setPmDifficulty((PmDifficulty) isEntity);
                    }
                }
            }
        }
        {
            {
                ModelNode2 isEntity = readChild(source, ctx, "pmPriority", pmPriority, false, options);
                if (isEntity != null) {
                    {
                        setPmPriority((PmPriority) isEntity);
                    }
                }
            }
        }
        {
            {
                ModelNode2 isEntity = readChild(source, ctx, "pmVersion", pmVersion, false, options);
                if (isEntity != null) {
                    {
                        setPmVersion((PmVersion) isEntity);
                    }
                }
            }
        }
        {
            {
                ModelNode2 isEntity = readChild(source, ctx, "pmIteration", pmIteration, false, options);
                if (isEntity != null) {
                    {
                        setPmIteration((PmIteration) isEntity);
                    }
                }
            }
        }
        {
            {
                ModelNode2 isEntity = readChild(source, ctx, "pmPhase", pmPhase, false, options);
                if (isEntity != null) {
                    {
                        setPmPhase((PmPhase) isEntity);
                    }
                }
            }
        }
        {
            {
                ModelNode2 isEntity = readChild(source, ctx, "pmDiscipline", pmDiscipline, false, options);
                if (isEntity != null) {
                    {
                        setPmDiscipline((PmDiscipline) isEntity);
                    }
                }
            }
        }
    }

    @Override
    public boolean setIntProperty(String name, int value) {
        // Returning true tells the caller the name was handled here; for unknown names the
        // superclass's answer is returned.
        if ("qualityScore".equals(name)) {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(name)) {
            setUserIdNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if ("qualityScore".equals(name)) {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return getUserIdNumericValue();
        }
        return super.getIntProperty(name);
    }

    @Override
    public String getPropertyValue(String name) {
        // Numbers come back as decimal text, for example -1 for an unset score.
        if ("qualityScore".equals(name)) {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(name)) {
            return getQualityReason();
        }
        // The generic value of documentation is the plain text, not the rich value;
        // setStringPropertyB and getStringPropertyFlag are the routes to the rich form.
        if ("documentation".equals(name)) {
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(name)) {
            return getTransitFrom();
        }
        if ("transitTo".equals(name)) {
            return getTransitTo();
        }
        if ("pmAuthor".equals(name)) {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(name)) {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(name)) {
            return getPmLastModified();
        }
        if ("userID".equals(name)) {
            return getUserId();
        }
        if ("userIDLastNumericValue".equals(name)) {
            return String.valueOf(getUserIdNumericValue());
        }
        return super.getPropertyValue(name);
    }

    @Override
    public boolean setStringProperty(String name, String value) {
        if ("qualityReason".equals(name)) {
            setQualityReason(value);
            return true;
        }
        // Setting documentation through this generic path changes only the plain text, and any
        // non-null rich value still takes precedence in resolveDocumentation.
        if ("documentation".equals(name)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(name)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(name)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(name)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(name)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(name)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(name)) {
            setUserId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    @Override
    public boolean setCollectionProperty(String name, ElementReference value) {
        if ("comments".equals(name)) {
            // The supplied reference is cast to ElementList3 and wrapped in a new typed list that
            // replaces the current list wholesale; null clears the collection.
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(name, value);
    }

    @Override
    public ElementReference getCollectionProperty(String name) {
        // These go through the public getters, which create an empty list when none exists, so the
        // result is never null for the three collection names, and buildSaveStateInner then saves
        // that list as present.
        if ("comments".equals(name)) {
            return getComments();
        }
        if ("voices".equals(name)) {
            return getVoices();
        }
        if ("references".equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value) {
        // Adding behaves exactly like setting here: the existing list is replaced, not extended.
        if ("comments".equals(name)) {
            setComments(value == null ? null : new CommentList((ElementList3) value));
            return true;
        }
        if ("voices".equals(name)) {
            setVoices(value == null ? null : new VoiceList((ElementList3) value));
            return true;
        }
        if ("references".equals(name)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String name) {
        // Behaves the same as getCollectionProperty, including the lazy creation of an empty list.
        if ("comments".equals(name)) {
            return getComments();
        }
        if ("voices".equals(name)) {
            return getVoices();
        }
        if ("references".equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    @Override
    public void onChange(String name, ElementFactory5 source) {
        // Stores the factory source that getProperty later passes to each collection's
        // ElementCommand; the lists themselves are not touched.
        if ("comments".equals(name)) {
            commentsSource = source;
            return;
        }
        if ("voices".equals(name)) {
            voicesSource = source;
            return;
        }
        if ("references".equals(name)) {
            referencesSource = source;
            return;
        }
        super.onChange(name, source);
    }

    @Override
    protected boolean isLocalOnly() {
        // Returns true as soon as any element in references, then voices, then comments reports
        // isOwnedByDiagram; the superclass is asked only if none does. Each element is cast to
        // ModelElement35, so an element of another type would throw ClassCastException.
        if (references != null) {
            for (Iterator iter = references.iterator(); iter.hasNext(); ) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (voices != null) {
            for (Iterator iter = voices.iterator(); iter.hasNext(); ) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        if (comments != null) {
            for (Iterator iter = comments.iterator(); iter.hasNext(); ) {
                if (((ModelElement35) iter.next()).isOwnedByDiagram())
                    return true;
            }
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setStringPropertyB(String name, String value) {
        // This second string setter sends documentation to the rich value, whereas
        // setStringProperty sends it to the plain text.
        if ("documentation".equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    @Override
    public String getStringPropertyFlag(String name, boolean resolve) {
        if ("documentation".equals(name)) {
            // With resolve true and no rich value, the plain text comes back converted by
            // TextUtils.toHtml.
            return resolveDocumentation(resolve);
        }
        return super.getStringPropertyFlag(name, resolve);
    }

    @Override
    public boolean setElementProperty(String name, ModelNode2 node) {
        // Each cast throws ClassCastException if the node is not the type the property expects;
        // null passes the cast and clears the value.
        if ("pmStatus".equals(name)) {
            setPmStatus((PmStatus) node);
            return true;
        }
        if ("pmDifficulty".equals(name)) {
            setPmDifficulty((PmDifficulty) node);
            return true;
        }
        if ("pmPriority".equals(name)) {
            setPmPriority((PmPriority) node);
            return true;
        }
        if ("pmVersion".equals(name)) {
            setPmVersion((PmVersion) node);
            return true;
        }
        if ("pmIteration".equals(name)) {
            setPmIteration((PmIteration) node);
            return true;
        }
        if ("pmPhase".equals(name)) {
            setPmPhase((PmPhase) node);
            return true;
        }
        if ("pmDiscipline".equals(name)) {
            setPmDiscipline((PmDiscipline) node);
            return true;
        }
        return super.setElementProperty(name, node);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if ("pmStatus".equals(name)) {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(name)) {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(name)) {
            return getPmPriority();
        }
        if ("pmVersion".equals(name)) {
            return getPmVersion();
        }
        if ("pmIteration".equals(name)) {
            return getPmIteration();
        }
        if ("pmPhase".equals(name)) {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(name)) {
            return getPmDiscipline();
        }
        return super.getElementProperty(name);
    }

    public void setQualityReason(String value) {
        // Reference inequality is a quick first check and equals then decides, so null to null or
        // an equal string is not a change, while null to any string, or any string to null, is.
        if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
            String oldValue = qualityReason;
            qualityReason = value;
            commitChange();
            fireChange("qualityReason", oldValue, value);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * Always passes doEvent true, so replacements made through this method are announced.
     */
    public void setComments(CommentList newList) {
        setCommentList(newList, true);
    }

    /**
     * Never returns null: a missing list is created empty and attached without firing a change
     * event.
     */
    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Swaps the stored list, unhooks and releases the old one, hooks every node of the new one to
     * the shared listener and attaches the list, and fires events only afterwards and only if
     * doEvent is set.
     */
    public void setCommentList(CommentList newList, boolean doEvent) {
        CommentList oldList = comments;
        // The field is updated before any hooks run, so code reached from the calls below already
        // sees the new list.
        comments = newList;
        if (oldList != null) {
            // A null listener means this method registered none on the old nodes, so there is
            // nothing to remove.
            if (commentsListener != null) {
                ModelNode2 nodeList[] = oldList.getElements();
                final int itemCount = nodeList == null ? 0 : nodeList.length;
                for (int counter = 0; counter < itemCount; counter++) {
                    nodeList[counter].removeReferencedBy(commentsListener);
                }
            }
            // The old list is released whether or not it had a listener.
            oldList.release();
        }
        if (newList != null) {
            ModelNode2 nodeList[] = newList.getElements();
            final int itemCount = nodeList == null ? 0 : nodeList.length;
            // A listener is created only when there is at least one node to register it on; an
            // empty new list leaves a null listener unchanged.
            if (itemCount > 0 && commentsListener == null) {
                commentsListener = getReferenceProperty("comments");
            }
            for (int counter = 0; counter < itemCount; counter++) {
                nodeList[counter].addReferencedBy(commentsListener);
                // Only nodes that already belong to a repository are tracked again; nodes without
                // one are simply linked to the listener.
                ChangeTracker tracker = nodeList[counter].getRepository();
                if (tracker != null) {
                    // re-track the node with its repository while keeping its change records
                    Subscription[] records = null;
                    // The finally block restores the saved views even if track or setRepository
                    // throws, provided getModelViewArray returned a non-null array before the
                    // failure.
                    try {
                        records = nodeList[counter].getModelViewArray();
                        tracker.track(nodeList[counter], false);
                        nodeList[counter].setRepository(tracker);
                    } finally {
                        if (records != null) {
                            nodeList[counter].clearViewsNoCheck();
                            // After clearViewsNoCheck empties the node, the views are added back
                            // in their saved order.
                            for (int i3 = 0; i3 < records.length; i3++) {
                                nodeList[counter].addModelView(records[i3]);
                            }
                        }
                    }
                }
            }
            // The list is attached to this element under the property name only after all its
            // nodes are hooked.
            newList.attach(this, "comments", true);
        } else {
            // Clearing the collection also drops the listener, so the next non-empty list gets a
            // fresh one.
            commentsListener = null;
        }
        // With doEvent false, as used by ensureComments, the swap is silent: there is no
        // commitChange, change event or registerChange.
        if (doEvent) {
            commitChange();
            fireChange("comments", oldList, newList);
            registerChange();
        }
    }

    /**
     * With bTest false this is a plain read that may return null; with true, a null list is
     * replaced by an empty one without any event.
     */
    protected CommentList ensureComments(boolean bTest) {
        if (bTest && comments == null) {
            setCommentList(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String newValue) {
        // Uses the same null-aware equality test as the other string setters.
        if (documentation != newValue && (documentation == null || !documentation.equals(newValue))) {
            String oldValue = documentation;
            documentation = newValue;
            commitChange();
            fireChange("documentation", oldValue, newValue);
            registerChange();
            // Every documentation change, rich or plain, also announces htmlDocumentation as going
            // from false to true, regardless of the actual content.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText() {
        return resolveDocumentation(true);
    }

    /**
     * A non-null rich value always wins. Otherwise the plain text is returned, converted with
     * TextUtils.toHtml when convert is true; for example, with no rich value and plain text Hello,
     * convert true yields the converted text and convert false yields Hello unchanged.
     */
    public String resolveDocumentation(boolean convert) {
        if (documentation != null) {
            return documentation;
        }
        if (convert) {
            return TextUtils.toHtml(documentationPlain);
        } else {
            return documentationPlain;
        }
    }

    public void setDocumentationPlain(String newValue) {
        // Fires under the name documentation, the same name the rich setter uses, so listeners
        // cannot tell from the name which form changed.
        if (documentationPlain != newValue && (documentationPlain == null || !documentationPlain.equals(newValue))) {
            String oldValue = documentationPlain;
            documentationPlain = newValue;
            commitChange();
            fireChange("documentation", oldValue, newValue);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    /**
     * Always announces the change; setVoiceList with false is the silent form used by
     * ensureVoices.
     */
    public void setVoices(VoiceList newList) {
        setVoiceList(newList, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Mirrors setCommentList for the voices collection, using voicesListener and the property name
     * voices in both attach and the change event.
     */
    public void setVoiceList(VoiceList newList, boolean doEvent) {
        VoiceList oldList = voices;
        voices = newList;
        if (oldList != null) {
            if (voicesListener != null) {
                ModelNode2 nodeList[] = oldList.getElements();
                final int itemCount = nodeList == null ? 0 : nodeList.length;
                for (int counter = 0; counter < itemCount; counter++) {
                    nodeList[counter].removeReferencedBy(voicesListener);
                }
            }
            oldList.release();
        }
        if (newList != null) {
            ModelNode2 nodeList[] = newList.getElements();
            final int itemCount = nodeList == null ? 0 : nodeList.length;
            if (itemCount > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty("voices");
            }
            for (int counter = 0; counter < itemCount; counter++) {
                nodeList[counter].addReferencedBy(voicesListener);
                ChangeTracker tracker = nodeList[counter].getRepository();
                if (tracker != null) {
                    // re-track the node with its repository while keeping its change records
                    Subscription[] records = null;
                    try {
                        records = nodeList[counter].getModelViewArray();
                        tracker.track(nodeList[counter], false);
                        nodeList[counter].setRepository(tracker);
                    } finally {
                        if (records != null) {
                            nodeList[counter].clearViewsNoCheck();
                            for (int i3 = 0; i3 < records.length; i3++) {
                                nodeList[counter].addModelView(records[i3]);
                            }
                        }
                    }
                }
            }
            newList.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }
        if (doEvent) {
            commitChange();
            fireChange("voices", oldList, newList);
            registerChange();
        }
    }

    /**
     * Uses the same lazy, event-free creation as ensureComments.
     */
    protected VoiceList ensureVoices(boolean bTest) {
        if (bTest && voices == null) {
            setVoiceList(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList newList) {
        setReferenceList(newList, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Mirrors setCommentList for references; the listener, the attach name and the event name all
     * use references.
     */
    public void setReferenceList(ReferenceList newList, boolean doEvent) {
        ReferenceList oldList = references;
        references = newList;
        if (oldList != null) {
            if (referencesListener != null) {
                ModelNode2 nodeList[] = oldList.getElements();
                final int itemCount = nodeList == null ? 0 : nodeList.length;
                for (int counter = 0; counter < itemCount; counter++) {
                    nodeList[counter].removeReferencedBy(referencesListener);
                }
            }
            oldList.release();
        }
        if (newList != null) {
            ModelNode2 nodeList[] = newList.getElements();
            final int itemCount = nodeList == null ? 0 : nodeList.length;
            if (itemCount > 0 && referencesListener == null) {
                referencesListener = getReferenceProperty("references");
            }
            for (int counter = 0; counter < itemCount; counter++) {
                nodeList[counter].addReferencedBy(referencesListener);
                ChangeTracker tracker = nodeList[counter].getRepository();
                if (tracker != null) {
                    // re-track the node with its repository while keeping its change records
                    Subscription[] records = null;
                    try {
                        records = nodeList[counter].getModelViewArray();
                        tracker.track(nodeList[counter], false);
                        nodeList[counter].setRepository(tracker);
                    } finally {
                        if (records != null) {
                            nodeList[counter].clearViewsNoCheck();
                            for (int i3 = 0; i3 < records.length; i3++) {
                                nodeList[counter].addModelView(records[i3]);
                            }
                        }
                    }
                }
            }
            newList.attach(this, "references", true);
        } else {
            referencesListener = null;
        }
        if (doEvent) {
            commitChange();
            fireChange("references", oldList, newList);
            registerChange();
        }
    }

    protected ReferenceList ensureReferences(boolean bTest) {
        if (bTest && references == null) {
            setReferenceList(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String newValue) {
        if (transitFrom != newValue && (transitFrom == null || !transitFrom.equals(newValue))) {
            String oldValue = transitFrom;
            transitFrom = newValue;
            commitChange();
            fireChange("transitFrom", oldValue, newValue);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String newValue) {
        if (transitTo != newValue && (transitTo == null || !transitTo.equals(newValue))) {
            String oldValue = transitTo;
            transitTo = newValue;
            commitChange();
            fireChange("transitTo", oldValue, newValue);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity only, so an equal but distinct PmStatus object counts as a change.
     * Events fire before the listener moves from the old value to the new one.
     */
    public void setPmStatus(PmStatus newValue) {
        if (pmStatus != newValue) {
            PmStatus oldValue = pmStatus;
            pmStatus = newValue;
            commitChange();
            fireChange("pmStatus", oldValue, newValue);
            registerChange();
            // The old value is unhooked whenever it is non-null; the listener cannot be null here,
            // because any non-null value was installed through this setter, which creates it.
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmStatusListener);
            }
            if (newValue != null) {
                if (pmStatusListener == null) {
                    // One listener is reused across successive non-null values and created only
                    // when first needed.
                    pmStatusListener = new PmListener(this, "pmStatus");
                }
                newValue.addReferencedBy(pmStatusListener);
            } else {
                // Clearing the value drops the listener, which keeps it non-null exactly while a
                // value is set.
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Uses the same identity check and listener handoff as setPmStatus, with its own listener
     * field.
     */
    public void setPmDifficulty(PmDifficulty newValue) {
        if (pmDifficulty != newValue) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = newValue;
            commitChange();
            fireChange("pmDifficulty", oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDifficultyListener);
            }
            if (newValue != null) {
                if (pmDifficultyListener == null) {
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
                }
                newValue.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority newValue) {
        if (pmPriority != newValue) {
            PmPriority oldValue = pmPriority;
            pmPriority = newValue;
            commitChange();
            fireChange("pmPriority", oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPriorityListener);
            }
            if (newValue != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, "pmPriority");
                }
                newValue.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion newValue) {
        if (pmVersion != newValue) {
            PmVersion oldValue = pmVersion;
            pmVersion = newValue;
            commitChange();
            fireChange("pmVersion", oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmVersionListener);
            }
            if (newValue != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, "pmVersion");
                }
                newValue.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration newValue) {
        if (pmIteration != newValue) {
            PmIteration oldValue = pmIteration;
            pmIteration = newValue;
            commitChange();
            fireChange("pmIteration", oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmIterationListener);
            }
            if (newValue != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, "pmIteration");
                }
                newValue.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase newValue) {
        if (pmPhase != newValue) {
            PmPhase oldValue = pmPhase;
            pmPhase = newValue;
            commitChange();
            fireChange("pmPhase", oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmPhaseListener);
            }
            if (newValue != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, "pmPhase");
                }
                newValue.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline newValue) {
        if (pmDiscipline != newValue) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = newValue;
            commitChange();
            fireChange("pmDiscipline", oldValue, newValue);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(pmDisciplineListener);
            }
            if (newValue != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
                }
                newValue.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String newValue) {
        // Author may become null, for instance when the read in loadChildren returns its null
        // fallback, and it is still written on save.
        if (pmAuthor != newValue && (pmAuthor == null || !pmAuthor.equals(newValue))) {
            String oldValue = pmAuthor;
            pmAuthor = newValue;
            commitChange();
            fireChange("pmAuthor", oldValue, newValue);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String newValue) {
        if (pmCreateDateTime != newValue && (pmCreateDateTime == null || !pmCreateDateTime.equals(newValue))) {
            String oldValue = pmCreateDateTime;
            pmCreateDateTime = newValue;
            commitChange();
            fireChange("pmCreateDateTime", oldValue, newValue);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String newValue) {
        if (pmLastModified != newValue && (pmLastModified == null || !pmLastModified.equals(newValue))) {
            String oldValue = pmLastModified;
            pmLastModified = newValue;
            commitChange();
            fireChange("pmLastModified", oldValue, newValue);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String newValue) {
        if (userId != newValue && (userId == null || !userId.equals(newValue))) {
            String oldValue = userId;
            userId = newValue;
            commitChange();
            fireChange("userID", oldValue, newValue);
            registerChange();
            // refreshElement on the ElementIdManager singleton runs after the change event, so the
            // new ID is already stored when it is called.
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Int comparison only; 0 is the unset value and is skipped on save.
     */
    public void setUserIdNumericValue(int value) {
        if (userIdNumericValue != value) {
            int oldValue = userIdNumericValue;
            userIdNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    public int getUserIdNumericValue() {
        return userIdNumericValue;
    }
}
