/*
 * Models an action as a set of named properties: owned lists (stereotypes, comments, voices,
 * references), single referenced nodes (tagged values, action type, seven project-management
 * enumerations), and plain strings and ints. Each property can be reached through typed getters
 * and setters, and also through string-keyed dispatch methods that match the key constants and
 * otherwise defer to ModelElement. Most setters store the value, call commitChange, fire a change
 * event under the property's key, then call registerChange. Node setters also move a listener
 * adapter from the old node to the new one. buildSaveStateInner writes non-default values into an
 * XmlElement, and loadChildren and loadExtras read them back through those same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each property keeps its key constant, backing field and adapter together. A new property must be
 * added to every dispatch method that should see it, because any key not matched falls through to
 * the superclass.
 */
public class ActionElement extends ModelElement {
    /**
     * Each key string does three jobs: it is the dispatch name in the property methods, the name
     * passed to the write helpers in buildSaveStateInner, and the name carried by change events.
     * Renaming one therefore also renames what gets saved.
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
    public static final String userIdNumericValueKey = "userIDLastNumericValue";
    public static final String actionTypeKey = "actionType";

    /**
     * Gives every new action a fresh node of type ActionTypeUninterpreted through setActionType,
     * so the action type starts non-null and this call already commits and fires a change. Field
     * initializers, including actionType = null, run before this body, so they do not undo it.
     */
    public ActionElement(ElementType elementType) {
        super(elementType);
        setActionType(ElementType.forName("ActionTypeUninterpreted").newModelElement());
    }

    /**
     * Stays null until getStereotypes first asks for it; buildSaveStateInner skips it while it is
     * null.
     */
    private StereotypeList stereotypes = null;

    /**
     * Listener attached to each stereotype element through addReferencedBy. It comes from
     * getReferenceProperty, which caches one instance, so the removals in setStereotypes match the
     * earlier additions.
     */
    private ChangeListener2 stereotypesAdapter;

    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null. A missing list is created empty with notify false, so a plain read
     * registers no change.
     */
    public StereotypeList getStereotypes() {
        return getStereotypesOrCreate(true);
    }

