/*
 * Listens for property changes on a model element and keeps its TaggedValueView in step. A change
 * of tag definitions moves the view's definition listener from the old definitions node to the new
 * one. Added or removed stereotype relationships and association ends make the view update or
 * remove tags, and they adjust its stereotype tracker when the classifier is a
 * StereotypeTaggedValueCleaner. Event names are matched exactly, and any other event is ignored.
 */
package app.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

class TaggedValueListener2 implements PropertyChangeListener
{
    TaggedValueView owner;
    public TaggedValueListener2(TaggedValueView view)
    {
		owner=view;
    }
    // PropertyChangeListener methods
    /**
     * Keeps the owning view in step with changes to the tag definitions
     * and to the stereotype relationships.
     */
    public void propertyChange(PropertyChangeEvent pce)
    {
		String prop=pce.getPropertyName();
		Object newVal=null;
		if ("taggedValueDefinitions".equals(prop))
		{
		    ModelNode2 old = (ModelNode2)pce.getOldValue();
		    // Either side may be null, and the old node is detached before the new one is
		    // attached, so the listener does not stay on a replaced node.
		    if(old!=null)
		        old.removeChangeListener(owner.definitionListener);
		    ModelNode2 def = (ModelNode2)pce.getNewValue();
		    if(def!=null)
		        def.addChangeListener(owner.getDefinitionListener());
		}
	
		/*
		* Update tag values to reflect stereotype change.
		*/
		else if ("toRelationshipAdded".equals(prop))
		{
		    newVal=pce.getNewValue();
		    if(newVal instanceof Relationship)
		    {
		        Relationship rel=(Relationship)newVal;
		        // A new list is passed on each call, and nothing here reads it afterwards.
		        owner.updateTagsForStereotype(rel,
	                new ArrayList<>(10));
		        Classifier meta=rel.getTarget();
		        if (meta instanceof StereotypeTaggedValueCleaner)
		            owner.stereotypeTracker.addStereotype(null,meta);
		    }
		}
		else if ("fromRelationshipEndAdded".equals(prop))
		{
		    newVal=pce.getNewValue();
		    if(newVal instanceof AssociationEnd)
		    {
		        AssociationEnd end=(AssociationEnd)newVal;
		        owner.updateTagsForAssociationEnd(end,
	                new ArrayList<>(10));
		        Association reM=end.getAssociation();
		        if(reM!=null)
		        {
		            Classifier m=reM.getClassifier();
		            if (m instanceof StereotypeTaggedValueCleaner)
		                SwingUtilities.invokeLater(new AssociationEndTagRefresh(this,end));
		        }
		    }
		}
		else if ("fromRelationshipEndRemoved".equals(prop))
		{
		    // Removal events carry the removed end as the old value, so getOldValue is read into
		    // the reused newVal variable.
		    newVal=pce.getOldValue();
		    if(newVal instanceof AssociationEnd)
		    {
		        AssociationEnd end=(AssociationEnd)newVal;
		        owner.updateTagsForAssociationEnd(end,
	                new ArrayList<>(10));
		        Association reM=end.getAssociation();
		        if(reM!=null)
		        {
		            Classifier m=reM.getClassifier();
		            if (m instanceof StereotypeTaggedValueCleaner)
		                owner.stereotypeTracker.removeStereotype(m);
		        }
		    }
		
		}
		else if ("toRelationshipRemoved".equals(prop))
		{
		    newVal=pce.getOldValue();
		    if(newVal instanceof Relationship)
		    {
		        Relationship rel=(Relationship)newVal;
		        // Mirrors the added-relationship case: tags are removed instead of updated, and
		        // the tracker drops the target.
		        owner.removeTagsForStereotype(rel,
	                new ArrayList<>(10));
		        Classifier meta=rel.getTarget();
		        if (meta instanceof StereotypeTaggedValueCleaner)
		            owner.stereotypeTracker.removeStereotype(meta);
		    }
		}
    }
}
