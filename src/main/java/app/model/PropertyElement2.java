/*
 * Holds a modelling element's descriptive and planning data: a quality score and reason, rich and
 * plain documentation, transit endpoints, seven planning links, author and timestamp strings, a
 * user ID with its numeric counter, and four owned lists (comments, voices, references, retrieval
 * expressions). String-keyed accessors let generic editors reach each value. They match on the
 * key, call the typed setter or getter, and otherwise defer to the superclass. Setters change
 * state only when the value differs, and then commit, fire a change event and register it. List
 * setters rewire reference listeners and change tracking on the list elements. Saving writes only
 * non-default values, and loading splits the lists and the planning links across loadChildren and
 * loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Adds the property set above to ModelElement35 and answers the superclass's key-based property
 * protocol for its own keys.
 */
public class PropertyElement2 extends ModelElement35
{
    /**
     * Public key constants for the properties below. The dispatch methods in this class compare
     * against string literals with the same text, not against these constants, so renaming a
     * constant alone leaves dispatch unchanged.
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
    public static final String userIDKey = "userID";
    /**
     * Key of the integer counter kept next to userID; its value is saved only when it is not 0.
     */
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    public static final String retrievalExpressionsKey = "retrievalExpressions";

    /**
     * -1 marks "no score": buildSaveStateInner skips it, and the descriptor in getProperty reports
     * -1 as the default.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Null until a list is assigned or getComments lazily creates an empty one through
     * ensureComments.
     */
    private CommentList comments = null;
    /**
     * Created on demand by getReferenceProperty and shared by every comment element as its
     * referenced-by listener; replaceComments resets it to null when the list is cleared.
     */
    private ChangeListener2 commentsListener;
    /**
     * Element factory recorded by onChange and handed to the "comments" ElementCommand descriptor;
     * it stays null until onChange is called for that key.
     */
    private ElementFactory5 commentsSource;
    /**
     * Rich documentation text; when it is non-null, renderDocumentation returns it in preference
     * to the plain text.
     */
    private String documentation;
    /**
     * Starts as the empty string, which buildSaveStateInner treats as "nothing to save".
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
     * Each planning link pairs a field with a PmListener that its setter creates on demand,
     * attaches to the linked element and drops when the link is cleared.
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
     * Captured from DefaultsProvider when the object is constructed, and written on every save
     * whatever its value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    /**
     * Also taken from DefaultsProvider at construction and saved unconditionally, like pmAuthor.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the unset value: it is not written on save and is the descriptor default.
     */
    private int userIDLastNumericValue = 0;
    /**
     * Same lazy-list scheme as comments, with its own listener and factory in the next two fields.
     */
    private RetrievalExpressionCollection retrievalExpressions = null;
    private ChangeListener2 retrievalExpressionsListener;
    private ElementFactory5 retrievalExpressionsSource;

    /**
     * The meta value is set after the superclass constructor has run, so the element reports
     * itself as a "Property".
     */
    public PropertyElement2(ElementType elementType)
    {
        super(elementType);
        setMetaValue("Property");
    }

