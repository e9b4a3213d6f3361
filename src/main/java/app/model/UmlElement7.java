package app.model;

import java.util.Iterator;

public interface UmlElement7 extends ModelObject
{
    /**
     * These strings double as property names. WsdlInputDefinition registers them, and
     * ConditionalNodeDefinition repeats the same literals, so changing a value changes which
     * property is meant.
     */
    String importKey = "import";
    String importLocationKey = "importLocation";
    String stereotypesKey = "stereotypes";
    String taggedValuesKey = "taggedValues";
    String qualityScoreKey = "qualityScore";
    String qualityReasonKey = "qualityReason";
    String commentsKey = "comments";
    String documentationKey = "documentation";
    String voicesKey = "voices";
    String referencesKey = "references";
    String transitFromKey = "transitFrom";
    String transitToKey = "transitTo";
    String pmStatusKey = "pmStatus";
    String pmDifficultyKey = "pmDifficulty";
    String pmPriorityKey = "pmPriority";
    String pmVersionKey = "pmVersion";
    String pmIterationKey = "pmIteration";
    String pmPhaseKey = "pmPhase";
    String pmDisciplineKey = "pmDiscipline";
    String pmAuthorKey = "pmAuthor";
    String pmCreateDateTimeKey = "pmCreateDateTime";
    String pmLastModifiedKey = "pmLastModified";
    String userIdKey = "userID";
    String userIdNumericKey = "userIDLastNumericValue";
    String fixedKey = "fixed";
    /**
     * Kind constants range from 0 for none to 2.
     */
    int kindNone = 0;
    int kindFirst = 1;
    int kindSecond = 2;
    String xsdIdKey = "xsdId";
    String valueKey = "value";

    /**
     * Adds an import.
     */
    void addImport( ProjectModel value);

    /**
     * Removes an import.
     */
    void removeImport( ProjectModel value);

    /**
     * Gets an import by position.
     */
    ProjectModel getImport(int elementIndex);

    /**
     * Removes an import by position.
     */
    void removeImport(int elementIndex);

    /**
     * Fills array with imports.
     */
    void setImports( ProjectModel[] value);

    /**
     * Gets count of imports.
     */
    int sizeImports();

    /**
     * Gets iterator for imports.
     */
    Iterator iteratorImports();

    /**
     * Gets array of imports.
     */
    ProjectModel[] getImports();

    /**
     * Gets first import.
     */
    ProjectModel getFirstImport();

    /**
     * Gets import with specified name.
     */
    ProjectModel getImportByName(String key);

    /**
     * Adds a stereotype.
     */
    void addStereotype( XmlModelAttribute value);

    /**
     * Removes a stereotype.
     */
    void removeStereotype( XmlModelAttribute value);

    /**
     * Gets a stereotype by position.
     */
    XmlModelAttribute getStereotype(int elementIndex);

    /**
     * Removes a stereotype by position.
     */
    void removeStereotype(int elementIndex);

    /**
     * Fills array with stereotypes.
     */
    void setStereotypes( XmlModelAttribute[] value);

    /**
     * Gets count of stereotypes.
     */
    int sizeStereotypes();

    /**
     * Gets iterator for stereotypes.
     */
    Iterator iteratorStereotypes();

    /**
     * Gets array of stereotypes.
     */
    XmlModelAttribute[] getStereotypes();

    /**
     * Gets first stereotype.
     */
    XmlModelAttribute getFirstStereotype();

    /**
     * Gets stereotype with specified name.
     */
    XmlModelAttribute getStereotypeByName(String key);

    /**
     * Adds a taggedValue.
     */
    void addTaggedValue( XmlModelText value);

    /**
     * Removes a taggedValue.
     */
    void removeTaggedValue( XmlModelText value);

    /**
     * Gets a taggedValue by position.
     */
    XmlModelText getTaggedValue(int elementIndex);

    /**
     * Removes a taggedValue by position.
     */
    void removeTaggedValue(int elementIndex);

    /**
     * Fills array with taggedValues.
     */
    void setTaggedValues( XmlModelText[] value);

    /**
     * Gets count of taggedValues.
     */
    int sizeTaggedValues();

    /**
     * Gets iterator for taggedValues.
     */
    Iterator iteratorTaggedValues();

    /**
     * Gets array of taggedValues.
     */
    XmlModelText[] getTaggedValues();

    /**
     * Gets first taggedValue.
     */
    XmlModelText getFirstTaggedValue();

