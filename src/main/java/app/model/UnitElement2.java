/*
 * Models a unit element, with meta value "Unit", that holds stereotypes, tagged values, comments,
 * voices, references, seven project-management values, documentation in HTML and plain form, user
 * identifiers, a symbol, a definition URI and a quantity-kind reference. Most setters act only on
 * a real change, store the new value, call commitChange, fire a change event and call
 * registerChange. Contained nodes also get a per-property ChangeListener2 through addReferencedBy.
 * String-keyed dispatchers route generic editor access to those setters and getters and pass
 * unknown keys to the base class. buildSaveStateInner writes the fields to an XmlElement, and
 * loadChildren and loadExtras read them back through the same setters, so a load fires the normal
 * change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class UnitElement2 extends ModelElementBase implements v.ISysMLUnit
{
    /**
     * Property keys shared by getProperty, the typed get/set dispatchers, getReferenceProperty,
     * onChange and buildSaveStateInner. The load methods spell the same strings as literals, so
     * renaming a constant also means editing those reads or old files stop loading.
     */
    public static final String STEREOTYPES = "stereotypes";
    public static final String TAGGED_VALUES = "taggedValues";
    public static final String QUALITY_SCORE = "qualityScore";
    public static final String QUALITY_REASON = "qualityReason";
    public static final String COMMENTS = "comments";
    public static final String DOCUMENTATION = "documentation";
    public static final String VOICES = "voices";
    public static final String REFERENCES = "references";
    public static final String TRANSIT_FROM = "transitFrom";
    public static final String TRANSIT_TO = "transitTo";
    public static final String PM_STATUS = "pmStatus";
    public static final String PM_DIFFICULTY = "pmDifficulty";
    public static final String PM_PRIORITY = "pmPriority";
    public static final String PM_VERSION = "pmVersion";
    public static final String PM_ITERATION = "pmIteration";
    public static final String PM_PHASE = "pmPhase";
    public static final String PM_DISCIPLINE = "pmDiscipline";
    public static final String PM_AUTHOR = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED = "pmLastModified";
    public static final String USER_ID = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    public static final String SYMBOL = "symbol";
    public static final String DEFINITION_URI = "definitionURI";
    public static final String QUANTITY_KIND = "quantityKind";

    /**
     * Instance field initializers run after super(type) returns and before setMetaValue, so the
     * DefaultsProvider defaults for pmAuthor and pmCreateDateTime are already in place when the
     * constructor body runs.
     */
    public UnitElement2(ElementType type)
    {
        super(type);
        setMetaValue("Unit");
    }

    /**
     * Stays null until a list is set or getStereotypes creates an empty one. stereotypesChild is
     * one shared listener registered on every stereotype node of the current list, and it is
     * dropped when the list is cleared.
     */
    private StereotypeList stereotypeSet = null;
    private ChangeListener2 stereotypesChild = null;

    /**
     * Always fires the change events, even when the same list is passed again, because
     * setStereotypesOwned does no equality check.
     */
    public void setStereotypes(StereotypeList aValue)
    {
        setStereotypesOwned(aValue, true);
    }

    /**
     * Never returns null, because ensureStereotypes(true) installs an empty StereotypeListImpl the
     * first time, without firing any change event.
     */
    public StereotypeList getStereotypes()
    {
        return ensureStereotypes(true);
    }

    /**
     * The field is swapped first. The old list is then taken apart: the listener comes off each of
     * its elements and the list is released. Only after that is the new list wired up. With fire
     * false the swap is silent, which is how the lazy creation in ensureStereotypes avoids
     * reporting a change.
     */
    public void setStereotypesOwned(StereotypeList aValue, boolean fire)
    {
        StereotypeList old = stereotypeSet;
        stereotypeSet = aValue;

        if (old != null)
        {
            // The listener is only removed when one exists. A list that had no elements when it
            // was installed never caused a listener to be created.
            if (stereotypesChild != null)
            {
                // unregister existing child listener
                ModelNode2[] kids = old.getElements();
                int cnt = kids == null? 0: kids.length;
                for (int i = 0; i < cnt; i++)
                {
                    kids[i].removeReferencedBy(stereotypesChild);
                }
            }
            // release runs after the listener has been removed from the old elements, so the
            // released list is not left with elements still pointing back at this property.
            old.release();
        }
        if (aValue != null)
        {
            // register new child listener
            ModelNode2[] kids = aValue.getElements();
            int cnt = kids == null? 0: kids.length;
            // The listener is fetched only when the new list has elements. getReferenceProperty
            // creates it and caches it in stereotypesChild, so an empty list leaves the field null
            // and the loop below does nothing.
            if (cnt > 0 && stereotypesChild == null)
            {
                stereotypesChild = getReferenceProperty(STEREOTYPES);
            }
            for (int i = 0; i < cnt; i++)
            {
                kids[i].addReferencedBy(stereotypesChild);
            }
            // attach is called after every element carries the listener. The stereotype list
            // passes false here, while the comment, voice and reference lists pass true.
            aValue.attach(this, STEREOTYPES, false);
        }
        else
        {
            // Clearing the list also drops the listener, so the next non-empty list gets a fresh
            // one from getReferenceProperty.
            stereotypesChild = null;
        }

        // fire notifications
        if (fire)
        {
            // The notification order is commitChange, then fireChange with the old and new lists,
            // then registerChange. The other setters in this class keep the same order.
            commitChange();
            fireChange(STEREOTYPES, old, aValue);
            registerChange();
        }
    }

    /**
     * When owned is false this only returns the current list, which may be null. When owned is
     * true a missing list is created silently before it is returned.
     */
    protected StereotypeList ensureStereotypes(boolean owned)
    {
        if (owned && stereotypeSet == null)
        {
            setStereotypesOwned(new StereotypeListImpl(this), false);
        }
        return stereotypeSet;
    }

    @Override
    public PropertyDescriptor getProperty(String property)
    {
        if (STEREOTYPES.equals(property))
        {
            // Passing ensureStereotypes(true) means that just asking for this descriptor creates
            // and installs an empty stereotype list if none exists yet.
            return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes",
                false, new String[] { "Stereotype" }, ensureStereotypes(true));

        }
        if (TAGGED_VALUES.equals(property))
        {
            return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values",
                true, new String[] { "TaggedValueContainer" }, false);

        }
        if (QUALITY_SCORE.equals(property))
        {
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score",
                true, -1);

        }
        if (QUALITY_REASON.equals(property))
        {
            return new StringProperty(this, QUALITY_REASON, "Quality Reason",
                true, null);

        }
        if (COMMENTS.equals(property))
        {
            // The descriptor receives whatever factory onChange last stored for COMMENTS, or null
            // if onChange has not yet been called for that key. VOICES and REFERENCES below work
            // the same way.
            return new ElementCommand(this, COMMENTS, "Comments",
                true, new String[] { "Comment" }, commentsListener);

        }
        if (DOCUMENTATION.equals(property))
        {
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation",
                true, null);

        }
        if (VOICES.equals(property))
        {
            return new ElementCommand(this, VOICES, "Voices",
                true, new String[] { "Voice" }, voicesListener);

        }
        if (REFERENCES.equals(property))
        {
            return new ElementCommand(this, REFERENCES, "References",
                true, new String[] { "Reference" }, referencesListener);

        }
        if (TRANSIT_FROM.equals(property))
        {
            return new StringProperty(this, TRANSIT_FROM, "Transit From",
                true, null);

        }
        if (TRANSIT_TO.equals(property))
        {
            return new StringProperty(this, TRANSIT_TO, "Transit To",
                true, null);

        }
        if (PM_STATUS.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status",
                true, new String[] { "PMStatus" });

        }
        if (PM_DIFFICULTY.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty",
                true, new String[] { "PMDifficulty" });

        }
        if (PM_PRIORITY.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority",
                true, new String[] { "PMPriority" });

        }
        if (PM_VERSION.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version",
                true, new String[] { "PMVersion" });

        }
        if (PM_ITERATION.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration",
                true, new String[] { "PMIteration" });

        }
        if (PM_PHASE.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase",
                true, new String[] { "PMPhase" });

        }
        if (PM_DISCIPLINE.equals(property))
        {
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline",
                true, new String[] { "PMDiscipline" });

        }
        if (PM_AUTHOR.equals(property))
        {
            // The default author is read from DefaultsProvider each time this descriptor is built,
            // just as the pmAuthor field initializer reads it once at construction. The create
            // date-time descriptor below does the same.
            return new StringProperty(this, PM_AUTHOR, "Pm Author",
                true, DefaultsProvider.getInstance().getDefaultAuthor());

        }
        if (PM_CREATE_DATE_TIME.equals(property))
        {
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time",
                true, DefaultsProvider.getInstance().getCreateDateTime());

        }
        if (PM_LAST_MODIFIED.equals(property))
        {
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified",
                true, null);

        }
        if (USER_ID.equals(property))
        {
            return new StringProperty(this, USER_ID, "User ID",
                true, null);

        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
        {
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value",
                true, 0);

        }
        if (SYMBOL.equals(property))
        {
            return new StringProperty(this, SYMBOL, "Symbol",
                true, null);

        }
        if (DEFINITION_URI.equals(property))
        {
            return new StringProperty(this, DEFINITION_URI, "Definition URI",
                true, null);

        }
        if (QUANTITY_KIND.equals(property))
        {
            // The quantity kind is offered as an enumerated value over SysMLQuantityKind, while
            // the model stores it as a ProjectElement31 reference through setQuantityKind.
            return new EnumPropertyDescriptor(this, QUANTITY_KIND, "Quantity Kind",
                true, new String[] { "SysMLQuantityKind" });

        }
        return super.getProperty(property);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String property)
    {
        if (STEREOTYPES.equals(property))
        {
            if (stereotypesChild == null)
            {
                stereotypesChild = new StereotypeListener(this, STEREOTYPES);
            }
            return stereotypesChild;
        }
        if (COMMENTS.equals(property))
        {
            if (commentsChild == null)
            {
                commentsChild = new CollectionListener(this, COMMENTS);
            }
            return commentsChild;
        }
        if (VOICES.equals(property))
        {
            if (voicesChild == null)
            {
                voicesChild = new CollectionListener(this, VOICES);
            }
            return voicesChild;
        }
        if (REFERENCES.equals(property))
        {
            if (referencesChild == null)
            {
                referencesChild = new CollectionListener(this, REFERENCES);
            }
            return referencesChild;
        }
        return super.getReferenceProperty(property);
    }

    // reading and writing elements to file

    @Override
    protected XmlElement buildSaveStateInner(WriteContext wc)
        throws IOException
    {
        // The base class builds the element and writes its own state first, and this class's
        // fields are appended to it.
        XmlElement el = super.buildSaveStateInner(wc);

        // save collections of primitive types
        if (stereotypeSet != null)
        {
            writeChild(el, wc, STEREOTYPES, stereotypeSet, false);
        }

        // save embedded nodes
        if (taggedValueSet != null)
        {
            writeChild(el, wc, TAGGED_VALUES, taggedValueSet, true);
        }

        // save single values
        if (qualityScore != -1)
        {
            writeInt(el, QUALITY_SCORE, qualityScore);
        }

        // save single values
        if (qualityReason != null)
        {
            writeString(el, QUALITY_REASON, qualityReason);
        }

        // save embedded nodes
        if (commentList != null)
        {
            writeChild(el, wc, COMMENTS, commentList, true);
        }

        // save single values
        if (documentation != null)
        {
            writeString(el, DOCUMENTATION, documentation);
        }

        // save plain documentation unless empty
        if (documentationPlain == null || !documentationPlain.equals(""))
        {
            writeString(el, "documentation_plain", documentationPlain);
        }

        // save embedded nodes
        if (voiceList != null)
        {
            writeChild(el, wc, VOICES, voiceList, true);
        }

        // save embedded nodes
        if (referenceList != null)
        {
            writeChild(el, wc, REFERENCES, referenceList, true);
        }

        // save single values
        if (transitFrom != null)
        {
            writeString(el, TRANSIT_FROM, transitFrom);
        }

        // save single values
        if (transitTo != null)
        {
            writeString(el, TRANSIT_TO, transitTo);
        }

        // save embedded nodes
        if (pmStatus != null)
        {
            writeChild(el, wc, PM_STATUS, pmStatus, false);
        }

        // save embedded nodes
        if (pmDifficulty != null)
        {
            writeChild(el, wc, PM_DIFFICULTY, pmDifficulty, false);
        }

        // save embedded nodes
        if (pmPriority != null)
        {
            writeChild(el, wc, PM_PRIORITY, pmPriority, false);
        }

        // save embedded nodes
        if (pmVersion != null)
        {
            writeChild(el, wc, PM_VERSION, pmVersion, false);
        }

        // save embedded nodes
        if (pmIteration != null)
        {
            writeChild(el, wc, PM_ITERATION, pmIteration, false);
        }

        // save embedded nodes
        if (pmPhase != null)
        {
            writeChild(el, wc, PM_PHASE, pmPhase, false);
        }

        // save embedded nodes
        if (pmDiscipline != null)
        {
            writeChild(el, wc, PM_DISCIPLINE, pmDiscipline, false);
        }

        // save single values
        writeString(el, PM_AUTHOR, pmAuthor);

        // save single values
        writeString(el, PM_CREATE_DATE_TIME, pmCreateDateTime);

        // save single values
        if (pmLastModified != null)
        {
            writeString(el, PM_LAST_MODIFIED, pmLastModified);
        }

        // save single values
        if (userId != null)
        {
            writeString(el, USER_ID, userId);
        }

        // save single values
        if (userIdLastNumericValue != 0)
        {
            writeInt(el, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
        }

        // save single values
        if (symbol != null)
        {
            writeString(el, SYMBOL, symbol);
        }

        // save single values
        if (definitionUri != null)
        {
            writeString(el, DEFINITION_URI, definitionUri);
        }

        // save top-level references
        if (quantityKind != null)
        {
            writeChild(el, wc, QUANTITY_KIND, quantityKind, false);
        }

        return el;
    }

    @Override
    protected void loadChildren(XmlElement xml, ReadContext rc, ReadOptions opts)
        throws IOException, ParseException
    {
        // Base-class children load first. Most reads below pass the current field as the fallback
        // and then go through the normal setter, which does nothing when the value read equals the
        // current one.
        super.loadChildren(xml, rc, opts);

        // read embedded nodes
        TaggedValueList tagged = (TaggedValueList) readChild(xml, rc, "taggedValues", taggedValueSet, true, opts);
        if (tagged != null)
        {
            setTaggedValues(tagged);
        }

        // read single values
        setQualityScore(readInt(xml, "qualityScore", qualityScore));

        // read single values
        setQualityReason(readString(xml, "qualityReason", qualityReason));

        // read embedded nodes
        ModelNode2[] kids2 = readChildren(xml, rc, "comments", (ModelNode2[]) null, true, opts);
        // A null result clears the list through setComments(null), which fires a change. Otherwise
        // an empty CommentList is installed and fires first, and the nodes are then added through
        // the list itself. For example, three saved comments give one setComments call followed by
        // three add calls.
        if (kids2 == null)
        {
            setComments((CommentList) null);
        } else {
            int cnt = kids2.length;
            setComments(new CommentList());
            for (int i = 0; i < cnt; i++)
            {
                commentList.add(kids2[i]);
            }
        }

        // read single values
        setDocumentation(readString(xml, "documentation", documentation));

        // Plain documentation uses the literal key "documentation_plain", which has no constant.
        // It must match the name used in buildSaveStateInner.
        setDocumentationPlain(readString(xml, "documentation_plain", documentationPlain));

        // read embedded nodes
        ModelNode2[] kids3 = readChildren(xml, rc, "voices", (ModelNode2[]) null, true, opts);
        if (kids3 == null)
        {
            setVoices((VoiceList) null);
        } else {
            int cnt = kids3.length;
            setVoices(new VoiceList());
            for (int i = 0; i < cnt; i++)
            {
                voiceList.add(kids3[i]);
            }
        }

        // read embedded nodes
        ModelNode2[] kids4 = readChildren(xml, rc, "references", (ModelNode2[]) null, true, opts);
        if (kids4 == null)
        {
            setReferences((ReferenceList) null);
        } else {
            int cnt = kids4.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < cnt; i++)
            {
                referenceList.add(kids4[i]);
            }
        }

        // read single values
        setTransitFrom(readString(xml, "transitFrom", transitFrom));

        // read single values
        setTransitTo(readString(xml, "transitTo", transitTo));

        // read single values
        setPmAuthor(readString(xml, "pmAuthor", (String) null));

        // read single values
        setPmCreateDateTime(readString(xml, "pmCreateDateTime", (String) null));

        // read single values
        setPmLastModified(readString(xml, "pmLastModified", pmLastModified));

        // read single values
        setUserId(readString(xml, "userID", userId));

        // read single values
        setUserIdLastNumericValue(readInt(xml, "userIDLastNumericValue", userIdLastNumericValue));

        // read single values
        setSymbol(readString(xml, "symbol", symbol));

        // read single values
        setDefinitionUri(readString(xml, "definitionURI", definitionUri));
    }

    @Override
    protected void loadExtras(XmlElement xml, ReadContext rc, ReadOptions opts)
        throws IOException, ParseException
    {
        // Runs the base-class extras first. It then reads the stereotypes, the seven
        // project-management values and the quantity-kind reference, which loadChildren does not
        // cover.
        super.loadExtras(xml, rc, opts);

        // read collections of primitive types
        ModelNode2[] kids1 = readChildren(xml, rc, "stereotypes", (ModelNode2[]) null, false, opts);
        // A null result leaves stereotypeSet null after firing a change. The next getStereotypes
        // call then creates an empty list. Otherwise a new list bound to this element is installed
        // and fires before the nodes are added with addNode.
        if (kids1 == null)
        {
            setStereotypes((StereotypeList) null);
        } else {
            int cnt = kids1.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < cnt; i++)
            {
                stereotypeSet.addNode(kids1[i]);
            }
        }

        // read embedded nodes
        PmStatus pm = (PmStatus) readChild(xml, rc, "pmStatus", pmStatus, false, opts);
        if (pm != null)
        {
            setPmStatus(pm);
        }

        // read embedded nodes
        PmDifficulty pm2 = (PmDifficulty) readChild(xml, rc, "pmDifficulty", pmDifficulty, false, opts);
        if (pm2 != null)
        {
            setPmDifficulty(pm2);
        }

        // read embedded nodes
        PmPriority pm3 = (PmPriority) readChild(xml, rc, "pmPriority", pmPriority, false, opts);
        if (pm3 != null)
        {
            setPmPriority(pm3);
        }

        // read embedded nodes
        PmVersion pm4 = (PmVersion) readChild(xml, rc, "pmVersion", pmVersion, false, opts);
        if (pm4 != null)
        {
            setPmVersion(pm4);
        }

        // read embedded nodes
        PmIteration pm5 = (PmIteration) readChild(xml, rc, "pmIteration", pmIteration, false, opts);
        if (pm5 != null)
        {
            setPmIteration(pm5);
        }

        // read embedded nodes
        PmPhase pm6 = (PmPhase) readChild(xml, rc, "pmPhase", pmPhase, false, opts);
        if (pm6 != null)
        {
            setPmPhase(pm6);
        }

        // read embedded nodes
        PmDiscipline pm7 = (PmDiscipline) readChild(xml, rc, "pmDiscipline", pmDiscipline, false, opts);
        if (pm7 != null)
        {
            setPmDiscipline(pm7);
        }

        // read top-level references
        ProjectElement31 otherNode = (ProjectElement31) readChild(xml, rc, "quantityKind", quantityKind, false, opts);
        if (otherNode != null)
        {
            setQuantityKind(otherNode);
        }
    }

    // required methods for containers

    @Override
    public boolean setCollectionProperty(String property, ElementReference value)
    {
        if (STEREOTYPES.equals(property))
        {
            setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
            return true;
        }
        if (COMMENTS.equals(property))
        {
            setComments(value == null? null: new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(property))
        {
            setVoices(value == null? null: new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(property))
        {
            setReferences(value == null? null: new ReferenceList((ElementList3) value));
            return true;
        }
        return super.setCollectionProperty(property, value);
    }

    @Override
    public ElementReference getCollectionProperty(String property)
    {
        if (STEREOTYPES.equals(property))
        {
            return getStereotypes();
        }
        if (COMMENTS.equals(property))
        {
            return getComments();
        }
        if (VOICES.equals(property))
        {
            return getVoices();
        }
        if (REFERENCES.equals(property))
        {
            return getReferences();
        }
        return super.getCollectionProperty(property);
    }

    @Override
    public boolean setElementProperty(String property, ModelNode2 value)
    {
        if (TAGGED_VALUES.equals(property))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        if (PM_STATUS.equals(property))
        {
            setPmStatus((PmStatus) value);
            return true;
        }
        if (PM_DIFFICULTY.equals(property))
        {
            setPmDifficulty((PmDifficulty) value);
            return true;
        }
        if (PM_PRIORITY.equals(property))
        {
            setPmPriority((PmPriority) value);
            return true;
        }
        if (PM_VERSION.equals(property))
        {
            setPmVersion((PmVersion) value);
            return true;
        }
        if (PM_ITERATION.equals(property))
        {
            setPmIteration((PmIteration) value);
            return true;
        }
        if (PM_PHASE.equals(property))
        {
            setPmPhase((PmPhase) value);
            return true;
        }
        if (PM_DISCIPLINE.equals(property))
        {
            setPmDiscipline((PmDiscipline) value);
            return true;
        }
        if (QUANTITY_KIND.equals(property))
        {
            setQuantityKind((ProjectElement31) value);
            return true;
        }
        return super.setElementProperty(property, value);
    }

    @Override
    public ModelNode2 getElementProperty(String property)
    {
        if (TAGGED_VALUES.equals(property))
        {
            return getTaggedValues();
        }
        if (PM_STATUS.equals(property))
        {
            return getPmStatus();
        }
        if (PM_DIFFICULTY.equals(property))
        {
            return getPmDifficulty();
        }
        if (PM_PRIORITY.equals(property))
        {
            return getPmPriority();
        }
        if (PM_VERSION.equals(property))
        {
            return getPmVersion();
        }
        if (PM_ITERATION.equals(property))
        {
            return getPmIteration();
        }
        if (PM_PHASE.equals(property))
        {
            return getPmPhase();
        }
        if (PM_DISCIPLINE.equals(property))
        {
            return getPmDiscipline();
        }
        if (QUANTITY_KIND.equals(property))
        {
            return getQuantityKind();
        }
        return super.getElementProperty(property);
    }

    @Override
    public boolean addElementProperty(String property, ModelNode2 value)
    {
        if (TAGGED_VALUES.equals(property))
        {
            setTaggedValues((TaggedValueList) value);
            return true;
        }
        return super.addElementProperty(property, value);
    }

    @Override
    public ModelNode2 getElementRef(String property)
    {
        if (TAGGED_VALUES.equals(property))
        {
            return getTaggedValues();
        }
        return super.getElementRef(property);
    }

    @Override
    protected boolean isLocalOnly()
    {
        if (referenceList != null)
        {
            Iterator it = referenceList.iterator();
            while (it.hasNext())
            {
                Object obj = it.next();
                if (((ModelElement35) obj).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (voiceList != null)
        {
            Iterator it = voiceList.iterator();
            while (it.hasNext())
            {
                Object obj = it.next();
                if (((ModelElement35) obj).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (commentList != null)
        {
            Iterator it = commentList.iterator();
            while (it.hasNext())
            {
                Object obj = it.next();
                if (((ModelElement35) obj).isOwnedByDiagram())
                {
                    return true;
                }
            }
        }
        if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram())
        {
            return true;
        }
        return super.isLocalOnly();
    }

    // accessors for simple attributes

    @Override
    public boolean setIntProperty(String property, int value)
    {
        // Only the two int-valued keys are handled here. Returning true tells the caller the value
        // was applied.
        if (QUALITY_SCORE.equals(property))
        {
            setQualityScore(value);
            return true;
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
        {
            setUserIdLastNumericValue(value);
            return true;
        }
        return super.setIntProperty(property, value);
    }

    @Override
    public int getIntProperty(String property)
    {
        if (QUALITY_SCORE.equals(property))
        {
            return getQualityScore();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
        {
            return getUserIdLastNumericValue();
        }
        return super.getIntProperty(property);
    }

    @Override
    public String getPropertyValue(String property)
    {
        if (QUALITY_SCORE.equals(property))
        {
            return String.valueOf(getQualityScore());
        }
        if (QUALITY_REASON.equals(property))
        {
            return getQualityReason();
        }
        if (DOCUMENTATION.equals(property))
        {
            return getDocumentationPlain();
        }
        if (TRANSIT_FROM.equals(property))
        {
            return getTransitFrom();
        }
        if (TRANSIT_TO.equals(property))
        {
            return getTransitTo();
        }
        if (PM_AUTHOR.equals(property))
        {
            return getPmAuthor();
        }
        if (PM_CREATE_DATE_TIME.equals(property))
        {
            return getPmCreateDateTime();
        }
        if (PM_LAST_MODIFIED.equals(property))
        {
            return getPmLastModified();
        }
        if (USER_ID.equals(property))
        {
            return getUserId();
        }
        if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
        {
            return String.valueOf(getUserIdLastNumericValue());
        }
        if (SYMBOL.equals(property))
        {
            return getSymbol();
        }
        if (DEFINITION_URI.equals(property))
        {
            return getDefinitionUri();
        }
        return super.getPropertyValue(property);
    }

    @Override
    public boolean setStringProperty(String property, String value)
    {
        if (QUALITY_REASON.equals(property))
        {
            setQualityReason(value);
            return true;
        }
        // A plain string for DOCUMENTATION sets the plain text. HTML documentation is set through
        // setStringPropertyB instead.
        if (DOCUMENTATION.equals(property))
        {
            setDocumentationPlain(value);
            return true;
        }
        if (TRANSIT_FROM.equals(property))
        {
            setTransitFrom(value);
            return true;
        }
        if (TRANSIT_TO.equals(property))
        {
            setTransitTo(value);
            return true;
        }
        if (PM_AUTHOR.equals(property))
        {
            setPmAuthor(value);
            return true;
        }
        if (PM_CREATE_DATE_TIME.equals(property))
        {
            setPmCreateDateTime(value);
            return true;
        }
        if (PM_LAST_MODIFIED.equals(property))
        {
            setPmLastModified(value);
            return true;
        }
        if (USER_ID.equals(property))
        {
            setUserId(value);
            return true;
        }
        if (SYMBOL.equals(property))
        {
            setSymbol(value);
            return true;
        }
        if (DEFINITION_URI.equals(property))
        {
            setDefinitionUri(value);
            return true;
        }
        return super.setStringProperty(property, value);
    }

    @Override
    public boolean addCollectionProperty(String property, ElementReference value)
    {
        if (COMMENTS.equals(property))
        {
            setComments(value == null? null: new CommentList((ElementList3) value));
            return true;
        }
        if (VOICES.equals(property))
        {
            setVoices(value == null? null: new VoiceList((ElementList3) value));
            return true;
        }
        if (REFERENCES.equals(property))
        {
            setReferences(value == null? null: new ReferenceList((ElementList3) value));
            return true;
        }
        return super.addCollectionProperty(property, value);
    }

    @Override
    public ElementReference getListProperty(String property)
    {
        // Like getCollectionProperty, this creates an empty list on first access, so these keys
        // never return null.
        if (COMMENTS.equals(property))
        {
            return getComments();
        }
        if (VOICES.equals(property))
        {
            return getVoices();
        }
        if (REFERENCES.equals(property))
        {
            return getReferences();
        }
        return super.getListProperty(property);
    }

    /**
     * Element factories stored by onChange and handed to the ElementCommand descriptors that
     * getProperty builds for comments, voices and references.
     */
    private ElementFactory5 commentsListener;
    private ElementFactory5 voicesListener;
    private ElementFactory5 referencesListener;

    @Override
    public void onChange(String property, ElementFactory5 creator)
    {
        if (COMMENTS.equals(property))
        {
            commentsListener = creator;
            return;
        }
        if (VOICES.equals(property))
        {
            voicesListener = creator;
            return;
        }
        if (REFERENCES.equals(property))
        {
            referencesListener = creator;
            return;
        }
        super.onChange(property, creator);
    }

    @Override
    public boolean setStringPropertyB(String property, String value)
    {
        // Sets the HTML documentation field, as opposed to setStringProperty, which sets the plain
        // text under the same key.
        if (DOCUMENTATION.equals(property))
        {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(property, value);
    }

    @Override
    public String getStringPropertyFlag(String property, boolean inline)
    {
        if (DOCUMENTATION.equals(property))
        {
            // The inline flag becomes makeDefault. True converts the plain text to HTML when no
            // HTML documentation exists, and false returns the plain text unchanged.
            return getDocumentationTextOrDefault(inline);
        }
        return super.getStringPropertyFlag(property, inline);
    }

    // accessors for embedded nodes

    private TaggedValueList taggedValueSet = null;
    /**
     * A single listener attached to the whole tagged value node, not to each element.
     * setTaggedValues creates it on first use and drops it when the value is cleared.
     */
    private ChangeListener2 taggedValuesChild = null;

    /**
     * Compares by identity only. Unlike the list setters, the change is committed and fired before
     * the listener is moved from the old node to the new one.
     */
    public void setTaggedValues(TaggedValueList aValue)
    {
        if (taggedValueSet != aValue)
        {
            TaggedValueList old = taggedValueSet;

            taggedValueSet = aValue;
            commitChange();
            fireChange(TAGGED_VALUES, old, aValue);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(taggedValuesChild);
            }
            if (aValue != null)
            {
                if (taggedValuesChild == null)
                {
                    taggedValuesChild = new TaggedValueListener(this, TAGGED_VALUES);
                }
                aValue.addReferencedBy(taggedValuesChild);

                // propagate repository, if needed
                ChangeTracker repo = aValue.getDirectRepository();
                if (repo != null)
                {
                    repo.track(aValue, false);
                    aValue.setRepository(repo);
                }
            } else {
                taggedValuesChild = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValueSet;
    }

    /**
     * -1 marks an unset score. It matches the descriptor default, and buildSaveStateInner skips
     * the value while it is -1.
     */
    private int qualityScore = -1;

    // accessors for simple attributes

    public void setQualityScore(int aValue)
    {
        // A plain int comparison, so setting the current value again fires nothing.
        if (qualityScore != aValue)
        {
            int old = qualityScore;

            qualityScore = aValue;
            commitChange();
            fireIntChange(QUALITY_SCORE, old, aValue);
            registerChange();

        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    private String qualityReason = null;

    // accessors for simple attributes

    public void setQualityReason(String aValue)
    {
        // Two checks: reference inequality first, then equals. For example, setting a second
        // String "ok" when the field already holds an equal "ok" fires nothing. Setting null when
        // the field is "ok" passes both checks and fires a change from "ok" to null. Setting null
        // when the field is null stops at the first check.
        if (qualityReason != aValue)
        {
            if (qualityReason == null || !qualityReason.equals(aValue))
            {
                String old = qualityReason;

                qualityReason = aValue;
                commitChange();
                fireChange(QUALITY_REASON, (Object) old, (Object) aValue);
                registerChange();

            }
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }

    private CommentList commentList = null;
    /**
     * One CollectionListener shared by every comment element, created through getReferenceProperty
     * the first time a non-empty list is installed.
     */
    private ChangeListener2 commentsChild = null;

    // accessors for embedded nodes

    public void setComments(CommentList aValue)
    {
        setCommentsOwned(aValue, true);
    }

    public CommentList getComments()
    {
        return getCommentsOrCreate(true);
    }

    /**
     * Follows the same swap, unregister, release and register order as setStereotypesOwned. It
     * also moves each new element's repository and passes true to attach.
     */
    public void setCommentsOwned(CommentList aValue, boolean fire)
    {
        CommentList old = commentList;

        commentList = aValue;
        if (old != null)
        {
            if (commentsChild != null)
            {
                // unregister existing child listener
                ModelNode2[] kids = old.getElements();
                int cnt = kids == null? 0: kids.length;
                for (int i = 0; i < cnt; i++)
                {
                    kids[i].removeReferencedBy(commentsChild);
                }
            }
            old.release();
        }
        if (aValue != null)
        {
            // register new child listener
            ModelNode2[] kids = aValue.getElements();
            int cnt = kids == null? 0: kids.length;
            if (cnt > 0 && commentsChild == null)
            {
                commentsChild = getReferenceProperty(COMMENTS);
            }
            for (int i = 0; i < cnt; i++)
            {
                kids[i].addReferencedBy(commentsChild);

                // propagate repository, if needed
                ChangeTracker repo = kids[i].getDirectRepository();
                // For each element that already has a repository, its model views are saved before
                // re-tracking and setting the repository. The finally block clears and re-adds
                // them, so they are restored even if track or setRepository throws. For example,
                // an element with views A and B still has A and B, in that order, afterwards.
                if (repo != null)
                {
                    Subscription[] firsts = null;
                    try
                    {
                        firsts = kids[i].getModelViewArray();
                        repo.track(kids[i], false);
                        kids[i].setRepository(repo);
                    }
                    finally
                    {
                        // restore the model views saved before re-registering
                        if (firsts != null)
                        {
                            kids[i].clearViewsNoCheck();
                            for (int j = 0; j < firsts.length; j++)
                            {
                                kids[i].addModelView(firsts[j]);
                            }
                        }
                    }
                }
            }
            // attach runs only after every element has the listener and its repository in place.
            aValue.attach(this, COMMENTS, true);
        } else {
            commentsChild = null;
        }

        // fire notifications
        if (fire)
        {
            commitChange();
            fireChange(COMMENTS, old, aValue);
            registerChange();
        }
    }

    /**
     * Mirrors ensureStereotypes: with owned true, a missing list is created silently with fire
     * false, so getComments never returns null.
     */
    protected CommentList getCommentsOrCreate(boolean owned)
    {
        if (owned && commentList == null)
        {
            setCommentsOwned(new CommentList(), false);
        }
        return commentList;
    }

    /**
     * Holds the HTML documentation. While it is null, getDocumentationTextOrDefault falls back to
     * the plain text.
     */
    private String documentation = null;

    /**
     * Fires under the key "documentation", the same key the plain setter uses, and after each real
     * change also fires an htmlDocumentation flag change from false to true.
     */
    public void setDocumentation(String s)
    {
        if (documentation != s)
        {
            if (documentation == null || !documentation.equals(s))
            {
                String oldValue = documentation;
                documentation = s;
                commitChange();
                fireChange("documentation", (Object) oldValue, (Object) s);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationText()
    {
        return getDocumentationTextOrDefault(true);
    }

    /**
     * Returns the HTML when it is set. Otherwise it returns the plain text, converted with
     * TextUtils.toHtml when makeDefault is true. For example, with no HTML and plain text "a<b",
     * false returns "a<b" and true returns TextUtils.toHtml("a<b").
     */
    public String getDocumentationTextOrDefault(boolean makeDefault)
    {
        if (documentation != null)
        {
            return documentation;
        }
        else if (makeDefault)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }


    /**
     * Starts as the empty string rather than null, which is the one value buildSaveStateInner
     * leaves out of the saved element.
     */
    private String documentationPlain = "";

    /**
     * Reports under "documentation" just like setDocumentation, so a listener on that key sees
     * edits to either form.
     */
    public void setDocumentationPlain(String s)
    {
        if (documentationPlain != s)
        {
            if (documentationPlain == null || !documentationPlain.equals(s))
            {
                String oldValue = documentationPlain;
                documentationPlain = s;
                commitChange();
                fireChange("documentation", (Object) oldValue, (Object) s);
                registerChange();
                fireBoolChange("htmlDocumentation", false, true);
            }
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }

    private VoiceList voiceList = null;
    /**
     * Shared listener for voice elements, managed the same way as commentsChild.
     */
    private ChangeListener2 voicesChild = null;

    // accessors for embedded nodes

    public void setVoices(VoiceList aValue)
    {
        setVoicesOwned(aValue, true);
    }

    public VoiceList getVoices()
    {
        return getVoicesOrCreate(true);
    }

    /**
     * Same ownership protocol as setCommentsOwned: swap the field, detach and release the old
     * list, register the listener and repository on each new element while preserving its views,
     * attach, then optionally fire.
     */
    public void setVoicesOwned(VoiceList aValue, boolean fire)
    {
        VoiceList old = voiceList;

        voiceList = aValue;
        if (old != null)
        {
            if (voicesChild != null)
            {
                // unregister existing child listener
                ModelNode2[] kids = old.getElements();
                int cnt = kids == null? 0: kids.length;
                for (int i = 0; i < cnt; i++)
                {
                    kids[i].removeReferencedBy(voicesChild);
                }
            }
            old.release();
        }
        if (aValue != null)
        {
            // register new child listener
            ModelNode2[] kids = aValue.getElements();
            int cnt = kids == null? 0: kids.length;
            if (cnt > 0 && voicesChild == null)
            {
                voicesChild = getReferenceProperty(VOICES);
            }
            for (int i = 0; i < cnt; i++)
            {
                kids[i].addReferencedBy(voicesChild);

                // propagate repository, if needed
                ChangeTracker repo = kids[i].getDirectRepository();
                if (repo != null)
                {
                    Subscription[] firsts = null;
                    try
                    {
                        firsts = kids[i].getModelViewArray();
                        repo.track(kids[i], false);
                        kids[i].setRepository(repo);
                    }
                    finally
                    {
                        // restore the model views saved before re-registering
                        if (firsts != null)
                        {
                            kids[i].clearViewsNoCheck();
                            for (int j = 0; j < firsts.length; j++)
                            {
                                kids[i].addModelView(firsts[j]);
                            }
                        }
                    }
                }
            }
            aValue.attach(this, VOICES, true);
        } else {
            voicesChild = null;
        }

        // fire notifications
        if (fire)
        {
            commitChange();
            fireChange(VOICES, old, aValue);
            registerChange();
        }
    }

    /**
     * Creates an empty VoiceList without firing the first time a caller asks for an owned list.
     */
    protected VoiceList getVoicesOrCreate(boolean owned)
    {
        if (owned && voiceList == null)
        {
            setVoicesOwned(new VoiceList(), false);
        }
        return voiceList;
    }

    private ReferenceList referenceList = null;
    /**
     * Shared listener for reference elements. isLocalOnly also walks this list first.
     */
    private ChangeListener2 referencesChild = null;

    // accessors for embedded nodes

    public void setReferences(ReferenceList aValue)
    {
        setReferencesOwned(aValue, true);
    }

    public ReferenceList getReferences()
    {
        return getReferencesOrCreate(true);
    }

    /**
     * Same protocol as setCommentsOwned, applied to references, with the same view-preserving
     * repository propagation for each element.
     */
    public void setReferencesOwned(ReferenceList aValue, boolean fire)
    {
        ReferenceList old = referenceList;

        referenceList = aValue;
        if (old != null)
        {
            if (referencesChild != null)
            {
                // unregister existing child listener
                ModelNode2[] kids = old.getElements();
                int cnt = kids == null? 0: kids.length;
                for (int i = 0; i < cnt; i++)
                {
                    kids[i].removeReferencedBy(referencesChild);
                }
            }
            old.release();
        }
        if (aValue != null)
        {
            // register new child listener
            ModelNode2[] kids = aValue.getElements();
            int cnt = kids == null? 0: kids.length;
            if (cnt > 0 && referencesChild == null)
            {
                referencesChild = getReferenceProperty(REFERENCES);
            }
            for (int i = 0; i < cnt; i++)
            {
                kids[i].addReferencedBy(referencesChild);

                // propagate repository, if needed
                ChangeTracker repo = kids[i].getDirectRepository();
                if (repo != null)
                {
                    Subscription[] firsts = null;
                    try
                    {
                        firsts = kids[i].getModelViewArray();
                        repo.track(kids[i], false);
                        kids[i].setRepository(repo);
                    }
                    finally
                    {
                        // restore the model views saved before re-registering
                        if (firsts != null)
                        {
                            kids[i].clearViewsNoCheck();
                            for (int j = 0; j < firsts.length; j++)
                            {
                                kids[i].addModelView(firsts[j]);
                            }
                        }
                    }
                }
            }
            aValue.attach(this, REFERENCES, true);
        } else {
            referencesChild = null;
        }

        // fire notifications
        if (fire)
        {
            commitChange();
            fireChange(REFERENCES, old, aValue);
            registerChange();
        }
    }

    /**
     * Lazy, silent creation, so getReferences and the list-property getters never return null.
     */
    protected ReferenceList getReferencesOrCreate(boolean owned)
    {
        if (owned && referenceList == null)
        {
            setReferencesOwned(new ReferenceList(), false);
        }
        return referenceList;
    }

    private String transitFrom = null;

    // accessors for simple attributes

    public void setTransitFrom(String aValue)
    {
        if (transitFrom != aValue)
        {
            if (transitFrom == null || !transitFrom.equals(aValue))
            {
                String old = transitFrom;

                transitFrom = aValue;
                commitChange();
                fireChange(TRANSIT_FROM, (Object) old, (Object) aValue);
                registerChange();

            }
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    private String transitTo = null;

    // accessors for simple attributes

    public void setTransitTo(String aValue)
    {
        if (transitTo != aValue)
        {
            if (transitTo == null || !transitTo.equals(aValue))
            {
                String old = transitTo;

                transitTo = aValue;
                commitChange();
                fireChange(TRANSIT_TO, (Object) old, (Object) aValue);
                registerChange();

            }
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }

    /**
     * Each project-management value has its own PmListener, registered on the value node while
     * that node is current.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusChild = null;

    // accessors for embedded nodes

    public void setPmStatus(PmStatus aValue)
    {
        // Compares by identity only, so two different PmStatus objects fire a change even if they
        // are equivalent. Notifications fire first, and the listener then moves from the old node
        // to the new one.
        if (pmStatus != aValue)
        {
            PmStatus old = pmStatus;

            pmStatus = aValue;
            commitChange();
            fireChange(PM_STATUS, old, aValue);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(pmStatusChild);
            }
            if (aValue != null)
            {
                if (pmStatusChild == null)
                {
                    // The listener is created once and reused for later values. It is reset to
                    // null only when the value is cleared, and the next value then gets a new one.
                    pmStatusChild = new PmListener(this, PM_STATUS);
                }
                aValue.addReferencedBy(pmStatusChild);
            } else {
                pmStatusChild = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }

    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyChild = null;

    // accessors for embedded nodes

    public void setPmDifficulty(PmDifficulty aValue)
    {
        // Same identity check, notification order and listener handling as setPmStatus. The other
        // project-management setters below follow the same pattern.
        if (pmDifficulty != aValue)
        {
            PmDifficulty old = pmDifficulty;

            pmDifficulty = aValue;
            commitChange();
            fireChange(PM_DIFFICULTY, old, aValue);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(pmDifficultyChild);
            }
            if (aValue != null)
            {
                if (pmDifficultyChild == null)
                {
                    pmDifficultyChild = new PmListener(this, PM_DIFFICULTY);
                }
                aValue.addReferencedBy(pmDifficultyChild);
            } else {
                pmDifficultyChild = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }

    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityChild = null;

    // accessors for embedded nodes

    public void setPmPriority(PmPriority aValue)
    {
        if (pmPriority != aValue)
        {
            PmPriority old = pmPriority;

            pmPriority = aValue;
            commitChange();
            fireChange(PM_PRIORITY, old, aValue);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(pmPriorityChild);
            }
            if (aValue != null)
            {
                if (pmPriorityChild == null)
                {
                    pmPriorityChild = new PmListener(this, PM_PRIORITY);
                }
                aValue.addReferencedBy(pmPriorityChild);
            } else {
                pmPriorityChild = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }

    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionChild = null;

    // accessors for embedded nodes

    public void setPmVersion(PmVersion aValue)
    {
        if (pmVersion != aValue)
        {
            PmVersion old = pmVersion;

            pmVersion = aValue;
            commitChange();
            fireChange(PM_VERSION, old, aValue);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(pmVersionChild);
            }
            if (aValue != null)
            {
                if (pmVersionChild == null)
                {
                    pmVersionChild = new PmListener(this, PM_VERSION);
                }
                aValue.addReferencedBy(pmVersionChild);
            } else {
                pmVersionChild = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }

    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationChild = null;

    // accessors for embedded nodes

    public void setPmIteration(PmIteration aValue)
    {
        if (pmIteration != aValue)
        {
            PmIteration old = pmIteration;

            pmIteration = aValue;
            commitChange();
            fireChange(PM_ITERATION, old, aValue);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(pmIterationChild);
            }
            if (aValue != null)
            {
                if (pmIterationChild == null)
                {
                    pmIterationChild = new PmListener(this, PM_ITERATION);
                }
                aValue.addReferencedBy(pmIterationChild);
            } else {
                pmIterationChild = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }

    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseChild = null;

    // accessors for embedded nodes

    public void setPmPhase(PmPhase aValue)
    {
        if (pmPhase != aValue)
        {
            PmPhase old = pmPhase;

            pmPhase = aValue;
            commitChange();
            fireChange(PM_PHASE, old, aValue);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(pmPhaseChild);
            }
            if (aValue != null)
            {
                if (pmPhaseChild == null)
                {
                    pmPhaseChild = new PmListener(this, PM_PHASE);
                }
                aValue.addReferencedBy(pmPhaseChild);
            } else {
                pmPhaseChild = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }

    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineChild = null;

    // accessors for embedded nodes

    public void setPmDiscipline(PmDiscipline aValue)
    {
        if (pmDiscipline != aValue)
        {
            PmDiscipline old = pmDiscipline;

            pmDiscipline = aValue;
            commitChange();
            fireChange(PM_DISCIPLINE, old, aValue);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(pmDisciplineChild);
            }
            if (aValue != null)
            {
                if (pmDisciplineChild == null)
                {
                    pmDisciplineChild = new PmListener(this, PM_DISCIPLINE);
                }
                aValue.addReferencedBy(pmDisciplineChild);
            } else {
                pmDisciplineChild = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }

    /**
     * Initialized at construction from DefaultsProvider, and always written on save whatever its
     * value.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    // accessors for simple attributes

    public void setPmAuthor(String aValue)
    {
        if (pmAuthor != aValue)
        {
            if (pmAuthor == null || !pmAuthor.equals(aValue))
            {
                String old = pmAuthor;

                pmAuthor = aValue;
                commitChange();
                fireChange(PM_AUTHOR, (Object) old, (Object) aValue);
                registerChange();

            }
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Initialized at construction from DefaultsProvider. Loading replaces it with what readString
     * returns for "pmCreateDateTime" with a null fallback.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    // accessors for simple attributes

    public void setPmCreateDateTime(String aValue)
    {
        if (pmCreateDateTime != aValue)
        {
            if (pmCreateDateTime == null || !pmCreateDateTime.equals(aValue))
            {
                String old = pmCreateDateTime;

                pmCreateDateTime = aValue;
                commitChange();
                fireChange(PM_CREATE_DATE_TIME, (Object) old, (Object) aValue);
                registerChange();

            }
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Null until set, and saved only when non-null.
     */
    private String pmLastModified = null;

    // accessors for simple attributes

    public void setPmLastModified(String aValue)
    {
        if (pmLastModified != aValue)
        {
            if (pmLastModified == null || !pmLastModified.equals(aValue))
            {
                String old = pmLastModified;

                pmLastModified = aValue;
                commitChange();
                fireChange(PM_LAST_MODIFIED, (Object) old, (Object) aValue);

            }
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    private String userId = null;

    // accessors for simple attributes

    public void setUserId(String aValue)
    {
        if (userId != aValue)
        {
            if (userId == null || !userId.equals(aValue))
            {
                String old = userId;

                userId = aValue;
                commitChange();
                fireChange(USER_ID, (Object) old, (Object) aValue);
                registerChange();
                // Called after the field and notifications are updated, so ElementIdManager sees
                // the new user ID when it refreshes this element.
                ElementIdManager.getInstance().refreshElement(this);
            }
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * 0 is the unset value. It matches the descriptor default, and the value is saved only when
     * non-zero.
     */
    private int userIdLastNumericValue = 0;

    // accessors for simple attributes

    public void setUserIdLastNumericValue(int aValue)
    {
        if (userIdLastNumericValue != aValue)
        {
            int old = userIdLastNumericValue;

            userIdLastNumericValue = aValue;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, aValue);
            registerChange();

        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }

    private String symbol = null;

    // accessors for simple attributes

    public void setSymbol(String aValue)
    {
        // Uses the same reference-then-equals check as the other string setters, so only a real
        // change in value fires events.
        if (symbol != aValue)
        {
            if (symbol == null || !symbol.equals(aValue))
            {
                String old = symbol;

                symbol = aValue;
                commitChange();
                fireChange(SYMBOL, (Object) old, (Object) aValue);
                registerChange();

            }
        }
    }

    public String getSymbol()
    {
        return symbol;
    }

    private String definitionUri = null;

    // accessors for simple attributes

    public void setDefinitionUri(String aValue)
    {
        if (definitionUri != aValue)
        {
            if (definitionUri == null || !definitionUri.equals(aValue))
            {
                String old = definitionUri;

                definitionUri = aValue;
                commitChange();
                fireChange(DEFINITION_URI, (Object) old, (Object) aValue);
                registerChange();

            }
        }
    }

    public String getDefinitionUri()
    {
        return definitionUri;
    }

    /**
     * A reference to another project element rather than an embedded node. It is saved as a child
     * and restored in loadExtras.
     */
    private ProjectElement31 quantityKind = null;
    private ChangeListener2 quantityKindChild = null;

    // accessors for top-level references

    public void setQuantityKind(ProjectElement31 aValue)
    {
        // Identity check with the same order as the project-management setters. It also uses a
        // PmListener, created once and kept until the reference is cleared to null.
        if (quantityKind != aValue)
        {
            ProjectElement31 old = quantityKind;

            quantityKind = aValue;
            commitChange();
            fireChange(QUANTITY_KIND, old, aValue);
            registerChange();

            if (old != null)
            {
                old.removeReferencedBy(quantityKindChild);
            }
            if (aValue != null)
            {
                if (quantityKindChild == null)
                {
                    quantityKindChild = new PmListener(this, QUANTITY_KIND);
                }
                aValue.addReferencedBy(quantityKindChild);
            } else {
                quantityKindChild = null;
            }
        }
    }

    public ProjectElement31 getQuantityKind()
    {
        return quantityKind;
    }
}