    /**
     * Swaps the whole list without comparing it to the current one, so every call runs the full
     * detach and attach sequence. The old list's elements lose the adapter and the old list is
     * released before the new list's elements gain it. With notify true, the change is then
     * committed and published as old list to new list.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        StereotypeList oldStereotypes = this.stereotypes;
        this.stereotypes = stereotypes;

        if(oldStereotypes != null) {
            if(this.stereotypesAdapter != null) {
                ModelNode2[] elements = oldStereotypes.getElements();
                // A null element array counts as empty, so an empty or array-less list skips the
                // loop.
                int count = (elements == null ? 0 : elements.length);
                for(int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(stereotypesAdapter);
                }
            }
            oldStereotypes.release();
        }
        if(stereotypes != null) {
            ModelNode2[] elements = stereotypes.getElements();
            int count = (elements == null ? 0 : elements.length);
            // The adapter is made only when the new list has elements. An existing adapter is
            // reused, and an empty list leaves the field as it was.
            if(count > 0 && stereotypesAdapter == null) {
                stereotypesAdapter = getReferenceProperty(stereotypesKey);
            }
            for(int i = 0; i < count; i++) {
                elements[i].addReferencedBy(stereotypesAdapter);
            }
            // Records this element as the list's owner under the stereotypes key, once the list's
            // elements are wired.
            stereotypes.setOwner(this, stereotypesKey, false);
        } else {
            // Clearing the list drops the adapter, so the next non-empty list gets a fresh
            // listener from getReferenceProperty.
            stereotypesAdapter = null;
        }
        if(notify) {
            // commitChange runs before fireChange, and registerChange runs after it; most setters
            // in this class use the same order.
            commitChange();
            fireChange(stereotypesKey, oldStereotypes, stereotypes);
            registerChange();
        }
    }

    /**
     * With create false this can return null. With create true it builds an empty
     * StereotypeListImpl owned by this element, without raising events.
     */
    protected StereotypeList getStereotypesOrCreate(boolean create) {
        if(create && stereotypes == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypes;
    }

    /**
     * Builds a new descriptor on every call, choosing the descriptor class by property kind. The
     * defaults passed match the field initializers, for example -1 for the quality score and 0 for
     * the numeric user ID, so a descriptor and an unset field agree.
     */
    @Override
    public PropertyDescriptor getProperty(String propertyName) {
        if(stereotypesKey.equals(propertyName)) {
            // Asking for the stereotypes descriptor creates the list as a side effect if it was
            // null, because the descriptor is handed the list itself.
            StereotypeList stereotypes = getStereotypesOrCreate(true);
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, stereotypes);
        } else if(taggedValuesKey.equals(propertyName)) {
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
        } else if(qualityScoreKey.equals(propertyName)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
        } else if(qualityReasonKey.equals(propertyName)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
        } else if(commentsKey.equals(propertyName)) {
            // The proxy is whatever onChange last stored for this key, and it is null before any
            // such call; the same holds for voices and references below.
            return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsProxy);
        } else if(documentationKey.equals(propertyName)) {
            return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
        } else if(voicesKey.equals(propertyName)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesProxy);
        } else if(referencesKey.equals(propertyName)) {
            return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesProxy);
        } else if(transitFromKey.equals(propertyName)) {
            return new StringProperty(this, transitFromKey, "Transit From", true, null);
        } else if(transitToKey.equals(propertyName)) {
            return new StringProperty(this, transitToKey, "Transit To", true, null);
        } else if(pmStatusKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
        } else if(pmDifficultyKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
        } else if(pmPriorityKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
        } else if(pmVersionKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
        } else if(pmIterationKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
        } else if(pmPhaseKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
        } else if(pmDisciplineKey.equals(propertyName)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
        } else if(pmAuthorKey.equals(propertyName)) {
            // The author and creation-time defaults are fetched from DefaultsProvider on each
            // call, the same source the field initializers use at construction.
            return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        } else if(pmCreateDateTimeKey.equals(propertyName)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        } else if(pmLastModifiedKey.equals(propertyName)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
        } else if(userIdKey.equals(propertyName)) {
            return new StringProperty(this, userIdKey, "User ID", true, null);
        } else if(userIdNumericValueKey.equals(propertyName)) {
            return new IntPropertyDescriptor(this, userIdNumericValueKey, "User IDLast Numeric Value", true, 0);
        } else if(actionTypeKey.equals(propertyName)) {
            // These eight type names are the same eight that setActionType accepts; keep the two
            // lists in step.
            return new TaggedValuesDescriptor(this, actionTypeKey, "Action Type", false, new String[]{"ActionTypeUninterpreted", "ActionTypeCall", "ActionTypeSend", "ActionTypeCreate", "ActionTypeReturn", "ActionTypeDestroy", "ActionTypeTerminate", "ActionTypeSequence"}, false);
        }
        // Any key not matched above is handled by the superclass.
        return super.getProperty(propertyName);
    }

    /**
     * Lazily creates one listener per list key and caches it, so repeated calls return the same
     * instance. Stereotypes get a StereotypeListener, and comments, voices and references each get
     * a CollectionListener bound to their own key.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String property) {
        if(stereotypesKey.equals(property)) {
            if(stereotypesAdapter == null) {
                stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesAdapter;
        } else if(commentsKey.equals(property)) {
            if(this.commentsAdapter == null) {
                this.commentsAdapter = new CollectionListener(this, commentsKey);
            }
            return this.commentsAdapter;
        } else if(voicesKey.equals(property)) {
            if(this.voicesAdapter == null) {
                this.voicesAdapter = new CollectionListener(this, voicesKey);
            }
            return this.voicesAdapter;
        } else if(referencesKey.equals(property)) {
            if(this.referencesAdapter == null) {
                this.referencesAdapter = new CollectionListener(this, referencesKey);
            }
            return this.referencesAdapter;
        }
        return super.getReferenceProperty(property);
    }

    /**
     * Adds this class's values to the element built by the superclass, writing most of them only
     * when they differ from their starting values. An untouched element therefore adds little
     * beyond author, creation time and action type.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
        XmlElement element = super.buildSaveStateInner(context);
        if(stereotypes != null) {
            this.writeChild(element, context, stereotypesKey, stereotypes, false);
        }
        if(taggedValues != null) {
            this.writeChild(element, context, taggedValuesKey, taggedValues, true);
        }
        // -1 is the unset quality score, so a score of -1 is not written while 0 and above are.
        if(qualityScore != -1) {
            this.writeInt(element, qualityScoreKey, qualityScore);
        }
        if(qualityReason != null) {
            this.writeString(element, qualityReasonKey, qualityReason);
        }
        if(comments != null) {
            this.writeChild(element, context, commentsKey, comments, true);
        }
        if(documentation != null) {
            this.writeString(element, documentationKey, documentation);
        }
        // The plain text is skipped only when it is exactly the empty string, its initial value.
        // "" is left out, while "abc" and also null are written under the documentation key with a
        // _plain suffix.
        if(plainDocumentation == null || !plainDocumentation.equals("")) {
            this.writeString(element, documentationKey+"_plain", plainDocumentation);
        }
        if(voices != null) {
            this.writeChild(element, context, voicesKey, voices, true);
        }
        if(references != null) {
            this.writeChild(element, context, referencesKey, references, true);
        }
        if(transitFrom != null) {
            this.writeString(element, transitFromKey, transitFrom);
        }
        if(transitTo != null) {
            this.writeString(element, transitToKey, transitTo);
        }
        if(pmStatus != null) {
            this.writeChild(element, context, pmStatusKey, pmStatus, false);
        }
        if(pmDifficulty != null) {
            this.writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
        }
        if(pmPriority != null) {
            this.writeChild(element, context, pmPriorityKey, pmPriority, false);
        }
        if(pmVersion != null) {
            this.writeChild(element, context, pmVersionKey, pmVersion, false);
        }
        if(pmIteration != null) {
            this.writeChild(element, context, pmIterationKey, pmIteration, false);
        }
        if(pmPhase != null) {
            this.writeChild(element, context, pmPhaseKey, pmPhase, false);
        }
        if(pmDiscipline != null) {
            this.writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, even when null, unlike the
        // optional values around them.
        this.writeString(element, pmAuthorKey, pmAuthor);
        this.writeString(element, pmCreateDateTimeKey, pmCreateDateTime);

        if (pmLastModified != null) {
            this.writeString(element, pmLastModifiedKey, pmLastModified);
        }
        if (userID != null) {
            this.writeString(element, userIdKey, userID);
        }
        // 0 is the initial numeric user ID and is left out, matching the 0 default in its
        // descriptor.
        if (userIDNumericValue != 0) {
            this.writeInt(element, userIdNumericValueKey, userIDNumericValue);
        }
        // Normally non-null, since the constructor assigns one; it is absent only after
        // setActionType(null).
        if(actionType != null) {
            this.writeChild(element, context, actionTypeKey, actionType, true);
        }
        return element;
    }

    /**
     * Runs after the superclass's children. Stereotypes and the project-management enumerations
     * are not read here but in loadExtras. Most reads pass the current field as their last value
     * argument.
     */
    @Override
    protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(element, reader, options);
        // Tagged values replace the current list only when one was read; otherwise the field stays
        // as it was.
        TaggedValueList taggedValues = (TaggedValueList)this.readChild(element, reader, taggedValuesKey, this.taggedValues, true, options);
        if(taggedValues != null) {
            this.setTaggedValues(taggedValues);
        }
        this.setQualityScore(this.readInt(element, qualityScoreKey, qualityScore));
        this.setQualityReason(this.readString(element, qualityReasonKey, qualityReason));
        // A null result clears the comments. Otherwise a freshly built CommentList is installed
        // first and filled afterwards, so the per-element wiring loop inside setComments does not
        // visit these elements; they arrive through the list's own add.
        ModelNode2[] elements = this.readChildren(element, reader, commentsKey, (ModelNode2[]) null, true, options);
        if(elements == null) {
            this.setComments((CommentList)null);
        } else {
            int count = elements.length;
            this.setComments(new CommentList());
            for(int i = 0; i < count; i++) {
                comments.add(elements[i]);
            }
        }
        // Both documentation forms are read back. Each setter fires a documentation change and an
        // htmlDocumentation change only when the value actually differs.
        this.setDocumentation(this.readString(element, documentationKey, documentation));
        this.setPlainDocumentation(this.readString(element, documentationKey+"_plain", plainDocumentation));
        elements = this.readChildren(element, reader, voicesKey, (ModelNode2[]) null, true, options);
        if(elements == null) {
            this.setVoices((VoiceList)null);
        } else {
            int count = elements.length;
            this.setVoices(new VoiceList());
            for(int i = 0; i < count; i++) {
                voices.add(elements[i]);
            }
        }
        elements = this.readChildren(element, reader, referencesKey, (ModelNode2[]) null, true, options);
        if(elements == null) {
            this.setReferences((ReferenceList)null);
        } else {
            int count = elements.length;
            this.setReferences(new ReferenceList());
            for(int i = 0; i < count; i++) {
                references.add(elements[i]);
            }
        }
        this.setTransitFrom(this.readString(element, transitFromKey, transitFrom));
        this.setTransitTo(this.readString(element, transitToKey, transitTo));
        // Author and creation time pass null where the other string reads pass the current field
        // value.
        this.setPmAuthor(this.readString(element, pmAuthorKey, (String)null));
        this.setPmCreateDateTime(this.readString(element, pmCreateDateTimeKey, (String)null));
        this.setPmLastModified(this.readString(element, pmLastModifiedKey, pmLastModified));
        this.setUserID(this.readString(element, userIdKey, userID));
        this.setUserIDNumericValue(this.readInt(element, userIdNumericValueKey, userIDNumericValue));
        // The action type changes only when a node was read. A save without one keeps the
        // ActionTypeUninterpreted node from the constructor, and setActionType ignores a node
        // whose type is not listed.
        ModelNode2 actionTypeNode = this.readChild(element, reader, actionTypeKey, actionType, true, options);
        if(actionTypeNode != null) {
            this.setActionType(actionTypeNode);
        }
    }

    /**
     * Reads the stereotypes and the seven project-management values after the superclass's extras.
     * Stereotypes are always replaced: when none are read the list is cleared, and getStereotypes
     * later recreates it empty.
     */
    @Override
    protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(element, reader, options);
        ModelNode2[] elements = this.readChildren(element, reader, stereotypesKey, (ModelNode2[]) null, false, options);
        if(elements == null) {
            this.setStereotypes((StereotypeList)null);
        } else {
            int count = elements.length;
            // As with the comments, the list is installed while still new and filled afterwards.
            this.setStereotypes(new StereotypeListImpl(this));
            for(int i = 0; i < count; i++) {
                stereotypes.add(elements[i]);
            }
        }
        // Each enumeration is applied only when found, so a missing one keeps its current value,
        // which starts as null.
        PmStatus pmStatus = (PmStatus)this.readChild(element, reader, pmStatusKey, this.pmStatus, false, options);
        if(pmStatus != null) {
            this.setPmStatus(pmStatus);
        }
        PmDifficulty pmDifficulty = (PmDifficulty)this.readChild(element, reader, pmDifficultyKey, this.pmDifficulty, false, options);
        if(pmDifficulty != null) {
            this.setPmDifficulty(pmDifficulty);
        }
        PmPriority pmPriority = (PmPriority)this.readChild(element, reader, pmPriorityKey, this.pmPriority, false, options);
        if(pmPriority != null) {
            this.setPmPriority(pmPriority);
        }
        PmVersion pmVersion = (PmVersion)this.readChild(element, reader, pmVersionKey, this.pmVersion, false, options);
        if(pmVersion != null) {
            this.setPmVersion(pmVersion);
        }
        PmIteration pmIteration = (PmIteration)this.readChild(element, reader, pmIterationKey, this.pmIteration, false, options);
        if(pmIteration != null) {
            this.setPmIteration(pmIteration);
        }
        PmPhase pmPhase = (PmPhase)this.readChild(element, reader, pmPhaseKey, this.pmPhase, false, options);
        if(pmPhase != null) {
            this.setPmPhase(pmPhase);
        }
        PmDiscipline pmDiscipline = (PmDiscipline)this.readChild(element, reader, pmDisciplineKey, this.pmDiscipline, false, options);
        if(pmDiscipline != null) {
            this.setPmDiscipline(pmDiscipline);
        }
    }

    /**
     * Replaces the whole list for the four list keys and returns true; any other key goes to the
     * superclass. For comments, voices and references, a null collection clears the property.
     * Otherwise the collection is cast to ElementList3 and wrapped in the matching list type; any
     * other class fails with ClassCastException.
     */
    @Override
    public boolean setCollectionProperty(String name, ElementReference elementCollection) {
        if(stereotypesKey.equals(name)) {
            // This branch always builds a new list with this element as owner, wrapping whatever
            // collection was given.
            setStereotypes(new StereotypeListImpl(this, (ElementList3)elementCollection));
            return true;
        } else if(commentsKey.equals(name)) {
            setComments(elementCollection == null ? null : new CommentList((ElementList3)elementCollection));
            return true;
        } else if(voicesKey.equals(name)) {
            setVoices(elementCollection == null ? null : new VoiceList((ElementList3)elementCollection));
            return true;
        } else if(referencesKey.equals(name)) {
            setReferences(elementCollection == null ? null : new ReferenceList((ElementList3)elementCollection));
            return true;
        }
        return super.setCollectionProperty(name, elementCollection);
    }

    /**
     * The four list getters create missing lists, so these keys never return null here.
     */
    @Override
    public ElementReference getCollectionProperty(String name) {
        if(stereotypesKey.equals(name)) {
            return getStereotypes();
        } else if(commentsKey.equals(name)) {
            return getComments();
        } else if(voicesKey.equals(name)) {
            return getVoices();
        } else if(referencesKey.equals(name)) {
            return getReferences();
        }
        return super.getCollectionProperty(name);
    }

    /**
     * Casts the node to the property's class, so a node of the wrong class fails with
     * ClassCastException before anything changes. The action type accepts any node, but
     * setActionType ignores one whose model type is not accepted. Returns true for each handled
     * key even when the setter ignored the value.
     */
    @Override
    public boolean setElementProperty(String name, ModelNode2 element) {
        if(taggedValuesKey.equals(name)) {
            setTaggedValues((TaggedValueList)element);
            return true;
        } else if(pmStatusKey.equals(name)) {
            setPmStatus((PmStatus)element);
            return true;
        } else if(pmDifficultyKey.equals(name)) {
            setPmDifficulty((PmDifficulty)element);
            return true;
        } else if(pmPriorityKey.equals(name)) {
            setPmPriority((PmPriority)element);
            return true;
        } else if(pmVersionKey.equals(name)) {
            setPmVersion((PmVersion)element);
            return true;
        } else if(pmIterationKey.equals(name)) {
            setPmIteration((PmIteration)element);
            return true;
        } else if(pmPhaseKey.equals(name)) {
            setPmPhase((PmPhase)element);
            return true;
        } else if(pmDisciplineKey.equals(name)) {
            setPmDiscipline((PmDiscipline)element);
            return true;
        } else if(actionTypeKey.equals(name)) {
            setActionType(element);
            return true;
        }
        return super.setElementProperty(name, element);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if(taggedValuesKey.equals(name)) {
            return getTaggedValues();
        } else if(pmStatusKey.equals(name)) {
            return getPmStatus();
        } else if(pmDifficultyKey.equals(name)) {
            return getPmDifficulty();
        } else if(pmPriorityKey.equals(name)) {
            return getPmPriority();
        } else if(pmVersionKey.equals(name)) {
            return getPmVersion();
        } else if(pmIterationKey.equals(name)) {
            return getPmIteration();
        } else if(pmPhaseKey.equals(name)) {
            return getPmPhase();
        } else if(pmDisciplineKey.equals(name)) {
            return getPmDiscipline();
        } else if(actionTypeKey.equals(name)) {
            return getActionType();
        }
        return super.getElementProperty(name);
    }

    /**
     * Only tagged values and action type are handled, and both replace the current node rather
     * than adding to it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 element) {
        if(taggedValuesKey.equals(name)) {
            setTaggedValues((TaggedValueList)element);
            return true;
        } else if(actionTypeKey.equals(name)) {
            setActionType(element);
            return true;
        }
        return super.addElementProperty(name, element);
    }

    /**
     * Returns the current tagged values or action type node, either of which may be null; other
     * properties go to the superclass.
     */
    @Override
    public ModelNode2 getElementRef(String property) {
        if(taggedValuesKey.equals(property)) {
            return getTaggedValues();
        } else if(actionTypeKey.equals(property)) {
            return getActionType();
        }
        return super.getElementRef(property);
    }

    /**
     * Returns true as soon as one directly held part is owned by a diagram: the action type, any
     * reference, voice or comment, or the tagged values. Otherwise the superclass decides. Fields
     * are read directly rather than through the getters, so this check never creates empty lists.
     * Elements of the three lists are cast to ModelElement35.
     */
    @Override
    protected boolean isLocalOnly() {
        if(actionType != null && actionType.isOwnedByDiagram()) {
            return true;
        }
        if(references != null) {
            Iterator it = references.iterator();
            while(it.hasNext()) {
                ModelElement35 ref = (ModelElement35) it.next();
                if(ref.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if(voices != null) {
            Iterator it = voices.iterator();
            while(it.hasNext()) {
                ModelElement35 ref = (ModelElement35) it.next();
                if(ref.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if(comments != null) {
            Iterator it = comments.iterator();
            while(it.hasNext()) {
                ModelElement35 ref = (ModelElement35) it.next();
                if(ref.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if(taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    /**
     * -1 marks an unset score. It is the descriptor default and is left out when saving.
     */
    private int qualityScore = -1;

    /**
     * An equal value is ignored with no event. Otherwise the old and new ints are reported through
     * fireIntChange.
     */
    public void setQualityScore(int qualityScore) {
        if(this.qualityScore != qualityScore) {
            int oldQualityScore = this.qualityScore;
            this.qualityScore = qualityScore;
            commitChange();
            fireIntChange(qualityScoreKey, oldQualityScore, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore() {
        return qualityScore;
    }

    /**
     * Routes the two int keys to their setters and returns true; other names go to the superclass.
     */
    @Override
    public boolean setIntProperty(String name, int value) {
        if(qualityScoreKey.equals(name)) {
            this.setQualityScore(value);
            return true;
        } else if(userIdNumericValueKey.equals(name)) {
            this.setUserIDNumericValue(value);
            return true;
        }
        return super.setIntProperty(name, value);
    }

    @Override
    public int getIntProperty(String name) {
        if(qualityScoreKey.equals(name)) {
            return getQualityScore();
        } else if(userIdNumericValueKey.equals(name)) {
            return getUserIDNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Returns each value as text for the string and int keys. Ints pass through String.valueOf, so
     * an unset score reads "-1". The documentation key returns the plain text, not the form from
     * getDocumentationFormatted.
     */
    @Override
    public String getPropertyValue(String name) {
        if(qualityScoreKey.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if(qualityReasonKey.equals(name)) {
            return getQualityReason();
        } else if(documentationKey.equals(name)) {
            return getPlainDocumentation();
        } else if(transitFromKey.equals(name)) {
            return getTransitFrom();
        } else if(transitToKey.equals(name)) {
            return getTransitTo();
        } else if(pmAuthorKey.equals(name)) {
            return getPmAuthor();
        } else if(pmCreateDateTimeKey.equals(name)) {
            return getPmCreateDateTime();
        } else if(pmLastModifiedKey.equals(name)) {
            return getPmLastModified();
        } else if(userIdKey.equals(name)) {
            return getUserID();
        } else if(userIdNumericValueKey.equals(name)) {
            return String.valueOf(getUserIDNumericValue());
        }
        return super.getPropertyValue(name);
    }

    private String qualityReason = null;

    public void setQualityReason(String qualityReason) {
        // The identity test catches two nulls and the same instance, and equals then catches equal
        // strings. Setting "a" while "a" is held fires nothing, while null to "a" or "a" to null
        // does fire.
        if(this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
            String oldQualityReason = this.qualityReason;
            this.qualityReason = qualityReason;
            commitChange();
            fireChange(qualityReasonKey, oldQualityReason, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason() {
        return qualityReason;
    }

    /**
     * The documentation key here writes the plain text through setPlainDocumentation. The
     * documentation field itself is set only through setStringPropertyB.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if(qualityReasonKey.equals(name)) {
            this.setQualityReason(value);
            return true;
        } else if(documentationKey.equals(name)) {
            this.setPlainDocumentation(value);
            return true;
        } else if(transitFromKey.equals(name)) {
            this.setTransitFrom(value);
            return true;
        } else if(transitToKey.equals(name)) {
            this.setTransitTo(value);
            return true;
        } else if(pmAuthorKey.equals(name)) {
            this.setPmAuthor(value);
            return true;
        } else if(pmCreateDateTimeKey.equals(name)) {
            this.setPmCreateDateTime(value);
            return true;
        } else if(pmLastModifiedKey.equals(name)) {
            this.setPmLastModified(value);
            return true;
        } else if(userIdKey.equals(name)) {
            this.setUserID(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * Same wrapping as setCollectionProperty, but stereotypes are not handled, so that key reaches
     * the superclass here.
     */
    @Override
    public boolean addCollectionProperty(String name, ElementReference elementCollection) {
        if(commentsKey.equals(name)) {
            setComments(elementCollection == null ? null : new CommentList((ElementList3)elementCollection));
            return true;
        } else if(voicesKey.equals(name)) {
            setVoices(elementCollection == null ? null : new VoiceList((ElementList3)elementCollection));
            return true;
        } else if(referencesKey.equals(name)) {
            setReferences(elementCollection == null ? null : new ReferenceList((ElementList3)elementCollection));
            return true;
        }
        return super.addCollectionProperty(name, elementCollection);
    }

    /**
     * Like getCollectionProperty without stereotypes; the getters used here create missing lists.
     */
    @Override
    public ElementReference getListProperty(String name) {
        if(commentsKey.equals(name)) {
            return getComments();
        } else if(voicesKey.equals(name)) {
            return getVoices();
        } else if(referencesKey.equals(name)) {
            return getReferences();
        }
        return super.getListProperty(name);
    }

    /**
     * Factories stored by onChange and handed to the ElementCommand descriptors in getProperty.
     * Each stays null until onChange supplies it.
     */
    private ElementFactory5 commentsProxy;
    private ElementFactory5 voicesProxy;
    private ElementFactory5 referencesProxy;

    /**
     * Stores the proxy for comments, voices or references and passes any other key to the
     * superclass. A later call for the same key replaces the earlier proxy.
     */
    @Override
    public void onChange(String changeKey, ElementFactory5 proxy) {
        if(commentsKey.equals(changeKey)) {
            commentsProxy = proxy;
        } else if(voicesKey.equals(changeKey)) {
            voicesProxy = proxy;
        } else if(referencesKey.equals(changeKey)) {
            referencesProxy = proxy;
        } else {
            super.onChange(changeKey, proxy);
        }
    }

    /**
     * The second string route for the documentation key: this one sets the documentation field,
     * whereas setStringProperty sets the plain text.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if(documentationKey.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * For documentation, the flag picks the form. When no documentation field is set, true
     * converts the plain text with TextUtils.toHtml and false returns it as is.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean flag) {
        if(documentationKey.equals(name)) {
            return getDocumentationFormatted(flag);
        }
        return super.getStringPropertyFlag(name, flag);
    }

    /**
     * After the superclass attaches the tracker, the action type node is registered with the same
     * tracker; a null tracker skips this.
     */
    @Override
    public void setRepository(ChangeTracker changeTracker) {
        super.setRepository(changeTracker);
        if(changeTracker != null) {
            changeTracker.register(actionType);
        }
    }

    /**
     * Like the stereotypes, created empty on the first getComments call and skipped by
     * buildSaveStateInner while null.
     */
    private CommentList comments = null;

    private ChangeListener2 commentsAdapter;

    public void setComments(CommentList comments) {
        setComments(comments, true);
    }

    public CommentList getComments() {
        return getCommentsOrCreate(true);
    }

    /**
     * Works like setStereotypes with two differences. Each element that already has a direct
     * repository is tracked again and given that repository, and the list is bound with attach
     * instead of setOwner.
     */
    public void setComments(CommentList comments, boolean notify) {
        CommentList oldComments = this.comments;
        this.comments = comments;

        if(oldComments != null) {
            if(this.commentsAdapter != null) {
                ModelNode2[] elements = oldComments.getElements();
                int count = (elements == null ? 0 : elements.length);
                for(int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(commentsAdapter);
                }
            }
            oldComments.release();
        }
        if(comments != null) {
            ModelNode2[] elements = comments.getElements();
            int count = (elements == null ? 0 : elements.length);
            if(count > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(commentsKey);
            }
            for(int i = 0; i < count; i++) {
                elements[i].addReferencedBy(commentsAdapter);
                // Elements without a direct repository are only wired to the adapter.
                ChangeTracker repository = elements[i].getDirectRepository();
                if(repository != null) {
                    // re-register with the repository, restoring the element's views afterwards
                    Subscription[] views = null;
                    // The views are captured before track and setRepository, and the finally block
                    // puts them back even if either call throws: it clears the element's views
                    // without checks and re-adds them in their original order. If
                    // getModelViewArray itself throws, views is still null and nothing is
                    // restored.
                    try {
                        views = elements[i].getModelViewArray();
                        repository.track(elements[i], false);
                        elements[i].setRepository(repository);
                    } finally {
                        if(views != null) {
                            elements[i].clearViewsNoCheck();
                            for(int j = 0; j < views.length; j++) {
                                elements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            // Attaching happens only after every element is wired, under the comments key.
            comments.attach(this, commentsKey, true);
        } else {
            commentsAdapter = null;
        }
        if(notify) {
            commitChange();
            fireChange(commentsKey, oldComments, comments);
            registerChange();
        }
    }

    /**
     * With create false this may return null; with create true it builds an empty CommentList
     * without notification.
     */
    protected CommentList getCommentsOrCreate(boolean create) {
        if(create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * Takes priority over the plain text whenever it is non-null. It starts null, so the plain
     * text is used by default.
     */
    private String documentation;

    public void setDocumentation(String documentation) {
        if(this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
            String oldDocumentation = this.documentation;
            this.documentation = documentation;
            commitChange();
            fireChange(documentationKey, oldDocumentation, documentation);
            registerChange();
            // After each real change, a boolean htmlDocumentation event also fires, always as
            // false to true, whatever the new value.
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation() {
        return getDocumentationFormatted(true);
    }

    /**
     * Example: with documentation null and plain text "x", wiki true gives TextUtils.toHtml("x")
     * and false gives "x". Once documentation is set to "y", both flags return "y" unchanged.
     */
    public String getDocumentationFormatted(boolean wiki) {
        if(documentation != null) {
            return documentation;
        }
        if(wiki) {
            return TextUtils.toHtml(plainDocumentation);
        } else {
            return plainDocumentation;
        }
    }

    /**
     * Starts as "", the only value buildSaveStateInner leaves out.
     */
    private String plainDocumentation = "";

    public void setPlainDocumentation(String doc) {
        if(plainDocumentation != doc && (plainDocumentation == null || !plainDocumentation.equals(doc))) {
            String oldDoc = plainDocumentation;
            plainDocumentation = doc;
            commitChange();
            // The event uses the documentation key, the same key setDocumentation uses, so
            // listeners on that key hear changes to both forms.
            fireChange(documentationKey, oldDoc, doc);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getPlainDocumentation() {
        return plainDocumentation;
    }

    /**
     * Voices follow the same lazy-creation rule as comments.
     */
    private VoiceList voices = null;

    private ChangeListener2 voicesAdapter;

    public void setVoices(VoiceList voices) {
        setVoices(voices, true);
    }

    public VoiceList getVoices() {
        return getVoicesOrCreate(true);
    }

    /**
     * Same sequence as setComments, applied to the voices list and its adapter.
     */
    public void setVoices(VoiceList voices, boolean notify) {
        VoiceList oldVoices = this.voices;
        this.voices = voices;

        if(oldVoices != null) {
            if(this.voicesAdapter != null) {
                ModelNode2[] elements = oldVoices.getElements();
                int count = (elements == null ? 0 : elements.length);
                for(int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldVoices.release();
        }
        if(voices != null) {
            ModelNode2[] elements = voices.getElements();
            int count = (elements == null ? 0 : elements.length);
            if(count > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(voicesKey);
            }
            for(int i = 0; i < count; i++) {
                elements[i].addReferencedBy(voicesAdapter);
                ChangeTracker repository = elements[i].getDirectRepository();
                if(repository != null) {
                    // re-register with the repository, restoring the element's views afterwards
                    Subscription[] views = null;
                    try {
                        views = elements[i].getModelViewArray();
                        repository.track(elements[i], false);
                        elements[i].setRepository(repository);
                    } finally {
                        if(views != null) {
                            elements[i].clearViewsNoCheck();
                            for(int j = 0; j < views.length; j++) {
                                elements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, voicesKey, true);
        } else {
            voicesAdapter = null;
        }
        if(notify) {
            commitChange();
            fireChange(voicesKey, oldVoices, voices);
            registerChange();
        }
    }

    /**
     * With create false this may return null; with create true it installs an empty VoiceList
     * without notification.
     */
    protected VoiceList getVoicesOrCreate(boolean create) {
        if(create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    /**
     * References follow the same lazy-creation rule as comments.
     */
    private ReferenceList references = null;

    private ChangeListener2 referencesAdapter;

    public void setReferences(ReferenceList references) {
        setReferences(references, true);
    }

    public ReferenceList getReferences() {
        return getReferencesOrCreate(true);
    }

    /**
     * Same sequence as setComments, applied to the references list and its adapter.
     */
    public void setReferences(ReferenceList references, boolean notify) {
        ReferenceList oldReferences = this.references;
        this.references = references;

        if(oldReferences != null) {
            if(this.referencesAdapter != null) {
                ModelNode2[] elements = oldReferences.getElements();
                int count = (elements == null ? 0 : elements.length);
                for(int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldReferences.release();
        }
        if(references != null) {
            ModelNode2[] elements = references.getElements();
            int count = (elements == null ? 0 : elements.length);
            if(count > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(referencesKey);
            }
            for(int i = 0; i < count; i++) {
                elements[i].addReferencedBy(referencesAdapter);
                ChangeTracker repository = elements[i].getDirectRepository();
                if(repository != null) {
                    // re-register with the repository, restoring the element's views afterwards
                    Subscription[] views = null;
                    try {
                        views = elements[i].getModelViewArray();
                        repository.track(elements[i], false);
                        elements[i].setRepository(repository);
                    } finally {
                        if(views != null) {
                            elements[i].clearViewsNoCheck();
                            for(int j = 0; j < views.length; j++) {
                                elements[i].addModelView(views[j]);
                            }
                        }
                    }
                }
            }
            references.attach(this, referencesKey, true);
        } else {
            referencesAdapter = null;
        }
        if(notify) {
            commitChange();
            fireChange(referencesKey, oldReferences, references);
            registerChange();
        }
    }

    /**
     * With create false this may return null; with create true it installs an empty ReferenceList
     * without notification.
     */
    protected ReferenceList getReferencesOrCreate(boolean create) {
        if(create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Free text; null means unset, and an unset value is not saved.
     */
    private String transitFrom = null;

    public void setTransitFrom(String transitFrom) {
        if(this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
            String oldTransitFrom = this.transitFrom;
            this.transitFrom = transitFrom;
            commitChange();
            fireChange(transitFromKey, oldTransitFrom, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    /**
     * Same rules as the transit source: free text, null when unset, saved only when non-null.
     */
    private String transitTo = null;

    public void setTransitTo(String transitTo) {
        if(this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
            String oldTransitTo = this.transitTo;
            this.transitTo = transitTo;
            commitChange();
            fireChange(transitToKey, oldTransitTo, transitTo);
            registerChange();
        }
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Null until loaded or assigned; saved only when non-null.
     */
    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusAdapter;

    /**
     * Compares by identity only, so a different but equal node still counts as a change. The event
     * fires first, then the adapter moves: it is removed from the old node, created on first need,
     * and added to the new one. Setting null drops the adapter, so the next node gets a fresh
     * PmListener.
     */
    public void setPmStatus(PmStatus pmStatus) {
        if(this.pmStatus != pmStatus) {
            PmStatus oldPmStatus = this.pmStatus;
            this.pmStatus = pmStatus;
            commitChange();
            fireChange(pmStatusKey, oldPmStatus, pmStatus);
            registerChange();
            if(oldPmStatus != null) {
                oldPmStatus.removeReferencedBy(this.pmStatusAdapter);
            }
            if(pmStatus != null) {
                if(this.pmStatusAdapter == null) {
                    this.pmStatusAdapter = new PmListener(this, pmStatusKey);
                }
                pmStatus.addReferencedBy(this.pmStatusAdapter);
            } else {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyAdapter;

    /**
     * Same pattern as setPmStatus, for the difficulty node.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty) {
        if(this.pmDifficulty != pmDifficulty) {
            PmDifficulty oldPmDifficulty = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
            commitChange();
            fireChange(pmDifficultyKey, oldPmDifficulty, pmDifficulty);
            registerChange();
            if(oldPmDifficulty != null) {
                oldPmDifficulty.removeReferencedBy(this.pmDifficultyAdapter);
            }
            if(pmDifficulty != null) {
                if(this.pmDifficultyAdapter == null) {
                    this.pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
                }
                pmDifficulty.addReferencedBy(this.pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityAdapter;

    /**
     * Same pattern as setPmStatus, for the priority node.
     */
    public void setPmPriority(PmPriority pmPriority) {
        if(this.pmPriority != pmPriority) {
            PmPriority oldPmPriority = this.pmPriority;
            this.pmPriority = pmPriority;
            commitChange();
            fireChange(pmPriorityKey, oldPmPriority, pmPriority);
            registerChange();
            if(oldPmPriority != null) {
                oldPmPriority.removeReferencedBy(this.pmPriorityAdapter);
            }
            if(pmPriority != null) {
                if(this.pmPriorityAdapter == null) {
                    this.pmPriorityAdapter = new PmListener(this, pmPriorityKey);
                }
                pmPriority.addReferencedBy(this.pmPriorityAdapter);
            } else {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionAdapter;

    /**
     * Same pattern as setPmStatus, for the version node.
     */
    public void setPmVersion(PmVersion pmVersion) {
        if(this.pmVersion != pmVersion) {
            PmVersion oldPmVersion = this.pmVersion;
            this.pmVersion = pmVersion;
            commitChange();
            fireChange(pmVersionKey, oldPmVersion, pmVersion);
            registerChange();
            if(oldPmVersion != null) {
                oldPmVersion.removeReferencedBy(this.pmVersionAdapter);
            }
            if(pmVersion != null) {
                if(this.pmVersionAdapter == null) {
                    this.pmVersionAdapter = new PmListener(this, pmVersionKey);
                }
                pmVersion.addReferencedBy(this.pmVersionAdapter);
            } else {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationAdapter;

    /**
     * Same pattern as setPmStatus, for the iteration node.
     */
    public void setPmIteration(PmIteration pmIteration) {
        if(this.pmIteration != pmIteration) {
            PmIteration oldPmIteration = this.pmIteration;
            this.pmIteration = pmIteration;
            commitChange();
            fireChange(pmIterationKey, oldPmIteration, pmIteration);
            registerChange();
            if(oldPmIteration != null) {
                oldPmIteration.removeReferencedBy(this.pmIterationAdapter);
            }
            if(pmIteration != null) {
                if(this.pmIterationAdapter == null) {
                    this.pmIterationAdapter = new PmListener(this, pmIterationKey);
                }
                pmIteration.addReferencedBy(this.pmIterationAdapter);
            } else {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseAdapter;

    /**
     * Same pattern as setPmStatus, for the phase node.
     */
    public void setPmPhase(PmPhase pmPhase) {
        if(this.pmPhase != pmPhase) {
            PmPhase oldPmPhase = this.pmPhase;
            this.pmPhase = pmPhase;
            commitChange();
            fireChange(pmPhaseKey, oldPmPhase, pmPhase);
            registerChange();
            if(oldPmPhase != null) {
                oldPmPhase.removeReferencedBy(this.pmPhaseAdapter);
            }
            if(pmPhase != null) {
                if(this.pmPhaseAdapter == null) {
                    this.pmPhaseAdapter = new PmListener(this, pmPhaseKey);
                }
                pmPhase.addReferencedBy(this.pmPhaseAdapter);
            } else {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineAdapter;

    /**
     * Same pattern as setPmStatus, for the discipline node.
     */
    public void setPmDiscipline(PmDiscipline pmDiscipline) {
        if(this.pmDiscipline != pmDiscipline) {
            PmDiscipline oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
            commitChange();
            fireChange(pmDisciplineKey, oldPmDiscipline, pmDiscipline);
            registerChange();
            if(oldPmDiscipline != null) {
                oldPmDiscipline.removeReferencedBy(this.pmDisciplineAdapter);
            }
            if(pmDiscipline != null) {
                if(this.pmDisciplineAdapter == null) {
                    this.pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
                }
                pmDiscipline.addReferencedBy(this.pmDisciplineAdapter);
            } else {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * Initialised from DefaultsProvider when the element is built, and saved even when null.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    public void setPmAuthor(String pmAuthor) {
        if(this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
            String oldPmAuthor = this.pmAuthor;
            this.pmAuthor = pmAuthor;
            commitChange();
            fireChange(pmAuthorKey, oldPmAuthor, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    /**
     * Also taken from DefaultsProvider at construction, and always saved.
     */
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    public void setPmCreateDateTime(String pmCreateDateTime) {
        if(this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
            String oldPmCreateDateTime = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
            commitChange();
            fireChange(pmCreateDateTimeKey, oldPmCreateDateTime, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    /**
     * Null means unset; saved only when non-null.
     */
    private String pmLastModified = null;

    public void setPmLastModified(String pmLastModified) {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
            String oldPmLastModified = this.pmLastModified;
            this.pmLastModified = pmLastModified;
            commitChange();
            fireChange(pmLastModifiedKey, oldPmLastModified, pmLastModified);
        }
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    private String userID = null;

    /**
     * After the change is published, ElementIdManager is asked to refresh this element. That
     * refresh follows every real change of the ID, including one made while loading.
     */
    public void setUserID(String userID) {
        if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
            String oldUserID = this.userID;
            this.userID = userID;
            commitChange();
            fireChange(userIdKey, oldUserID, userID);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserID() {
        return userID;
    }

    /**
     * 0 is the unset value and is not saved.
     */
    private int userIDNumericValue = 0;

    public void setUserIDNumericValue(int userIDNumericValue) {
        if(this.userIDNumericValue != userIDNumericValue) {
            int oldUserIDNumericValue = this.userIDNumericValue;
            this.userIDNumericValue = userIDNumericValue;
            commitChange();
            fireIntChange(userIdNumericValueKey, oldUserIDNumericValue, userIDNumericValue);
            registerChange();
        }
    }

    public int getUserIDNumericValue() {
        return userIDNumericValue;
    }

    /**
     * Holds null or a node whose model type is one of the eight action type names.
     */
    private ModelNode2 actionType = null;

    private ChangeListener2 actionTypeAdapter;

    /**
     * A node whose model type is not listed is ignored, with no event and no error. Example:
     * passing an ActionTypeCall node in place of the ActionTypeUninterpreted one replaces it,
     * fires the change and moves the TaggedValueListener adapter. Passing a node of another type
     * leaves the old node in place.
     */
    public void setActionType(ModelNode2 actionType) {
        // only null or one of the known action types is accepted
        if(this.actionType != actionType && (actionType == null || ("ActionTypeUninterpreted".equals(actionType.getModelType()) || "ActionTypeCall".equals(actionType.getModelType()) || "ActionTypeSend".equals(actionType.getModelType()) || "ActionTypeCreate".equals(actionType.getModelType()) || "ActionTypeReturn".equals(actionType.getModelType()) || "ActionTypeDestroy".equals(actionType.getModelType()) || "ActionTypeTerminate".equals(actionType.getModelType()) || "ActionTypeSequence".equals(actionType.getModelType())))) {
            ModelNode2 oldActionType = this.actionType;
            this.actionType = actionType;
            commitChange();
            fireChange(actionTypeKey, oldActionType, actionType);
            registerChange();
            if(oldActionType != null) {
                oldActionType.removeReferencedBy(this.actionTypeAdapter);
            }
            if(actionType != null) {
                if(this.actionTypeAdapter == null) {
                    this.actionTypeAdapter = new TaggedValueListener(this, actionTypeKey);
                }
                actionType.addReferencedBy(this.actionTypeAdapter);
                // A node already in a repository is tracked again and given that repository.
                // Unlike the list setters, no views are saved and restored around this step.
                ChangeTracker repository = actionType.getDirectRepository();
                if(repository != null) {
                    repository.track(actionType, false);
                    actionType.setRepository(repository);
                }
            } else {
                actionTypeAdapter = null;
            }
        }
    }

    public ModelNode2 getActionType() {
        return actionType;
    }


    /**
     * Unlike the lists, tagged values are never created on demand, so getTaggedValues can return
     * null.
     */
    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesAdapter;

    /**
     * Same identity check and adapter move as the project-management setters, using a
     * TaggedValueListener. Like setActionType, it also re-tracks the node with its own repository.
     */
    public void setTaggedValues(TaggedValueList taggedValues) {
        if(this.taggedValues != taggedValues) {
            TaggedValueList oldTaggedValues = this.taggedValues;
            this.taggedValues = taggedValues;
            commitChange();
            fireChange(taggedValuesKey, oldTaggedValues, taggedValues);
            registerChange();
            if(oldTaggedValues != null) {
                oldTaggedValues.removeReferencedBy(this.taggedValuesAdapter);
            }
            if(taggedValues != null) {
                if(this.taggedValuesAdapter == null) {
                    this.taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
                }
                taggedValues.addReferencedBy(this.taggedValuesAdapter);
                ChangeTracker repository = taggedValues.getDirectRepository();
                if(repository != null) {
                    repository.track(taggedValues, false);
                    taggedValues.setRepository(repository);
                }
            } else {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }
}
