/*
 * Extends the inherited element copy for SequenceMessageStyle elements: after the base copy, the
 * target receives the source's settings and then its options, through their setters.
 */
package app.model;

public class DiagramCopyHandler
  extends ElementCopier
{
  @Override
  public void copyFrom(DiagramElement2 to1, DiagramElement2 from1, SyncContext context, ProjectMerger merger)
  {
    // Both elements must be SequenceMessageStyle, or the casts below throw.
    super.copyFrom(to1, from1, context, merger);

    SequenceMessageStyle toDiag = (SequenceMessageStyle)to1;
    SequenceMessageStyle fromDiag = (SequenceMessageStyle)from1;

    toDiag.setSettings(fromDiag.getSettings());
    toDiag.setOptions(fromDiag.getOptions());
  }
}
