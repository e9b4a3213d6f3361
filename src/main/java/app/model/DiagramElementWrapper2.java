/*
 * Adapts a WorkItem15 model node to the ModelObject API. Each setter shown calls checkModifiable
 * before writing through to the node, and getters pass stored nodes to create to obtain API
 * objects. Comments, voices, references and gates each get add, remove, indexed get, remove-at,
 * count, iterator and array methods. The Reference methods act on the node's voices list, and the
 * TransitFrom(Dependency) methods act on its references list. Single-valued links unwrap the
 * argument by casting it to one fixed implementation class and reading its element field; null
 * clears the link.
 */
package app.model;

import java.util.Iterator;

public class DiagramElementWrapper2 extends ModelElement48
    implements ModelObject
{

    /**
     * The unchecked cast means a node of any other type fails here with ClassCastException.
     * Because the field is final, one wrapper always stands for the same node.
     */
    public DiagramElementWrapper2(ModelNode2 modelnode2)
    {
        workItem = (WorkItem15)modelnode2;
    }

    @Override
    public ModelNode2 getModel2()
    {
        return workItem;
    }

    public void setQualityScore(int i)
    {
        checkModifiable();
        workItem.setQualityScore(i);
    }

    @Override
    public int getQualityScore()
    {
        return workItem.getQualityScore();
    }

    public void setQualityReason(String s)
    {
        checkModifiable();
        workItem.setQualityReason(s);
    }

    @Override
    public String getQualityReason()
    {
        return workItem.getQualityReason();
    }

    public void addComment(Comment comment)
    {
        // The comment is reduced to its underlying node through ModelElement48.getModel2(); a
        // Comment of another implementation class fails the cast.
        workItem.getComments().add(((ModelElement48)comment).getModel2());
    }

    public void removeComment(Comment comment)
    {
        workItem.getComments().remove(((ModelElement48)comment).getModel2());
    }

    public Comment getComment(int i)
    {
        // The wrapper is obtained from create; index checking is left to the list's get.
        return (Comment)create(workItem.getComments().get(i));
    }

    public void removeCommentAt(int i)
    {
        // Works in two steps: fetch the wrapper at the index, then remove its node by value
        // through removeComment.
        removeComment(getComment(i));
    }

    public int getCommentCount()
    {
        return workItem.getComments().size();
    }

    public Iterator getCommentIterator()
    {
        return new ElementIterator(workItem.getComments().iterator());
    }

    /**
     * When getElements returns null, the result is null rather than an empty array. Otherwise the
     * nodes are wrapped one by one in list order, so a zero-length element array yields a
     * zero-length result.
     */
    public Comment[] getCommentsArray()
    {
        ModelNode2 amodelnode2[] = workItem.getComments().getElements();
        if(amodelnode2 == null)
        {
            return null;
        } else
        {
            int i = amodelnode2.length;
            Comment acomment[] = new Comment[i];
            for(int j = 0; j < i; j++)
            {
                acomment[j] = (Comment)create(amodelnode2[j]);
            }

            return acomment;
        }
    }

    /**
     * Documentation is spread over several node fields. This pair uses the plain-documentation
     * accessors. setTransitFrom2 and the no-argument getTransitFrom use the node's documentation
     * and its HTML form, and getDocumentationValue renders it.
     */
    @Override
    public void setDocumentation(String s)
    {
        checkModifiable();
        workItem.setDocumentationPlain(s);
    }

    @Override
    public String getDocumentation()
    {
        return workItem.getDocumentationPlain();
    }

    /**
     * Writes the node's documentation field, not the transitFrom text; that text is set by
     * setTransitFrom(String).
     */
    @Override
    public void setTransitFrom2(String s)
    {
        checkModifiable();
        workItem.setDocumentation(s);
    }

    /**
     * Returns the documentation HTML; the transitFrom text itself is read through
     * getTransitFromText.
     */
    @Override
    public String getTransitFrom()
    {
        return workItem.getDocumentationHtml();
    }

    /**
     * The flag is passed straight to renderDocumentation, which defines its meaning.
     */
    @Override
    public String getDocumentationValue(boolean flag)
    {
        return workItem.renderDocumentation(flag);
    }

    /**
     * Constraint2 values go into the node's voices list, not its references list.
     */
    public void addReference(Constraint2 constraint2)
    {
        workItem.getVoices().add(((ModelElement48)constraint2).getModel2());
    }

    public void removeReference(Constraint2 constraint2)
    {
        workItem.getVoices().remove(((ModelElement48)constraint2).getModel2());
    }

    public Constraint2 getReference(int i)
    {
        return (Constraint2)create(workItem.getVoices().get(i));
    }

    public void removeReferenceAt(int i)
    {
        removeReference(getReference(i));
    }

    public int getReferenceCount()
    {
        return workItem.getVoices().size();
    }

    public Iterator getReferenceIterator()
    {
        return new ElementIterator(workItem.getVoices().iterator());
    }

    public Constraint2[] getReferencesArray()
    {
        ModelNode2 amodelnode2[] = workItem.getVoices().getElements();
        if(amodelnode2 == null)
        {
            return null;
        } else
        {
            int i = amodelnode2.length;
            Constraint2 aconstraint2[] = new Constraint2[i];
            for(int j = 0; j < i; j++)
            {
                aconstraint2[j] = (Constraint2)create(amodelnode2[j]);
            }

            return aconstraint2;
        }
    }

    /**
     * Dependency values go into the node's references list, and every TransitFrom method that
     * takes a Dependency or an index works on that list.
     */
    public void addTransitFrom(Dependency dependency)
    {
        workItem.getReferences().add(((ModelElement48)dependency).getModel2());
    }

    public void removeTransitFrom(Dependency dependency)
    {
        workItem.getReferences().remove(((ModelElement48)dependency).getModel2());
    }

    public Dependency getTransitFrom(int i)
    {
        return (Dependency)create(workItem.getReferences().get(i));
    }

    public void removeTransitFromAt(int i)
    {
        removeTransitFrom(getTransitFrom(i));
    }

    public int getTransitFromCount()
    {
        return workItem.getReferences().size();
    }

    public Iterator getTransitFromIterator()
    {
        return new ElementIterator(workItem.getReferences().iterator());
    }

    public Dependency[] getTransitFromArray()
    {
        ModelNode2 amodelnode2[] = workItem.getReferences().getElements();
        if(amodelnode2 == null)
        {
            return null;
        } else
        {
            int i = amodelnode2.length;
            Dependency adependency[] = new Dependency[i];
            for(int j = 0; j < i; j++)
            {
                adependency[j] = (Dependency)create(amodelnode2[j]);
            }

            return adependency;
        }
    }

    /**
     * Sets the transitFrom text. The getter is getTransitFromText because getTransitFrom() already
     * returns documentation HTML.
     */
    public void setTransitFrom(String s)
    {
        checkModifiable();
        workItem.setTransitFrom(s);
    }

    public String getTransitFromText()
    {
        return workItem.getTransitFrom();
    }

    public void setTransitTo(String s)
    {
        checkModifiable();
        workItem.setTransitTo(s);
    }

    public String getTransitTo()
    {
        return workItem.getTransitTo();
    }

    /**
     * Unwrapping goes through ModelElementWrapper6 and its element field, so a Classifier3 of
     * another implementation fails the cast. Each PM setter below uses its own wrapper class the
     * same way. The (PmStatus) cast on null fixes the type the null is passed as.
     */
    public void setPmStatus(Classifier3 classifier3)
    {
        checkModifiable();
        if(classifier3 != null)
        {
            workItem.setPmStatus(((ModelElementWrapper6)classifier3).element);
        } else
        {
            workItem.setPmStatus((PmStatus)null);
        }
    }

    public Classifier3 getPmStatus()
    {
        // A cleared link reaches create as null, and the result then depends on create.
        return (Classifier3)create(workItem.getPmStatus());
    }

    public void setPmDifficulty(Classifier2 classifier2)
    {
        checkModifiable();
        if(classifier2 != null)
        {
            workItem.setPmDifficulty(((TriggerImpl)classifier2).element);
        } else
        {
            workItem.setPmDifficulty((PmDifficulty)null);
        }
    }

    public Classifier2 getPmDifficulty()
    {
        return (Classifier2)create(workItem.getPmDifficulty());
    }

    public void setPmPriority(ModelElementHolder modelelementholder)
    {
        checkModifiable();
        if(modelelementholder != null)
        {
            workItem.setPmPriority(((AssociationImpl)modelelementholder).element);
        } else
        {
            workItem.setPmPriority((PmPriority)null);
        }
    }

    public ModelElementHolder getPmPriority()
    {
        return (ModelElementHolder)create(workItem.getPmPriority());
    }

    public void setPmVersion(Behavior2 behavior2)
    {
        checkModifiable();
        if(behavior2 != null)
        {
            workItem.setPmVersion(((BehaviorAdapter)behavior2).element);
        } else
        {
            workItem.setPmVersion((PmVersion)null);
        }
    }

    public Behavior2 getPmVersion()
    {
        return (Behavior2)create(workItem.getPmVersion());
    }

    public void setPmIteration(Association4 association4)
    {
        checkModifiable();
        if(association4 != null)
        {
            workItem.setPmIteration(((ElementWrapper)association4).element);
        } else
        {
            workItem.setPmIteration((PmIteration)null);
        }
    }

    public Association4 getPmIteration()
    {
        return (Association4)create(workItem.getPmIteration());
    }

    public void setPmPhase(Operation2 operation2)
    {
        checkModifiable();
        if(operation2 != null)
        {
            workItem.setPmPhase(((AssociationWrapper)operation2).element);
        } else
        {
            workItem.setPmPhase((PmPhase)null);
        }
    }

    public Operation2 getPmPhase()
    {
        return (Operation2)create(workItem.getPmPhase());
    }

    public void setPmDiscipline(AssociationElement associationelement)
    {
        checkModifiable();
        if(associationelement != null)
        {
            workItem.setPmDiscipline(((AssociationElementProxy)associationelement).element);
        } else
        {
            workItem.setPmDiscipline((PmDiscipline)null);
        }
    }

    public AssociationElement getPmDiscipline()
    {
        return (AssociationElement)create(workItem.getPmDiscipline());
    }

    public void setPmAuthor(String s)
    {
        checkModifiable();
        workItem.setPmAuthor(s);
    }

    public String getPmAuthor()
    {
        return workItem.getPmAuthor();
    }

    public void setPmCreateDateTime(String s)
    {
        checkModifiable();
        workItem.setPmCreateDateTime(s);
    }

    public String getPmCreateDateTime()
    {
        return workItem.getPmCreateDateTime();
    }

    public void setPmLastModified(String s)
    {
        checkModifiable();
        workItem.setPmLastModified(s);
    }

    public String getPmLastModified()
    {
        return workItem.getPmLastModified();
    }

    /**
     * userId and userIdLastNumericValue are separate node fields; setting one here does not change
     * the other.
     */
    public void setUserId(String s)
    {
        checkModifiable();
        workItem.setUserId(s);
    }

    public String getUserId()
    {
        return workItem.getUserId();
    }

    /**
     * The value is stored as given; no range check is made here.
     */
    public void setUserIdLastNumericValue(int i)
    {
        checkModifiable();
        workItem.setUserIdLastNumericValue(i);
    }

    public int getUserIdLastNumericValue()
    {
        return workItem.getUserIdLastNumericValue();
    }

    /**
     * The gate is unwrapped the same way as comments. The gates list is separate from the default
     * gate set further down.
     */
    public void addGate(Gate gate)
    {
        workItem.getGates().add(((ModelElement48)gate).getModel2());
    }

    public void removeGate(Gate gate)
    {
        workItem.getGates().remove(((ModelElement48)gate).getModel2());
    }

    public Gate getGate(int i)
    {
        return (Gate)create(workItem.getGates().get(i));
    }

    public void removeGateAt(int i)
    {
        removeGate(getGate(i));
    }

    public int getGateCount()
    {
        return workItem.getGates().size();
    }

    public Iterator getGateIterator()
    {
        return new ElementIterator(workItem.getGates().iterator());
    }

    public Gate[] getGatesArray()
    {
        ModelNode2 amodelnode2[] = workItem.getGates().getElements();
        if(amodelnode2 == null)
        {
            return null;
        } else
        {
            int i = amodelnode2.length;
            Gate agate[] = new Gate[i];
            for(int j = 0; j < i; j++)
            {
                agate[j] = (Gate)create(amodelnode2[j]);
            }

            return agate;
        }
    }

    /**
     * The gate's node is cast to GateElement2, so a gate backed by another node type fails with
     * ClassCastException; null clears the default. This touches only the default, not the gates
     * list.
     */
    public void setDefaultGate(Gate gate)
    {
        checkModifiable();
        if(gate != null)
        {
            workItem.setDefaultGate((GateElement2) ((ModelElement48)gate).getModel2());
        } else
        {
            workItem.setDefaultGate((GateElement2)null);
        }
    }

    public Gate getDefaultGate()
    {
        return (Gate)create(workItem.getDefaultGate());
    }

    /**
     * The node every call reads and writes, and the value getModel2 returns.
     */
    protected final WorkItem15 workItem;
}
