/*
 * Adapts a WorkItem38 node to the ModelElementDetails view by forwarding every property getter and
 * setter to a slot on the delegate. Each of the three child lists (comments, voices and
 * references) gets add, remove, indexed get, remove-at, count, iterator and array members.
 * Incoming child wrappers are unwrapped with getModel2 before they reach a list. Raw nodes coming
 * out are wrapped again with the inherited create. The delegate slot a member touches often
 * differs from the member's name, so trace each call to the delegate before changing one. Property
 * setters call checkModifiable before writing, while list edits go straight to the delegate.
 */
package app.model;

import java.util.Iterator;

public class DiagramElementAdapter2 extends ModelElement48 implements ModelElementDetails
{
	/**
	 * This is the adapter's only state, and every member reads or writes through it. Two adapters
	 * built over the same node therefore see each other's changes.
	 */
	protected final WorkItem38 delegate;

	public DiagramElementAdapter2(ModelNode2 delegate)
	{
		// The cast throws ClassCastException for a node that is not a WorkItem38. A null argument
		// passes the cast and leaves delegate null, so later calls that dereference it throw.
		this.delegate = (WorkItem38)delegate;
	}

	@Override
	public ModelNode2 getModel2()
	{
		// Returns the field itself rather than a copy. The add and remove methods call this on
		// incoming child wrappers to get the node their lists hold.
		return delegate;
	}

	public void setOrder(int order)
	{
		checkModifiable();
		// The order lands in the quality-score slot, so setOrder(3) followed by getQualityScore()
		// yields 3, provided the delegate's getter returns what its setter stored.
		delegate.setQualityScore(order);
	}

	@Override
	public int getQualityScore()
	{
		return delegate.getQualityScore();
	}

	public void setName(String name)
	{
		checkModifiable();
		// The name is stored in the quality-reason slot and read back by getQualityReason.
		delegate.setQualityReason(name);
	}

	@Override
	public String getQualityReason()
	{
		return delegate.getQualityReason();
	}

	public void addChild(Comment child)
	{
		// The child must be a ModelElement48, or the cast throws ClassCastException. Only the
		// unwrapped node from getModel2 enters the delegate's comment list.
		delegate.getComments().b(((ModelElement48) child).getModel2());
	}

	public void removeChild(Comment child)
	{
		delegate.getComments().a(((ModelElement48) child).getModel2());
	}

	public Comment getChild4(int index)
	{
		// Wraps the raw node at index through the inherited create. The cast assumes create yields
		// a Comment for nodes taken from the comment list.
		return (Comment) create(delegate.getComments().c(index));
	}

	public void removeChildAt(int index)
	{
		// Round trip: the wrapper from getChild4 is unwrapped again by removeChild, so the list's
		// remove call receives the node rather than the index.
		removeChild(getChild4(index));
	}

	public int getChildCount()
	{
		return delegate.getComments().c();
	}

	public Iterator childIterator()
	{
		return new ElementIterator(delegate.getComments().e());
	}

	public Comment[] getChildren()
	{
		ModelNode2[] children = delegate.getComments().g();
		// A null array from the list comes back as null, not as an empty array, so callers must
		// handle both null and length zero.
		if (children == null)
		{
			return null;
		}

		Comment[] result = new Comment[children.length];
		for (int i = 0; i < result.length; i++)
		{
			// Each element is wrapped by its own create call, keeping list order.
			result[i] = (Comment) create(children[i]);
		}
		return result;
	}

	@Override
	public void setDocumentation(String documentation)
	{
		checkModifiable();
		// Stores plain text. setTransitFrom2 below writes the delegate's setDocumentation instead,
		// and getTransitFrom reads that back through getDocumentationOrHtml.
		delegate.setDocumentationPlain(documentation);
	}

	@Override
	public String getDocumentation()
	{
		return delegate.getDocumentationPlain();
	}

	@Override
	public void setTransitFrom2(String documentationHtml)
	{
		checkModifiable();
		delegate.setDocumentation(documentationHtml);
	}

	@Override
	public String getTransitFrom()
	{
		return delegate.getDocumentationOrHtml();
	}

	public String getDocumentationOrPlain(boolean html)
	{
		// The flag passes straight through. formatReferences below is an alias for this method.
		return delegate.getDocumentationOrPlain(html);
	}

