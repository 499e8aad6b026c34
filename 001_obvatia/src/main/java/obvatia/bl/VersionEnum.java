/*
 * Describes a set of deployable libraries. Each constant pairs a numeric version type with a jar
 * file name, a class name, a package, a manifest path prefix, a patch jar name and a patch
 * package. The two static getVersion lookups turn either a number or a jar name back into a
 * constant, and both return null when nothing matches. Both lookups work only from the constants
 * and their fields, so adding a library means declaring a constant and, for numeric lookup, adding
 * a switch case.
 */
package obvatia.bl;

/**
 * Servers/application enum definitions with patching  
 */
public enum VersionEnum {
	/**
	 * Constructor arguments in order: version type, library jar, class to instantiate, package to
	 * check, manifest entry (the package in slash form), patch jar, patch package. Several
	 * constants leave the class, patch jar or patch package as empty strings.
	 */
	SERVER_IMPL(3, "server-impl.jar", "obvatia.bl.Main", "obvatia.bl", "obvatia/bl/", "patchserver-impl.jar", "obvatia.patchserverimpl"),
	/**
	 * Shares version type 18 and library name server-api.jar with SERVER_API but uses
	 * server-api.jar as its patch jar. Because it is declared first, the jar-name lookup returns
	 * this constant for server-api.jar, while the numeric lookup for 18 returns SERVER_API.
	 */
	PATCHED_SERVER_API(18, "server-api.jar", "obvatia.api.ManifestApiDummy", "obvatia.api", "obvatia/api/", "server-api.jar", "obvatia.patchserverapi"),
	SERVER_API(18, "server-api.jar", "obvatia.api.ManifestApiDummy", "obvatia.api", "obvatia/api/", "patchserver-api.jar", "obvatia.patchserverapi"),
	SERVER_COMMON(19, "server-common.jar", "obvatia.common.ManifestCommonDummy", "obvatia.common", "obvatia/common/", "patchserver-common.jar", "obvatia.patchservercommon"),
	/**
	 * CLIENT and TS both name patchclient.jar as their patch jar, so the patch jar name does not
	 * identify a single constant.
	 */
	CLIENT(4, "client.jar", "obvatia.forms.Main", "obvatia.forms", "obvatia/forms/", "patchclient.jar", ""),
	TS(5, "ts.jar", "obvatia.ts.ActionTS", "obvatia.ts", "obvatia/ts/", "patchclient.jar", ""),
    REPORTSERVER(6, "reportserver.jar", "obvatia.reportserver.Main", "obvatia.reportserver", "obvatia/reportserver/", "", ""),
    RESOURCES(7, "resources.jar", "obvatia.resources.Dummy", "obvatia.resources", "obvatia/resources/", "", ""),
    COMM(11, "ABSCommAPI.jar", "obvatia.comm.PortManager", "obvatia.comm", "obvatia/comm/", "", ""),
    ICONS(12, "icons.jar", "obvatia.icons.Dummy", "obvatia.icons", "obvatia/icons/", "", ""),
    SNMP(13, "ABSSnmpAgent.jar", "obvatia.snmp.agent.ABSSnmpAgent", "obvatia.snmp.agent", "obvatia/snmp/agent/", "", ""),
    WEBPORTAL(20, "webabsportal.jar", "", "obvatia.webportal.servlet", "obvatia/webportal/", "webabsportal.jar", "obvatia.patchwebabsportal"),
    ABSWS4MOBILE(21, "absws4mobile.jar", "", "obvatia.webservices.absws4mobile", "obvatia/webservices/absws4mobile/", "absws4mobile.jar", ""),
    UHFMONITOR(22, "uhfmonitor.jar", "", "obvatia.uhfmonitor.servlet", "obvatia/uhfmonitor/", "uhfmonitor.jar", "obvatia.patchuhfmonitor"),
    RESTSERVICES(24, "absrestservices.jar", "", "obvatia.rest.servlet", "obvatia/rest/", "absrestservices.jar", "obvatia.patchrest"),
    WEBCLIENTX(25, "webclientx.jar", "", "obvatia.x.servlet", "obvatia/x/", "webclientx.jar", "obvatia.patchx"),    
    WEBCLIENTAPI(26, "webclient-api.jar", "obvatia.api.ManifestWebClientApiDummy", "obvatia.api", "obvatia/api/", "webclient-api.jar", "obvatia.patchapix"),
    WEBCLIENTRESIDENTIALDELIVERY(27, "webclientresidentialdelivery.jar", "", "obvatia.residential.servlet", "obvatia/residential/", "webclientresidentialdelivery.jar", "obvatia.patchresidential"),
    /**
     * This constant and WEBCLIENTREPLACESMARTBARCODE share the same package and manifest entry, so
     * neither field is unique across constants.
     */
    WEBCLIENTROUTERETURNS(29, "webclientroutereturns.jar", "", "obvatia.scan.servlet", "obvatia/scan/", "webclientroutereturns.jar", "obvatia.patchroutereturns"),
    WEBCLIENTREPLACESMARTBARCODE(30, "webclientreplacesmartbarcode.jar", "", "obvatia.scan.servlet", "obvatia/scan/", "webclientreplacesmartbarcode.jar", "obvatia.patchreplacesmartbarcode"),
	MOBILERESTSERVICES(31, "absmobilerestservices.jar", "", "obvatia.mobile.rest.servlet", "obvatia/mobile/rest/", "absmobilerestservices.jar", "obvatia.mobile.patchrest");

