/*
 * Brings one connector in line with another during a merge: after the base copy, the connector
 * passed first receives the bend points, type, super-type, both association ends and the style and
 * label fields of the connector passed second. Reference fields are resolved through the
 * SyncContext. A copy registered under the referenced element's unique id is used if there is one;
 * otherwise the merger adds the referenced element and the reference points at it directly.
 * sameElement and samePoints let each step skip work when nothing differs.
 */
package app.model;

import java.awt.Point;

public
class ElementCopier
	extends
		CopierBase
{
	@Override
	public
	void copyFrom(
		DiagramElement2 a_sourceValue,
		DiagramElement2 a_targetValue,
		SyncContext a_copyContext,
		ProjectMerger a_merger)
	{
		// Base-class copying runs first, so where the base copy also sets one of the fields
		// written below, the value written here is the one that stays.
		super.copyFrom(a_sourceValue,a_targetValue,a_copyContext,a_merger);
		// Both arguments must be Connector instances; any other DiagramElement2 makes these casts
		// throw ClassCastException.
		Connector sourceConnector = (Connector) a_sourceValue;
		Connector targetConnector = (Connector) a_targetValue;
		
		// Points are rewritten only when they differ. Clearing first means the first connector
		// ends with exactly the second's points, in order, and a null array from the second leaves
		// it with none.
		if (!samePoints(sourceConnector,targetConnector))
		{
			sourceConnector.clearPoints();
			Point points[] = targetConnector.getPoints();
			if (points != null)
			{
				for (int i = 0; i < points.length; i++)
				{
					sourceConnector.addPoint(points[i]);
				}
			}
		}
		// One attach context from the sync context is shared by both reference-copying helpers.
		AttachContext attachment = a_copyContext.getAttacher();
		copyTypeLinks(
			sourceConnector,
			targetConnector,
			a_copyContext,
			a_merger,
			attachment);
		copyAssociationEnds(
			sourceConnector,
			targetConnector,
			a_copyContext,
			a_merger,
			attachment);
		// These value fields are copied every time, with no comparison and no id lookup.
		sourceConnector.setFromEndStyle(targetConnector.getFromEndStyle());
		sourceConnector.setToEndStyle(targetConnector.getToEndStyle());
		sourceConnector.setFromEndLabel(targetConnector.getFromEndLabel());
		sourceConnector.setToEndLabel(targetConnector.getToEndLabel());
		sourceConnector.setLineStyle(targetConnector.getLineStyle());
		sourceConnector.setLineColor(targetConnector.getLineColor());
		sourceConnector.setLineWidth(targetConnector.getLineWidth());
		sourceConnector.setLabelFont(targetConnector.getLabelFont());
		sourceConnector.setName(targetConnector.getName());
		sourceConnector.setFromMultiplicity(targetConnector.getFromMultiplicity());
		sourceConnector.setToMultiplicity(targetConnector.getToMultiplicity());
		sourceConnector.setFromRole(targetConnector.getFromRole());
		sourceConnector.setToRole(targetConnector.getToRole());
	}

	/**
	 * Each end goes one of three ways. A null end on the second connector clears the end on the
	 * first. An end with a copy registered under its unique id is replaced by that copy. Otherwise
	 * the merger adds the second connector's end, and the first connector then refers to that same
	 * object. Ends that already name the same id are left alone.
	 */
	private
	void copyAssociationEnds(
		Connector a_sourceValue,
		Connector a_targetValue,
		SyncContext a_copyContext,
		ProjectMerger a_merger,
		AttachContext a_attachment)
	{
		// First end
		Connector targetEnd1 = a_targetValue.getFirstEnd();
		if (!sameElement(
			(DiagramElement2) a_sourceValue.getFirstEnd(),
			(DiagramElement2) targetEnd1))
		{
			if (targetEnd1 == null)
			{
				a_sourceValue.setFirstEnd((Connector) null);
			}
			else
			{
				Connector sourceEnd1 =
					(Connector) a_copyContext.findCopy(targetEnd1.getUniqueId());
				// A null result means no copy is registered for this id, which leads to the
				// addNewDiagram path.
				if (sourceEnd1 == null)
				{
					a_merger.addNewDiagram(
						targetEnd1,
						a_copyContext.getTargetDiagrams(),
						a_copyContext.getTargetDiagramElements(),
						a_copyContext.getTargetModelElements(),
						a_attachment,
						a_copyContext.getSourceDiagramElements());
					a_sourceValue.setFirstEnd(targetEnd1);
				}
				else
				{
					a_sourceValue.setFirstEnd(sourceEnd1);
				}
			}
		}
		// Second end
		Connector targetEnd2 = a_targetValue.getSecondEnd();
		// The second end follows exactly the same rules as the first.
		if (!sameElement(
			(DiagramElement2) a_sourceValue.getSecondEnd(),
			(DiagramElement2) targetEnd2))
		{
			if (targetEnd2 == null)
			{
				a_sourceValue.setSecondEnd((Connector) null);
			}
			else
			{
				Connector sourceEnd2 =
					(Connector) a_copyContext.findCopy(targetEnd2.getUniqueId());
				if (sourceEnd2 == null)
				{
					a_merger.addNewDiagram(
						targetEnd2,
						a_copyContext.getTargetDiagrams(),
						a_copyContext.getTargetDiagramElements(),
						a_copyContext.getTargetModelElements(),
						a_attachment,
						a_copyContext.getSourceDiagramElements());
					a_sourceValue.setSecondEnd(targetEnd2);
				}
				else
				{
					a_sourceValue.setSecondEnd(sourceEnd2);
				}
			}
		}
	}

	/**
	 * Type and super-type are synced with the same three-way rule as the association ends: clear
	 * on null, reuse a registered copy, or add the element through the merger and link it
	 * directly.
	 */
	private
	void copyTypeLinks(
		Connector a_sourceValue,
		Connector a_targetValue,
		SyncContext a_copyContext,
		ProjectMerger a_merger,
		AttachContext a_attachment)
	{
		// Type
		DiagramElement3 targetType = a_targetValue.getType();
		if (!sameElement(a_sourceValue.getType(),targetType))
		{
			if (targetType == null)
			{
				a_sourceValue.setType((DiagramElement3) null);
			}
			else
			{
				DiagramElement3 sourceType =
					(DiagramElement3) a_copyContext.findCopy(targetType.getUniqueId());
				if (sourceType == null)
				{
					a_merger.addNewDiagram(
						targetType,
						a_copyContext.getTargetDiagrams(),
						a_copyContext.getTargetDiagramElements(),
						a_copyContext.getTargetModelElements(),
						a_attachment,
						a_copyContext.getSourceDiagramElements());
					a_sourceValue.setType(targetType);
				}
				else
				{
					a_sourceValue.setType(sourceType);
				}
			}
		}

		// Super-type
		DiagramElement3 targetSuperType = a_targetValue.getSuperType();
		if (!sameElement(a_sourceValue.getSuperType(),targetSuperType))
		{
			if (targetSuperType == null)
			{
				a_sourceValue.setSuperType((DiagramElement3) null);
			}
			else
			{
				DiagramElement3 sourceSuperType =
					(DiagramElement3) a_copyContext.findCopy(targetSuperType.getUniqueId());
				if (sourceSuperType == null)
				{
					a_merger.addNewDiagram(
						targetSuperType,
						a_copyContext.getTargetDiagrams(),
						a_copyContext.getTargetDiagramElements(),
						a_copyContext.getTargetModelElements(),
						a_attachment,
						a_copyContext.getSourceDiagramElements());
					a_sourceValue.setSuperType(targetSuperType);
				}
				else
				{
					a_sourceValue.setSuperType(sourceSuperType);
				}
			}
		}
	}

	/**
	 * Two nulls count as the same and one null never matches. Two non-null elements match when
	 * their unique ids are equal by equals, not by object identity.
	 */
	private
	boolean sameElement(
		DiagramElement2 a_sourceValue,
		DiagramElement2 a_targetValue)
	{
		boolean ret = false;
		if (a_sourceValue == null)
		{
			if (a_targetValue == null)
			{
				ret = true;
			}
		}
		else
		{
			if (a_targetValue != null)
			{
				ret =
					a_sourceValue.getUniqueId().equals(
						a_targetValue.getUniqueId());
			}
		}
		return ret;
	}

	/**
	 * A null array counts as zero points, so null against an empty array is equal. With equal
	 * counts the points are compared in order with Point.equals; for example, (1,2),(3,4) against
	 * (1,2),(3,5) returns false at index 1.
	 */
	private
	boolean samePoints(
		Connector a_sourceValue,
		Connector a_targetValue)
	{
		boolean ret = false;
		Point sourcePoints[] = a_sourceValue.getPoints();
		int sourceCount = sourcePoints == null ? 0 : sourcePoints.length;
		Point targetPoints[] = a_targetValue.getPoints();
		int targetCount = targetPoints == null ? 0 : targetPoints.length;
		if (sourceCount == targetCount)
		{
			if (sourceCount == 0)
			{
				ret = true;
			}
			else
			{
				boolean bfalse = false;
				// The loop stops at the first mismatching point.
				for (int i = 0; !bfalse && (i < sourceCount); i++)
				{
					Point sourcePoint = sourcePoints[i];
					Point targetPoint = targetPoints[i];
					bfalse = ! sourcePoint.equals(targetPoint);
				}
				ret = ! bfalse;
			}
		}
		return ret;
	}

}
