package app.model;

import java.util.Iterator;

/**
 * Declares a model element with revision, summary, heading and footer values, lists of Comment
 * documents, Constraint2 steps and Dependency rules, and typed get/set pairs from source to
 * weight; it holds no state. Its String constants are camel-case keys, each with the same value as
 * the like-named constant in ImportableModelElement.
 */
public interface TrackedModelElement extends ModelObject {
    // Quality
    String QUALITY_SCORE = "qualityScore";
    String QUALITY_REASON = "qualityReason";
    
    // Documentation
    String COMMENTS = "comments";
    String DOCUMENTATION = "documentation";
    
    // Role and References
    String VOICES = "voices";
    String REFERENCES = "references";
    
    /**
     * No accessors for either transit key are declared here, whereas ImportableModelElement
     * declares setTransitFrom and getTransitFrom.
     */
    String TRANSIT_FROM = "transitFrom";
    String TRANSIT_TO = "transitTo";
    
    // Project Management
    String PM_STATUS = "pmStatus";
    String PM_DIFFICULTY = "pmDifficulty";
    String PM_PRIORITY = "pmPriority";
    String PM_VERSION = "pmVersion";
    String PM_ITERATION = "pmIteration";
    String PM_PHASE = "pmPhase";
    String PM_DISCIPLINE = "pmDiscipline";
    String PM_AUTHOR = "pmAuthor";
    String PM_CREATE_DATE_TIME = "pmCreateDateTime";
    String PM_LAST_MODIFIED = "pmLastModified";
    
    // User identification
    String USER_ID = "userID";
    String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
    
    // Revision
    void setRevision(int rev);
    /**
     * Revision and weight are the only int-valued pairs; summary, heading, footer and the colour
     * through tooltip values are strings.
     */
    int getRevision();
    
    // Summary
    void setSummary(String value);
    String getSummary();
    
    // Documents
    void addDocument(Comment document);
    void removeDocument(Comment document);
    Comment getDocument(int index);
    void removeDocumentAt(int index);
    int documentCount();
    /**
     * A raw Iterator, so callers cast each element, for example to Comment.
     */
    Iterator documentIterator();
    Comment[] getDocuments();
    
    // Heading
    void setHeading(String value);
    String getHeading();
    
    // Footer
    void setFooter(String value);
    String getFooter();
    
    // Display
    String toDisplayString(boolean fullUri);
    
    // Steps
    void addStep(Constraint2 step);
    void removeStep(Constraint2 step);
    Constraint2 getStep(int index);
    void removeStepAt(int index);
    int stepCount();
    Iterator stepIterator();
    Constraint2[] getSteps();
    
    // Rules
    void addRule(Dependency rule);
    void removeRule(Dependency rule);
    Dependency getRule(int index);
    void removeRuleAt(int index);
    int ruleCount();
    Iterator ruleIterator();
    Dependency[] getRules();
    
    // Source
    void setSource(String value);
    String getSource();
    
    // Target
    void setTarget(String value);
    String getTarget();
    
    // Subject
    void setSubject(Classifier3 value);
    Classifier3 getSubject();
    
    // Object
    void setObject(Classifier2 value);
    Classifier2 getObject();
    
    // Context
    void setContext(ModelElementHolder value);
    ModelElementHolder getContext();
    
    // Scope
    void setScope(Behavior2 value);
    Behavior2 getScope();
    
    // State
    void setState(Association4 value);
    Association4 getState();
    
    
    // Mode
    void setMode(Operation2 value);
    Operation2 getMode();
    
    // Kind
    void setKind(AssociationElement value);
    AssociationElement getKind();
    
    // Color
    void setColor(String value);
    String getColor();
    
    // Icon
    void setIcon(String value);
    String getIcon();
    
    // Label
    void setLabel(String value);
    String getLabel();
    
    // Tooltip
    void setTooltip(String value);
    String getTooltip();
    
    // Weight
    void setWeight(int value);
    int getWeight();
}
