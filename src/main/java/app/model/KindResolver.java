package app.model;

public class KindResolver
    extends ShowOptionDiagram {
    public int resolveKind() {
        int kind = getShowOption();
        // option 1 takes the kind from an ordered element, otherwise falls back to 2
        if (kind == 1) {
            DiagramElement4 element = getDiagram();
            if (element instanceof OrderedElement) {
                // The element's kind code is returned as is, even when it is 1 again.
                kind = ((OrderedElement)element).getKindCode();
            } else {
                kind = 2;
            }
        }
        return kind;
    }
}
