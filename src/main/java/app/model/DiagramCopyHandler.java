package app.model;

public class DiagramCopyHandler
  extends ElementCopier
{
  @Override
  public void copyFrom(DiagramElement2 to1, DiagramElement2 from1, CopyContext context, ProjectMerger merger)
  {
    // Both elements must be DiagramModel, or the casts below throw.
    super.copyFrom(to1, from1, context, merger);

    DiagramModel toDiag = (DiagramModel)to1;
    DiagramModel fromDiag = (DiagramModel)from1;

    toDiag.setSettings(fromDiag.getSettings());
    toDiag.setOptions(fromDiag.getOptions());
  }
}
