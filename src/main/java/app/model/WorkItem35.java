/*
 * Holds the shared state of an abstract work item: a quality score and reason, rich and plain
 * documentation, three child lists (comments, voices, references), two transit strings, seven
 * project-management classification elements, author and time strings, and a user ID with a
 * numeric counter. The scalar and element setters return early when the value is unchanged. On a
 * real change they call commitChange, fire an event named by the matching key constant and mostly
 * call registerChange. The key-based accessors route each key to these typed setters and getters
 * and hand unknown keys to the superclass. buildSaveStateInner writes values into an XmlElement,
 * and loadChildren and loadExtras read them back through the same setters, so loading raises the
 * same events as editing.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The persistence helpers (writeInt, writeChild, readChildren, readChild) and the change calls
 * used below are inherited through ModelElement35, since this class declares none of them.
 */
public abstract class WorkItem35
extends ModelElement35
{

    /**
     * Each key constant is used three ways: as the property name in the key-based accessors, as
     * the event name passed to the fire methods, and as the name under which the value is written
     * and read in the saved XML. Renaming one therefore changes the file format as well as the
     * event name.
     */
    public final static String qualityScoreKey = "qualityScore";

    public final static String qualityReasonKey = "qualityReason";

    public final static String commentsKey = "comments";

    public final static String documentationKey = "documentation";

    public final static String voicesKey = "voices";

    public final static String referencesKey = "references";

    public final static String transitFromKey = "transitFrom";

    public final static String transitToKey = "transitTo";

    public final static String pmStatusKey = "pmStatus";

    public final static String pmDifficultyKey = "pmDifficulty";

    public final static String pmPriorityKey = "pmPriority";

    public final static String pmVersionKey = "pmVersion";

    public final static String pmIterationKey = "pmIteration";

    public final static String pmPhaseKey = "pmPhase";

    public final static String pmDisciplineKey = "pmDiscipline";

    public final static String pmAuthorKey = "pmAuthor";

    public final static String pmCreateDateTimeKey = "pmCreateDateTime";

    public final static String pmLastModifiedKey = "pmLastModified";

    public final static String userIDKey = "userID";

    public final static String userIDLastNumericValueKey = "userIDLastNumericValue";


    /**
     * The element type goes to the superclass first, then the meta value "Alias" is set. By the
     * time this body runs, the field initializers have already set the score to -1, plain
     * documentation to "", and author and creation time from DefaultsProvider.
     */
    public WorkItem35(ElementType ty)
    {
        super(ty);
        setMetaValue("Alias");
    }


    /**
     * The old value is kept in temp so the int event can carry both values. For example, changing
     * 3 to 7 fires (qualityScoreKey, 3, 7), and setting 7 again does nothing. -1 is the unset
     * value.
     */
    public void setQualityScore(int newVal)
    {
        if (this.qualityScore != newVal)
        {
            int temp = this.qualityScore;
            this.qualityScore = newVal;
            commitChange();
            fireIntChange(qualityScoreKey, temp, newVal);
            registerChange();
        }
    }


    public int getQualityScore()
    {
        return this.qualityScore;
    }


    /**
     * Builds a new descriptor on every call. The last argument matches each field's unset value:
     * -1 for the score and 0 for the counter. The three collection descriptors receive the factory
     * stored by onChange, which is null until onChange has been called for that key. The author
     * and create-time defaults are fetched from DefaultsProvider at call time, so they can differ
     * from the values this instance captured when it was built.
     */
    public PropertyDescriptor getProperty(String key)
    {
        if (qualityScoreKey.equals(key))
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        if (qualityReasonKey.equals(key))
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        if (commentsKey.equals(key))
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsType);
        if (documentationKey.equals(key))
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        if (voicesKey.equals(key))
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesType);
        if (referencesKey.equals(key))
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesType);
        if (transitFromKey.equals(key))
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        if (transitToKey.equals(key))
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        if (pmStatusKey.equals(key))
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        if (pmDifficultyKey.equals(key))
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        if (pmPriorityKey.equals(key))
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        if (pmVersionKey.equals(key))
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        if (pmIterationKey.equals(key))
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        if (pmPhaseKey.equals(key))
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        if (pmDisciplineKey.equals(key))
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        if (pmAuthorKey.equals(key))
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        if (pmCreateDateTimeKey.equals(key))
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        if (pmLastModifiedKey.equals(key))
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        if (userIDKey.equals(key))
            return new StringProperty(this, userIDKey, "User ID", true, null);
        if (userIDLastNumericValueKey.equals(key))
            return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
        return super.getProperty(key);
    }


    /**
     * Creates at most one CollectionListener per list key and caches it in the matching observer
     * field. Repeated calls return the same instance until that list's setter is given null, which
     * clears the cache.
     */
    public ChangeListener2 getReferenceProperty(String key)
    {
        if (commentsKey.equals(key))
        {
            if (this.commentsObserver == null)
                this.commentsObserver = new CollectionListener(this, commentsKey);
            return this.commentsObserver;
        }

        if (voicesKey.equals(key))
        {
            if (this.voicesObserver == null)
                this.voicesObserver = new CollectionListener(this, voicesKey);
            return this.voicesObserver;
        }

        if (referencesKey.equals(key))
        {
            if (this.referencesObserver == null)
                this.referencesObserver = new CollectionListener(this, referencesKey);
            return this.referencesObserver;
        }

        return super.getReferenceProperty(key);
    }

    /**
     * The superclass builds the element first, then this class appends its own fields. Most fields
     * are written only when they differ from their unset value (-1 for the score, 0 for the
     * counter, null otherwise). A missing key on load therefore means "keep the current value".
     */
    protected XmlElement buildSaveStateInner(WriteContext context)
    throws IOException
    {
        XmlElement element = super.buildSaveStateInner(context);
        // -1 is the unset score, so an unscored item writes no qualityScore entry, and
        // loadChildren then keeps the -1 the field starts with.
        if (this.qualityScore != -1)
            writeInt(element, qualityScoreKey, this.qualityScore);

        if (this.qualityReason != null)
            writeString(element, qualityReasonKey, this.qualityReason);

        // Lists are written with the flag true and single classification elements with false.
        // loadChildren and loadExtras pass the same flags back when reading, so both sides must
        // change together.
        if (this.comments != null)
            writeChild(element, context, commentsKey, this.comments, true);

        if (this.documentation != null)
            writeString(element, documentationKey, this.documentation);
        if (this.documentationPlain == null || !this.documentationPlain.equals(""))
            writeString(element, "documentation_plain", this.documentationPlain);
        if (this.voices != null)
            writeChild(element, context, voicesKey, this.voices, true);

        if (this.references != null)
            writeChild(element, context, referencesKey, this.references, true);

        if (this.transitFrom != null)
            writeString(element, transitFromKey, this.transitFrom);

        if (this.transitTo != null)
            writeString(element, transitToKey, this.transitTo);

        if (this.pmStatus != null)
            writeChild(element, context, pmStatusKey, this.pmStatus, false);

        if (this.pmDifficulty != null)
            writeChild(element, context, pmDifficultyKey, this.pmDifficulty, false);

        if (this.pmPriority != null)
            writeChild(element, context, pmPriorityKey, this.pmPriority, false);

        if (this.pmVersion != null)
            writeChild(element, context, pmVersionKey, this.pmVersion, false);

        if (this.pmIteration != null)
            writeChild(element, context, pmIterationKey, this.pmIteration, false);

        if (this.pmPhase != null)
            writeChild(element, context, pmPhaseKey, this.pmPhase, false);

        if (this.pmDiscipline != null)
            writeChild(element, context, pmDisciplineKey, this.pmDiscipline, false);

        // Author and creation time have no null guard, unlike every other field here, so both are
        // passed to writeString on every save.
        writeString(element, pmAuthorKey, this.pmAuthor);
        writeString(element, pmCreateDateTimeKey, this.pmCreateDateTime);
        if (this.pmLastModified != null)
            writeString(element, pmLastModifiedKey, this.pmLastModified);

        if (this.userId != null)
            writeString(element, userIDKey, this.userId);

        if (this.userIDLastNumericValue != 0)
            writeInt(element, userIDLastNumericValueKey, this.userIDLastNumericValue);

        return element;
    }

    /**
     * Every read passes the current field value as its default, so keys absent from the XML leave
     * the field as it is. The exceptions are author and creation time. All values go through the
     * public setters, so a load fires change events just as user edits do.
     */
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
    throws IOException, ParseException
    {
        super.loadChildren(element, reader, options);
        setQualityScore(readInt(element, qualityScoreKey, this.qualityScore));
        setQualityReason(readString(element, qualityReasonKey, this.qualityReason));
        // readChildren yields null when the key is absent, and then the list is cleared through
        // setComments(null), which also drops the cached listener. Otherwise a fresh list is
        // installed first, and the children are added to this.comments afterwards through the
        // list's own add method.
        ModelNode2 children[] = readChildren(element, reader, commentsKey, null, true, options);
        if (children == null)
            setComments(null);
        else
        {
            int count = children.length;
            setComments(new CommentList());
            for (int index = 0; index < count; index++)
                this.comments.add(children[index]);

        }

        setDocumentation(readString(element, documentationKey, this.documentation));
        setDocumentationPlain(readString(element, "documentation_plain", this.documentationPlain));
        // Same read-and-install sequence as for comments, applied to voices.
        children = readChildren(element, reader, voicesKey, null, true, options);
        if (children == null)
            setVoices(null);
        else
        {
            int count = children.length;
            setVoices(new VoiceList());
            for (int index = 0; index < count; index++)
                this.voices.add(children[index]);

        }

        // Same read-and-install sequence as for comments, applied to references.
        children = readChildren(element, reader, referencesKey, null, true, options);
        if (children == null)
            setReferences(null);
        else
        {
            int count = children.length;
            setReferences(new ReferenceList());
            for (int index = 0; index < count; index++)
                this.references.add(children[index]);

        }

        setTransitFrom(readString(element, transitFromKey, this.transitFrom));
        setTransitTo(readString(element, transitToKey, this.transitTo));

        // Unlike the other fields, a missing author or creation-time key resets the value to null.
        // This overwrites the DefaultsProvider values the fields received at construction.
        setPmAuthor(readString(element, pmAuthorKey, (String) null));
        setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String) null));
        setPmLastModified(readString(element, pmLastModifiedKey, this.pmLastModified));

        setUserID(readString(element, userIDKey, this.userId));

        setUserIDLastNumericValue(readInt(element, userIDLastNumericValueKey, this.userIDLastNumericValue));

    }

    /**
     * Reads the seven classification elements, each with the current element as default. A null
     * result leaves the slot untouched. Because the setters compare by identity, getting back the
     * same instance fires nothing.
     */
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
    throws IOException, ParseException
    {
        super.loadExtras(element, reader, options);
        PmStatus status = (PmStatus)readChild(element, reader, pmStatusKey, this.pmStatus, false, options);
        if (status != null)
            setPmStatus(status);

        PmDifficulty difficulty = (PmDifficulty)readChild(element, reader, pmDifficultyKey, this.pmDifficulty, false, options);
        if (difficulty != null)
            setPmDifficulty(difficulty);

        PmPriority priority = (PmPriority)readChild(element, reader, pmPriorityKey, this.pmPriority, false, options);
        if (priority != null)
            setPmPriority(priority);

        PmVersion version = (PmVersion)readChild(element, reader, pmVersionKey, this.pmVersion, false, options);
        if (version != null)
            setPmVersion(version);

        PmIteration iteration = (PmIteration)readChild(element, reader, pmIterationKey, this.pmIteration, false, options);
        if (iteration != null)
            setPmIteration(iteration);

        PmPhase phase = (PmPhase)readChild(element, reader, pmPhaseKey, this.pmPhase, false, options);
        if (phase != null)
            setPmPhase(phase);

        PmDiscipline discipline = (PmDiscipline)readChild(element, reader, pmDisciplineKey, this.pmDiscipline, false, options);
        if (discipline != null)
            setPmDiscipline(discipline);

    }

    /**
     * Returns true when the key was handled here. Unknown keys go to the superclass, which decides
     * the result.
     */
    public boolean setIntProperty(String key, int newVal)
    {
        if (qualityScoreKey.equals(key))
        {
            setQualityScore(newVal);
            return true;
        }

        if (userIDLastNumericValueKey.equals(key))
        {
            setUserIDLastNumericValue(newVal);
            return true;
        }

        return super.setIntProperty(key, newVal);
    }

    public int getIntProperty(String key)
    {
        if (qualityScoreKey.equals(key))
            return getQualityScore();

        if (userIDLastNumericValueKey.equals(key))
            return getUserIDLastNumericValue();

        return super.getIntProperty(key);
    }

    /**
     * Int values are turned into text with String.valueOf, so an unscored item yields "-1". The
     * documentation key returns the plain text, not the rich value.
     */
    public String getPropertyValue(String key)
    {
        if (qualityScoreKey.equals(key))
            return String.valueOf(getQualityScore());
        if (qualityReasonKey.equals(key))
            return getQualityReason();
        if (documentationKey.equals(key))
            return getDocumentationPlain();
        if (transitFromKey.equals(key))
            return getTransitFrom();
        if (transitToKey.equals(key))
            return getTransitTo();
        if (pmAuthorKey.equals(key))
            return getPmAuthor();
        if (pmCreateDateTimeKey.equals(key))
            return getPmCreateDateTime();
        if (pmLastModifiedKey.equals(key))
            return getPmLastModified();
        if (userIDKey.equals(key))
            return getUserID();
        if (userIDLastNumericValueKey.equals(key))
            return String.valueOf(getUserIDLastNumericValue());
        return super.getPropertyValue(key);
    }

    /**
     * The documentation key writes the plain text. The rich value is set through
     * setStringPropertyB instead.
     */
    public boolean setStringProperty(String key, String newVal)
    {
        if (qualityReasonKey.equals(key))
        {
            setQualityReason(newVal);
            return true;
        }
        if (documentationKey.equals(key))
        {
            setDocumentationPlain(newVal);
            return true;
        }
        if (transitFromKey.equals(key))
        {
            setTransitFrom(newVal);
            return true;
        }
        if (transitToKey.equals(key))
        {
            setTransitTo(newVal);
            return true;
        }
        if (pmAuthorKey.equals(key))
        {
            setPmAuthor(newVal);
            return true;
        }
        if (pmCreateDateTimeKey.equals(key))
        {
            setPmCreateDateTime(newVal);
            return true;
        }
        if (pmLastModifiedKey.equals(key))
        {
            setPmLastModified(newVal);
            return true;
        }
        if (userIDKey.equals(key))
        {
            setUserID(newVal);
            return true;
        }
        return super.setStringProperty(key, newVal);
    }

    /**
     * Wraps the given reference in a new list of the slot's type by casting it to ElementList3.
     * Any other reference type throws ClassCastException. null clears the list and, through the
     * setter, its cached listener.
     */
    public boolean setCollectionProperty(String key, ElementReference items)
    {
        if (commentsKey.equals(key))
        {
            setComments(items == null ? null : new CommentList((ElementList3) items));
            return true;
        }
        if (voicesKey.equals(key))
        {
            setVoices(items == null ? null : new VoiceList((ElementList3) items));
            return true;
        }
        if (referencesKey.equals(key))
        {
            setReferences(items == null ? null : new ReferenceList((ElementList3) items));
            return true;
        }
        return super.setCollectionProperty(key, items);
    }

    /**
     * Uses the lazy getters, so asking for an unset list installs an empty one without firing an
     * event, and the result is never null.
     */
    public ElementReference getCollectionProperty(String key)
    {
        if (commentsKey.equals(key))
            return getComments();
        if (voicesKey.equals(key))
            return getVoices();
        if (referencesKey.equals(key))
            return getReferences();
        return super.getCollectionProperty(key);
    }

    /**
     * Replaces the whole list with one built from items, exactly as setCollectionProperty does,
     * and falls back to the superclass for other keys.
     */
    public boolean addCollectionProperty(String key, ElementReference items)
    {
        if (commentsKey.equals(key))
        {
            setComments(items == null ? null : new CommentList((ElementList3) items));
            return true;
        }
        if (voicesKey.equals(key))
        {
            setVoices(items == null ? null : new VoiceList((ElementList3) items));
            return true;
        }
        if (referencesKey.equals(key))
        {
            setReferences(items == null ? null : new ReferenceList((ElementList3) items));
            return true;
        }
        return super.addCollectionProperty(key, items);
    }

    /**
     * Like getCollectionProperty, this goes through the lazy getters, so an unset list is created
     * empty and returned.
     */
    public ElementReference getListProperty(String key)
    {
        if (commentsKey.equals(key))
            return getComments();
        if (voicesKey.equals(key))
            return getVoices();
        if (referencesKey.equals(key))
            return getReferences();
        return super.getListProperty(key);
    }

    /**
     * Stores the element factory for each collection key. These factories are the ones later
     * passed to the ElementCommand descriptors in getProperty.
     */
    public void onChange(String key, ElementFactory5 newValue)
    {
        if (commentsKey.equals(key))
        {
            this.commentsType = newValue;
            return;
        }
        if (voicesKey.equals(key))
        {
            this.voicesType = newValue;
            return;
        }
        if (referencesKey.equals(key))
        {
            this.referencesType = newValue;
            return;
        } else
        {
            super.onChange(key, newValue);
            return;
        }
    }

    /**
     * Returns true as soon as any element of references, voices or comments is owned by a diagram,
     * and otherwise defers to the superclass. It reads the fields directly rather than the lazy
     * getters, so the check never creates empty lists. Each element is cast to ModelElement35, and
     * any other type throws ClassCastException.
     */
    protected boolean isLocalOnly()
    {
        if (this.references != null)
        {
            for (Iterator it = this.references.iterator(); it.hasNext();)
            {
                ModelElement35 child = (ModelElement35)it.next();
                if (child.isOwnedByDiagram())
                    return true;
            }

        }
        if (this.voices != null)
        {
            for (Iterator it = this.voices.iterator(); it.hasNext();)
            {
                ModelElement35 child = (ModelElement35)it.next();
                if (child.isOwnedByDiagram())
                    return true;
            }

        }
        if (this.comments != null)
        {
            for (Iterator it = this.comments.iterator(); it.hasNext();)
            {
                ModelElement35 child = (ModelElement35)it.next();
                if (child.isOwnedByDiagram())
                    return true;
            }

        }
        return super.isLocalOnly();
    }

    /**
     * The documentation key sets the rich value here, while setStringProperty sets the plain one
     * for the same key.
     */
    public boolean setStringPropertyB(String key, String newVal)
    {
        if (documentationKey.equals(key))
        {
            setDocumentation(newVal);
            return true;
        } else
        {
            return super.setStringPropertyB(key, newVal);
        }
    }

    /**
     * The flag is forwarded to getDocumentationText, so false gives the raw plain text whenever no
     * rich value is set.
     */
    public String getStringPropertyFlag(String key, boolean expandModelReferences)
    {
        if (documentationKey.equals(key))
            return getDocumentationText(expandModelReferences);
        else
            return super.getStringPropertyFlag(key, expandModelReferences);
    }

    /**
     * Each slot casts to its own element type, so a node of the wrong type throws
     * ClassCastException. null clears the slot and its listener.
     */
    public boolean setElementProperty(String key, ModelNode2 el)
    {
        if (pmStatusKey.equals(key))
        {
            setPmStatus((PmStatus)el);
            return true;
        }
        if (pmDifficultyKey.equals(key))
        {
            setPmDifficulty((PmDifficulty)el);
            return true;
        }
        if (pmPriorityKey.equals(key))
        {
            setPmPriority((PmPriority)el);
            return true;
        }
        if (pmVersionKey.equals(key))
        {
            setPmVersion((PmVersion)el);
            return true;
        }
        if (pmIterationKey.equals(key))
        {
            setPmIteration((PmIteration)el);
            return true;
        }
        if (pmPhaseKey.equals(key))
        {
            setPmPhase((PmPhase)el);
            return true;
        }
        if (pmDisciplineKey.equals(key))
        {
            setPmDiscipline((PmDiscipline)el);
            return true;
        } else
        {
            return super.setElementProperty(key, el);
        }
    }

    /**
     * Returns the classification element stored for the key, which may be null when that slot was
     * never set.
     */
    public ModelNode2 getElementProperty(String key)
    {
        if (pmStatusKey.equals(key))
            return getPmStatus();
        if (pmDifficultyKey.equals(key))
            return getPmDifficulty();
        if (pmPriorityKey.equals(key))
            return getPmPriority();
        if (pmVersionKey.equals(key))
            return getPmVersion();
        if (pmIterationKey.equals(key))
            return getPmIteration();
        if (pmPhaseKey.equals(key))
            return getPmPhase();
        if (pmDisciplineKey.equals(key))
            return getPmDiscipline();
        else
            return super.getElementProperty(key);
    }


    /**
     * The equality check is null-safe. The same reference (including both null) or equal strings
     * return early, so "a" to "a" fires nothing, while null to "a" fires (qualityReasonKey, null,
     * "a").
     */
    public void setQualityReason(String newVal)
    {
        if (this.qualityReason == newVal || this.qualityReason != null && this.qualityReason.equals(newVal))
        {
            return;
        } else
        {
            String temp = this.qualityReason;
            this.qualityReason = newVal;
            commitChange();
            fireChange(qualityReasonKey, temp, newVal);
            registerChange();
            return;
        }
    }


    public String getQualityReason()
    {
        return this.qualityReason;
    }


    /**
     * The one-argument setter always fires. The two-argument form with false is used only by lazy
     * creation.
     */
    public void setComments(CommentList newVal)
    {
        setComments(newVal, true);
    }

    public CommentList getComments()
    {
        return getOrCreateComments(true);
    }

    /**
     * The order of steps is: install the new field, unhook the listener from each old node,
     * release the old list, hook each new node, move tracked nodes, attach the list under
     * commentsKey, then fire if asked. The same listener is reused across lists, and old nodes are
     * unhooked before new ones are hooked. So a node present in both lists ends with the listener
     * added back.
     */
    public void setComments(CommentList newVal, boolean doFire)
    {
        CommentList temp = this.comments;
        this.comments = newVal;
        if (temp != null)
        {
            ChangeListener2 l = this.commentsObserver;
            if (l != null)
            {
                ModelNode2 nodes[] = temp.getElements();
                // getElements may return null, which is treated the same as an empty list.
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++)
                    nodes[index].removeReferencedBy(l);

            }
            temp.release();
        }
        if (newVal != null)
        {
            ModelNode2 nodes[] = newVal.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The listener is created only when the new list has elements. For an empty list with
            // no cached listener, l stays null, but the loop below does not run.
            if (count > 0 && this.commentsObserver == null)
                this.commentsObserver = getReferenceProperty(commentsKey);
            ChangeListener2 l = this.commentsObserver;
            for (int index = 0; index < count; index++)
            {
                nodes[index].addReferencedBy(l);
                // For a node with a direct repository, its views are captured, the node is tracked
                // and its repository is set. The captured views are then restored in the finally
                // block, so even if track or setRepository throws, the node keeps its original
                // views. If getModelViewArray itself throws, views stays null and nothing is
                // restored.
                ChangeTracker tracker = nodes[index].getDirectRepository();
                if (tracker != null)
                {
                    Subscription views[] = null;
                    try
                    {
                        views = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            nodes[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++)
                                nodes[index].addModelView(views[viewIndex]);

                        }
                    }
                }
            }

            newVal.attach(this, commentsKey, true);
        } else
        {
            // Clearing the list drops the cached listener, so the next non-empty list gets a new
            // one from getReferenceProperty.
            this.commentsObserver = null;
        }
        // The event carries the old and new list objects. The old one has already been released by
        // this point.
        if (doFire)
        {
            commitChange();
            fireChange(commentsKey, temp, newVal);
            registerChange();
        }
    }


    /**
     * Creates the list with doFire false, so there is no commitChange, event or registerChange.
     * Reading an unset list through a getter therefore does not itself count as a change.
     */
    protected CommentList getOrCreateComments(boolean createNew)
    {
        if (createNew && this.comments == null)
            setComments(new CommentList(), false);
        return this.comments;
    }


    /**
     * Sets the rich documentation. Both this setter and setDocumentationPlain fire under
     * documentationKey, so a listener cannot tell from the key which form changed. Each also fires
     * htmlDocumentation from false to true after registerChange.
     */
    public void setDocumentation(String newText)
    {
        if (this.documentation == newText || this.documentation != null && this.documentation.equals(newText))
        {
            return;
        } else
        {
            String temp = this.documentation;
            this.documentation = newText;
            commitChange();
            fireChange(documentationKey, temp, newText);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
            return;
        }
    }


    /**
     * Always passes true, so the result is the rich text or, when that is null, the plain text
     * passed through TextUtils.toHtml.
     */
    public String getDocumentation()
    {
        return getDocumentationText(true);
    }

    /**
     * A non-null rich value always wins. Otherwise the plain text is returned, passed through
     * TextUtils.toHtml when the flag is true and unchanged when it is false.
     */
    public String getDocumentationText(boolean makePlain)
    {
        if (this.documentation != null)
            return this.documentation;
        if (makePlain)
            return TextUtils.toHtml(this.documentationPlain);
        else
            return this.documentationPlain;
    }

    /**
     * Same null-safe equality and event sequence as setDocumentation. It fires under
     * documentationKey, not a separate plain key.
     */
    public void setDocumentationPlain(String newText)
    {
        if (this.documentationPlain == newText || this.documentationPlain != null && this.documentationPlain.equals(newText))
        {
            return;
        } else
        {
            String temp = this.documentationPlain;
            this.documentationPlain = newText;
            commitChange();
            fireChange(documentationKey, temp, newText);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
            return;
        }
    }

    public String getDocumentationPlain()
    {
        return this.documentationPlain;
    }


    /**
     * Same structure as the comments accessors, applied to the voices list and voicesKey.
     */
    public void setVoices(VoiceList newVal)
    {
        setVoices(newVal, true);
    }

    public VoiceList getVoices()
    {
        return getOrCreateVoices(true);
    }

    /**
     * Mirrors setComments step for step with the voices field and voicesObserver. The same
     * ordering holds: old nodes are unhooked and the old list released before new nodes are hooked
     * and the list is attached.
     */
    public void setVoices(VoiceList newVal, boolean doFire)
    {
        VoiceList temp = this.voices;
        this.voices = newVal;
        if (temp != null)
        {
            ChangeListener2 l = this.voicesObserver;
            if (l != null)
            {
                ModelNode2 nodes[] = temp.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++)
                    nodes[index].removeReferencedBy(l);

            }
            temp.release();
        }
        if (newVal != null)
        {
            ModelNode2 nodes[] = newVal.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // Creates the voices listener only when the new list has elements, by calling
            // getReferenceProperty.
            if (count > 0 && this.voicesObserver == null)
                this.voicesObserver = getReferenceProperty(voicesKey);
            ChangeListener2 l = this.voicesObserver;
            for (int index = 0; index < count; index++)
            {
                nodes[index].addReferencedBy(l);
                // Views are captured and restored around track and setRepository, as in
                // setComments.
                ChangeTracker tracker = nodes[index].getDirectRepository();
                if (tracker != null)
                {
                    Subscription views[] = null;
                    try
                    {
                        views = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            nodes[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++)
                                nodes[index].addModelView(views[viewIndex]);

                        }
                    }
                }
            }

            newVal.attach(this, voicesKey, true);
        } else
        {
            this.voicesObserver = null;
        }
        if (doFire)
        {
            commitChange();
            fireChange(voicesKey, temp, newVal);
            registerChange();
        }
    }


    /**
     * Creates an empty voices list without firing, so reading an unset list does not count as a
     * change.
     */
    protected VoiceList getOrCreateVoices(boolean createNew)
    {
        if (createNew && this.voices == null)
            setVoices(new VoiceList(), false);
        return this.voices;
    }


    /**
     * Same structure as the comments accessors, applied to the references list and referencesKey.
     */
    public void setReferences(ReferenceList newVal)
    {
        setReferences(newVal, true);
    }

    public ReferenceList getReferences()
    {
        return getOrCreateReferences(true);
    }

    /**
     * Mirrors setComments with the references field and referencesObserver. Passing null also
     * drops the cached listener.
     */
    public void setReferences(ReferenceList newVal, boolean doFire)
    {
        ReferenceList temp = this.references;
        this.references = newVal;
        if (temp != null)
        {
            ChangeListener2 l = this.referencesObserver;
            if (l != null)
            {
                ModelNode2 nodes[] = temp.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for (int index = 0; index < count; index++)
                    nodes[index].removeReferencedBy(l);

            }
            temp.release();
        }
        if (newVal != null)
        {
            ModelNode2 nodes[] = newVal.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if (count > 0 && this.referencesObserver == null)
                this.referencesObserver = getReferenceProperty(referencesKey);
            ChangeListener2 l = this.referencesObserver;
            for (int index = 0; index < count; index++)
            {
                nodes[index].addReferencedBy(l);
                // Views are captured and restored around track and setRepository, as in
                // setComments.
                ChangeTracker tracker = nodes[index].getDirectRepository();
                if (tracker != null)
                {
                    Subscription views[] = null;
                    try
                    {
                        views = nodes[index].getModelViewArray();
                        tracker.track(nodes[index], false);
                        nodes[index].setRepository(tracker);
                    }
                    finally
                    {
                        if (views != null)
                        {
                            nodes[index].clearViewsNoCheck();
                            for (int viewIndex = 0; viewIndex < views.length; viewIndex++)
                                nodes[index].addModelView(views[viewIndex]);

                        }
                    }
                }
            }

            newVal.attach(this, referencesKey, true);
        } else
        {
            this.referencesObserver = null;
        }
        if (doFire)
        {
            commitChange();
            fireChange(referencesKey, temp, newVal);
            registerChange();
        }
    }


    /**
     * Creates an empty references list without firing, so reading an unset list does not count as
     * a change.
     */
    protected ReferenceList getOrCreateReferences(boolean createNew)
    {
        if (createNew && this.references == null)
            setReferences(new ReferenceList(), false);
        return this.references;
    }


    /**
     * Same null-safe string setter pattern as setQualityReason, firing under transitFromKey.
     */
    public void setTransitFrom(String newVal)
    {
        if (this.transitFrom == newVal || this.transitFrom != null && this.transitFrom.equals(newVal))
        {
            return;
        } else
        {
            String temp = this.transitFrom;
            this.transitFrom = newVal;
            commitChange();
            fireChange(transitFromKey, temp, newVal);
            registerChange();
            return;
        }
    }


    public String getTransitFrom()
    {
        return this.transitFrom;
    }


    /**
     * Same null-safe string setter pattern, firing under transitToKey.
     */
    public void setTransitTo(String newVal)
    {
        if (this.transitTo == newVal || this.transitTo != null && this.transitTo.equals(newVal))
        {
            return;
        } else
        {
            String temp = this.transitTo;
            this.transitTo = newVal;
            commitChange();
            fireChange(transitToKey, temp, newVal);
            registerChange();
            return;
        }
    }


    public String getTransitTo()
    {
        return this.transitTo;
    }


    /**
     * Compares by identity, not equals, and fires before moving the listener. Changing from A to B
     * fires (pmStatusKey, A, B), then calls A.removeReferencedBy(listener) and
     * B.addReferencedBy(listener). One PmListener is reused across values and dropped when the
     * slot is set to null.
     */
    public void setPmStatus(PmStatus newVal)
    {
        if (this.pmStatus != newVal)
        {
            PmStatus temp = this.pmStatus;
            this.pmStatus = newVal;
            commitChange();
            fireChange(pmStatusKey, temp, newVal);
            registerChange();
            // A non-null old value always has a listener here, because this setter creates one
            // whenever it stores a non-null element.
            if (temp != null)
                temp.removeReferencedBy(this.pmStatusObserver);
            if (newVal != null)
            {
                if (this.pmStatusObserver == null)
                    this.pmStatusObserver = new PmListener(this, pmStatusKey);
                newVal.addReferencedBy(this.pmStatusObserver);
            } else
            {
                this.pmStatusObserver = null;
            }
        }
    }


    public PmStatus getPmStatus()
    {
        return this.pmStatus;
    }


    /**
     * Same identity-compared, listener-moving pattern as setPmStatus, for the difficulty slot.
     */
    public void setPmDifficulty(PmDifficulty newVal)
    {
        if (this.pmDifficulty != newVal)
        {
            PmDifficulty temp = this.pmDifficulty;
            this.pmDifficulty = newVal;
            commitChange();
            fireChange(pmDifficultyKey, temp, newVal);
            registerChange();
            if (temp != null)
                temp.removeReferencedBy(this.pmDifficultyObserver);
            if (newVal != null)
            {
                if (this.pmDifficultyObserver == null)
                    this.pmDifficultyObserver = new PmListener(this, pmDifficultyKey);
                newVal.addReferencedBy(this.pmDifficultyObserver);
            } else
            {
                this.pmDifficultyObserver = null;
            }
        }
    }


    public PmDifficulty getPmDifficulty()
    {
        return this.pmDifficulty;
    }


    /**
     * Same pattern as setPmStatus, for the priority slot.
     */
    public void setPmPriority(PmPriority newVal)
    {
        if (this.pmPriority != newVal)
        {
            PmPriority temp = this.pmPriority;
            this.pmPriority = newVal;
            commitChange();
            fireChange(pmPriorityKey, temp, newVal);
            registerChange();
            if (temp != null)
                temp.removeReferencedBy(this.pmPriorityObserver);
            if (newVal != null)
            {
                if (this.pmPriorityObserver == null)
                    this.pmPriorityObserver = new PmListener(this, pmPriorityKey);
                newVal.addReferencedBy(this.pmPriorityObserver);
            } else
            {
                this.pmPriorityObserver = null;
            }
        }
    }


    public PmPriority getPmPriority()
    {
        return this.pmPriority;
    }


    /**
     * Same pattern as setPmStatus, for the version slot.
     */
    public void setPmVersion(PmVersion newVal)
    {
        if (this.pmVersion != newVal)
        {
            PmVersion temp = this.pmVersion;
            this.pmVersion = newVal;
            commitChange();
            fireChange(pmVersionKey, temp, newVal);
            registerChange();
            if (temp != null)
                temp.removeReferencedBy(this.pmVersionObserver);
            if (newVal != null)
            {
                if (this.pmVersionObserver == null)
                    this.pmVersionObserver = new PmListener(this, pmVersionKey);
                newVal.addReferencedBy(this.pmVersionObserver);
            } else
            {
                this.pmVersionObserver = null;
            }
        }
    }


    public PmVersion getPmVersion()
    {
        return this.pmVersion;
    }


    /**
     * Same pattern as setPmStatus, for the iteration slot.
     */
    public void setPmIteration(PmIteration newVal)
    {
        if (this.pmIteration != newVal)
        {
            PmIteration temp = this.pmIteration;
            this.pmIteration = newVal;
            commitChange();
            fireChange(pmIterationKey, temp, newVal);
            registerChange();
            if (temp != null)
                temp.removeReferencedBy(this.pmIterationObserver);
            if (newVal != null)
            {
                if (this.pmIterationObserver == null)
                    this.pmIterationObserver = new PmListener(this, pmIterationKey);
                newVal.addReferencedBy(this.pmIterationObserver);
            } else
            {
                this.pmIterationObserver = null;
            }
        }
    }


    public PmIteration getPmIteration()
    {
        return this.pmIteration;
    }


    /**
     * Same pattern as setPmStatus, for the phase slot.
     */
    public void setPmPhase(PmPhase newVal)
    {
        if (this.pmPhase != newVal)
        {
            PmPhase temp = this.pmPhase;
            this.pmPhase = newVal;
            commitChange();
            fireChange(pmPhaseKey, temp, newVal);
            registerChange();
            if (temp != null)
                temp.removeReferencedBy(this.pmPhaseObserver);
            if (newVal != null)
            {
                if (this.pmPhaseObserver == null)
                    this.pmPhaseObserver = new PmListener(this, pmPhaseKey);
                newVal.addReferencedBy(this.pmPhaseObserver);
            } else
            {
                this.pmPhaseObserver = null;
            }
        }
    }


    public PmPhase getPmPhase()
    {
        return this.pmPhase;
    }


    /**
     * Same pattern as setPmStatus, for the discipline slot.
     */
    public void setPmDiscipline(PmDiscipline newVal)
    {
        if (this.pmDiscipline != newVal)
        {
            PmDiscipline temp = this.pmDiscipline;
            this.pmDiscipline = newVal;
            commitChange();
            fireChange(pmDisciplineKey, temp, newVal);
            registerChange();
            if (temp != null)
                temp.removeReferencedBy(this.pmDisciplineObserver);
            if (newVal != null)
            {
                if (this.pmDisciplineObserver == null)
                    this.pmDisciplineObserver = new PmListener(this, pmDisciplineKey);
                newVal.addReferencedBy(this.pmDisciplineObserver);
            } else
            {
                this.pmDisciplineObserver = null;
            }
        }
    }


    public PmDiscipline getPmDiscipline()
    {
        return this.pmDiscipline;
    }


    /**
     * Same null-safe string setter pattern, firing under pmAuthorKey. loadChildren may call it
     * with null.
     */
    public void setPmAuthor(String newVal)
    {
        if (this.pmAuthor == newVal || this.pmAuthor != null && this.pmAuthor.equals(newVal))
        {
            return;
        } else
        {
            String temp = this.pmAuthor;
            this.pmAuthor = newVal;
            commitChange();
            fireChange(pmAuthorKey, temp, newVal);
            registerChange();
            return;
        }
    }


    public String getPmAuthor()
    {
        return this.pmAuthor;
    }


    /**
     * Same null-safe string setter pattern, firing under pmCreateDateTimeKey.
     */
    public void setPmCreateDateTime(String newVal)
    {
        if (this.pmCreateDateTime == newVal || this.pmCreateDateTime != null && this.pmCreateDateTime.equals(newVal))
        {
            return;
        } else
        {
            String temp = this.pmCreateDateTime;
            this.pmCreateDateTime = newVal;
            commitChange();
            fireChange(pmCreateDateTimeKey, temp, newVal);
            registerChange();
            return;
        }
    }


    public String getPmCreateDateTime()
    {
        return this.pmCreateDateTime;
    }


    /**
     * Same null-safe equality check, then commitChange and an event under pmLastModifiedKey.
     */
    public void setPmLastModified(String newVal)
    {
        if (this.pmLastModified == newVal || this.pmLastModified != null && this.pmLastModified.equals(newVal))
        {
            return;
        } else
        {
            String temp = this.pmLastModified;
            this.pmLastModified = newVal;
            commitChange();
            fireChange(pmLastModifiedKey, temp, newVal);
            return;
        }
    }


    public String getPmLastModified()
    {
        return this.pmLastModified;
    }


    /**
     * Only on a real change, and after the event, the ElementIdManager singleton is asked to
     * refresh this element so it sees the new ID.
     */
    public void setUserID(String newVal)
    {
        if (this.userId == newVal || this.userId != null && this.userId.equals(newVal))
        {
            return;
        } else
        {
            String temp = this.userId;
            this.userId = newVal;
            commitChange();
            fireChange(userIDKey, temp, newVal);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
            return;
        }
    }


    public String getUserID()
    {
        return this.userId;
    }


    /**
     * Same int setter pattern as setQualityScore. 0 is the unset value, which buildSaveStateInner
     * does not write.
     */
    public void setUserIDLastNumericValue(int newVal)
    {
        if (this.userIDLastNumericValue != newVal)
        {
            int temp = this.userIDLastNumericValue;
            this.userIDLastNumericValue = newVal;
            commitChange();
            fireIntChange(userIDLastNumericValueKey, temp, newVal);
            registerChange();
        }
    }


    public int getUserIDLastNumericValue()
    {
        return this.userIDLastNumericValue;
    }


    /**
     * -1 marks an unscored item. It matches the getProperty default and the save skip.
     */
    private int qualityScore = -1;

    private String qualityReason;

    private CommentList comments;

    /**
     * Cached listener for the comments nodes. It is created by getReferenceProperty and cleared
     * when setComments receives null.
     */
    private ChangeListener2 commentsObserver;
    /**
     * Factory recorded by onChange and passed to the comments descriptor in getProperty.
     */
    private ElementFactory5 commentsType;

    private String documentation;

    /**
     * Plain text starts as "" while rich text starts as null, so getDocumentationText uses the
     * plain branch until setDocumentation stores a non-null value.
     */
    private String documentationPlain = "";

    private VoiceList voices;

    private ChangeListener2 voicesObserver;
    private ElementFactory5 voicesType;

    private ReferenceList references;

    private ChangeListener2 referencesObserver;
    private ElementFactory5 referencesType;

    private String transitFrom;

    private String transitTo;

    private PmStatus pmStatus;

    /**
     * Listener added to the current status element. It is reused across values and nulled when the
     * slot is cleared.
     */
    private ChangeListener2 pmStatusObserver;

    private PmDifficulty pmDifficulty;

    private ChangeListener2 pmDifficultyObserver;

    private PmPriority pmPriority;

    private ChangeListener2 pmPriorityObserver;

    private PmVersion pmVersion;

    private ChangeListener2 pmVersionObserver;

    private PmIteration pmIteration;

    private ChangeListener2 pmIterationObserver;

    private PmPhase pmPhase;

    private ChangeListener2 pmPhaseObserver;

    private PmDiscipline pmDiscipline;

    private ChangeListener2 pmDisciplineObserver;

    /**
     * Captured once per instance at construction. loadChildren overwrites it with null when the
     * saved data has no author key.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    /**
     * Same capture at construction as pmAuthor, with the same null reset on load when the key is
     * missing.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified;

    private String userId;
    /**
     * 0 is the unset value. It is not written on save, so a missing key on load keeps the current
     * value.
     */
    private int userIDLastNumericValue;
}
