/*
 * Pairs a fixed ConnectorElement with two XmlElement slots and a flag, which start as null and
 * false.
 */
package app.model;

class DataHolder {
    final ConnectorElement source;

    XmlElement first;

    private XmlElement second;

    boolean flag;

    DataHolder(ConnectorElement source) {
        this.source = source;

        this.first = null;
        this.second = null;

        this.flag = false;
    }
}
