/*
 * Answers whether two vertices are connected by building, once per source vertex, the set of
 * vertices reachable along both outgoing and incoming neighbours, plus sibling edges exposed by
 * ChildSorter and LinkOwner vertices. reaches asks closureOf, which looks the source up in a
 * Hashtable and calls computeClosure only on a miss, then stores the result. Nothing in this class
 * removes entries, so each source's set stays as it was first computed.
 */
package app.model;

import java.util.Hashtable;
import java.util.Vector;

public class ClosureCache {

    /**
     * Maps each queried source vertex to its VertexSet closure; filled lazily by closureOf.
     */
    private Hashtable cache;

    public ClosureCache() {
        super();
        setCache(new Hashtable());
    }

    private void setCache(Hashtable cache) {
        this.cache = cache;
    }

    private Hashtable getCache() {
        return this.cache;
    }

    private VertexSet closureOf(Vertex vertex) {
        Hashtable cache = getCache();
        VertexSet list = (VertexSet)cache.get(vertex);
        if (list == null) {
            list = computeClosure(vertex);
            cache.put(vertex, list);
        }
        return list;
    }

    /**
     * Breadth-first walk that ignores edge direction. For edges A->B and C->B, starting at A adds
     * B through A's outgoing array, then C through B's incoming array, so reaches(A, C) is true.
     */
    private VertexSet computeClosure(Vertex vertex) {
        VertexSet closure = new VertexSet(vertex);
        Vector queue = new Vector();
        queue.add(vertex);
        while (queue.isEmpty() == false) {
            // Taking from the head keeps the queue first-in first-out; the loop ends once no newly
            // added vertex is left to expand.
            vertex = (Vertex)queue.remove(0);
            Vertex[] outgoing = vertex.getOutgoing();
            Vertex[] incoming = vertex.getIncoming();

            int length = outgoing.length;
            for (int i = 0; i < length; i++) {
                if (closure.contains(outgoing[i]) == false) {
                    closure.add(outgoing[i]);
                    queue.add(outgoing[i]);
                }
            }

            length = incoming.length;
            for (int i = 0; i < length; i++) {
                if (closure.contains(incoming[i]) == false) {
                    closure.add(incoming[i]);
                    queue.add(incoming[i]);
                }
            }

            // Each Edge among the sorter's links that is already in the closure pulls in the edge
            // getNextSibling returns. The LinkOwner branch does the same with getNextLink, and at
            // most one branch runs per vertex.
            if (vertex instanceof ChildSorter) {
                ChildSorter sorter = (ChildSorter)vertex;
                LinkPresentation[] incoming_links = sorter.getLinks();
                length = incoming_links.length;
                for (int i = 0; i < length; i++) {
                    if (!(incoming_links[i] instanceof Edge))
                        continue;
                    Edge link = (Edge)incoming_links[i];
                    if (!closure.contains(link))
                        continue;
                    link = sorter.getNextSibling(link);
                    if (link != null) {
                        closure.add(link);
                        queue.add(link);
                    }
                }
            }
            else if (vertex instanceof LinkOwner) {
                LinkOwner forks = (LinkOwner)vertex;
                LinkPresentation[] outgoing_links = forks.getLinks();
                length = outgoing_links.length;
                for (int i = 0; i < length; i++) {
                    if (!(outgoing_links[i] instanceof Edge))
                        continue;
                    Edge link = (Edge)outgoing_links[i];
                    if (!closure.contains(link))
                        continue;
                    link = forks.getNextLink(link);
                    if (link != null) {
                        closure.add(link);
                        queue.add(link);
                    }
                }
            }

        }
        return closure;
    }

    /**
     * A null source returns false without touching the cache, since Hashtable rejects null keys.
     */
    public boolean reaches(Vertex source, Vertex target) {
        if (source != null) {
            VertexSet reached_list = closureOf(source);
            return reached_list.contains(target);
        }
        return false;
    }

}
