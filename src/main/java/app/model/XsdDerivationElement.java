/*
 * A model element that carries a broad set of common properties: import state, stereotypes, tagged
 * values, quality, comments, documentation, voices, references, transit, project-management
 * enumerations, author and dates, user IDs, an XSD base type and an XSD id. Each property has a
 * typed setter that returns early when nothing changed, then stores the value and calls
 * commitChange, a fire method and registerChange. The string-keyed accessors check the keys and
 * forward to those setters and getters, handing any other key to the superclass. Saving writes
 * mostly non-default values; loading is split between loadChildren and loadExtras, and referenced
 * elements are linked back through listeners kept in the paired End and Link fields.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract base whose per-property hooks each chain to ModelElement for keys they do not
 * recognise, so subclasses and the superclass can add properties without disturbing these.
 */
public abstract class XsdDerivationElement extends ModelElement {

    /**
     * The key constants serve as the property name in getProperty, as the entry name in the saved
     * XmlElement, and as the name passed to the change events, so renaming one changes the saved
     * format.
     */
    public static final String importKey = "import";

    public static final String importLocationKey = "importLocation";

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

    public static final String userIDKey = "userID";

    public static final String userIDLastNumericValueKey = "userIDLastNumericValue";

    /**
     * Key of the single base-type reference, which setBase limits to XSDSimpleType or
     * XSDComplexType elements.
     */
    public static final String baseKey = "base";

    public static final String xsdIdKey = "xsdId";

    private boolean imported = false;

    private String importLocation = null;

    private StereotypeList stereotypes = null;

    /**
     * Listener registered as a back-reference on every stereotype in the current list; it is
     * created lazily by getReferenceProperty and cleared when the list is set to null.
     */
    private ChangeListener2 stereotypesEnd;

    private TaggedValueList taggedValues = null;

    private ChangeListener2 taggedValuesEnd;

    /**
     * -1 marks an unset score: buildSaveStateInner leaves it out and the property descriptor uses
     * -1 as its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;

    private ChangeListener2 commentsEnd;

    /**
     * Factory handed in through onChange and passed to the comments ElementCommand built by
     * getProperty; it stays null until onChange supplies one.
     */
    private ElementFactory5 commentsLink;

    /**
     * HTML documentation; when null, resolveDocumentation falls back to documentationPlain.
     */
    private String documentation = null;

    /**
     * Plain-text documentation, empty by default; the empty string is the value that is not saved.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;

    private ChangeListener2 voicesEnd;

    private ElementFactory5 voicesLink;

    private ReferenceList references = null;

    /**
     * For references the roles of the paired names are the other way round from comments and
     * voices: referencesLink is the back-reference listener and referencesEnd holds the factory
     * from onChange.
     */
    private ChangeListener2 referencesLink;

    private ElementFactory5 referencesEnd;

    private String transitFrom = null;

    private String transitTo = null;

    private PmStatus pmStatus = null;

    private ChangeListener2 pmStatusEnd;

    private PmDifficulty pmDifficulty = null;

    private ChangeListener2 pmDifficultyEnd;

    private PmPriority pmPriority = null;

    private ChangeListener2 pmPriorityEnd;

    private PmVersion pmVersion = null;

    private ChangeListener2 pmVersionEnd;

    private PmIteration pmIteration = null;

    private ChangeListener2 pmIterationEnd;

    private PmPhase pmPhase = null;

    private ChangeListener2 pmPhaseEnd;

    private PmDiscipline pmDiscipline = null;

    private ChangeListener2 pmDisciplineEnd;

    /**
     * Author and creation time are filled from DefaultsProvider when the object is built, and both
     * are written on every save.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    private String pmLastModified = null;

    private String userID = null;

    /**
     * Zero is the unset value here and is not saved.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Either null or an element whose model type is XSDSimpleType or XSDComplexType, as enforced
     * by setBase.
     */
    private ModelNode2 base = null;

    private ChangeListener2 baseEnd;

    private String xsdId = null;

    public XsdDerivationElement(ElementType elementType) {
        super(elementType);
    }

    /**
     * The inequality check keeps a repeated call from committing, firing or registering a change.
     */
    public void setImport(boolean value) {
        if (this.imported != value) {
            boolean old = imported;
            imported = value;
            commitChange();
            fireBoolChange(importKey, old, value);
            registerChange();
        }
    }

    public boolean isImport() {
        return imported;
    }

