/*
 * Keeps the editable state of a work item: a quality score and reason, two forms of documentation,
 * transit strings, seven project-management values held as linked elements, author and time
 * strings, a user id with a numeric counter, and four owned element lists. String keys tie it
 * together. getProperty builds descriptors, the typed get/set property methods route each key to a
 * field accessor, and buildSaveStateInner with loadChildren and loadExtras map the same keys to
 * XML. Each setter that changes a value calls commitChange, then its fire method, then
 * registerChange, except setPmLastModified, which skips registerChange.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses supply the ElementType, and everything here is layered on ModelElement35. Each
 * key-based override below handles its own keys and falls through to the superclass for any other
 * key.
 */
public abstract class AbstractWorkItem extends ModelElement35
                               {

    /**
     * Public key names for the fields below. The methods in this class repeat the same text as
     * literals instead of using these constants, so renaming a key means changing both places. The
     * documentation_plain XML name has no constant.
     */
    public static final String qualityScoreKey = "qualityScore";
    public static final String qualityReasonKey = "qualityReason";
    public static final String commentsKey = "comments";
    public static final String documentationKey = "documentation";
    public static final String voicesKey = "voices";
    public static final String referencesKey = "references";
    public static final String transitFromKey = "transitFrom";
    public static final String transitToKey = "transitTo";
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
    /**
     * The key spells ID in capitals while the field and accessors use Id. XML, descriptors and
     * property lookups all use this capitalised form.
     */
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
    public static final String itemsKey = "items";
    public static final String selectedItemKey = "selectedItem";

    /**
     * -1 marks an unset score. It is the descriptor default, and buildSaveStateInner skips the
     * value while it is -1, so a score of 5 is saved but a score of -1 is not.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    /**
     * Each of the four owned lists comes with two companions. The listener is registered as
     * referenced-by on every element of the list. The binding is stored by onChange and passed by
     * getProperty to its ElementCommand. The listener is created lazily and dropped when the list
     * is set to null.
     */
    private CommentList commentList = null;
    private ChangeListener2 commentsListener;
    private ElementFactory5 commentsBinding;

    /**
     * Documentation is held twice. getDocumentationText returns this field whenever it is not
     * null. documentationPlain is the fallback, and it is the value the plain string property key
     * reads and writes.
     */
    private String documentation = null;
    /**
     * Starts as the empty string. buildSaveStateInner writes documentation_plain only when the
     * value is null or non-empty, so a new item with no text saves no plain entry.
     */
    private String documentationPlain = "";

    private VoiceList voiceList = null;
    private ChangeListener2 voicesListener;
    private ElementFactory5 voicesBinding;

    private ReferenceList referenceList = null;
    private ChangeListener2 referencesListener;
    private ElementFactory5 referencesBinding;

    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each pm value is a linked element that its setter compares by identity. Its listener is
     * registered as referenced-by on whichever element is current and is cleared when the value
     * becomes null.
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
     * Both defaults come from DefaultsProvider when the object is constructed, not when it is
     * saved. Each item therefore keeps the values DefaultsProvider returned at its construction.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userId = null;

    /**
     * Zero means unset here. The descriptor default is 0, and buildSaveStateInner omits the value
     * while it is 0.
     */
    private int userIdLastNumericValue = 0;

    private CategoryList itemList = null;
    private ChangeListener2 itemsListener;
    private ElementFactory5 itemsBinding;

    private String selectedItem = null;

    /**
     * setMetaValue runs after super(t) has returned. All field initialisers above, including the
     * DefaultsProvider calls, run between these two steps.
     */
    public AbstractWorkItem(ElementType t)
    {
        super(t);
        setMetaValue("ComboBox");
    }

    /**
     * Only a real change does anything. The old score is kept in v so that fireIntChange receives
     * both values after the field already holds the new one. Setting 7 twice fires once.
     */
    public void setQualityScore(int value)
    {
        if (qualityScore != value)
        {
            int v = qualityScore;
            qualityScore = value;
            commitChange();
            fireIntChange("qualityScore", v, value);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Returns a fresh descriptor on every call, built from the key, a label, an editable flag of
     * true and a default that mostly matches the field initialiser. The default is -1 for
     * qualityScore, 0 for the numeric counter, null for most strings, and the DefaultsProvider
     * values for author and create time. Unknown keys go to the superclass.
     */
    @Override
    public PropertyDescriptor getProperty(String fieldKey)
    {
        if ("qualityScore".equals(fieldKey))
        {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        else if ("qualityReason".equals(fieldKey))
        {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        else if ("comments".equals(fieldKey))
        {
            // The binding passed here is whatever onChange last stored for comments, and it is
            // null until then. The string array names the element kind the list accepts.
            return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"}, commentsBinding);
        }
        else if ("documentation".equals(fieldKey))
        {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        else if ("voices".equals(fieldKey))
        {
            return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"}, voicesBinding);
        }
        else if ("references".equals(fieldKey))
        {
            return new ElementCommand(this, "references", "References", true, new String[] {"Reference"}, referencesBinding);
        }
        else if ("transitFrom".equals(fieldKey))
        {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        else if ("transitTo".equals(fieldKey))
        {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        else if ("pmStatus".equals(fieldKey))
        {
            // Pm values are described by the name of the element type they pick from, not by a
            // default value.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
        }
        else if ("pmDifficulty".equals(fieldKey))
        {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
        }
        else if ("pmPriority".equals(fieldKey))
        {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
        }
        else if ("pmVersion".equals(fieldKey))
        {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
        }
        else if ("pmIteration".equals(fieldKey))
        {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
        }
        else if ("pmPhase".equals(fieldKey))
        {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
        }
        else if ("pmDiscipline".equals(fieldKey))
        {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
        }
        else if ("pmAuthor".equals(fieldKey))
        {
            // DefaultsProvider is queried again on each call, so this default can differ from the
            // value the field got at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        else if ("pmCreateDateTime".equals(fieldKey))
        {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        }
        else if ("pmLastModified".equals(fieldKey))
        {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        else if ("userID".equals(fieldKey))
        {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        else if ("userIDLastNumericValue".equals(fieldKey))
        {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        else if ("items".equals(fieldKey))
        {
            return new ElementCommand(this, "items", "Items", true, new String[] {"ValueSpecification"}, itemsBinding);
        }
        else if ("selectedItem".equals(fieldKey))
        {
            return new StringProperty(this, "selectedItem", "Selected Item", true, null);
        }
        return super.getProperty(fieldKey);
    }

    /**
     * Creates one CollectionListener per list key on first request, caches it, and returns the
     * same instance afterwards. The list setters call this to get the listener they register on
     * elements. Pm keys are not handled here and go to the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String childKey)
    {
        if ("comments".equals(childKey))
        {
            if (commentsListener == null) commentsListener = new CollectionListener(this, "comments");
            return commentsListener;
        }
        else if ("voices".equals(childKey))
        {
            if (voicesListener == null) voicesListener = new CollectionListener(this, "voices");
            return voicesListener;
        }
        else if ("references".equals(childKey))
        {
            if (referencesListener == null) referencesListener = new CollectionListener(this, "references");
            return referencesListener;
        }
        else if ("items".equals(childKey))
        {
            if (itemsListener == null) itemsListener = new CollectionListener(this, "items");
            return itemsListener;
        }
        return super.getReferenceProperty(childKey);
    }

    /**
     * Appends this class's values to the element the superclass builds. Most entries are written
     * only when they differ from their initial value, so a file lists only what was set. pmAuthor
     * and pmCreateDateTime are the exceptions and are written on every save. Lists are written
     * with the final flag true and pm values with false.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException
    {
        XmlElement e = super.buildSaveStateInner(writeContext);

        if (qualityScore != -1)
        {
            writeInt(e, "qualityScore", qualityScore);
        }
        if (qualityReason != null)
        {
            writeString(e, "qualityReason", qualityReason);
        }
        if (commentList != null)
        {
            writeChild(e, writeContext, "comments", commentList, true);
        }
        if (documentation != null)
        {
            writeString(e, "documentation", documentation);
        }
        // This test is the reverse of the others. An empty plain text is skipped, while null and
        // any non-empty text are written.
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(e, "documentation_plain", documentationPlain);
        }
        if (voiceList != null)
        {
            writeChild(e, writeContext, "voices", voiceList, true);
        }
        if (referenceList != null)
        {
            writeChild(e, writeContext, "references", referenceList, true);
        }
        if (transitFrom != null)
        {
            writeString(e, "transitFrom", transitFrom);
        }
        if (transitTo != null)
        {
            writeString(e, "transitTo", transitTo);
        }
        if (pmStatus != null)
        {
            writeChild(e, writeContext, "pmStatus", pmStatus, false);
        }
        if (pmDifficulty != null)
        {
            writeChild(e, writeContext, "pmDifficulty", pmDifficulty, false);
        }
        if (pmPriority != null)
        {
            writeChild(e, writeContext, "pmPriority", pmPriority, false);
        }
        if (pmVersion != null)
        {
            writeChild(e, writeContext, "pmVersion", pmVersion, false);
        }
        if (pmIteration != null)
        {
            writeChild(e, writeContext, "pmIteration", pmIteration, false);
        }
        if (pmPhase != null)
        {
            writeChild(e, writeContext, "pmPhase", pmPhase, false);
        }
        if (pmDiscipline != null)
        {
            writeChild(e, writeContext, "pmDiscipline", pmDiscipline, false);
        }
        // Written without a null check, unlike the strings around it.
        writeString(e, "pmAuthor", pmAuthor);
        writeString(e, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null)
        {
            writeString(e, "pmLastModified", pmLastModified);
        }
        if (userId != null)
        {
            writeString(e, "userID", userId);
        }
        if (userIdLastNumericValue != 0)
        {
            writeInt(e, "userIDLastNumericValue", userIdLastNumericValue);
        }
        if (itemList != null)
        {
            writeChild(e, writeContext, "items", itemList, true);
        }
        if (selectedItem != null)
        {
            writeString(e, "selectedItem", selectedItem);
        }
        return e;
    }

    /**
     * Reads the values written by buildSaveStateInner, after the superclass has read its own. Each
     * result goes through the normal setter, which fires change events only when the value
     * differs. Pm values are not read here; loadExtras handles them.
     */
    @Override
    protected void loadChildren(XmlElement e, ReadContext readContext, ReadOptions options) throws IOException, ParseException
    {
        super.loadChildren(e, readContext, options);

        // Most scalars are read with the current field as the default, so an entry missing from
        // the element leaves the field as it was.
        setQualityScore(readInt(e, "qualityScore", qualityScore));

        setQualityReason(readString(e, "qualityReason", qualityReason));

        {
            // When readChildren yields null, the list is cleared. Otherwise a new empty list is
            // installed through the setter and the nodes are then added straight to the field, in
            // array order. For three nodes, the list ends with those three in the order returned.
            ModelNode2[] nodes = readChildren(e, readContext, "comments", (ModelNode2[])null, true, options);
            if (nodes == null)
            {
                setCommentList((CommentList)null);
            }
            else
            {
                int c = nodes.length;
                setCommentList(new CommentList());
                for (int i=0; i<c; i++) commentList.add(nodes[i]);
            }
        }

        // documentation and documentation_plain are restored independently, each through its own
        // setter, so both change events can fire during one load.
        setDocumentation(readString(e, "documentation", documentation));

        setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));

        {
            ModelNode2[] nodes = readChildren(e, readContext, "voices", (ModelNode2[])null, true, options);
            if (nodes == null)
            {
                setVoiceList((VoiceList)null);
            }
            else
            {
                int c = nodes.length;
                setVoiceList(new VoiceList());
                for (int i=0; i<c; i++) voiceList.add(nodes[i]);
            }
        }

        {
            ModelNode2[] nodes = readChildren(e, readContext, "references", (ModelNode2[])null, true, options);
            if (nodes == null)
            {
                setReferenceList((ReferenceList)null);
            }
            else
            {
                int c = nodes.length;
                setReferenceList(new ReferenceList());
                for (int i=0; i<c; i++) referenceList.add(nodes[i]);
            }
        }

        setTransitFrom(readString(e, "transitFrom", transitFrom));

        setTransitTo(readString(e, "transitTo", transitTo));

        // Unlike the fields around it, the default here is null rather than the current value. An
        // element without pmAuthor or pmCreateDateTime therefore leaves these fields null instead
        // of keeping the constructor defaults.
        setPmAuthor(readString(e, "pmAuthor", (String)null));

        setPmCreateDateTime(readString(e, "pmCreateDateTime", (String)null));

        setPmLastModified(readString(e, "pmLastModified", pmLastModified));

        setUserId(readString(e, "userID", userId));

        setUserIdLastNumericValue(readInt(e, "userIDLastNumericValue", userIdLastNumericValue));

        {
            ModelNode2[] nodes = readChildren(e, readContext, "items", (ModelNode2[])null, true, options);
            if (nodes == null)
            {
                setItemList((CategoryList)null);
            }
            else
            {
                int c = nodes.length;
                setItemList(new CategoryList());
                for (int i=0; i<c; i++) itemList.add(nodes[i]);
            }
        }

        setSelectedItem(readString(e, "selectedItem", selectedItem));

    }

    /**
     * Reads the seven pm values after the superclass's extras. Each is read with the current value
     * as default and passed to its setter only when the result is not null, so a null result never
     * clears a value. Because the setters compare by identity, reading back the same element
     * instance changes nothing and fires nothing.
     */
    @Override
    protected void loadExtras(XmlElement e, ReadContext readContext, ReadOptions options) throws IOException, ParseException
    {
        super.loadExtras(e, readContext, options);

        {
            PmStatus v = (PmStatus)readChild(e, readContext, "pmStatus", pmStatus, false, options);
            if (v != null) setPmStatus(v);
        }

        {
            PmDifficulty v = (PmDifficulty)readChild(e, readContext, "pmDifficulty", pmDifficulty, false, options);
            if (v != null) setPmDifficulty(v);
        }

        {
            PmPriority v = (PmPriority)readChild(e, readContext, "pmPriority", pmPriority, false, options);
            if (v != null) setPmPriority(v);
        }

        {
            PmVersion v = (PmVersion)readChild(e, readContext, "pmVersion", pmVersion, false, options);
            if (v != null) setPmVersion(v);
        }

        {
            PmIteration v = (PmIteration)readChild(e, readContext, "pmIteration", pmIteration, false, options);
            if (v != null) setPmIteration(v);
        }

        {
            PmPhase v = (PmPhase)readChild(e, readContext, "pmPhase", pmPhase, false, options);
            if (v != null) setPmPhase(v);
        }

        {
            PmDiscipline v = (PmDiscipline)readChild(e, readContext, "pmDiscipline", pmDiscipline, false, options);
            if (v != null) setPmDiscipline(v);
        }

    }

    /**
     * Handles the two int fields and returns true to show the key was taken. Any other key gets
     * the superclass's answer.
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        if ("qualityScore".equals(key))
        {
            setQualityScore(value);
            return true;
        }
        if ("userIDLastNumericValue".equals(key))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(key, value);
    }


    @Override
    public int getIntProperty(String key)
    {
        if ("qualityScore".equals(key))
        {
            return getQualityScore();
        }
        if ("userIDLastNumericValue".equals(key))
        {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(key);
    }


    /**
     * Gives string forms of scalar values. The two ints go through String.valueOf, so an unset
     * score reads as "-1" and an unset counter as "0". String fields that are null come back as
     * null.
     */
    @Override
    public String getPropertyValue(String key)
    {
        if ("qualityScore".equals(key))
        {
            return String.valueOf(getQualityScore());
        }
        if ("qualityReason".equals(key))
        {
            return getQualityReason();
        }
        if ("documentation".equals(key))
        {
            // The documentation key reads the plain text, not the documentation field, so a value
            // set through setStringPropertyB is not returned here.
            return getDocumentationPlain();
        }
        if ("transitFrom".equals(key))
        {
            return getTransitFrom();
        }
        if ("transitTo".equals(key))
        {
            return getTransitTo();
        }
        if ("pmAuthor".equals(key))
        {
            return getPmAuthor();
        }
        if ("pmCreateDateTime".equals(key))
        {
            return getPmCreateDateTime();
        }
        if ("pmLastModified".equals(key))
        {
            return getPmLastModified();
        }
        if ("userID".equals(key))
        {
            return getUserId();
        }
        if ("userIDLastNumericValue".equals(key))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if ("selectedItem".equals(key))
        {
            return getSelectedItem();
        }
        return super.getPropertyValue(key);
    }


    /**
     * Routes a string key to its setter and returns true when the key is handled. Pm values and
     * lists are not accepted here; they go through setElementProperty and the collection methods.
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        if ("qualityReason".equals(key))
        {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(key))
        {
            // Writes only the plain documentation. setStringPropertyB is the path that writes the
            // documentation field under the same key.
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(key))
        {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(key))
        {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(key))
        {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(key))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(key))
        {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(key))
        {
            setUserId(value);
            return true;
        }
        if ("selectedItem".equals(key))
        {
            setSelectedItem(value);
            return true;
        }
        return super.setStringProperty(key, value);
    }


    /**
     * Each list key wraps the given reference in a new list of the matching type, so value must be
     * an ElementList3 or the cast throws ClassCastException. A null value clears the list. The
     * internal setter releases the old list.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference value)
    {
        if ("comments".equals(key))
        {
            setCommentList(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(key))
        {
            setVoiceList(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(key))
        {
            setReferenceList(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        if ("items".equals(key))
        {
            setItemList(value == null ? null : new CategoryList((ElementList3)value));
            return true;
        }
        return super.setCollectionProperty(key, value);
    }


    /**
     * Returns through the public getters, which create and install an empty list when the field is
     * null. So these lookups never return null for the four list keys, and they may install a list
     * without firing a change.
     */
    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if ("comments".equals(key))
        {
            return getComments();
        }
        if ("voices".equals(key))
        {
            return getVoiceList();
        }
        if ("references".equals(key))
        {
            return getReferenceList();
        }
        if ("items".equals(key))
        {
            return getItemList();
        }
        return super.getCollectionProperty(key);
    }



    /**
     * Behaves exactly like setCollectionProperty: the given collection replaces the current list
     * rather than being appended to it.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference value)
    {
        if ("comments".equals(key))
        {
            setCommentList(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        if ("voices".equals(key))
        {
            setVoiceList(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        if ("references".equals(key))
        {
            setReferenceList(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        if ("items".equals(key))
        {
            setItemList(value == null ? null : new CategoryList((ElementList3)value));
            return true;
        }
        return super.addCollectionProperty(key, value);
    }

    /**
     * Same mapping as getCollectionProperty, including the lazy creation of empty lists.
     */
    @Override
    public ElementReference getListProperty(String key)
    {
        if ("comments".equals(key))
        {
            return getComments();
        }
        if ("voices".equals(key))
        {
            return getVoiceList();
        }
        if ("references".equals(key))
        {
            return getReferenceList();
        }
        if ("items".equals(key))
        {
            return getItemList();
        }
        return super.getListProperty(key);
    }
    /**
     * Stores the binding for a list key so that the next getProperty call for that key hands it to
     * its ElementCommand. Other keys go to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 value)
    {
        if ("comments".equals(key))
        {
            commentsBinding = value;
            return;
        }
        if ("voices".equals(key))
        {
            voicesBinding = value;
            return;
        }
        if ("references".equals(key))
        {
            referencesBinding = value;
            return;
        }
        if ("items".equals(key))
        {
            itemsBinding = value;
            return;
        }
        super.onChange(key, value);
    }

    /**
     * Returns true as soon as any element in the items, references, voices or comments list
     * reports isOwnedByDiagram, checking the lists in that order. If none does, it defers to the
     * superclass. It reads the fields directly, so a null list is skipped and no empty list is
     * created. Every element must be a ModelElement35, or the cast throws.
     */
    @Override
    protected boolean isLocalOnly()
    {
        if (itemList != null)
        {
            Iterator i = itemList.iterator();
            while (i.hasNext())
            {
                ModelElement35 e = (ModelElement35)i.next();
                if (e.isOwnedByDiagram()) return true;
            }
        }
        if (referenceList != null)
        {
            Iterator i = referenceList.iterator();
            while (i.hasNext())
            {
                ModelElement35 e = (ModelElement35)i.next();
                if (e.isOwnedByDiagram()) return true;
            }
        }
        if (voiceList != null)
        {
            Iterator i = voiceList.iterator();
            while (i.hasNext())
            {
                ModelElement35 e = (ModelElement35)i.next();
                if (e.isOwnedByDiagram()) return true;
            }
        }
        if (commentList != null)
        {
            Iterator i = commentList.iterator();
            while (i.hasNext())
            {
                ModelElement35 e = (ModelElement35)i.next();
                if (e.isOwnedByDiagram()) return true;
            }
        }
        return super.isLocalOnly();
    }

    /**
     * Under the documentation key, this variant sets the documentation field itself, while
     * setStringProperty with the same key sets the plain text.
     */
    @Override
    public boolean setStringPropertyB(String propertyKey, String documentation)
    {
        if ("documentation".equals(propertyKey))
        {
            setDocumentation(documentation);
            return true;
        }
        return super.setStringPropertyB(propertyKey, documentation);
    }

    /**
     * For documentation, forceResolve is passed on as the resolved argument of
     * getDocumentationText.
     */
    @Override
    public String getStringPropertyFlag(String propertyKey, boolean forceResolve)
    {
        if ("documentation".equals(propertyKey))
        {
            return getDocumentationText(forceResolve);
        }
        return super.getStringPropertyFlag(propertyKey, forceResolve);
    }

    /**
     * Casts the node to the type of the named pm value, so a node of another type raises
     * ClassCastException. Null passes the cast and clears the value.
     */
    @Override
    public boolean setElementProperty(String propertyKey, ModelNode2 node)
    {
        if ("pmStatus".equals(propertyKey))
        {
            setPmStatus((PmStatus)node);
            return true;
        }
        if ("pmDifficulty".equals(propertyKey))
        {
            setPmDifficulty((PmDifficulty)node);
            return true;
        }
        if ("pmPriority".equals(propertyKey))
        {
            setPmPriority((PmPriority)node);
            return true;
        }
        if ("pmVersion".equals(propertyKey))
        {
            setPmVersion((PmVersion)node);
            return true;
        }
        if ("pmIteration".equals(propertyKey))
        {
            setPmIteration((PmIteration)node);
            return true;
        }
        if ("pmPhase".equals(propertyKey))
        {
            setPmPhase((PmPhase)node);
            return true;
        }
        if ("pmDiscipline".equals(propertyKey))
        {
            setPmDiscipline((PmDiscipline)node);
            return true;
        }
        return super.setElementProperty(propertyKey, node);
    }

    /**
     * Returns the current linked element for each pm key, which is null when none is set.
     */
    @Override
    public ModelNode2 getElementProperty(String propertyKey)
    {
        if ("pmStatus".equals(propertyKey))
        {
            return getPmStatus();
        }
        if ("pmDifficulty".equals(propertyKey))
        {
            return getPmDifficulty();
        }
        if ("pmPriority".equals(propertyKey))
        {
            return getPmPriority();
        }
        if ("pmVersion".equals(propertyKey))
        {
            return getPmVersion();
        }
        if ("pmIteration".equals(propertyKey))
        {
            return getPmIteration();
        }
        if ("pmPhase".equals(propertyKey))
        {
            return getPmPhase();
        }
        if ("pmDiscipline".equals(propertyKey))
        {
            return getPmDiscipline();
        }
        return super.getElementProperty(propertyKey);
    }

    /**
     * A null-safe equality check: two nulls or equal strings return early, so no events fire when
     * nothing changes. The same check guards every string setter below.
     */
    public void setQualityReason(String value)
    {
        if (qualityReason == value || qualityReason != null && qualityReason.equals(value)) return;
        String oldValue = qualityReason;
        qualityReason = value;
        commitChange();
        fireChange("qualityReason", (Object)oldValue, (Object)value);
        registerChange();
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setCommentList(CommentList value)
    {
        setCommentListInternal(value, true);
    }

    /**
     * Never returns null. A missing list is created empty and installed silently, because
     * getOrCreateComments calls the internal setter with propagateChange false.
     */
    public CommentList getComments()
    {
        return getOrCreateComments(true);
    }

    /**
     * Swaps the comments list and keeps listener registration in step with it. There is no
     * equality check, so every call runs all the steps. With propagateChange true, it fires a
     * change even when the same list is passed again.
     */
    public void setCommentListInternal(CommentList value, boolean propagateChange)
    {
        CommentList oldValue = commentList;
        // The field is assigned before the old list is detached. Code reached from
        // removeReferencedBy or release therefore already sees the new list.
        commentList = value;
        if (oldValue != null)
        {
            // Elements are unregistered only if a listener exists. A list that was only ever
            // installed empty never caused one to be created.
            if (commentsListener != null)
            {
                ModelNode2[] v = oldValue.getElements();
                int c = v == null ? 0 : v.length;
                for (int i=0; i<c; i++) v[i].removeReferencedBy(commentsListener);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] v = value.getElements();
            int c = v == null ? 0 : v.length;
            // The listener is fetched only when there is at least one element to register it on.
            // An empty list leaves the listener field as it is.
            if (c > 0 && commentsListener == null) commentsListener = getReferenceProperty("comments");
            for (int i=0; i<c; i++)
            {
                v[i].addReferencedBy(commentsListener);

                // Elements that already have a change tracker are tracked again and given that
                // tracker as their repository. Their view subscriptions are copied first and then
                // cleared and re-added in the finally block. So once the copy has been taken, the
                // element ends with the same views even if track or setRepository throws.
                ChangeTracker r = v[i].getDirectRepository();
                if (r != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = v[i].getModelViewArray();
                        r.track(v[i], false);
                        v[i].setRepository(r);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            v[i].clearViewsNoCheck();
                            for (int k=0; k<views.length; k++)
                            {
                                v[i].addModelView(views[k]);
                            }
                        }
                    }
                }
            }
            // attach receives this owner and the comments key only after every element has been
            // registered.
            value.attach(this, "comments", true);
        }
        else
        {
            // Clearing the list drops the cached listener. getReferenceProperty makes a new one
            // for the next non-empty list.
            commentsListener = null;
        }
        // With false, as getOrCreateComments passes, the swap is silent: there is no commit, event
        // or registerChange.
        if (propagateChange)
        {
            commitChange();
            fireChange("comments", oldValue, value);
            registerChange();
        }
    }

    /**
     * With a true argument, a null list is replaced by a new empty one before returning. With
     * false, the field is returned as it is and may be null.
     */
    protected CommentList getOrCreateComments(boolean optimizeImport)
    {
        if (optimizeImport)
        {
            if (commentList == null)
            {
                setCommentListInternal(new CommentList(), false);
            }
        }
        return commentList;
    }

    /**
     * Fires the change under the documentation key, then a boolean htmlDocumentation change from
     * false to true. setDocumentationPlain fires the same pair, so listeners cannot tell from the
     * key which field changed.
     */
    public void setDocumentation(String value)
    {
        if (documentation == value || documentation != null && documentation.equals(value)) return;
        String oldValue = documentation;
        documentation = value;
        commitChange();
        fireChange("documentation", (Object)oldValue, (Object)value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    /**
     * Shorthand for getDocumentationText with resolution turned on.
     */
    public String getDocumentationResolved()
    {
        return getDocumentationText(true);
    }

    /**
     * The documentation field wins whenever it is not null, even if it is empty. Otherwise the
     * plain text is returned, passed through TextUtils.toHtml when resolved is true. With
     * documentation null and plain text "notes", true returns TextUtils.toHtml("notes") and false
     * returns "notes".
     */
    public String getDocumentationText(boolean resolved)
    {
        if (documentation != null)
        {
            return documentation;
        }
        if (resolved)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Accepts null. buildSaveStateInner then writes it, because only the empty string is skipped.
     */
    public void setDocumentationPlain(String value)
    {
        if (documentationPlain == value || documentationPlain != null && documentationPlain.equals(value)) return;
        String oldValue = documentationPlain;
        documentationPlain = value;
        commitChange();
        fireChange("documentation", (Object)oldValue, (Object)value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Same as setCommentList, using the voices listener and key.
     */
    public void setVoiceList(VoiceList value)
    {
        setVoiceListInternal(value, true);
    }

    /**
     * Like getComments, this never returns null and may silently install an empty list.
     */
    public VoiceList getVoiceList()
    {
        return getOrCreateVoices(true);
    }

    /**
     * Same steps as setCommentListInternal, applied to the voices list. It unregisters and
     * releases the old list, registers the listener and re-homes tracked elements of the new one,
     * and attaches under voices. It fires only when propagateChange is true.
     */
    public void setVoiceListInternal(VoiceList value, boolean propagateChange)
    {
        VoiceList oldValue = voiceList;
        voiceList = value;
        if (oldValue != null)
        {
            if (voicesListener != null)
            {
                ModelNode2[] v = oldValue.getElements();
                int c = v == null ? 0 : v.length;
                for (int i=0; i<c; i++) v[i].removeReferencedBy(voicesListener);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] v = value.getElements();
            int c = v == null ? 0 : v.length;
            if (c > 0 && voicesListener == null) voicesListener = getReferenceProperty("voices");
            for (int i=0; i<c; i++)
            {
                v[i].addReferencedBy(voicesListener);

                ChangeTracker r = v[i].getDirectRepository();
                if (r != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = v[i].getModelViewArray();
                        r.track(v[i], false);
                        v[i].setRepository(r);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            v[i].clearViewsNoCheck();
                            for (int k=0; k<views.length; k++)
                            {
                                v[i].addModelView(views[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "voices", true);
        }
        else
        {
            voicesListener = null;
        }
        if (propagateChange)
        {
            commitChange();
            fireChange("voices", oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy creation as getOrCreateComments, for voices.
     */
    protected VoiceList getOrCreateVoices(boolean optimizeImport)
    {
        if (optimizeImport)
        {
            if (voiceList == null)
            {
                setVoiceListInternal(new VoiceList(), false);
            }
        }
        return voiceList;
    }

    /**
     * Same as setCommentList, using the references listener and key.
     */
    public void setReferenceList(ReferenceList value)
    {
        setReferenceListInternal(value, true);
    }

    public ReferenceList getReferenceList()
    {
        return getOrCreateReferences(true);
    }

    /**
     * Same steps as setCommentListInternal, for the references list under the references key. The
     * listener is again fetched only when the new list has elements, and cleared when the list is
     * null.
     */
    public void setReferenceListInternal(ReferenceList value, boolean propagateChange)
    {
        ReferenceList oldValue = referenceList;
        referenceList = value;
        if (oldValue != null)
        {
            if (referencesListener != null)
            {
                ModelNode2[] v = oldValue.getElements();
                int c = v == null ? 0 : v.length;
                for (int i=0; i<c; i++) v[i].removeReferencedBy(referencesListener);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] v = value.getElements();
            int c = v == null ? 0 : v.length;
            if (c > 0 && referencesListener == null) referencesListener = getReferenceProperty("references");
            for (int i=0; i<c; i++)
            {
                v[i].addReferencedBy(referencesListener);

                ChangeTracker r = v[i].getDirectRepository();
                if (r != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = v[i].getModelViewArray();
                        r.track(v[i], false);
                        v[i].setRepository(r);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            v[i].clearViewsNoCheck();
                            for (int k=0; k<views.length; k++)
                            {
                                v[i].addModelView(views[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "references", true);
        }
        else
        {
            referencesListener = null;
        }
        if (propagateChange)
        {
            commitChange();
            fireChange("references", oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy creation as getOrCreateComments, for references.
     */
    protected ReferenceList getOrCreateReferences(boolean optimizeImport)
    {
        if (optimizeImport)
        {
            if (referenceList == null)
            {
                setReferenceListInternal(new ReferenceList(), false);
            }
        }
        return referenceList;
    }

    public void setTransitFrom(String value)
    {
        if (transitFrom == value || transitFrom != null && transitFrom.equals(value)) return;
        String oldValue = transitFrom;
        transitFrom = value;
        commitChange();
        fireChange("transitFrom", (Object)oldValue, (Object)value);
        registerChange();
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String value)
    {
        if (transitTo == value || transitTo != null && transitTo.equals(value)) return;
        String oldValue = transitTo;
        transitTo = value;
        commitChange();
        fireChange("transitTo", (Object)oldValue, (Object)value);
        registerChange();
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Compared by identity, not equals, so only a different element instance counts as a change.
     * The events fire before the listener moves, so anything reached from fireChange still finds
     * the listener registered on the old element.
     */
    public void setPmStatus(PmStatus value)
    {
        if (pmStatus == value) return;
        PmStatus oldValue = pmStatus;
        pmStatus = value;
        commitChange();
        fireChange("pmStatus", oldValue, value);
        registerChange();
        // The same listener instance moves from the old element to the new one. It is created on
        // the first non-null value and dropped when the value becomes null, so a later non-null
        // value gets a new PmListener.
        if (oldValue != null) oldValue.removeReferencedBy(pmStatusListener);
        if (value != null)
        {
            if (pmStatusListener == null) pmStatusListener = new PmListener(this, "pmStatus");
            value.addReferencedBy(pmStatusListener);
        }
        else
        {
            pmStatusListener = null;
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Same identity check, event order and listener handling as setPmStatus, for difficulty.
     */
    public void setPmDifficulty(PmDifficulty value)
    {
        if (pmDifficulty == value) return;
        PmDifficulty oldValue = pmDifficulty;
        pmDifficulty = value;
        commitChange();
        fireChange("pmDifficulty", oldValue, value);
        registerChange();
        if (oldValue != null) oldValue.removeReferencedBy(pmDifficultyListener);
        if (value != null)
        {
            if (pmDifficultyListener == null) pmDifficultyListener = new PmListener(this, "pmDifficulty");
            value.addReferencedBy(pmDifficultyListener);
        }
        else
        {
            pmDifficultyListener = null;
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Same pattern as setPmStatus, for priority.
     */
    public void setPmPriority(PmPriority value)
    {
        if (pmPriority == value) return;
        PmPriority oldValue = pmPriority;
        pmPriority = value;
        commitChange();
        fireChange("pmPriority", oldValue, value);
        registerChange();
        if (oldValue != null) oldValue.removeReferencedBy(pmPriorityListener);
        if (value != null)
        {
            if (pmPriorityListener == null) pmPriorityListener = new PmListener(this, "pmPriority");
            value.addReferencedBy(pmPriorityListener);
        }
        else
        {
            pmPriorityListener = null;
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Same pattern as setPmStatus, for version.
     */
    public void setPmVersion(PmVersion value)
    {
        if (pmVersion == value) return;
        PmVersion oldValue = pmVersion;
        pmVersion = value;
        commitChange();
        fireChange("pmVersion", oldValue, value);
        registerChange();
        if (oldValue != null) oldValue.removeReferencedBy(pmVersionListener);
        if (value != null)
        {
            if (pmVersionListener == null) pmVersionListener = new PmListener(this, "pmVersion");
            value.addReferencedBy(pmVersionListener);
        }
        else
        {
            pmVersionListener = null;
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Same pattern as setPmStatus, for iteration.
     */
    public void setPmIteration(PmIteration value)
    {
        if (pmIteration == value) return;
        PmIteration oldValue = pmIteration;
        pmIteration = value;
        commitChange();
        fireChange("pmIteration", oldValue, value);
        registerChange();
        if (oldValue != null) oldValue.removeReferencedBy(pmIterationListener);
        if (value != null)
        {
            if (pmIterationListener == null) pmIterationListener = new PmListener(this, "pmIteration");
            value.addReferencedBy(pmIterationListener);
        }
        else
        {
            pmIterationListener = null;
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Same pattern as setPmStatus, for phase.
     */
    public void setPmPhase(PmPhase value)
    {
        if (pmPhase == value) return;
        PmPhase oldValue = pmPhase;
        pmPhase = value;
        commitChange();
        fireChange("pmPhase", oldValue, value);
        registerChange();
        if (oldValue != null) oldValue.removeReferencedBy(pmPhaseListener);
        if (value != null)
        {
            if (pmPhaseListener == null) pmPhaseListener = new PmListener(this, "pmPhase");
            value.addReferencedBy(pmPhaseListener);
        }
        else
        {
            pmPhaseListener = null;
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Same pattern as setPmStatus, for discipline.
     */
    public void setPmDiscipline(PmDiscipline value)
    {
        if (pmDiscipline == value) return;
        PmDiscipline oldValue = pmDiscipline;
        pmDiscipline = value;
        commitChange();
        fireChange("pmDiscipline", oldValue, value);
        registerChange();
        if (oldValue != null) oldValue.removeReferencedBy(pmDisciplineListener);
        if (value != null)
        {
            if (pmDisciplineListener == null) pmDisciplineListener = new PmListener(this, "pmDiscipline");
            value.addReferencedBy(pmDisciplineListener);
        }
        else
        {
            pmDisciplineListener = null;
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Accepts null. Loading sets null when pmAuthor is absent, and buildSaveStateInner writes this
     * field on every save regardless of its value.
     */
    public void setPmAuthor(String value)
    {
        if (pmAuthor == value || pmAuthor != null && pmAuthor.equals(value)) return;
        String oldValue = pmAuthor;
        pmAuthor = value;
        commitChange();
        fireChange("pmAuthor", (Object)oldValue, (Object)value);
        registerChange();
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Same handling as setPmAuthor. Loading also reads this with a null default.
     */
    public void setPmCreateDateTime(String value)
    {
        if (pmCreateDateTime == value || pmCreateDateTime != null && pmCreateDateTime.equals(value)) return;
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = value;
        commitChange();
        fireChange("pmCreateDateTime", (Object)oldValue, (Object)value);
        registerChange();
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Calls commitChange and fireChange but, unlike the other setters here, not registerChange.
     */
    public void setPmLastModified(String value)
    {
        if (pmLastModified == value || pmLastModified != null && pmLastModified.equals(value)) return;
        String oldValue = pmLastModified;
        pmLastModified = value;
        commitChange();
        fireChange("pmLastModified", (Object)oldValue, (Object)value);
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the usual commit, event and registerChange, this element is passed to
     * ElementIdManager.refreshElement. By then the new id is already stored and announced.
     */
    public void setUserId(String value)
    {
        if (userId == value || userId != null && userId.equals(value)) return;
        String oldValue = userId;
        userId = value;
        commitChange();
        fireChange("userID", (Object)oldValue, (Object)value);
        registerChange();
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * A plain int comparison. Zero is the unset value that buildSaveStateInner leaves out.
     */
    public void setUserIdLastNumericValue(int value)
    {
        if (userIdLastNumericValue != value)
        {
            int oldValue = userIdLastNumericValue;
            userIdLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    /**
     * Same as setCommentList, using the items listener and key.
     */
    public void setItemList(CategoryList value)
    {
        setItemListInternal(value, true);
    }

    /**
     * Like getComments, this never returns null and may silently install an empty CategoryList.
     */
    public CategoryList getItemList()
    {
        return getOrCreateItems(true);
    }

    /**
     * Same steps as setCommentListInternal, for the items list. Its elements are also the first
     * ones isLocalOnly inspects, through the field rather than this setter's getter.
     */
    public void setItemListInternal(CategoryList value, boolean propagateChange)
    {
        CategoryList oldValue = itemList;
        itemList = value;
        if (oldValue != null)
        {
            if (itemsListener != null)
            {
                ModelNode2[] v = oldValue.getElements();
                int c = v == null ? 0 : v.length;
                for (int i=0; i<c; i++) v[i].removeReferencedBy(itemsListener);
            }
            oldValue.release();
        }
        if (value != null)
        {
            ModelNode2[] v = value.getElements();
            int c = v == null ? 0 : v.length;
            if (c > 0 && itemsListener == null) itemsListener = getReferenceProperty("items");
            for (int i=0; i<c; i++)
            {
                v[i].addReferencedBy(itemsListener);

                ChangeTracker r = v[i].getDirectRepository();
                if (r != null)
                {
                    Subscription[] views = null;
                    try
                    {
                        views = v[i].getModelViewArray();
                        r.track(v[i], false);
                        v[i].setRepository(r);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            v[i].clearViewsNoCheck();
                            for (int k=0; k<views.length; k++)
                            {
                                v[i].addModelView(views[k]);
                            }
                        }
                    }
                }
            }
            value.attach(this, "items", true);
        }
        else
        {
            itemsListener = null;
        }
        if (propagateChange)
        {
            commitChange();
            fireChange("items", oldValue, value);
            registerChange();
        }
    }

    /**
     * Same lazy creation as getOrCreateComments, for items.
     */
    protected CategoryList getOrCreateItems(boolean optimizeImport)
    {
        if (optimizeImport)
        {
            if (itemList == null)
            {
                setItemListInternal(new CategoryList(), false);
            }
        }
        return itemList;
    }

    /**
     * Uses the same null-safe equality guard and event order as the other string setters.
     */
    public void setSelectedItem(String value)
    {
        if (selectedItem == value || selectedItem != null && selectedItem.equals(value)) return;
        String oldValue = selectedItem;
        selectedItem = value;
        commitChange();
        fireChange("selectedItem", (Object)oldValue, (Object)value);
        registerChange();
    }

    public String getSelectedItem()
    {
        return selectedItem;
    }

}