    /**
     * Does nothing when the score is unchanged; for example, setting 5 over 5 fires no event.
     * Otherwise the order is commit, then fire the int change with old and new values, then
     * register the change.
     */
    public void setQualityScore(int score)
    {
        int oldValue;
        if (qualityScore != score) {
            oldValue = qualityScore;
            qualityScore = score;
            commitChange();
            fireIntChange("qualityScore", oldValue, score);
            registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Builds a fresh descriptor on every call. Scalar descriptors carry the same defaults the
     * fields start with (-1, 0, null). List descriptors name the allowed element type and pass the
     * factory most recently stored by onChange, which may be null.
     */
    @Override
    public PropertyDescriptor getProperty(String key)
    {
        if ("qualityScore".equals(key)) {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        } else if ("qualityReason".equals(key)) {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        } else if ("comments".equals(key)) {
            return new ElementCommand(this, "comments", "Comments", true, new String[] {
                "Comment"
            }, commentsSource);
        } else if ("documentation".equals(key)) {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        } else if ("voices".equals(key)) {
            return new ElementCommand(this, "voices", "Voices", true, new String[] {
                "Voice"
            }, voicesSource);
        } else if ("references".equals(key)) {
            return new ElementCommand(this, "references", "References", true, new String[] {
                "Reference"
            }, referencesSource);
        } else if ("transitFrom".equals(key)) {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        } else if ("transitTo".equals(key)) {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        } else if ("pmStatus".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {
                "PMStatus"
            });
        } else if ("pmDifficulty".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {
                "PMDifficulty"
            });
        } else if ("pmPriority".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {
                "PMPriority"
            });
        } else if ("pmVersion".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {
                "PMVersion"
            });
        } else if ("pmIteration".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {
                "PMIteration"
            });
        } else if ("pmPhase".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {
                "PMPhase"
            });
        } else if ("pmDiscipline".equals(key)) {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {
                "PMDiscipline"
            });
        } else if ("pmAuthor".equals(key)) {
            // Unlike the field initialiser, this default is read from DefaultsProvider each time
            // the descriptor is built, so it reflects the current default author.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if ("pmCreateDateTime".equals(key)) {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if ("pmLastModified".equals(key)) {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        } else if ("userID".equals(key)) {
            return new StringProperty(this, "userID", "User ID", true, null);
        } else if ("userIDLastNumericValue".equals(key)) {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        } else if ("retrievalExpressions".equals(key)) {
            return new ElementCommand(this, "retrievalExpressions", "Retrieval Expressions", true, new String[] {
                "BPCorrelationPropertyRetrievalExpression"
            }, retrievalExpressionsSource);
        } else {
            return super.getProperty(key);
        }
    }

    /**
     * Returns one listener per list key and creates it on first request. The same instance must be
     * returned later so that replace* can remove exactly the listener it added to each element.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key)
    {
        if ("comments".equals(key)) {
            if (commentsListener == null)
                commentsListener = new CollectionListener(this, "comments");
            return commentsListener;
        } else if ("voices".equals(key)) {
            if (voicesListener == null)
                voicesListener = new CollectionListener(this, "voices");
            return voicesListener;
        } else if ("references".equals(key)) {
            if (referencesListener == null)
                referencesListener = new CollectionListener(this, "references");
            return referencesListener;
        } else if ("retrievalExpressions".equals(key)) {
            if (retrievalExpressionsListener == null)
                retrievalExpressionsListener = new CollectionListener(this, "retrievalExpressions");
            return retrievalExpressionsListener;
        } else {
            return super.getReferenceProperty(key);
        }
    }

    /**
     * Adds this class's values to the superclass's element. Each value is written only when it
     * differs from its initial default; for example, a qualityScore of -1 is skipped, while 0 is
     * written. Lists and planning links are written as child elements, and scalars as strings or
     * ints.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writer)
        throws IOException
    {
        XmlElement element = super.buildSaveStateInner(writer);
        if (qualityScore != -1)
            writeInt(element, "qualityScore", qualityScore);
        if (qualityReason != null)
            writeString(element, "qualityReason", qualityReason);
        // Tests the field, not getComments, so saving never creates an empty list as a side
        // effect.
        if (comments != null)
            writeChild(element, writer, "comments", comments, true);
        if (documentation != null)
            writeString(element, "documentation", documentation);
        // Written when the plain text is null or non-empty, and only "" is skipped. It is stored
        // under "documentation_plain", which is not one of the public key constants.
        if (documentationPlain == null || !documentationPlain.equals(""))
            writeString(element, "documentation_plain", documentationPlain);
        if (voices != null)
            writeChild(element, writer, "voices", voices, true);
        if (references != null)
            writeChild(element, writer, "references", references, true);
        if (transitFrom != null)
            writeString(element, "transitFrom", transitFrom);
        if (transitTo != null)
            writeString(element, "transitTo", transitTo);
        // Planning links go out as child elements with the last flag false, whereas the four lists
        // use true.
        if (pmStatus != null)
            writeChild(element, writer, "pmStatus", pmStatus, false);
        if (pmDifficulty != null)
            writeChild(element, writer, "pmDifficulty", pmDifficulty, false);
        if (pmPriority != null)
            writeChild(element, writer, "pmPriority", pmPriority, false);
        if (pmVersion != null)
            writeChild(element, writer, "pmVersion", pmVersion, false);
        if (pmIteration != null)
            writeChild(element, writer, "pmIteration", pmIteration, false);
        if (pmPhase != null)
            writeChild(element, writer, "pmPhase", pmPhase, false);
        if (pmDiscipline != null)
            writeChild(element, writer, "pmDiscipline", pmDiscipline, false);
        // These two are written without a null check, so they appear in every saved element.
        writeString(element, "pmAuthor", pmAuthor);
        writeString(element, "pmCreateDateTime", pmCreateDateTime);
        if (pmLastModified != null)
            writeString(element, "pmLastModified", pmLastModified);
        if (userID != null)
            writeString(element, "userID", userID);
        if (userIDLastNumericValue != 0)
            writeInt(element, "userIDLastNumericValue", userIDLastNumericValue);
        if (retrievalExpressions != null)
            writeChild(element, writer, "retrievalExpressions", retrievalExpressions, true);
        return element;
    }

    /**
     * Reads this class's values after the superclass's. Most scalars pass the current field value
     * as the fallback to readString or readInt. The values go through the public setters, so each
     * value that actually changes fires an event.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options)
        throws IOException, ParseException
    {
        super.loadChildren(element, reader, options);
        setQualityScore(readInt(element, "qualityScore", qualityScore));
        setQualityReason(readString(element, "qualityReason", qualityReason));
        // readChildren returns null when there are no comment children, and that clears the list.
        // Otherwise a new list is installed through setComments first, and the loaded elements are
        // then added straight to the field. As a result, replaceComments' per-element listener and
        // tracker pass sees only what the fresh list held at install time.
        ModelNode2 elements[] = readChildren(element, reader, "comments", (ModelNode2[])null, true, options);
        if (elements == null) {
            setComments((CommentList)null);
        } else {
            int count = elements.length;
            setComments(new CommentList());
            for (int i = 0; i < count; i++)
                comments.add(elements[i]);

        }
        // Rich documentation is read before the plain text, and each setter fires its own
        // "documentation" event.
        setDocumentation(readString(element, "documentation", documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        elements = readChildren(element, reader, "voices", (ModelNode2[])null, true, options);
        if (elements == null) {
            setVoices((VoiceList)null);
        } else {
            int count = elements.length;
            setVoices(new VoiceList());
            for (int i = 0; i < count; i++)
                voices.add(elements[i]);

        }
        elements = readChildren(element, reader, "references", (ModelNode2[])null, true, options);
        if (elements == null) {
            setReferences((ReferenceList)null);
        } else {
            int count = elements.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < count; i++)
                references.add(elements[i]);

        }
        setTransitFrom(readString(element, "transitFrom", transitFrom));
        setTransitTo(readString(element, "transitTo", transitTo));
        // Unlike the neighbouring strings, author and creation time pass null rather than the
        // current value as the fallback to readString.
        setPmAuthor(readString(element, "pmAuthor", (String)null));
        setPmCreateDateTime(readString(element, "pmCreateDateTime", (String)null));
        setPmLastModified(readString(element, "pmLastModified", pmLastModified));
        setUserID(readString(element, "userID", userID));
        setUserIDLastNumericValue(readInt(element, "userIDLastNumericValue", userIDLastNumericValue));
        // Retrieval expressions follow the same null-or-rebuild pattern as comments, voices and
        // references above.
        elements = readChildren(element, reader, "retrievalExpressions", (ModelNode2[])null, true, options);
        if (elements == null) {
            setRetrievalExpressions((RetrievalExpressionCollection)null);
        } else {
            int count = elements.length;
            setRetrievalExpressions(new RetrievalExpressionCollection());
            for (int i = 0; i < count; i++)
                retrievalExpressions.add(elements[i]);

        }
    }

    /**
     * Loads the seven planning links, passing the current link as the fallback. A result is
     * applied only when it is non-null, so a null read never clears a link that is already set.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options)
        throws IOException, ParseException
    {
        super.loadExtras(element, reader, options);
        PmStatus pmstatus = (PmStatus)readChild(element, reader, "pmStatus", pmStatus, false, options);
        if (pmstatus != null)
            setPmStatus(pmstatus);
        PmDifficulty pmdifficulty = (PmDifficulty)readChild(element, reader, "pmDifficulty", pmDifficulty, false, options);
        if (pmdifficulty != null)
            setPmDifficulty(pmdifficulty);
        PmPriority pmpriority = (PmPriority)readChild(element, reader, "pmPriority", pmPriority, false, options);
        if (pmpriority != null)
            setPmPriority(pmpriority);
        PmVersion pmversion = (PmVersion)readChild(element, reader, "pmVersion", pmVersion, false, options);
        if (pmversion != null)
            setPmVersion(pmversion);
        PmIteration pmiteration = (PmIteration)readChild(element, reader, "pmIteration", pmIteration, false, options);
        if (pmiteration != null)
            setPmIteration(pmiteration);
        PmPhase pmphase = (PmPhase)readChild(element, reader, "pmPhase", pmPhase, false, options);
        if (pmphase != null)
            setPmPhase(pmphase);
        PmDiscipline pmdiscipline = (PmDiscipline)readChild(element, reader, "pmDiscipline", pmDiscipline, false, options);
        if (pmdiscipline != null)
            setPmDiscipline(pmdiscipline);
    }

    /**
     * Returns true when the key belongs to this class; any other key gets the superclass's answer.
     */
    @Override
    public boolean setIntProperty(String key, int value)
    {
        if ("qualityScore".equals(key)) {
            setQualityScore(value);
            return true;
        } else if ("userIDLastNumericValue".equals(key)) {
            setUserIDLastNumericValue(value);
            return true;
        } else {
            return super.setIntProperty(key, value);
        }
    }

    /**
     * Only the two int-valued keys are answered here, and everything else goes to the superclass.
     */
    @Override
    public int getIntProperty(String key)
    {
        if ("qualityScore".equals(key))
            return getQualityScore();
        if ("userIDLastNumericValue".equals(key))
            return getUserIDLastNumericValue();
        else
            return super.getIntProperty(key);
    }

    /**
     * Renders values as text. Ints go through String.valueOf, so an unset score yields "-1". The
     * "documentation" key returns the plain text, never the rich form. List and planning-link keys
     * are not handled here and fall through to the superclass.
     */
    @Override
    public String getPropertyValue(String key)
    {
        if ("qualityScore".equals(key))
            return String.valueOf(getQualityScore());
        if ("qualityReason".equals(key))
            return getQualityReason();
        if ("documentation".equals(key))
            return getDocumentationPlain();
        if ("transitFrom".equals(key))
            return getTransitFrom();
        if ("transitTo".equals(key))
            return getTransitTo();
        if ("pmAuthor".equals(key))
            return getPmAuthor();
        if ("pmCreateDateTime".equals(key))
            return getPmCreateDateTime();
        if ("pmLastModified".equals(key))
            return getPmLastModified();
        if ("userID".equals(key))
            return getUserID();
        if ("userIDLastNumericValue".equals(key))
            return String.valueOf(getUserIDLastNumericValue());
        else
            return super.getPropertyValue(key);
    }

    /**
     * The "documentation" key sets the plain text; the rich text is reached only through
     * setStringPropertyB. Each handled key returns true even when the value did not change.
     */
    @Override
    public boolean setStringProperty(String key, String value)
    {
        if ("qualityReason".equals(key)) {
            setQualityReason(value);
            return true;
        }
        if ("documentation".equals(key)) {
            setDocumentationPlain(value);
            return true;
        }
        if ("transitFrom".equals(key)) {
            setTransitFrom(value);
            return true;
        }
        if ("transitTo".equals(key)) {
            setTransitTo(value);
            return true;
        }
        if ("pmAuthor".equals(key)) {
            setPmAuthor(value);
            return true;
        }
        if ("pmCreateDateTime".equals(key)) {
            setPmCreateDateTime(value);
            return true;
        }
        if ("pmLastModified".equals(key)) {
            setPmLastModified(value);
            return true;
        }
        if ("userID".equals(key)) {
            setUserID(value);
            return true;
        } else {
            return super.setStringProperty(key, value);
        }
    }

    /**
     * Wraps the given reference in a new typed list and installs it through the setter, which
     * notifies; null clears the list. A non-null ref must be an ElementList3, or the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String key, ElementReference ref)
    {
        if ("comments".equals(key)) {
            setComments(ref != null ? new CommentList((ElementList3)ref) : null);
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(ref != null ? new VoiceList((ElementList3)ref) : null);
            return true;
        }
        if ("references".equals(key)) {
            setReferences(ref != null ? new ReferenceList((ElementList3)ref) : null);
            return true;
        }
        if ("retrievalExpressions".equals(key)) {
            setRetrievalExpressions(ref != null ? new RetrievalExpressionCollection((ElementList3)ref) : null);
            return true;
        } else {
            return super.setCollectionProperty(key, ref);
        }
    }

    @Override
    public ElementReference getCollectionProperty(String key)
    {
        if ("comments".equals(key))
            return getComments();
        if ("voices".equals(key))
            return getVoices();
        if ("references".equals(key))
            return getReferences();
        if ("retrievalExpressions".equals(key))
            return getRetrievalExpressions();
        else
            return super.getCollectionProperty(key);
    }

    /**
     * Behaves exactly like setCollectionProperty: the whole list is replaced by a wrapper around
     * ref, not appended to.
     */
    @Override
    public boolean addCollectionProperty(String key, ElementReference ref)
    {
        if ("comments".equals(key)) {
            setComments(ref != null ? new CommentList((ElementList3)ref) : null);
            return true;
        }
        if ("voices".equals(key)) {
            setVoices(ref != null ? new VoiceList((ElementList3)ref) : null);
            return true;
        }
        if ("references".equals(key)) {
            setReferences(ref != null ? new ReferenceList((ElementList3)ref) : null);
            return true;
        }
        if ("retrievalExpressions".equals(key)) {
            setRetrievalExpressions(ref != null ? new RetrievalExpressionCollection((ElementList3)ref) : null);
            return true;
        } else {
            return super.addCollectionProperty(key, ref);
        }
    }

    /**
     * Same mapping as getCollectionProperty. Both go through the getters, which create an empty
     * list when none exists, so these keys never yield null here.
     */
    @Override
    public ElementReference getListProperty(String key)
    {
        if ("comments".equals(key))
            return getComments();
        if ("voices".equals(key))
            return getVoices();
        if ("references".equals(key))
            return getReferences();
        if ("retrievalExpressions".equals(key))
            return getRetrievalExpressions();
        else
            return super.getListProperty(key);
    }

    /**
     * Records the element factory per list key; getProperty later hands it to that list's
     * ElementCommand. Unknown keys are passed to the superclass.
     */
    @Override
    public void onChange(String key, ElementFactory5 factory)
    {
        if ("comments".equals(key)) {
            commentsSource = factory;
            return;
        }
        if ("voices".equals(key)) {
            voicesSource = factory;
            return;
        }
        if ("references".equals(key)) {
            referencesSource = factory;
            return;
        }
        if ("retrievalExpressions".equals(key)) {
            retrievalExpressionsSource = factory;
            return;
        } else {
            super.onChange(key, factory);
            return;
        }
    }

    /**
     * Returns true as soon as any element in any of the four lists is owned by a diagram. The
     * lists are checked in the order retrieval expressions, references, voices, comments. The
     * fields are read directly, so no empty lists are created. Each element is cast to
     * ModelElement35, and any other element type would throw ClassCastException.
     */
    @Override
    protected boolean isLocalOnly()
    {
        Iterator i;
        if (retrievalExpressions != null) {
            i = retrievalExpressions.iterator();
            do {
                if (!i.hasNext())
                    break;
                ModelElement35 element = (ModelElement35)i.next();
                if (element.isOwnedByDiagram())
                    return true;
            } while (true);
        }
        if (references != null) {
            i = references.iterator();
            do {
                if (!i.hasNext())
                    break;
                ModelElement35 element = (ModelElement35)i.next();
                if (element.isOwnedByDiagram())
                    return true;
            } while (true);
        }
        if (voices != null) {
            i = voices.iterator();
            do {
                if (!i.hasNext())
                    break;
                ModelElement35 element = (ModelElement35)i.next();
                if (element.isOwnedByDiagram())
                    return true;
            } while (true);
        }
        if (comments != null) {
            i = comments.iterator();
            do {
                if (!i.hasNext())
                    break;
                ModelElement35 element = (ModelElement35)i.next();
                if (element.isOwnedByDiagram())
                    return true;
            } while (true);
        }
        return super.isLocalOnly();
    }

    /**
     * The alternate string setter that targets rich documentation, in contrast to
     * setStringProperty, which sets the plain text.
     */
    @Override
    public boolean setStringPropertyB(String key, String value)
    {
        if ("documentation".equals(key)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    /**
     * For "documentation", the flag chooses whether plain text is converted to HTML; rich text,
     * when present, is returned either way.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean flag)
    {
        if ("documentation".equals(key))
            return renderDocumentation(flag);
        else
            return super.getStringPropertyFlag(key, flag);
    }

    /**
     * Casts the node to the type of the named link, so a node of the wrong type throws
     * ClassCastException; null clears the link.
     */
    @Override
    public boolean setElementProperty(String key, ModelNode2 element)
    {
        if ("pmStatus".equals(key)) {
            setPmStatus((PmStatus)element);
            return true;
        }
        if ("pmDifficulty".equals(key)) {
            setPmDifficulty((PmDifficulty)element);
            return true;
        }
        if ("pmPriority".equals(key)) {
            setPmPriority((PmPriority)element);
            return true;
        }
        if ("pmVersion".equals(key)) {
            setPmVersion((PmVersion)element);
            return true;
        }
        if ("pmIteration".equals(key)) {
            setPmIteration((PmIteration)element);
            return true;
        }
        if ("pmPhase".equals(key)) {
            setPmPhase((PmPhase)element);
            return true;
        }
        if ("pmDiscipline".equals(key)) {
            setPmDiscipline((PmDiscipline)element);
            return true;
        } else {
            return super.setElementProperty(key, element);
        }
    }

    @Override
    public ModelNode2 getElementProperty(String key)
    {
        if ("pmStatus".equals(key))
            return getPmStatus();
        if ("pmDifficulty".equals(key))
            return getPmDifficulty();
        if ("pmPriority".equals(key))
            return getPmPriority();
        if ("pmVersion".equals(key))
            return getPmVersion();
        if ("pmIteration".equals(key))
            return getPmIteration();
        if ("pmPhase".equals(key))
            return getPmPhase();
        if ("pmDiscipline".equals(key))
            return getPmDiscipline();
        else
            return super.getElementProperty(key);
    }

    /**
     * Null-safe inequality test. The identity check catches same-object and null-to-null, and
     * equals runs only when the old value is non-null. For example, "a" replaced by an equal "a"
     * is ignored, null to "x" changes, and "a" to null changes.
     */
    public void setQualityReason(String reason)
    {
        String oldValue;
        if (qualityReason != reason && (qualityReason == null || !qualityReason.equals(reason))) {
            oldValue = qualityReason;
            qualityReason = reason;
            commitChange();
            fireChange("qualityReason", oldValue, reason);
            registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    /**
     * Public replacement that always notifies; ensureComments uses replaceComments directly to
     * skip notification.
     */
    public void setComments(CommentList newComments)
    {
        replaceComments(newComments, true);
    }

    /**
     * Never returns null: a missing list is created empty and installed quietly, without commit or
     * event.
     */
    public CommentList getComments()
    {
        return ensureComments(true);
    }

    /**
     * Swaps the field first, then unhooks the old list and hooks up the new one. The listener is
     * removed from old elements only if one exists, and the old list is then released.
     */
    public void replaceComments(CommentList newComments, boolean notify)
    {
        CommentList oldValue = comments;
        comments = newComments;
        if (oldValue != null) {
            if (commentsListener != null) {
                ModelNode2 elements[] = oldValue.getElements();
                int count = elements != null ? elements.length : 0;
                for (int i = 0; i < count; i++)
                    elements[i].removeReferencedBy(commentsListener);

            }
            oldValue.release();
        }
        if (newComments != null) {
            ModelNode2 elements[] = newComments.getElements();
            int count = elements != null ? elements.length : 0;
            // The shared listener is fetched only when the new list actually has elements; an
            // empty list leaves it as it was.
            if (count > 0 && commentsListener == null)
                commentsListener = getReferenceProperty("comments");
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(commentsListener);
                // Re-tracks each element that already has a change tracker. The element's model
                // views are snapshotted first and restored in the finally block, so its
                // subscriptions survive re-tracking even if track throws.
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription removeList[] = null;
                    try {
                        removeList = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    }
                    finally {
                        // restore the subscriptions the element had before re-tracking
                        if (removeList != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < removeList.length; j++)
                                elements[i].addModelView(removeList[j]);

                        }
                    }
                }
            }

            // Attaches the new list to this element under its key, whether or not it has elements.
            newComments.attach(this, "comments", true);
        } else {
            // Clearing the list drops the listener, so a later non-empty list gets a new one from
            // getReferenceProperty.
            commentsListener = null;
        }
        // Lazy creation passes false here, so reading an unset list through getComments causes no
        // commit, event or registration.
        if (notify) {
            commitChange();
            fireChange("comments", oldValue, newComments);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that can return null; with true it installs an empty
     * list when none exists.
     */
    protected CommentList ensureComments(boolean create)
    {
        if (create && comments == null)
            replaceComments(new CommentList(), false);
        return comments;
    }

    /**
     * Besides the "documentation" event, fires an "htmlDocumentation" change from false to true on
     * every real change.
     */
    public void setDocumentation(String value)
    {
        String oldValue;
        if (documentation != value && (documentation == null || !documentation.equals(value))) {
            oldValue = documentation;
            documentation = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getRenderedDocumentation()
    {
        return renderDocumentation(true);
    }

    /**
     * Rich text wins whenever it is set, whatever render says. Otherwise the plain text is
     * returned as is, or run through TextUtils.toHtml when render is true. For example, with no
     * rich text, plain "a<b" and render true, the result is toHtml("a<b").
     */
    public String renderDocumentation(boolean render)
    {
        if (documentation != null)
            return documentation;
        if (render)
            return TextUtils.toHtml(documentationPlain);
        else
            return documentationPlain;
    }

    /**
     * Fires under the same "documentation" name as setDocumentation, plus the "htmlDocumentation"
     * event, so listeners see one property whichever form changed.
     */
    public void setDocumentationPlain(String value)
    {
        String oldValue;
        if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
            oldValue = documentationPlain;
            documentationPlain = value;
            commitChange();
            fireChange("documentation", oldValue, value);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    /**
     * Installs the voice list with notification; the listener and tracker rewiring happens in
     * replaceVoices.
     */
    public void setVoices(VoiceList newVoices)
    {
        replaceVoices(newVoices, true);
    }

    /**
     * Creates an empty voice list quietly when none exists, so the result is never null.
     */
    public VoiceList getVoices()
    {
        return ensureVoices(true);
    }

    /**
     * Same steps as replaceComments, using voicesListener and the "voices" key.
     */
    public void replaceVoices(VoiceList newVoices, boolean notify)
    {
        VoiceList oldValue = voices;
        voices = newVoices;
        if (oldValue != null) {
            if (voicesListener != null) {
                ModelNode2 elements[] = oldValue.getElements();
                int count = elements != null ? elements.length : 0;
                for (int i = 0; i < count; i++)
                    elements[i].removeReferencedBy(voicesListener);

            }
            oldValue.release();
        }
        if (newVoices != null) {
            ModelNode2 elements[] = newVoices.getElements();
            int count = elements != null ? elements.length : 0;
            // An empty voice list leaves voicesListener unset, and elements added to it later are
            // not handled by this method.
            if (count > 0 && voicesListener == null)
                voicesListener = getReferenceProperty("voices");
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(voicesListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription removeList[] = null;
                    try {
                        removeList = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    }
                    finally {
                        // restore the subscriptions the element had before re-tracking
                        if (removeList != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < removeList.length; j++)
                                elements[i].addModelView(removeList[j]);

                        }
                    }
                }
            }

            // Attach runs only for a non-null list; a null list instead drops voicesListener in
            // the else branch.
            newVoices.attach(this, "voices", true);
        } else {
            voicesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("voices", oldValue, newVoices);
            registerChange();
        }
    }

    /**
     * With create false this only returns the current field, possibly null, as isLocalOnly-style
     * readers need.
     */
    protected VoiceList ensureVoices(boolean create)
    {
        if (create && voices == null)
            replaceVoices(new VoiceList(), false);
        return voices;
    }

    /**
     * Installs the reference list with notification through replaceReferences.
     */
    public void setReferences(ReferenceList newReferences)
    {
        replaceReferences(newReferences, true);
    }

    /**
     * Never returns null, because a missing list is created empty without an event.
     */
    public ReferenceList getReferences()
    {
        return ensureReferences(true);
    }

    /**
     * Same steps as replaceComments, using referencesListener and the "references" key.
     */
    public void replaceReferences(ReferenceList newReferences, boolean notify)
    {
        ReferenceList oldValue = references;
        references = newReferences;
        if (oldValue != null) {
            if (referencesListener != null) {
                ModelNode2 elements[] = oldValue.getElements();
                int count = elements != null ? elements.length : 0;
                for (int i = 0; i < count; i++)
                    elements[i].removeReferencedBy(referencesListener);

            }
            // The old list is released only after its elements have lost the shared listener.
            oldValue.release();
        }
        if (newReferences != null) {
            ModelNode2 elements[] = newReferences.getElements();
            int count = elements != null ? elements.length : 0;
            if (count > 0 && referencesListener == null)
                referencesListener = getReferenceProperty("references");
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(referencesListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription removeList[] = null;
                    try {
                        // Views are captured before track so the finally block can reinstate
                        // exactly these subscriptions.
                        removeList = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    }
                    finally {
                        // restore the subscriptions the element had before re-tracking
                        if (removeList != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < removeList.length; j++)
                                elements[i].addModelView(removeList[j]);

                        }
                    }
                }
            }

            newReferences.attach(this, "references", true);
        } else {
            referencesListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("references", oldValue, newReferences);
            registerChange();
        }
    }

    /**
     * Quietly creates an empty reference list on demand when create is true.
     */
    protected ReferenceList ensureReferences(boolean create)
    {
        if (create && references == null)
            replaceReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Same null-safe change test and commit, fire, register sequence as setQualityReason.
     */
    public void setTransitFrom(String value)
    {
        String oldValue;
        if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
            oldValue = transitFrom;
            transitFrom = value;
            commitChange();
            fireChange("transitFrom", oldValue, value);
            registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    /**
     * Same pattern as setTransitFrom, under the "transitTo" key.
     */
    public void setTransitTo(String value)
    {
        String oldValue;
        if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
            oldValue = transitTo;
            transitTo = value;
            commitChange();
            fireChange("transitTo", oldValue, value);
            registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Compares by identity only. After the commit, event and registration, the old status loses
     * the shared listener and the new one gains it. The listener is created on first use and
     * dropped when the link is cleared; for example, setting null removes the listener from the
     * old status and nulls the field.
     */
    public void setPmStatus(PmStatus status)
    {
        if (pmStatus != status) {
            PmStatus oldValue = pmStatus;
            pmStatus = status;
            commitChange();
            fireChange("pmStatus", oldValue, status);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmStatusListener);
            if (status != null) {
                if (pmStatusListener == null)
                    pmStatusListener = new PmListener(this, "pmStatus");
                status.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus, for the difficulty link.
     */
    public void setPmDifficulty(PmDifficulty difficulty)
    {
        if (pmDifficulty != difficulty) {
            PmDifficulty oldValue = pmDifficulty;
            pmDifficulty = difficulty;
            commitChange();
            fireChange("pmDifficulty", oldValue, difficulty);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDifficultyListener);
            if (difficulty != null) {
                if (pmDifficultyListener == null)
                    pmDifficultyListener = new PmListener(this, "pmDifficulty");
                difficulty.addReferencedBy(pmDifficultyListener);
            } else {
                pmDifficultyListener = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus, for the priority link.
     */
    public void setPmPriority(PmPriority priority)
    {
        if (pmPriority != priority) {
            PmPriority oldValue = pmPriority;
            pmPriority = priority;
            commitChange();
            fireChange("pmPriority", oldValue, priority);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPriorityListener);
            if (priority != null) {
                if (pmPriorityListener == null)
                    pmPriorityListener = new PmListener(this, "pmPriority");
                priority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus, for the version link.
     */
    public void setPmVersion(PmVersion version)
    {
        if (pmVersion != version) {
            PmVersion oldValue = pmVersion;
            pmVersion = version;
            commitChange();
            fireChange("pmVersion", oldValue, version);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmVersionListener);
            if (version != null) {
                if (pmVersionListener == null)
                    pmVersionListener = new PmListener(this, "pmVersion");
                version.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus, for the iteration link.
     */
    public void setPmIteration(PmIteration iteration)
    {
        if (pmIteration != iteration) {
            PmIteration oldValue = pmIteration;
            pmIteration = iteration;
            commitChange();
            fireChange("pmIteration", oldValue, iteration);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmIterationListener);
            if (iteration != null) {
                if (pmIterationListener == null)
                    pmIterationListener = new PmListener(this, "pmIteration");
                iteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus, for the phase link.
     */
    public void setPmPhase(PmPhase phase)
    {
        if (pmPhase != phase) {
            PmPhase oldValue = pmPhase;
            pmPhase = phase;
            commitChange();
            fireChange("pmPhase", oldValue, phase);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmPhaseListener);
            if (phase != null) {
                if (pmPhaseListener == null)
                    pmPhaseListener = new PmListener(this, "pmPhase");
                phase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    /**
     * Same identity test and listener hand-over as setPmStatus, for the discipline link.
     */
    public void setPmDiscipline(PmDiscipline discipline)
    {
        if (pmDiscipline != discipline) {
            PmDiscipline oldValue = pmDiscipline;
            pmDiscipline = discipline;
            commitChange();
            fireChange("pmDiscipline", oldValue, discipline);
            registerChange();
            if (oldValue != null)
                oldValue.removeReferencedBy(pmDisciplineListener);
            if (discipline != null) {
                if (pmDisciplineListener == null)
                    pmDisciplineListener = new PmListener(this, "pmDiscipline");
                discipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Null-safe change test as in setQualityReason; a null author is accepted here and would still
     * be written on save.
     */
    public void setPmAuthor(String value)
    {
        String oldValue;
        if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
            oldValue = pmAuthor;
            pmAuthor = value;
            commitChange();
            fireChange("pmAuthor", oldValue, value);
            registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Same pattern as setPmAuthor; the value is an opaque string and is not parsed.
     */
    public void setPmCreateDateTime(String value)
    {
        String oldValue;
        if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
            oldValue = pmCreateDateTime;
            pmCreateDateTime = value;
            commitChange();
            fireChange("pmCreateDateTime", oldValue, value);
            registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Commits and fires a change like the other string setters, but does not call registerChange
     * afterwards.
     */
    public void setPmLastModified(String lastModified)
    {
        String oldValue;
        if (pmLastModified != lastModified && (pmLastModified == null || !pmLastModified.equals(lastModified))) {
            oldValue = pmLastModified;
            pmLastModified = lastModified;
            commitChange();
            fireChange("pmLastModified", oldValue, lastModified);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the usual commit, fire and register, asks ElementIdManager to refresh this element so
     * it sees the new ID.
     */
    public void setUserID(String id)
    {
        String oldValue;
        if (userID != id && (userID == null || !userID.equals(id))) {
            oldValue = userID;
            userID = id;
            commitChange();
            fireChange("userID", oldValue, id);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID()
    {
        return userID;
    }

    /**
     * Int variant of the change pattern; setting it back to 0 makes the next save omit it.
     */
    public void setUserIDLastNumericValue(int value)
    {
        int oldValue;
        if (userIDLastNumericValue != value) {
            oldValue = userIDLastNumericValue;
            userIDLastNumericValue = value;
            commitChange();
            fireIntChange("userIDLastNumericValue", oldValue, value);
            registerChange();
        }
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    /**
     * Installs the retrieval expression list with notification through
     * replaceRetrievalExpressions.
     */
    public void setRetrievalExpressions(RetrievalExpressionCollection list)
    {
        replaceRetrievalExpressions(list, true);
    }

    /**
     * Never returns null; a missing collection is created empty and installed without an event.
     */
    public RetrievalExpressionCollection getRetrievalExpressions()
    {
        return ensureRetrievalExpressions(true);
    }

    /**
     * Same steps as replaceComments, using retrievalExpressionsListener and the
     * "retrievalExpressions" key.
     */
    public void replaceRetrievalExpressions(RetrievalExpressionCollection list, boolean notify)
    {
        RetrievalExpressionCollection oldValue = retrievalExpressions;
        retrievalExpressions = list;
        if (oldValue != null) {
            if (retrievalExpressionsListener != null) {
                ModelNode2 elements[] = oldValue.getElements();
                int count = elements != null ? elements.length : 0;
                for (int i = 0; i < count; i++)
                    elements[i].removeReferencedBy(retrievalExpressionsListener);

            }
            oldValue.release();
        }
        if (list != null) {
            ModelNode2 elements[] = list.getElements();
            int count = elements != null ? elements.length : 0;
            // The listener is fetched only when the new collection has elements.
            if (count > 0 && retrievalExpressionsListener == null)
                retrievalExpressionsListener = getReferenceProperty("retrievalExpressions");
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(retrievalExpressionsListener);
                ChangeTracker tracker = elements[i].getChangeTracker();
                if (tracker != null) {
                    Subscription removeList[] = null;
                    try {
                        removeList = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setChangeTracker(tracker);
                    }
                    finally {
                        // restore the subscriptions the element had before re-tracking
                        if (removeList != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < removeList.length; j++)
                                elements[i].addModelView(removeList[j]);

                        }
                    }
                }
            }

            // Attaches the collection to this element under its key after its elements are hooked
            // up.
            list.attach(this, "retrievalExpressions", true);
        } else {
            retrievalExpressionsListener = null;
        }
        if (notify) {
            commitChange();
            fireChange("retrievalExpressions", oldValue, list);
            registerChange();
        }
    }

    /**
     * With create true, installs an empty collection quietly when the field is null, then returns
     * the field.
     */
    protected RetrievalExpressionCollection ensureRetrievalExpressions(boolean create)
    {
        if (create && retrievalExpressions == null)
            replaceRetrievalExpressions(new RetrievalExpressionCollection(), false);
        return retrievalExpressions;
    }
}