    /**
     * Builds a new descriptor on every call; the stereotypes branch calls ensureStereotypes(true),
     * so merely asking for that descriptor creates an empty stereotype list without firing a
     * change.
     */
    @Override
    public PropertyDescriptor getProperty(String name) {
        if (importKey.equals(name)) {
            return new BooleanPropertyDescriptor(this, importKey, "Import",true,false);
        } else if (importLocationKey.equals(name)) {
            return new StringProperty(this, importLocationKey, "Import Location",true,null);
        } else if (stereotypesKey.equals(name)) {
            return new ProxyValueHolder(this, stereotypesKey, "Stereotypes",false,new String[]{"Stereotype"}, ensureStereotypes(true));
        } else if (taggedValuesKey.equals(name)) {
            return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values",true,new String[]{"TaggedValueContainer"},false);
        } else if (qualityScoreKey.equals(name)) {
            return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score",true,-1);
        } else if (qualityReasonKey.equals(name)) {
            return new StringProperty(this, qualityReasonKey, "Quality Reason",true,null);
        } else if (commentsKey.equals(name)) {
            // The comments, voices and references descriptors receive whatever factory onChange
            // stored, which may still be null at this point.
            return new ElementCommand(this, commentsKey, "Comments",true,new String[]{"Comment"},commentsLink);
        } else if (documentationKey.equals(name)) {
            return new DocumentationProperty(this, documentationKey, "Documentation",true,null);
        } else if (voicesKey.equals(name)) {
            return new ElementCommand(this, voicesKey, "Voices",true,new String[]{"Voice"},voicesLink);
        } else if (referencesKey.equals(name)) {
            return new ElementCommand(this, referencesKey, "References",true,new String[]{"Reference"},referencesEnd);
        } else if (transitFromKey.equals(name)) {
            return new StringProperty(this, transitFromKey, "Transit From",true,null);
        } else if (transitToKey.equals(name)) {
            return new StringProperty(this, transitToKey, "Transit To",true,null);
        } else if (pmStatusKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status",true,new String[]{"PMStatus"});
        } else if (pmDifficultyKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty",true,new String[]{"PMDifficulty"});
        } else if (pmPriorityKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority",true,new String[]{"PMPriority"});
        } else if (pmVersionKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version",true,new String[]{"PMVersion"});
        } else if (pmIterationKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration",true,new String[]{"PMIteration"});
        } else if (pmPhaseKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase",true,new String[]{"PMPhase"});
        } else if (pmDisciplineKey.equals(name)) {
            return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline",true,new String[]{"PMDiscipline"});
        } else if (pmAuthorKey.equals(name)) {
            return new StringProperty(this, pmAuthorKey, "Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor());
        } else if (pmCreateDateTimeKey.equals(name)) {
            return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime());
        } else if (pmLastModifiedKey.equals(name)) {
            return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified",true,null);
        } else if (userIDKey.equals(name)) {
            return new StringProperty(this, userIDKey, "User ID",true,null);
        } else if (userIDLastNumericValueKey.equals(name)) {
            return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value",true,0);
        } else if (baseKey.equals(name)) {
            return new EnumPropertyDescriptor(this, baseKey, "Base",true,new String[]{"XSDSimpleType","XSDComplexType"});
        } else if (xsdIdKey.equals(name)) {
            return new StringProperty(this, xsdIdKey, "Xsd Id",true,null);
        }
        return super.getProperty(name);
    }

