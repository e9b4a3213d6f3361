/*
 * An abstract model element for a brainstorming note. It holds several kinds of property: four
 * member collections (comments, voices, references, tags); documentation kept as a rich string
 * beside a plain string; two transit strings; seven project-management attributes held as element
 * references; and author, timestamps and user-ID values as strings or an int. The string-keyed
 * accessors and property descriptors dispatch on literal key names to the typed setters, and any
 * other key is passed to the superclass. A setter that changes state calls commitChange, then
 * fireChange, then in most cases registerChange. Saving writes only fields that are set or differ
 * from their defaults, and loading restores them through the same setters, so listeners are
 * notified during a load as well.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class BrainstormNote extends ModelElement {
    /**
     * These constants match the literals that the dispatch methods below compare against, but
     * those methods use the literals directly and not the constants, so renaming a constant alone
     * does not change which key a method accepts.
     */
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
    public static final String TAGS_KEY = "tags";
    /**
     * Each collection field is null until a setter installs a list or its getter creates an empty
     * one. The paired adapter is the listener registered on every member of the list, and the
     * paired factory arrives through onChange and is passed into the collection's property
     * descriptor.
     */
    private CommentList comments;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsFactory;
    /**
     * A non-null value here takes precedence over documentationPlain when documentation is read.
     * documentationPlain starts as the empty string, and that exact value is what the save code
     * skips.
     */
    private String documentation;
    private String documentationPlain;
    private VoiceList voices;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesFactory;
    private ReferenceList references;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesFactory;
    private String transitFrom;
    private String transitTo;
    /**
     * Each project-management reference has a PmListener adapter that its setter creates when the
     * first non-null value is assigned and discards when the value is set to null.
     */
    private PmStatus pmStatus;
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline;
    private ChangeListener2 pmDisciplineAdapter;
    private String pmAuthor;
    private String pmCreateDateTime;
    private String pmLastModified;
    private String userID;
    /**
     * Zero is both the initial value and the value the save code omits, so a note whose value is
     * zero is written without this attribute.
     */
    private int userIDLastNumericValue;
    private FeatureList tags;
    private ChangeListener2 tagsAdapter;

    /**
     * The author and creation time are taken from DefaultsProvider once, at construction, and
     * every other optional field starts as null. The meta value is set to "Note" last, after all
     * fields have their initial values.
     */
    public BrainstormNote(ElementType elementType) {
        super(elementType);
        this.comments = null;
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
        this.pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
        this.pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
        this.pmLastModified = null;
        this.userID = null;
        this.userIDLastNumericValue = 0;
        this.tags = null;
        this.setMetaValue("Note");
    }

    /**
     * The one-argument setter always notifies listeners. The two-argument overload lets callers
     * install a list without any notification.
     */
    public void setComments(CommentList n) {
        this.setComments(n, true);
    }

    /**
     * Never returns null. If no list exists yet, ensureComments(true) creates an empty one, and it
     * does so without firing a change event.
     */
    public CommentList getComments() {
        return this.ensureComments(true);
    }

    /**
     * Replaces the comment list. Each member of the old list is unregistered from the adapter, and
     * the old list is released. Each member of the new list is registered with the adapter and
     * re-tracked in its own repository, and then the list is attached to this note. When b is
     * true, the usual commit, fire and register sequence runs, with the old and new lists as the
     * change values.
     */
    public void setComments(CommentList n, boolean b) {
        CommentList oldComments = this.comments;
        this.comments = n;
        // If the adapter was never created, no old member was ever registered with it, so there is
        // nothing to unregister. The old list is still released.
        if (oldComments != null) {
            if (this.commentsAdapter != null) {
                ModelNode2[] oldChildren = oldComments.getElements();
                // getElements may return null, and null is treated as an empty list so the loop
                // runs zero times.
                final int n2 = (oldChildren == null) ? 0 : oldChildren.length;
                for (int i = 0; i < n2; ++i) {
                    oldChildren[i].removeReferencedBy(this.commentsAdapter);
                }
            }
            oldComments.release();
        }
        if (n != null) {
            ModelNode2[] nodes = n.getElements();
            final int length = (nodes == null) ? 0 : nodes.length;
            // The adapter is created only when there is at least one member to register. An empty
            // list leaves the field as it was, and getReferenceProperty returns the cached
            // listener if one already exists.
            if (length > 0 && this.commentsAdapter == null) {
                this.commentsAdapter = this.getReferenceProperty("comments");
            }
            for (int j = 0; j < length; ++j) {
                nodes[j].addReferencedBy(this.commentsAdapter);
                // Only nodes that report a direct repository are re-tracked. For the others,
                // registering the adapter is the only step taken.
                ChangeTracker directRepository = nodes[j].getDirectRepository();
                if (directRepository != null) {
                    // The node's views are saved before track and setRepository run, and they are
                    // restored in the finally block even if either call throws. Clearing the views
                    // first means restoring them cannot add duplicates. If getModelViewArray
                    // itself throws, the array stays null and no views are touched.
                    Subscription[] modelViewArray = null;
                    try {
                        modelViewArray = nodes[j].getModelViewArray();
                        directRepository.track(nodes[j], false);
                        nodes[j].setRepository(directRepository);
                    } finally {
                        if (modelViewArray != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < modelViewArray.length; ++k) {
                                nodes[j].addModelView(modelViewArray[k]);
                            }
                        }
                    }
                }
            }
            // The true flag given here for comments is also used for voices and references; tags
            // are attached with false.
            n.attach(this, "comments", true);
        }
        else {
            // Installing null drops the adapter, so the next non-empty list gets a fresh
            // CollectionListener from getReferenceProperty.
            this.commentsAdapter = null;
        }
        // ensureComments passes false, so creating a list lazily neither commits nor fires a
        // change. The order commit, then fire, then register is the same in every notifying setter
        // here.
        if (b) {
            this.commitChange();
            this.fireChange("comments", oldComments, n);
            this.registerChange();
        }
    }

    /**
     * With b false this only reports the current list, which may be null. With b true it installs
     * an empty list first.
     */
    protected CommentList ensureComments(boolean b) {
        if (b && this.comments == null) {
            this.setComments(new CommentList(), false);
        }
        return this.comments;
    }

    /**
     * Builds a new descriptor on every call. The collection descriptors carry whatever factory
     * onChange last stored, which is null until onChange runs for that key. Each enum descriptor
     * names its enum type. The author and creation-time descriptors read their defaults from
     * DefaultsProvider at call time, not from the values captured by the constructor.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if ("comments".equals(key)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[] { "Comment" }, this.commentsFactory);
        }
        if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] { "Voice" }, this.voicesFactory);
        }
        if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[] { "Reference" }, this.referencesFactory);
        }
        if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] { "PMStatus" });
        }
        if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] { "PMDifficulty" });
        }
        if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] { "PMPriority" });
        }
        if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] { "PMVersion" });
        }
        if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] { "PMIteration" });
        }
        if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] { "PMPhase" });
        }
        if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] { "PMDiscipline" });
        }
        if ("pmAuthor".equals(key)) {
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if ("userIDLastNumericValue".equals(key)) {
            // Default 0 matches the field's initial value and the value the save code skips.
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if ("tags".equals(key)) {
            // Tags use a ClassifierFeature instead of an ElementCommand and are given no factory,
            // unlike the other three collections.
            return new ClassifierFeature(this, "tags", "Tags", true, new String[] { "BrainstormNoteTag" });
        }
        return super.getProperty(key);
    }

    /**
     * Returns one cached listener per collection and creates it on first request. The collection
     * setters obtain their adapter through this method, so the same instance is reused until a
     * setter drops it by installing null. Tags get a StereotypeListener; the other three
     * collections get a CollectionListener.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String childKey) {
        if ("comments".equals(childKey)) {
            if (this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, "comments");
            }
            return this.commentsAdapter;
        }
        if ("voices".equals(childKey)) {
            if (this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, "voices");
            }
            return this.voicesAdapter;
        }
        if ("references".equals(childKey)) {
            if (this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, "references");
            }
            return this.referencesAdapter;
        }
        if ("tags".equals(childKey)) {
            if (this.tagsAdapter == null) {
                this.tagsAdapter = new StereotypeListener(this, "tags");
            }
            return this.tagsAdapter;
        }
        return super.getReferenceProperty(childKey);
    }

    /**
     * Writes the superclass state first, then appends this note's fields. Null collections,
     * strings and references are omitted. Collections are written with the true flag, while the
     * project-management references and tags are written with false; the load code reads each one
     * back with the same flag.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
        XmlElement elem = super.buildSaveStateInner(ctx);
        if (this.comments != null) {
            this.writeChild(elem, ctx, "comments", this.comments, true);
        }
        if (this.documentation != null) {
            this.writeString(elem, "documentation", this.documentation);
        }
        // The plain text is skipped only when it is exactly the empty string. For example, "" is
        // omitted, while "idea" and null are both written.
        if (this.documentationPlain == null || !this.documentationPlain.equals("")) {
            this.writeString(elem, "documentation_plain", this.documentationPlain);
        }
        if (this.voices != null) {
            this.writeChild(elem, ctx, "voices", this.voices, true);
        }
        if (this.references != null) {
            this.writeChild(elem, ctx, "references", this.references, true);
        }
        if (this.transitFrom != null) {
            this.writeString(elem, "transitFrom", this.transitFrom);
        }
        if (this.transitTo != null) {
            this.writeString(elem, "transitTo", this.transitTo);
        }
        if (this.pmStatus != null) {
            this.writeChild(elem, ctx, "pmStatus", this.pmStatus, false);
        }
        if (this.pmDifficulty != null) {
            this.writeChild(elem, ctx, "pmDifficulty", this.pmDifficulty, false);
        }
        if (this.pmPriority != null) {
            this.writeChild(elem, ctx, "pmPriority", this.pmPriority, false);
        }
        if (this.pmVersion != null) {
            this.writeChild(elem, ctx, "pmVersion", this.pmVersion, false);
        }
        if (this.pmIteration != null) {
            this.writeChild(elem, ctx, "pmIteration", this.pmIteration, false);
        }
        if (this.pmPhase != null) {
            this.writeChild(elem, ctx, "pmPhase", this.pmPhase, false);
        }
        if (this.pmDiscipline != null) {
            this.writeChild(elem, ctx, "pmDiscipline", this.pmDiscipline, false);
        }
        // Unlike the other string fields, author and creation time are written unconditionally,
        // even when they are null.
        this.writeString(elem, "pmAuthor", this.pmAuthor);
        this.writeString(elem, "pmCreateDateTime", this.pmCreateDateTime);
        if (this.pmLastModified != null) {
            this.writeString(elem, "pmLastModified", this.pmLastModified);
        }
        if (this.userID != null) {
            this.writeString(elem, "userID", this.userID);
        }
        // Zero is omitted. On load, readInt receives the current value as its fallback, and on a
        // newly constructed note that value is also 0.
        if (this.userIDLastNumericValue != 0) {
            this.writeInt(elem, "userIDLastNumericValue", this.userIDLastNumericValue);
        }
        if (this.tags != null) {
            this.writeChild(elem, ctx, "tags", this.tags, false);
        }
        return elem;
    }

    /**
     * Reads the superclass children first. Each member collection is then rebuilt: a null result
     * from readChildren clears the list through the public setter, and otherwise an empty list is
     * installed and the members are added one at a time. Because the list is empty when it is
     * installed, the per-member registration in setComments does nothing here, and adding the
     * members is left to the list's own add method.
     */
    @Override
    protected void loadChildren(XmlElement elem, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
        super.loadChildren(elem, ctx, opts);
        ModelNode2[] comments = this.readChildren(elem, ctx, "comments", (ModelNode2[])null, true, opts);
        if (comments == null) {
            this.setComments((CommentList)null);
        }
        else {
            final int length = comments.length;
            // This is the notifying setter, so a load fires a comments change even when the list
            // that results is empty.
            this.setComments(new CommentList());
            for (int i = 0; i < length; ++i) {
                this.comments.add(comments[i]);
            }
        }
        // The current value is passed as the fallback for documentation and documentation_plain,
        // and the result is then applied through the setters, which do nothing when it equals the
        // current value.
        this.setDocumentation(this.readString(elem, "documentation", this.documentation));
        this.setDocumentationPlain(this.readString(elem, "documentation_plain", this.documentationPlain));
        ModelNode2[] voices = this.readChildren(elem, ctx, "voices", (ModelNode2[])null, true, opts);
        if (voices == null) {
            this.setVoices((VoiceList)null);
        }
        else {
            final int length = voices.length;
            this.setVoices(new VoiceList());
            for (int i = 0; i < length; ++i) {
                this.voices.add(voices[i]);
            }
        }
        ModelNode2[] references = this.readChildren(elem, ctx, "references", (ModelNode2[])null, true, opts);
        if (references == null) {
            this.setReferences((ReferenceList)null);
        }
        else {
            final int length = references.length;
            this.setReferences(new ReferenceList());
            for (int i = 0; i < length; ++i) {
                this.references.add(references[i]);
            }
        }
        this.setTransitFrom(this.readString(elem, "transitFrom", this.transitFrom));
        this.setTransitTo(this.readString(elem, "transitTo", this.transitTo));
        // Author and creation time receive null as the fallback instead of their current values,
        // so the defaults captured by the constructor are not what readString falls back to for
        // these two attributes.
        this.setPmAuthor(this.readString(elem, "pmAuthor", (String)null));
        this.setPmCreateDateTime(this.readString(elem, "pmCreateDateTime", (String)null));
        this.setPmLastModified(this.readString(elem, "pmLastModified", this.pmLastModified));
        this.setUserID(this.readString(elem, "userID", this.userID));
        // The int attribute is read with the current value as its fallback and stored through its
        // setter, which ignores an unchanged value.
        this.setUserIDLastNumericValue(this.readInt(elem, "userIDLastNumericValue", this.userIDLastNumericValue));
    }

    /**
     * Loads the project-management references and tags after the superclass extras. A reference is
     * applied only when readChild returns non-null, so a null result leaves the current reference
     * in place. Tags are different: a null result from readChildren clears the list. Tags are read
     * with the false flag, matching the way they are saved.
     */
    @Override
    protected void loadExtras(XmlElement elem, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
        super.loadExtras(elem, ctx, opts);
        final PmStatus status = (PmStatus)this.readChild(elem, ctx, "pmStatus", this.pmStatus, false, opts);
        if (status != null) {
            this.setPmStatus(status);
        }
        final PmDifficulty difficulty = (PmDifficulty)this.readChild(elem, ctx, "pmDifficulty", this.pmDifficulty, false, opts);
        if (difficulty != null) {
            this.setPmDifficulty(difficulty);
        }
        final PmPriority priority = (PmPriority)this.readChild(elem, ctx, "pmPriority", this.pmPriority, false, opts);
        if (priority != null) {
            this.setPmPriority(priority);
        }
        final PmVersion version = (PmVersion)this.readChild(elem, ctx, "pmVersion", this.pmVersion, false, opts);
        if (version != null) {
            this.setPmVersion(version);
        }
        final PmIteration iteration = (PmIteration)this.readChild(elem, ctx, "pmIteration", this.pmIteration, false, opts);
        if (iteration != null) {
            this.setPmIteration(iteration);
        }
        final PmPhase phase = (PmPhase)this.readChild(elem, ctx, "pmPhase", this.pmPhase, false, opts);
        if (phase != null) {
            this.setPmPhase(phase);
        }
        final PmDiscipline discipline = (PmDiscipline)this.readChild(elem, ctx, "pmDiscipline", this.pmDiscipline, false, opts);
        if (discipline != null) {
            this.setPmDiscipline(discipline);
        }
        // Tags follow the same rebuild pattern as the collections in loadChildren: an empty
        // FeatureList is installed through the notifying setter and then filled.
        ModelNode2[] tags = this.readChildren(elem, ctx, "tags", (ModelNode2[])null, false, opts);
        if (tags == null) {
            this.setTags((FeatureList)null);
        }
        else {
            final int length = tags.length;
            this.setTags(new FeatureList());
            for (int i = 0; i < length; ++i) {
                this.tags.add(tags[i]);
            }
        }
    }

    /**
     * Wraps the incoming reference in a new typed list and installs it through the notifying
     * setter. The value is cast to ElementList3, so any other non-null type throws
     * ClassCastException. Null clears the collection. Handled keys return true, and other keys go
     * to the superclass.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference val) {
        if ("comments".equals(key)) {
            this.setComments((val == null) ? null : new CommentList((ElementList3)val));
            return true;
        }
        if ("voices".equals(key)) {
            this.setVoices((val == null) ? null : new VoiceList((ElementList3)val));
            return true;
        }
        if ("references".equals(key)) {
            this.setReferences((val == null) ? null : new ReferenceList((ElementList3)val));
            return true;
        }
        if ("tags".equals(key)) {
            this.setTags((val == null) ? null : new FeatureList((ElementList3)val));
            return true;
        }
        return super.setCollectionProperty(key, val);
    }

    /**
     * Uses the public getters, so asking for a collection that does not exist yet creates and
     * installs an empty list instead of returning null.
     */
    @Override
    public ElementReference getCollectionProperty(String key) {
        if ("comments".equals(key)) {
            return this.getComments();
        }
        if ("voices".equals(key)) {
            return this.getVoices();
        }
        if ("references".equals(key)) {
            return this.getReferences();
        }
        if ("tags".equals(key)) {
            return this.getTags();
        }
        return super.getCollectionProperty(key);
    }

    /**
     * For comments, voices and references this replaces the whole list, exactly as
     * setCollectionProperty does. Tags are not handled here and fall through to the superclass.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference val) {
        if ("comments".equals(key)) {
            this.setComments((val == null) ? null : new CommentList((ElementList3)val));
            return true;
        }
        if ("voices".equals(key)) {
            this.setVoices((val == null) ? null : new VoiceList((ElementList3)val));
            return true;
        }
        if ("references".equals(key)) {
            this.setReferences((val == null) ? null : new ReferenceList((ElementList3)val));
            return true;
        }
        return super.addCollectionProperty(key, val);
    }

    /**
     * Only the three list-typed collections are exposed here; a tags key falls through to the
     * superclass.
     */
    @Override
    public ElementReference getListProperty(String key) {
        if ("comments".equals(key)) {
            return this.getComments();
        }
        if ("voices".equals(key)) {
            return this.getVoices();
        }
        if ("references".equals(key)) {
            return this.getReferences();
        }
        return super.getListProperty(key);
    }

    /**
     * Stores the factory for a collection key. getProperty reads the stored factory later, so
     * onChange must run before getProperty for the descriptor to carry a non-null factory.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory) {
        if ("comments".equals(key)) {
            this.commentsFactory = factory;
            return;
        }
        if ("voices".equals(key)) {
            this.voicesFactory = factory;
            return;
        }
        if ("references".equals(key)) {
            this.referencesFactory = factory;
            return;
        }
        super.onChange(key, factory);
    }

    /**
     * Returns true as soon as any member of references, voices or comments, checked in that order,
     * is owned by a diagram. Each member is cast to ModelElement35. Tags are not examined, and
     * when no member matches, the result comes from the superclass.
     */
    @Override
    protected boolean isLocalOnly() {
        if (this.references != null) {
            ReferenceList referenceList = this.references;
            for (Iterator i = referenceList.iterator(); i.hasNext(); ) {
                if (((ModelElement35)i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.voices != null) {
            VoiceList voiceList = this.voices;
            for (Iterator i = voiceList.iterator(); i.hasNext(); ) {
                if (((ModelElement35)i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (this.comments != null) {
            CommentList commentList = this.comments;
            for (Iterator i = commentList.iterator(); i.hasNext(); ) {
                if (((ModelElement35)i.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * This path stores the rich documentation field. setStringProperty with the same key writes
     * the plain field instead.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if ("documentation".equals(key)) {
            this.setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(key, value);
    }

    /**
     * When elided is true, the plain text comes back converted to HTML; see getDocumentationText
     * for the full rule.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean elided) {
        if ("documentation".equals(key)) {
            return this.getDocumentationText(elided);
        }
        return super.getStringPropertyFlag(key, elided);
    }

    /**
     * Here "documentation" sets the plain text. The other keys map directly to their string
     * setters, and userIDLastNumericValue is not handled here, so it reaches the superclass.
     */
    @Override
    public boolean setStringProperty(String key, String value) {
        if ("documentation".equals(key)) {
            this.setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(key)) {
            this.setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(key)) {
            this.setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(key)) {
            this.setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(key)) {
            this.setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(key)) {
            this.setPmLastModified(value);
            return true;
        }
        if ("userID".equals(key)) {
            this.setUserID(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }

    @Override
    public String getStringProperty(String key) {
        // Returns the plain documentation field, even when a rich value is set.
        if ("documentation".equals(key)) {
            return this.getDocumentationPlain();
        }
        if ("transitFrom".equals(key)) {
            return this.getTransitFrom();
        }
        if ("transitTo".equals(key)) {
            return this.getTransitTo();
        }
        if ("pmAuthor".equals(key)) {
            return this.getPmAuthor();
        }
        if ("pmCreateDateTime".equals(key)) {
            return this.getPmCreateDateTime();
        }
        if ("pmLastModified".equals(key)) {
            return this.getPmLastModified();
        }
        if ("userID".equals(key)) {
            return this.getUserID();
        }
        if ("userIDLastNumericValue".equals(key)) {
            // The int is returned as a decimal string, for example 7 becomes "7", although
            // setStringProperty does not accept this key.
            return String.valueOf(this.getUserIDLastNumericValue());
        }
        return super.getStringProperty(key);
    }

    /**
     * Each value is cast to the attribute's own type, so a mismatched element throws
     * ClassCastException. Null passes the cast and clears the attribute.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 value) {
        if ("pmStatus".equals(key)) {
            this.setPmStatus((PmStatus)value);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            this.setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if ("pmPriority".equals(key)) {
            this.setPmPriority((PmPriority)value);
            return true;
        }
        if ("pmVersion".equals(key)) {
            this.setPmVersion((PmVersion)value);
            return true;
        }
        if ("pmIteration".equals(key)) {
            this.setPmIteration((PmIteration)value);
            return true;
        }
        if ("pmPhase".equals(key)) {
            this.setPmPhase((PmPhase)value);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setElementProperty(key, value);
    }

    @Override
    public ModelNode2 getElementProperty(String key) {
        if ("pmStatus".equals(key)) {
            return this.getPmStatus();
        }
        if ("pmDifficulty".equals(key)) {
            return this.getPmDifficulty();
        }
        if ("pmPriority".equals(key)) {
            return this.getPmPriority();
        }
        if ("pmVersion".equals(key)) {
            return this.getPmVersion();
        }
        if ("pmIteration".equals(key)) {
            return this.getPmIteration();
        }
        if ("pmPhase".equals(key)) {
            return this.getPmPhase();
        }
        if ("pmDiscipline".equals(key)) {
            return this.getPmDiscipline();
        }
        return super.getElementProperty(key);
    }

    /**
     * userIDLastNumericValue is the only int key this class handles; any other key goes to the
     * superclass.
     */
    @Override
    public boolean setIntProperty(String key, int value) {
        if ("userIDLastNumericValue".equals(key)) {
            this.setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }

    @Override
    public int getIntProperty(String key) {
        if ("userIDLastNumericValue".equals(key)) {
            return this.getUserIDLastNumericValue();
        }
        return super.getIntProperty(key);
    }

    /**
     * Change detection handles null on both sides. For example, null to "a" counts as a change,
     * while "a" to an equal but distinct "a" fails the equals check and is ignored. After the
     * regular notifications, a boolean change for htmlDocumentation is fired, always from false to
     * true.
     */
    public void setDocumentation(String n) {
        if (this.documentation != n && (this.documentation == null || !this.documentation.equals(n))) {
            String oldDocumentation = this.documentation;
            this.documentation = n;
            this.commitChange();
            this.fireChange("documentation", oldDocumentation, (Object)n);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    /**
     * Always reads in HTML form, so plain-only documentation comes back converted by
     * TextUtils.toHtml.
     */
    public String getDocumentation() {
        return this.getDocumentationText(true);
    }

    /**
     * A non-null rich value always wins. Otherwise the plain text is returned, converted to HTML
     * when b is true. Once the rich field is set, changes to the plain field no longer affect what
     * this method returns.
     */
    public String getDocumentationText(boolean b) {
        if (this.documentation != null) {
            return this.documentation;
        }
        if (b) {
            return TextUtils.toHtml(this.documentationPlain);
        }
        return this.documentationPlain;
    }

    /**
     * Fires under the "documentation" key, the same key the rich setter uses, so listeners on that
     * key are notified of changes to either form. It also fires the htmlDocumentation boolean
     * change.
     */
    public void setDocumentationPlain(String documentationPlain) {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain))) {
            String oldDocumentationPlain = this.documentationPlain;
            this.documentationPlain = documentationPlain;
            this.commitChange();
            this.fireChange("documentation", oldDocumentationPlain, (Object)documentationPlain);
            this.registerChange();
            this.fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return this.documentationPlain;
    }

    /**
     * Notifying form of the voices setter; the two-argument overload below does the work.
     */
    public void setVoices(VoiceList n) {
        this.setVoices(n, true);
    }

    /**
     * Never returns null; an empty list is created on first access, and no change is fired.
     */
    public VoiceList getVoices() {
        return this.ensureVoices(true);
    }

    /**
     * Works the same way as setComments, using the voices adapter and the "voices" key: old
     * members are unregistered and the old list released, new members are registered, re-tracked
     * and keep their views, and b controls notification.
     */
    public void setVoices(VoiceList n, boolean b) {
        VoiceList oldVoices = this.voices;
        this.voices = n;
        if (oldVoices != null) {
            if (this.voicesAdapter != null) {
                ModelNode2[] oldChildren = oldVoices.getElements();
                final int n2 = (oldChildren == null) ? 0 : oldChildren.length;
                for (int i = 0; i < n2; ++i) {
                    oldChildren[i].removeReferencedBy(this.voicesAdapter);
                }
            }
            oldVoices.release();
        }
        if (n != null) {
            ModelNode2[] nodes = n.getElements();
            final int length = (nodes == null) ? 0 : nodes.length;
            if (length > 0 && this.voicesAdapter == null) {
                this.voicesAdapter = this.getReferenceProperty("voices");
            }
            for (int j = 0; j < length; ++j) {
                nodes[j].addReferencedBy(this.voicesAdapter);
                ChangeTracker directRepository = nodes[j].getDirectRepository();
                if (directRepository != null) {
                    Subscription[] modelViewArray = null;
                    try {
                        modelViewArray = nodes[j].getModelViewArray();
                        directRepository.track(nodes[j], false);
                        nodes[j].setRepository(directRepository);
                    } finally {
                        if (modelViewArray != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < modelViewArray.length; ++k) {
                                nodes[j].addModelView(modelViewArray[k]);
                            }
                        }
                    }
                }
            }
            n.attach(this, "voices", true);
        }
        else {
            this.voicesAdapter = null;
        }
        if (b) {
            this.commitChange();
            this.fireChange("voices", oldVoices, n);
            this.registerChange();
        }
    }

    /**
     * Used by getVoices with true. Passing false returns the field as it is, possibly null.
     */
    protected VoiceList ensureVoices(boolean b) {
        if (b && this.voices == null) {
            this.setVoices(new VoiceList(), false);
        }
        return this.voices;
    }

    /**
     * Notifying form of the references setter; the two-argument overload below does the work.
     */
    public void setReferences(ReferenceList n) {
        this.setReferences(n, true);
    }

    /**
     * Never returns null; an empty list is created on first access, and no change is fired.
     */
    public ReferenceList getReferences() {
        return this.ensureReferences(true);
    }

    /**
     * Works the same way as setComments, using the references adapter and the "references" key,
     * including repository re-tracking with view restoration for each new member.
     */
    public void setReferences(ReferenceList n, boolean b) {
        ReferenceList oldReferences = this.references;
        this.references = n;
        if (oldReferences != null) {
            if (this.referencesAdapter != null) {
                ModelNode2[] oldChildren = oldReferences.getElements();
                final int n2 = (oldChildren == null) ? 0 : oldChildren.length;
                for (int i = 0; i < n2; ++i) {
                    oldChildren[i].removeReferencedBy(this.referencesAdapter);
                }
            }
            oldReferences.release();
        }
        if (n != null) {
            ModelNode2[] nodes = n.getElements();
            final int length = (nodes == null) ? 0 : nodes.length;
            if (length > 0 && this.referencesAdapter == null) {
                this.referencesAdapter = this.getReferenceProperty("references");
            }
            for (int j = 0; j < length; ++j) {
                nodes[j].addReferencedBy(this.referencesAdapter);
                ChangeTracker directRepository = nodes[j].getDirectRepository();
                if (directRepository != null) {
                    Subscription[] modelViewArray = null;
                    try {
                        modelViewArray = nodes[j].getModelViewArray();
                        directRepository.track(nodes[j], false);
                        nodes[j].setRepository(directRepository);
                    } finally {
                        if (modelViewArray != null) {
                            nodes[j].clearViewsNoCheck();
                            for (int k = 0; k < modelViewArray.length; ++k) {
                                nodes[j].addModelView(modelViewArray[k]);
                            }
                        }
                    }
                }
            }
            n.attach(this, "references", true);
        }
        else {
            this.referencesAdapter = null;
        }
        if (b) {
            this.commitChange();
            this.fireChange("references", oldReferences, n);
            this.registerChange();
        }
    }

    /**
     * Used by getReferences with true. Passing false returns the field as it is, possibly null.
     */
    protected ReferenceList ensureReferences(boolean b) {
        if (b && this.references == null) {
            this.setReferences(new ReferenceList(), false);
        }
        return this.references;
    }

    /**
     * Uses the same null-aware comparison as setDocumentation, so an equal string causes no
     * notification.
     */
    public void setTransitFrom(String n) {
        if (this.transitFrom != n && (this.transitFrom == null || !this.transitFrom.equals(n))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = n;
            this.commitChange();
            this.fireChange("transitFrom", oldTransitFrom, (Object)n);
            this.registerChange();
        }
    }

    public String getTransitFrom() {
        return this.transitFrom;
    }

    /**
     * Same null-aware comparison and notification sequence as setTransitFrom.
     */
    public void setTransitTo(String n) {
        if (this.transitTo != n && (this.transitTo == null || !this.transitTo.equals(n))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = n;
            this.commitChange();
            this.fireChange("transitTo", oldTransitTo, (Object)n);
            this.registerChange();
        }
    }

    public String getTransitTo() {
        return this.transitTo;
    }

    /**
     * Compares by identity only, so assigning the same instance does nothing. Listeners are
     * notified before the reference bookkeeping runs. The old value was registered with the
     * adapter when it was assigned, so the adapter is non-null when it is unregistered. Setting
     * null drops the adapter, and the next non-null value gets a new PmListener.
     */
    public void setPmStatus(PmStatus n) {
        if (this.pmStatus != n) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = n;
            this.commitChange();
            this.fireChange("pmStatus", oldPmStatus, (Object)n);
            this.registerChange();
            if (oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(this.pmStatusAdapter);
            }
            if (n != null) {
                if (this.pmStatusAdapter == null) {
                    this.pmStatusAdapter = new PmListener(this, "pmStatus");
                }
                n.addReferencedBy(this.pmStatusAdapter);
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
     * Same identity check, notification order and adapter handling as setPmStatus, using the
     * difficulty adapter.
     */
    public void setPmDifficulty(PmDifficulty n) {
        if (this.pmDifficulty != n) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = n;
            this.commitChange();
            this.fireChange("pmDifficulty", oldPmDifficulty, (Object)n);
            this.registerChange();
            if (oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(this.pmDifficultyAdapter);
            }
            if (n != null) {
                if (this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, "pmDifficulty");
                }
                n.addReferencedBy(this.pmDifficultyAdapter);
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
     * Same identity check, notification order and adapter handling as setPmStatus, using the
     * priority adapter.
     */
    public void setPmPriority(PmPriority n) {
        if (this.pmPriority != n) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = n;
            this.commitChange();
            this.fireChange("pmPriority", oldPmPriority, (Object)n);
            this.registerChange();
            if (oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(this.pmPriorityAdapter);
            }
            if (n != null) {
                if (this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, "pmPriority");
                }
                n.addReferencedBy(this.pmPriorityAdapter);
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
     * Same identity check, notification order and adapter handling as setPmStatus, using the
     * version adapter.
     */
    public void setPmVersion(PmVersion n) {
        if (this.pmVersion != n) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = n;
            this.commitChange();
            this.fireChange("pmVersion", oldPmVersion, (Object)n);
            this.registerChange();
            if (oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(this.pmVersionAdapter);
            }
            if (n != null) {
                if (this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, "pmVersion");
                }
                n.addReferencedBy(this.pmVersionAdapter);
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
     * Same identity check, notification order and adapter handling as setPmStatus, using the
     * iteration adapter.
     */
    public void setPmIteration(PmIteration n) {
        if (this.pmIteration != n) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = n;
            this.commitChange();
            this.fireChange("pmIteration", oldPmIteration, (Object)n);
            this.registerChange();
            if (oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(this.pmIterationAdapter);
            }
            if (n != null) {
                if (this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, "pmIteration");
                }
                n.addReferencedBy(this.pmIterationAdapter);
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
     * Same identity check, notification order and adapter handling as setPmStatus, using the phase
     * adapter.
     */
    public void setPmPhase(PmPhase n) {
        if (this.pmPhase != n) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = n;
            this.commitChange();
            this.fireChange("pmPhase", oldPmPhase, (Object)n);
            this.registerChange();
            if (oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(this.pmPhaseAdapter);
            }
            if (n != null) {
                if (this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, "pmPhase");
                }
                n.addReferencedBy(this.pmPhaseAdapter);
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
     * Same identity check, notification order and adapter handling as setPmStatus, using the
     * discipline adapter.
     */
    public void setPmDiscipline(PmDiscipline n) {
        if (this.pmDiscipline != n) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = n;
            this.commitChange();
            this.fireChange("pmDiscipline", oldPmDiscipline, (Object)n);
            this.registerChange();
            if (oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(this.pmDisciplineAdapter);
            }
            if (n != null) {
                if (this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, "pmDiscipline");
                }
                n.addReferencedBy(this.pmDisciplineAdapter);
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
     * Null-aware comparison, then the usual notification sequence. Null is accepted, and the save
     * code still writes this attribute when it is null.
     */
    public void setPmAuthor(String n) {
        if (this.pmAuthor != n && (this.pmAuthor == null || !this.pmAuthor.equals(n))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = n;
            this.commitChange();
            this.fireChange("pmAuthor", oldPmAuthor, (Object)n);
            this.registerChange();
        }
    }

    public String getPmAuthor() {
        return this.pmAuthor;
    }

    /**
     * Same null-aware pattern as setPmAuthor; this attribute is also written on save even when
     * null.
     */
    public void setPmCreateDateTime(String n) {
        if (this.pmCreateDateTime != n && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(n))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = n;
            this.commitChange();
            this.fireChange("pmCreateDateTime", oldPmCreateDateTime, (Object)n);
            this.registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }

    /**
     * Skips the update when the new string is equal to the current one, including when both are
     * null.
     */
    public void setPmLastModified(String n) {
        if (this.pmLastModified != n && (this.pmLastModified == null || !this.pmLastModified.equals(n))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = n;
            this.commitChange();
            this.fireChange("pmLastModified", oldPmLastModified, (Object)n);
        }
    }

    public String getPmLastModified() {
        return this.pmLastModified;
    }

    /**
     * After the usual notifications, ElementIdManager is asked to refresh this element, so every
     * effective change to the user ID reaches that manager.
     */
    public void setUserID(String n) {
        if (this.userID != n && (this.userID == null || !this.userID.equals(n))) {
            String oldUserID = this.userID;
            this.userID = n;
            this.commitChange();
            this.fireChange("userID", oldUserID, (Object)n);
            this.registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return this.userID;
    }

    /**
     * Plain int comparison. The change is fired with fireIntChange, passing the old and new ints.
     */
    public void setUserIDLastNumericValue(int userIDLastNumericValue) {
        if (this.userIDLastNumericValue != userIDLastNumericValue) {
            int oldUserIDLastNumericValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = userIDLastNumericValue;
            this.commitChange();
            this.fireIntChange("userIDLastNumericValue", oldUserIDLastNumericValue, userIDLastNumericValue);
            this.registerChange();
        }
    }

    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

    /**
     * Notifying form of the tags setter; the two-argument overload below does the work.
     */
    public void setTags(FeatureList n) {
        this.setTags(n, true);
    }

    /**
     * Never returns null; an empty FeatureList is created on first access, and no change is fired.
     */
    public FeatureList getTags() {
        return this.ensureTags(true);
    }

    /**
     * Like setComments, but new members are only registered with the tags adapter: there is no
     * repository re-tracking and no view restoration. The list is attached with false. Installing
     * null drops the StereotypeListener.
     */
    public void setTags(FeatureList n, boolean b) {
        FeatureList oldTags = this.tags;
        this.tags = n;
        if (oldTags != null) {
            if (this.tagsAdapter != null) {
                ModelNode2[] oldChildren = oldTags.getElements();
                final int n2 = (oldChildren == null) ? 0 : oldChildren.length;
                for (int i = 0; i < n2; ++i) {
                    oldChildren[i].removeReferencedBy(this.tagsAdapter);
                }
            }
            oldTags.release();
        }
        if (n != null) {
            ModelNode2[] nodes = n.getElements();
            final int length = (nodes == null) ? 0 : nodes.length;
            if (length > 0 && this.tagsAdapter == null) {
                this.tagsAdapter = this.getReferenceProperty("tags");
            }
            for (int j = 0; j < length; ++j) {
                nodes[j].addReferencedBy(this.tagsAdapter);
            }
            n.attach(this, "tags", false);
        }
        else {
            this.tagsAdapter = null;
        }
        if (b) {
            this.commitChange();
            this.fireChange("tags", oldTags, n);
            this.registerChange();
        }
    }

    /**
     * Used by getTags with true. Passing false returns the field as it is, possibly null.
     */
    protected FeatureList ensureTags(boolean b) {
        if (b && this.tags == null) {
            this.setTags(new FeatureList(), false);
        }
        return this.tags;
    }
}
