/*
 * Holds the properties of a model element whose meta value is "End": stereotypes, tagged values, a
 * quality score and reason, comments, documentation in HTML and plain form, voices, references,
 * transit strings, seven project-management values, author and dates, and a user id. Each typed
 * setter records a change as commitChange, fireChange and registerChange, and list setters also
 * move reference listeners from the old list's items to the new one's. The generic key-based
 * accessors route each key constant to those typed setters and getters, and pass any other key to
 * the superclass. Saving writes only values that differ from their defaults, and loading reads
 * them back through the same setters, so each loaded value fires its change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class BMMEnd extends ModelElement {

    /**
     * These key strings are both the property names that every dispatch method compares against
     * and the child names used when saving and loading; the plain documentation is saved under the
     * separate literal "documentation_plain".
     */
    public static final String stereotypesKey = "stereotypes";
    public static final String taggedValuesKey = "taggedValues";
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
    public static final String userIdKey = "userID";
    public static final String userIdLastNumericValueKey = "userIDLastNumericValue";

    /**
     * Null until a list is set or getStereotypes(true) creates one; the adapter beside it is the
     * listener each stereotype item is registered with through addReferencedBy.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;
    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;
    /**
     * Minus one is the unset value: the descriptor reports it as the default and
     * buildSaveStateInner skips writing the score while it holds -1.
     */
    private int qualityScore = -1;
    private String qualityReason = null;
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    /**
     * Links handed in through onChange and passed on to the ElementCommand descriptors that
     * getProperty builds for comments, voices and references; they stay null until onChange
     * supplies them.
     */
    private ElementFactory5 commentsLink;
    /**
     * The HTML form starts null and the plain form starts empty; getDocumentation returns the HTML
     * form when it is set and otherwise derives one from the plain text.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesLink;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesLink;
    private String transitFrom = null;
    private String transitTo = null;
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusAdapter;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;
    private PmPriority pmPriority = null;
    private ChangeListener2 pmPriorityAdapter;
    private PmVersion pmVersion = null;
    private ChangeListener2 pmVersionAdapter;
    private PmIteration pmIteration = null;
    private ChangeListener2 pmIterationAdapter;
    private PmPhase pmPhase = null;
    private ChangeListener2 pmPhaseAdapter;
    private PmDiscipline pmDiscipline = null;
    private ChangeListener2 pmDisciplineAdapter;
    /**
     * Author and creation time are taken from DefaultsProvider when the element is constructed, so
     * a new element carries them before any setter runs.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * Zero is the unset value, matching the descriptor default and the save rule that omits it.
     */
    private int userIdLastNumericValue = 0;

    public BMMEnd(ElementType elementType) {
        super(elementType);
        // The meta value is set here in the constructor, before any property is assigned.
        setMetaValue("End");
    }

    public void setStereotypes(StereotypeList newStereotypes) {
        // Records the change; the two-argument form with notify false is what lazy creation uses.
        setStereotypes(newStereotypes, true);
    }

    public StereotypeList getStereotypes() {
        // Never returns null: an empty list is created and attached on first call, without firing
        // a change event.
        return getStereotypes(true);
    }

    /**
     * The field is replaced first, then the old list's items are detached and the old list
     * released, then the new items are hooked up and the new list attached, and only then, if
     * notify is set, is the change recorded and fired.
     */
    public void setStereotypes(StereotypeList newStereotypes, boolean notify) {
        StereotypeList oldStereotypes = stereotypes;
        stereotypes = newStereotypes;
        if(oldStereotypes != null) {
            if(stereotypesAdapter != null) {
                // Items are detached only while an adapter exists, because an adapter is created
                // only once a list with items has been set.
                ModelNode2[] items = oldStereotypes.getElements();
                int nItems = items == null ? 0 : items.length;
                for(int i=0; i<nItems; i++) {
                    items[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            // The old list is released even when no adapter existed, so a replaced list is always
            // let go.
            oldStereotypes.release();
        }
        if(newStereotypes != null) {
            ModelNode2[] items = newStereotypes.getElements();
            int nItems = items == null ? 0 : items.length;
            // The adapter is fetched lazily through getReferenceProperty, which caches it, so all
            // stereotype items share one listener.
            if(nItems > 0 && stereotypesAdapter == null) {
                stereotypesAdapter =
                    getReferenceProperty(stereotypesKey);
            }
            for(int i=0; i<nItems; i++) {
                items[i].addReferencedBy(stereotypesAdapter);
            }
            // Stereotypes are attached with false as the last argument, while comments, voices and
            // references pass true.
            newStereotypes.attach(this, stereotypesKey, false);
        }
        else {
            // Clearing the adapter on a null list means the next non-empty list gets a fresh
            // listener from getReferenceProperty.
            stereotypesAdapter = null;
        }
        if(notify) {
            commitChange();
            fireChange(stereotypesKey, oldStereotypes, newStereotypes);
            registerChange();
        }
    }

    protected StereotypeList getStereotypes(boolean create) {
        // With create set, a missing list is built with notify false, so merely reading the
        // property records no model change.
        if(create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        // Asking for the stereotypes descriptor forces the list into existence through
        // getStereotypes(true), since the descriptor is handed the list itself.
        if(stereotypesKey.equals(propertyName))
            return new ProxyValueHolder(
                this, stereotypesKey, "Stereotypes",
                false, new String[] {"Stereotype"},
                getStereotypes(true)
                );
        else if(taggedValuesKey.equals(propertyName))
            return new TaggedValuesDescriptor(
                this, taggedValuesKey, "Tagged Values",
                true, new String[] {"TaggedValueContainer"}, false
                );
        else if(qualityScoreKey.equals(propertyName))
            return new IntPropertyDescriptor(
                this, qualityScoreKey, "Quality Score",
                true, -1
                );
        else if(qualityReasonKey.equals(propertyName))
            return new StringProperty(
                this, qualityReasonKey, "Quality Reason",
                true, null
                );
        else if(commentsKey.equals(propertyName))
            return new ElementCommand(
                this, commentsKey, "Comments",
                true, new String[] {"Comment"}, commentsLink
                );
        else if(documentationKey.equals(propertyName))
            return new DocumentationProperty(
                this, documentationKey, "Documentation",
                true, null
                );
        else if(voicesKey.equals(propertyName))
            return new ElementCommand(
                this, voicesKey, "Voices",
                true, new String[] {"Voice"}, voicesLink
                );
        else if(referencesKey.equals(propertyName))
            return new ElementCommand(
                this, referencesKey, "References",
                true, new String[] {"Reference"}, referencesLink
                );
        else if(transitFromKey.equals(propertyName))
            return new StringProperty(
                this, transitFromKey, "Transit From",
                true, null
                );
        else if(transitToKey.equals(propertyName))
            return new StringProperty(
                this, transitToKey, "Transit To",
                true, null
                );
        else if(pmStatusKey.equals(propertyName))
            return new EnumPropertyDescriptor(
                this, pmStatusKey, "Pm Status",
                true, new String[] {"PMStatus"}
                );
        else if(pmDifficultyKey.equals(propertyName))
            return new EnumPropertyDescriptor(
                this, pmDifficultyKey, "Pm Difficulty",
                true, new String[] {"PMDifficulty"}
                );
        else if(pmPriorityKey.equals(propertyName))
            return new EnumPropertyDescriptor(
                this, pmPriorityKey, "Pm Priority",
                true, new String[] {"PMPriority"}
                );
        else if(pmVersionKey.equals(propertyName))
            return new EnumPropertyDescriptor(
                this, pmVersionKey, "Pm Version",
                true, new String[] {"PMVersion"}
                );
        else if(pmIterationKey.equals(propertyName))
            return new EnumPropertyDescriptor(
                this, pmIterationKey, "Pm Iteration",
                true, new String[] {"PMIteration"}
                );
        else if(pmPhaseKey.equals(propertyName))
            return new EnumPropertyDescriptor(
                this, pmPhaseKey, "Pm Phase",
                true, new String[] {"PMPhase"}
                );
        else if(pmDisciplineKey.equals(propertyName))
            return new EnumPropertyDescriptor(
                this, pmDisciplineKey, "Pm Discipline",
                true, new String[] {"PMDiscipline"}
                );
        else if(pmAuthorKey.equals(propertyName))
            return new StringProperty(
                this, pmAuthorKey, "Pm Author",
                true, DefaultsProvider.getInstance().getDefaultAuthor()
                );
        else if(pmCreateDateTimeKey.equals(propertyName))
            return new StringProperty(
                this, pmCreateDateTimeKey, "Pm Create Date Time",
                true, DefaultsProvider.getInstance().getCreateDateTime()
                );
        else if(pmLastModifiedKey.equals(propertyName))
            return new StringProperty(
                this, pmLastModifiedKey, "Pm Last Modified",
                true, null
                );
        else if(userIdKey.equals(propertyName))
            return new StringProperty(
                this, userIdKey, "User ID",
                true, null
                );
        else if(userIdLastNumericValueKey.equals(propertyName))
            return new IntPropertyDescriptor(
                this, userIdLastNumericValueKey, "User IDLast Numeric Value",
                true, 0
                );
        else return super.getProperty(propertyName);
    }

    @Override
    public ChangeListener2 getReferenceProperty(String propertyName) {
        // The list setters call this same method, so the listener they register items with is the
        // one cached here.
        if(stereotypesKey.equals(propertyName)) {
            if(stereotypesAdapter == null)
                stereotypesAdapter =
                    new StereotypeListener(
                        this, stereotypesKey);
            return stereotypesAdapter;
        }
        else if(commentsKey.equals(propertyName)) {
            if(commentsAdapter == null)
                commentsAdapter =
                    new CollectionListener(
                        this, commentsKey);
            return commentsAdapter;
        }
        else if(voicesKey.equals(propertyName)) {
            if(voicesAdapter == null)
                voicesAdapter =
                    new CollectionListener(
                        this, voicesKey);
            return voicesAdapter;
        }
        else if(referencesKey.equals(propertyName)) {
            if(referencesAdapter == null)
                referencesAdapter =
                    new CollectionListener(
                        this, referencesKey);
            return referencesAdapter;
        }
        else return super.getReferenceProperty(propertyName);
    }

    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement result = super.buildSaveStateInner(context);
        if(stereotypes != null)
            writeChild(result, context,
                stereotypesKey, stereotypes, false);
        if(taggedValues != null)
            writeChild(result, context,
                taggedValuesKey, taggedValues, true);
        // A score of 7 is written as an int child; the unset -1 is left out, and reading then
        // falls back to the field's current value.
        if(qualityScore != -1)
            writeInt(result, qualityScoreKey, qualityScore);
        if(qualityReason != null)
            writeString(result, qualityReasonKey, qualityReason);
        if(comments != null)
            writeChild(result, context,
                commentsKey, comments, true);
        if(documentation != null)
            writeString(result, documentationKey, documentation);
        // The plain text is written when it is null or non-empty; the starting empty string is
        // omitted, so an element whose plain documentation was never changed saves no such child.
        if(documentationPlain == null || !documentationPlain.equals(""))
            writeString(result, "documentation_plain", documentationPlain);
        if(voices != null)
            writeChild(result, context,
                voicesKey, voices, true);
        if(references != null)
            writeChild(result, context,
                referencesKey, references, true);
        if(transitFrom != null)
            writeString(result, transitFromKey, transitFrom);
        if(transitTo != null)
            writeString(result, transitToKey, transitTo);
        if(pmStatus != null)
            writeChild(result, context,
                pmStatusKey, pmStatus, false);
        if(pmDifficulty != null)
            writeChild(result, context,
                pmDifficultyKey, pmDifficulty, false);
        if(pmPriority != null)
            writeChild(result, context,
                pmPriorityKey, pmPriority, false);
        if(pmVersion != null)
            writeChild(result, context,
                pmVersionKey, pmVersion, false);
        if(pmIteration != null)
            writeChild(result, context,
                pmIterationKey, pmIteration, false);
        if(pmPhase != null)
            writeChild(result, context,
                pmPhaseKey, pmPhase, false);
        if(pmDiscipline != null)
            writeChild(result, context,
                pmDisciplineKey, pmDiscipline, false);
        // Author and creation time are written unconditionally, unlike every other value here.
        writeString(result, pmAuthorKey, pmAuthor);
        writeString(result, pmCreateDateTimeKey, pmCreateDateTime);
        if(pmLastModified != null)
            writeString(result, pmLastModifiedKey, pmLastModified);
        if(userId != null)
            writeString(result, userIdKey, userId);
        // Zero is skipped, so for example a value of 3 is saved while 0 is not.
        if(userIdLastNumericValue != 0)
            writeInt(result, userIdLastNumericValueKey, userIdLastNumericValue);
        return result;
    }

    @Override
    protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, context, options);
        // Tagged values are replaced only when the file has them; a missing child leaves the
        // current list in place.
        TaggedValueList taggedValueList = (TaggedValueList)readChild(element, context,
            taggedValuesKey, taggedValues, true, options);
        if(taggedValueList != null)
            setTaggedValues(taggedValueList);
        // The current field value is the fallback, so a missing score passes the same value to the
        // setter, which then does nothing.
        setQualityScore(readInt(element, qualityScoreKey, qualityScore));
        setQualityReason(readString(element, qualityReasonKey, qualityReason));
        ModelNode2[] items = readChildren(element, context,
            commentsKey, (ModelNode2[]) null, true, options);
        // A missing comments child clears the list to null, unlike tagged values, which keep their
        // old value.
        if(items == null) setComments((CommentList)null);
        else {
            int nItems = items.length;
            // The new list is set while still empty, so the item loop inside setComments runs over
            // no items; the read items then arrive through add on the attached list.
            setComments(new CommentList());
            for(int i=0; i<nItems; i++) {
                comments.add(items[i]);
            }
        }
        // Both documentation forms are read, the HTML one under its key and the plain one under
        // the literal name used when saving.
        setDocumentation(readString(element, documentationKey, documentation));
        setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
        items = readChildren(element, context,
            voicesKey, (ModelNode2[]) null, true, options);
        if(items == null) setVoices((VoiceList)null);
        else {
            int nItems = items.length;
            setVoices(new VoiceList());
            for(int i=0; i<nItems; i++) {
                voices.add(items[i]);
            }
        }
        items = readChildren(element, context,
            referencesKey, (ModelNode2[]) null, true, options);
        if(items == null) setReferences((ReferenceList)null);
        else {
            int nItems = items.length;
            setReferences(new ReferenceList());
            for(int i=0; i<nItems; i++) {
                references.add(items[i]);
            }
        }
        setTransitFrom(readString(element, transitFromKey, transitFrom));
        setTransitTo(readString(element, transitToKey, transitTo));
        // The fallback here is null rather than the current value, so a file without an author
        // leaves pmAuthor null, replacing the default the constructor took from DefaultsProvider;
        // the creation time below follows the same rule.
        setPmAuthor(readString(element, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
        setUserId(readString(element, userIdKey, userId));
        setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, userIdLastNumericValue));
    }

    @Override
    protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, context, options);
        ModelNode2[] items = readChildren(element, context,
            stereotypesKey, (ModelNode2[]) null, false, options);
        // As with comments, a missing stereotypes child clears the list to null.
        if(items == null) setStereotypes((StereotypeList)null);
        else {
            int nItems = items.length;
            setStereotypes(new StereotypeListImpl(this));
            for(int i=0; i<nItems; i++) {
                stereotypes.add(items[i]);
            }
        }
        // Each project-management value is set only when the file holds one; a missing child keeps
        // the current value.
        PmStatus pmStatusList = (PmStatus)readChild(element, context,
            pmStatusKey, pmStatus, false, options);
        if(pmStatusList != null)
            setPmStatus(pmStatusList);
        PmDifficulty pmDifficultyList = (PmDifficulty)readChild(element, context,
            pmDifficultyKey, pmDifficulty, false, options);
        if(pmDifficultyList != null)
            setPmDifficulty(pmDifficultyList);
        PmPriority pmPriorityList = (PmPriority)readChild(element, context,
            pmPriorityKey, pmPriority, false, options);
        if(pmPriorityList != null)
            setPmPriority(pmPriorityList);
        PmVersion pmVersionList = (PmVersion)readChild(element, context,
            pmVersionKey, pmVersion, false, options);
        if(pmVersionList != null)
            setPmVersion(pmVersionList);
        PmIteration pmIterationList = (PmIteration)readChild(element, context,
            pmIterationKey, pmIteration, false, options);
        if(pmIterationList != null)
            setPmIteration(pmIterationList);
        PmPhase pmPhaseList = (PmPhase)readChild(element, context,
            pmPhaseKey, pmPhase, false, options);
        if(pmPhaseList != null)
            setPmPhase(pmPhaseList);
        PmDiscipline pmDisciplineList = (PmDiscipline)readChild(element, context,
            pmDisciplineKey, pmDiscipline, false, options);
        if(pmDisciplineList != null)
            setPmDiscipline(pmDisciplineList);
    }

    @Override
    public boolean setCollectionProperty(String propertyName, ElementReference value) {
        if(stereotypesKey.equals(propertyName)) {
            // The cast requires the value to be an ElementList3; any other type throws
            // ClassCastException.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
            return true;
        }
        else if(commentsKey.equals(propertyName)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if(voicesKey.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if(referencesKey.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        else return super.setCollectionProperty(propertyName, value);
    }

    @Override
    public ElementReference getCollectionProperty(String propertyName) {
        if(stereotypesKey.equals(propertyName)) {
            return getStereotypes();
        }
        else if(commentsKey.equals(propertyName)) {
            return getComments();
        }
        else if(voicesKey.equals(propertyName)) {
            return getVoices();
        }
        else if(referencesKey.equals(propertyName)) {
            return getReferences();
        }
        else return super.getCollectionProperty(propertyName);
    }

    @Override
    public boolean setElementProperty(String propertyName, ModelNode2 value) {
        if(taggedValuesKey.equals(propertyName)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        else if(pmStatusKey.equals(propertyName)) {
            setPmStatus((PmStatus)value);
            return true;
        }
        else if(pmDifficultyKey.equals(propertyName)) {
            setPmDifficulty((PmDifficulty)value);
            return true;
        }
        else if(pmPriorityKey.equals(propertyName)) {
            setPmPriority((PmPriority)value);
            return true;
        }
        else if(pmVersionKey.equals(propertyName)) {
            setPmVersion((PmVersion)value);
            return true;
        }
        else if(pmIterationKey.equals(propertyName)) {
            setPmIteration((PmIteration)value);
            return true;
        }
        else if(pmPhaseKey.equals(propertyName)) {
            setPmPhase((PmPhase)value);
            return true;
        }
        else if(pmDisciplineKey.equals(propertyName)) {
            setPmDiscipline((PmDiscipline)value);
            return true;
        }
        else return super.setElementProperty(propertyName, value);
    }

    @Override
    public ModelNode2 getElementProperty(String propertyName) {
        if(taggedValuesKey.equals(propertyName)) {
            return getTaggedValues();
        }
        else if(pmStatusKey.equals(propertyName)) {
            return getPmStatus();
        }
        else if(pmDifficultyKey.equals(propertyName)) {
            return getPmDifficulty();
        }
        else if(pmPriorityKey.equals(propertyName)) {
            return getPmPriority();
        }
        else if(pmVersionKey.equals(propertyName)) {
            return getPmVersion();
        }
        else if(pmIterationKey.equals(propertyName)) {
            return getPmIteration();
        }
        else if(pmPhaseKey.equals(propertyName)) {
            return getPmPhase();
        }
        else if(pmDisciplineKey.equals(propertyName)) {
            return getPmDiscipline();
        }
        else return super.getElementProperty(propertyName);
    }

    @Override
    public boolean addElementProperty(String propertyName, ModelNode2 value) {
        if(taggedValuesKey.equals(propertyName)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        else return super.addElementProperty(propertyName, value);
    }

    @Override
    public ModelNode2 getElementRef(String key) {
        if(taggedValuesKey.equals(key)) {
            return getTaggedValues();
        }
        else return super.getElementRef(key);
    }

    @Override
    protected boolean isLocalOnly() {
        if(references != null) {
            Iterator i = references.iterator();
            while(i.hasNext()) {
                // Each item is cast to ModelElement35, so a list item of another type throws
                // ClassCastException here.
                ModelElement35 item = (ModelElement35)i.next();
                if(item.isOwnedByDiagram()) return true;
            }
        }
        if(voices != null) {
            Iterator i = voices.iterator();
            while(i.hasNext()) {
                ModelElement35 item = (ModelElement35)i.next();
                if(item.isOwnedByDiagram()) return true;
            }
        }
        if(comments != null) {
            Iterator i = comments.iterator();
            while(i.hasNext()) {
                ModelElement35 item = (ModelElement35)i.next();
                if(item.isOwnedByDiagram()) return true;
            }
        }
        if(taggedValues != null && taggedValues.isOwnedByDiagram())
            return true;
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String propertyName, int value) {
        if(qualityScoreKey.equals(propertyName)) {
            setQualityScore(value);
            return true;
        }
        else if(userIdLastNumericValueKey.equals(propertyName)) {
            setUserIdLastNumericValue(value);
            return true;
        }
        else return super.setIntProperty(propertyName, value);
    }

    @Override
    public int getIntProperty(String propertyName) {
        if(qualityScoreKey.equals(propertyName)) {
            return getQualityScore();
        }
        else if(userIdLastNumericValueKey.equals(propertyName)) {
            return getUserIdLastNumericValue();
        }
        else return super.getIntProperty(propertyName);
    }

    @Override
    public String getPropertyValue(String propertyName) {
        if(qualityScoreKey.equals(propertyName)) {
            return String.valueOf(getQualityScore());
        }
        else if(qualityReasonKey.equals(propertyName)) {
            return getQualityReason();
        }
        else if(documentationKey.equals(propertyName)) {
            return getDocumentationPlain();
        }
        else if(transitFromKey.equals(propertyName)) {
            return getTransitFrom();
        }
        else if(transitToKey.equals(propertyName)) {
            return getTransitTo();
        }
        else if(pmAuthorKey.equals(propertyName)) {
            return getPmAuthor();
        }
        else if(pmCreateDateTimeKey.equals(propertyName)) {
            return getPmCreateDateTime();
        }
        else if(pmLastModifiedKey.equals(propertyName)) {
            return getPmLastModified();
        }
        else if(userIdKey.equals(propertyName)) {
            return getUserId();
        }
        else if(userIdLastNumericValueKey.equals(propertyName)) {
            return String.valueOf(getUserIdLastNumericValue());
        }
        else return super.getPropertyValue(propertyName);
    }

    @Override
    public boolean setStringProperty(String propertyName, String value) {
        if(qualityReasonKey.equals(propertyName)) {
            setQualityReason(value);
            return true;
        }
        else if(documentationKey.equals(propertyName)) {
            setDocumentationPlain(value);
            return true;
        }
        else if(transitFromKey.equals(propertyName)) {
            setTransitFrom(value);
            return true;
        }
        else if(transitToKey.equals(propertyName)) {
            setTransitTo(value);
            return true;
        }
        else if(pmAuthorKey.equals(propertyName)) {
            setPmAuthor(value);
            return true;
        }
        else if(pmCreateDateTimeKey.equals(propertyName)) {
            setPmCreateDateTime(value);
            return true;
        }
        else if(pmLastModifiedKey.equals(propertyName)) {
            setPmLastModified(value);
            return true;
        }
        else if(userIdKey.equals(propertyName)) {
            setUserId(value);
            return true;
        }
        else return super.setStringProperty(propertyName, value);
    }

    @Override
    public boolean addCollectionProperty(String propertyName, ElementReference value) {
        if(commentsKey.equals(propertyName)) {
            setComments(value == null ? null : new CommentList((ElementList3)value));
            return true;
        }
        else if(voicesKey.equals(propertyName)) {
            setVoices(value == null ? null : new VoiceList((ElementList3)value));
            return true;
        }
        else if(referencesKey.equals(propertyName)) {
            setReferences(value == null ? null : new ReferenceList((ElementList3)value));
            return true;
        }
        else return super.addCollectionProperty(propertyName, value);
    }

    @Override
    public ElementReference getListProperty(String key) {
        if(commentsKey.equals(key)) {
            return getComments();
        }
        else if(voicesKey.equals(key)) {
            return getVoices();
        }
        else if(referencesKey.equals(key)) {
            return getReferences();
        }
        else return super.getListProperty(key);
    }

    @Override
    public void onChange(String key, ElementFactory5 link) {
        if(commentsKey.equals(key)) {
            commentsLink = link;
        }
        else if(voicesKey.equals(key)) {
            voicesLink = link;
        }
        else if(referencesKey.equals(key)) {
            referencesLink = link;
        }
        else super.onChange(key, link);
    }

    @Override
    public boolean setStringPropertyB(String propertyName, String value) {
        if(documentationKey.equals(propertyName)) {
            setDocumentation(value);
            return true;
        }
        else return super.setStringPropertyB(propertyName, value);
    }

    @Override
    public String getStringPropertyFlag(String propertyName, boolean flag) {
        if(documentationKey.equals(propertyName)) {
            return getDocumentation(flag);
        }
        else return super.getStringPropertyFlag(propertyName, flag);
    }

    public void setTaggedValues(TaggedValueList newTaggedValues) {
        // The comparison is by identity, so passing the same list again does nothing. The change
        // is fired before the listener moves from the old list to the new one.
        if(taggedValues != newTaggedValues) {
            TaggedValueList oldTaggedValues = taggedValues;
            taggedValues = newTaggedValues;
            commitChange();
            fireChange(taggedValuesKey, oldTaggedValues, newTaggedValues);
            registerChange();
            if(oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
            }
            if(newTaggedValues != null) {
                if(taggedValuesAdapter == null)
                    taggedValuesAdapter = new TaggedValueListener(
                        this, taggedValuesKey);
                newTaggedValues.addReferencedBy(taggedValuesAdapter);
                // When the new list has a direct repository, it is tracked there and given that
                // repository.
                ChangeTracker repo = newTaggedValues.getDirectRepository();
                if(repo != null) {
                    repo.track(newTaggedValues,
                        false
                        );
                    newTaggedValues.setRepository(repo);
                }
            }
            else {
                // A null list drops the listener, and the next non-null list creates a new
                // TaggedValueListener.
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int newQualityScore) {
        // Setting the current value again, for example -1 onto -1, fires nothing; the int event
        // carries the old and new numbers.
        if(qualityScore != newQualityScore) {
            int oldQualityScore = qualityScore;
            qualityScore = newQualityScore;
            commitChange();
            fireIntChange(qualityScoreKey, oldQualityScore, newQualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String newQualityReason) {
        // A change happens when the references differ and the old value is null or not equal to
        // the new one: null to "low" changes, "low" to null changes, and "low" to an equal "low"
        // does not.
        if((qualityReason != newQualityReason) && (qualityReason == null || !qualityReason.equals(newQualityReason))) {
            String oldQualityReason = qualityReason;
            qualityReason = newQualityReason;
            commitChange();
            fireChange(qualityReasonKey, (Object)oldQualityReason, (Object)newQualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList newComments) {
        setComments(newComments, true);
    }

    public CommentList getComments() {
        return getComments(true);
    }

    /**
     * Follows the same order as setStereotypes, and also re-tracks each new item that has a direct
     * repository.
     */
    public void setComments(CommentList newComments, boolean notify) {
        CommentList oldComments = comments;
        comments = newComments;
        if(oldComments != null) {
            if(commentsAdapter != null) {
                ModelNode2[] items = oldComments.getElements();
                int nItems = items == null ? 0 : items.length;
                for(int i=0; i<nItems; i++) {
                    items[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldComments.release();
        }
        if(newComments != null) {
            ModelNode2[] items = newComments.getElements();
            int nItems = items == null ? 0 : items.length;
            if(nItems > 0 && commentsAdapter == null) {
                commentsAdapter =
                    getReferenceProperty(commentsKey);
            }
            for(int i=0; i<nItems; i++) {
                items[i].addReferencedBy(commentsAdapter);
                // Items without a direct repository are only registered with the listener and are
                // not re-tracked.
                ChangeTracker repo = items[i].getDirectRepository();
                if(repo != null) {
                    Subscription[] subscriptions = null;
                    try {
                        // The item's views are read before track and put back in the finally
                        // block, so an item keeps its views after re-tracking, even if track
                        // throws after they were read.
                        subscriptions = items[i].getModelViewArray();
                        repo.track(items[i], false);
                        items[i].setRepository(repo);
                    } finally {
                        // put back the views the item had before it was re-tracked
                        if(subscriptions != null) {
                            // The views are cleared and re-added one by one in their saved order;
                            // if the array came back null, the views are not touched.
                            items[i].clearViewsNoCheck();
                            for(int j = 0; j < subscriptions.length; j++) {
                                items[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            // Attached with true as the last argument, the same as voices and references.
            newComments.attach(this, commentsKey, true);
        }
        else {
            commentsAdapter = null;
        }
        if(notify) {
            commitChange();
            fireChange(commentsKey, oldComments, newComments);
            registerChange();
        }
    }

    protected CommentList getComments(boolean create) {
        if(create && comments == null) {
            // Builds an empty list with notify false, so reading comments never records a change.
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String newDocumentation) {
        // Uses the same equality rule as setQualityReason; besides the documentation event it
        // fires an htmlDocumentation boolean change from false to true.
        if((documentation != newDocumentation) && (documentation == null || !documentation.equals(newDocumentation))) {
            String oldDocumentation = documentation;
            documentation = newDocumentation;
            commitChange();
            fireChange(documentationKey, (Object)oldDocumentation, (Object)newDocumentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentation(true);
    }

    public String getDocumentation(boolean translate) {
        // An HTML form that has been set wins; otherwise, with translate on, the plain text goes
        // through TextUtils.toHtml, and with translate off the plain text is returned as it is.
        if(documentation != null) return documentation;
        if(translate) return TextUtils.toHtml(documentationPlain);
        return documentationPlain;
    }

    public void setDocumentationPlain(String newDocumentationPlain) {
        // Fires under the documentation key as well, so a listener on that key hears changes to
        // either form, followed by the same htmlDocumentation event.
        if((documentationPlain != newDocumentationPlain) && (documentationPlain == null || !documentationPlain.equals(newDocumentationPlain))) {
            String oldDocumentationPlain = documentationPlain;
            documentationPlain = newDocumentationPlain;
            commitChange();
            fireChange(documentationKey, (Object)oldDocumentationPlain, (Object)newDocumentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList newVoices) {
        setVoices(newVoices, true);
    }

    public VoiceList getVoices() {
        return getVoices(true);
    }

    /**
     * Works like setComments: it detaches the old items and releases the old list, registers and
     * re-tracks the new items while keeping their views, and attaches the list under the voices
     * key.
     */
    public void setVoices(VoiceList newVoices, boolean notify) {
        VoiceList oldVoices = voices;
        voices = newVoices;
        if(oldVoices != null) {
            if(voicesAdapter != null) {
                ModelNode2[] items = oldVoices.getElements();
                int nItems = items == null ? 0 : items.length;
                for(int i=0; i<nItems; i++) {
                    items[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldVoices.release();
        }
        if(newVoices != null) {
            ModelNode2[] items = newVoices.getElements();
            int nItems = items == null ? 0 : items.length;
            if(nItems > 0 && voicesAdapter == null) {
                voicesAdapter =
                    getReferenceProperty(voicesKey);
            }
            for(int i=0; i<nItems; i++) {
                items[i].addReferencedBy(voicesAdapter);
                ChangeTracker repo = items[i].getDirectRepository();
                if(repo != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[i].getModelViewArray();
                        repo.track(items[i], false);
                        items[i].setRepository(repo);
                    } finally {
                        // put back the views the item had before it was re-tracked
                        if(subscriptions != null) {
                            items[i].clearViewsNoCheck();
                            for(int j = 0; j < subscriptions.length; j++) {
                                items[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newVoices.attach(this, voicesKey, true);
        }
        else {
            voicesAdapter = null;
        }
        if(notify) {
            commitChange();
            fireChange(voicesKey, oldVoices, newVoices);
            registerChange();
        }
    }

    protected VoiceList getVoices(boolean create) {
        if(create && voices == null) {
            // Builds an empty list with notify false, so reading voices never records a change.
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences(ReferenceList newReferences) {
        setReferences(newReferences, true);
    }

    public ReferenceList getReferences() {
        return getReferences(true);
    }

    /**
     * Works like setComments, for the references list and its own cached listener.
     */
    public void setReferences(ReferenceList newReferences, boolean notify) {
        ReferenceList oldReferences = references;
        references = newReferences;
        if(oldReferences != null) {
            if(referencesAdapter != null) {
                ModelNode2[] items = oldReferences.getElements();
                int nItems = items == null ? 0 : items.length;
                for(int i=0; i<nItems; i++) {
                    items[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldReferences.release();
        }
        if(newReferences != null) {
            ModelNode2[] items = newReferences.getElements();
            int nItems = items == null ? 0 : items.length;
            if(nItems > 0 && referencesAdapter == null) {
                referencesAdapter =
                    getReferenceProperty(referencesKey);
            }
            for(int i=0; i<nItems; i++) {
                items[i].addReferencedBy(referencesAdapter);
                ChangeTracker repo = items[i].getDirectRepository();
                if(repo != null) {
                    Subscription[] subscriptions = null;
                    try {
                        subscriptions = items[i].getModelViewArray();
                        repo.track(items[i], false);
                        items[i].setRepository(repo);
                    } finally {
                        // put back the views the item had before it was re-tracked
                        if(subscriptions != null) {
                            items[i].clearViewsNoCheck();
                            for(int j = 0; j < subscriptions.length; j++) {
                                items[i].addModelView(subscriptions[j]);
                            }
                        }
                    }
                }
            }
            newReferences.attach(this, referencesKey, true);
        }
        else {
            referencesAdapter = null;
        }
        if(notify) {
            commitChange();
            fireChange(referencesKey, oldReferences, newReferences);
            registerChange();
        }
    }

    protected ReferenceList getReferences(boolean create) {
        if(create && references == null) {
            // Builds an empty list with notify false, so reading references never records a
            // change.
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String newTransitFrom) {
        // Transit values use the string equality rule, so re-setting an equal string fires
        // nothing.
        if((transitFrom != newTransitFrom) && (transitFrom == null || !transitFrom.equals(newTransitFrom))) {
            String oldTransitFrom = transitFrom;
            transitFrom = newTransitFrom;
            commitChange();
            fireChange(transitFromKey, (Object)oldTransitFrom, (Object)newTransitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String newTransitTo) {
        if((transitTo != newTransitTo) && (transitTo == null || !transitTo.equals(newTransitTo))) {
            String oldTransitTo = transitTo;
            transitTo = newTransitTo;
            commitChange();
            fireChange(transitToKey, (Object)oldTransitTo, (Object)newTransitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    public void setPmStatus(PmStatus newPmStatus) {
        // Compared by identity. The change is fired first, then the PmListener is moved from the
        // old value to the new one; a null value drops the listener, so a later value gets a new
        // one.
        if(pmStatus != newPmStatus) {
            PmStatus oldPmStatus = pmStatus;
            pmStatus = newPmStatus;
            commitChange();
            fireChange(pmStatusKey, oldPmStatus, newPmStatus);
            registerChange();
            if(oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(pmStatusAdapter);
            }
            if(newPmStatus != null) {
                if(pmStatusAdapter == null)
                    pmStatusAdapter = new PmListener(
                        this, pmStatusKey);
                newPmStatus.addReferencedBy(pmStatusAdapter);
            }
            else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    public void setPmDifficulty(PmDifficulty newPmDifficulty) {
        // Same pattern as setPmStatus, with its own PmListener under the difficulty key.
        if(pmDifficulty != newPmDifficulty) {
            PmDifficulty oldPmDifficulty = pmDifficulty;
            pmDifficulty = newPmDifficulty;
            commitChange();
            fireChange(pmDifficultyKey, oldPmDifficulty, newPmDifficulty);
            registerChange();
            if(oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
            }
            if(newPmDifficulty != null) {
                if(pmDifficultyAdapter == null)
                    pmDifficultyAdapter = new PmListener(
                        this, pmDifficultyKey);
                newPmDifficulty.addReferencedBy(pmDifficultyAdapter);
            }
            else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    public void setPmPriority(PmPriority newPmPriority) {
        // Same pattern as setPmStatus, with its own PmListener under the priority key.
        if(pmPriority != newPmPriority) {
            PmPriority oldPmPriority = pmPriority;
            pmPriority = newPmPriority;
            commitChange();
            fireChange(pmPriorityKey, oldPmPriority, newPmPriority);
            registerChange();
            if(oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(pmPriorityAdapter);
            }
            if(newPmPriority != null) {
                if(pmPriorityAdapter == null)
                    pmPriorityAdapter = new PmListener(
                        this, pmPriorityKey);
                newPmPriority.addReferencedBy(pmPriorityAdapter);
            }
            else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    public void setPmVersion(PmVersion newPmVersion) {
        // Same pattern as setPmStatus, with its own PmListener under the version key.
        if(pmVersion != newPmVersion) {
            PmVersion oldPmVersion = pmVersion;
            pmVersion = newPmVersion;
            commitChange();
            fireChange(pmVersionKey, oldPmVersion, newPmVersion);
            registerChange();
            if(oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(pmVersionAdapter);
            }
            if(newPmVersion != null) {
                if(pmVersionAdapter == null)
                    pmVersionAdapter = new PmListener(
                        this, pmVersionKey);
                newPmVersion.addReferencedBy(pmVersionAdapter);
            }
            else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    public void setPmIteration(PmIteration newPmIteration) {
        // Same pattern as setPmStatus, with its own PmListener under the iteration key.
        if(pmIteration != newPmIteration) {
            PmIteration oldPmIteration = pmIteration;
            pmIteration = newPmIteration;
            commitChange();
            fireChange(pmIterationKey, oldPmIteration, newPmIteration);
            registerChange();
            if(oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(pmIterationAdapter);
            }
            if(newPmIteration != null) {
                if(pmIterationAdapter == null)
                    pmIterationAdapter = new PmListener(
                        this, pmIterationKey);
                newPmIteration.addReferencedBy(pmIterationAdapter);
            }
            else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    public void setPmPhase(PmPhase newPmPhase) {
        // Same pattern as setPmStatus, with its own PmListener under the phase key.
        if(pmPhase != newPmPhase) {
            PmPhase oldPmPhase = pmPhase;
            pmPhase = newPmPhase;
            commitChange();
            fireChange(pmPhaseKey, oldPmPhase, newPmPhase);
            registerChange();
            if(oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(pmPhaseAdapter);
            }
            if(newPmPhase != null) {
                if(pmPhaseAdapter == null)
                    pmPhaseAdapter = new PmListener(
                        this, pmPhaseKey);
                newPmPhase.addReferencedBy(pmPhaseAdapter);
            }
            else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    public void setPmDiscipline(PmDiscipline newPmDiscipline) {
        // Same pattern as setPmStatus, with its own PmListener under the discipline key.
        if(pmDiscipline != newPmDiscipline) {
            PmDiscipline oldPmDiscipline = pmDiscipline;
            pmDiscipline = newPmDiscipline;
            commitChange();
            fireChange(pmDisciplineKey, oldPmDiscipline, newPmDiscipline);
            registerChange();
            if(oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
            }
            if(newPmDiscipline != null) {
                if(pmDisciplineAdapter == null)
                    pmDisciplineAdapter = new PmListener(
                        this, pmDisciplineKey);
                newPmDiscipline.addReferencedBy(pmDisciplineAdapter);
            }
            else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    public void setPmAuthor(String newPmAuthor) {
        // Setting null clears the author taken from DefaultsProvider; buildSaveStateInner still
        // writes the author child in every case.
        if((pmAuthor != newPmAuthor) && (pmAuthor == null || !pmAuthor.equals(newPmAuthor))) {
            String oldPmAuthor = pmAuthor;
            pmAuthor = newPmAuthor;
            commitChange();
            fireChange(pmAuthorKey, (Object)oldPmAuthor, (Object)newPmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String newPmCreateDateTime) {
        // Uses the string equality rule; the creation time, like the author, is written on every
        // save.
        if((pmCreateDateTime != newPmCreateDateTime) && (pmCreateDateTime == null || !pmCreateDateTime.equals(newPmCreateDateTime))) {
            String oldPmCreateDateTime = pmCreateDateTime;
            pmCreateDateTime = newPmCreateDateTime;
            commitChange();
            fireChange(pmCreateDateTimeKey, (Object)oldPmCreateDateTime, (Object)newPmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String newPmLastModified) {
        // Uses the same equality rule as the other string setters, so an equal value fires
        // nothing.
        if((pmLastModified != newPmLastModified) && (pmLastModified == null || !pmLastModified.equals(newPmLastModified))) {
            String oldPmLastModified = pmLastModified;
            pmLastModified = newPmLastModified;
            commitChange();
            fireChange(pmLastModifiedKey, (Object)oldPmLastModified, (Object)newPmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserId(String newUserId) {
        // After recording and firing the change, asks ElementIdManager whether the element has a
        // valid name, so every effective id change is checked at once.
        if((userId != newUserId) && (userId == null || !userId.equals(newUserId))) {
            String oldUserId = userId;
            userId = newUserId;
            commitChange();
            fireChange(userIdKey, (Object)oldUserId, (Object)newUserId);
            registerChange();
            ElementIdManager.getInstance().hasValidName(this);
        }
    }

    public String getUserId() {
        return userId;
    }

    public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
        // Compared as an int, so setting 0 onto the starting 0 fires nothing.
        if(userIdLastNumericValue != newUserIdLastNumericValue) {
            int oldUserIdLastNumericValue = userIdLastNumericValue;
            userIdLastNumericValue = newUserIdLastNumericValue;
            commitChange();
            fireIntChange(userIdLastNumericValueKey, oldUserIdLastNumericValue, newUserIdLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue() {
        return userIdLastNumericValue;
    }

}
