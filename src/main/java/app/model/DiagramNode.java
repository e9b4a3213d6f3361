/*
 * Concrete node type that declares nothing beyond NodeBase, so all its behaviour is inherited.
 */
package app.model;

public class DiagramNode extends NodeBase {
    
}
