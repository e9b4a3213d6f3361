/*
 * Holds quality, documentation, project-management and identifier values for one model element,
 * plus three owned child lists (comments, voices, references) and seven links to Pm values.
 * Setters that change a value call commitChange and fire a change event, and most also call
 * registerChange; the list and link setters also move a listener from the outgoing elements to the
 * incoming ones. The name-keyed methods (getPropertyDescriptor, the get/set field methods,
 * setLinkField and others) map property-name strings onto those getters and setters and pass any
 * other name to the superclass. Persistence goes through buildFields, which omits most values
 * still at their initial state, and through readFields and readLinkFields, which restore scalars
 * and lists in one pass and links in another. Loaders stored by setFieldLoader are handed to the
 * list descriptors, so they must be stored before a descriptor is requested for the command to get
 * one.
 */
package model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem extends ModelElementBase
{
    /**
     * Key strings for the properties; the name-keyed methods below compare against their own
     * string literals rather than these constants, so renaming a key means changing both places.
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
    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
    public static final String expressionKey = "expression";
    /**
     * -1 is the initial value, the default the property descriptor reports, and the value
     * buildFields leaves out of the written element.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    /**
     * Each owned list has three fields: the list itself (initially null), a CollectionListener
     * node attached to every element of the list, and a loader handed to the list's descriptor.
     * Voices and references below repeat this arrangement.
     */
    private CommentList comments = null;
    private ModelChangeListener commentsNode;
    private ElementLoader commentsLoader;
    /**
     * When documentation is non-null it takes precedence in renderDocumentation.
     * documentationPlain starts as the empty string, which buildFields omits, whereas null is
     * written.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ModelChangeListener voicesNode;
    private ElementLoader voicesLoader;
    private ReferenceList references = null;
    private ModelChangeListener referencesNode;
    private ElementLoader referencesLoader;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each Pm link has a PmListener node. The setter creates the node on the first non-null link,
     * moves it from the old value to the new one, and drops it when the link is cleared.
     */
    private PmStatus pmStatus = null;
    private ModelChangeListener pmStatusNode;
    private PmDifficulty pmDifficulty = null;
    private ModelChangeListener pmDifficultyNode;
    private PmPriority pmPriority = null;
    private ModelChangeListener pmPriorityNode;
    private PmVersion pmVersion = null;
    private ModelChangeListener pmVersionNode;
    private PmIteration pmIteration = null;
    private ModelChangeListener pmIterationNode;
    private PmPhase pmPhase = null;
    private ModelChangeListener pmPhaseNode;
    private PmDiscipline pmDiscipline = null;
    private ModelChangeListener pmDisciplineNode;
    /**
     * Author and creation time are taken from DefaultsProvider at construction. buildFields writes
     * both with no null or default test.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getDefaultDateTime();
    private String pmLastModified = null;
    private String userID = null;
    /**
     * 0 is the initial value, the descriptor default, and the value buildFields omits.
     */
    private int userIDLastNumericValue = 0;
    private String expression = null;

    /**
     * The element type goes straight to the superclass, and every new instance then has its kind
     * set to "Time".
     */
    public WorkItem(ElementType elementType)
    {
        super(elementType);
        setKind("Time");
    }

    public void setQualityScore(int score)
    {
        // An unchanged score returns before anything runs, so a no-op fires no event. Otherwise
        // the order is commitChange, event, registerChange, and most setters below use the same
        // order.
        if(this.qualityScore == score)
        {
            return;
        }
        int oldScore = this.qualityScore;
        this.qualityScore = score;
        commitChange();
        fireIntChange("qualityScore", oldScore, score);
        registerChange();
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call, with no caching. The last argument of each scalar
     * descriptor is its default and matches the field initialiser, for example -1 for qualityScore
     * and 0 for userIDLastNumericValue. Names not listed here go to the superclass.
     */
    @Override
    public PropertyDescriptor getPropertyDescriptor(String name)
    {
        if("qualityScore".equals(name))
        {
            return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
        }
        if("qualityReason".equals(name))
        {
            return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
        }
        if("comments".equals(name))
        {
            // Passes whatever commentsLoader holds at the moment of the call. If setFieldLoader
            // has not stored one for comments yet, the command is built with null.
            return new ElementCommand(this, "comments", "Comments", true, new String[]
                    {
                            "Comment"
                    }, commentsLoader);
        }
        if("documentation".equals(name))
        {
            return new DocumentationProperty(this, "documentation", "Documentation", true, null);
        }
        if("voices".equals(name))
        {
            return new ElementCommand(this, "voices", "Voices", true, new String[]
                    {
                            "Voice"
                    }, voicesLoader);
        }
        if("references".equals(name))
        {
            return new ElementCommand(this, "references", "References", true, new String[]
                    {
                            "Reference"
                    }, referencesLoader);
        }
        if("transitFrom".equals(name))
        {
            return new StringProperty(this, "transitFrom", "Transit From", true, null);
        }
        if("transitTo".equals(name))
        {
            return new StringProperty(this, "transitTo", "Transit To", true, null);
        }
        if("pmStatus".equals(name))
        {
            // Each Pm descriptor carries a single type-name string. The chosen value is then
            // stored as a link through setLinkField, not as a string field.
            return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]
                    {
                            "PMStatus"
                    });
        }
        if("pmDifficulty".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]
                    {
                            "PMDifficulty"
                    });
        }
        if("pmPriority".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]
                    {
                            "PMPriority"
                    });
        }
        if("pmVersion".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]
                    {
                            "PMVersion"
                    });
        }
        if("pmIteration".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]
                    {
                            "PMIteration"
                    });
        }
        if("pmPhase".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]
                    {
                            "PMPhase"
                    });
        }
        if("pmDiscipline".equals(name))
        {
            return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]
                    {
                            "PMDiscipline"
                    });
        }
        if("pmAuthor".equals(name))
        {
            // These defaults are fetched from DefaultsProvider when the descriptor is built, not
            // taken from the values this item captured at construction.
            return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if("pmCreateDateTime".equals(name))
        {
            return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getDefaultDateTime());
        }
        if("pmLastModified".equals(name))
        {
            return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
        }
        if("userID".equals(name))
        {
            return new StringProperty(this, "userID", "User ID", true, null);
        }
        if("userIDLastNumericValue".equals(name))
        {
            return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
        }
        if("expression".equals(name))
        {
            return new StringProperty(this, "expression", "Expression", true, null);
        }
        return super.getPropertyDescriptor(name);
    }

    /**
     * Creates at most one CollectionListener per list field and returns that same instance on
     * later calls, until a list setter clears it. setComments, setVoices and setReferences call
     * this when a non-empty list arrives and no node exists yet.
     */
    @Override
    public ModelChangeListener getOrCreateFieldNode(String name)
    {
        if("comments".equals(name))
        {
            if(commentsNode == null)
            {
                commentsNode = new CollectionListener(this, "comments");
            }
            return commentsNode;
        }
        if("voices".equals(name))
        {
            if(voicesNode == null)
            {
                voicesNode = new CollectionListener(this, "voices");
            }
            return voicesNode;
        }
        if("references".equals(name))
        {
            if(referencesNode == null)
            {
                referencesNode = new CollectionListener(this, "references");
            }
            return referencesNode;
        }
        return super.getOrCreateFieldNode(name);
    }

    @Override
    protected XmlElement buildFields(WriteContext context) throws IOException
    {
        // Adds to the element built by the superclass. A freshly constructed item contributes only
        // pmAuthor and pmCreateDateTime here, because every other value is still at the initial
        // value its guard skips.
        XmlElement element = super.buildFields(context);
        if(qualityScore != -1)
        {
            writeProperty(element, "qualityScore", qualityScore);
        }
        if(qualityReason != null)
        {
            writeProperty(element, "qualityReason", qualityReason);
        }
        // Reading a list through its public getter creates an empty list, and from then on that
        // empty list is written here.
        if(comments != null)
        {
            // The trailing true is passed for the three owned lists, and false for the Pm links
            // further down.
            writeProperty(element, context, "comments", comments, true);
        }
        if(documentation != null)
        {
            writeProperty(element, "documentation", documentation);
        }
        // Only the empty string is skipped. "" is omitted and "notes" is written; null is also
        // written, because the null test comes first. The key documentation_plain is the one
        // readFields reads back.
        if(documentationPlain == null || !documentationPlain.equals(""))
        {
            writeProperty(element, "documentation_plain", documentationPlain);
        }
        if(voices != null)
        {
            writeProperty(element, context, "voices", voices, true);
        }
        if(references != null)
        {
            writeProperty(element, context, "references", references, true);
        }
        if(transitFrom != null)
        {
            writeProperty(element, "transitFrom", transitFrom);
        }
        if(transitTo != null)
        {
            writeProperty(element, "transitTo", transitTo);
        }
        if(pmStatus != null)
        {
            writeProperty(element, context, "pmStatus", pmStatus, false);
        }
        if(pmDifficulty != null)
        {
            writeProperty(element, context, "pmDifficulty", pmDifficulty, false);
        }
        if(pmPriority != null)
        {
            writeProperty(element, context, "pmPriority", pmPriority, false);
        }
        if(pmVersion != null)
        {
            writeProperty(element, context, "pmVersion", pmVersion, false);
        }
        if(pmIteration != null)
        {
            writeProperty(element, context, "pmIteration", pmIteration, false);
        }
        if(pmPhase != null)
        {
            writeProperty(element, context, "pmPhase", pmPhase, false);
        }
        if(pmDiscipline != null)
        {
            writeProperty(element, context, "pmDiscipline", pmDiscipline, false);
        }
        // No guard: both values are written whatever they hold, including null after
        // setPmAuthor(null) or setPmCreateDateTime(null).
        writeProperty(element, "pmAuthor", pmAuthor);
        writeProperty(element, "pmCreateDateTime", pmCreateDateTime);
        if(pmLastModified != null)
        {
            writeProperty(element, "pmLastModified", pmLastModified);
        }
        if(userID != null)
        {
            writeProperty(element, "userID", userID);
        }
        if(userIDLastNumericValue != 0)
        {
            writeProperty(element, "userIDLastNumericValue", userIDLastNumericValue);
        }
        if(expression != null)
        {
            writeProperty(element, "expression", expression);
        }
        return element;
    }

    @Override
    protected void readFields(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
    {
        // The superclass fields are read first. Each scalar read then passes the field's current
        // value as its third argument and goes through the public setter, so a value equal to the
        // current one fires nothing and any other value fires its normal change event.
        super.readFields(element, reader, options);
        setQualityScore(readProperty(element, "qualityScore", qualityScore));
        setQualityReason(readProperty(element, "qualityReason", qualityReason));
        // A null array clears the list. Otherwise an empty CommentList is installed through
        // setComments first, so that setter's per-element listener and tracker steps run over no
        // elements, and the nodes are then appended directly with add.
        ModelNode[] nodes = readElements(element, reader, "comments", (ModelNode[])null, true, options);
        if(nodes == null)
        {
            setComments((CommentList)null);
        }
        else
        {
            int length = nodes.length;
            setComments(new CommentList());
            for(int index = 0; index < length; index++)
            {
                comments.add(nodes[index]);
            }
        }
        setDocumentation(readProperty(element, "documentation", documentation));
        setDocumentationPlain(readProperty(element, "documentation_plain", documentationPlain));
        // Same read-then-append sequence as for comments, applied to the voices list.
        ModelNode[] voiceNodes = readElements(element, reader, "voices", (ModelNode[])null, true, options);
        if(voiceNodes == null)
        {
            setVoices((VoiceList)null);
        }
        else
        {
            int length = voiceNodes.length;
            setVoices(new VoiceList());
            for(int index = 0; index < length; index++)
            {
                voices.add(voiceNodes[index]);
            }
        }
        // Same sequence again, applied to references.
        ModelNode[] referenceNodes = readElements(element, reader, "references", (ModelNode[])null, true, options);
        if(referenceNodes == null)
        {
            setReferences((ReferenceList)null);
        }
        else
        {
            int length = referenceNodes.length;
            setReferences(new ReferenceList());
            for(int index = 0; index < length; index++)
            {
                references.add(referenceNodes[index]);
            }
        }
        setTransitFrom(readProperty(element, "transitFrom", transitFrom));
        setTransitTo(readProperty(element, "transitTo", transitTo));
        // These two reads pass null as the third argument, unlike the surrounding reads, which
        // pass the current field value.
        setPmAuthor(readProperty(element, "pmAuthor", (String)null));
        setPmCreateDateTime(readProperty(element, "pmCreateDateTime", (String)null));
        setPmLastModified(readProperty(element, "pmLastModified", pmLastModified));
        setUserID(readProperty(element, "userID", userID));
        setUserIDLastNumericValue(readProperty(element, "userIDLastNumericValue", userIDLastNumericValue));
        setExpression(readProperty(element, "expression", expression));
    }

    @Override
    protected void readLinkFields(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
    {
        // Links are restored in their own pass. A null result leaves the current link as it is, so
        // this pass never clears a link; a result that is a different object goes through the
        // setter and fires a change.
        super.readLinkFields(element, reader, options);
        // Each cast expects readElement to return the Pm type matching its key; any other type
        // throws ClassCastException.
        PmStatus status = (PmStatus)readElement(element, reader, "pmStatus", pmStatus, false, options);
        if(status != null)
        {
            setPmStatus(status);
        }
        PmDifficulty difficulty = (PmDifficulty)readElement(element, reader, "pmDifficulty", pmDifficulty, false, options);
        if(difficulty != null)
        {
            setPmDifficulty(difficulty);
        }
        PmPriority priority = (PmPriority)readElement(element, reader, "pmPriority", pmPriority, false, options);
        if(priority != null)
        {
            setPmPriority(priority);
        }
        PmVersion version = (PmVersion)readElement(element, reader, "pmVersion", pmVersion, false, options);
        if(version != null)
        {
            setPmVersion(version);
        }
        PmIteration iteration = (PmIteration)readElement(element, reader, "pmIteration", pmIteration, false, options);
        if(iteration != null)
        {
            setPmIteration(iteration);
        }
        PmPhase phase = (PmPhase)readElement(element, reader, "pmPhase", pmPhase, false, options);
        if(phase != null)
        {
            setPmPhase(phase);
        }
        PmDiscipline discipline = (PmDiscipline)readElement(element, reader, "pmDiscipline", pmDiscipline, false, options);
        if(discipline != null)
        {
            setPmDiscipline(discipline);
        }
    }

    @Override
    public boolean setIntField(String name, int value)
    {
        // Returns true when the name is handled here; for any other name the superclass call
        // supplies the result.
        if("qualityScore".equals(name))
        {
            setQualityScore(value);
            return true;
        }
        if("userIDLastNumericValue".equals(name))
        {
            setUserIDLastNumericValue(value);
            return true;
        }
        return super.setIntField(name, value);
    }

    @Override
    public int getIntField(String name)
    {
        if("qualityScore".equals(name))
        {
            return getQualityScore();
        }
        if("userIDLastNumericValue".equals(name))
        {
            return getUserIDLastNumericValue();
        }
        return super.getIntField(name);
    }

    @Override
    public String getStringField(String name)
    {
        // The two numeric fields are returned as decimal text, so the initial score comes back as
        // "-1".
        if("qualityScore".equals(name))
        {
            return String.valueOf(getQualityScore());
        }
        if("qualityReason".equals(name))
        {
            return getQualityReason();
        }
        // "documentation" returns the plain text, not the rich documentation field.
        if("documentation".equals(name))
        {
            return getDocumentationPlain();
        }
        if("transitFrom".equals(name))
        {
            return getTransitFrom();
        }
        if("transitTo".equals(name))
        {
            return getTransitTo();
        }
        if("pmAuthor".equals(name))
        {
            return getPmAuthor();
        }
        if("pmCreateDateTime".equals(name))
        {
            return getPmCreateDateTime();
        }
        if("pmLastModified".equals(name))
        {
            return getPmLastModified();
        }
        if("userID".equals(name))
        {
            return getUserID();
        }
        if("userIDLastNumericValue".equals(name))
        {
            return String.valueOf(getUserIDLastNumericValue());
        }
        if("expression".equals(name))
        {
            return getExpression();
        }
        return super.getStringField(name);
    }

    @Override
    public boolean setStringField(String name, String value)
    {
        if("qualityReason".equals(name))
        {
            setQualityReason(value);
            return true;
        }
        // Writing "documentation" here sets documentationPlain; the rich text is reachable by name
        // only through setDocumentationField. Neither numeric field is matched in this method, so
        // those names go to the superclass.
        if("documentation".equals(name))
        {
            setDocumentationPlain(value);
            return true;
        }
        if("transitFrom".equals(name))
        {
            setTransitFrom(value);
            return true;
        }
        if("transitTo".equals(name))
        {
            setTransitTo(value);
            return true;
        }
        if("pmAuthor".equals(name))
        {
            setPmAuthor(value);
            return true;
        }
        if("pmCreateDateTime".equals(name))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if("pmLastModified".equals(name))
        {
            setPmLastModified(value);
            return true;
        }
        if("userID".equals(name))
        {
            setUserID(value);
            return true;
        }
        if("expression".equals(name))
        {
            setExpression(value);
            return true;
        }
        return super.setStringField(name, value);
    }

    @Override
    public boolean setObjectField(String name, ElementReference value)
    {
        // The reference is cast to ElementList and wrapped in a new list of the field's own type,
        // replacing the whole list; null clears it. A reference that is not an ElementList throws
        // ClassCastException.
        if("comments".equals(name))
        {
            setComments(value == null ? null : new CommentList((ElementList)value));
            return true;
        }
        if("voices".equals(name))
        {
            setVoices(value == null ? null : new VoiceList((ElementList)value));
            return true;
        }
        if("references".equals(name))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList)value));
            return true;
        }
        return super.setObjectField(name, value);
    }

    @Override
    public ElementReference getObjectField(String name)
    {
        // Uses the creating getters, so a list that is still null is replaced by an empty one with
        // no change event, and this never returns null for the three list names.
        if("comments".equals(name))
        {
            return getComments();
        }
        if("voices".equals(name))
        {
            return getVoices();
        }
        if("references".equals(name))
        {
            return getReferences();
        }
        return super.getObjectField(name);
    }

    @Override
    public boolean addCollectionProperty(String name, ElementReference value)
    {
        // For these three names this behaves exactly like setObjectField: the existing list is
        // replaced by a new one wrapping the value, not appended to.
        if("comments".equals(name))
        {
            setComments(value == null ? null : new CommentList((ElementList)value));
            return true;
        }
        if("voices".equals(name))
        {
            setVoices(value == null ? null : new VoiceList((ElementList)value));
            return true;
        }
        if("references".equals(name))
        {
            setReferences(value == null ? null : new ReferenceList((ElementList)value));
            return true;
        }
        return super.addCollectionProperty(name, value);
    }

    @Override
    public ElementReference getListProperty(String name)
    {
        // Same creating reads as getObjectField, so a null list is first replaced silently by an
        // empty one.
        if("comments".equals(name))
        {
            return getComments();
        }
        if("voices".equals(name))
        {
            return getVoices();
        }
        if("references".equals(name))
        {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    @Override
    public void setFieldLoader(String name, ElementLoader loader)
    {
        // Only stores the loader; nothing here rebuilds a descriptor. It takes effect the next
        // time getPropertyDescriptor builds the matching command.
        if("comments".equals(name))
        {
            commentsLoader = loader;
            return;
        }
        if("voices".equals(name))
        {
            voicesLoader = loader;
            return;
        }
        if("references".equals(name))
        {
            referencesLoader = loader;
            return;
        }
        super.setFieldLoader(name, loader);
    }

    @Override
    protected boolean hasDirtyChildren()
    {
        // Reads the list fields directly rather than through the getters, so the check never
        // creates an empty list. It returns true at the first element, taken from references, then
        // voices, then comments, whose isOwnedByDiagram is true. Each element is cast to
        // ModelElement.
        if(references != null)
        {
            Iterator iterator = references.elements();
            while(iterator.hasNext())
            {
                if(((ModelElement)iterator.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if(voices != null)
        {
            Iterator iterator = voices.elements();
            while(iterator.hasNext())
            {
                if(((ModelElement)iterator.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if(comments != null)
        {
            Iterator iterator = comments.elements();
            while(iterator.hasNext())
            {
                if(((ModelElement)iterator.next()).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        // Reached only when no element in the three lists matched, or all three lists are null.
        return super.hasDirtyChildren();
    }

    @Override
    public boolean setDocumentationField(String name, String value)
    {
        // This is the only name-keyed entry that writes the rich documentation field rather than
        // the plain text.
        if("documentation".equals(name))
        {
            setDocumentation(value);
            return true;
        }
        return super.setDocumentationField(name, value);
    }

    @Override
    public String getFormattedField(String name, boolean notify)
    {
        if("documentation".equals(name))
        {
            // The notify flag is passed on as renderDocumentation's resolve argument. With false
            // and no rich text set, the plain text is returned without the toHtml conversion.
            return renderDocumentation(notify);
        }
        return super.getFormattedField(name, notify);
    }

    @Override
    public boolean setLinkField(String name, ModelNode value)
    {
        // Each branch casts to that field's Pm type, so a value of another type throws
        // ClassCastException. Null clears the link and also drops its listener node.
        if("pmStatus".equals(name))
        {
            setPmStatus((PmStatus)value);
            return true;
        }
        if("pmDifficulty".equals(name))
        {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        if("pmPriority".equals(name))
        {
            setPmPriority((PmPriority)value);
            return true;
        }
        if("pmVersion".equals(name))
        {
            setPmVersion((PmVersion)value);
            return true;
        }
        if("pmIteration".equals(name))
        {
            setPmIteration((PmIteration)value);
            return true;
        }
        if("pmPhase".equals(name))
        {
            setPmPhase((PmPhase)value);
            return true;
        }
        if("pmDiscipline".equals(name))
        {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        return super.setLinkField(name, value);
    }

    @Override
    public ModelNode getLinkField(String name)
    {
        if("pmStatus".equals(name))
        {
            return getPmStatus();
        }
        if("pmDifficulty".equals(name))
        {
            return getPmDifficulty();
        }
        if("pmPriority".equals(name))
        {
            return getPmPriority();
        }
        if("pmVersion".equals(name))
        {
            return getPmVersion();
        }
        if("pmIteration".equals(name))
        {
            return getPmIteration();
        }
        if("pmPhase".equals(name))
        {
            return getPmPhase();
        }
        if("pmDiscipline".equals(name))
        {
            return getPmDiscipline();
        }
        return super.getLinkField(name);
    }

    public void setQualityReason(String reason)
    {
        // The identity test covers null to null and the same instance; equals then covers equal
        // distinct strings. So null to "x" notifies, and "x" to null also notifies, because
        // qualityReason is non-null and equals(null) is false.
        if(this.qualityReason == reason || this.qualityReason != null && this.qualityReason.equals(reason))
        {
            return;
        }
        String oldReason = this.qualityReason;
        this.qualityReason = reason;
        commitChange();
        fireChange("qualityReason", (Object)oldReason, (Object)reason);
        registerChange();
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    public void setComments(CommentList comments)
    {
        // Notifying form; the two-argument overload does the work.
        setComments(comments, true);
    }

    public CommentList getComments()
    {
        // Never returns null: a missing list is replaced silently by an empty one.
        return getComments(true);
    }

    public void setComments(CommentList comments, boolean notify)
    {
        // There is no early return for an unchanged list. The old list is always detached and
        // released and the new one attached before any notification, even when both arguments
        // refer to the same list.
        CommentList oldComments = this.comments;
        this.comments = comments;
        if(oldComments != null)
        {
            // The listener is removed from each outgoing element only when a node exists; release
            // is then called on the old list either way.
            if(commentsNode != null)
            {
                ModelNode[] nodes = oldComments.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for(int index = 0; index < count; index++)
                {
                    nodes[index].removeListener(commentsNode);
                }
            }
            oldComments.release();
        }
        if(comments != null)
        {
            ModelNode[] nodes = comments.getElements();
            int count = nodes == null ? 0 : nodes.length;
            // The node is created only when the incoming list has at least one element. An empty
            // list leaves commentsNode as it was, possibly still null.
            if(count > 0 && commentsNode == null)
            {
                commentsNode = getOrCreateFieldNode("comments");
            }
            for(int index = 0; index < count; index++)
            {
                nodes[index].addListener(commentsNode);
                ChangeTracker changeTracker = nodes[index].getChangeTracker();
                if(changeTracker != null)
                {
                    // Re-register the node with its tracker, then restore its previous subscriptions.
                    Subscription[] subscriptions = null;
                    // The finally block runs even if register throws, so copied subscriptions are
                    // still cleared and re-added in their original order. If getSubscriptions
                    // itself throws, subscriptions stays null and nothing is restored.
                    try
                    {
                        subscriptions = nodes[index].getSubscriptions();
                        changeTracker.register(nodes[index], false);
                        nodes[index].setChangeTracker(changeTracker);
                    }
                    finally
                    {
                        if(subscriptions != null)
                        {
                            nodes[index].clearSubscriptions();
                            for(int subIndex = 0; subIndex < subscriptions.length; subIndex++)
                            {
                                nodes[index].addSubscription(subscriptions[subIndex]);
                            }
                        }
                    }
                }
            }
            // The owner is set only after every element has the listener and tracker steps
            // applied, binding the list to this item under the name "comments".
            comments.setOwner(this, "comments", true);
        }
        else
        {
            // A null list also drops the node, so the next non-empty list gets a fresh
            // CollectionListener.
            commentsNode = null;
        }
        // With notify false, as in getComments(true), the swap is silent: no commit, no event and
        // no registration.
        if(notify)
        {
            commitChange();
            fireChange("comments", oldComments, comments);
            registerChange();
        }
    }

    /**
     * With create false this is a plain read that may return null. With true, a null list is
     * replaced on first use by an empty one installed silently.
     */
    protected CommentList getComments(boolean create)
    {
        if(create && comments == null)
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String value)
    {
        // Same null-safe comparison as setQualityReason.
        if(documentation == value || documentation != null && documentation.equals(value))
        {
            return;
        }
        String oldValue = documentation;
        documentation = value;
        commitChange();
        // The event name is documentation, the same one setDocumentationPlain fires, so a listener
        // cannot tell from the name alone which of the two texts changed. The htmlDocumentation
        // flag event follows the registration.
        fireChange("documentation", (Object)oldValue, (Object)value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    /**
     * Always resolves, so plain-only documentation is returned converted to HTML.
     */
    public String getRenderedDocumentation()
    {
        return renderDocumentation(true);
    }

    /**
     * Rich text is returned whenever it is non-null, even when empty. Otherwise the plain text is
     * returned: converted by TextUtils.toHtml when resolve is true, or as stored when false. On a
     * new item that means toHtml of "" or "" itself.
     */
    public String renderDocumentation(boolean resolve)
    {
        if(documentation != null)
        {
            return documentation;
        }
        if(resolve)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    public void setDocumentationPlain(String value)
    {
        // null counts as a value distinct from the initial "", so setting null notifies and
        // buildFields then writes the plain key.
        if(documentationPlain == value || documentationPlain != null && documentationPlain.equals(value))
        {
            return;
        }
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

    public void setVoices(VoiceList voices)
    {
        setVoices(voices, true);
    }

    public VoiceList getVoices()
    {
        return getVoices(true);
    }

    /**
     * Takes the same steps as setComments, with the voices list, node and property name.
     */
    public void setVoices(VoiceList voices, boolean notify)
    {
        VoiceList oldVoices = this.voices;
        this.voices = voices;
        if(oldVoices != null)
        {
            if(voicesNode != null)
            {
                ModelNode[] nodes = oldVoices.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for(int index = 0; index < count; index++)
                {
                    nodes[index].removeListener(voicesNode);
                }
            }
            oldVoices.release();
        }
        if(voices != null)
        {
            ModelNode[] nodes = voices.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if(count > 0 && voicesNode == null)
            {
                voicesNode = getOrCreateFieldNode("voices");
            }
            for(int index = 0; index < count; index++)
            {
                nodes[index].addListener(voicesNode);
                ChangeTracker changeTracker = nodes[index].getChangeTracker();
                if(changeTracker != null)
                {
                    // Re-register the node with its tracker, then restore its previous subscriptions.
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = nodes[index].getSubscriptions();
                        changeTracker.register(nodes[index], false);
                        nodes[index].setChangeTracker(changeTracker);
                    }
                    finally
                    {
                        if(subscriptions != null)
                        {
                            nodes[index].clearSubscriptions();
                            for(int subIndex = 0; subIndex < subscriptions.length; subIndex++)
                            {
                                nodes[index].addSubscription(subscriptions[subIndex]);
                            }
                        }
                    }
                }
            }
            // Ownership is set under the name "voices" once all elements have been processed.
            voices.setOwner(this, "voices", true);
        }
        else
        {
            voicesNode = null;
        }
        if(notify)
        {
            commitChange();
            fireChange("voices", oldVoices, voices);
            registerChange();
        }
    }

    /**
     * Same silent lazy creation as getComments(boolean).
     */
    protected VoiceList getVoices(boolean create)
    {
        if(create && voices == null)
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList references)
    {
        setReferences(references, true);
    }

    public ReferenceList getReferences()
    {
        return getReferences(true);
    }

    /**
     * Takes the same steps as setComments, with the references list, node and property name.
     */
    public void setReferences(ReferenceList references, boolean notify)
    {
        ReferenceList oldReferences = this.references;
        this.references = references;
        if(oldReferences != null)
        {
            if(referencesNode != null)
            {
                ModelNode[] nodes = oldReferences.getElements();
                int count = nodes == null ? 0 : nodes.length;
                for(int index = 0; index < count; index++)
                {
                    nodes[index].removeListener(referencesNode);
                }
            }
            oldReferences.release();
        }
        if(references != null)
        {
            ModelNode[] nodes = references.getElements();
            int count = nodes == null ? 0 : nodes.length;
            if(count > 0 && referencesNode == null)
            {
                referencesNode = getOrCreateFieldNode("references");
            }
            for(int index = 0; index < count; index++)
            {
                nodes[index].addListener(referencesNode);
                ChangeTracker changeTracker = nodes[index].getChangeTracker();
                if(changeTracker != null)
                {
                    // Re-register the node with its tracker, then restore its previous subscriptions.
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = nodes[index].getSubscriptions();
                        changeTracker.register(nodes[index], false);
                        nodes[index].setChangeTracker(changeTracker);
                    }
                    finally
                    {
                        if(subscriptions != null)
                        {
                            nodes[index].clearSubscriptions();
                            for(int subIndex = 0; subIndex < subscriptions.length; subIndex++)
                            {
                                nodes[index].addSubscription(subscriptions[subIndex]);
                            }
                        }
                    }
                }
            }
            // Ownership is set under the name "references".
            references.setOwner(this, "references", true);
        }
        else
        {
            referencesNode = null;
        }
        if(notify)
        {
            commitChange();
            fireChange("references", oldReferences, references);
            registerChange();
        }
    }

    /**
     * Same silent lazy creation as getComments(boolean).
     */
    protected ReferenceList getReferences(boolean create)
    {
        if(create && references == null)
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value)
    {
        // Null-safe comparison. Unlike userID, a change here triggers no further refresh.
        if(transitFrom == value || transitFrom != null && transitFrom.equals(value))
        {
            return;
        }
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
        if(transitTo == value || transitTo != null && transitTo.equals(value))
        {
            return;
        }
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

    public void setPmStatus(PmStatus status)
    {
        // Compared by identity only, so a distinct object that is equal to the current one still
        // counts as a change.
        if(pmStatus == status)
        {
            return;
        }
        PmStatus oldStatus = pmStatus;
        pmStatus = status;
        commitChange();
        // The event fires before the listener moves, so handlers still see the PmListener attached
        // to the old status and not yet to the new one.
        fireChange("pmStatus", oldStatus, status);
        registerChange();
        if(oldStatus != null)
        {
            oldStatus.removeListener(pmStatusNode);
        }
        if(status != null)
        {
            // One PmListener instance is kept and moved from value to value; it is discarded only
            // when the link is cleared.
            if(pmStatusNode == null)
            {
                pmStatusNode = new PmListener(this, "pmStatus");
            }
            status.addListener(pmStatusNode);
        }
        else
        {
            pmStatusNode = null;
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty difficulty)
    {
        // Same identity comparison and notify-then-move order as setPmStatus.
        if(pmDifficulty == difficulty)
        {
            return;
        }
        PmDifficulty oldDifficulty = pmDifficulty;
        pmDifficulty = difficulty;
        commitChange();
        fireChange("pmDifficulty", oldDifficulty, difficulty);
        registerChange();
        if(oldDifficulty != null)
        {
            oldDifficulty.removeListener(pmDifficultyNode);
        }
        if(difficulty != null)
        {
            if(pmDifficultyNode == null)
            {
                pmDifficultyNode = new PmListener(this, "pmDifficulty");
            }
            difficulty.addListener(pmDifficultyNode);
        }
        else
        {
            pmDifficultyNode = null;
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority priority)
    {
        // Same pattern as setPmStatus, for the priority link.
        if(pmPriority == priority)
        {
            return;
        }
        PmPriority oldPriority = pmPriority;
        pmPriority = priority;
        commitChange();
        fireChange("pmPriority", oldPriority, priority);
        registerChange();
        if(oldPriority != null)
        {
            oldPriority.removeListener(pmPriorityNode);
        }
        if(priority != null)
        {
            if(pmPriorityNode == null)
            {
                pmPriorityNode = new PmListener(this, "pmPriority");
            }
            priority.addListener(pmPriorityNode);
        }
        else
        {
            pmPriorityNode = null;
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    public void setPmVersion(PmVersion version)
    {
        // Same pattern as setPmStatus, for the version link.
        if(pmVersion == version)
        {
            return;
        }
        PmVersion oldVersion = pmVersion;
        pmVersion = version;
        commitChange();
        fireChange("pmVersion", oldVersion, version);
        registerChange();
        if(oldVersion != null)
        {
            oldVersion.removeListener(pmVersionNode);
        }
        if(version != null)
        {
            if(pmVersionNode == null)
            {
                pmVersionNode = new PmListener(this, "pmVersion");
            }
            version.addListener(pmVersionNode);
        }
        else
        {
            pmVersionNode = null;
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    public void setPmIteration(PmIteration iteration)
    {
        // Same pattern as setPmStatus, for the iteration link.
        if(pmIteration == iteration)
        {
            return;
        }
        PmIteration oldIteration = pmIteration;
        pmIteration = iteration;
        commitChange();
        fireChange("pmIteration", oldIteration, iteration);
        registerChange();
        if(oldIteration != null)
        {
            oldIteration.removeListener(pmIterationNode);
        }
        if(iteration != null)
        {
            if(pmIterationNode == null)
            {
                pmIterationNode = new PmListener(this, "pmIteration");
            }
            iteration.addListener(pmIterationNode);
        }
        else
        {
            pmIterationNode = null;
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    public void setPmPhase(PmPhase phase)
    {
        // Same pattern as setPmStatus, for the phase link.
        if(pmPhase == phase)
        {
            return;
        }
        PmPhase oldPhase = pmPhase;
        pmPhase = phase;
        commitChange();
        fireChange("pmPhase", oldPhase, phase);
        registerChange();
        if(oldPhase != null)
        {
            oldPhase.removeListener(pmPhaseNode);
        }
        if(phase != null)
        {
            if(pmPhaseNode == null)
            {
                pmPhaseNode = new PmListener(this, "pmPhase");
            }
            phase.addListener(pmPhaseNode);
        }
        else
        {
            pmPhaseNode = null;
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline discipline)
    {
        // Same pattern as setPmStatus, for the discipline link.
        if(pmDiscipline == discipline)
        {
            return;
        }
        PmDiscipline oldDiscipline = pmDiscipline;
        pmDiscipline = discipline;
        commitChange();
        fireChange("pmDiscipline", oldDiscipline, discipline);
        registerChange();
        if(oldDiscipline != null)
        {
            oldDiscipline.removeListener(pmDisciplineNode);
        }
        if(discipline != null)
        {
            if(pmDisciplineNode == null)
            {
                pmDisciplineNode = new PmListener(this, "pmDiscipline");
            }
            discipline.addListener(pmDisciplineNode);
        }
        else
        {
            pmDisciplineNode = null;
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    public void setPmAuthor(String value)
    {
        // Accepts null, which replaces the author taken from DefaultsProvider; buildFields still
        // writes the key afterwards.
        if(pmAuthor == value || pmAuthor != null && pmAuthor.equals(value))
        {
            return;
        }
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

    public void setPmCreateDateTime(String value)
    {
        // readFields can bring null in here when it reads this property, because that read passes
        // null as its third argument.
        if(pmCreateDateTime == value || pmCreateDateTime != null && pmCreateDateTime.equals(value))
        {
            return;
        }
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

    public void setPmLastModified(String value)
    {
        if(pmLastModified == value || pmLastModified != null && pmLastModified.equals(value))
        {
            return;
        }
        String oldValue = pmLastModified;
        pmLastModified = value;
        // Commits and fires the change but, unlike the neighbouring setters, makes no
        // registerChange call.
        commitChange();
        fireChange("pmLastModified", (Object)oldValue, (Object)value);
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    public void setUserID(String value)
    {
        if(userID == value || userID != null && userID.equals(value))
        {
            return;
        }
        String oldValue = userID;
        userID = value;
        commitChange();
        fireChange("userID", (Object)oldValue, (Object)value);
        registerChange();
        // After the usual notification, ElementIdManager is asked to refresh this element; an
        // unchanged userID returns early and skips the refresh as well.
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserID()
    {
        return userID;
    }

    public void setUserIDLastNumericValue(int value)
    {
        // Plain int comparison; a change fires through fireIntChange, as setQualityScore does.
        if(userIDLastNumericValue == value)
        {
            return;
        }
        int oldValue = userIDLastNumericValue;
        userIDLastNumericValue = value;
        commitChange();
        fireIntChange("userIDLastNumericValue", oldValue, value);
        registerChange();
    }

    public int getUserIDLastNumericValue()
    {
        return userIDLastNumericValue;
    }

    public void setExpression(String value)
    {
        // Null-safe comparison; a change follows the usual commit, fire and register order.
        if(expression == value || expression != null && expression.equals(value))
        {
            return;
        }
        String oldValue = expression;
        expression = value;
        commitChange();
        fireChange("expression", (Object)oldValue, (Object)value);
        registerChange();
    }

    public String getExpression()
    {
        return expression;
    }
}