    /**
     * Lazily creates and caches one listener for each collection key, so repeated calls return the
     * same listener instance and removeReferencedBy can later match it.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String propName) {
        if (stereotypesKey.equals(propName)) {
            if (stereotypesEnd == null) {
                // Stereotypes get a StereotypeListener while comments, voices and references share
                // the CollectionListener type; tagged values and the single references build their
                // listeners in their own setters instead.
                stereotypesEnd = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesEnd;
        }
        if (commentsKey.equals(propName)) {
            if (commentsEnd == null) {
                commentsEnd = new CollectionListener(this, commentsKey);
            }
            return commentsEnd;
        }
        if (voicesKey.equals(propName)) {
            if (voicesEnd == null) {
                voicesEnd = new CollectionListener(this, voicesKey);
            }
            return voicesEnd;
        }
        if (referencesKey.equals(propName)) {
            if (referencesLink == null) {
                referencesLink = new CollectionListener(this, referencesKey);
            }
            return referencesLink;
        }
        return super.getReferenceProperty(propName);
    }

    /**
     * Writes this element's entries on top of the superclass state, leaving out values equal to
     * their field defaults so, for example, a quality score of -1 produces no entry while 0 does.
     */
    @Override
    protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {
        XmlElement blob = super.buildSaveStateInner(writeContext);
        if (imported) {
            writeBoolean(blob, importKey, imported);
        }
        if (importLocation != null) {
            writeString(blob, importLocationKey, importLocation);
        }
        if (stereotypes != null) {
            // The boolean passed to writeChild is false for stereotypes, the pm enumerations and
            // base and true for tagged values, comments, voices and references; loading passes the
            // same flag for each key.
            writeChild(blob, writeContext, stereotypesKey, stereotypes, false);
        }
        if (taggedValues != null) {
            writeChild(blob, writeContext, taggedValuesKey, taggedValues, true);
        }
        if (qualityScore != -1) {
            writeInt(blob, qualityScoreKey, qualityScore);
        }
        if (qualityReason != null) {
            writeString(blob, qualityReasonKey, qualityReason);
        }
        if (comments != null) {
            writeChild(blob, writeContext, commentsKey, comments, true);
        }
        if (documentation != null) {
            writeString(blob, documentationKey, documentation);
        }
        // Saved when null or non-empty, so only the empty default is omitted; a null plain text is
        // written explicitly.
        if (documentationPlain == null || !documentationPlain.equals("")) {
            writeString(blob, documentationKey + "_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(blob, writeContext, voicesKey, voices, true);
        }
        if (references != null) {
            writeChild(blob, writeContext, referencesKey, references, true);
        }
        if (transitFrom != null) {
            writeString(blob, transitFromKey, transitFrom);
        }
        if (transitTo != null) {
            writeString(blob, transitToKey, transitTo);
        }
        if (pmStatus != null) {
            writeChild(blob, writeContext, pmStatusKey, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(blob, writeContext, pmDifficultyKey, pmDifficulty, false);
        }
        if (pmPriority != null) {
            writeChild(blob, writeContext, pmPriorityKey, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(blob, writeContext, pmVersionKey, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(blob, writeContext, pmIterationKey, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(blob, writeContext, pmPhaseKey, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(blob, writeContext, pmDisciplineKey, pmDiscipline, false);
        }
        // Author and creation time are written unconditionally, even when null.
        writeString(blob, pmAuthorKey, pmAuthor);
        writeString(blob, pmCreateDateTimeKey, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(blob, pmLastModifiedKey, pmLastModified);
        }
        if (userID != null) {
            writeString(blob, userIDKey, userID);
        }
        if (userIDLastNumericValue != 0) {
            writeInt(blob, userIDLastNumericValueKey, userIDLastNumericValue);
        }
        if (base != null) {
            writeChild(blob, writeContext, baseKey, base, false);
        }
        if (xsdId != null) {
            writeString(blob, xsdIdKey, xsdId);
        }
        return blob;
    }

    /**
     * Each scalar read passes the current field as fallback, so an entry that is absent gives back
     * the current value and the setter returns without firing.
     */
    @Override
    protected void loadChildren(XmlElement blob, ReadContext cache, ReadOptions options) throws IOException, ParseException {
        super.loadChildren(blob, cache, options);
        setImport(readBoolean(blob, importKey, imported));
        setImportLocation(readString(blob, importLocationKey, importLocation));
        // Tagged values are replaced only when an entry was read; a null result keeps the current
        // list.
        TaggedValueList tempTaggedValues = (TaggedValueList)readChild(blob, cache, taggedValuesKey, taggedValues, true, options);
        if (tempTaggedValues != null) {
            setTaggedValues(tempTaggedValues);
        }
        setQualityScore(readInt(blob, qualityScoreKey, qualityScore));
        setQualityReason(readString(blob, qualityReasonKey, qualityReason));
        ModelNode2[] tempComments = readChildren(blob, cache, commentsKey, (ModelNode2[])null, true, options);
        // Unlike tagged values, a missing comments entry clears the list to null.
        if (tempComments == null) {
            setComments((CommentList)null);
        } else {
            int len = tempComments.length;
            // The setter is called with an empty list, so its back-reference and tracking loop
            // runs over nothing; the loaded items are then added to the field one by one.
            setComments(new CommentList());
            for (int i = 0; i < len; i++) {
                comments.add(tempComments[i]);
            }
        }
        setDocumentation(readString(blob, documentationKey, documentation));
        setDocumentationPlain(readString(blob, documentationKey + "_plain", documentationPlain));
        ModelNode2[] tempVoices = readChildren(blob, cache, voicesKey, (ModelNode2[])null, true, options);
        if (tempVoices == null) {
            setVoices((VoiceList)null);
        } else {
            int len = tempVoices.length;
            setVoices(new VoiceList());
            for (int i = 0; i < len; i++) {
                voices.add(tempVoices[i]);
            }
        }
        ModelNode2[] tempReferences = readChildren(blob, cache, referencesKey, (ModelNode2[])null, true, options);
        if (tempReferences == null) {
            setReferences((ReferenceList)null);
        } else {
            int len = tempReferences.length;
            setReferences(new ReferenceList());
            for (int i = 0; i < len; i++) {
                references.add(tempReferences[i]);
            }
        }
        setTransitFrom(readString(blob, transitFromKey, transitFrom));
        setTransitTo(readString(blob, transitToKey, transitTo));
        // Author and creation time pass null instead of the current field as fallback, unlike the
        // other strings read here.
        setPmAuthor(readString(blob, pmAuthorKey, (String)null));
        setPmCreateDateTime(readString(blob, pmCreateDateTimeKey, (String)null));
        setPmLastModified(readString(blob, pmLastModifiedKey, pmLastModified));
        setUserID(readString(blob, userIDKey, userID));
        setUserIDLastNumericValue(readInt(blob, userIDLastNumericValueKey, userIDLastNumericValue));
        setXsdId(readString(blob, xsdIdKey, xsdId));
    }

    /**
     * Stereotypes, the pm enumerations and base are read in this separate pass after loadChildren.
     */
    @Override
    protected void loadExtras(XmlElement blob, ReadContext cache, ReadOptions options) throws IOException, ParseException {
        super.loadExtras(blob, cache, options);
        ModelNode2[] tempStereotypes = readChildren(blob, cache, stereotypesKey, (ModelNode2[])null, false, options);
        // A missing stereotypes entry clears the list, while the pm values and base below are only
        // replaced when something was read.
        if (tempStereotypes == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int len = tempStereotypes.length;
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < len; i++) {
                stereotypes.add(tempStereotypes[i]);
            }
        }
        PmStatus tempPmStatus = (PmStatus)readChild(blob, cache, pmStatusKey, pmStatus, false, options);
        if (tempPmStatus != null) {
            setPmStatus(tempPmStatus);
        }
        PmDifficulty tempPmDifficulty = (PmDifficulty)readChild(blob, cache, pmDifficultyKey, pmDifficulty, false, options);
        if (tempPmDifficulty != null) {
            setPmDifficulty(tempPmDifficulty);
        }
        PmPriority tempPmPriority = (PmPriority)readChild(blob, cache, pmPriorityKey, pmPriority, false, options);
        if (tempPmPriority != null) {
            setPmPriority(tempPmPriority);
        }
        PmVersion tempPmVersion = (PmVersion)readChild(blob, cache, pmVersionKey, pmVersion, false, options);
        if (tempPmVersion != null) {
            setPmVersion(tempPmVersion);
        }
        PmIteration tempPmIteration = (PmIteration)readChild(blob, cache, pmIterationKey, pmIteration, false, options);
        if (tempPmIteration != null) {
            setPmIteration(tempPmIteration);
        }
        PmPhase tempPmPhase = (PmPhase)readChild(blob, cache, pmPhaseKey, pmPhase, false, options);
        if (tempPmPhase != null) {
            setPmPhase(tempPmPhase);
        }
        PmDiscipline tempPmDiscipline = (PmDiscipline)readChild(blob, cache, pmDisciplineKey, pmDiscipline, false, options);
        if (tempPmDiscipline != null) {
            setPmDiscipline(tempPmDiscipline);
        }
        ModelNode2 tempBase;
        tempBase = readChild(blob, cache, baseKey, base, false, options);
        // setBase also ignores a read value whose model type is neither XSDSimpleType nor
        // XSDComplexType.
        if (tempBase != null) {
            setBase(tempBase);
        }
    }

    @Override
    public boolean setBooleanProperty(String propName, boolean value) {
        if (importKey.equals(propName)) {
            setImport(value);
            return true; // Claims to handle this property always
        }
        return super.setBooleanProperty(propName, value);
    }

    @Override
    public boolean isBooleanFlag(String propName) {
        if (importKey.equals(propName)) {
            return isImport();
        }
        return super.isBooleanFlag(propName);
    }

    /**
     * Numeric values are returned as decimal text, for example an unset score gives "-1"; the
     * documentation key returns the plain text, not the HTML.
     */
    @Override
    public String getPropertyValue(String name) {
        if (importKey.equals(name)) {
            return String.valueOf(isImport());
        } else if (importLocationKey.equals(name)) {
            return getImportLocation();
        } else if (qualityScoreKey.equals(name)) {
            return String.valueOf(getQualityScore());
        } else if (qualityReasonKey.equals(name)) {
            return getQualityReason();
        } else if (documentationKey.equals(name)) {
            return getDocumentationPlain();
        } else if (transitFromKey.equals(name)) {
            return getTransitFrom();
        } else if (transitToKey.equals(name)) {
            return getTransitTo();
        } else if (pmAuthorKey.equals(name)) {
            return getPmAuthor();
        } else if (pmCreateDateTimeKey.equals(name)) {
            return getPmCreateDateTime();
        } else if (pmLastModifiedKey.equals(name)) {
            return getPmLastModified();
        } else if (userIDKey.equals(name)) {
            return getUserID();
        } else if (userIDLastNumericValueKey.equals(name)) {
            return String.valueOf(getUserIDLastNumericValue());
        } else if (xsdIdKey.equals(name)) {
            return getXsdId();
        }
        return super.getPropertyValue(name);
    }

    /**
     * Each recognised key returns true after its setter runs, even when the setter found the value
     * unchanged; stereotypes and other list keys are not string properties and go to the
     * superclass.
     */
    @Override
    public boolean setStringProperty(String name, String value) {
        if (importLocationKey.equals(name)) {
            setImportLocation(value);
            return true;
        } else if (qualityReasonKey.equals(name)) {
            setQualityReason(value);
            return true;
        } else if (documentationKey.equals(name)) {
            // The plain setter receives this key, whereas setStringPropertyB routes the same key
            // to the HTML field.
            setDocumentationPlain(value);
            return true;
        } else if (transitFromKey.equals(name)) {
            setTransitFrom(value);
            return true;
        } else if (transitToKey.equals(name)) {
            setTransitTo(value);
            return true;
        } else if (pmAuthorKey.equals(name)) {
            setPmAuthor(value);
            return true;
        } else if (pmCreateDateTimeKey.equals(name)) {
            setPmCreateDateTime(value);
            return true;
        } else if (pmLastModifiedKey.equals(name)) {
            setPmLastModified(value);
            return true;
        } else if (userIDKey.equals(name)) {
            setUserID(value);
            return true;
        } else if (xsdIdKey.equals(name)) {
            setXsdId(value);
            return true;
        }
        return super.setStringProperty(name, value);
    }

    /**
     * The received reference is cast to ElementList3 and wrapped in a new typed list; for
     * comments, voices and references a null reference clears the list.
     */
    @Override
    public boolean setCollectionProperty(String pName, ElementReference elem) {
        if (stereotypesKey.equals(pName)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)elem));
            return true;
        } else if (commentsKey.equals(pName)) {
            setComments(elem == null ? null : new CommentList((ElementList3)elem));
            return true;
        } else if (voicesKey.equals(pName)) {
            setVoices(elem == null ? null : new VoiceList((ElementList3)elem));
            return true;
        } else if (referencesKey.equals(pName)) {
            setReferences(elem == null ? null : new ReferenceList((ElementList3)elem));
            return true;
        }
        return super.setCollectionProperty(pName, elem);
    }

    /**
     * These getters create an empty list when none exists, so a recognised key never yields null
     * here.
     */
    @Override
    public ElementReference getCollectionProperty(String pName) {
        if (stereotypesKey.equals(pName)) {
            return getStereotypes();
        } else if (commentsKey.equals(pName)) {
            return getComments();
        } else if (voicesKey.equals(pName)) {
            return getVoices();
        } else if (referencesKey.equals(pName)) {
            return getReferences();
        }
        return super.getCollectionProperty(pName);
    }

    /**
     * Each value is cast to the field's type, so a value of another class raises
     * ClassCastException; base skips the cast and relies on setBase's model-type check.
     */
    @Override
    public boolean setElementProperty(String pName, ModelNode2 elem) {
        if (taggedValuesKey.equals(pName)) {
            setTaggedValues((TaggedValueList)elem);
            return true;
        } else if (pmStatusKey.equals(pName)) {
            setPmStatus((PmStatus)elem);
            return true;
        } else if (pmDifficultyKey.equals(pName)) {
            setPmDifficulty((PmDifficulty)elem);
            return true;
        } else if (pmPriorityKey.equals(pName)) {
            setPmPriority((PmPriority)elem);
            return true;
        } else if (pmVersionKey.equals(pName)) {
            setPmVersion((PmVersion)elem);
            return true;
        } else if (pmIterationKey.equals(pName)) {
            setPmIteration((PmIteration)elem);
            return true;
        } else if (pmPhaseKey.equals(pName)) {
            setPmPhase((PmPhase)elem);
            return true;
        } else if (pmDisciplineKey.equals(pName)) {
            setPmDiscipline((PmDiscipline)elem);
            return true;
        } else if (baseKey.equals(pName)) {
            setBase(elem);
            return true;
        }
        return super.setElementProperty(pName, elem);
    }

    @Override
    public ModelNode2 getElementProperty(String name) {
        if (taggedValuesKey.equals(name)) {
            return getTaggedValues();
        } else if (pmStatusKey.equals(name)) {
            return getPmStatus();
        } else if (pmDifficultyKey.equals(name)) {
            return getPmDifficulty();
        } else if (pmPriorityKey.equals(name)) {
            return getPmPriority();
        } else if (pmVersionKey.equals(name)) {
            return getPmVersion();
        } else if (pmIterationKey.equals(name)) {
            return getPmIteration();
        } else if (pmPhaseKey.equals(name)) {
            return getPmPhase();
        } else if (pmDisciplineKey.equals(name)) {
            return getPmDiscipline();
        } else if (baseKey.equals(name)) {
            return getBase();
        }
        return super.getElementProperty(name);
    }

    /**
     * Adding tagged values replaces the whole list rather than merging into it.
     */
    @Override
    public boolean addElementProperty(String name, ModelNode2 value) {
        if (taggedValuesKey.equals(name)) {
            setTaggedValues((TaggedValueList)value);
            return true;
        }
        return super.addElementProperty(name, value);
    }

    @Override
    public ModelNode2 getElementRef(String name) {
        if (taggedValuesKey.equals(name)) {
            return getTaggedValues();
        }
        return super.getElementRef(name);
    }

    /**
     * Reports true as soon as any reference, voice or comment item, or the tagged values list, is
     * owned by a diagram; the fields are read directly so no empty list is created.
     */
    @Override
    protected boolean isLocalOnly() {
        if (references != null) {
            Iterator iter = references.iterator();
            while (iter.hasNext()) {
                // Each list item is cast to ModelElement35 to reach isOwnedByDiagram.
                ModelElement35 item = (ModelElement35) iter.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator iter = voices.iterator();
            while (iter.hasNext()) {
                ModelElement35 item = (ModelElement35) iter.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator iter = comments.iterator();
            while (iter.hasNext()) {
                ModelElement35 item = (ModelElement35) iter.next();
                if (item.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
            return true;
        }
        return super.isLocalOnly();
    }

    @Override
    public boolean setIntProperty(String name, int val) {
        if (qualityScoreKey.equals(name)) {
            setQualityScore(val);
            return true;
        } else if (userIDLastNumericValueKey.equals(name)) {
            setUserIDLastNumericValue(val);
            return true;
        }
        return super.setIntProperty(name, val);
    }

    @Override
    public int getIntProperty(String name) {
        if (qualityScoreKey.equals(name)) {
            return getQualityScore();
        } else if (userIDLastNumericValueKey.equals(name)) {
            return getUserIDLastNumericValue();
        }
        return super.getIntProperty(name);
    }

    /**
     * Behaves like setCollectionProperty: the given collection replaces the current list rather
     * than being appended to it.
     */
    @Override
    public boolean addCollectionProperty(String pName, ElementReference collection) {
        if (commentsKey.equals(pName)) {
            setComments(collection == null ? null : new CommentList((ElementList3)collection));
            return true;
        } else if (voicesKey.equals(pName)) {
            setVoices(collection == null ? null : new VoiceList((ElementList3)collection));
            return true;
        } else if (referencesKey.equals(pName)) {
            setReferences(collection == null ? null : new ReferenceList((ElementList3)collection));
            return true;
        }
        return super.addCollectionProperty(pName, collection);
    }

    @Override
    public ElementReference getListProperty(String pName) {
        if (commentsKey.equals(pName)) {
            return getComments();
        } else if (voicesKey.equals(pName)) {
            return getVoices();
        } else if (referencesKey.equals(pName)) {
            return getReferences();
        }
        return super.getListProperty(pName);
    }

    /**
     * Stores the factory under the matching field so a later getProperty call can pass it to
     * ElementCommand; for references it is kept in referencesEnd.
     */
    @Override
    public void onChange(String pName, ElementFactory5 link) {
        if (commentsKey.equals(pName)) {
            commentsLink = link;
        } else if (voicesKey.equals(pName)) {
            voicesLink = link;
        } else if (referencesKey.equals(pName)) {
            referencesEnd = link;
        } else {
            super.onChange(pName, link);
        }
    }

    /**
     * Routes the documentation key to the HTML field, complementing setStringProperty, which sets
     * the plain text.
     */
    @Override
    public boolean setStringPropertyB(String name, String value) {
        if (documentationKey.equals(name)) {
            setDocumentation(value);
            return true;
        }
        return super.setStringPropertyB(name, value);
    }

    /**
     * The resolve flag is passed to resolveDocumentation, so false returns unformatted plain text
     * when no HTML is stored.
     */
    @Override
    public String getStringPropertyFlag(String name, boolean resolve) {
        if (documentationKey.equals(name)) {
            return resolveDocumentation(resolve);
        }
        return super.getStringPropertyFlag(name, resolve);
    }

    public void setImportLocation(String value) {
        // Identity catches two nulls and the same instance; equals catches equal strings. Setting
        // "a" over an existing "a" therefore returns without any change event.
        if (this.importLocation == value || (importLocation != null && importLocation.equals(value)))
            return;
        String old = importLocation;
        importLocation = value;
        commitChange();
        fireChange(importLocationKey, old, value);
        registerChange();
    }

    public String getImportLocation() {
        return importLocation;
    }

    public void setStereotypes(StereotypeList value) {
        setStereotypes(value, true);
    }

    public StereotypeList getStereotypes() {
        return ensureStereotypes(true);
    }

    /**
     * Replaces the list and moves back-references: the old elements lose the stereotype listener
     * and the old list is released, the new elements gain it and the new list is attached under
     * stereotypesKey.
     */
    public void setStereotypes(StereotypeList value, boolean fire) {
        StereotypeList old = stereotypes;
        stereotypes = value;
        if (old != null) {
            if (stereotypesEnd != null) {
                ModelNode2[] elements = old.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(stereotypesEnd);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            // The listener is obtained only when there is at least one element to register it on;
            // an empty list leaves it null.
            if (count > 0 && stereotypesEnd == null)
                stereotypesEnd = getReferenceProperty(stereotypesKey);
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(stereotypesEnd);
            }
            value.attach(this, stereotypesKey, false);
        }
        else {
            // Dropping the listener with the list means the next non-empty list gets the cached or
            // a new listener from getReferenceProperty.
            stereotypesEnd = null;
        }
        // fire is false when ensureStereotypes creates the list lazily, so creating an empty list
        // does not record a change.
        if (fire) {
            commitChange();
            fireChange(stereotypesKey, old, value);
            registerChange();
        }
    }

    /**
     * Lazy creator used by getStereotypes and getProperty; with create false it only returns the
     * current list, which may be null.
     */
    protected StereotypeList ensureStereotypes(boolean create) {
        if (create && stereotypes == null)
            setStereotypes(new StereotypeListImpl(this), false);
        return stereotypes;
    }

    /**
     * Same-instance assignment is ignored; the change is fired before the back-reference
     * bookkeeping, the reverse of the list setters, which fire last.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues == value)
            return;
        ChangeTracker tracker;
        TaggedValueList old = taggedValues;
        taggedValues = value;
        commitChange();
        fireChange(taggedValuesKey, old, value);
        registerChange();
        if (old != null) {
            old.removeReferencedBy(taggedValuesEnd);
        }
        if (value != null) {
            if (taggedValuesEnd == null)
                taggedValuesEnd = new TaggedValueListener(this, taggedValuesKey);
            value.addReferencedBy(taggedValuesEnd);
            // When the new list has its own repository, it is tracked there and has that
            // repository set on it.
            tracker = value.getDirectRepository();
            if (tracker != null) {
                tracker.track(value, false);
                value.setRepository(tracker);
            }
        }
        else {
            taggedValuesEnd = null;
        }
    }

    public TaggedValueList getTaggedValues() {
        return taggedValues;
    }

    public void setQualityScore(int value) {
        if (this.qualityScore == value)
            return;
        int old = qualityScore;
        qualityScore = value;
        commitChange();
        fireIntChange(qualityScoreKey, old, value);
        registerChange();
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityReason(String value) {
        if (this.qualityReason == value || (qualityReason != null && qualityReason.equals(value)))
            return;
        String old = qualityReason;
        qualityReason = value;
        commitChange();
        fireChange(qualityReasonKey, old, value);
        registerChange();
    }

    public String getQualityReason() {
        return qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    public CommentList getComments() {
        return ensureComments(true);
    }

    /**
     * Same swap-and-relink pattern as setStereotypes, with one extra step: each new element that
     * has a direct repository is tracked there and has its repository set.
     */
    public void setComments(CommentList value, boolean fire) {
        CommentList old = comments;
        comments = value;
        if (old != null) {
            if (commentsEnd != null) {
                ModelNode2[] elements = old.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(commentsEnd);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && commentsEnd == null)
                commentsEnd = getReferenceProperty(commentsKey);
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(commentsEnd);
                ChangeTracker tracker = elements[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        // The element's model views are captured before tracking; the finally
                        // block clears and re-adds them, so the views it had are restored even if
                        // track or setRepository throws.
                        subs = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    }
                    finally {
                        if (subs != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                elements[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            // Comments, voices and references attach with true, stereotypes with false.
            value.attach(this, commentsKey, true);
        }
        else {
            commentsEnd = null;
        }
        if (fire) {
            commitChange();
            fireChange(commentsKey, old, value);
            registerChange();
        }
    }

    /**
     * Lazy creator behind getComments; the new empty list is set without firing.
     */
    protected CommentList ensureComments(boolean create) {
        if (create && comments == null)
            setComments(new CommentList(), false);
        return comments;
    }

    /**
     * After the usual change event it also fires an htmlDocumentation flag change from false to
     * true.
     */
    public void setDocumentation(String value) {
        if (documentation == value || (documentation != null && documentation.equals(value))) {
            return;
        }
        String old = documentation;
        documentation = value;
        commitChange();
        fireChange(documentationKey, old, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentation() {
        return resolveDocumentation(true);
    }

    /**
     * The HTML field wins when set; otherwise the plain text is returned, converted by
     * TextUtils.toHtml when format is true. With no HTML and plain text "a<b", false gives "a<b"
     * and true gives the converted form.
     */
    public String resolveDocumentation(boolean format) {
        if (documentation != null) {
            return documentation;
        }
        if (format) {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under documentationKey as setDocumentation does, so listeners on that key see changes
     * to either field.
     */
    public void setDocumentationPlain(String value) {
        if (documentationPlain == value || (documentationPlain != null && documentationPlain.equals(value))) {
            return;
        }
        String old = documentationPlain;
        documentationPlain = value;
        commitChange();
        fireChange(documentationKey, old, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
    }

    public String getDocumentationPlain() {
        return documentationPlain;
    }

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    public VoiceList getVoices() {
        return ensureVoices(true);
    }

    /**
     * Identical in structure to setComments, using voicesEnd as the back-reference listener and
     * voicesKey for attach and events.
     */
    public void setVoices(VoiceList value, boolean fire) {
        VoiceList old = voices;
        voices = value;
        if (old != null) {
            if (voicesEnd != null) {
                ModelNode2[] elements = old.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(voicesEnd);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && voicesEnd == null)
                voicesEnd = getReferenceProperty(voicesKey);
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(voicesEnd);
                ChangeTracker tracker = elements[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    }
                    finally {
                        if (subs != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                elements[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, voicesKey, true);
        }
        else {
            voicesEnd = null;
        }
        if (fire) {
            commitChange();
            fireChange(voicesKey, old, value);
            registerChange();
        }
    }

    /**
     * Lazy creator behind getVoices; the empty list is set without firing.
     */
    protected VoiceList ensureVoices(boolean create) {
        if (create && voices == null)
            setVoices(new VoiceList(), false);
        return voices;
    }

    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    public ReferenceList getReferences() {
        return ensureReferences(true);
    }

    /**
     * Identical in structure to setComments, but the back-reference listener lives in
     * referencesLink.
     */
    public void setReferences(ReferenceList value, boolean fire) {
        ReferenceList old = references;
        references = value;
        if (old != null) {
            if (referencesLink != null) {
                ModelNode2[] elements = old.getElements();
                int count = elements == null ? 0 : elements.length;
                for (int i = 0; i < count; i++) {
                    elements[i].removeReferencedBy(referencesLink);
                }
            }
            old.release();
        }
        if (value != null) {
            ModelNode2[] elements = value.getElements();
            int count = elements == null ? 0 : elements.length;
            if (count > 0 && referencesLink == null)
                referencesLink = getReferenceProperty(referencesKey);
            for (int i = 0; i < count; i++) {
                elements[i].addReferencedBy(referencesLink);
                ChangeTracker tracker = elements[i].getDirectRepository();
                if (tracker != null) {
                    Subscription[] subs = null;
                    try {
                        subs = elements[i].getModelViewArray();
                        tracker.track(elements[i], false);
                        elements[i].setRepository(tracker);
                    }
                    finally {
                        if (subs != null) {
                            elements[i].clearViewsNoCheck();
                            for (int j = 0; j < subs.length; j++) {
                                elements[i].addModelView(subs[j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, referencesKey, true);
        }
        else {
            referencesLink = null;
        }
        if (fire) {
            commitChange();
            fireChange(referencesKey, old, value);
            registerChange();
        }
    }

    /**
     * Lazy creator behind getReferences; the empty list is set without firing.
     */
    protected ReferenceList ensureReferences(boolean create) {
        if (create && references == null)
            setReferences(new ReferenceList(), false);
        return references;
    }

    /**
     * Same null-safe equality check as setImportLocation.
     */
    public void setTransitFrom(String value) {
        if (transitFrom == value || (transitFrom != null && transitFrom.equals(value)))
            return;
        String old = transitFrom;
        transitFrom = value;
        commitChange();
        fireChange(transitFromKey, old, value);
        registerChange();
    }

    public String getTransitFrom() {
        return transitFrom;
    }

    public void setTransitTo(String value) {
        if (transitTo == value || (transitTo != null && transitTo.equals(value)))
            return;
        String old = transitTo;
        transitTo = value;
        commitChange();
        fireChange(transitToKey, old, value);
        registerChange();
    }

    public String getTransitTo() {
        return transitTo;
    }

    /**
     * Compares by identity, so a different but equal PmStatus instance is treated as a change; the
     * listener is a PmListener created on first use and dropped when the value becomes null.
     */
    public void setPmStatus(PmStatus value) {
        if (this.pmStatus == value)
            return;
        PmStatus old = pmStatus;
        pmStatus = value;
        commitChange();
        fireChange(pmStatusKey, old, value);
        registerChange();
        // Removing from the old value uses the current listener before any new one is created, so
        // the old element loses exactly the listener it was given.
        if (old != null) {
            old.removeReferencedBy(pmStatusEnd);
        }
        if (value != null) {
            if (pmStatusEnd == null)
                pmStatusEnd = new PmListener(this, pmStatusKey);
            value.addReferencedBy(pmStatusEnd);
        }
        else {
            pmStatusEnd = null;
        }
    }

    public PmStatus getPmStatus() {
        return pmStatus;
    }

    /**
     * Same identity check and PmListener back-reference handling as setPmStatus.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty == value)
            return;
        PmDifficulty old = pmDifficulty;
        pmDifficulty = value;
        commitChange();
        fireChange(pmDifficultyKey, old, value);
        registerChange();
        if (old != null) {
            old.removeReferencedBy(pmDifficultyEnd);
        }
        if (value != null) {
            if (pmDifficultyEnd == null)
                pmDifficultyEnd = new PmListener(this, pmDifficultyKey);
            value.addReferencedBy(pmDifficultyEnd);
        }
        else {
            pmDifficultyEnd = null;
        }
    }

    public PmDifficulty getPmDifficulty() {
        return pmDifficulty;
    }

    /**
     * Same identity check and PmListener back-reference handling as setPmStatus.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority == value)
            return;
        PmPriority old = pmPriority;
        pmPriority = value;
        commitChange();
        fireChange(pmPriorityKey, old, value);
        registerChange();
        if (old != null) {
            old.removeReferencedBy(pmPriorityEnd);
        }
        if (value != null) {
            if (pmPriorityEnd == null)
                pmPriorityEnd = new PmListener(this, pmPriorityKey);
            value.addReferencedBy(pmPriorityEnd);
        }
        else {
            pmPriorityEnd = null;
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same identity check and PmListener back-reference handling as setPmStatus.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion == value)
            return;
        PmVersion old = pmVersion;
        pmVersion = value;
        commitChange();
        fireChange(pmVersionKey, old, value);
        registerChange();
        if (old != null) {
            old.removeReferencedBy(pmVersionEnd);
        }
        if (value != null) {
            if (pmVersionEnd == null)
                pmVersionEnd = new PmListener(this, pmVersionKey);
            value.addReferencedBy(pmVersionEnd);
        }
        else {
            pmVersionEnd = null;
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same identity check and PmListener back-reference handling as setPmStatus.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration == value)
            return;
        PmIteration old = pmIteration;
        pmIteration = value;
        commitChange();
        fireChange(pmIterationKey, old, value);
        registerChange();
        if (old != null) {
            old.removeReferencedBy(pmIterationEnd);
        }
        if (value != null) {
            if (pmIterationEnd == null)
                pmIterationEnd = new PmListener(this, pmIterationKey);
            value.addReferencedBy(pmIterationEnd);
        }
        else {
            pmIterationEnd = null;
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same identity check and PmListener back-reference handling as setPmStatus.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase == value)
            return;
        PmPhase old = pmPhase;
        pmPhase = value;
        commitChange();
        fireChange(pmPhaseKey, old, value);
        registerChange();
        if (old != null) {
            old.removeReferencedBy(pmPhaseEnd);
        }
        if (value != null) {
            if (pmPhaseEnd == null)
                pmPhaseEnd = new PmListener(this, pmPhaseKey);
            value.addReferencedBy(pmPhaseEnd);
        }
        else {
            pmPhaseEnd = null;
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same identity check and PmListener back-reference handling as setPmStatus.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline == value)
            return;
        PmDiscipline old = pmDiscipline;
        pmDiscipline = value;
        commitChange();
        fireChange(pmDisciplineKey, old, value);
        registerChange();
        if (old != null) {
            old.removeReferencedBy(pmDisciplineEnd);
        }
        if (value != null) {
            if (pmDisciplineEnd == null)
                pmDisciplineEnd = new PmListener(this, pmDisciplineKey);
            value.addReferencedBy(pmDisciplineEnd);
        }
        else {
            pmDisciplineEnd = null;
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

    /**
     * A null argument is accepted and replaces the default author taken from DefaultsProvider.
     */
    public void setPmAuthor(String value) {
        if (pmAuthor == value || (pmAuthor != null && pmAuthor.equals(value)))
            return;
        String old = pmAuthor;
        pmAuthor = value;
        commitChange();
        fireChange(pmAuthorKey, old, value);
        registerChange();
    }

    public String getPmAuthor() {
        return pmAuthor;
    }

    public void setPmCreateDateTime(String value) {
        if (pmCreateDateTime == value || (pmCreateDateTime != null && pmCreateDateTime.equals(value)))
            return;
        String old = pmCreateDateTime;
        pmCreateDateTime = value;
        commitChange();
        fireChange(pmCreateDateTimeKey, old, value);
        registerChange();
    }

    public String getPmCreateDateTime() {
        return pmCreateDateTime;
    }

    public void setPmLastModified(String value) {
        if (pmLastModified == value || (pmLastModified != null && pmLastModified.equals(value)))
            return;
        String old = pmLastModified;
        pmLastModified = value;
        commitChange();
        fireChange(pmLastModifiedKey, old, value);
    }

    public String getPmLastModified() {
        return pmLastModified;
    }

    public void setUserID(String value) {
        if (userID == value || (userID != null && userID.equals(value)))
            return;
        String old = userID;
        userID = value;
        commitChange();
        fireChange(userIDKey, old, value);
        registerChange();
        // After the change is recorded, ElementIdManager is asked to refresh this element so it
        // sees the new user ID.
        ElementIdManager.getInstance().refreshElement(this);
    }

    public String getUserID() {
        return userID;
    }

    /**
     * Zero is the unset value, so setting 0 on a fresh element returns early.
     */
    public void setUserIDLastNumericValue(int value) {
        if (this.userIDLastNumericValue == value)
            return;
        int old = userIDLastNumericValue;
        userIDLastNumericValue = value;
        commitChange();
        fireIntChange(userIDLastNumericValueKey, old, value);
        registerChange();
    }

    public int getUserIDLastNumericValue() {
        return userIDLastNumericValue;
    }

    public void setBase(ModelNode2 value) {
        // A non-null value of any other model type is ignored with no event, so passing an element
        // typed XSDElement leaves base unchanged; null is always accepted and clears it.
        if (this.base == value || (value != null && !"XSDSimpleType".equals(value.getModelType2()) && !"XSDComplexType".equals(value.getModelType2())))
            return;
        ModelNode2 old = base;
        base = value;
        commitChange();
        fireChange(baseKey, old, value);
        registerChange();
        if (old != null) {
            old.removeReferencedBy(baseEnd);
        }
        if (value != null) {
            // The base reference reuses PmListener for its back-reference, keyed by baseKey.
            if (baseEnd == null)
                baseEnd = new PmListener(this, baseKey);
            value.addReferencedBy(baseEnd);
        }
        else {
            baseEnd = null;
        }
    }

    public ModelNode2 getBase() {
        return base;
    }

    /**
     * Same null-safe equality check as the other string setters; null clears the id and stops it
     * being saved.
     */
    public void setXsdId(String value) {
        if (xsdId == value || (xsdId != null && xsdId.equals(value)))
            return;
        String old = xsdId;
        xsdId = value;
        commitChange();
        fireChange(xsdIdKey, old, value);
        registerChange();
    }

    public String getXsdId() {
        return xsdId;
    }

}