    /**
     * Gets taggedValue with specified name.
     */
    XmlModelText getTaggedValueByName(String key);

    /**
     * Adds a comment.
     */
    void addComment( XmlNamespaceAttribute value);

    /**
     * Removes a comment.
     */
    void removeComment( XmlNamespaceAttribute value);

    /**
     * Gets a comment by position.
     */
    XmlNamespaceAttribute getComment(int elementIndex);

    /**
     * Removes a comment by position.
     */
    void removeComment(int elementIndex);

    /**
     * Fills array with comments.
     */
    void setComments( XmlNamespaceAttribute[] value);

    /**
     * Gets count of comments.
     */
    int sizeComments();

    /**
     * Gets iterator for comments.
     */
    Iterator iteratorComments();

    /**
     * Gets array of comments.
     */
    XmlNamespaceAttribute[] getComments();

    /**
     * Gets first comment.
     */
    XmlNamespaceAttribute getFirstComment();

    /**
     * Gets comment with specified name.
     */
    XmlNamespaceAttribute getCommentByName(String key);

    /**
     * Adds a voice.
     */
    void addVoice( ValueSpecification value);

    /**
     * Removes a voice.
     */
    void removeVoice( ValueSpecification value);

    /**
     * Gets a voice by position.
     */
    ValueSpecification getVoice(int elementIndex);

    /**
     * Removes a voice by position.
     */
    void removeVoice(int elementIndex);

    /**
     * Fills array with voices.
     */
    void setVoices( ValueSpecification[] value);

    /**
     * Gets count of voices.
     */
    int sizeVoices();

    /**
     * Gets iterator for voices.
     */
    Iterator iteratorVoices();

    /**
     * Gets array of voices.
     */
    ValueSpecification[] getVoiceArray();

    /**
     * Gets first voice.
     */
    ValueSpecification getFirstVoice();

    /**
     * Gets voice with specified name.
     */
    ValueSpecification getVoiceByName(String key);

    /**
     * Adds a reference.
     */
    void addReference( XsdAnnotation value);

    /**
     * Removes a reference.
     */
    void removeReference( XsdAnnotation value);

    /**
     * Gets a reference by position.
     */
    XsdAnnotation getReference(int elementIndex);

    /**
     * Removes a reference by position.
     */
    void removeReference(int elementIndex);

    /**
     * Fills array with references.
     */
    void setReferences( XsdAnnotation[] value);

    /**
     * Gets count of references.
     */
    int sizeReferences();

    /**
     * Gets iterator for references.
     */
    Iterator iteratorReferences();

    /**
     * Gets array of references.
     */
    XsdAnnotation[] getReferences();

    /**
     * Gets first reference.
     */
    XsdAnnotation getFirstReference();

    /**
     * Gets reference with specified name.
     */
    XsdAnnotation getReferenceByName(String key);

    /**
     * Sets the is fixed property.
     */
    void setFixed(boolean value);

    /**
     * Gets the is fixed property.
     */
    boolean isFixed();

    /**
     * Sets the import location property.
     */
    void setImportLocation( String value);

    /**
     * Gets the import location property.
     */
    String getImportLocation();

    /**
     * Effects are plain strings; hasEffect tests for one and getEffectCount counts them.
     */
    void addEffect( String value);

    void removeEffect( String value);

    /**
     * Related elements are ClassifierDescriptor values, read through getRelatedElementIterator or
     * getRelatedElements.
     */
    void addRelatedElement( ClassifierDescriptor value);

    void removeRelatedElement( ClassifierDescriptor value);

    boolean hasEffect( String value);

    int getEffectCount();

    /**
     * Gets list of transition names.
     */
    String[] getTransitionNames();

    /**
     * Gets the transition iterator.
     */
    Iterator iteratorTransitions();

    Iterator getRelatedElementIterator();

    ClassifierDescriptor[] getRelatedElements();

    /**
     * Sets the priority.
     */
    void setPmPriority( String value);

    /**
     * Sets the version.
     */
    void setPmVersion( String value);

    /**
     * Tests one value against the element's iterations; countPmIterations and getPmIterationNames
     * give the whole set.
     */
    boolean isPmIteration( String value);

    /**
     * Gets number of iterations.
     */
    int countPmIterations();

    /**
     * Gets list of iteration names.
     */
    String[] getPmIterationNames();

