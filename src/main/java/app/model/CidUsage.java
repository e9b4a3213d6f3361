package app.model;

import java.util.TreeMap;

/**
 * The CIDs a text used, in order, each with its value.
 */
class CidUsage extends TreeMap<Integer, Integer> {

    void add(int cid, int value) {
        put(cid, value);
    }
}
