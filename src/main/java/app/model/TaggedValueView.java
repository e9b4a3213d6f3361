package app.model;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tagged values shown for one element: one tag per tag definition of the stereotypes it carries.
 */
class TaggedValueView
{
    /** The stereotypes whose tag definitions the view follows. */
    static class StereotypeTracker
    {
        private final Map<Classifier, Object> stereotypes = new LinkedHashMap<>();

        public void addStereotype(Object source, Classifier stereotype)
        {
            stereotypes.put(stereotype, source);
        }

        public void removeStereotype(Classifier stereotype)
        {
            stereotypes.remove(stereotype);
        }
    }

    private final Map<String, String> tags = new LinkedHashMap<>();
    final StereotypeTracker stereotypeTracker = new StereotypeTracker();

    /** Adds the tag of a definition added to a followed registry, drops the tag of one removed. */
    final PropertyChangeListener definitionListener = event -> {
        if ("childAdded".equals(event.getPropertyName()) && event.getNewValue() instanceof ModelNode2)
            addTag(((ModelNode2) event.getNewValue()).getLabel(), new ArrayList<>());
        else if ("childRemoved".equals(event.getPropertyName()) && event.getOldValue() instanceof ModelNode2)
            tags.remove(((ModelNode2) event.getOldValue()).getLabel());
    };

    public PropertyChangeListener getDefinitionListener()
    {
        return definitionListener;
    }

    /** Adds a tag for each definition of the relationship's stereotype; the names added go to added. */
    public void updateTagsForStereotype(Relationship relationship, List<String> added)
    {
        for (String name : definitionNames(relationship.getTarget()))
            addTag(name, added);
    }

    /** Drops the tags of the relationship's stereotype; the names dropped go to removed. */
    public void removeTagsForStereotype(Relationship relationship, List<String> removed)
    {
        for (String name : definitionNames(relationship.getTarget()))
            if (tags.remove(name) != null)
                removed.add(name);
    }

    /** Adds a tag for each definition of the stereotype of the end's association. */
    public void updateTagsForAssociationEnd(AssociationEnd end, List<String> added)
    {
        Association association = end.getAssociation();
        if (association != null)
            for (String name : definitionNames(association.getClassifier()))
                addTag(name, added);
    }

    public Map<String, String> getTags()
    {
        return tags;
    }

    private void addTag(String name, List<String> added)
    {
        if (name != null && !tags.containsKey(name))
        {
            tags.put(name, "");
            added.add(name);
        }
    }

    private static List<String> definitionNames(Classifier stereotype)
    {
        List<String> names = new ArrayList<>();
        if (stereotype instanceof ModelElement23)
        {
            ModelElement35 definitions = ((ModelElement23) stereotype).getTaggedValueDefinitions();
            Iterator it = definitions == null ? null : definitions.childIteratorOfType("TaggedValueDefinition");
            while (it != null && it.hasNext())
                names.add(((ModelNode2) it.next()).getLabel());
        }
        return names;
    }
}