    /**
     * Gets the iteration iterator.
     */
    Iterator iteratorPmIterations();

    /**
     * Gets the phase iterator.
     */
    Iterator iteratorPmPhases();

    /**
     * Phases come back as ClassifierDescriptor values, not as strings.
     */
    ClassifierDescriptor[] getPmPhases();

    /**
     * The diagram is held as a Namespace2.
     */
    void setDiagram( Namespace2 value);

	Namespace2 getDiagram();

    /**
     * Level and quality score are separate values.
     */
    void setLevel(int value);
    int getQualityScore();

    void setPmAuthor( String value);

    String getQualityReason();

    /**
     * Adds a creation date.
     */
    void addCreateDate( Comment value);

    /**
     * Removes a creation date.
     */
    void removeCreateDate( Comment value);

    /**
     * Gets a creation date by position.
     */
    Comment getCreateDate(int elementIndex);

    /**
     * Removes a creation date by position.
     */
    void removeCreateDate(int elementIndex);

    /**
     * Gets count of creation dates.
     */
    int sizeCreateDates();

    /**
     * Gets iterator for creation dates.
     */
    Iterator iteratorCreateDates();

    /**
     * Gets array of creation dates.
     */
    Comment[] getCreateDates();

    /**
     * Sets the documentation property.
     */
    void setDocumentation( String value);

    /**
     * Gets the documentation string.
     */
    String getDocumentation();

    /**
     * Pairs with getTransitFrom in spite of the differing name.
     */
    void setTransitFrom2( String value);

    String getTransitFrom();

    /**
     * Gets the formatted userID string.
     */
    String getUserIdFormatted(boolean b);

    /**
     * Adds a userEntry.
     */
    void addUserEntry( Constraint2 value);

    /**
     * Removes a userEntry.
     */
    void removeUserEntry( Constraint2 value);

    /**
     * Gets a userEntry by position.
     */
    Constraint2 getUserEntry(int elementIndex);

    /**
     * Removes a userEntry by position.
     */
    void removeUserEntry(int elementIndex);

    /**
     * Gets count of userEntries.
     */
    int sizeUserEntries();

    /**
     * Gets iterator for userEntries.
     */
    Iterator iteratorUserEntries();

    /**
     * Gets array of userEntries.
     */
    Constraint2[] getUserEntries();

    /**
     * Adds a valueEntry.
     */
    void addValueEntry( Dependency value);

    /**
     * Removes a valueEntry.
     */
    void removeValueEntry( Dependency value);

    /**
     * Gets a valueEntry by position.
     */
    Dependency getValueEntry(int elementIndex);

    /**
     * Removes a valueEntry by position.
     */
    void removeValueEntry(int elementIndex);

    /**
     * Gets count of valueEntries.
     */
    int sizeValueEntries();

    /**
     * Gets iterator for valueEntries.
     */
    Iterator iteratorValueEntries();

    /**
     * Gets array of valueEntries.
     */
    Dependency[] getValueEntries();

    /**
     * User name and user key are separate strings.
     */
    void setUserName( String value);

    String getUserName();

    void setUserKey( String value);

    String getUserKey();

    /**
     * Each link has its own type, and these types differ from the ones under the same link names
     * in QualityRelationship.
     */
    void setUserLink( Classifier3 value);

    Classifier3 getUserLink();

    void setOwnerLink( Classifier2 value);

    Classifier2 getOwnerLink();

    void setStatusLink( ModelElementHolder value);

    ModelElementHolder getStatusLink();

    void setSeverityLink( Behavior2 value);

    Behavior2 getSeverityLink();

    void setAssigneeLink( Association4 value);

    Association4 getAssigneeLink();

    void setResolutionLink( Operation2 value);

    Operation2 getResolutionLink();

    void setTargetLink( AssociationElement value);

    AssociationElement getTargetLink();

    /**
     * Four independent string keys, from primary to quaternary.
     */
    void setPrimaryKey( String value);

    String getPrimaryKey();

    void setSecondaryKey( String value);

    String getSecondaryKey();

    void setTertiaryKey( String value);

    String getTertiaryKey();

    void setQuaternaryKey( String value);

    String getQuaternaryKey();

    /**
     * Order, count and index are separate plain ints.
     */
    void setOrder(int value);
    int getOrder();

    void setCount(int value);
    int getCount();

    void setLabel( String value);

    String getLabel();

    void setIndex(int value);
    int getIndex();

}
