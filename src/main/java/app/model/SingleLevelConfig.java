/*
 * EpcOrOperatorBase whose level count is set to one on construction.
 */
package app.model;

public class SingleLevelConfig extends EpcOrOperatorBase {
    public SingleLevelConfig() {
        setLevelCount(1);
    }


}
