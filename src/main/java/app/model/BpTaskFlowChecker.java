/*
 * Scores a descriptor during checking: a BPTask whose children include two or more sequence or
 * message flows loses a fixed 20 points on the score card.
 */
package app.model;

public class BpTaskFlowChecker extends ElementChecker {
    // Penalizes a task that has more than one sequence or message flow
    public void checkBpTaskFlows(final CheckContext checkContext, final ElementDescriptor2 elementDescriptor2, final ScoreCard scoreCard, final DiagramElement2 diagramElement2) {
        if ("BPTask".equals(elementDescriptor2.getTypeName())) {
            final ElementDescriptor2[] children = elementDescriptor2.getChildren();
            // A task with fewer than two children cannot hold two flows, so it skips the count.
            if (children != null && children.length > 1) {
                final int length = children.length;
                int flowCount = 0;
                for (int i = 0; i < length; ++i) {
                    // Counting stops once two flows are seen. For example, children [SequenceFlow,
                    // Note, MessageFlow] reach 2 and lose 20, and so would ten flows.
                    if (flowCount > 1) {
                        break;
                    }
                    final String typeName = children[i].getTypeName();
                    if ("BPSequenceFlow".equals(typeName) || "BPMessageFlow".equals(typeName)) {
                        ++flowCount;
                    }
                }
                if (flowCount > 1) {
                    this.addScore(scoreCard, -20);
                }
            }
        }
    }
}
