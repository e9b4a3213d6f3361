/*
 * Holds relative resource paths of splash screen images as static string constants. Each path
 * joins splashDirectory with a file name, and these joins are constant expressions that are folded
 * at compile time and copied into the classes that read them, so a changed directory or file name
 * needs those classes recompiled. The class has no methods; being a class rather than an
 * interface, it still gets the default public constructor.
 */
package app.model;

public class SplashScreenPaths {
	
	/**
	 * Ends with a slash, so file names are appended directly.
	 */
	public static final String splashDirectory = "icons/splashscreen/";
	/**
	 * Several file names in this group end in _500, which the constant names leave out.
	 */
	public static final String splashBackgroundImage = splashDirectory + "vpuml_splash_bg_500.png";
	public static final String splashCeImage = splashDirectory + "vpuml_ce_splash_500.png";
	public static final String splashLeImage = splashDirectory + "vpuml_le_splash_500.png";
	public static final String splashMeImage = splashDirectory + "vpuml_me_splash_500.png";
	public static final String splashSeImage = splashDirectory + "vpuml_se_splash_500.png";
	public static final String splashDeImage = splashDirectory + "vpuml_de_splash_500.png";
	public static final String splashPeImage = splashDirectory + "vpuml_pe_splash_500.png";
	public static final String splashEeImage = splashDirectory + "vpuml_ee_splash_500.png";
	public static final String viewerSplashImage = splashDirectory + "VPUMLViewerSplashscreen.png";
	public static final String sdeCeImage = splashDirectory + "vpsde_ce.png";
	public static final String sdeLeImage = splashDirectory + "vpsde_le.png";
	public static final String sdeMeImage = splashDirectory + "vpsde_me.png";
	public static final String sdeSeImage = splashDirectory + "vpsde_se.png";
	public static final String sdePeImage = splashDirectory + "vpsde_pe.png";
	public static final String sdeEeImage = splashDirectory + "vpsde_ee.png";
	/**
	 * The tabs around the + are only whitespace; the value is the same plain concatenation as on
	 * the other lines.
	 */
	public static final String sdeEclipseSplashImage =	splashDirectory	+ "vpsde_eclipse_splash_500.png";
	public static final String sdeIntellijSplashImage = splashDirectory	+ "vpsde_intellij_splash_500.png";
	public static final String sdeNetbeansSplashImage = splashDirectory	+ "vpsde_netbeans_splash_500.png";
	public static final String sdeVisualStudioSplashImage =
			splashDirectory	+ "vpsde_visualstudio_splash_500.png";
	public static final String sdeViewerSplashImage = splashDirectory + "SDEViewerSplashscreen.png";
	public static final String sdeCppBuilderSplashImage = splashDirectory + "vpsde_cppbuilderX_splash_500.png";
	public static final String sdeCppBuilderCeSplashImage = splashDirectory + "vpsde_cppbuilderX_ce_splash_500.png";
	/**
	 * The mixed-case file name has to match exactly, since resource lookups inside a jar are
	 * case-sensitive.
	 */
	public static final String sdeCppBuilderPeReSplashImage = splashDirectory + "vpsde_cppbuilderX_pere_splash_500.png";
	public static final String sdeCppBuilderMeSplashImage = splashDirectory + "vpsde_cppbuilderX_me_splash_500.png";
	public static final String sdeCppBuilderSeSplashImage = splashDirectory + "vpsde_cppbuilderX_se_splash_500.png";
	public static final String sdeCppBuilderDeSplashImage = splashDirectory + "vpsde_cppbuilderX_de_splash_500.png";
	public static final String sdeCppBuilderEeSplashImage = splashDirectory + "vpsde_cppbuilderX_ee_splash_500.png";
	public static final String teamworkServerSplashImage = splashDirectory + "TeamworkServerSplashscreen.png";
	public static final String dbVisualArchitectSplashImage = splashDirectory + "DBVisualArchitectSplashscreen.png";
	public static final String dbVisualArchitectEcSplashImage = splashDirectory + "DBVisualArchitectforECSplashscreen.png";
	public static final String dbVisualArchitectIjSplashImage = splashDirectory + "DBVisualArchitectforIJSplashscreen.png";
	public static final String dbVisualArchitectNbSplashImage = splashDirectory + "DBVisualArchitectforNBSplashscreen.png";
	public static final String dbVisualArchitectVsSplashImage = splashDirectory + "DBVisualArchitectforVSSplashscreen.png";
	public static final String dbaViewerSplashImage = splashDirectory + "DBVAViewerSplashscreen.png";
	/**
	 * Qualifying splashDirectory with the class name gives the same constant as the bare name used
	 * on other lines.
	 */
	public static final String bpVisualArchitectSplashImage =
			SplashScreenPaths.splashDirectory + "BPVisualArchitectSplashscreen.png";
	public static final String bpVisualArchitectModelerImage =
			SplashScreenPaths.splashDirectory + "BPVisualArchitectModeler.png";
	public static final String bpVisualArchitectAnalystImage =
			SplashScreenPaths.splashDirectory + "BPVisualArchitectAnalyst.png";
	public static final String bpVisualArchitectAnimacianImage =
			SplashScreenPaths.splashDirectory + "BPVisualArchitectAnimacian.png";
	public static final String bpVisualArchitectSimulacianImage =
			SplashScreenPaths.splashDirectory + "BPVisualArchitectSimulacian.png";
	public static final String bpvaWorkflowmaticImage =
			SplashScreenPaths.splashDirectory + "BPVAforWorkflowmatic.png";
	public static final String shapeEditorSplashImage =
			SplashScreenPaths.splashDirectory + "ShapeEditorSplashscreen.png";
	public static final String agilianSplashImage = splashDirectory + "AgilianSplashscreen.png";
	public static final String agilianStandardSplashImage = splashDirectory + "AgilianStandardSplashscreen.png";
	public static final String agilianProfessionalSplashImage = splashDirectory + "AgilianProfessionalSplashscreen.png";
	public static final String agilianSimulacianSplashImage = splashDirectory + "AgilianSimulacianSplashscreen.png";
	public static final String agilianEnterpriseSplashImage = splashDirectory + "AgilianEnterpriseSplashscreen.png";
	public static final String bpvaViewerSplashImage = splashDirectory + "BPVAViewerSplashscreen.png";
	public static final String agilianViewerSplashImage =
			SplashScreenPaths.splashDirectory + "AgilianViewerSplashscreen.png";

}