	public void addPort(Constraint2 child)
	{
		// Ports live in the delegate's voices list, with the same cast and unwrap rules as
		// addChild.
		delegate.getVoices().b(((ModelElement48) child).getModel2());
	}

	public void removePort(Constraint2 child)
	{
		delegate.getVoices().a(((ModelElement48) child).getModel2());
	}

	public Constraint2 getPort(int index)
	{
		return (Constraint2) create(delegate.getVoices().c(index));
	}

	public void removePortAt(int index)
	{
		removePort(getPort(index));
	}

	public int getPortCount()
	{
		return delegate.getVoices().c();
	}

	public Iterator portIterator()
	{
		return new ElementIterator(delegate.getVoices().e());
	}

	public Constraint2[] getPorts()
	{
		ModelNode2[] children = delegate.getVoices().g();
		if (children == null)
		{
			return null;
		}

		Constraint2[] result = new Constraint2[children.length];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = (Constraint2) create(children[i]);
		}
		return result;
	}

	public void addConnection(Dependency child)
	{
		// Connections live in the delegate's references list, reached by the same unwrap step.
		delegate.getReferences().b(((ModelElement48) child).getModel2());
	}

	public void removeConnection(Dependency child)
	{
		delegate.getReferences().a(((ModelElement48) child).getModel2());
	}

	public Dependency getConnection(int index)
	{
		return (Dependency) create(delegate.getReferences().c(index));
	}

	public void removeConnectionAt(int index)
	{
		removeConnection(getConnection(index));
	}

	public int getConnectionCount()
	{
		return delegate.getReferences().c();
	}

	public Iterator connectionIterator()
	{
		return new ElementIterator(delegate.getReferences().e());
	}

	public Dependency[] getConnections()
	{
		// Same null passthrough as getChildren.
		ModelNode2[] children = delegate.getReferences().g();
		if (children == null)
		{
			return null;
		}

		Dependency[] result = new Dependency[children.length];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = (Dependency) create(children[i]);
		}
		return result;
	}

	public void setLabel(String label)
	{
		checkModifiable();
		// The label goes into the delegate's transit-from slot, and the interface method
		// setTransitTo below routes here.
		delegate.setTransitFrom(label);
	}

	public String getLabel()
	{
		return delegate.getTransitFrom();
	}

	public void setTitle(String title)
	{
		checkModifiable();
		// The title goes into the transit-to slot, and the interface method setPmStatus(String)
		// reaches it through this method.
		delegate.setTransitTo(title);
	}

	public String getTitle()
	{
		return delegate.getTransitTo();
	}

	public void setStyle(Classifier3 figureStyle)
	{
		checkModifiable();
		// A non-null style must be a ModelElementWrapper6, whose element field is stored. Null
		// clears the slot, and the (PmStatus) cast selects which setPmStatus overload receives it.
		if (figureStyle != null)
			delegate.setPmStatus(((ModelElementWrapper6) figureStyle).element);
		else
			delegate.setPmStatus((PmStatus)null);
	}

	public Classifier3 getStyle()
	{
		return (Classifier3) create(delegate.getPmStatus());
	}

	public void setFillStyle(Classifier2 figureStyle)
	{
		checkModifiable();
		// Same unwrap-or-clear step as setStyle, but it requires a TriggerImpl and writes the
		// difficulty slot.
		if (figureStyle != null)
			delegate.setPmDifficulty(((TriggerImpl) figureStyle).element);
		else
			delegate.setPmDifficulty((PmDifficulty)null);
	}

	public Classifier2 getFillStyle()
	{
		return (Classifier2) create(delegate.getPmDifficulty());
	}

	public void setFont(ModelElementHolder font)
	{
		checkModifiable();
		// setFont, setBorder, setBackground, setShadow and setHeader repeat this step. Each casts
		// to its own wrapper class, so a wrapper of any other class throws ClassCastException.
		if (font != null)
			delegate.setPmPriority(((AssociationImpl) font).element);
		else
			delegate.setPmPriority((PmPriority)null);
	}

	public ModelElementHolder getFont()
	{
		return (ModelElementHolder) create(delegate.getPmPriority());
	}

	public void setBorder(Behavior2 figureStyle)
	{
		checkModifiable();
		if (figureStyle != null)
			delegate.setPmVersion(((BehaviorAdapter) figureStyle).element);
		else
			delegate.setPmVersion((PmVersion)null);
	}

	public Behavior2 getBorder()
	{
		return (Behavior2) create(delegate.getPmVersion());
	}

	public void setBackground(Association4 figureStyle)
	{
		checkModifiable();
		if (figureStyle != null)
			delegate.setPmIteration(((ElementWrapper) figureStyle).element);
		else
			delegate.setPmIteration((PmIteration)null);
	}

	public Association4 getBackground()
	{
		return (Association4) create(delegate.getPmIteration());
	}

	public void setShadow(Operation2 figureStyle)
	{
		checkModifiable();
		if (figureStyle != null)
			delegate.setPmPhase(((AssociationWrapper) figureStyle).element);
		else
			delegate.setPmPhase((PmPhase)null);
	}

	public Operation2 getShadow()
	{
		return (Operation2) create(delegate.getPmPhase());
	}

	public void setHeader(AssociationElement figureStyle)
	{
		checkModifiable();
		if (figureStyle != null)
			delegate.setPmDiscipline(((AssociationElementProxy) figureStyle).element);
		else
			delegate.setPmDiscipline((PmDiscipline)null);
	}

	public AssociationElement getHeader()
	{
		return (AssociationElement) create(delegate.getPmDiscipline());
	}

	public void setCaption(String caption)
	{
		checkModifiable();
		// The caption, description and alias go unconverted into the author, create-date-time and
		// last-modified slots.
		delegate.setPmAuthor(caption);
	}

	public String getCaption()
	{
		return delegate.getPmAuthor();
	}

	public void setDescription(String description)
	{
		checkModifiable();
		delegate.setPmCreateDateTime(description);
	}

	public String getDescription()
	{
		return delegate.getPmCreateDateTime();
	}

	public void setAlias(String alias)
	{
		checkModifiable();
		delegate.setPmLastModified(alias);
	}

	public String getAlias()
	{
		return delegate.getPmLastModified();
	}     

	public void setTooltip(String tooltip)
	{
		checkModifiable();
		// The tooltip is stored as the user id, while the int line width below goes to the user-id
		// last-numeric-value slot.
		delegate.setUserId(tooltip);
	}

	public String getTooltip()
	{
		return delegate.getUserId();
	}     

	public void setLineWidth(int lineWidth)
	{
		checkModifiable();
		delegate.setUserIdLastNumericValue(lineWidth);
	}

	public int getLineWidth()
	{
		return delegate.getUserIdLastNumericValue();
	}

	public void setHeight(int height)
	{
		checkModifiable();
		// Height is stored in the column-width slot, and opacity and format below likewise use the
		// column-type and column-value slots.
		delegate.setColumnWidth(height);
	}

	public int getHeight()
	{
		return delegate.getColumnWidth();
	}

	public void setOpacity(int opacity)
	{
		checkModifiable();
		delegate.setColumnType(opacity);
	}

	public int getOpacity()
	{
		return delegate.getColumnType();
	}

	public void setFormat(String format)
	{
		checkModifiable();
		delegate.setColumnValue(format);
	}

	public String getFormat()
	{
		return delegate.getColumnValue();
	}

	/*
	 * ModelElementDetails under its own names; each delegates to the member above that holds the
	 * same slot.
	 */
	public void setQualityScore(int newScore) { setOrder(newScore); }

	public void setQualityReason(String newReason) { setName(newReason); }

	public void addComment(Comment newItem) { addChild(newItem); }

	public void removeComment(Comment oldItem) { removeChild(oldItem); }

	public Comment getComment(int position) { return getChild4(position); }

	/**
	 * Removes the comment at position through removeChildAt. setReferencePosition and
	 * setTransitFromPosition below remove from their own lists the same way.
	 */
	public void setCommentPosition(int position) { removeChildAt(position); }

	public int getCommentCount() { return getChildCount(); }

	public Iterator getComments() { return childIterator(); }

	public Comment[] getCommentsArray() { return getChildren(); }

	/**
	 * Writes through setTransitFrom2 into the delegate's setDocumentation. The delegate's
	 * transit-from slot is written only by setLabel.
	 */
	public void setTransitFrom(String transitFrom) { setTransitFrom2(transitFrom); }

	public String formatReferences(boolean referencesManager) { return getDocumentationOrPlain(referencesManager); }

	public void addReference(Constraint2 newItem) { addPort(newItem); }

	public void removeReference(Constraint2 oldItem) { removePort(oldItem); }

	public Constraint2 getReference(int position) { return getPort(position); }

	public void setReferencePosition(int position) { removePortAt(position); }

	public int getReferenceCount() { return getPortCount(); }

	public Iterator getReferences() { return portIterator(); }

	public Constraint2[] getReferencesArray() { return getPorts(); }

	public void addTransitFrom(Dependency newItem) { addConnection(newItem); }

	public void removeTransitFrom(Dependency oldItem) { removeConnection(oldItem); }

	public Dependency getTransitFrom(int position) { return getConnection(position); }

	public void setTransitFromPosition(int position) { removeConnectionAt(position); }

	public int getTransitFromCount() { return getConnectionCount(); }

	public Iterator getTransitFroms() { return connectionIterator(); }

	public Dependency[] getTransitFromArray() { return getConnections(); }

	/**
	 * Goes through setLabel, so the value lands in the delegate's transit-from slot.
	 */
	public void setTransitTo(String transitTo) { setLabel(transitTo); }

	public String getTransitTo() { return getLabel(); }

	/**
	 * Goes through setTitle into the delegate's transit-to slot.
	 */
	public void setPmStatus(String newPmStatus) { setTitle(newPmStatus); }

	public String getPmStatus() { return getTitle(); }

	/**
	 * From here through setUserIdNumericSuffix, each setter lands in the delegate slot of the
	 * setter named before it. For example, setPmPriority(x) calls setFillStyle(x), which calls
	 * delegate.setPmDifficulty.
	 */
	public void setPmDifficulty(Classifier3 newPmDifficulty) { setStyle(newPmDifficulty); }

	public Classifier3 getPmDifficulty() { return getStyle(); }

	public void setPmPriority(Classifier2 newPmPriority) { setFillStyle(newPmPriority); }

	public Classifier2 getPmPriority() { return getFillStyle(); }

	public void setPmVersion(ModelElementHolder newPmVersion) { setFont(newPmVersion); }

	public ModelElementHolder getPmVersion() { return getFont(); }

	public void setPmIteration(Behavior2 newPmIteration) { setBorder(newPmIteration); }

	public Behavior2 getPmIteration() { return getBorder(); }

	public void setPmPhase(Association4 newPmPhase) { setBackground(newPmPhase); }

	public Association4 getPmPhase() { return getBackground(); }

	public void setPmDiscipline(Operation2 newPmDiscipline) { setShadow(newPmDiscipline); }

	public Operation2 getPmDiscipline() { return getShadow(); }

	public void setPmAuthor(AssociationElement newPmAuthor) { setHeader(newPmAuthor); }

	public AssociationElement getPmAuthor() { return getHeader(); }

	public void setPmCreateDateTime(String newPmCreateDateTime) { setCaption(newPmCreateDateTime); }

	public String getPmCreateDateTime() { return getCaption(); }

	public void setPmLastModified(String newPmLastModified) { setDescription(newPmLastModified); }

	public String getPmLastModified() { return getDescription(); }

	public void setUserId(String newUserId) { setAlias(newUserId); }

	public String getUserId() { return getAlias(); }

	/**
	 * The string goes through setTooltip into the delegate's user-id slot. The int setter below
	 * reaches the delegate's setUserIdLastNumericValue.
	 */
	public void setUserIdLastNumericValue(String lastNumericValue) { setTooltip(lastNumericValue); }

	public String getUserIdLastNumericValue() { return getTooltip(); }

	public void setUserIdNumericSuffix(int userIdNumericSuffix) { setLineWidth(userIdNumericSuffix); }

	public int getUserIdNumericSuffix() { return getLineWidth(); }

	/**
	 * These three reach the delegate slot of their own name, by way of setHeight, setOpacity and
	 * setFormat.
	 */
	public void setColumnWidth(int newWidth) { setHeight(newWidth); }

	public int getColumnWidth() { return getHeight(); }

	public void setColumnType(int columnType) { setOpacity(columnType); }

	public int getColumnType() { return getOpacity(); }

	public void setColumnValue(String columnValue) { setFormat(columnValue); }

	public String getColumnValue() { return getFormat(); }
}
