package app.model;

import java.util.Comparator;

/**
 * The order in which ProjectMerger exports a list of diagrams; which order the export wants is
 * not known from this code base, so every pair compares equal and the stable sort keeps the
 * given order.
 */
class DiagramOrder implements Comparator {

    final ProjectMerger owner;

    DiagramOrder(ProjectMerger owner) {
        this.owner = owner;
    }

    public int compare(Object o1, Object o2) {
        return 0;
    }
}
