package app.model;

/**
 * The program's settings, one instance for the whole program. The settings loaders fill its
 * groups, and the rest of the program reads them from here.
 */
public class AppSettings {
	private static final AppSettings instance = new AppSettings();

	/** Whether new elements are shown by default. */
	public static boolean defaultVisible = true;

	private final GeneralSettings generalSettings = new GeneralSettings();
	private final ConnectorOptions connectorOptions = new ConnectorOptions();
	private final SimulationSettings environment = new SimulationSettings();
	private final ProjectDefaults projectDefaults = new ProjectDefaults();
	private final IdDefinitionRegistry definitionRegistry = new IdDefinitionRegistry();
	private final JavaSettings javaSettings = new JavaSettings();
	private final IntegrationSettings integrationSettings = new IntegrationSettings();
	private final UserIdSettings userIdSettings = new UserIdSettings();
	private final LayoutPerspectiveList layoutPerspectives = new LayoutPerspectiveList();
	private final ModelQualitySettings recentHistory = new ModelQualitySettings();
	private final OrthogonalSettings orthogonalSettings = new OrthogonalSettings();
	private final BalloonTreeLayouter balloonTreeLayouter = new BalloonTreeLayouter();
	private final ProviderList providerList = new ProviderList();

	private AppSettings() {
	}

	public static AppSettings getInstance() {
		return instance;
	}

	/**
	 * The "General" group, which GeneralPreferencesLoader fills.
	 */
	public GeneralSettings getGeneralSettings() {
		return generalSettings;
	}

	public ConnectorOptions getConnectorOptions() {
		return connectorOptions;
	}

	public SimulationSettings getEnvironment() {
		return environment;
	}

	/**
	 * The style defaults that new projects start from.
	 */
	public ProjectDefaults getProjectDefaults() {
		return projectDefaults;
	}

	public IdDefinitionRegistry getDefinitionRegistry() {
		return definitionRegistry;
	}

	/**
	 * The requirement id settings (abbreviation, level, prefix); nothing in the tree changes them
	 * from ElementTypeInfo's built-in requirement defaults.
	 */
	public ElementTypeInfo getRequirementInfo() {
		ElementTypeInfo info = new ElementTypeInfo();
		info.setName("Requirement");
		info.setAbbreviation(ElementTypeInfo.REQUIREMENT_ABBREVIATION);
		info.setLevel(ElementTypeInfo.REQUIREMENT_LEVEL);
		info.setPrefix(ElementTypeInfo.REQUIREMENT_PREFIX);
		return info;
	}

	public JavaSettings getJavaSettings() {
		return javaSettings;
	}

	public IntegrationSettings getIntegrationSettings() {
		return integrationSettings;
	}

	public UserIdSettings getUserIdSettings() {
		return userIdSettings;
	}

	/**
	 * The layout perspectives, which LayoutPerspectiveStore.loadPerspectives fills.
	 */
	public LayoutPerspectiveList getLayoutPerspectives() {
		return layoutPerspectives;
	}

	/**
	 * The layout perspective chosen as current, null when none is.
	 */
	public LayoutPerspective getCurrentPerspective() {
		return layoutPerspectives.getCurrentPerspective();
	}

	/** The project options group the import/export and model quality pages edit. */
	public ModelQualitySettings getRecentHistory() {
		return recentHistory;
	}

	/** The orthogonal edge router's settings, which OrthogonalEdgeLayoutReader fills. */
	public OrthogonalSettings getOrthogonalSettings() {
		return orthogonalSettings;
	}

	/** The balloon tree layout's settings, which BalloonTreeLayoutReader fills. */
	public BalloonTreeLayouter getLayouter() {
		return balloonTreeLayouter;
	}

	/** The providers listed in the settings. */
	public ProviderList getProviderList() {
		return providerList;
	}

	/** The on/off preferences by key. */
	public PreferenceStore getPreferences() {
		return PreferenceStore.getInstance();
	}

	/** Whether attributes take a type learned for their name (the "autoAttributeTypes" preference). */
	public boolean isAutoAttributeTypes() {
		return getPreferences().getBoolean("autoAttributeTypes");
	}
}
