package obvatia.bl;

public interface IJarNames {
	
	/** Server JAR file containing Server related API classes. */
	public static final String SERVER_API_JAR = "server-api.jar";
	
	/** Server JAR file containing Server related common classes. */
	public static final String SERVER_COMMON_JAR = "server-common.jar";
	
	/** Server JAR file containing Server related implementation classes. */
	public static final String SERVER_IMPL_JAR = "server-impl.jar";
	
	/** PatchServer JAR file containing Server related API classes. */
	public static final String PATCH_SERVER_API_JAR = "patchserver-api.jar";
	
	/** PatchServer JAR file containing Server related common classes. */
	public static final String PATCH_SERVER_COMMON_JAR = "patchserver-common.jar";
	
	/** PatchServer JAR file containing Server related implementation classes. */
	public static final String PATCH_SERVER_IMPL_JAR = "patchserver-impl.jar";
	
	/** Client JAR file. */
	public static final String CLIENT = "client.jar";
	
	/** PatchClient JAR file. */
	public static final String PATCH_CLIENT = "patchclient.jar";
	
	/**TS JAR file. */
	public static final String TS = "ts.jar";
	
	/** Report Server JAR file. */
	public static final String REPORT_SERVER = "reportserver.jar";
	
	/** Resources JAR file. */
	public static final String RESOURCES = "resources.jar";
	
	/** Icons JAR file. */
	public static final String ICONS = "icons.jar";
	
	/** ABSCommAPI JAR file. */
	public static final String ABS_COMM_API = "ABSCommAPI.jar";
	
	/** ABSSnmpAgent JAR file. */
	public static final String ABS_SNMP_AGENT = "ABSSnmpAgent.jar";
	
	/** WebAbsPortal JAR file. */
	public static final String WEB_ABS_PORTAL = "webabsportal.jar";
	
	/** ABSWS4Mobile JAR file. */
	public static final String WEB_ABSWS4MOBILE = "absws4mobile.jar";
	
	/** UHFMonitor JAR file. */
	public static final String WEB_UHF_MONITOR = "uhfmonitor.jar";
	
	/** WebClientX JAR file. */
	public static final String WEB_CLIENTX = "webclientx.jar";
	
	/** WebClientAPI JAR file. */
	public static final String WEB_CLIENTAPI = "webclient-api.jar";
	
	/** WebClientResidentialDelivery JAR file. */
	public static final String WEB_CLIENTRESIDENTIALDELIVERY = "webclientresidentialdelivery.jar";
	
	/** WebClientRouteReturns JAR file. */
	public static final String WEB_CLIENTROUTERETURNS = "webclientroutereturns.jar";
	
	/** WebClientReplaceSmartBarcode JAR file. */
	public static final String WEB_CLIENTREPLACESMARTBARCODE = "webclientreplacesmartbarcode.jar";

	
	/** ABSRestServices JAR file. */
	public static final String WEB_REST_SERVICES = "absrestservices.jar";
	
	/** ABSMobileRestServices JAR file. */
	public static final String WEB_MOBILE_REST_SERVICES = "absmobilerestservices.jar";

}
