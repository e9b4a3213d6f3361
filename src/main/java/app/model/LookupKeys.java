/*
 * Declares eight string constants used as lookup keys, added to the inherited presentation
 * properties. Callers refer to them by these constant names.
 */
package app.model;

/**
 * LookupKeys declares lookup keys.
 *
 */
public interface LookupKeys 
    extends ElementPresentationProperties
{
    public final static String alphaKey = "0AdRmCfLl";
    public final static String betaKey = "1AdOp";
    public final static String gammaKey = "2MgOps";
    public final static String deltaKey = "3EdOp";
    public final static String epsilonKey = "4RcCvLlNCtMgs";
    public final static String zetaKey = "5RdOpFmMl";
    public final static String etaKey = "4SwOps";
    public final static String thetaKey = "5EsZoAbCvLl";

}
