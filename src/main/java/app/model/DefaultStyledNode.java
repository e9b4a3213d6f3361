/*
 * Diagram node whose constructor sets kind 5 and whose default visibility reads the shared
 * AppSettings.defaultVisible flag.
 */
package app.model;

public class DefaultStyledNode extends ProcessMapDiagramBase{
    
    public DefaultStyledNode(){
        super();
        this.setKind(5);
    }

    public final boolean isDefaultVisible(){
        return AppSettings.defaultVisible;
    }
}
