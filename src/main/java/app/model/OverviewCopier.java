package app.model;

/**
 * Merger of diagram overviews: also the overview's display mode.
 */
public class OverviewCopier extends CopierBase {

	@Override
	public void copyFrom(DiagramElement2 target, DiagramElement2 source, SyncContext context, ProjectMerger merger) {
		super.copyFrom(target, source, context, merger);
		((DiagramOverviewElement) target).setMode(((DiagramOverviewElement) source).getMode());
	}
}
