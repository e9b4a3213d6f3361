package app.model;

/**
 * Merger of a shape: after its state, the target shape is put under the target's shape that has
 * the id of the source shape's parent.
 */
public class DiagramCopier extends CopierBase {

	@Override
	public void copyFrom(DiagramElement2 target, DiagramElement2 source, SyncContext context, ProjectMerger merger) {
		super.copyFrom(target, source, context, merger);
		if (target instanceof DiagramElement3 && source instanceof DiagramElement3) {
			DiagramElement2 owner = ((DiagramElement3) source).getParentShape();
			Object targetOwner = owner == null ? null : context.findCopy(owner.getUniqueId());
			if (targetOwner instanceof DiagramElement2 && ((DiagramElement3) target).getParentShape() != targetOwner) {
				((DiagramElement2) targetOwner).addChild((DiagramElement3) target);
			}
		}
	}
}