	/**
	 * Not unique: 18 appears on two constants, so it cannot be used alone to tell every constant
	 * apart.
	 */
	private final int versionType;
	private final String libraryName;
	private final String classToInstantiate;
	private final String packageToCheck;
	private final String manifestEntry;
	private final String patchJarName;
	private final String patchPackage;

	public int getVersionType() {
		return versionType;
	}

	public String getLibraryName() {
		return libraryName;
	}

	public String getClassToInstantiate() {
		return classToInstantiate;
	}

	public String getPackageToCheck() {
		return packageToCheck;
	}
	
	public String getManifestEntry() {
		return manifestEntry;
	}

	public String getPatchJarName() {
		return patchJarName;
	}

	public String getPatchPackage() {
		return patchPackage;
	}

	private VersionEnum(int versionType, String libraryName, String classToInstantiate, String packageToCheck, String manifestEntry, String patchJarName, String patchPackage) {
		this.versionType = versionType;
		this.libraryName = libraryName;
		this.classToInstantiate = classToInstantiate;
		this.packageToCheck = packageToCheck;
		this.manifestEntry = manifestEntry;
		this.patchJarName = patchJarName;
		this.patchPackage = patchPackage;
	}

	/**
	 * @param versionType
	 * @return VersionEnum constant for given versionType or null if it can't be found
	 */
	public static VersionEnum getVersion(int versionType) {
		// Cases are listed by hand, so a new constant is not reachable by number until a case is
		// added here. For example, 8 matches no case and falls through to null.
		switch (versionType) {
		case 3: return SERVER_IMPL;
		case 4: return CLIENT;
		case 5: return TS;
        case 6: return REPORTSERVER;
        case 7: return RESOURCES;
        case 11: return COMM;
        case 13: return SNMP;
        case 12: return ICONS;
        case 18: return SERVER_API;
        case 19: return SERVER_COMMON;
        case 20: return WEBPORTAL;
        case 21: return ABSWS4MOBILE;
        case 22: return UHFMONITOR;
    	case 24: return RESTSERVICES;
        case 25: return WEBCLIENTX;
        case 26: return WEBCLIENTAPI;
        case 27: return WEBCLIENTRESIDENTIALDELIVERY;
        case 29: return WEBCLIENTROUTERETURNS;
        case 30: return WEBCLIENTREPLACESMARTBARCODE;
        case 31: return MOBILERESTSERVICES;
		}
		
		return null;
	}
	
	/**
	 * @param jarName
	 * @return VersionEnum for jar to find or null if jar can't be found
	 */
	public static VersionEnum getVersion(String jarName){		
		// A null or empty name returns null without scanning the constants.
		if(jarName != null && !jarName.isEmpty()){
			// Linear scan in declaration order with an exact, case-sensitive equals, so the first
			// constant with a matching library name wins. values() returns a fresh array copy on
			// every call, and this loop calls it on each step.
			for (int i = 0; i < VersionEnum.values().length; i++) {
				if(VersionEnum.values()[i].getLibraryName().equals(jarName))
					return VersionEnum.values()[i];
			}
		}
		
		return null;
	}

}
